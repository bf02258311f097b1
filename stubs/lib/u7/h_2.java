// Stand-in for Firebase In-App Messaging's in-app message model (library code, R8 name u7.h_2).
package u7;

import com.google.firebase.inappmessaging.model.MessageType;

public class h_2 {
    /** The message type. */
    public final MessageType a;

    public h_2(MessageType a) {
        this.a = a;
    }
}
