// Stand-in for Firebase In-App Messaging's button model (library code): its text and background colour.
package com.google.firebase.inappmessaging.model;

public class Button {
    private final Text text;
    private final String buttonHexColor;

    public Button(Text text, String buttonHexColor) {
        this.text = text;
        this.buttonHexColor = buttonHexColor;
    }

    /** The button's text. */
    public Text getText() {
        return text;
    }

    /** Its background colour as "#RRGGBB". */
    public String getButtonHexColor() {
        return buttonHexColor;
    }
}
