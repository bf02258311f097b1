// Stand-in for Firebase In-App Messaging's modal message model (library code).
package com.google.firebase.inappmessaging.model;

public class ModalMessage extends InAppMessage {
    private final Text title;
    private final Text body;
    private final ImageData imageData;
    private final Action action;
    private final String backgroundHexColor;

    /**
     * The message in this stub keeps no campaign metadata or custom data map, both of which the
     * library's InAppMessage carries.
     */
    public ModalMessage(Text title, Text body, ImageData imageData, Action action, String backgroundHexColor) {
        super(MessageType.MODAL);
        this.title = title;
        this.body = body;
        this.imageData = imageData;
        this.action = action;
        this.backgroundHexColor = backgroundHexColor;
    }

    public Text getTitle() {
        return title;
    }

    public Text getBody() {
        return body;
    }

    public ImageData getImageData() {
        return imageData;
    }

    public Action getAction() {
        return action;
    }

    /** Background colour as "#RRGGBB". */
    public String getBackgroundHexColor() {
        return backgroundHexColor;
    }
}
