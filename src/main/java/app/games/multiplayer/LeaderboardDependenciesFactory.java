/*
 * Builds the dependencies LeaderboardScores needs from three injected providers. It fetches each
 * provider on every call, so whether instances are shared depends only on how the providers are
 * scoped.
 */
package app.games.multiplayer;

import app.game3.GameHelper;
import app.logging.LoggerFactory;
import app.operations.MatchEventHub;
import javax.inject.Provider;

/**
 * Each get() asks all three providers again and builds a new Dependencies.
 */
public final class LeaderboardDependenciesFactory
		implements Provider {

	public final Provider<LoggerFactory> logFactory;
	public final Provider<GameHelper> helperFactory;
	public final Provider<MatchEventHub> taskRunnerFactory;

	public LeaderboardDependenciesFactory(final Provider<LoggerFactory> logFactory,
	                        final Provider<GameHelper> helperFactory,
	                        final Provider<MatchEventHub> taskRunnerFactory) {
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
		// Returned as Object because the class implements the raw Provider type, so callers must
		// cast the result to LeaderboardScores.Dependencies.
		return new LeaderboardScores.Dependencies(
				logFactory,
				helper,
				taskRunner
		);
	}
}
