/*
 * Decodes incoming IGamesCallbacks transactions by code and turns their parcel contents into calls
 * on the CallbackListener methods that subclasses implement. dispatchTransaction reads each
 * argument in the order the sender wrote it, then either passes the values to a listener method or
 * drops them. It writes a no-exception reply for every code it recognises. Codes outside the
 * switch return false without touching the reply.
 */
package app.games;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;

import g5.BinderStub;
import g5.ParcelUtils;
import o4.ResultHolder;
import x4.Metadata;

/**
 * Binder stub for IGamesCallbacks: reads the arguments of each incoming transaction and
 * forwards them to the matching {@link CallbackListener} method. Transactions without a
 * handler only have their arguments read; unknown codes are not handled.
 */
public abstract class GamesCallbacksStub extends BinderStub implements CallbackListener {
	/**
	 * The descriptor is handed to BinderStub as the interface name this stub answers to.
	 */
	public GamesCallbacksStub() {
		super("com.google.android.gms.games.internal.IGamesCallbacks");
	}

	@Override
	public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flag) {
		switch (code) {
			// Codes with no listener method, such as this one, still read their int and string and
			// then reach the success reply, so the sender sees the call as completed.
			case 5001:
				data.readInt();
				data.readString();
				break;

			case 5002:
				// The creator is passed explicitly so readParcelable builds a DataHolder from the
				// next object in the parcel; the result is dropped here.
				ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR);
				break;

			case 5003:
				// The int is read before the string because onRoomStatusUpdated takes them in that
				// order.
				onRoomStatusUpdated(data.readInt(), data.readString());
				break;

			case 5004:
				ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR);
				break;

			case 5005:
				ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR);
				// Two DataHolders are read back to back here, and both are dropped.
				ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR);
				break;

			case 5006:
				onGamesLoaded(ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR));
				break;

			case 5007:
				ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR);
				break;

			case 5008:
				ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR);
				break;

			case 5009:
				ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR);
				break;

			case 5010:
				ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR);
				break;

			case 5011:
				ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR);
				break;

			case 5016:
				// No arguments are read; the listener is called and the empty success reply
				// follows.
				onSignOutComplete();
				break;

			case 5017:
				onCallback5017(ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR));
				break;

			case 5018:
				onCallback5018(ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR));
				break;

			case 5019:
				onCallback5019(ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR));
				break;

			case 5020:
				onLeftRoom(data.readInt(), data.readString());
				break;

			case 5021:
				onCallback5021(ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR));
				break;

			case 5022:
				onCallback5022(ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR));
				break;

			case 5023:
				onCallback5023(ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR));
				break;

			case 5024:
				onCallback5024(ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR));
				break;

			case 5025:
				onCallback5025(ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR));
				break;

			case 5026:
				// createStringArray reads a length and then that many strings, returning null when
				// the written length is negative, so handlers for codes 5026 to 5031 can receive a
				// null array.
				onCallback5026(ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR), data.createStringArray());
				break;

			case 5027:
				onCallback5027(ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR), data.createStringArray());
				break;

			case 5028:
				onCallback5028(ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR), data.createStringArray());
				break;

			case 5029:
				onCallback5029(ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR), data.createStringArray());
				break;

			case 5030:
				onCallback5030(ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR), data.createStringArray());
				break;

			case 5031:
				onCallback5031(ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR), data.createStringArray());
				break;

			case 5032:
				// Unlike its neighbours, this code carries a RealTimeMessage, which is decoded
				// with that type's own creator.
				onRealTimeMessageReceived(ParcelUtils.<RealTimeMessage, Parcelable.Creator<RealTimeMessage>>readParcelable(data, RealTimeMessage.CREATOR));
				break;

			case 5033:
				// Worked example: a parcel written as int 7, int 0, string "x" leads to
				// onCallback5033(7, 0, "x"), because the first readInt binds to the first
				// parameter.
				onCallback5033(data.readInt(), data.readInt(), data.readString());
				break;

			case 5034: {
				data.readInt();
				data.readString();
				int version = ParcelUtils.version;
				data.readInt();
				break;
			}

			case 5035:
				ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR);
				break;

			case 5036:
				data.readInt();
				break;

			case 5037:
				onCallback5037(ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR));
				break;

			case 5038:
				ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR);
				break;

			case 5039:
				ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR);
				break;

			case 5040:
				data.readInt();
				break;

			case 6001:
				// Peer notices such as this one and 6002 carry only a string, read with
				// readString.
				onP2PConnected(data.readString());
				break;

			case 6002:
				onP2PDisconnected(data.readString());
				break;

			case 8001:
				onCurrentPlayerLoaded(ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR));
				break;

			case 8002:
				// The int is read before the Bundle because it is the first argument; swapping the
				// two would read the wrong bytes for both.
				onFriendsLoaded(data.readInt(), ParcelUtils.<Bundle, Parcelable.Creator<Bundle>>readParcelable(data, Bundle.CREATOR));
				break;

			case 8003:
				onQuestsLoaded(ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR));
				break;

			case 8004:
				onQuestsAccepted(ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR));
				break;

			case 8005:
				onQuestCompleted(ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR));
				break;

			case 8006:
				onNotificationsLoaded(ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR));
				break;

			case 8007:
				onCallback8007(data.readInt(), data.readString());
				break;

			case 8008:
				onSnapshotMetadataLoaded(ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR));
				break;

			case 8009:
				// Removal notices such as this one and 8010 carry only a single string.
				onTurnBasedMatchRemoved(data.readString());
				break;

			case 8010:
				onInvitationRemoved(data.readString());
				break;

			case 9001:
				ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR);
				break;

			case 10001:
				ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR);
				break;

			case 10002: {
				String id = data.readString();
				break;
			}

			case 10003:
				ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR);
				break;

			case 10004:
				ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR);
				break;

			case 10005: {
				data.readInt();
				Bundle bundle = ParcelUtils.<Bundle, Parcelable.Creator<Bundle>>readParcelable(data, Bundle.CREATOR);
				break;
			}

			case 10006:
				ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR);
				break;

			case 11001: {
				data.readInt();
				Bundle bundle = ParcelUtils.<Bundle, Parcelable.Creator<Bundle>>readParcelable(data, Bundle.CREATOR);
				break;
			}

			case 12001:
				onCallback12001(ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR));
				break;

			case 12004:
				// A DataHolder is read first and then a ResultHolder, each with its own creator,
				// in parameter order.
				onResultLoaded(ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR), ParcelUtils.<ResultHolder, Parcelable.Creator<ResultHolder>>readParcelable(data, ResultHolder.CREATOR));
				break;

			case 12005:
				onVideosLoaded(ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR));
				break;

			case 12006:
				ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR);
				break;

			case 12007:
				ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR);
				break;

			case 12008:
				ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR);
				break;

			case 12011:
				ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR);
				break;

			case 12012:
				onGameInstanceLoaded(data.readInt(), data.readString());
				break;

			case 12014:
				ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR);
				break;

			case 12015: {
				data.readInt();
				Bundle bundle = ParcelUtils.<Bundle, Parcelable.Creator<Bundle>>readParcelable(data, Bundle.CREATOR);
				break;
			}

			case 12016:
				ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR);
				break;

			case 12017: {
				// The DataHolder and the string are read into locals, then the three ResultHolders
				// are read inside the argument list from left to right, which keeps all five reads
				// in the sender's order.
				DataHolder holder = ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR);
				String id = data.readString();
				onCallback12017(holder, id,
						ParcelUtils.<ResultHolder, Parcelable.Creator<ResultHolder>>readParcelable(data, ResultHolder.CREATOR),
						ParcelUtils.<ResultHolder, Parcelable.Creator<ResultHolder>>readParcelable(data, ResultHolder.CREATOR),
						ParcelUtils.<ResultHolder, Parcelable.Creator<ResultHolder>>readParcelable(data, ResultHolder.CREATOR));
				break;
			}

			case 13001:
				ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR);
				break;

			case 13002:
				data.readInt();
				break;

			case 14001: {
				// createTypedArray reads a count and then that many DataHolders through the
				// creator; the array is dropped.
				DataHolder[] holders = data.createTypedArray(DataHolder.CREATOR);
				break;
			}

			case 15001:
				ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR);
				break;

			case 17002:
				data.readInt();
				break;

			case 19001: {
				data.readInt();
				// Metadata is decoded with its own creator after the leading int.
				Metadata metadata = ParcelUtils.<Metadata, Parcelable.Creator<Metadata>>readParcelable(data, Metadata.CREATOR);
				break;
			}

			case 19002: {
				data.readInt();
				int version = ParcelUtils.version;
				data.readInt();
				break;
			}

			case 19008:
				data.readInt();
				break;

			case 19009:
				data.readInt();
				break;

			case 19010:
				data.readInt();
				break;

			case 20001:
				ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR);
				break;

			case 20002:
				ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR);
				break;

			case 20003:
				ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR);
				break;

			case 20004:
				ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR);
				break;

			case 20005:
				ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR);
				break;

			case 20006:
				ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR);
				break;

			case 20007:
				ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR);
				break;

			case 20008:
				ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR);
				break;

			case 20009:
				ParcelUtils.<DataHolder, Parcelable.Creator<DataHolder>>readParcelable(data, DataHolder.CREATOR);
				break;

			case 20012: {
				// A Status is read here in place of a DataHolder, then dropped.
				Status status = ParcelUtils.<Status, Parcelable.Creator<Status>>readParcelable(data, Status.CREATOR);
				break;
			}

			case 20019:
				data.readInt();
				break;

			case 20020: {
				data.readInt();
				Bundle bundle = ParcelUtils.<Bundle, Parcelable.Creator<Bundle>>readParcelable(data, Bundle.CREATOR);
				break;
			}

			case 23001:
				data.readInt();
				break;

			// Unrecognised codes return false before writeNoException runs, so nothing is written
			// to the reply for them.
			default:
				return false;
		}

		// writeNoException puts the success marker at the start of the reply, which the caller's
		// readException checks. Every handled case reaches it, including those that dropped their
		// arguments.
		reply.writeNoException();
		return true;
	}
}
