// Stand-in for Firebase In-App Messaging's modal message model (library code, R8 name u7.i_2).
package u7;

import com.google.firebase.inappmessaging.model.MessageType;

public class i_2 extends h_2 {
    /** Title. */
    public final n_2 c;
    /** Body. */
    public final n_2 d;
    /** Image. */
    public final f e;
    /** Action. */
    public final a_2 f;
    /** Background colour as "#RRGGBB". */
    public final String g;

    public i_2(n_2 c, n_2 d, f e, a_2 f, String g) {
        super(MessageType.MODAL);
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
