// Stand-in for Firebase In-App Messaging's message type enum (library code; only the type the app binds).
package com.google.firebase.inappmessaging.model;

public enum MessageType {
    /**
     * Only MODAL exists here; the library's enum also has BANNER, CARD, IMAGE_ONLY and
     * UNSUPPORTED.
     */
    MODAL
}
