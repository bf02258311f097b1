// Stand-in for Firebase In-App Messaging's image model (library code).
package com.google.firebase.inappmessaging.model;

public class ImageData {
    private final String imageUrl;

    public ImageData(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /** The image URL. */
    public String getImageUrl() {
        return imageUrl;
    }
}
