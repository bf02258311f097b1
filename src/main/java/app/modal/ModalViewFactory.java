package app.modal;

import android.view.LayoutInflater;

import k7.o_2;
import javax.inject.Provider;

/**
 * Each get() builds a new ModalView and queries each provider once. Views share only what the
 * providers themselves return repeatedly.
 */
public final class ModalViewFactory implements Provider {
    public final Provider<o_2> messageProvider;
    public final Provider<LayoutInflater> inflaterProvider;
    public final Provider<u7.h_2> rendererProvider;

    public ModalViewFactory(Provider<o_2> messageProvider,
                            Provider<LayoutInflater> inflaterProvider,
                            Provider<u7.h_2> rendererProvider) {
        this.messageProvider = messageProvider;
        this.inflaterProvider = inflaterProvider;
        this.rendererProvider = rendererProvider;
    }

    @Override
    public Object get() {
        return new ModalView(messageProvider.get(), inflaterProvider.get(), rendererProvider.get());
    }
}
