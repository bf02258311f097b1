// Stand-in for Firebase In-App Messaging's in-app message model (library code).
package com.google.firebase.inappmessaging.model;

public class InAppMessage {
    private final MessageType messageType;

    public InAppMessage(MessageType messageType) {
        this.messageType = messageType;
    }

    public MessageType getMessageType() {
        return messageType;
    }
}
