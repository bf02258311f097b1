/*
 * A Firebase `ComponentFactory` with two shared instances that select a registrar by `kind`.
 * `create` passes the container to the transport registrar for kind 0 and to the messaging
 * registrar for any other kind.
 */
package app.services.registrars;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

public final class ComponentRegistrarFactory implements ComponentFactory {
    public static final ComponentRegistrarFactory TRANSPORT = new ComponentRegistrarFactory(0);
    public static final ComponentRegistrarFactory MESSAGING = new ComponentRegistrarFactory(1);

    public final int kind;

    public ComponentRegistrarFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (kind) {
            case 0:
                return TransportRegistrar.a(container);
            // Any kind other than 0 uses the messaging registrar, including values outside the two
            // constants.
            default:
                return FirebaseMessagingRegistrar.a(container);
        }
    }
}
