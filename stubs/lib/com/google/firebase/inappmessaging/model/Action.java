// Stand-in for Firebase In-App Messaging's action model (library code).
package com.google.firebase.inappmessaging.model;

public class Action {
    private final String actionUrl;
    private final Button button;

    public Action(String actionUrl, Button button) {
        this.actionUrl = actionUrl;
        this.button = button;
    }

    /** The action URL. */
    public String getActionUrl() {
        return actionUrl;
    }

    /** The button that runs it. */
    public Button getButton() {
        return button;
    }
}
