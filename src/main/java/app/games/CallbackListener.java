/*
 * Sorts the callbacks by what each transaction carries: a status code with a room or other id, a
 * DataHolder alone or with an id array, a bare participant, match or invitation id, a real-time
 * message, or a status with a friends Bundle. None has a default body, so every implementer must
 * supply all of them.
 */
package app.games;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;

import o4.ResultHolder;

/**
 * Receives the decoded IGamesCallbacks transactions (see GamesCallbacksStub); the numbered
 * methods are named after their transaction codes.
 */
public interface CallbackListener {
	void onRoomStatusUpdated(int statusCode, String roomId);

	void onLeftRoom(int statusCode, String roomId);

	/**
	 * Known only by its transaction code, like the other numbered methods; its arguments have the
	 * status-and-id shape.
	 */
	void onCallback8007(int statusCode, String id);

	void onGameInstanceLoaded(int statusCode, String id);

	void onCallback5033(int statusCode, int value, String id);

	void onGamesLoaded(DataHolder data);

	void onCurrentPlayerLoaded(DataHolder data);

	void onQuestsLoaded(DataHolder data);

	void onQuestsAccepted(DataHolder data);

	void onQuestCompleted(DataHolder data);

	void onNotificationsLoaded(DataHolder data);

	void onSnapshotMetadataLoaded(DataHolder data);

	void onVideosLoaded(DataHolder data);

	void onCallback5017(DataHolder data);

	void onCallback5018(DataHolder data);

	void onCallback5019(DataHolder data);

	void onCallback5021(DataHolder data);

	void onCallback5022(DataHolder data);

	void onCallback5023(DataHolder data);

	void onCallback5024(DataHolder data);

	void onCallback5025(DataHolder data);

	void onCallback5037(DataHolder data);

	void onCallback12001(DataHolder data);

	/**
	 * The numbered callbacks from 5026 to 5031 all pass the ids as a String array alongside the
	 * rows.
	 */
	void onCallback5026(DataHolder data, String[] ids);

	void onCallback5027(DataHolder data, String[] ids);

	void onCallback5028(DataHolder data, String[] ids);

	void onCallback5029(DataHolder data, String[] ids);

	void onCallback5030(DataHolder data, String[] ids);

	void onCallback5031(DataHolder data, String[] ids);

	void onSignOutComplete();

	void onRealTimeMessageReceived(RealTimeMessage message);

	void onP2PConnected(String participantId);

	void onP2PDisconnected(String participantId);

	void onTurnBasedMatchRemoved(String matchId);

	void onInvitationRemoved(String invitationId);

	void onFriendsLoaded(int statusCode, Bundle friends);

	void onResultLoaded(DataHolder data, ResultHolder contents);

	/**
	 * The only callback with three ResultHolder arguments besides the rows and an id.
	 */
	void onCallback12017(DataHolder data, String id, ResultHolder first, ResultHolder second, ResultHolder third);
}
