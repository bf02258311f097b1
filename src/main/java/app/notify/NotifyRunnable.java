package app.notify;

import app.callbacks.ResultCallback2;

/**
 * Hands a flag to a callback when run, by kind. Kind 2: tells the board's extras whether the cards
 * are about to fly to the foundations.
 */
public final class NotifyRunnable implements Runnable {
    public final ResultCallback2<Boolean> callback;
    public final boolean flag;
    public final int kind;

    public NotifyRunnable(ResultCallback2<Boolean> callback, boolean flag, int kind) {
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
