/*
 * Builds a new ModalView on each get call from the current layout config, inflater and message.
 */
package app.modal;

import android.view.LayoutInflater;

import com.google.firebase.inappmessaging.display.internal.InAppMessageLayoutConfig;
import com.google.firebase.inappmessaging.model.InAppMessage;
import javax.inject.Provider;

public final class ModalViewFactory implements Provider {
    public final Provider<InAppMessageLayoutConfig> configProvider;
    public final Provider<LayoutInflater> inflaterProvider;
    public final Provider<InAppMessage> messageProvider;

    public ModalViewFactory(Provider<InAppMessageLayoutConfig> configProvider,
                            Provider<LayoutInflater> inflaterProvider,
                            Provider<InAppMessage> messageProvider) {
        this.configProvider = configProvider;
        this.inflaterProvider = inflaterProvider;
        this.messageProvider = messageProvider;
    }

    @Override
    public Object get() {
        // Arguments are fetched in the ModalView constructor's order, and views are not inflated
        // until inflate is called.
        return new ModalView(configProvider.get(), inflaterProvider.get(), messageProvider.get());
    }
}
