// Stand-in for an Rx Maybe (not served here): an already finished result that holds a value, an error or
// nothing, and runs the handlers given for it at once.
package app.rx;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;


public final class AsyncValue<T> {
    public interface Handler<T> {
        void accept(T value);
    }

    private static final AsyncValue<Object> EMPTY = new AsyncValue<>(null, null);

    public final T value;
    public final Throwable error;

    private AsyncValue(T value, Throwable error) {
        this.value = value;
        this.error = error;
    }

    @SuppressWarnings("unchecked")
    public static <T> AsyncValue<T> empty() {
        return (AsyncValue<T>) EMPTY;
    }

    /**
     * A null value counts as empty here, since orElse and doOnSuccess test value; RxJava's
     * Maybe.just throws NullPointerException instead.
     */
    public static <T> AsyncValue<T> just(T value) {
        return new AsyncValue<>(value, null);
    }

    public static <T> AsyncValue<T> error(Throwable error) {
        return new AsyncValue<>(null, error);
    }

    public AsyncValue<T> orElse(AsyncValue<T> other) {
        return value != null ? this : other;
    }

    public AsyncValue<T> doOnSuccess(Handler<? super T> handler) {
        if (value != null) {
            handler.accept(value);
        }
        return this;
    }

    public AsyncValue<T> doOnError(Handler<? super Throwable> handler) {
        if (error != null) {
            handler.accept(error);
        }
        return this;
    }

    /** Runs the action once this finished without an error. */
    public AsyncValue<T> onResult(Action action) {
        if (error == null) {
            try {
                action.run();
            } catch (Exception e) {
                throw Exceptions.propagate(e);
            }
        }
        return this;
    }
}
