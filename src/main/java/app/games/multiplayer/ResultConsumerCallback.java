/*
 * Passes the raw score from a leaderboard player-score result to a ResultConsumer.
 */
package app.games.multiplayer;

import app.callbacks.ResultConsumer;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.leaderboard.Leaderboards;

public final class ResultConsumerCallback
		implements ResultCallback {

	public final ResultConsumer consumer;

	public ResultConsumerCallback(final ResultConsumer consumer) {
		this.consumer = consumer;
	}

	@Override
	public final void onResult(Result result) {
		final var consumer = this.consumer;
		// Any other Result type throws ClassCastException; the consumer is only called when getScore() is
		// non-null.
		final var scoreResult = (Leaderboards.LoadPlayerScoreResult) result;
		final var score = scoreResult.getScore();
		if (score != null) {
			final var rawScore = score.getRawScore();
			// The long is boxed to a Long because the consumer is held as a raw type.
			consumer.accept(rawScore);
		}
	}
}
