/*
 * Presenter for a one-to-one friend chat screen, implementing the ChatMessageListener callbacks.
 * Live chat events reach it through chatListener and are passed on to the attached ChatView.
 * History pages are read from the chat-message database on a background thread and shown on the
 * main thread. Accepted game, team and VIP invites become hall or socket join requests; the result
 * either opens a room or marks the invite message expired, both in the database and in the view.
 * Shared state is the current sessionId, lastMsg for time separators, and two private-room
 * responses that must both arrive before a room is entered; onNameChanged registers the listener
 * and destroy unregisters it.
 */
package app.friend.chat;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.example.friends.R;
import com.google.protobuf.InvalidProtocolBufferException;
import com.norrira.games.common.chat.ChatManager;
import com.norrira.games.common.chat.entity.CarromTeamInviteMsg;
import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.common.chat.entity.GameInviteMsg;
import com.norrira.games.common.chat.entity.GiftChatMsg;
import com.norrira.games.common.chat.entity.JackarooTeamInviteMsg;
import com.norrira.games.common.chat.entity.TeamBlackNightInviteMsg;
import com.norrira.games.common.chat.entity.TeamInviteMsg;
import com.norrira.games.common.chat.entity.TextChatMsg;
import com.norrira.games.common.db.model.ChatMsgDBModel;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.friends.Address;
import com.norrira.games.friends.ChatFragment;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.Player;
import com.norrira.match.integrate.athenaviproomservice.proto.JoinRoomResponse;
import com.norrira.match.integrate.athenaviproomservice.proto.JoinTheRoomRequest;
import com.norrira.match.integrate.athenaviproomservice.proto.VipStatus;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.core.SessionHub;
import app.game.ServiceRegistry;
import app.session.UserManager;
import event.MessageBus;
import tracking.ApiClient;
import analytics.FeatureToggle;
import tracking.CollectionUtils2;
import analytics.MsgIdGenerator;
import tracking.ToastUtil;
import app.mvp.LifecycleHelper;

import util.Logger;
import util.MainThreadHelper;
import app.util2.ResourceUtils;
import app.util2.ServerTimeUtils;
import request.ProtoRequest;
import response.ResponseCallback;
import response.ProtoResponse;
import app.database.DatabaseManager;

import app.codec.SocketCallbacks;
import app.codec.RpcRequest;
import app.codec.Packet;
import app.codec.ParsedPacket;

import org.json.JSONException;

/**
 * Holds no view reference of its own; every view access goes through getView(), which is null
 * while detached, so nearly every asynchronous callback re-checks it before casting to
 * ChatView.
 */
public class FriendChatPresenter implements ChatMessageListener {

    /**
     * ChatManager listener, registered in onNameChanged and removed in destroy. Incoming messages
     * go to showMessage with false, while messages the user sends locally use true in
     * onMessageSendResult. Updated (recalled) messages go to removeMessage, which updates the
     * stored copy in place, and events arriving with no view attached are dropped after the base
     * handling.
     */
    public ChatManager.ChatMsgListener chatListener = new ChatManager.ChatMsgListener() {
        @Override
        public void onMsgReceived(ChatMsg msg) {
            // Base handling runs before the view check, so it still happens while no view is
            // attached.
            super.onMsgReceived(msg);
            if (getView() != null) {
                getView().showMessage(msg, false);
            }
        }

        @Override
        public void onMsgUpdated(ChatMsg msg) {
            super.onMsgUpdated(msg);
            if (getView() != null) {
                getView().removeMessage(msg);
            }
        }
    };

    /**
     * Handles returned by enqueue for the two private-room requests. They are kept so that
     * onNameChanged, destroy and the requests' own callbacks can cancel them.
     */
    public int privateRoomRequest;
    public int matchGameInfoRequest;
    /**
     * Conversation being shown; set by onNameChanged and onRecordRemoved, and read by the range
     * reload in onMessageDeleted.
     */
    public String sessionId;
    /**
     * Game invite accepted most recently through onGameInvite; it is replaced on every call and
     * marked expired once requestMatchGameInfo enters the private room.
     */
    public ChatMsg pendingInviteMsg;
    /**
     * The two halves needed to enter a private room. requestPrivateRoom and requestMatchGameInfo
     * clear them before asking again, and the room is entered by whichever callback stores the
     * second of the two.
     */
    public HallProtobuf.PrivateMatchGameResponse privateRoomResponse;
    public HallProtobuf.MatchGameInfoResponse matchGameInfo;
    /**
     * Most recent message known to the presenter, used for the 10-minute time-separator rule.
     * querySessionMessages sets it to the last loaded message, and a successful send in
     * onMessageSendResult replaces it.
     */
    public ChatMsg lastMsg;

    /**
     * Reloads the session as a full, not last-only, page; with increaseId 0 this becomes the first
     * page read from the newest message.
     */
    @Override
    public void onSessionRemoved(String sessionId, long increaseId) {
        onRecordRemoved(sessionId, increaseId, false);
    }

    /**
     * Accepts a Jackaroo team invite. The ludo mode is mapped to a hall GameType, falling back to
     * JACKAROO_BASIC when getMode returns null or its id has no matching GameType. For example, an
     * unknown ludoMode makes mode null, so JACKAROO_BASIC is sent.
     */
    @Override
    public void onJackarooInvite(JackarooTeamInviteMsg msg, final int gameId, int ludoMode, final String teamCode, int idx) {
        GameTypeConstant.LudoMode mode = GameTypeConstant.LudoMode.getMode(ludoMode);
        HallProtobuf.GameType gameType = HallProtobuf.GameType.JACKAROO_BASIC;
        if (mode != null) {
            HallProtobuf.GameType type = HallProtobuf.GameType.forNumber(mode.getId());
            if (type != null) {
                gameType = type;
            }
        }

        // Captured by the response callback, whose expireMsg updates this exact message object.
        final JackarooTeamInviteMsg inviteMsg = msg;
        // TEAM command carrying the resolved game type, the team code, the inviter idx and game
        // id. Unlike onTeamInvite, this request includes GameType.
        ProtoRequest.create(HallProtobuf.TeamResponse.class).request(HallProtobuf.TeamRequest.class)
                .command(HallProtobuf.Command.TEAM.getNumber())
                .param("Command", HallProtobuf.Command.TEAM)
                .param("Op", 2)
                .param("GameType", gameType)
                .param("Idx", idx)
                .param("GameId", gameId)
                .param("PlayerNum", 2)
                .param("TeamCode", teamCode).send(new ResponseCallback<HallProtobuf.TeamResponse>() {
            @Override
            public void onResponse(ProtoResponse<HallProtobuf.TeamResponse> protoResponse) {
                Logger.i("TeamCreateFragment:joinGameRoom", "response");
                HallProtobuf.TeamResponse result = protoResponse.getData();
                // On success the playing flag is raised, the Jackaroo team room is
                // entered with the response's pay and type, and the invite is expired so it
                // renders as used.
                if (result.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                    ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(true);
                    ServiceRegistry.getInstance().getPrimaryHandler().openJackarooPre(result.getGamePay(), result.getGameType().getNumber(), false, result);
                    expireMsg(inviteMsg);
                    return;
                }
                // The player already belongs to another team: the room manager's Jackaroo variant
                // receives the team code and response, and the invite is expired.
                if (result.getCode() == HallProtobuf.ErrorCode.team_join_fail_in_other_team) {
                    Logger.d("TeamCreateFragment:joinGameRoom", "response:" + result.getCode());
                    ServiceRegistry.getInstance().getPrimaryHandler().onTeamResponse(teamCode, result);
                    expireMsg(inviteMsg);
                    return;
                }

                // The tip stays empty for codes not matched below, so those fall to the end and
                // expire the invite without a toast.
                String tip = "";
                if (result.getCode() == HallProtobuf.ErrorCode.team_join_fail_not_exist_team) {
                    tip = ResourceUtils.getString(R.string.team_op_fail_not_exist_team);
                    expireMsg(inviteMsg);
                } else if (result.getCode() == HallProtobuf.ErrorCode.team_join_fail_full) {
                    // A full team shows the same text as a missing team.
                    tip = ResourceUtils.getString(R.string.team_op_fail_not_exist_team);
                    expireMsg(inviteMsg);
                } else if (result.getCode() == HallProtobuf.ErrorCode.MATCH_GAME_FAILD_WRONGINFO) {
                    tip = ResourceUtils.getString(R.string.match_game_fail_1100);
                    expireMsg(inviteMsg);
                } else if (result.getCode() == HallProtobuf.ErrorCode.MATCH_JACKAROO_FAILED_CLOSED) {
                    tip = ResourceUtils.getString(R.string.G_1430_247);
                    expireMsg(inviteMsg);
                } else if (result.getCode() == HallProtobuf.ErrorCode.MATCH_JACKAROO_VERSION_FAILED) {
                    tip = ResourceUtils.getString(R.string.G_1430_288);
                    expireMsg(inviteMsg);
                } else if (result.getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
                    Activity activity = SessionHub.getInstance().getLobbyView().getHostActivity();
                    if (activity != null && !activity.isFinishing()) {
                        SessionHub.getInstance().getLobbyView().showTimedMessage(ResourceUtils.getString(R.string.team_gold_low_tip),
                                1, result.getGamePay());
                    }
                    return;
                } else if (result.getCode() == HallProtobuf.ErrorCode.team_join_fail_in_punish) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1430_145)
                            .replace("XXX", ServerTimeUtils.formatDateMinutes(result.getPunishEndTime())));
                    return;
                }

                // Codes that chose a tip above have already run expireMsg once and run it again
                // here. Unmatched codes are expired here for the first time, with no toast.
                expireMsg(inviteMsg);
                if (!TextUtils.isEmpty(tip)) {
                    ToastUtil.showShort(tip);
                }
            }

            // Writes the expired state to the database on a background thread, sets the in-memory
            // flag right away, and passes the message back to the view's addMessage so the list
            // receives the updated object.
            public final void expireMsg(final JackarooTeamInviteMsg inviteMsg) {
                MainThreadHelper.runOnBackground(new Runnable() {
                    @Override
                    public void run() {
                        DatabaseManager.getInstance().getDatabase().getChatMsgDao().setMsgExpired(inviteMsg.getMsgId());
                    }
                });
                inviteMsg.setExpired(true);
                if (getView() != null) {
                    getView().addMessage(inviteMsg);
                }
            }
        });
    }

    /**
     * Accepts a Ludo team invite with the same TEAM request as the Jackaroo path, but without a
     * GameType. The handling differs in two places: success enters a Ludo team room, and
     * MATCH_GAME_FAILD_WRONGINFO only toasts, leaving the invite active.
     */
    @Override
    public void onTeamInvite(TeamInviteMsg msg, final int gameId, final String teamCode, int idx) {
        final TeamInviteMsg inviteMsg = msg;
        ProtoRequest.create(HallProtobuf.TeamResponse.class).request(HallProtobuf.TeamRequest.class)
                .command(HallProtobuf.Command.TEAM.getNumber())
                .param("Command", HallProtobuf.Command.TEAM)
                .param("Op", 2)
                .param("Idx", idx)
                .param("GameId", gameId)
                .param("PlayerNum", 2)
                .param("TeamCode", teamCode).send(new ResponseCallback<HallProtobuf.TeamResponse>() {
            @Override
            public void onResponse(ProtoResponse<HallProtobuf.TeamResponse> protoResponse) {
                Logger.i("TeamCreateFragment:joinGameRoom", "response");
                HallProtobuf.TeamResponse result = protoResponse.getData();
                if (result.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                    ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(true);
                    // The response's game type number is mapped through LudoMode to its value, and
                    // a PROP_MODE game group becomes the boolean argument; the following false is
                    // the slot onBlackNightInvite sets to true.
                    ServiceRegistry.getInstance().getPrimaryHandler().onMatchStateChanged(result.getGamePay(), GameTypeConstant.LudoMode.getMode(result.getGameType().getNumber()).getValue(),
                            result.getGameGroup() == HallProtobuf.GameGroup.PROP_MODE, false, result);
                    expireMsg(inviteMsg);
                    return;
                }
                if (result.getCode() == HallProtobuf.ErrorCode.team_join_fail_in_other_team) {
                    Logger.d("TeamCreateFragment:joinGameRoom", "response:" + result.getCode());
                    ServiceRegistry.getInstance().getPrimaryHandler().onTeamUpdated(teamCode, result);
                    expireMsg(inviteMsg);
                    return;
                }

                String tip = "";
                if (result.getCode() == HallProtobuf.ErrorCode.team_join_fail_not_exist_team) {
                    tip = ResourceUtils.getString(R.string.team_op_fail_not_exist_team);
                    expireMsg(inviteMsg);
                } else if (result.getCode() == HallProtobuf.ErrorCode.team_join_fail_full) {
                    tip = ResourceUtils.getString(R.string.team_op_fail_not_exist_team);
                    expireMsg(inviteMsg);
                } else if (result.getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
                    Activity activity = SessionHub.getInstance().getLobbyView().getHostActivity();
                    if (activity != null && !activity.isFinishing()) {
                        SessionHub.getInstance().getLobbyView().showTimedMessage(ResourceUtils.getString(R.string.team_gold_low_tip),
                                1, result.getGamePay());
                    }
                    return;
                } else if (result.getCode() == HallProtobuf.ErrorCode.team_join_fail_in_punish) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1430_145)
                            .replace("XXX", ServerTimeUtils.formatDateMinutes(result.getPunishEndTime())));
                    return;
                } else if (result.getCode() == HallProtobuf.ErrorCode.MATCH_GAME_FAILD_WRONGINFO) {
                    // Here the wrong-info code returns before any expireMsg call, unlike the
                    // Jackaroo handler, which expires the invite for the same code.
                    ToastUtil.showShort(ResourceUtils.getString(R.string.match_game_fail_1100));
                    return;
                }

                expireMsg(inviteMsg);
                if (!TextUtils.isEmpty(tip)) {
                    ToastUtil.showShort(tip);
                }
            }

            public final void expireMsg(final TeamInviteMsg inviteMsg) {
                MainThreadHelper.runOnBackground(new Runnable() {
                    @Override
                    public void run() {
                        DatabaseManager.getInstance().getDatabase().getChatMsgDao().setMsgExpired(inviteMsg.getMsgId());
                    }
                });
                inviteMsg.setExpired(true);
                if (getView() != null) {
                    getView().addMessage(inviteMsg);
                }
            }
        });
    }

    /**
     * Loads one page of history for a session, off the main thread. LoadSessionTask queries the
     * database and then posts ShowSessionTask to the main thread. increaseId 0 flags the page as
     * the first one, and isLast chooses the last-only query.
     */
    @Override
    public void onRecordRemoved(String sessionId, long increaseId, boolean isLast) {
        this.sessionId = sessionId;
        FriendChatPresenter.LoadSessionTask loadTask = new FriendChatPresenter.LoadSessionTask(sessionId, increaseId, isLast, increaseId == 0);
        MainThreadHelper.runOnBackground(loadTask);
    }

    /**
     * Answers a plain game invitation with a JOIN_GAME request. tableId is sent as Idx and seatId
     * as ToId. The invite is stored in pendingInviteMsg so it can be expired once the private room
     * is actually entered.
     */
    @Override
    public void onGameInvite(int gameId, int tableId, int seatId, GameInviteMsg msg) {
        Logger.d("chat_dev", "接受好友邀请。。。。。" +
                gameId + "  " + tableId + "    " + seatId + "  ");
        pendingInviteMsg = msg;

        ProtoRequest request = ProtoRequest.create(HallProtobuf.JoinGameResponse.class)
                .request(HallProtobuf.JoinGameRequest.class)
                .command(HallProtobuf.Command.JOIN_GAME.getNumber())
                .param("Command", HallProtobuf.Command.JOIN_GAME)
                .param("Idx", tableId)
                .param("IsCanRePlay", 1)
                .param("ToId", seatId)
                .param("GameId", gameId);
        // RoomKey is added only when the invite carries a non-empty one; a null msg sends the
        // request without it.
        if (msg != null && !TextUtils.isEmpty(msg.getRoomKey())) {
            Logger.d("chat_dev", "接受邀请roomkey" + msg.getRoomKey());
            request.param("RoomKey", msg.getRoomKey());
        }
        request.send(new ResponseCallback<HallProtobuf.JoinGameResponse>() {
            @Override
            public void onResponse(ProtoResponse<HallProtobuf.JoinGameResponse> protoResponse) {
                HallProtobuf.JoinGameResponse result = protoResponse.getData();
                // Missing response data ends handling without expiring the invite.
                if (result == null) {
                    return;
                }
                // Success does not enter a room here. It starts both private-room requests, and
                // entry happens later in whichever callback stores the second response. Each
                // request clears its earlier response first.
                if (result.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                    requestPrivateRoom();
                    requestMatchGameInfo();
                    result.getIdx();
                    UserManager.getInstance().getBasicInfo().getIdx();
                } else {
                    // Any failure expires the invite in the database. The in-memory flag and the
                    // view refresh happen only while a view is attached.
                    if (null != msg) {
                        MainThreadHelper.runOnBackground(new Runnable() {
                            @Override
                            public void run() {
                                DatabaseManager.getInstance().getDatabase().getChatMsgDao().setMsgExpired(msg.getMsgId());
                            }
                        });

                        if (null != getView()) {
                            msg.setExpired(true);
                            getView().addMessage(msg);
                        }
                    }
                    FeatureToggle.enableFlag48();
                    // Generic failure text by default; the switch replaces it for known codes.
                    // JOIN_GAME_ALREADY_BEGUN reuses the wrong-id text, and codes not listed keep
                    // the generic one.
                    String tip = ResourceUtils.getString(R.string.joined_room_failed);
                    switch (result.getCode()) {
                        case NO_MONEY: {
                            tip = ResourceUtils.getString(R.string.insufficient_golds);
                            break;
                        }
                        case JOIN_GAME_REPAIRS: {
                            tip = ResourceUtils.getString(R.string.refair);
                            break;
                        }
                        case JOIN_GAME_WRONG_ID: {
                            tip = ResourceUtils.getString(R.string.roomid_error);
                            break;
                        }
                        case JOIN_GAME_NO_SPACE: {
                            tip = ResourceUtils.getString(R.string.game_room_full);
                            break;
                        }
                        case JOIN_GAME_ALREADY_BEGUN: {
                            tip = ResourceUtils.getString(R.string.roomid_error);
                            break;
                        }
                        case JOIN_GAME_ALREADY_IN: {
                            tip = ResourceUtils.getString(R.string.already_in_room);
                            break;
                        }
                    }
                    // The tip is posted as the payload of event 13 rather than shown as a toast
                    // here.
                    MessageBus.post(13, tip);
                }
            }
        });
    }

    /**
     * Despite the name, this sends PRIVATE_CHAT_BACKGROUND_SET with the given idx as
     * ExpiredBackgroundId and 0 as BackgroundId. Event 84 is posted only when the server reports
     * SUCCESS.
     */
    @Override
    public void onRoomClosed(long idx) {

        ProtoRequest.create(HallProtobuf.SetFriendBackgroundResponse.class).request(HallProtobuf.SetFriendBackgroundRequest.class)
                .command(HallProtobuf.Command.PRIVATE_CHAT_BACKGROUND_SET.getNumber())
                .param("Command", HallProtobuf.Command.PRIVATE_CHAT_BACKGROUND_SET)
                .param("ExpiredBackgroundId", idx)
                .param("BackgroundId", 0L).send(new ResponseCallback<HallProtobuf.SetFriendBackgroundResponse>() {
            @Override
            public void onResponse(ProtoResponse<HallProtobuf.SetFriendBackgroundResponse> protoResponse) {
                HallProtobuf.SetFriendBackgroundResponse response = protoResponse.getData();
                // Null response data is ignored, so neither event 84 nor any feedback follows.
                if (response == null) return;
                if (response.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                    MessageBus.post(84);
                }
            }
        });
    }

    /**
     * Maps mute true to 1 and false to 0 for setAcceptFriendPush for the friend idx, and posts
     * event 84 on success. Failures reach only the ApiCallback base handling.
     */
    @Override
    public void onMuteChanged(int idx, boolean mute) {
        ApiClient.createPrimaryApi(Address.class).setAcceptFriendPush(mute ? 1 : 0, idx).enqueue(new SimpleApiResultCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                MessageBus.post(84);
            }
        });
    }

    /**
     * Sends FRIEND_TOP_SET with Top 1 or 0. On SUCCESS it shows a toast chosen by the requested
     * direction and posts event 84; null data or another result gives no feedback.
     */
    @Override
    public void onOnlineChanged(int friendId, boolean top) {
        ProtoRequest.create(HallProtobuf.SetFriendTopResponse.class).request(HallProtobuf.SetFriendTopRequest.class)
                .command(HallProtobuf.Command.FRIEND_TOP_SET.getNumber())
                .param("Command", HallProtobuf.Command.FRIEND_TOP_SET)
                .param("FriendId", friendId)
                .param("Top", top ? 1 : 0).send(new ResponseCallback<HallProtobuf.SetFriendTopResponse>() {
            @Override
            public void onResponse(ProtoResponse<HallProtobuf.SetFriendTopResponse> protoResponse) {
                HallProtobuf.SetFriendTopResponse response = protoResponse.getData();
                if (response != null && response.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                    if (top) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1340_292));
                    } else {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1340_306));
                    }
                    MessageBus.post(84);
                }
            }
        });
    }

    /**
     * Switches the presenter to a session: records the id, tags chatListener with the chat partner's idx
     * and registers it with ChatManager. Both private-room requests are cancelled before they are
     * re-issued, so a response to the old handles cannot land after the new ones are stored.
     */
    @Override
    public void onNameChanged(int currentSessionType, String currentSessionId) {
        sessionId = currentSessionId;
        chatListener.setFilterId(currentSessionType);
        ChatManager.getInstance().addListener(chatListener);
        ProtoRequest.cancel(matchGameInfoRequest);
        ProtoRequest.cancel(privateRoomRequest);
        // Match info is requested before the private-room data here, the reverse of onGameInvite.
        // Entry happens once both responses are stored, in either order.
        requestMatchGameInfo();
        requestPrivateRoom();
    }

    /**
     * Asks for match-game info and stores its handle. On the first response the callback cancels
     * its own handle. Only a private game, with IsPrivate equal to 1, is kept, and the room is
     * entered here if privateRoomResponse is already set.
     */
    private void requestMatchGameInfo() {
        matchGameInfo = null;
        matchGameInfoRequest = ProtoRequest.create(HallProtobuf.MatchGameInfoResponse.class)
                .command(HallProtobuf.Command.MATCH_GAME_INFO.getNumber())
                .send(new ResponseCallback<HallProtobuf.MatchGameInfoResponse>() {
                    @Override
                    public void onResponse(ProtoResponse<HallProtobuf.MatchGameInfoResponse> protoResponse) {
                        // Runs for every response, including non-private and null ones, before the
                        // private check.
                        FeatureToggle.enableFlag48();
                        ProtoRequest.cancel(matchGameInfoRequest);
                        HallProtobuf.MatchGameInfoResponse result = protoResponse.getData();
                        Logger.d("chat_dev", "MatchGameInfoResponse back ");
                        // Null data or a non-private game leaves matchGameInfo null and enters
                        // no room.
                        if (result == null || result.getIsPrivate() != 1) {
                            return;
                        }

                        Logger.d("chat_dev", "MatchGameInfoResponse is Private");
                        matchGameInfo = result;

                        // A private-room response that arrives after this point opens the room
                        // from requestPrivateRoom's callback instead.
                        if (privateRoomResponse != null) {
                            enterPrivateRoom();
                        }
                    }
                });
    }

    private void enterPrivateRoom() {
        Logger.d("chat_dev", "开始进入私人房间");
        Logger.d("chat_dev", "进入私人房间");
        ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(true);
        ServiceRegistry.getInstance().getPrimaryHandler().onPrivateMatchInfo(privateRoomResponse, matchGameInfo);

        // Once the room is entered, the invite accepted in onGameInvite is
        // expired in the database, flagged in memory and passed back to the
        // view.
        if (null != pendingInviteMsg) {
            MainThreadHelper.runOnBackground(new Runnable() {
                @Override
                public void run() {
                    DatabaseManager.getInstance().getDatabase().getChatMsgDao().setMsgExpired(pendingInviteMsg.getMsgId());
                }
            });

            pendingInviteMsg.setExpired(true);

            if (null != getView()) {
                getView().addMessage(pendingInviteMsg);
            }
        }
    }

    /**
     * Resets the stored private-room response, then enqueues a MATCH_GAME_PRIVATE request.
     * Clearing the field first keeps an earlier response from pairing with newly arriving match
     * info.
     */
    private void requestPrivateRoom() {
        privateRoomResponse = null;
        privateRoomRequest = ProtoRequest.create(HallProtobuf.PrivateMatchGameResponse.class)
                .command(HallProtobuf.Command.MATCH_GAME_PRIVATE.getNumber())
                .send(new ResponseCallback<HallProtobuf.PrivateMatchGameResponse>() {
                    @Override
                    public void onResponse(ProtoResponse<HallProtobuf.PrivateMatchGameResponse> protoResponse) {
                        HallProtobuf.PrivateMatchGameResponse result = protoResponse.getData();
                        // A JUMP_JUMP response is ignored without cancelling the handle, so the
                        // callback stays registered and the field stays null.
                        if (result.getGameId() == GameTypeConstant.GameType.JUMP_JUMP.getId()) {
                            return;
                        }
                        // Cancels its own handle, then stores the result; the room is entered here
                        // if match info is already stored.
                        ProtoRequest.cancel(privateRoomRequest);
                        privateRoomResponse = result;
                        Logger.log("返回私人房间---基本信息");
                        if (matchGameInfo != null) {
                            enterPrivateRoom();
                        }
                    }
                });
    }

    /**
     * Forwards with no caller callback, passing the boolean as hasError; onGiftReceived passes
     * false, so its reply takes the normal path.
     */
    @Override
    public void onMessageSent(ChatMsg msg, boolean success) {
        onMessageSendResult(msg, success, null);
    }

    /**
     * Updates the view for a message being sent, then hands it to ChatManager.sendMsg and
     * turns its outcome into view updates and toasts. The optional caller callback receives
     * success and status changes (failures), but not onSendFailed. A null msg is ignored.
     */
    @Override
    public void onMessageSendResult(ChatMsg msg, boolean hasError, ChatManager.SendCallback callback) {
        if (msg == null) {
            return;
        }

        // The error path gives the message status 2 and re-adds it to the view. It skips the
        // time-separator logic and leaves lastMsg unchanged, but still goes through sendMsg
        // below with hasError true.
        if (hasError) {
            msg.setStatus(2);
            if (null != getView()) {
                getView().addMessage(msg);
            }
        } else {
            // A separator is shown when more than ten minutes have passed since lastMsg. For
            // example, times 1,000,000 and 1,700,000 differ by 700,000 ms, which is more than
            // 600,000, so the time shows; a gap of exactly 600,000 does not show it.
            if (lastMsg != null) {
                /**
                 * if next msg time > last msg time 10 min,need show time
                 */
                if ((msg.getTime() - lastMsg.getTime()) > 10 * 60 * 1000) {
                    msg.setShowTime(true);
                } else {
                    msg.setShowTime(false);
                }
            } else {
                // With no earlier message known, the first message always shows its time.
                msg.setShowTime(true);
            }
            // Becomes the reference for the next separator check. This path calls getView()
            // without a null check, so it expects a view to be attached.
            lastMsg = msg;
            getView().showMessage(msg, true);
        }

        // Both lookups use the session id derived from the message. The push tip is flagged only
        // when there are at least 10 unread messages and pushes are enabled for that session: 10
        // unread sets it, 9 does not.
        int unreadCount = SessionHub.getInstance().getWalletController().getShareCount(ChatMsg.generateSessionId(msg));
        boolean isCanPush = SessionHub.getInstance().getWalletController().isShareSupported(ChatMsg.generateSessionId(msg));
        if (unreadCount >= 10 && isCanPush) {
            msg.setNeedShowPushTip(true);
        }
        // Sending happens on both paths; hasError is passed through so ChatManager receives the
        // same flag.
        ChatManager.getInstance().sendMsg(msg, hasError, new ChatManager.SendCallback() {
            @Override
            public void onSendFailed(ChatMsg chatMsg, int errCode, String errMsg) {
                // Only type 3021 messages with a non-empty errMsg show it; other errors are silent
                // here, and the caller callback is not told.
                if (chatMsg.getType() == 3021 && !TextUtils.isEmpty(errMsg)) {
                    ToastUtil.showShort(errMsg);
                }
            }

            // The view gets the original msg object, while the caller callback receives the
            // chatMsg reported by ChatManager.
            @Override
            public void onSendSuccess(ChatMsg chatMsg) {
                if (null != getView()) {
                    getView().addMessage(msg);
                }

                if (callback != null) {
                    callback.onSendSuccess(chatMsg);
                }
            }

            // The caller callback is notified first, then the view is refreshed, then errCode is
            // mapped to feedback.
            @Override
            public void onStatusChanged(ChatMsg msgToSend, int errCode) {
                if (callback != null) {
                    callback.onStatusChanged(msgToSend, errCode);
                }
                if (null != getView()) {
                    getView().addMessage(msg);
                }
                // -2 applies to every message type: the recipient is removed from the friend list,
                // event 84 is posted and the view list is cleared. Type 3020 messages also show a
                // toast.
                if (errCode == -2) {
                    if (msg.getType() == 3020) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1500_0135));
                    }
                    UserManager.getInstance().removeFriend(msg.getToPlayer().getIdx());
                    MessageBus.post(84);
                    if (getView() != null) {
                        getView().clearList();
                    }
                } else if (msg.getType() == 3020) {
                    // Opens the chat dialog only while the current lobby fragment is a
                    // ChatFragment, passing 1 for -1306 and 0 for -1307.
                    if (errCode == -1306 || errCode == -1307) {
                        Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
                        if (fragment instanceof ChatFragment) {
                            SessionHub.getInstance().getSettingsController().openInvite(SessionHub.getInstance().getLobbyView().getHostActivity(),
                                    fragment, errCode == -1306 ? 1 : 0, Boolean.TRUE);
                        }
                    } else if (errCode == -1029) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.account_frozen));
                    } else if (errCode == -1005) {
                        ToastUtil.showLong(ResourceUtils.getString(com.example.common.R.string.G_1500_0185));
                    } else if (errCode == -1019) {
                        ToastUtil.showLong(ResourceUtils.getString(com.example.common.R.string.G_1500_0183));
                    } else if (errCode == -1204) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.account_restrict));
                    } else if (errCode == -1205) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1500_0138));
                    } else if (errCode == -1088) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1500_0147));
                        MessageBus.post(56);
                    } else if (errCode == -1090) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.gift_send_price_change));
                        MessageBus.post(56);
                    } else if (errCode == -1000000) {
                        ToastUtil.showLong(ResourceUtils.getString(R.string.check_connecttion));
                    } else {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.gift_send_Unknown_Error) + ":" + errCode);
                    }
                }
            }
        });
    }

    /**
     * Despite the name, this loads the stored messages between the oldest message in the view and
     * a target message, then asks the view to insert them around that target. Calls with no view,
     * a null message, or a message id the view reports through isBlocked are ignored.
     */
    @Override
    public void onMessageDeleted(ChatMsg chatMsg) {
        if (null == getView()) {
            return;
        }

        if (null == chatMsg || getView().isBlocked(chatMsg.getMsgId())) {
            return;
        }

        // Work alternates between threads: a background lookup of the target row, the main thread
        // to read the view's last message, a background range query, and the main thread again for
        // the insert. Database calls stay off the main thread, and the view is touched only on it.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                List<ChatMsgDBModel> list = DatabaseManager.getInstance().getDatabase().getChatMsgDao().getMsgByMsgId(chatMsg.getMsgId());
                // An unknown message id ends the work with a toast and no insert.
                if (CollectionUtils2.isEmpty(list)) {
                    ToastUtil.showLong(ResourceUtils.getString(R.string.G_1400_132));
                    return;
                }
                // Only the first matching row is used; its increaseId becomes one bound of the
                // range query.
                final ChatMsgDBModel model = list.get(0);

                MainThreadHelper.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (null == getView()) {
                            return;
                        }
                        ChatMsg lastMsg = getView().getLastMessage();
                        // With no message in the view, Long.MAX_VALUE serves as the bound, so the
                        // range is open toward the newest.
                        final long beforeKey = null != lastMsg ? lastMsg.getIncreaseId() : Long.MAX_VALUE;
                        Runnable loadTask = new Runnable() {
                            @Override
                            public void run() {
                                // Reads the sessionId field at run time, so it queries whichever
                                // session is current when this runs.
                                List<ChatMsgDBModel> list = DatabaseManager.getInstance().getDatabase().getChatMsgDao().getAllMsgBySessionId(sessionId, beforeKey, model.getIncreaseId());
                                if (CollectionUtils2.isEmpty(list)) {
                                    ToastUtil.showLong(ResourceUtils.getString(R.string.G_1400_132));
                                    return;
                                }
                                // Ordered by ChatMsgDBModel.compareTo, the same ordering used for
                                // history pages.
                                Collections.sort(list, new Comparator<ChatMsgDBModel>() {
                                    @Override
                                    public int compare(ChatMsgDBModel o1, ChatMsgDBModel o2) {
                                        return o1.compareTo(o2);
                                    }
                                });
                                List<ChatMsg> messages = new ArrayList<>();
                                for (ChatMsgDBModel model : list) {
                                    ChatMsg msg = ChatMsg.createMsg(model);
                                    // Rows that do not convert, and type 5000 messages, are left
                                    // out, the same filter querySessionMessages applies.
                                    if (msg == null || msg.getType() == 5000) {
                                        continue;
                                    }
                                    messages.add(msg);
                                }

                                MainThreadHelper.runOnMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The view may have detached while the queries ran.
                                        if (null == getView()) {
                                            return;
                                        }
                                        getView().insertMessages(messages, chatMsg);
                                    }
                                });
                            }
                        };
                        MainThreadHelper.runOnBackground(loadTask);
                    }
                });
            }
        };

        MainThreadHelper.runOnBackground(task);
    }

    /**
     * Removes the message from the view. getView() is used without a null check, so a view must be
     * attached.
     */
    @Override
    public void onMessageRead(ChatMsg chatMsg) {
        getView().removeMessage(chatMsg);
    }

    /**
     * Answers a received gift with an automatic thank-you text. A new message id and sequence id
     * are generated, the message runs from the current user to the gift sender, its body is built
     * from its own content, and the gift is marked thanked in memory.
     */
    @Override
    public void onGiftReceived(GiftChatMsg msg) {
        TextChatMsg textMsg = new TextChatMsg();
        textMsg.setMsgId(MsgIdGenerator.generateMsgKey());
        textMsg.setIncreaseId(MsgIdGenerator.nextChatSeqId());
        textMsg.setTime(System.currentTimeMillis());
        // Starts with status 2 before being sent.
        textMsg.setStatus(2);
        textMsg.setContent(ResourceUtils.getString(R.string.G_1500_0132));
        textMsg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
        textMsg.setToPlayer(msg.getFromPlayer());
        textMsg.setBody(textMsg.createMsgBody().toString());
        msg.setThanked(true);

        // The reply is sent and the gift saved only while the current lobby fragment is a
        // ChatFragment. Otherwise the gift is still marked thanked in memory, but nothing is sent
        // or stored.
        Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
        if (fragment instanceof ChatFragment) {
            ((ChatFragment) fragment).getPresenter().resendMessage(textMsg, false);
            ((ChatFragment) fragment).updateMessageByRef(msg);
            // The gift row is inserted on a background thread only if createDBModel returns a
            // model.
            final ChatMsgDBModel model = ChatMsg.createDBModel(msg);
            if (model != null) {
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        DatabaseManager.getInstance().getDatabase().getChatMsgDao().insert(model);
                    }
                };
                MainThreadHelper.runOnBackground(task);
            }
        }
    }

    /**
     * Calls setRedOnlinePush for idx, then tells the view the result through updateStatus: true on
     * success, false on failure, in each case only while a view is attached.
     */
    @Override
    public void onUnreadCount(final int idx) {
        ApiClient.createPrimaryApi(Address.class).setRedOnlinePush(idx).enqueue(new SimpleApiResultCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                if (null == getView()) {
                    return;
                }

                getView().updateStatus(idx, true);
            }

            @Override
            public void onFail() {
                super.onFail();
                if (null == getView()) {
                    return;
                }

                getView().updateStatus(idx, false);
            }
        });
    }

    /**
     * Despite the name, this clears the unread count of session id in the database on a background
     * thread and posts event 88 once the clear has run.
     */
    @Override
    public void showError(String id) {

        Runnable task = new Runnable() {
            @Override
            public void run() {
                DatabaseManager.getInstance().getDatabase().getChatSessionDao().clearSessionUnRead(id);
                MessageBus.post(88);
            }
        };

        MainThreadHelper.runOnBackground(task);
    }

    /**
     * Carrom variant of the team-join flow: CARROM_BASIC and IsPrivate 5 are added to the request.
     * Success enters the Carrom room, and the other-team case uses the generic joinOtherTeam.
     * Not-enough-gold, punishment and wrong-info codes leave the invite active.
     */
    @Override
    public void onCarromInvite(CarromTeamInviteMsg msg, final int gameId, final String teamCode, int idx) {
        final CarromTeamInviteMsg inviteMsg = msg;
        ProtoRequest.create(HallProtobuf.TeamResponse.class).request(HallProtobuf.TeamRequest.class)
                .command(HallProtobuf.Command.TEAM.getNumber())
                .param("Command", HallProtobuf.Command.TEAM)
                .param("Op", 2)
                .param("Idx", idx)
                .param("GameId", gameId)
                .param("PlayerNum", 2)
                .param("TeamCode", teamCode)
                .param("GameType", HallProtobuf.GameType.CARROM_BASIC)
                .param("IsPrivate", 5)
                .send(new ResponseCallback<HallProtobuf.TeamResponse>() {
                    @Override
                    public void onResponse(ProtoResponse<HallProtobuf.TeamResponse> protoResponse) {
                        Logger.i("TeamCreateFragment:joinGameRoom", "response");
                        HallProtobuf.TeamResponse result = protoResponse.getData();
                        if (result.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                            ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(true);
                            SessionHub.getInstance().getRoomManager().setRoomLevel(result.getGamePay(), result);
                            expireMsg(inviteMsg);
                            return;
                        }
                        if (result.getCode() == HallProtobuf.ErrorCode.team_join_fail_in_other_team) {
                            Logger.d("TeamCreateFragment:joinGameRoom", "response:" + result.getCode());
                            ServiceRegistry.getInstance().getPrimaryHandler().onTeamUpdated(teamCode, result);
                            expireMsg(inviteMsg);
                            return;
                        }

                        String tip = "";
                        if (result.getCode() == HallProtobuf.ErrorCode.team_join_fail_not_exist_team) {
                            tip = ResourceUtils.getString(R.string.team_op_fail_not_exist_team);
                            expireMsg(inviteMsg);
                        } else if (result.getCode() == HallProtobuf.ErrorCode.team_join_fail_full) {
                            tip = ResourceUtils.getString(R.string.team_op_fail_not_exist_team);
                            expireMsg(inviteMsg);
                        } else if (result.getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
                            Activity activity = SessionHub.getInstance().getLobbyView().getHostActivity();
                            if (activity != null && !activity.isFinishing()) {
                                SessionHub.getInstance().getLobbyView().showTimedMessage(ResourceUtils.getString(R.string.team_gold_low_tip),
                                        1, result.getGamePay());
                            }
                            return;
                        } else if (result.getCode() == HallProtobuf.ErrorCode.team_join_fail_in_punish) {
                            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1430_145)
                                    .replace("XXX", ServerTimeUtils.formatDateMinutes(result.getPunishEndTime())));
                            return;
                        } else if (result.getCode() == HallProtobuf.ErrorCode.MATCH_GAME_FAILD_WRONGINFO) {
                            ToastUtil.showShort(ResourceUtils.getString(R.string.match_game_fail_1100));
                            return;
                        }

                        expireMsg(inviteMsg);
                        if (!TextUtils.isEmpty(tip)) {
                            ToastUtil.showShort(tip);
                        }
                    }

                    public final void expireMsg(final CarromTeamInviteMsg inviteMsg) {
                        MainThreadHelper.runOnBackground(new Runnable() {
                            @Override
                            public void run() {
                                DatabaseManager.getInstance().getDatabase().getChatMsgDao().setMsgExpired(inviteMsg.getMsgId());
                            }
                        });
                        inviteMsg.setExpired(true);
                        if (getView() != null) {
                            getView().addMessage(inviteMsg);
                        }
                    }
                });
    }

    /**
     * Team-join flow that adds IsPrivate 7 to the request. On success it calls enterTeamRoom like
     * onTeamInvite, but passes true in the slot onTeamInvite fills with false. Error handling
     * matches onTeamInvite.
     */
    @Override
    public void onBlackNightInvite(TeamBlackNightInviteMsg msg, final int gameId, final String teamCode, int idx) {
        final TeamBlackNightInviteMsg inviteMsg = msg;
        ProtoRequest.create(HallProtobuf.TeamResponse.class).request(HallProtobuf.TeamRequest.class)
                .command(HallProtobuf.Command.TEAM.getNumber())
                .param("Command", HallProtobuf.Command.TEAM)
                .param("Op", 2)
                .param("Idx", idx)
                .param("GameId", gameId)
                .param("PlayerNum", 2)
                .param("IsPrivate", 7)
                .param("TeamCode", teamCode).send(new ResponseCallback<HallProtobuf.TeamResponse>() {
            @Override
            public void onResponse(ProtoResponse<HallProtobuf.TeamResponse> protoResponse) {
                Logger.i("TeamCreateFragment:joinGameRoom", "response");
                HallProtobuf.TeamResponse result = protoResponse.getData();
                if (result.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                    ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(true);
                    ServiceRegistry.getInstance().getPrimaryHandler().onMatchStateChanged(result.getGamePay(), GameTypeConstant.LudoMode.getMode(result.getGameType().getNumber()).getValue(),
                            result.getGameGroup() == HallProtobuf.GameGroup.PROP_MODE, true, result);
                    expireMsg(inviteMsg);
                    return;
                }
                if (result.getCode() == HallProtobuf.ErrorCode.team_join_fail_in_other_team) {
                    Logger.d("TeamCreateFragment:joinGameRoom", "response:" + result.getCode());
                    ServiceRegistry.getInstance().getPrimaryHandler().onTeamUpdated(teamCode, result);
                    expireMsg(inviteMsg);
                    return;
                }

                String tip = "";
                if (result.getCode() == HallProtobuf.ErrorCode.team_join_fail_not_exist_team) {
                    tip = ResourceUtils.getString(R.string.team_op_fail_not_exist_team);
                    expireMsg(inviteMsg);
                } else if (result.getCode() == HallProtobuf.ErrorCode.team_join_fail_full) {
                    tip = ResourceUtils.getString(R.string.team_op_fail_not_exist_team);
                    expireMsg(inviteMsg);
                } else if (result.getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
                    Activity activity = SessionHub.getInstance().getLobbyView().getHostActivity();
                    if (activity != null && !activity.isFinishing()) {
                        SessionHub.getInstance().getLobbyView().showTimedMessage(ResourceUtils.getString(R.string.team_gold_low_tip),
                                1, result.getGamePay());
                    }
                    return;
                } else if (result.getCode() == HallProtobuf.ErrorCode.team_join_fail_in_punish) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1430_145)
                            .replace("XXX", ServerTimeUtils.formatDateMinutes(result.getPunishEndTime())));
                    return;
                } else if (result.getCode() == HallProtobuf.ErrorCode.MATCH_GAME_FAILD_WRONGINFO) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.match_game_fail_1100));
                    return;
                }

                expireMsg(inviteMsg);
                if (!TextUtils.isEmpty(tip)) {
                    ToastUtil.showShort(tip);
                }
            }

            public final void expireMsg(final TeamBlackNightInviteMsg inviteMsg) {
                MainThreadHelper.runOnBackground(new Runnable() {
                    @Override
                    public void run() {
                        DatabaseManager.getInstance().getDatabase().getChatMsgDao().setMsgExpired(inviteMsg.getMsgId());
                    }
                });
                inviteMsg.setExpired(true);
                if (getView() != null) {
                    getView().addMessage(inviteMsg);
                }
            }
        });
    }

    /**
     * View binding is kept by LifecycleHelper, keyed by this presenter; after detach, getView() returns
     * null, which the callbacks check for.
     */
    @Override
    public void onResume4() {
        LifecycleHelper.detach(this);
    }

    @Override
    public void setView(ChatView view) {
        LifecycleHelper.attach(this, view);
    }

    @Override
    public Lifecycle getLifecycle() {
        return LifecycleHelper.getLifecycle(this);
    }

    @Override
    public ChatView getView() {
        return (ChatView) LifecycleHelper.getAttachedView(this);
    }

    /**
     * Unregisters chatListener and cancels the two enqueued requests. Requests started with send()
     * are not tracked, so their callbacks can still arrive later and rely on the getView() null
     * checks.
     */
    @Override
    public void destroy() {
        ChatManager.getInstance().removeListener(chatListener);
        ProtoRequest.cancel(matchGameInfoRequest);
        ProtoRequest.cancel(privateRoomRequest);
    }

    /**
     * Joins a VIP room through one of two transports. Jackaroo, and Ludo when the lobby config's
     * isOpenTyrLudoVip flag is on, go through a socket JoinTheRoomRequest; every other game goes
     * through a hall VIP_ROOM request. Both open the room and expire msg on success, and pass
     * failures to handleRoomJoinError.
     */
    @Override
    public void onPlayerMessage(final int gameId, Player roomOwnerPlayer, long roomId, final ChatMsg msg) {
        if (gameId == GameTypeConstant.GameType.JACKAROO.getId() ||
                (SessionHub.getInstance().getLobbyView().getAppConfig().isOpenTyrLudoVip() && gameId == GameTypeConstant.GameType.LUDO.getId())) {
            // The owner's pretty id is sent, or 0 when no owner player is given.
            long roomOwnerPrettyId = 0;
            if (roomOwnerPlayer != null) {
                roomOwnerPrettyId = roomOwnerPlayer.getPrettyId();
            }

            JoinTheRoomRequest request = JoinTheRoomRequest.newBuilder()
                    .setRoomId(roomId)
                    .setGameId(gameId)
                    .setIdx(UserManager.getInstance().getBasicInfo().getIdx())
                    .setCreatorPrettyId(roomOwnerPrettyId)
                    .setVersion(SessionHub.getInstance().getLobbyView().getAppVersion())
                    .build();
            // The serialized request becomes the body of a packet of flag 4 with command 501.
            // The RpcRequest below uses the same 501 as its sub type and 4 as its expected
            // type.
            byte[] data = request.toByteArray();
            Packet builder = new Packet();
            builder.setFlag((byte) 4);
            builder.setCommand(501);
            builder.setBody(data);

            RpcRequest vipRequest = new RpcRequest<>();
            vipRequest.setSubType(501);
            vipRequest.setResponseClass(JoinRoomResponse.class);
            vipRequest.setCallback(new app.codec.ResponseCallback<JoinRoomResponse>() {
                @Override
                public void onSuccess(JoinRoomResponse check) {
                    if (check == null) {
                        return;
                    }
                    // A non-success status passes its numeric value and the response's game pay to
                    // handleRoomJoinError.
                    if (check.getStatus() != VipStatus.VIP_STATUS_EXECUTE_SUCCESS) {
                        handleRoomJoinError(check.getStatusValue(), msg, check.getGamePay());
                        Logger.log("join Vip Room Res ... " + check);
                        return;
                    }

                    ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(true);
                    Bundle bundle = new Bundle();
                    bundle.putInt("gameId", gameId);
                    // The bundle carries only gameId; Jackaroo opens the Jackaroo room, and any
                    // other game on this path opens the Ludo room.
                    if (gameId == GameTypeConstant.GameType.JACKAROO.getId()) {
                        ServiceRegistry.getInstance().getPreferences().openJackarooVipRoom(bundle);
                    } else {
                        ServiceRegistry.getInstance().getPreferences().openVipRoom(bundle);
                    }

                    // The invite is expired only after a successful join. A null msg skips expiry,
                    // though the room still opens.
                    if (msg != null) {
                        Runnable task = new Runnable() {
                            @Override
                            public void run() {
                                if (msg != null) {
                                    DatabaseManager.getInstance().getDatabase().getChatMsgDao().setMsgExpired(msg.getMsgId());
                                }
                            }
                        };

                        MainThreadHelper.runOnBackground(task);

                        msg.setExpired(true);
                        if (null != getView()) {
                            getView().addMessage(msg);
                        }
                    }
                }

                // Timeouts, error frames and raw bytes are passed to SocketCallbacks; none of these
                // paths expire the invite.
                @Override
                public void onTimeOut() {
                    SocketCallbacks.dispatchTimeout(this);
                }

                @Override
                public void onFailure(ParsedPacket packetFrame) {
                    SocketCallbacks.dispatchFailure(this, packetFrame);
                }

                @Override
                public void onRawResponse(byte[] bytes, ParsedPacket packetFrame) {
                    SocketCallbacks.dispatchRaw(this, bytes, packetFrame);
                }
            });
            vipRequest.setExpectedType(4);
            vipRequest.setPendingData(builder.toBytes());
            vipRequest.send();
        } else {
            // The hall path sends the owner's idx, not the pretty id, in RoomId; the room id as a
            // string in RoomIds; and Op 3.
            long roomOwnerIdx = 0;
            if (roomOwnerPlayer != null) roomOwnerIdx = roomOwnerPlayer.getIdx();
            ProtoRequest.create(HallProtobuf.VipRoomResponse.class).command(HallProtobuf.Command.VIP_ROOM.getNumber())
                    .request(HallProtobuf.VipRoomRequest.class)
                    .param("Command", HallProtobuf.Command.VIP_ROOM)
                    .param("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                    .param("Op", 3)
                    .param("RoomIds", String.valueOf(roomId))
                    .param("RoomId", roomOwnerIdx)
                    .param("GameId", gameId)
                    .send(new ResponseCallback<HallProtobuf.VipRoomResponse>() {
                        @Override
                        public void onResponse(ProtoResponse<HallProtobuf.VipRoomResponse> protoResponse) {
                            // Unlike the socket path, a response that arrives with no view
                            // attached is dropped entirely: no room opens and no error is shown.
                            if (getView() == null) {
                                return;
                            }
                            HallProtobuf.VipRoomResponse result = protoResponse.getData();
                            if (result == null) return;
                            if (result.getResult() != HallProtobuf.OperateResult.SUCCESS) {
                                // The hall error code's number and the target game pay go to the
                                // same error table the socket status uses.
                                handleRoomJoinError(result.getCode().getNumber(), msg, result.getTargetGamePay());
                                return;
                            }

                            ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(true);
                            Bundle bundle = new Bundle();
                            bundle.putInt("gameId", gameId);
                            ServiceRegistry.getInstance().getPreferences().openVipRoom(bundle);

                            if (msg != null) {
                                Runnable task = new Runnable() {
                                    @Override
                                    public void run() {
                                        if (msg != null) {
                                            DatabaseManager.getInstance().getDatabase().getChatMsgDao().setMsgExpired(msg.getMsgId());
                                        }
                                    }
                                };

                                MainThreadHelper.runOnBackground(task);

                                msg.setExpired(true);
                                if (null != getView()) {
                                    getView().addMessage(msg);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Shared failure handler for both VIP join paths. Codes 1960, 1961 and 1962 leave the invite
     * active; any other code expires it when msg is non-null. A toast or lobby action is then
     * chosen by code. For example, 1955 expires the invite and shows the room-full text, while
     * 1960 keeps it and opens the gold-not-enough prompt with gamePay.
     */
    public final void handleRoomJoinError(int code, final ChatMsg msg, int gamePay) {
        if (code != 1960 && code != 1961 && code != 1962 && msg != null) {
            Runnable task = new Runnable() {
                @Override
                public void run() {
                    DatabaseManager.getInstance().getDatabase().getChatMsgDao().setMsgExpired(msg.getMsgId());
                }
            };

            MainThreadHelper.runOnBackground(task);

            msg.setExpired(true);
            if (null != getView()) {
                getView().addMessage(msg);
            }
        }

        // The code values come from the socket VipStatus value or from the hall ErrorCode number,
        // and the same table serves both.
        switch (code) {
            case 403:
                ToastUtil.showLong(ResourceUtils.getString(com.example.yallagamesocket.R.string.account_frozen));
                break;
            case 1971:
                ToastUtil.showLong(ResourceUtils.getString(R.string.G_1480_0159));
                break;
            case 1973:
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1480_0130));
                break;
            case 1951:
                ToastUtil.showShort(ResourceUtils.getString(R.string.join_vip_room_fail_game_start));
                break;
            case 1952:
                ToastUtil.showShort(ResourceUtils.getString(R.string.join_fail_room_not_exist));
                break;
            case 1954:
                ToastUtil.showShort(ResourceUtils.getString(R.string.temp_unable_to_join_room));
                break;
            case 1955:
                ToastUtil.showShort(ResourceUtils.getString(R.string.game_room_full));
                break;
            case 1959:
                ToastUtil.showShort(ResourceUtils.getString(R.string.no_suitable_room_now));
                break;
            // Only this case uses gamePay; the other cases ignore it.
            case 1960:
                SessionHub.getInstance().getLobbyView().showConfirmDialog(ResourceUtils.getString(R.string.insufficient_golds),
                        1, gamePay, true, null);
                break;
            case 1961:
                SessionHub.getInstance().getLobbyView().reloadPage();
                break;
            case 1962:
                SessionHub.getInstance().getLobbyView().reloadPage();
                break;
            // Any code not listed, including ones that have just expired the invite, gets the
            // generic failure toast.
            default:
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1480_0162));
        }
    }

    /**
     * Background half of a history load. The request parameters are captured in final fields so
     * the main-thread ShowSessionTask can read the page flags later.
     */
    private class LoadSessionTask implements Runnable {
        private final String sessionId;
        private final long increaseId;
        /**
         * True selects getAllLastMsgBySessionId instead of the full query.
         */
        private final boolean lastOnly;
        /**
         * True when the load started from increaseId 0, that is, from the newest message.
         */
        private final boolean isFirstPage;

        LoadSessionTask(String sessionId, long increaseId, boolean last, boolean isFirstPage) {
            this.sessionId = sessionId;
            this.increaseId = increaseId;
            this.lastOnly = last;
            this.isFirstPage = isFirstPage;
        }

        @Override
        public void run() {
            // The list is null when the database returned nothing, and that null is passed on to
            // showHistory.
            List<ChatMsg> messages = querySessionMessages(sessionId, increaseId, lastOnly);
            ShowSessionTask showTask = new ShowSessionTask(this, messages);
            MainThreadHelper.runOnMainThread(showTask);
        }
    }

    /**
     * Reads one page of stored messages below increaseId for a session, sorts it, converts rows to
     * ChatMsg and drops unusable ones. As a side effect, lastMsg is left at the last kept message.
     * Returns null, not an empty list, when no rows come back.
     */
    public final List<ChatMsg> querySessionMessages(final String sessionId, long increaseId, boolean lastOnly) {
        // 0 means start from the newest message
        increaseId = increaseId == 0 ? Long.MAX_VALUE : increaseId;
        // The DAO method is chosen by lastOnly; both take the session id and the upper key.
        List<ChatMsgDBModel> list;
        if (lastOnly) {
            list = DatabaseManager.getInstance().getDatabase().getChatMsgDao().getAllLastMsgBySessionId(sessionId, increaseId);
        } else {
            list = DatabaseManager.getInstance().getDatabase().getChatMsgDao().getAllMsgBySessionId(sessionId, increaseId);
        }

        if (CollectionUtils2.isEmpty(list)) {
            return null;
        }

        // Rows are ordered by ChatMsgDBModel.compareTo before conversion, so the returned list and
        // lastMsg follow that order.
        Collections.sort(list, new Comparator<ChatMsgDBModel>() {
            @Override
            public int compare(ChatMsgDBModel o1, ChatMsgDBModel o2) {
                return o1.compareTo(o2);
            }
        });

        List<ChatMsg> messages = new ArrayList<>();

        // Rows that do not convert, and type 5000 messages, are skipped. If every row is skipped,
        // the result is an empty list rather than null, and lastMsg is unchanged.
        for (ChatMsgDBModel model : list) {
            ChatMsg msg = ChatMsg.createMsg(model);
            if (msg == null || msg.getType() == 5000) {
                continue;
            }
            lastMsg = msg;
            messages.add(msg);
        }

        return messages;
    }


    /**
     * Main-thread half of a history load. It passes the loaded messages and the originating task's
     * first-page and last-only flags to showHistory, and drops the page if the view detached
     * during the query.
     */
    private class ShowSessionTask implements Runnable {
        private final LoadSessionTask loadTask;
        private final List messages;

        ShowSessionTask(LoadSessionTask loadTask, List messages) {
            this.loadTask = loadTask;
            this.messages = messages;
        }

        @Override
        public void run() {
            if (null == getView()) {
                return;
            }

            getView().showHistory(messages, loadTask.isFirstPage, loadTask.lastOnly);
        }
    }
}
