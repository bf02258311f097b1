// Stand-in for Firebase In-App Messaging's text model (library code, R8 name u7.n_2).
package u7;

public class n_2 {
    /** The text. */
    public final String a;
    /** Its colour as "#RRGGBB". */
    public final String b;

    public n_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
