/*
 * Holds a value that is set once and lets callers act on it as soon as it exists. whenAvailable
 * runs a consumer at once if the value is present, or queues it as a listener. setValue stores the
 * value and then notifies every queued listener in registration order.
 */
package app.observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.callbacks.ResultConsumer;
import app.util.ObjectUtils;

public final class ObservableValue<T> {

	public List<Listener<T>> listeners = new ArrayList<>();
	public T value = null;

	public interface Listener<T> { void onValue(T value); }

	/**
	 * Throws NullPointerException, through Objects.requireNonNull, while the value is unset.
	 */
	public T getValue() { return Objects.requireNonNull(value); }

	public void whenAvailable(ResultConsumer<T> listener) {
		if (value != null) { listener.accept(getValue()); }
		else { listeners.add(value -> listener.accept(value)); }
	}

	public void setValue(T newValue) {
		// The check demands a non-null newValue and a holder that has not been set yet.
		ObjectUtils.checkState(newValue != null && value == null);

		// The value is stored before the listeners run. A listener that calls whenAvailable is
		// therefore served immediately instead of adding to the list being iterated.
		value = newValue;

		for (Listener<T> listener : listeners) {
			listener.onValue(value);
		}
	}
}
