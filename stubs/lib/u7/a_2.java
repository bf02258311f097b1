// Stand-in for Firebase In-App Messaging's action model (library code, R8 name u7.a_2).
package u7;

public class a_2 {
    /** The action URL. */
    public final String a;
    /** The button that runs it. */
    public final d_2 b;

    public a_2(String a, d_2 b) {
        this.a = a;
        this.b = b;
    }
}
