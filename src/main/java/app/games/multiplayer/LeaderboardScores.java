/*
 * Adapts the LongStore interface to a single configured leaderboard. Reads and writes are not done
 * in place but posted as named tasks on the shared task hub. The key argument is unused, because
 * the leaderboard id comes from the config. A synchronous get is not supported.
 */
package app.games.multiplayer;

import app.callbacks.ResultConsumer;
import app.game3.GameHelper;
import app.logging.LoggerFactory;
import app.scheduling.TaskRunnable;
import app.scores.LeaderboardConfig;
import app.scores.LongStore;
import app.operations.MatchEventHub;

public class LeaderboardScores
		implements LongStore {

	public final GameHelper helper;
	public final LeaderboardConfig config;
	public final MatchEventHub taskRunner;

	public LeaderboardScores(final LoggerFactory logFactory,
	                         final GameHelper helper,
	                         final MatchEventHub taskRunner,
	                         final LeaderboardConfig config) {
		logFactory.forClass(LeaderboardScores.class);
		this.helper = helper;
		this.config = config;
		this.taskRunner = taskRunner;
	}

	@Override
	public Long get(final String key) {
		// Always throws; callers must use load instead.
		throw new UnsupportedOperationException("Not Implemented");
	}

	@Override
	public void load(final String key,
	                 final ResultConsumer<Long> consumer) {
		// TaskRunnable selector 7 with this store and the consumer; the consumer receives the
		// loaded score.
		final var task = new TaskRunnable(
				this, consumer, 7
		);
		this.taskRunner.post("loadScoreAsync", task);
	}

	@Override
	public void put(String key, long score) {
		// The key is ignored; the score goes to the leaderboard named by config.id.
		final var task = new SubmitScoreTask(this, score);
		this.taskRunner.post("submitScore", task);
	}

	/**
	 * Holds three of the constructor's four arguments; the leaderboard config is supplied
	 * separately.
	 */
	public final static class Dependencies {

		public final LoggerFactory logFactory;
		public final GameHelper helper;
		public final MatchEventHub taskRunner;

		public Dependencies(final LoggerFactory logFactory,
		                    final GameHelper helper,
		                    final MatchEventHub taskRunner) {
			this.logFactory = logFactory;
			this.helper = helper;
			this.taskRunner = taskRunner;
		}
	}

}
