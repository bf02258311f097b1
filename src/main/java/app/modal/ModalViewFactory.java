package app.modal;

import android.view.LayoutInflater;

import k7.o_2;

/**
 * Each get() builds a new ModalView and queries each provider once. Views share only what the
 * providers themselves return repeatedly.
 */
public final class ModalViewFactory implements ad.a_2 {
    public final ad.a_2<o_2> messageProvider;
    public final ad.a_2<LayoutInflater> inflaterProvider;
    public final ad.a_2<u7.h_2> rendererProvider;

    public ModalViewFactory(ad.a_2<o_2> messageProvider,
                            ad.a_2<LayoutInflater> inflaterProvider,
                            ad.a_2<u7.h_2> rendererProvider) {
        this.messageProvider = messageProvider;
        this.inflaterProvider = inflaterProvider;
        this.rendererProvider = rendererProvider;
    }

    @Override
    public Object get() {
        return new ModalView(messageProvider.get(), inflaterProvider.get(), rendererProvider.get());
    }
}
