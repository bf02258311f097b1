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

import com.google.firebase.inappmessaging.display.internal.layout.FiamRelativeLayout;
import com.google.firebase.inappmessaging.model.MessageType;
import com.rensalix.freecell.R;

import java.util.Map;

import k7.o_2;

import app.modal.c_2;

import u7.n_2;

/**
 * Binds a MODAL in-app message to views inflated from R.layout.modal. The view fields stay null
 * until f has run.
 */
public class ModalView extends c_2 {
    public ScrollView bodyScroll;
    public Button actionButton;
    public View collapseButton;
    public ImageView imageView;
    public FiamRelativeLayout modalRoot;
    public TextView messageBody;
    public TextView messageTitle;
    public ViewGroup modalContentRoot;
    public u7.i_2 modalMessage;
    /**
     * Removes itself from the image view's tree observer on the first global layout, so each
     * registration fires once.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new GlobalLayoutRemover();

    public ModalView(o_2 o2, LayoutInflater inflater, u7.h_2 renderer) {
        super(o2, inflater, renderer);
    }

    @Override
    public o_2 a() {
        return this.b;
    }

    @Override
    public View b() {
        return modalContentRoot;
    }

    @Override
    public ImageView d() {
        return imageView;
    }

    @Override
    public ViewGroup e() {
        return modalRoot;
    }

    /**
     * Every call inflates a fresh layout and rebinds all view fields. For a non-MODAL message, the
     * views are only looked up and left unconfigured, but the layout listener is still returned.
     */
    @Override
    public ViewTreeObserver.OnGlobalLayoutListener f(
            Map<u7.a_2, View.OnClickListener> listeners, View.OnClickListener onDismiss) {
        // Binds modal message data with the View result
        // Inflate modal content when you make a modal
        View modalContent = this.c.inflate(R.layout.modal, null);
        bodyScroll = modalContent.findViewById(R.id.body_scroll);
        actionButton = modalContent.findViewById(R.id.button);
        collapseButton = modalContent.findViewById(R.id.collapse_button);
        imageView = modalContent.findViewById(R.id.image_view);
        messageBody = modalContent.findViewById(R.id.message_body);
        messageTitle = modalContent.findViewById(R.id.message_title);
        modalRoot = modalContent.findViewById(R.id.modal_root);
        modalContentRoot = modalContent.findViewById(R.id.modal_content_root);

        MessageType type = this.a.a;
        if (type.equals(MessageType.MODAL)) {
            modalMessage = (u7.i_2) this.a;

            u7.f image = modalMessage.e;
            // The image view is shown only when an image exists and its a string is non-empty.
            if (image != null && !TextUtils.isEmpty(image.a)) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }

            n_2 title = modalMessage.c;
            // With a null title, the title view keeps its inflated visibility, text and color.
            if (title != null) {
                if (!TextUtils.isEmpty(title.a)) {
                    messageTitle.setVisibility(View.VISIBLE);
                    messageTitle.setText(modalMessage.c.a);
                } else {
                    messageTitle.setVisibility(View.GONE);
                }
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
                // only a non-empty color string reaches it.
                if (!TextUtils.isEmpty(modalMessage.c.b)) {
                    messageTitle.setTextColor(Color.parseColor(modalMessage.c.b));
                }
            }
            n_2 body = modalMessage.d;
            if (body != null && !TextUtils.isEmpty(body.a)) {
                bodyScroll.setVisibility(View.VISIBLE);
                messageBody.setVisibility(View.VISIBLE);
                messageBody.setTextColor(Color.parseColor(modalMessage.d.b));
                messageBody.setText(modalMessage.d.a);
            } else {
                bodyScroll.setVisibility(View.GONE);
                messageBody.setVisibility(View.GONE);
            }

            u7.a_2 action = this.modalMessage.f;
            // The button is shown only when the action has a b whose nested text is non-empty. The
            // click listener is looked up by the action object itself, and a missing map entry
            // leaves the button with a null listener.
            if (action != null && action.b != null && !TextUtils.isEmpty(action.b.a.a)) {
                c_2.h(actionButton, action.b);
                Button button = actionButton;
                View.OnClickListener buttonClickListener = listeners.get(modalMessage.f);
                if (button != null) {
                    button.setOnClickListener(buttonClickListener);
                }
                actionButton.setVisibility(View.VISIBLE);
            } else {
                actionButton.setVisibility(View.GONE);
            }

            o_2 model = this.b;
            // The image is bounded by the o_2 model's a() as height and b() as width.
            imageView.setMaxHeight(model.a());
            imageView.setMaxWidth(model.b());
            // The collapse button and the modal root both dismiss through the same listener.
            collapseButton.setOnClickListener(onDismiss);
            modalRoot.setDismissListener(onDismiss);
            g(modalContentRoot, this.modalMessage.g);
        }

        return layoutListener;
    }

    public class GlobalLayoutRemover implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        public void onGlobalLayout() {
            imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }
}
