package app.modal;

import android.view.LayoutInflater;

import k7.o_2;

/**
 * Each get() builds a new ModalView and queries each provider once. Views share only what the
 * providers themselves return repeatedly.
 */
public final class ModalViewFactory implements javax.inject.Provider {
    public final javax.inject.Provider<o_2> messageProvider;
    public final javax.inject.Provider<LayoutInflater> inflaterProvider;
    public final javax.inject.Provider<u7.h_2> rendererProvider;

    public ModalViewFactory(javax.inject.Provider<o_2> messageProvider,
                            javax.inject.Provider<LayoutInflater> inflaterProvider,
                            javax.inject.Provider<u7.h_2> rendererProvider) {
        this.messageProvider = messageProvider;
        this.inflaterProvider = inflaterProvider;
        this.rendererProvider = rendererProvider;
    }

    @Override
    public Object get() {
        return new ModalView(messageProvider.get(), inflaterProvider.get(), rendererProvider.get());
    }
}
