/*
 * Deferred delivery of a fixed boolean to a consumer. run does nothing unless kind is 2, and the
 * flag is boxed when passed on.
 */
package app.notify;

import app.callbacks.ResultConsumer;

/**
 * Hands a flag to a callback when run, by kind. Kind 2: tells the board's extras whether the cards
 * are about to fly to the foundations.
 */
public final class NotifyRunnable implements Runnable {
    public final ResultConsumer<Boolean> callback;
    public final boolean flag;
    public final int kind;

    public NotifyRunnable(ResultConsumer<Boolean> callback, boolean flag, int kind) {
        this.callback = callback;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            callback.accept(flag);
        }
    }
}
