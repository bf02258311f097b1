// Stand-in for the Firebase In-App Messaging display library's layout config (library code, R8 name k7.o_2).
package k7;

public class o_2 {
    public final int maxImageHeight;
    public final int maxImageWidth;

    public o_2(int maxImageHeight, int maxImageWidth) {
        this.maxImageHeight = maxImageHeight;
        this.maxImageWidth = maxImageWidth;
    }

    /** Max image height in pixels. */
    public int a() {
        return maxImageHeight;
    }

    /** Max image width in pixels. */
    public int b() {
        return maxImageWidth;
    }
}
