// Stand-in for Google Play Games' RealTimeMessage (not served here): a sender id and a payload.
package com.google.android.gms.games.multiplayer.realtime;

import android.os.Parcel;
import android.os.Parcelable;

public final class RealTimeMessage implements Parcelable {
    public static final Parcelable.Creator<RealTimeMessage> CREATOR = new Parcelable.Creator<RealTimeMessage>() {
        @Override
        public RealTimeMessage createFromParcel(Parcel in) {
            return new RealTimeMessage(in.readString(), in.createByteArray());
        }

        @Override
        public RealTimeMessage[] newArray(int size) {
            return new RealTimeMessage[size];
        }
    };

    /**
     * These are public fields here; Play Games exposes them through getSenderParticipantId and
     * getMessageData, and also carries a reliability flag.
     */
    public final String senderParticipantId;
    public final byte[] messageData;

    public RealTimeMessage(String senderParticipantId, byte[] messageData) {
        this.senderParticipantId = senderParticipantId;
        this.messageData = messageData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(senderParticipantId);
        dest.writeByteArray(messageData);
    }
}
