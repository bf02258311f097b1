package app.games.multiplayer;

import app.callbacks.ResultCallback2;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.games.leaderboard.Leaderboards;

public final class ResultConsumerCallback
		implements ResultCallback {

	public final ResultCallback2 consumer;

	public ResultConsumerCallback(final ResultCallback2 consumer) {
		this.consumer = consumer;
	}

	@Override
	public final void onResult(Result result) {
		final var consumer = this.consumer;
		// Any other Result type throws ClassCastException; the consumer is only called when getScore() is
		// non-null.
		final var scoreResult = (Leaderboards.LoadPlayerScoreResult) result;
		final var snapshot = scoreResult.getScore();
		if (snapshot != null) {
			final var rawScore = snapshot.getRawScore();
			consumer.accept(rawScore);
		}
	}
}
