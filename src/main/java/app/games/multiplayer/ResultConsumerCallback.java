package app.games.multiplayer;

import app.callbacks.ResultConsumer;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

public final class ResultConsumerCallback
		implements ResultCallback {

	public final ResultConsumer consumer;

	public ResultConsumerCallback(final ResultConsumer consumer) {
		this.consumer = consumer;
	}

	@Override
	public final void onResult(Result result) {
		final var consumer = this.consumer;
		// Any other Result type throws ClassCastException; the consumer is only called when i() is
		// non-null.
		final var scoreResult = (v4.e_2.a_2) result;
		final var score = scoreResult.i();
		if (score != null) {
			final var rawScore = score.o0();
			consumer.accept(rawScore);
		}
	}
}
