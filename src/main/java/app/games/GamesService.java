/*
 * Declares the operations of the games service as a Binder interface, so an implementation must
 * also supply asBinder from IInterface. Operations that return an Intent, number, string or Bundle
 * return their value directly. Most void operations take a CallbackListener along with their
 * arguments.
 */
package app.games;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.games.multiplayer.ParticipantResult;
import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;

import o4.ResultHolder;

public interface GamesService extends IInterface {
	void setAccountName(String accountName);

	/**
	 * Every value-returning operation here declares RemoteException and every void one omits it,
	 * so only these calls make callers handle a remote failure.
	 */
	Intent getInvitationInboxIntent() throws RemoteException;

	void createRoom(CallbackListener callbacks, String firstId, String secondId, int firstValue, int secondValue);

	void finishTurnBasedMatch(CallbackListener callbacks, String matchId, byte[] matchData, String id, ParticipantResult[] results);

	void declineInvitation(CallbackListener callbacks, String invitationId);

	void cancelMatch(CallbackListener callbacks, String matchId);

	Intent getSelectOpponentsIntent() throws RemoteException;

	int getMaxPendingCount() throws RemoteException;

	/**
	 * This is the only operation that takes GameCallbacks instead of a CallbackListener.
	 */
	void getGameByTimestamp(GameCallbacks callbacks, long timestamp);

	int getSdkVersion() throws RemoteException;

	int getConnectionStatus() throws RemoteException;

	void finishMatch(CallbackListener callbacks, String matchId, byte[] matchData, ParticipantResult[] results);

	void loadGame(CallbackListener callbacks, String gameId);

	String getCurrentPlayerId() throws RemoteException;

	void setPopupGravity(String id, int gravity);

	void createRoomWithOptions(CallbackListener callbacks, int firstValue, int secondValue, String[] ids, Bundle options);

	void setAutoMatchingEnabled(CallbackListener callbacks, boolean enabled);

	Intent getSelectPlayersIntent(String id, boolean firstFlag, boolean secondFlag, int count) throws RemoteException;

	void commitSnapshot(CallbackListener callbacks, String snapshotId, SnapshotMetadataChangeEntity change, ResultHolder contents);

	/**
	 * Takes the same pair of values, a Bundle and an IBinder, that BundleWithBinder holds and
	 * writes to a parcel.
	 */
	void registerBinderCallbacks(IBinder binder, Bundle extras);

	void loadSnapshot(CallbackListener callbacks, String snapshotId);

	/**
	 * Takes a ResultHolder in place of a listener, unlike every other load operation in this
	 * interface.
	 */
	void loadCurrentPlayer(ResultHolder holder);

	/**
	 * Combines a listener with a binder and a Bundle of extras, the only operation taking all
	 * three.
	 */
	void registerRealTimeListener(CallbackListener callbacks, String id, IBinder binder, Bundle extras);

	void loadInvitations(CallbackListener callbacks, String firstId, String secondId);

	void submitScore(CallbackListener callbacks, String leaderboardId, long score, String tag);

	void setSessionId(long sessionId);

	void openSnapshot(CallbackListener callbacks, String firstId, String secondId, SnapshotMetadataChangeEntity change, ResultHolder contents);

	void loadAchievements(CallbackListener callbacks, int value, int[] values);

	Intent getRoomInboxIntent() throws RemoteException;

	void setPlayerPopupEnabled(String id, int value);

	void loadScores(CallbackListener callbacks, long value);

	void loadCurrentPlayerName(CallbackListener callbacks);

	void signOut();

	void loadLeaderboardScores(CallbackListener callbacks, String leaderboardId, boolean flag, int count);

	void loadLeaderboard(CallbackListener callbacks, String leaderboardId);

	Intent getAchievementsIntentForGame(String gameId, int firstValue, int secondValue) throws RemoteException;

	void loadMatch(CallbackListener callbacks, String matchId);

	Intent getWaitingRoomIntent(int firstValue, int secondValue, boolean flag) throws RemoteException;

	Bundle getConnectionHint() throws RemoteException;

	void setSessionTimeout(long timeout);
}
