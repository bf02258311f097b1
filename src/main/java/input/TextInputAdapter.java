/*
 * Links libGDX's text-prompt callback to a ResultConsumer. Confirmed text goes to the callback
 * unchanged, and the callback is never told about a cancel.
 */
package input;

import com.badlogic.gdx.Input;

import app.callbacks.ResultConsumer;

/**
 * Hands the text typed into a platform text prompt to a callback; a cancelled prompt does nothing.
 */
public final class TextInputAdapter implements Input.TextInputListener {
    public final ResultConsumer<String> callback;

    public TextInputAdapter(ResultConsumer<String> callback) {
        this.callback = callback;
    }

    @Override
    public void input(String text) {
        callback.accept(text);
    }

    @Override
    public void canceled() {
    }
}
