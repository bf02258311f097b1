/*
 * Routes one activity result, captured with its request code, result code and intent, to the part
 * of the game-services layer that asked for it. A successful saved-games result (9009) either
 * loads the chosen snapshot through the snapshot manager or writes the pending snapshot under a
 * fresh random name. Opponent-selection and inbox results go to the turn-based controller. Every
 * other code goes to the sign-in helper, which acts only on its resolution code. The saved-games
 * check runs first and on its own, so a 9009 result also reaches the helper's "not meant for us"
 * branch.
 */
package app.games.multiplayer;

import android.app.Activity;
import android.content.Intent;

import app.game3.GameHelper;
import app.game3.GameHelperStatus;
import app.logging.DebugLogger;

import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

import java.math.BigInteger;
import java.util.Objects;
import java.util.Random;

public final class ActivityResultTask
		implements Runnable {

	public final PlayGamesController owner;
	public final int requestCode;
	public final int resultCode;
	/**
	 * May be null. Only the saved-games branch tests it; the opponent and inbox branches read
	 * extras from it directly after RESULT_OK.
	 */
	public final Intent data;

	public ActivityResultTask(final PlayGamesController owner,
	                          final int requestCode,
	                          final int resultCode,
	                          final Intent data) {
		this.owner = owner;
		this.requestCode = requestCode;
		this.resultCode = resultCode;
		this.data = data;
	}

	@Override
	public final void run() {
		final var owner = this.owner;
		final var requestCode = this.requestCode;
		final var resultCode = this.resultCode;
		final var data = this.data;
		// Fails with a NullPointerException before any branch runs if no controller was given.
		Objects.requireNonNull(owner);
		// 9009: result of the saved games screen (load an existing snapshot or create a new one)
		if (requestCode == 9009 && resultCode == Activity.RESULT_OK) {
			if (data != null) {
				// The metadata extra means an existing snapshot was picked. The consumer stored
				// earlier by saveOrLoadGame receives the loaded data.
				if (data.hasExtra("com.google.android.gms.games.SNAPSHOT_METADATA")) {
					((DebugLogger) owner.logger).log("Loading snapshot", new Object[0]);
					final var metadata = (SnapshotMetadata) data.getParcelableExtra(
							"com.google.android.gms.games.SNAPSHOT_METADATA"
					);
					final var snapshots = owner.snapshotManager;
					final var consumer = owner.snapshotConsumer;
					((DebugLogger) snapshots.log).log("Loading from snapshot", new Object[0]);
					final var progress = snapshots.progress;
					// The progress controller is bound to the activity before the load task is created
					// and started.
					progress.showProgress(snapshots.activity);
					final var task = new SnapshotLoadTask(snapshots, metadata, consumer);
					task.execute();
				} else if (data.hasExtra("com.google.android.gms.games.SNAPSHOT_NEW")) {
					// A new-snapshot result does nothing unless saveOrLoadGame has already set
					// pendingSnapshot.
					if (owner.pendingSnapshot != null) {
						((DebugLogger) owner.logger).log("Save a new snapshot", new Object[0]);
						// The name is a random non-negative integer below 2^281, written in base
						// 13 with digits 0–9 and a–c. Two saves are therefore very unlikely to
						// share a name.
						final var snapshotName = new BigInteger(
								281, new Random()
						).toString(13);
						final var snapMgr = owner.snapshotManager;
						final var pending = owner.pendingSnapshot;
						Objects.requireNonNull(snapMgr);
						final var writeTask = new SnapshotWriteTask(
								snapMgr, null, snapshotName, pending
						);
						writeTask.execute();
						final var afterSave = owner.afterSaveCallback;
						// The after-save callback is optional and goes to the controller's
						// executor only when one was supplied.
						if (afterSave != null) {
							final var exec = owner.executor;
							exec.execute(afterSave);
						}
					}
				}
			}
		}
		// 9022: opponents selected, 9029: match picked from the inbox, 9001: sign-in resolution
		if (requestCode == 9022) {
			final var controller = owner.turnBasedManager;
			Objects.requireNonNull(controller);
			if (resultCode == Activity.RESULT_OK) {
				// The listener is registered before the match starts. Both automatch counts
				// default to 0 when their extras are absent.
				controller.registerListener();
				((DebugLogger) controller.logger).log("Select opponents done.", new Object[0]);
				controller.startOnlineMatch(
						data.getStringArrayListExtra("players"),
						data.getIntExtra("min_automatch_players", 0),
						data.getIntExtra("max_automatch_players", 0)
				);
			}
		} else if (requestCode == 9029) {
			final var controller = owner.turnBasedManager;
			Objects.requireNonNull(controller);
			if (resultCode == Activity.RESULT_OK) {
				controller.registerListener();
				final var currentMatch = (TurnBasedMatch) data.getParcelableExtra(
						"turn_based_match"
				);
				// A result without a match extra is ignored. The true flag here differs from the
				// load-result callback, which passes false.
				if (currentMatch != null) {
					controller.updateMatch(currentMatch, true);
				}
			}
		} else {
			final var helper = owner.helper;
			Objects.requireNonNull(helper);
			// Only 9001 gets a readable name in the log; other codes print as plain numbers.
			final var requestName = requestCode == 9001
					? "RC_RESOLVE" : String.valueOf(requestCode);
			helper.log(
					"onActivityResult: req=" + requestName + ", resp=" + GameHelperStatus.responseName(
							resultCode)
			);
			if (requestCode != 9001) {
				helper.log("onActivityResult: request code not meant for us. Ignoring.");
			} else {
				// resolving is cleared for every 9001 result, even when the helper is no longer
				// connecting and the result is then ignored.
				helper.resolving = false;
				if (!helper.connecting) {
					helper.log("onActivityResult: ignoring because we are not connecting.");
				} else if (resultCode == Activity.RESULT_OK) {
					helper.log(
							"onAR: Resolution was RESULT_OK, so connecting current client again.");
					// RESULT_OK and 10001 both lead to the same connect() call.
					helper.connect();
				} else if (resultCode == 10001) {
					helper.log(
							"onAR: Resolution was RECONNECT_REQUIRED, so reconnecting."
					);
					helper.connect();
				} else if (resultCode == Activity.RESULT_CANCELED) {
					// Cancelling resets all sign-in flags, disconnects the client and raises the
					// stored cancellation count by one. For example, a stored count of 2 is
					// written back as 3 and logged as "2 --> 3".
					helper.log("onAR: Got a cancellation result, so disconnecting.");
					helper.cancelled = true;
					helper.signInClicked = false;
					helper.connectedOnce = false;
					helper.pendingResult = null;
					helper.connecting = false;
					helper.apiClient.disconnect();
					final var previousCancellations = helper.getSignInCancellations();
					final var currentCancellations = helper.getSignInCancellations();
					final var context = helper.appContext;
					final var prefs = context.getSharedPreferences(
							"GAMEHELPER_SHARED_PREFS", 0
					);
					final var editor = prefs.edit();
					final var newCancellations = currentCancellations + 1;
					editor.putInt("KEY_SIGN_IN_CANCELLATIONS", newCancellations);
					// commit() writes synchronously, so the new count is stored before
					// finishSignIn(false) runs.
					editor.commit();
					final var maxCancellations = helper.maxCancellations;
					final var info
							= "onAR: # of cancellations "
							+ previousCancellations + " --> "
							+ newCancellations + ", max "
							+ maxCancellations;
					helper.log(info);
					helper.finishSignIn(false);
				} else {
					// Any other result code gives up, pairing the helper's stored connection error
					// code with this result code.
					final var response = resultCode;
					final var message = "onAR: responseCode=" + GameHelperStatus.responseName(
							response
					) + ", so giving up.";
					helper.log(message);
					final var errorCode = helper.connectionResult.errorCode;
					helper.giveUp(new GameHelper.SignInError(
							errorCode,
							response
					));
				}
			}
		}
	}
}
