// Stand-in for a Google Play services parcelled contents holder (library internals; not served here).
package o4;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultHolder implements Parcelable {
    public static final Parcelable.Creator<ResultHolder> CREATOR = new Parcelable.Creator<ResultHolder>() {
        @Override
        public ResultHolder createFromParcel(Parcel in) {
            return new ResultHolder(in.createByteArray());
        }

        @Override
        public ResultHolder[] newArray(int size) {
            return new ResultHolder[size];
        }
    };

    public final byte[] contents;

    public ResultHolder(byte[] contents) {
        this.contents = contents;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(contents);
    }
}
