/*
 * Fills a modal in-app message into views inflated from the modal layout. inflate first binds
 * every view field, then, only for MODAL messages, sets image, title, body and button visibility,
 * text colours, the action and dismiss listeners, the image size bounds and the background colour.
 * The getters return those fields, so they give null before inflate runs. The listener inflate
 * returns removes itself from the image view's observer on its first layout pass.
 */
package app.modal;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.firebase.inappmessaging.display.internal.InAppMessageLayoutConfig;
import com.google.firebase.inappmessaging.display.internal.bindingwrappers.BindingWrapper;
import com.google.firebase.inappmessaging.display.internal.layout.FiamRelativeLayout;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.ImageData;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.MessageType;
import com.google.firebase.inappmessaging.model.ModalMessage;
import com.google.firebase.inappmessaging.model.Text;
import com.rensalix.freecell.R;

import java.util.Map;

/**
 * Binds a MODAL in-app message to views inflated from R.layout.modal. The view fields stay null
 * until inflate has run.
 */
public class ModalView extends BindingWrapper {
    public ScrollView bodyScroll;
    public Button actionButton;
    public View collapseButton;
    public ImageView imageView;
    public FiamRelativeLayout modalRoot;
    public TextView messageBody;
    public TextView messageTitle;
    public ViewGroup modalContentRoot;
    public ModalMessage modalMessage;
    /**
     * Created once per instance and returned by every inflate call.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new GlobalLayoutRemover();

    public ModalView(InAppMessageLayoutConfig config, LayoutInflater inflater, InAppMessage message) {
        super(config, inflater, message);
    }

    @Override
    public InAppMessageLayoutConfig getConfig() {
        return this.config;
    }

    @Override
    public View getDialogView() {
        return modalContentRoot;
    }

    @Override
    public ImageView getImageView() {
        return imageView;
    }

    @Override
    public ViewGroup getRootView() {
        return modalRoot;
    }

    @Override
    public ViewTreeObserver.OnGlobalLayoutListener inflate(
            Map<Action, View.OnClickListener> listeners, View.OnClickListener onDismiss) {
        // Binds modal message data with the View result
        // Inflate modal content when you make a modal
        View modalContent = this.inflater.inflate(R.layout.modal, null);
        bodyScroll = modalContent.findViewById(R.id.body_scroll);
        actionButton = modalContent.findViewById(R.id.button);
        collapseButton = modalContent.findViewById(R.id.collapse_button);
        imageView = modalContent.findViewById(R.id.image_view);
        messageBody = modalContent.findViewById(R.id.message_body);
        messageTitle = modalContent.findViewById(R.id.message_title);
        modalRoot = modalContent.findViewById(R.id.modal_root);
        modalContentRoot = modalContent.findViewById(R.id.modal_content_root);

        MessageType type = this.message.getMessageType();
        // For any other message type the views keep their layout defaults and no listeners are
        // set, but the layout listener is still returned.
        if (type.equals(MessageType.MODAL)) {
            modalMessage = (ModalMessage) this.message;

            ImageData image = modalMessage.getImageData();
            // The image view is shown only when an image exists and its URL is non-empty.
            if (image != null && !TextUtils.isEmpty(image.getImageUrl())) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }

            Text title = modalMessage.getTitle();
            if (title != null) {
                if (!TextUtils.isEmpty(title.getText())) {
                    messageTitle.setVisibility(View.VISIBLE);
                    messageTitle.setText(modalMessage.getTitle().getText());
                } else {
                    messageTitle.setVisibility(View.GONE);
                }
                // The title colour is applied whenever a hex colour is present, even if the title
                // text is empty and hidden.
                if (!TextUtils.isEmpty(modalMessage.getTitle().getHexColor())) {
                    messageTitle.setTextColor(Color.parseColor(modalMessage.getTitle().getHexColor()));
                }
            }
            Text body = modalMessage.getBody();
            if (body != null && !TextUtils.isEmpty(body.getText())) {
                bodyScroll.setVisibility(View.VISIBLE);
                messageBody.setVisibility(View.VISIBLE);
                // The body colour is parsed from the body's hex value with no emptiness check;
                // Color.parseColor throws IllegalArgumentException on text it cannot parse.
                messageBody.setTextColor(Color.parseColor(modalMessage.getBody().getHexColor()));
                messageBody.setText(modalMessage.getBody().getText());
            } else {
                bodyScroll.setVisibility(View.GONE);
                messageBody.setVisibility(View.GONE);
            }

            Action action = this.modalMessage.getAction();
            // The button is shown only when the action has a button whose text is non-empty. The
            // click listener is looked up by the action object itself, and a missing map entry
            // leaves the button with a null listener.
            if (action != null && action.getButton() != null && !TextUtils.isEmpty(action.getButton().getText().getText())) {
                setupViewButtonFromModel(actionButton, action.getButton());
                Button button = actionButton;
                View.OnClickListener buttonClickListener = listeners.get(modalMessage.getAction());
                if (button != null) {
                    button.setOnClickListener(buttonClickListener);
                }
                actionButton.setVisibility(View.VISIBLE);
            } else {
                actionButton.setVisibility(View.GONE);
            }

            InAppMessageLayoutConfig model = this.config;
            // The image is bounded by the layout config's max image height and width.
            imageView.setMaxHeight(model.getMaxImageHeight());
            imageView.setMaxWidth(model.getMaxImageWidth());
            // Both the collapse button and the root layout's dismiss hook call the same onDismiss
            // listener.
            collapseButton.setOnClickListener(onDismiss);
            modalRoot.setDismissListener(onDismiss);
            setViewBgColorFromHex(modalContentRoot, this.modalMessage.getBackgroundHexColor());
        }

        return layoutListener;
    }

    public class GlobalLayoutRemover implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            // Removing itself on the first callback means it runs at most once per registration on
            // that observer.
            imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }
}
