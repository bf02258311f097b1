// Stand-in for Firebase In-App Messaging's text model (library code).
package com.google.firebase.inappmessaging.model;

public class Text {
    private final String text;
    private final String hexColor;

    public Text(String text, String hexColor) {
        this.text = text;
        this.hexColor = hexColor;
    }

    public String getText() {
        return text;
    }

    /** Its colour as "#RRGGBB". */
    public String getHexColor() {
        return hexColor;
    }
}
