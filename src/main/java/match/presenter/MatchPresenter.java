/*
 * Presenter for the match screen that sends requests to the game server through SocketManager and
 * reports the replies to an attached MatchView. init registers the listeners for match info, match
 * start and private-room cancel replies, plus handlers for match and match-cancel responses. The
 * action methods (join, private start, cancel, invite) send requests with parameters. Every
 * registration returns a request id that is stored in a public field, and destroy removes all of
 * them. Each handler looks the view up through LifecycleHelper and skips its UI calls when getView
 * returns null, so setView has to come before init if early replies are to be shown.
 */
package match.presenter;

import android.util.Log;

import androidx.lifecycle.Lifecycle;

import com.example.battle.R;
import com.google.protobuf.ByteString;
import com.google.protobuf.ProtocolStringList;
import com.norrira.games.service.entity.Player;
import com.norrira.protobuf.HallProtobuf.Command;
import com.norrira.protobuf.HallProtobuf.ErrorCode;
import com.norrira.protobuf.HallProtobuf.GameGroup;
import com.norrira.protobuf.HallProtobuf.GameType;
import com.norrira.protobuf.HallProtobuf.JoinGameRequest;
import com.norrira.protobuf.HallProtobuf.JoinGameResponse;
import com.norrira.protobuf.HallProtobuf.MatchGameCancelRequest;
import com.norrira.protobuf.HallProtobuf.MatchGameCancelResponse;
import com.norrira.protobuf.HallProtobuf.MatchGameInfoResponse;
import com.norrira.protobuf.HallProtobuf.MatchGameRequest;
import com.norrira.protobuf.HallProtobuf.MatchGameResponse;
import com.norrira.protobuf.HallProtobuf.MatchGameStartResponse;
import com.norrira.protobuf.HallProtobuf.MessageInviteGame;
import com.norrira.protobuf.HallProtobuf.MessageInviteGameResponse;
import com.norrira.protobuf.HallProtobuf.OperateResult;
import com.norrira.protobuf.HallProtobuf.PlayerShowInfo;
import com.norrira.protobuf.HallProtobuf.GarreVoCancelResponse;
import com.norrira.protobuf.HallProtobuf.GarreVoStartRequest;
import com.norrira.protobuf.HallProtobuf.GarreVoStartResponse;

import java.util.HashMap;
import java.util.List;

import app.mvp.LifecycleHelper;

import app.util2.Logger2;
import app.util2.ResourceUtils;
import app.util2.JsonUtils;

import app.request.SocketManager;

import app.socket.callback.ResponseHandler;
import app.socket.callback.DataProvider;

import tracking.CollectionUtils2;

import app.session.UserManager;

import app.game.ServiceRegistry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MatchPresenter implements MatchPresenterContract {
    /**
     * Request ids returned by SocketManager, kept so destroy can remove each registration. init
     * sets startListenerId, matchInfoListenerId, privateCancelListenerId, matchGameId and
     * matchGameCancelId; joinGame, startGarreVo, cancelMatch and sendInvite set the rest.
     */
    public int startListenerId;
    public int matchInfoListenerId;
    public int privateCancelListenerId;
    public int joinGameId;
    public int matchCancelId;
    public int inviteGameId;
    public int matchGameCancelId;
    public int privateStartId;
    public int matchGameId;

    /**
     * Registers a background listener for match-info replies and returns its request id. The
     * command number is the value passed to setRetryCount here, as in every request in this class.
     */
    private int listenMatchGameInfo() {
        return SocketManager.request(MatchGameInfoResponse.class)
                .setRetryCount(Command.MATCH_GAME_INFO_VALUE)
                .setRunInBackground(true)
                .sendSilently(new ResponseHandler<MatchGameInfoResponse>() {
                    @Override
                    public void onResponse(DataProvider<MatchGameInfoResponse> dataProvider) throws JSONException {
                        // getData may return null, so the null check has to come before isPrivate
                        // is read.
                        MatchGameInfoResponse pro = dataProvider.getData();
                        Logger2.info("devuser","MatchGameInfoResponse back ");
                        // A null payload, or a reply whose isPrivate is not 1, is dropped without
                        // a log line or a view call.
                        if (pro != null && pro.getIsPrivate() == 1){
                            Logger2.info("devuser","MatchGameInfoResponse is Private");
                            if (getView() != null) {
                                getView().showPrivateMatchInfo(pro);
                            }
                        }
                    }
                });
    }

    /**
     * Registers a background listener for match-start replies. It turns the connection details
     * into one JSON string for the view, and reports code -1 with the unknown-error string when
     * the payload is null.
     */
    private int listenMatchGameStart() {
        return SocketManager.request(MatchGameStartResponse.class)
                .setRetryCount(Command.MATCH_GAME_START_VALUE)
                .setRunInBackground(true)
                .sendSilently(new ResponseHandler<MatchGameStartResponse>() {
                    @Override
                    public void onResponse(DataProvider<MatchGameStartResponse> dataProvider) throws JSONException {
                        MatchGameStartResponse pro = dataProvider.getData();
                        if (pro != null) {
                            // All connection fields are read before the private check, so a public
                            // start reply is still logged in full before it is dropped.
                            int gameid = pro.getGameId();
                            int idx = pro.getIdx();
                            long roomid = pro.getRoomid();
                            String token = pro.getToken();
                            String host = pro.getHost();
                            int port = pro.getPort();
                            String url = pro.getUrl();
                            int serverId = pro.getServerId();
                            ProtocolStringList domainsList = pro.getDomainsList();
                            JSONArray jsonArray = new JSONArray();
                            // Each domain is read as raw bytes and decoded as UTF-8 into a JSON
                            // array. An empty list leaves the array empty, but socketUrlList is
                            // still attached below.
                            List<ByteString> byteStringList = domainsList.asByteStringList();
                            if (CollectionUtils2.isNotEmpty(byteStringList)) {
                                for (ByteString byteString : byteStringList) {
                                    jsonArray.put(byteString.toStringUtf8());
                                }
                            }
                            Logger2.infoWithDefaultTag("开始匹配游戏返回:" + token);
                            // The map carries the connection fields for JsonUtils. ip is always an
                            // empty string and roomid is boxed as a Long.
                            HashMap hashMap = new HashMap();
                            hashMap.put("roomid", Long.valueOf(roomid));
                            hashMap.put("token", token);
                            hashMap.put("idx", idx);
                            hashMap.put("host", host);
                            hashMap.put("ip", "");
                            hashMap.put("port", port);
                            hashMap.put("gameid", gameid);
                            hashMap.put("url", url);
                            hashMap.put("serverId", serverId);
                            //添加domains 字段
                            String gameInfoJson = JsonUtils.toJson(hashMap);
                            try {
                                JSONObject jsonObject = new JSONObject(gameInfoJson);
                                jsonObject.put("socketUrlList", jsonArray);
                                gameInfoJson = jsonObject.toString();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Logger2.infoWithDefaultTag(roomid + "," + token + "," + idx + "," + gameid);
                            // Only private rooms (isPrivate == 1) pass the JSON to
                            // showPrivateRoomInfo; any other value ends the handler after logging.
                            if (pro.getIsPrivate() == 1) {
                                if (getView() != null) {
                                    getView().showPrivateRoomInfo(gameInfoJson);
                                }
                            }
                        } else {
                            if (getView() != null) {
                                // The code -1 marks a reply with no payload and is paired with the
                                // unknown-error string.
                                getView().showStartError(-1, ResourceUtils.getString(R.string.unknow_error));
                            }
                        }
                    }
                });
    }

    /**
     * Registers the MatchGameResponse handler with the request class set but no parameters put.
     * Only non-SUCCESS results reach the view, and a null payload is ignored.
     */
    private int requestMatchGame() {
        return SocketManager.request(MatchGameResponse.class)
                .setTargetClass(MatchGameRequest.class)
                .setRetryCount(Command.MATCH_GAME_VALUE)
                .sendSilently(new ResponseHandler<MatchGameResponse>() {
                    @Override
                    public void onResponse(DataProvider<MatchGameResponse> dataProvider) {
                        MatchGameResponse pro = dataProvider.getData();
                        if (pro != null) {
                            OperateResult matchGameResult = pro.getResult();
                            Logger2.info("devuser", "私人房间，匹配失败");
                            if (matchGameResult != OperateResult.SUCCESS) {
                                // NO_MONEY goes to showInsufficientGold; any other error code goes
                                // to showMatchError with an empty message. Both pass the enum's
                                // protobuf number.
                                ErrorCode code = pro.getCode();
                                if (code == ErrorCode.NO_MONEY) {
                                    Logger2.info("devuser", "私人房间，匹配失败，金币不足");
                                    if (getView() != null) {
                                        getView().showInsufficientGold(code.getNumber());
                                    }
                                } else {
                                    if (getView() != null) {
                                        getView().showMatchError(code.getNumber(), "");
                                    }
                                }
                            }
                        }
                    }
                });
    }

    //赛事 游戏加入 邀请功能
    public void sendInvite(Player info, long roomId, int gamePay, int gameId, GameType type, GameGroup gameGroup) {
        // Builds the sender card from the logged-in player. A null nickname or face URL becomes an
        // empty string, because protobuf builders throw on null strings. ftype and placeId are
        // fixed at 0.
        Player selfPlayer = UserManager.getInstance().getSelfPlayer();
        PlayerShowInfo player = PlayerShowInfo.newBuilder()
                .setIdx(selfPlayer.getIdx())
                .setNikeName(selfPlayer.getNickName() == null ? "" : selfPlayer.getNickName())
                .setFaceUrl(selfPlayer.getFaceUrl() == null ? "" : selfPlayer.getFaceUrl())
                .setFaceId(selfPlayer.getFaceId())
                .setFtype(0)
                .setViplevel(selfPlayer.getVipLevel())
                .setCountry(selfPlayer.getCountry())
                .setLevel(selfPlayer.getLevel())
                .setPrettyId(selfPlayer.getPrettyId())
                .setPlaceId(0)
                .build();
        // Sends the invite with the sender card, the invitee's idx and the room and game
        // parameters, storing the id in inviteGameId. Only a non-SUCCESS result reaches the view,
        // through showInviteFailed, and a null payload is ignored.
        inviteGameId = SocketManager.request(MessageInviteGameResponse.class)
                .setTargetClass(MessageInviteGame.class)
                .setRetryCount(Command.INVITE_GAME_VALUE)
                .putParam("Command", Command.INVITE_GAME)
                .putParam("InviteIdx", info.getIdx()) // 收信人
                .putParam("Roomid", roomId)
                .putParam("Player", player)
                .putParam("GameId", gameId)
                .putParam("GamePay", gamePay)
                .putParam("GameType", type)
                .putParam("GameGroup", gameGroup)
                .send(new ResponseHandler<MessageInviteGameResponse>() {
                    @Override
                    public void onResponse(DataProvider<MessageInviteGameResponse> dataProvider) {
                        MessageInviteGameResponse pro = dataProvider.getData();
                        if (pro != null) {
                            OperateResult result = pro.getResult();
                            if (result != OperateResult.SUCCESS) {
                                if (getView() != null) {
                                    getView().showInviteFailed();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Registers the handler for private-room cancel replies and returns its id. Both branches call
     * showCancelResult with isPrivate set to true.
     */
    public final int listenGarreVoCancel() {
        return SocketManager.request(GarreVoCancelResponse.class)
                .setRetryCount(Command.MATCH_GAME_PRIVATE_CANCEL_VALUE)
                .sendSilently(new ResponseHandler<GarreVoCancelResponse>() {
                    @Override
                    public void onResponse(DataProvider<GarreVoCancelResponse> dataProvider) {
                        GarreVoCancelResponse pro = dataProvider.getData();
                        if (pro != null) {
                            // On SUCCESS the room-cancelled string is shown with the result
                            // number, whoever sent the cancel.
                            if (pro.getResult() == OperateResult.SUCCESS) {
                                Logger2.infoWithDefaultTag("房主取消房间的返回包");
                                String msg = ResourceUtils.getString(R.string.cancel_room);
                                if (getView() != null) {
                                    getView().showCancelResult(pro.getResult().getNumber(), msg, true);
                                }

                            } else {
                                // On failure, the idx in the reply is compared with the logged-in
                                // user's idx from UserManager. Only that user sees the
                                // cancel-failed text with the error code, so other room members
                                // get no message.
                                int uuid = UserManager.getInstance().getBasicInfo().getIdx();
                                if (pro.getIdx() == uuid) {
                                    String tips = ResourceUtils.getString(R.string.cancel_room_failed);
                                    if (getView() != null) {
                                        getView().showCancelResult(pro.getCode().getNumber(), tips, true);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Registers a MatchGameCancelResponse handler, stores its id in matchGameCancelId and also
     * returns it.
     */
    public final int sendMatchCancel() {
        matchGameCancelId = SocketManager.request(MatchGameCancelResponse.class)
                .setTargetClass(MatchGameCancelRequest.class)
                .setRetryCount(Command.MATCH_CANCEL_VALUE)
                .sendSilently(new ResponseHandler<MatchGameCancelResponse>() {
                    @Override
                    public void onResponse(DataProvider<MatchGameCancelResponse> dataProvider) {
                        // The view is checked before the payload is read, so a reply that arrives
                        // with no view attached is dropped entirely.
                        if (getView() != null) {
                            MatchGameCancelResponse pro = dataProvider.getData();
                            if (pro != null && pro.getResult() == OperateResult.SUCCESS) {
                                Logger2.infoWithDefaultTag("取消匹配成功");
                                // Only a successful private cancel calls showCancelResult, with an
                                // empty message and isPrivate false. A successful public cancel is
                                // only logged.
                                if (pro.getIsPrivate() == 1){
                                    Log.i("devuser","finish GarreVoFragment");
                                    getView().showCancelResult(pro.getResult().getNumber(), "", false);
                                }
                            }
                        }
                    }
                });
        return matchGameCancelId;

    }

    @Override
    public Lifecycle getLifecycle() {
        // The lifecycle is looked up in LifecycleHelper using this presenter as the key.
        return LifecycleHelper.getLifecycle(this);
    }

    @Override
    public void destroy() {
        // Removes all nine stored request ids. An id whose method never ran still holds Java's
        // default 0 when it is passed here.
        SocketManager.removeRequest(startListenerId);
        SocketManager.removeRequest(matchInfoListenerId);
        SocketManager.removeRequest(privateCancelListenerId);
        SocketManager.removeRequest(inviteGameId);
        SocketManager.removeRequest(matchCancelId);
        SocketManager.removeRequest(joinGameId);
        SocketManager.removeRequest(privateStartId);
        SocketManager.removeRequest(matchGameId);
        SocketManager.removeRequest(matchGameCancelId);
    }

    @Override
    public MatchView getView() {
        // Returns whatever is attached through setView, cast to MatchView. Every handler checks it
        // for null before making a UI call.
        return (MatchView) LifecycleHelper.getAttachedView(this);
    }

    @Override
    public void init() {
        // Each registration's id goes into its field for destroy. Calling init again overwrites
        // those ids with the new registrations.
        startListenerId = listenMatchGameStart();
        matchInfoListenerId = listenMatchGameInfo();
        privateCancelListenerId = listenGarreVoCancel();
        matchGameId = requestMatchGame();
        matchGameCancelId = sendMatchCancel();
    }

    @Override
    public int joinGame(int gameId, int idx, int toId) {
        // Sends a join request with IsCanRePlay fixed at 1 and stores the returned id in
        // joinGameId before returning it.
        return joinGameId = SocketManager.request(JoinGameResponse.class)
                .setTargetClass(JoinGameRequest.class)
                .setRetryCount(Command.JOIN_GAME_VALUE)
                .putParam("Command", Command.JOIN_GAME)
                .putParam("Idx", idx)
                .putParam("IsCanRePlay", 1)
                .putParam("ToId", toId)
                .putParam("GameId", gameId)
                .send(new ResponseHandler<JoinGameResponse>() {
                    @Override
                    public void onResponse(DataProvider<JoinGameResponse> dataProvider) {
                        JoinGameResponse pro = dataProvider.getData();
                        if (pro != null) {
                            // A SUCCESS reply makes no view call.
                            if (pro.getResult() == OperateResult.SUCCESS) {
                                int uuid = pro.getIdx();
                                int curPlayerId = UserManager.getInstance().getBasicInfo().getIdx();
                            } else {
                                // The generic join-failed text is the fallback, and the switch
                                // replaces it only for the six listed codes.
                                String msg = ResourceUtils.getString(R.string.joined_room_failed);
                                ErrorCode error = pro.getCode();
                                // Example: JOIN_GAME_NO_SPACE shows the room-full string, and any
                                // code not listed falls to default and keeps the generic
                                // join-failed text.
                                switch (error) {
                                    case NO_MONEY:
                                        msg = ResourceUtils.getString(R.string.insufficient_golds);
                                        break;
                                    case JOIN_GAME_REPAIRS:
                                        msg = ResourceUtils.getString(R.string.refair);
                                        break;
                                    case JOIN_GAME_WRONG_ID:
                                        msg = ResourceUtils.getString(R.string.roomid_error);
                                        break;
                                    case JOIN_GAME_NO_SPACE:
                                        msg = ResourceUtils.getString(R.string.game_room_full);
                                        break;
                                    case JOIN_GAME_ALREADY_BEGUN:
                                        msg = ResourceUtils.getString(R.string.game_started);
                                        break;
                                    case JOIN_GAME_ALREADY_IN:
                                        msg = ResourceUtils.getString(R.string.already_in_room);
                                        break;
                                    default:
                                        break;
                                }
                                if (getView() != null) {
                                    getView().showJoinError(msg);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onResume4() {
        // Detaches the presenter's view through LifecycleHelper, the counterpart of the attach in
        // setView.
        LifecycleHelper.detach(this);
    }

    @Override
    public int startGarreVo(int idx) {
        // Sends the private-room start request for the given idx and stores the id in
        // privateStartId, which is also returned.
        privateStartId = SocketManager.request(GarreVoStartResponse.class)
                .setTargetClass(GarreVoStartRequest.class)
                .setRetryCount(Command.MATCH_GAME_PRIVATE_START_VALUE)
                .putParam("Command", Command.MATCH_GAME_PRIVATE_START)
                .putParam("Idx", idx)
                .send(new ResponseHandler<GarreVoStartResponse>() {
                    @Override
                    public void onResponse(DataProvider<GarreVoStartResponse> dataProvider) {
                        GarreVoStartResponse pro = dataProvider.getData();
                        if (pro != null) {
                            // SUCCESS is only logged. A failure passes the error code's number
                            // with the start-failed string to showStartError, and a null payload
                            // is ignored.
                            if (pro.getResult() == OperateResult.SUCCESS) {
                                Logger2.infoWithDefaultTag("房主请求开始游戏的返回包");
                            } else {
                                if (getView() != null) {
                                    getView().showStartError(pro.getCode().getNumber(), ResourceUtils.getString(R.string.start_game_failed));
                                }
                            }
                        }
                    }
                });
        return privateStartId;
    }

    @Override
    public void setView(MatchView view) {
        // Registers the view with LifecycleHelper under this presenter so getView can retrieve it.
        LifecycleHelper.attach(this, view);
    }

    @Override
    public int cancelMatch(int idx, int gameId, int gamePay, int playerNum) {
        // Sends a cancel request in the background with IsPrivate 1, GameType NORMAL and GameGroup
        // SPORTS_MODE fixed, then stores the returned id in matchCancelId. Its handler makes no
        // use of the reply.
        return matchCancelId = SocketManager.request(MatchGameCancelResponse.class)
                .setTargetClass(MatchGameCancelRequest.class)
                .setRetryCount(Command.MATCH_CANCEL_VALUE)
                .putParam("Command", Command.MATCH_CANCEL)
                .putParam("Idx", idx)
                .putParam("GameId", gameId)
                .putParam("GamePay", gamePay)
                .putParam("PlayerNum", playerNum)
                .putParam("IsPrivate", 1)
                .putParam("GameType", GameType.NORMAL)
                .putParam("GameGroup", GameGroup.SPORTS_MODE)
                .setRunInBackground(true)
                .send(new ResponseHandler<MatchGameCancelResponse>() {
                    @Override
                    public void onResponse(DataProvider<MatchGameCancelResponse> dataProvider) {

                    }
                });
    }

    /**
     * A null player is ignored. Otherwise the chat invite (RoomCallback) is issued first and the
     * socket invite after it, so a socket failure reported by showInviteFailed can follow an
     * already-issued message.
     */
    @Override
    public void inviteToGame(Player player, String msg, long roomId, int gamePay, int gameId, GameType type, GameGroup gameGroup) {
        if (player == null) {
            return;
        }
        ServiceRegistry.getInstance().getRoomCallback().showGameRoomInvite(player, msg, 0, 1, roomId, 4, gamePay, gameId, type);
        sendInvite(player, roomId, gamePay, gameId, type, gameGroup);
    }
}
