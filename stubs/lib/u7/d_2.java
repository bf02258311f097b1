// Stand-in for Firebase In-App Messaging's button model (library code): its text and background colour.
package u7;

public class d_2 {
    /** The button's text. */
    public final n_2 a;
    /** Its background colour as "#RRGGBB". */
    public final String b;

    public d_2(n_2 a, String b) {
        this.a = a;
        this.b = b;
    }
}
