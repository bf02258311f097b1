// Stand-in for Firebase In-App Messaging display's binding wrapper base (library code), the base class
// the app's ModalView extends.
package com.google.firebase.inappmessaging.display.internal.bindingwrappers;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;

import com.google.firebase.inappmessaging.display.internal.InAppMessageLayoutConfig;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;

import java.util.Map;

public abstract class BindingWrapper {
    public final InAppMessage message;
    public final InAppMessageLayoutConfig config;
    public final LayoutInflater inflater;

    public BindingWrapper(InAppMessageLayoutConfig config, LayoutInflater inflater, InAppMessage message) {
        this.message = message;
        this.config = config;
        this.inflater = inflater;
    }

    public abstract InAppMessageLayoutConfig getConfig();

    public abstract View getDialogView();

    public abstract ImageView getImageView();

    public abstract ViewGroup getRootView();

    public abstract ViewTreeObserver.OnGlobalLayoutListener inflate(
            Map<Action, View.OnClickListener> actionListeners, View.OnClickListener dismissOnClickListener);

    /** Gives the button its model's text, text colour and background colour. */
    public static void setupViewButtonFromModel(Button viewButton, com.google.firebase.inappmessaging.model.Button modelButton) {
        viewButton.setText(modelButton.getText().getText());
        if (!TextUtils.isEmpty(modelButton.getText().getHexColor())) {
            viewButton.setTextColor(Color.parseColor(modelButton.getText().getHexColor()));
        }
        setViewBgColorFromHex(viewButton, modelButton.getButtonHexColor());
    }

    /** Sets the view's background colour from "#RRGGBB"; an empty colour leaves it. */
    public static void setViewBgColorFromHex(View view, String hexColor) {
        // A malformed colour makes Color.parseColor throw here, while the library's BindingWrapper
        // catches that exception and only logs it.
        if (view != null && !TextUtils.isEmpty(hexColor)) {
            view.setBackgroundColor(Color.parseColor(hexColor));
        }
    }
}
