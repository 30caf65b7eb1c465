/*
 * Drives a private game room screen over a socket connection and reports outcomes to an attached
 * PrivateRoomView. init registers two silent listeners, one for private room details and one for
 * match info, and the room is shown only once both have arrived, private details first. Creating a
 * room sends a MatchGame request and can schedule a connection-warning toast, which failures or
 * the room display cancel. Joining sends a JoinGame request, and requestPlayAgain answers a replay
 * prompt. Request ids are kept in fields so that init, a new create call and destroy can remove
 * earlier requests, and every view callback is skipped when no view is attached.
 */
package privateroom;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import com.example.battle.R;
import com.norrira.protobuf.HallProtobuf.Command;
import com.norrira.protobuf.HallProtobuf.ErrorCode;
import com.norrira.protobuf.HallProtobuf.GameGroup;
import com.norrira.protobuf.HallProtobuf.GameType;
import com.norrira.protobuf.HallProtobuf.JoinGameRequest;
import com.norrira.protobuf.HallProtobuf.JoinGameResponse;
import com.norrira.protobuf.HallProtobuf.MatchGameInfoResponse;
import com.norrira.protobuf.HallProtobuf.MatchGameRequest;
import com.norrira.protobuf.HallProtobuf.MatchGameResponse;
import com.norrira.protobuf.HallProtobuf.OperateResult;
import com.norrira.protobuf.HallProtobuf.GarreVoBackRequest;
import com.norrira.protobuf.HallProtobuf.GarreVoBackResponse;
import com.norrira.protobuf.HallProtobuf.PrivateMatchGameResponse;

import java.util.HashMap;
import java.util.Map;

import app.mvp.ContextProvider;
import app.mvp.LifecycleHelper;
import app.mvp.PresenterView;

import app.util2.ResourceUtils;
import app.util2.Logger2;
import util.MainHandler;
import app.request.SocketManager;

import app.socket.callback.ResponseHandler;
import app.socket.callback.DataProvider;

import tracking.EventReporter;
import tracking.ToastUtil;

import app.session.UserManager;

import org.json.JSONException;

public class PrivateRoomPresenter implements PresenterView {
    /**
     * Latest private room details. init resets this to null, so match info cannot be paired with
     * details from before the reset.
     */
    public PrivateMatchGameResponse privateResponse;
    /**
     * Set only when the match info is flagged private, and not cleared by init.
     */
    public MatchGameInfoResponse matchInfoResponse;
    /**
     * Ids returned by the two silent listeners, used to remove them in init and destroy.
     */
    public int privateRoomRequestId, matchInfoRequestId;
    /**
     * Id of the latest MatchGame request. Zero means none has been sent yet, so the create methods
     * skip removal.
     */
    public int gameRequestId;
    /**
     * Id of the latest join request, removed in destroy.
     */
    public int joinRequestId;
    /**
     * Holds the delayed connection toast. Each removeCallbacksAndMessages(null) on it cancels the
     * toast along with anything else posted.
     */
    public MainHandler handler = new MainHandler();
    /**
     * When true, MatchGame failures skip showError. Each create call resets it to false.
     */
    public boolean suppressError;

    public PrivateRoomPresenter() {

    }

    /**
     * Registers a silent handler for private room details and returns its request id. The handler
     * only stores the data; showing the room is left to the match info handler, so details that
     * arrive after the match info are stored but not displayed until another private match info
     * comes.
     */
    private int requestPrivateRoom() {
        return SocketManager.request(PrivateMatchGameResponse.class)
                .setRetryCount(Command.MATCH_GAME_PRIVATE.getNumber())
                .sendSilently(new ResponseHandler<PrivateMatchGameResponse>() {

                    @Override
                    public void onResponse(DataProvider<PrivateMatchGameResponse> response) {
                        PrivateMatchGameResponse result = response.getData();

                        // Empty payloads are ignored, so a response stored earlier is kept.
                        if (result == null) {
                            return;
                        }
                        privateResponse = result;

                        Logger2.errorWithDefaultTag("\u8fd4\u56de\u79c1\u4eba\u623f\u95f4---\u57fa\u672c\u4fe1\u606f");
                    }
                });
    }

    /**
     * Registers a silent handler for match info and returns its request id. This is the only place
     * the room gets displayed.
     */
    private int requestMatchGameInfo(){
        return SocketManager.request(MatchGameInfoResponse.class)
                .setRetryCount(Command.MATCH_GAME_INFO.getNumber())
                .sendSilently(new ResponseHandler<MatchGameInfoResponse>() {

                    @Override
                    public void onResponse(DataProvider<MatchGameInfoResponse> response) throws JSONException {
                        MatchGameInfoResponse result = response.getData();

                        Logger2.info("roomtag","MatchGameInfoResponse back ");
                        if (result == null) {
                            return;
                        }
                        // Non-private match info is ignored entirely, leaving matchInfoResponse
                        // unchanged.
                        if (result.getIsPrivate() == 1) {
                            Logger2.info("roomtag","MatchGameInfoResponse is Private");
                            matchInfoResponse = result;
                            // Both halves must be present. If private details arrive and then
                            // match info with IsPrivate 1, the room is shown; if they arrive in
                            // the reverse order, nothing is shown.
                            if (privateResponse != null) {
                                // Showing the room cancels the pending connection toast.
                                handler.removeCallbacksAndMessages(null);
                                if (getView() != null) {
                                    ((PrivateRoomView) getView()).showPrivateRoom(privateResponse, matchInfoResponse);
                                }
                            }
                        }

                    }
                });
    }

    /**
     * Starts a private match with the warning toast enabled. Any earlier MatchGame request is
     * removed first, and the current user's idx is passed as the first argument of sendMatchGame,
     * ahead of this method's arguments.
     */
    public void createGarreVo(int gameMoney, int gameId, int prizePool, GameType dominoCardType, boolean isPropMode) {
        if (gameRequestId != 0) {
            SocketManager.removeRequest(gameRequestId);
        }
        // A new attempt re-enables errors that an earlier setSuppressError(true) muted.
        suppressError = false;
        gameRequestId = sendMatchGame(UserManager.getInstance().getBasicInfo().getIdx(),
                gameMoney,
                gameId,
                prizePool,
                1,
                dominoCardType,
                isPropMode,
                true);
    }

    /**
     * Sends a MatchGame request with IsPrivate 1 and returns its id. The first argument is sent as
     * Idx and the next three, by position, as GameId, GamePay and PlayerNum. isPropMode selects
     * PROP_MODE, otherwise SPORTS_MODE. Only failure responses are acted on here.
     */
    public int sendMatchGame(int gameMoney, int gameId, int prizePool, int maxPlayer,
                             int isCanReplay, GameType dominoCardType, boolean isPropMode, boolean isAddTimeout) {
        // Clears any toast left from an earlier attempt before possibly scheduling a new one.
        handler.removeCallbacksAndMessages(null);
        if (isAddTimeout) {
            // Fires after 7000 ms unless a failure response, the room display, destroy or another
            // send clears the handler first. A successful MatchGame response alone does not cancel
            // it.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
                }
            }, 7000);
        }

        Logger2.info("roomtag",
                gameMoney + " " + gameId + " " + prizePool + " " + maxPlayer + " " + dominoCardType + " " + isPropMode);

        return SocketManager.request(MatchGameResponse.class)
                .setTargetClass(MatchGameRequest.class)
                .setRetryCount(Command.MATCH_GAME.getNumber())
                .putParam("Command", Command.MATCH_GAME)
                .putParam("Idx", gameMoney)
                .putParam("IsCanRePlay", 1)
                .putParam("GameId", gameId)
                .putParam("GamePay", prizePool)
                .putParam("PlayerNum", maxPlayer)
                .putParam("IsPrivate", 1)
                .putParam("GameType", dominoCardType)
                .putParam("GameGroup", isPropMode ? GameGroup.PROP_MODE : GameGroup.SPORTS_MODE)
                .send(new ResponseHandler<MatchGameResponse>() {
                    @Override
                    public void onResponse(DataProvider<MatchGameResponse> response) {
                        MatchGameResponse mr = response.getData();
                        // A null payload or SUCCESS does nothing. Any other result is reported as
                        // PrivateMatchGameFail, with errorCode added only when the result is
                        // non-null.
                        if (mr != null && mr.getResult() != OperateResult.SUCCESS) {
                            Map<String, String> eventData = new HashMap<>();
                            if (mr.getResult() != null) {
                                eventData.put("errorCode", "" + mr.getResult().getNumber());
                            }
                            EventReporter.reportEvent("PrivateMatchGameFail", eventData);
                            handler.removeCallbacksAndMessages(null);
                            // Failures not flagged private are reported but never shown to the
                            // user.
                            if (mr.getIsPrivate() == 1) {
                                // NO_MONEY triggers onNoMoney even when errors are suppressed, and
                                // then still goes on to showError.
                                if (mr.getCode() == ErrorCode.NO_MONEY) {
                                    if (getView() != null) {
                                        ((PrivateRoomView) getView()).onNoMoney(mr.getCode().getNumber());
                                    }
                                }
                                String errorMsg = errorMessageFor(mr.getCode());
                                // errorMessageFor returns null for codes it does not map, and this
                                // replaces that with a fixed English text.
                                if (TextUtils.isEmpty(errorMsg)) {
                                    errorMsg = "create room fail";
                                }
                                if (!suppressError && getView() != null) {
                                    ((PrivateRoomView) getView()).showError(mr.getCode().getNumber(), errorMsg);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * This works like createGarreVo but passes false for the timeout, so no connection toast
     * is scheduled. Any toast already pending is still cleared.
     */
    public void createGameWithoutTimeout(int idx, int gameId, int gamePay, GameType type, boolean isPropMode) {
        if (gameRequestId != 0) {
            SocketManager.removeRequest(gameRequestId);
        }
        suppressError = false;
        // Arguments are forwarded after the user's idx in the same positions as in createGarreVo,
        // only with the toast disabled.
        gameRequestId = sendMatchGame(UserManager.getInstance().getBasicInfo().getIdx(),
                idx, gameId, gamePay, 1, type, isPropMode, false);
    }

    /**
     * Maps the four match failure codes to localized strings and returns null for any other code,
     * leaving the fallback to the caller.
     */
    public final String errorMessageFor(ErrorCode code) {
        switch (code) {
            case NO_MONEY:
                return ResourceUtils.getString(R.string.insufficient_golds);
            case MATCH_GAME_FAILD:
                return ResourceUtils.getString(R.string.match_failed);
            case MATCH_GAME_FAILD_INMATCH:
                return ResourceUtils.getString(R.string.match_faild_in_match);
            case MATCH_GAME_FAILD_OUTTIME:
                return ResourceUtils.getString(R.string.match_time_too_long);
            default:
                return null;
        }
    }

    /**
     * Sends a JoinGame request and returns its id, with roomId widened to long as ToId. PrettyId
     * is added only when above zero and RoomKey only when non-empty, so a call with roomId 0 and
     * an empty key identifies the room by pretty id alone.
     */
    public int joinRoom(int gameId, int idx, int roomId, long prettyId, String roomKey) {
        Logger2.info("roomtag","\u52a0\u5165\u79c1\u4eba\u623f\u95f4\u3002\u3002\u3002" + gameId);
        SocketManager.RequestBuilder request = SocketManager.request(JoinGameResponse.class)
                .setTargetClass(JoinGameRequest.class)
                .setRetryCount(Command.JOIN_GAME.getNumber())
                .putParam("Command", Command.JOIN_GAME)
                .putParam("IsCanRePlay", 1)
                .putParam("Idx", idx)
                .putParam("GameId", gameId)
                .putParam("ToId", (long) roomId);
        if (prettyId > 0) {
            request.putParam("PrettyId", prettyId);
        }
        if (!TextUtils.isEmpty(roomKey)) {
            request.putParam("RoomKey", roomKey);
        }
        return request.send(new ResponseHandler<JoinGameResponse>() {
            @Override
            public void onResponse(DataProvider<JoinGameResponse> response) {
                JoinGameResponse data = response.getData();
                if (data != null) {
                    if (data.getResult() == OperateResult.SUCCESS) {
                        int toId = data.getIdx();
                        int myId = UserManager.getInstance().getBasicInfo().getIdx();


                    } else {
                        // Starts from the generic join failure text, which stays for any code not
                        // listed below.
                        String errorMessage = ResourceUtils.getString(R.string.joined_room_failed);
                        // Matched by the error code itself (the enum's ordinal positions are not the codes).
                        switch (data.getCode()) {
                            case JOIN_GAME_NO_SPACE:
                                errorMessage = ResourceUtils.getString(R.string.game_room_full);
                                break;
                            case JOIN_GAME_ALREADY_IN:
                                errorMessage = ResourceUtils.getString(R.string.already_in_room);
                                break;
                            case JOIN_GAME_REPAIRS:
                                errorMessage = ResourceUtils.getString(R.string.refair);
                                break;
                            case NO_MONEY:
                                errorMessage = ResourceUtils.getString(R.string.insufficient_golds);
                                break;
                            case JOIN_GAME_WRONG_ID:
                                errorMessage = ResourceUtils.getString(R.string.roomid_error);
                                break;
                            case JOIN_GAME_ALREADY_BEGUN:
                                errorMessage = ResourceUtils.getString(R.string.game_started);
                                break;
                            default:
                                break;
                        }
                        // The view receives the raw code number alongside the chosen text.
                        if (getView() != null) {
                            ((PrivateRoomView) getView()).showError(data.getCode().getNumber(), errorMessage);
                        }
                    }
                }

            }
        });
    }

    /**
     * Joins by pretty id only, passing roomId 0 and an empty key so that ToId is 0 and RoomKey is
     * omitted. The first argument goes out as GameId.
     */
    public int joinRoomWithPrettyId(int myId, int idx, long prettyId) {
        return joinRoom(myId, idx, 0, prettyId, "");
    }

    /**
     * Stores the id so destroy can remove the request, and fills in the current user's idx.
     */
    public void joinPrettyRoom(int myId, long prettyId) {
        joinRequestId = joinRoomWithPrettyId(myId, UserManager.getInstance().getBasicInfo().getIdx(), prettyId);
    }

    /**
     * Both the pretty id and the key are forwarded, and joinRoom sends each only if it is set.
     */
    public void joinRoomWithKey(int myId, long prettyId, int roomId, String roomKey) {
        joinRequestId = joinRoom(myId, UserManager.getInstance().getBasicInfo().getIdx(), roomId, prettyId, roomKey);
    }

    public void setSuppressError(boolean suppressError) {
        this.suppressError = suppressError;
    }

    @Override
    public void destroy() {
        // Removes all four tracked requests and cancels everything posted on the handler,
        // including the connection toast.
        SocketManager.removeRequest(privateRoomRequestId);
        SocketManager.removeRequest(matchInfoRequestId);
        SocketManager.removeRequest(gameRequestId);
        SocketManager.removeRequest(joinRequestId);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public Lifecycle getLifecycle() {
        return LifecycleHelper.getLifecycle(this);
    }

    @Override
    public ContextProvider getView() {
        // Callbacks check this for null because the view can be detached while requests are still
        // pending.
        return LifecycleHelper.getAttachedView(this);
    }

    /**
     * Starts listening for room data. Removing the old listeners and clearing privateResponse
     * first keeps repeated calls from stacking handlers or pairing old details; the private room
     * listener is registered before the match info listener.
     */
    public void init() {
        SocketManager.removeRequest(privateRoomRequestId);
        SocketManager.removeRequest(matchInfoRequestId);
        privateResponse = null;
        privateRoomRequestId = requestPrivateRoom();
        matchInfoRequestId = requestMatchGameInfo();
    }

    @Override
    public void onResume4() {
        // Detaches the view through LifecycleHelper, so callbacks arriving later depend on the
        // null checks around getView.
        LifecycleHelper.detach(this);
    }

    @Override
    public void setView(ContextProvider view) {
        LifecycleHelper.attach(this, view);
    }

    /**
     * Answers a replay prompt by sending IsAgree as 1 or 0 together with the user's idx.
     */
    public void requestPlayAgain(boolean isAgree){
        SocketManager.request(GarreVoBackResponse.class)
                .setTargetClass(GarreVoBackRequest.class)
                .setRetryCount(Command.MATCH_GAME_PRIVATE_BACK.getNumber())
                .putParam("Command", Command.MATCH_GAME_PRIVATE_BACK)
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("IsAgree", isAgree?1:0)
                .send(new ResponseHandler<GarreVoBackResponse>() {
                    @Override
                    public void onResponse(DataProvider<GarreVoBackResponse> response) {
                        Logger2.info("roomtag","\u518d\u6765\u4e00\u5c40\u8fd4\u56de\uff01");
                        GarreVoBackResponse data = response.getData();
                        if (data!=null) {
                            // Success is only reported. A failure is reported with its code when
                            // one is present; BACK_GAME_DISMISS then goes to onBackGameDismiss and
                            // any other code to onPlayAgainFailed.
                            if (data.getResult() == OperateResult.SUCCESS) {
                                EventReporter.reportEvent("PlayAgainSuccess", null);
                            } else {
                                if (data.getCode() != null) {
                                    Map<String, String> eventData = new HashMap<>();
                                    eventData.put("errorCode", "" + data.getCode().getNumber());
                                    EventReporter.reportEvent("PlayAgainFailure", eventData);
                                }
                                if (data.getCode() == ErrorCode.BACK_GAME_DISMISS) {
                                    if (getView() != null) {
                                        ((PrivateRoomView) getView()).onBackGameDismiss(data.getCode().getNumber());
                                    }
                                } else {
                                    if (getView() != null) {
                                        ((PrivateRoomView) getView()).onPlayAgainFailed(data.getCode().getNumber());
                                    }
                                }
                            }
                        }
                    }
                });
    }

}
