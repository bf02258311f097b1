// Stand-in for Firebase In-App Messaging's image model (library code, R8 name u7.f).
package u7;

public class f {
    /** The image URL. */
    public final String a;

    public f(String a) {
        this.a = a;
    }
}
