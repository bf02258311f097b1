package app.games.multiplayer;

import app.game3.GameHelper;
import app.logging.LoggerFactory;
import app.operations.MatchEventHub;

/**
 * Each get() asks all three providers again and builds a new Dependencies.
 */
public final class LeaderboardDependenciesFactory
		implements ad.a_2 {

	public final ad.a_2<LoggerFactory> logFactory;
	public final ad.a_2<GameHelper> helperFactory;
	public final ad.a_2<MatchEventHub> taskRunnerFactory;

	public LeaderboardDependenciesFactory(final ad.a_2<LoggerFactory> logFactory,
	                        final ad.a_2<GameHelper> helperFactory,
	                        final ad.a_2<MatchEventHub> taskRunnerFactory) {
		this.logFactory = logFactory;
		this.helperFactory = helperFactory;
		this.taskRunnerFactory = taskRunnerFactory;
	}

	@Override
	public Object get() {
		// Providers are queried in order: logging, helper, task runner.
		final var logFactory = this.logFactory.get();
		final var helper = this.helperFactory.get();
		final var taskRunner = this.taskRunnerFactory.get();
		return new LeaderboardScores.Dependencies(
				logFactory,
				helper,
				taskRunner
		);
	}
}
