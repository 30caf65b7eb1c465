/*
 * Presenter for a one-to-one friend chat screen. It loads pages of stored messages off the main
 * thread, sends and resends messages, and reacts to server replies for team, private-room and
 * VIP-room invites. Database work runs on ThreadUtils' single-thread pool and view updates are
 * posted back to the main thread; most view calls first check getView() for null. An accepted
 * invite is expired in three places: the database row, the in-memory message and the view.
 * Entering a private room needs a match-info reply and a private-match reply, stored in fields and
 * combined by whichever handler stores the second.
 */
package app.friends;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.example.friends.R;
import com.google.protobuf.InvalidProtocolBufferException;
import com.norrira.games.common.chat.ChatManager;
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

import app.mvp.ContextProvider;
import app.mvp.LifecycleHelper;

import app.util2.Logger2;
import app.util2.ResourceUtils;
import app.util2.ServerTimeUtils;
import app.util2.ThreadUtils;

import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;

import event.MessageBus;

import app.database.DatabaseManager;

import app.codec.Packet;
import app.codec.ResponseCallback;
import app.codec.RpcRequest;

import tracking.ApiClient;
import tracking.CollectionUtils2;
import tracking.FlagToggle;
import tracking.MsgSeqHelper;
import tracking.ToastUtil;

import app.core.SessionHub;
import app.game.ServiceRegistry;

import app.request.SocketManager;

import app.session.UserManager;

import org.json.JSONException;

public class ChatPresenter2 implements ChatPresenter {
    /**
     * Id returned by sendSilently for the pending match-info request; updateRoomStatus,
     * sendGameInvite and destroy pass it to SocketManager.removeRequest before sending a new one
     * or tearing down.
     */
    public int matchGameInfoRequestId;
    /**
     * Id of the pending private-match request, removed in the same places as
     * matchGameInfoRequestId.
     */
    public int privateMatchRequestId;
    /**
     * Private-match half of the room entry, reset to null by requestPrivateMatch and set by its
     * handler; enterPrivateRoom runs only once this and matchGameInfo are both non-null.
     */
    public HallProtobuf.PrivateMatchGameResponse privateMatchResponse;
    /**
     * Session whose messages are shown; set by loadMessages and updateRoomStatus and read by
     * recallMessage's range query, so recallMessage relies on one of them having run first.
     */
    public String sessionId;
    /**
     * Newest message known to this screen, used by sendChatMessage to measure the gap to a new
     * message. Writes go through updateLastMsg or a synchronized(this) block; volatile lets
     * sendChatMessage read it without the lock.
     */
    public volatile ChatMsg lastMsg;
    /**
     * Match-info half of the room entry; only replies with isPrivate 1 are stored here.
     */
    public HallProtobuf.MatchGameInfoResponse matchGameInfo;
    /**
     * Kept from sendGameInvite so enterPrivateRoom can expire the accepted invite once both room
     * replies arrive; null when sendGameInvite got a null message.
     */
    public ChatMsg inviteMsg; //好友邀请的聊天信息

    @Override
    public void loadMessages(String sessionId, long increaseId, boolean reserve) {
        this.sessionId = sessionId;
        ThreadUtils.runOnSingleThreadPool(new LoadSessionTask(this, sessionId, increaseId, reserve, 0 == increaseId));
    }

    @Override
    public void ackMessage(String sessionId, long increaseId) {
        loadMessages(sessionId, increaseId, false);
    }

    /**
     * Reads one page of a session from the database, sorted by the model's own order. Unparsable
     * rows and type 5000 are dropped. Returns null, not an empty list, when no row matches, and
     * moves lastMsg forward only to a kept message that is not older than it.
     */
    public final List<ChatMsg> queryMessages(String sessionId, long increaseId, boolean isLast) {
        List<ChatMsgDBModel> msgModels;
        // Zero means no starting point, so Long.MAX_VALUE is handed to the DAO in its place
        // instead of 0.
        if (increaseId == 0) {
            increaseId = Long.MAX_VALUE;
        }

        // 1. Query from database
        if (isLast) {
            msgModels = DatabaseManager.getInstance().getDatabase().getChatMsgDao().getAllLastMsgBySessionId(sessionId, increaseId);
        } else {
            msgModels = DatabaseManager.getInstance().getDatabase().getChatMsgDao().getAllMsgBySessionId(sessionId, increaseId);
        }
        // Callers must handle null: ShowMessagesTask passes it to the view's showMessages
        // unchanged.
        if (CollectionUtils2.isEmpty(msgModels)) {
            return null;
        }

        // 2. Sort
        Collections.sort(msgModels, new Comparator<ChatMsgDBModel>() {
            @Override
            public int compare(ChatMsgDBModel t1, ChatMsgDBModel t2) {
                return t1.compareTo(t2);
            }
        });

        // 3. Parse to ChatMsg
        List<ChatMsg> result = new ArrayList<>();
        // Rows are filtered after sorting, so the returned list keeps the sorted order and lastMsg
        // is offered messages in that order.
        for (ChatMsgDBModel model : msgModels) {
            ChatMsg msg = ChatMsg.createMsg(model);
            if (msg != null && msg.getType() != 5000) {
                updateLastMsg(msg);
                result.add(msg);
            }
        }
        return result;
    }

    /**
     * Synchronized so the check and the write happen together and share a lock with
     * sendChatMessage's synchronized(this) block. Using >= lets an equal time replace the current
     * message: for two kept messages with time 100 in sorted order, the second becomes lastMsg.
     */
    private synchronized void updateLastMsg(ChatMsg msg) {
        if (lastMsg == null || msg.getTime() >= lastMsg.getTime()) {
            lastMsg = msg;
        }
    }

    @Override
    public void updateRoomStatus(int playerId, String sessionId) {
        this.sessionId = sessionId;
        chatListener.setFilterId(playerId);
        ChatManager.getInstance().addListener(chatListener);

        SocketManager.removeRequest(matchGameInfoRequestId);
        SocketManager.removeRequest(privateMatchRequestId);
        // Both replies are needed. Whichever handler stores the second one enters the private
        // room.
        requestMatchGameInfo();
        requestPrivateMatch();
    }

    /**
     * Listener registered in updateRoomStatus and removed in destroy. Received messages are added
     * through showMessage with false, updated ones go through showNewMessage; both view calls are
     * skipped when no view is attached, while the super calls still run.
     */
    public ChatManager.ChatMsgListener chatListener = new ChatManager.ChatMsgListener() {
        @Override
        public void onMsgReceived(ChatMsg msg) {
            super.onMsgReceived(msg);
            if (getView() != null) {
                getView().showMessage(msg, false);
            }
        }

        @Override
        public void onMsgUpdated(ChatMsg msg) {
            super.onMsgUpdated(msg);
            if (getView() != null) {
                getView().showNewMessage(msg);
            }
        }
    };

    @Override
    public void recallMessage(final ChatMsg msg) {
        if (getView() == null || msg == null) {
            return;
        }
        if (getView().isBlocked(msg.getMsgId())) {
            return;
        }
        ThreadUtils.runOnSingleThreadPool(new Runnable() {
            @Override
            public void run() {
                // The message must still exist in the database; if no row has its id, a toast is
                // shown and nothing is loaded.
                List<ChatMsgDBModel> list = DatabaseManager.getInstance().getDatabase().getChatMsgDao().getMsgByMsgId(msg.getMsgId());
                if (CollectionUtils2.isEmpty(list)) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1400_132));
                    return;
                }
                // When several rows share the id, only the first row's increaseId is used as the
                // range's other bound.
                final ChatMsgDBModel model = list.get(0);

                ThreadUtils.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() == null) {
                            return;
                        }
                        // The view is read on the main thread; an empty view gives Long.MAX_VALUE
                        // in place of its last increase id.
                        ChatMsg lastChatMsg = getView().getLastMessage();
                        final long lastIncreaseId = lastChatMsg != null ? lastChatMsg.getIncreaseId() : Long.MAX_VALUE;

                        ThreadUtils.runOnSingleThreadPool(new Runnable() {
                            @Override
                            public void run() {
                                // The range is bounded by the view's last increase id and the
                                // found row's increase id, within the presenter's current
                                // sessionId.
                                List<ChatMsgDBModel> list = DatabaseManager.getInstance().getDatabase().getChatMsgDao()
                                        .getAllMsgBySessionId(sessionId, lastIncreaseId, model.getIncreaseId());
                                if (CollectionUtils2.isEmpty(list)) {
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1400_132));
                                    return;
                                }
                                // Sorted and filtered the same way as queryMessages, but lastMsg
                                // is not updated here.
                                Collections.sort(list, new Comparator<ChatMsgDBModel>() {
                                    @Override
                                    public int compare(ChatMsgDBModel t1, ChatMsgDBModel t2) {
                                        return t1.compareTo(t2);
                                    }
                                });
                                final List<ChatMsg> needShowList = new ArrayList();
                                for (ChatMsgDBModel m : list) {
                                    ChatMsg msg = ChatMsg.createMsg(m);
                                    if (msg != null && msg.getType() != 5000) {
                                        needShowList.add(msg);
                                    }
                                }
                                // needShowList is built fully before posting, so the main thread
                                // receives a finished list.
                                ThreadUtils.postToMain(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (getView() != null) {
                                            // The loaded messages are placed after msg in the
                                            // view.
                                            getView().showMessagesAfter(needShowList, msg);
                                        }
                                    }
                                });
                            }

                        });
                    }
                });
            }
        });
    }

    @Override
    public void deleteMessage(ChatMsg msg) {
        getView().showNewMessage(msg);
    }

    @Override
    public void sendChatMessage(final ChatMsg msg, boolean isResend, ChatManager.SendCallback callback) {
        if (msg == null) {
            return;
        }

        if (isResend) {                  //重新发送信息。
            // Status 2 is set before sending and the row refreshed; a resend changes neither
            // lastMsg nor the timestamp flag.
            msg.setStatus(2);
            if (getView() != null) {
                getView().showRecalled(msg);
            }
        } else {

            long past_time = 0;
            if (lastMsg != null) {
                past_time = msg.getTime() - lastMsg.getTime();
                // A timestamp is shown when more than 10 * 60 * 1000 = 600000 ms passed since
                // lastMsg, or when there is no lastMsg. Example: lastMsg at 1000000 and msg at
                // 1700000 gives 700000, so the time shows; msg at 1500000 gives 500000 and hides
                // it; a gap of exactly 600000 also hides it.
                if (past_time > 10 * 60 * 1000) {
                    msg.setShowTime(true);
                } else {
                    msg.setShowTime(false);
                }
            } else {
                msg.setShowTime(true);
            }

            // The write takes the same lock as updateLastMsg.
            synchronized (this) {
                lastMsg = msg;
            }
            if (getView() != null) {
                getView().showMessage(msg, true);
            }

        }

        // Both values are looked up by the session id derived from msg. The flag is set only when
        // the count is at least 10 and support is on: a count of 9 leaves it unset, 10 sets it.
        int unRead = SessionHub.getInstance().getWalletController().getShareCount(ChatMsg.generateSessionId(msg));
        boolean pushTip = SessionHub.getInstance().getWalletController().isShareSupported(ChatMsg.generateSessionId(msg));
        if (unRead >= 10 && pushTip) {
            msg.setNeedShowPushTip(true);
        }

        // The inner callback wraps the caller's; only onSendSuccess and onStatusChanged are
        // forwarded, onSendFailed is handled here alone.
        ChatManager.getInstance().sendMsg(msg, isResend, new ChatManager.SendCallback() {
            @Override
            public void onSendFailed(ChatMsg sentMsg, int errorCode, String errorMsg) {
                // Failure text from the server is shown only for type 3021 messages and only when
                // it is not empty.
                if (sentMsg.getType() == 3021 && !TextUtils.isEmpty(errorMsg)) {
                    ToastUtil.showShort(errorMsg);
                }
            }

            @Override
            public void onSendSuccess(ChatMsg sentMsg) {
                if (getView() != null) {
                    // The outer msg, not sentMsg, is refreshed in the view.
                    getView().showRecalled(msg);
                }
                if (null != callback) {
                    callback.onSendSuccess(sentMsg);
                }
            }

            @Override
            public void onStatusChanged(ChatMsg sentMsg, int status) {
                // The caller hears of the status first, then the view is refreshed, then the
                // status is acted on.
                if (null != callback) {
                    callback.onStatusChanged(sentMsg, status);
                }
                if (getView() != null) {
                    getView().showRecalled(msg);
                }
                // Status -2 ends the chat for any message type: the recipient is removed as a
                // friend, event 84 is posted and the view's messages are cleared, with a toast
                // first for type 3020. No further status handling follows.
                if (status == -2) {
                    if (msg.getType() == 3020) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1500_0135));
                    }
                    UserManager.getInstance().removeFriend(msg.getToPlayer().getIdx());
                    MessageBus.post(84);
                    if (getView() != null) {
                        getView().clearMessages();
                    }
                    return;
                }

                // Every other status is acted on only for type 3020; for other types it is only
                // forwarded and the row refreshed. A status not listed below gives the generic
                // text with the status appended, for example status -1500 shows that text followed
                // by ":-1500".
                if (msg.getType() == 3020) {
                    if (status == -1306 || status == -1307) {
                        // -1306 and -1307 open the invite screen only when a ChatFragment is
                        // visible; the third argument is 1 for -1306 and 0 for -1307.
                        Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                        if (fragment instanceof ChatFragment) {
                            SessionHub.getInstance().getSettingsController().openInvite(
                                    ServiceRegistry.getInstance().getPreferences().getActivity(),
                                    fragment, status == -1306 ? 1 : 0, true);
                        }
                    } else if (status == -1029) {//您的账号已被冻结，请联系网站客服。
                        ToastUtil.showShort(ResourceUtils.getString(R.string.account_frozen));
                    } else if (status == -1005) {
                        ToastUtil.showShort(ResourceUtils.getString(com.example.common.R.string.G_1500_0185));
                    } else if (status == -1019) {
                        ToastUtil.showShort(ResourceUtils.getString(com.example.common.R.string.G_1500_0183));
                    } else if (status == -1204) {   //您目前处于限制登录设备状态。
                        ToastUtil.showShort(ResourceUtils.getString(R.string.account_restrict));
                    } else if (status == -1205) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1500_0138));
                    } else if (status == -1088) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1500_0147));
                        // -1088 and -1090 also post event 56 after the toast.
                        MessageBus.post(56);
                    } else if (status == -1090) {    // 送礼价格有变动，请刷新
                        ToastUtil.showShort(ResourceUtils.getString(R.string.gift_send_price_change));
                        MessageBus.post(56);
                    } else if (status == -1000000) { //check_connecttion    发送失败，请检查网络后再试
                        ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
                    } else {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.gift_send_Unknown_Error) + ":" + status);
                    }
                }
            }
        });
    }

    @Override
    public void sendTextMessage(final String sessionId) {
        ThreadUtils.runOnSingleThreadPool(new Runnable() {
            @Override
            public void run() {
                DatabaseManager.getInstance().getDatabase().getChatSessionDao().clearSessionUnRead(sessionId);
                MessageBus.post(88);
            }
        });
    }

    @Override
    public void resendMessage(final ChatMsg msg, boolean isResend) {
        // Routes to sendChatMessage without a callback; isResend chooses between the resend and
        // new-message paths there.
        sendChatMessage(msg, isResend, null);
    }

    @Override
    public void sendGiftMessage(final GiftChatMsg msg) {
        TextChatMsg textChatMsg = new TextChatMsg();
        textChatMsg.setMsgId(MsgSeqHelper.generateMsgId());
        textChatMsg.setIncreaseId(MsgSeqHelper.nextChatSeq());
        textChatMsg.setTime(System.currentTimeMillis());
        textChatMsg.setStatus(2);
        textChatMsg.setContent(ResourceUtils.getString(R.string.G_1500_0132));
        textChatMsg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
        textChatMsg.setToPlayer(msg.getFromPlayer());
        textChatMsg.setBody(textChatMsg.createMsgBody().toString());

        // The thanked flag is set in memory in every case; it reaches the database only inside the
        // ChatFragment branch below.
        msg.setThanked(true);

        Fragment currentFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        // The reply is sent only when a ChatFragment is visible, and through that fragment's own
        // presenter rather than this one; otherwise nothing is sent.
        if (currentFragment instanceof ChatFragment) {
            ChatFragment chatFragment = (ChatFragment) currentFragment;
            chatFragment.getPresenter().resendMessage(textChatMsg, false);
            chatFragment.updateMessageByRef(msg);
            //更新数据库的状态
            final ChatMsgDBModel dbModel = ChatMsg.createDBModel((msg));
            // createDBModel may give null, in which case the stored gift keeps its old state; the
            // insert runs on the pool.
            if (dbModel != null) {
                ThreadUtils.runOnSingleThreadPool(new Runnable() {
                    @Override
                    public void run() {
                        DatabaseManager.getInstance().getDatabase().getChatMsgDao().insert(dbModel);
                    }
                });
            }
        }
    }

    @Override
    public void sendTeamInvite(final TeamInviteMsg msg, int gameId, String teamCode, int idx) {
        SocketManager.request(HallProtobuf.TeamResponse.class).setTargetClass(HallProtobuf.TeamRequest.class)
                .setRetryCount(HallProtobuf.Command.TEAM.getNumber())
                .putParam("Command", HallProtobuf.Command.TEAM)
                .putParam("Op", 2)
                .putParam("Idx", idx)
                .putParam("GameId", gameId)
                .putParam("PlayerNum", 2)
                .putParam("TeamCode", teamCode)
                .send(new ResponseHandler<HallProtobuf.TeamResponse>() {
                    // Marks the invite expired in the database on the pool, and in memory and in
                    // the view at once on the calling thread, so the view does not wait for the
                    // write.
                    public final void expireInviteMsg(final TeamInviteMsg msg) {
                        ThreadUtils.runOnSingleThreadPool(new Runnable() {
                            @Override
                            public void run() {
                                DatabaseManager.getInstance().getDatabase().getChatMsgDao().setMsgExpired(msg.getMsgId());
                            }
                        });
                        msg.setExpired(true);
                        if (getView() != null) {
                            getView().showRecalled(msg);
                        }
                    }

                    @Override
                    public void onResponse(DataProvider<HallProtobuf.TeamResponse> provider) {
                        Logger2.error("TeamCreateFragment:joinGameRoom", "response");
                        HallProtobuf.TeamResponse response = provider.getData();
                        if (response.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                            ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(true);
                            // The mode value comes from LudoMode looked up by the reply's game
                            // type number; the fourth argument is false here, while
                            // sendBlackNightInvite passes true.
                            ServiceRegistry.getInstance().getPrimaryHandler().onMatchStateChanged(
                                    response.getGamePay(),
                                    GameTypeConstant.LudoMode.getMode(response.getGameType().getNumber()).getValue()
                                    , response.getGameGroup() == HallProtobuf.GameGroup.PROP_MODE, false, response);
                            expireInviteMsg(msg);
                            return;
                        } else if (response.getCode() == HallProtobuf.ErrorCode.team_join_fail_in_other_team) {
                            Logger2.info("TeamCreateFragment:joinGameRoom", "response:" + response.getCode());
                            ServiceRegistry.getInstance().getPrimaryHandler().onTeamUpdated(teamCode, response);
                            expireInviteMsg(msg);
                            return;
                        }

                        String err = "";
                        if (response.getCode() == HallProtobuf.ErrorCode.team_join_fail_not_exist_team) {       //团队不存在，无法加入
                            err = ResourceUtils.getString(R.string.team_op_fail_not_exist_team);
                            expireInviteMsg(msg);
                        } else if (response.getCode() == HallProtobuf.ErrorCode.team_join_fail_full) {     //团队已满员
                            err = ResourceUtils.getString(R.string.team_op_fail_not_exist_team);
                            expireInviteMsg(msg);
                        } else if (response.getCode() == HallProtobuf.ErrorCode.NO_MONEY) {   //高级房间权限金币不足
                            Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
                            // With no live activity the gold message is skipped; in both cases the
                            // invite is kept.
                            if (activity == null || activity.isFinishing()) {
                                return;
                            }
                            SessionHub.getInstance().getLobbyView().showTimedMessage(
                                    ResourceUtils.getString(R.string.team_gold_low_tip), 1, response.getGamePay());
                            return;
                        } else if (response.getCode() == HallProtobuf.ErrorCode.team_join_fail_in_punish) {     //团队惩罚中，无法加入
                            // The punish end time is formatted to minutes and put in place of XXX
                            // in the text.
                            ToastUtil.showLong(ResourceUtils.getString(R.string.G_1430_145)
                                    .replace("XXX", ServerTimeUtils.formatDateMinutes(response.getPunishEndTime())));
                            return;
                        } else if (response.getCode() == HallProtobuf.ErrorCode.MATCH_GAME_FAILD_WRONGINFO) {
                            ToastUtil.showShort(ResourceUtils.getString(R.string.match_game_fail_1100));
                            return;
                        }

                        // Reached by the two team codes above and by every unlisted code; err is
                        // empty for the latter, so only the expiry happens.
                        expireInviteMsg(msg);
                        if (!TextUtils.isEmpty(err)) {
                            ToastUtil.showLong(err);
                        }
                    }
                });
    }

    @Override
    public void sendBlackNightInvite(final TeamBlackNightInviteMsg msg, int gameId, String teamCode, int idx) {
        SocketManager.request(HallProtobuf.TeamResponse.class).setTargetClass(HallProtobuf.TeamRequest.class)
                .setRetryCount(HallProtobuf.Command.TEAM.getNumber())
                .putParam("Command", HallProtobuf.Command.TEAM)
                .putParam("Op", 2)
                .putParam("Idx", idx)
                .putParam("GameId", gameId)
                .putParam("PlayerNum", 2)
                .putParam("IsPrivate", 7)
                .putParam("TeamCode", teamCode)
                .send(new ResponseHandler<HallProtobuf.TeamResponse>() {
                    public final void expireInviteMsg(final TeamBlackNightInviteMsg msg) {
                        ThreadUtils.runOnSingleThreadPool(new Runnable() {
                            @Override
                            public void run() {
                                DatabaseManager.getInstance().getDatabase().getChatMsgDao().setMsgExpired(msg.getMsgId());
                            }
                        });
                        msg.setExpired(true);
                        if (getView() != null) {
                            getView().showRecalled(msg);
                        }
                    }

                    @Override
                    public void onResponse(DataProvider<HallProtobuf.TeamResponse> provider) {
                        Logger2.error("TeamCreateFragment:joinGameRoom", "response");
                        HallProtobuf.TeamResponse response = provider.getData();
                        if (response.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                            ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(true);
                            ServiceRegistry.getInstance().getPrimaryHandler().onMatchStateChanged(
                                    response.getGamePay(),
                                    GameTypeConstant.LudoMode.getMode(response.getGameType().getNumber()).getValue(),
                                    response.getGameGroup() == HallProtobuf.GameGroup.PROP_MODE, true, response);
                            expireInviteMsg(msg);
                            return;
                        } else if (response.getCode() == HallProtobuf.ErrorCode.team_join_fail_in_other_team) {
                            Logger2.info("TeamCreateFragment:joinGameRoom", "response:" + response.getCode());
                            ServiceRegistry.getInstance().getPrimaryHandler().onTeamUpdated(teamCode, response);
                            expireInviteMsg(msg);
                            return;
                        }

                        String err = "";
                        if (response.getCode() == HallProtobuf.ErrorCode.team_join_fail_not_exist_team) {       //团队不存在，无法加入
                            err = ResourceUtils.getString(R.string.team_op_fail_not_exist_team);
                            expireInviteMsg(msg);
                        } else if (response.getCode() == HallProtobuf.ErrorCode.team_join_fail_full) {     //团队已满员
                            err = ResourceUtils.getString(R.string.team_op_fail_not_exist_team);
                            expireInviteMsg(msg);
                        } else if (response.getCode() == HallProtobuf.ErrorCode.NO_MONEY) {   //高级房间权限金币不足
                            Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
                            if (activity == null || activity.isFinishing()) {
                                return;
                            }
                            SessionHub.getInstance().getLobbyView().showTimedMessage(
                                    ResourceUtils.getString(R.string.team_gold_low_tip), 1, response.getGamePay());
                            return;
                        } else if (response.getCode() == HallProtobuf.ErrorCode.team_join_fail_in_punish) {     //团队惩罚中，无法加入
                            ToastUtil.showLong(ResourceUtils.getString(R.string.G_1430_145)
                                    .replace("XXX", ServerTimeUtils.formatDateMinutes(response.getPunishEndTime())));
                            return;
                        } else if (response.getCode() == HallProtobuf.ErrorCode.MATCH_GAME_FAILD_WRONGINFO) {
                            ToastUtil.showShort(ResourceUtils.getString(R.string.match_game_fail_1100));
                            return;
                        }

                        expireInviteMsg(msg);
                        if (!TextUtils.isEmpty(err)) {
                            ToastUtil.showLong(err);
                        }
                    }
                });
    }

    /**
     * Jackaroo
     */
    @Override
    public void sendJackarooInvite(final JackarooTeamInviteMsg msg, int gameId, int mode, String teamCode, int idx) {
        // Joins a team for a Jackaroo invite, sending a game type derived from mode. Unlike
        // sendTeamInvite, success opens the Jackaroo screen through openJackarooPre, the
        // other-team case calls onTeamResponse, and the wrong-info, closed and version codes
        // expire the invite with a long toast.
        GameTypeConstant.LudoMode roomMode = GameTypeConstant.LudoMode.getMode(mode);
        HallProtobuf.GameType gameType = HallProtobuf.GameType.JACKAROO_BASIC;
        // mode is mapped to a LudoMode and its id to a GameType; if either lookup gives null,
        // JACKAROO_BASIC is kept.
        if (roomMode != null) {
            HallProtobuf.GameType temp = HallProtobuf.GameType.forNumber(roomMode.getId());
            if (temp != null) {
                gameType = temp;
            }
        }
        SocketManager.request(HallProtobuf.TeamResponse.class).setTargetClass(HallProtobuf.TeamRequest.class)
                .setRetryCount(HallProtobuf.Command.TEAM.getNumber())
                .putParam("Command", HallProtobuf.Command.TEAM)
                .putParam("Op", 2)
                .putParam("GameType", gameType)
                .putParam("Idx", idx)
                .putParam("GameId", gameId)
                .putParam("PlayerNum", 2)
                .putParam("TeamCode", teamCode)
                .send(new ResponseHandler<HallProtobuf.TeamResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.TeamResponse> provider) {
                        Logger2.error("TeamCreateFragment:joinGameRoom", "response");
                        HallProtobuf.TeamResponse response = provider.getData();
                        if (response.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                            ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(true);
                            ServiceRegistry.getInstance().getPrimaryHandler().openJackarooPre(response.getGamePay(), response.getGameType().getNumber(), false, response);
                            expireInviteMsg(msg);
                            return;
                        } else if (response.getCode() == HallProtobuf.ErrorCode.team_join_fail_in_other_team) {
                            Logger2.info("TeamCreateFragment:joinGameRoom", "response:" + response.getCode());
                            ServiceRegistry.getInstance().getPrimaryHandler().onTeamResponse(teamCode, response);
                            expireInviteMsg(msg);
                            return;
                        }

                        String err = "";
                        if (response.getCode() == HallProtobuf.ErrorCode.team_join_fail_not_exist_team) {       //团队不存在，无法加入
                            err = ResourceUtils.getString(R.string.team_op_fail_not_exist_team);
                            expireInviteMsg(msg);
                        } else if (response.getCode() == HallProtobuf.ErrorCode.team_join_fail_full) {     //团队已满员
                            err = ResourceUtils.getString(R.string.team_op_fail_not_exist_team);
                            expireInviteMsg(msg);
                        } else if (response.getCode() == HallProtobuf.ErrorCode.NO_MONEY) {   //高级房间权限金币不足
                            Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
                            if (activity == null || activity.isFinishing()) {
                                return;
                            }
                            SessionHub.getInstance().getLobbyView().showTimedMessage(
                                    ResourceUtils.getString(R.string.team_gold_low_tip), 1, response.getGamePay());
                            return;
                        } else if (response.getCode() == HallProtobuf.ErrorCode.team_join_fail_in_punish) {     //团队惩罚中，无法加入
                            ToastUtil.showLong(ResourceUtils.getString(R.string.G_1430_145)
                                    .replace("XXX", ServerTimeUtils.formatDateMinutes(response.getPunishEndTime())));
                            return;
                        } else if (response.getCode() == HallProtobuf.ErrorCode.MATCH_GAME_FAILD_WRONGINFO) {
                            err = ResourceUtils.getString(R.string.match_game_fail_1100);
                            expireInviteMsg(msg);
                        } else if (response.getCode() == HallProtobuf.ErrorCode.MATCH_JACKAROO_FAILED_CLOSED) {
                            err = ResourceUtils.getString(R.string.G_1430_247);
                            expireInviteMsg(msg);
                        } else if (response.getCode() == HallProtobuf.ErrorCode.MATCH_JACKAROO_VERSION_FAILED) {
                            err = ResourceUtils.getString(R.string.G_1430_288);
                            expireInviteMsg(msg);
                        }

                        // Every code that reaches here leaves the invite expired; for codes not
                        // listed above err stays empty and no toast is shown.
                        expireInviteMsg(msg);
                        if (!TextUtils.isEmpty(err)) {
                            ToastUtil.showLong(err);
                        }
                    }

                    public final void expireInviteMsg(final JackarooTeamInviteMsg msg) {
                        ThreadUtils.runOnSingleThreadPool(new Runnable() {
                            @Override
                            public void run() {
                                DatabaseManager.getInstance().getDatabase().getChatMsgDao().setMsgExpired(msg.getMsgId());
                            }
                        });
                        msg.setExpired(true);
                        if (getView() != null) {
                            getView().showRecalled(msg);
                        }
                    }
                });
    }

    @Override
    public void sendGameInvite(int gameId, int rummyRoomGroup, int playerIdx, GameInviteMsg msg) {
        Logger2.info("luzhi", "接受好友邀请。。。。。" + gameId + "  " + rummyRoomGroup + "    " + playerIdx + "  ");
        // Stored before sending so enterPrivateRoom can expire this invite after the join
        // succeeds.
        inviteMsg = msg;
        SocketManager.RequestBuilder requestBuilder = SocketManager.request(HallProtobuf.JoinGameResponse.class)
                .setTargetClass(HallProtobuf.JoinGameRequest.class)
                .setRetryCount(HallProtobuf.Command.JOIN_GAME.getNumber())
                .putParam("Command", HallProtobuf.Command.JOIN_GAME)
                .putParam("Idx", rummyRoomGroup)
                .putParam("IsCanRePlay", 1)
                .putParam("ToId", playerIdx)
                .putParam("GameId", gameId);
        if (msg != null && !TextUtils.isEmpty(msg.getRoomKey())) {
            Logger2.info("luzhi", "接受邀请roomkey" + msg.getRoomKey());
            requestBuilder.putParam("RoomKey", msg.getRoomKey());
        }
        requestBuilder.send(new ResponseHandler<HallProtobuf.JoinGameResponse>() {
            @Override
            public void onResponse(DataProvider<HallProtobuf.JoinGameResponse> provider) {
                HallProtobuf.JoinGameResponse response = provider.getData();
                // A reply without data is dropped with no event and no FlagToggle call.
                if (response == null) {
                    return;
                }

                if (response.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                    // Both pending room requests are removed and sent again; enterPrivateRoom then
                    // runs from whichever handler stores the second reply.
                    SocketManager.removeRequest(getMatchGameInfoRequestIdOf(ChatPresenter2.this));
                    SocketManager.removeRequest(getPrivateMatchRequestIdOf(ChatPresenter2.this));
                    refreshPrivateMatch(ChatPresenter2.this);
                    callRequestMatchGameInfo(ChatPresenter2.this);
                    response.getIdx();
                    UserManager.getInstance().getBasicInfo().getIdx();
                    return;
                } else {
                    //设置单聊界面邀请失效
                    if (null != msg) {
                        // The database row is expired whenever msg is non-null, but the in-memory
                        // flag and the view change only when a view is attached.
                        ThreadUtils.runOnSingleThreadPool(new Runnable() {
                            @Override
                            public void run() {
                                DatabaseManager.getInstance().getDatabase().getChatMsgDao().setMsgExpired(msg.getMsgId());
                            }
                        });
                        if (getView() != null) {
                            msg.setExpired(true);
                            getView().showRecalled(msg);
                        }
                    }
                }

                // On this failure path FlagToggle.enable is called here; on success it is called
                // by requestMatchGameInfo's handler.
                FlagToggle.enable();
                // joined_room_failed is the text for any code not listed; JOIN_GAME_ALREADY_BEGUN
                // shares roomid_error with JOIN_GAME_WRONG_ID.
                String err = ResourceUtils.getString(R.string.joined_room_failed);
                switch (response.getCode()) {
                    case NO_MONEY:
                        err = ResourceUtils.getString(R.string.insufficient_golds);
                        break;
                    case JOIN_GAME_WRONG_ID:
                        err = ResourceUtils.getString(R.string.roomid_error);
                        break;
                    case JOIN_GAME_REPAIRS:
                        err = ResourceUtils.getString(R.string.refair);
                        break;
                    case JOIN_GAME_NO_SPACE:
                        err = ResourceUtils.getString(R.string.game_room_full);
                        break;
                    case JOIN_GAME_ALREADY_BEGUN:
                        err = ResourceUtils.getString(R.string.roomid_error);
                        break;
                    case JOIN_GAME_ALREADY_IN:
                        err = ResourceUtils.getString(R.string.already_in_room);
                        break;
                }
                // Event 13 carries the text; this presenter shows no toast of its own for these
                // codes.
                MessageBus.post(13, err);
            }
        });
    }

    @Override
    public void onPlayerMessage(int gameId, Player player, long roomId, ChatMsg msg) {
        if (gameId == GameTypeConstant.GameType.JACKAROO.getId()
                || (SessionHub.getInstance().getLobbyView().getAppConfig().isOpenTyrLudoVip() &&

                gameId == GameTypeConstant.GameType.LUDO.getId())) {
            // Without a player the creator pretty id is 0.
            long prettyId = player != null ? player.getPrettyId() : 0;
            // The request carries this user's idx and the app version along with the room, game
            // and creator ids.
            JoinTheRoomRequest makeReq = JoinTheRoomRequest.newBuilder()
                    .setRoomId(roomId)
                    .setGameId(gameId)
                    .setIdx(UserManager.getInstance().getBasicInfo().getIdx())
                    .setCreatorPrettyId(prettyId)
                    .setVersion(ServiceRegistry.getInstance().getPreferences().getAppVersion())
                    .build();
            // The packet uses flag 4 and command 501 with the serialized JoinTheRoomRequest as
            // body; the request expects type 4 with sub type 501 and carries the packet bytes as
            // pending data.
            Packet packet = new Packet();
            packet.setFlag((byte) 4);
            packet.setCommand(501);
            packet.setBody(makeReq.toByteArray());
            RpcRequest<JoinRoomResponse> request = new RpcRequest<>();
            request.setSubType(501);
            request.setResponseClass(JoinRoomResponse.class);
            request.setCallback(new ResponseCallback<JoinRoomResponse>() {
                @Override
                public void onSuccess(JoinRoomResponse response) {
                    if (response != null) {
                        // Any status other than VIP_STATUS_EXECUTE_SUCCESS is an error; its
                        // numeric value is passed to handleJoinError.
                        if (response.getStatus() != VipStatus.VIP_STATUS_EXECUTE_SUCCESS) {
                            callHandleJoinError(ChatPresenter2.this, response.getStatusValue(), msg, response.getGamePay());
                            Logger2.infoWithDefaultTag("join Vip Room Res ... " + response);
                            return;
                        }
                        //成功后跳转界面
                        ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(true);
                        Bundle bundle = new Bundle();
                        bundle.putInt("gameId", gameId);
                        // Jackaroo opens its own VIP room screen; Ludo opens the shared one. The
                        // bundle carries only gameId.
                        if (gameId == GameTypeConstant.GameType.JACKAROO.getId()) {
                            ServiceRegistry.getInstance().getPreferences().openJackarooVipRoom(bundle);
                        } else {
                            ServiceRegistry.getInstance().getPreferences().openVipRoom(bundle);
                        }
                        if (null != msg) {
                            ThreadUtils.runOnSingleThreadPool(new Runnable() {
                                @Override
                                public void run() {
                                    if (null != msg) {
                                        DatabaseManager.getInstance().getDatabase().getChatMsgDao().setMsgExpired(msg.getMsgId());
                                    }
                                }
                            });
                            msg.setExpired(true);
                            if (getView() != null) {
                                getView().showRecalled(msg);
                            }
                        }
                    }
                }
            });
            request.setExpectedType(4);
            request.setPendingData(packet.toBytes());
            request.send();
        } else {
            // Without a player, 0 is sent as RoomId; roomId itself travels as the RoomIds string.
            long pId = player != null ? player.getIdx() : 0;
            SocketManager.request(HallProtobuf.VipRoomResponse.class)
                    .setRetryCount(HallProtobuf.Command.VIP_ROOM.getNumber())
                    .setTargetClass(HallProtobuf.VipRoomRequest.class)
                    .putParam("Command", HallProtobuf.Command.VIP_ROOM)
                    .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                    .putParam("Op", 3)
                    .putParam("RoomIds", String.valueOf(roomId))
                    .putParam("RoomId", pId)//使用player的idx
                    .putParam("GameId", gameId)
                    .send(new ResponseHandler<HallProtobuf.VipRoomResponse>() {
                        @Override
                        public void onResponse(DataProvider<HallProtobuf.VipRoomResponse> provider)
                                throws InvalidProtocolBufferException, JSONException {
                            super.onResponse(provider);
                            // With no view attached the reply is ignored entirely, so no room is
                            // opened and the invite is not expired.
                            if (getView() == null) {
                                return;
                            }
                            HallProtobuf.VipRoomResponse response = provider.getData();
                            if (response != null) {
                                if (response.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                                    ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(true);

                                    Bundle bundle = new Bundle();
                                    bundle.putInt("gameId", gameId);
                                    ServiceRegistry.getInstance().getPreferences().openVipRoom(bundle);

                                    if (null != msg) {
                                        ThreadUtils.runOnSingleThreadPool(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (null != msg) {
                                                    DatabaseManager.getInstance().getDatabase().getChatMsgDao().setMsgExpired(msg.getMsgId());
                                                }
                                            }
                                        });
                                        msg.setExpired(true);
                                        if (getView() != null) {
                                            getView().showRecalled(msg);
                                        }
                                    }
                                } else {
                                    // This path passes getCode().getNumber() and the target game
                                    // pay, where the RPC path passes the status value and the game
                                    // pay.
                                    callHandleJoinError(ChatPresenter2.this, response.getCode().getNumber(), msg, response.getTargetGamePay());
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void setRead(int friendId, boolean isRead) {
        SocketManager.request(HallProtobuf.SetFriendTopResponse.class)
                .setTargetClass(HallProtobuf.SetFriendTopRequest.class)
                .setRetryCount(HallProtobuf.Command.FRIEND_TOP_SET.getNumber())
                .putParam("Command", HallProtobuf.Command.FRIEND_TOP_SET)
                .putParam("FriendId", friendId)
                .putParam("Top", isRead ? 1 : 0)
                .send(new ResponseHandler<HallProtobuf.SetFriendTopResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.SetFriendTopResponse> provider) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(provider);
                        HallProtobuf.SetFriendTopResponse response = provider.getData();
                        if (response != null && response.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                            if (isRead) {
                                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1340_292));
                            } else {
                                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1340_306));
                            }
                            MessageBus.post(84);
                        }
                    }
                });
    }

    @Override
    public void setMuted(final int friendId, final boolean isNotify) {
        ApiClient.createPrimaryApi(Address.class)
                .setAcceptFriendPush(isNotify ? 1 : 0, friendId).enqueue(new SimpleApiResultCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                MessageBus.post(84);
            }
        });
    }

    @Override
    public void loadHistoryBefore(long backMsgId) {
        SocketManager.request(HallProtobuf.SetFriendBackgroundResponse.class)
                .setTargetClass(HallProtobuf.SetFriendBackgroundRequest.class)
                .setRetryCount(HallProtobuf.Command.PRIVATE_CHAT_BACKGROUND_SET.getNumber())
                .putParam("Command", HallProtobuf.Command.PRIVATE_CHAT_BACKGROUND_SET)
                .putParam("ExpiredBackgroundId", backMsgId)
                .putParam("BackgroundId", 0L)
                .send(new ResponseHandler<HallProtobuf.SetFriendBackgroundResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.SetFriendBackgroundResponse> provider) throws InvalidProtocolBufferException, JSONException {
                        super.onResponse(provider);
                        HallProtobuf.SetFriendBackgroundResponse response = provider.getData();
                        if (response != null && response.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                            MessageBus.post(84);
                        }
                    }
                });
    }

    @Override
    public void destroy() {
        ChatManager.getInstance().removeListener(chatListener);
        SocketManager.removeRequest(matchGameInfoRequestId);
        SocketManager.removeRequest(privateMatchRequestId);
    }

    @Override
    public Lifecycle getLifecycle() {
        return LifecycleHelper.getLifecycle(this);
    }

    @Override
    public void setView(ChatView view) {
        // Lifecycle, view attachment and lookup are all kept by LifecycleHelper, keyed by this
        // presenter.
        LifecycleHelper.attach(this, view);
    }

    @Override
    public void onResume4() {
        // Detaches the view, after which the getView() checks in pending callbacks see null and
        // skip their view updates.
        LifecycleHelper.detach(this);
    }

    @Override
    public ChatView getView() {
        return (ChatView) LifecycleHelper.getAttachedView(this);
    }

    @Override
    public void clearUnread(final int playerId) {
        ApiClient.createPrimaryApi(Address.class).setRedOnlinePush(playerId)
                .enqueue(new SimpleApiResultCallback<Object>() {
                    @Override
                    public void onFail() {
                        super.onFail();
                        if (getView() != null) {
                            getView().showUnread(playerId, false);
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        if (getView() != null) {
                            getView().showUnread(playerId, true);
                        }
                    }
                });
    }

    private void requestMatchGameInfo() {
        // Only replies with isPrivate 1 are acted on. The private room is entered here if the
        // private-match reply is already stored, else by the private-match handler.
        matchGameInfo = null;
        SocketManager.RequestBuilder request = SocketManager.request(HallProtobuf.MatchGameInfoResponse.class)
                .setRetryCount(HallProtobuf.Command.MATCH_GAME_INFO.getNumber());
        // The id is kept so updateRoomStatus, sendGameInvite and destroy can remove the request.
        matchGameInfoRequestId = request.sendSilently(new ResponseHandler<HallProtobuf.MatchGameInfoResponse>() {

            @Override
            public void onResponse(DataProvider<HallProtobuf.MatchGameInfoResponse> provider) {
                // Runs for every reply, private or not, before anything else.
                FlagToggle.enable();
                // The request is removed on its first reply, before the isPrivate check.
                SocketManager.removeRequest(getMatchGameInfoRequestIdOf(ChatPresenter2.this));
                HallProtobuf.MatchGameInfoResponse response = provider.getData();
                Logger2.info("luzhi", "MatchGameInfoResponse back ");
                if (response != null && response.getIsPrivate() == 1) {
                    Logger2.info("luzhi", "MatchGameInfoResponse is Private");
                    matchGameInfo = response;
                    if (getPrivateMatchResponseOf(ChatPresenter2.this) != null) {
                        enterPrivateRoom();
                    }
                }
            }
        });
    }

    /**
     * Runs once both replies are stored: it marks playing and hands both to the primary handler,
     * then expires inviteMsg when set, in the database on the pool and in memory and the view at
     * once.
     */
    private void enterPrivateRoom() {
        Logger2.info("luzhi", "开始进入私人房间");
        Logger2.info("luzhi", "进入私人房间");
        ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(true);
        ServiceRegistry.getInstance().getPrimaryHandler().onPrivateMatchInfo(getPrivateMatchResponseOf(ChatPresenter2.this), matchGameInfo);

        if (getInviteMsgOf(ChatPresenter2.this) != null) {
            ThreadUtils.runOnSingleThreadPool(new Runnable() {
                @Override
                public void run() {
                    // inviteMsg is read again inside the pool task, so it uses the field's value
                    // at the time the task runs.
                    DatabaseManager.getInstance().getDatabase().getChatMsgDao().setMsgExpired(getInviteMsgOf(ChatPresenter2.this).getMsgId());
                }
            });
            getInviteMsgOf(ChatPresenter2.this).setExpired(true);
            if (getView() != null) {
                getView().showRecalled(getInviteMsgOf(ChatPresenter2.this));
            }
        }
    }

    private void requestPrivateMatch() {
        // Cleared before sending so the match-info handler cannot pair with a reply from an
        // earlier round.
        privateMatchResponse = null;
        SocketManager.RequestBuilder request = SocketManager.request(HallProtobuf.PrivateMatchGameResponse.class)
                .setRetryCount(HallProtobuf.Command.MATCH_GAME_PRIVATE.getNumber());
        privateMatchRequestId = request.sendSilently(new ResponseHandler<HallProtobuf.PrivateMatchGameResponse>() {
            @Override
            public void onResponse(DataProvider<HallProtobuf.PrivateMatchGameResponse> provider) {
                HallProtobuf.PrivateMatchGameResponse response = provider.getData();

                // JUMP_JUMP replies are ignored and return before removeRequest, so this handler
                // does not remove its request for them.
                if (response.getGameId() == GameTypeConstant.GameType.JUMP_JUMP.getId()) {
                    return;
                }
                SocketManager.removeRequest(getPrivateMatchRequestIdOf(ChatPresenter2.this));
                // Stored through the static setter; entry follows here only if match info is
                // already stored, otherwise the match-info handler enters.
                setPrivateMatchResponse(ChatPresenter2.this, response);
                Logger2.errorWithDefaultTag("返回私人房间---基本信息");
                if (matchGameInfo != null) {
                    enterPrivateRoom();
                }
            }
        });
    }

    /**
     * Expires msg and shows the text for code, except for 1960, 1961 and 1962, which keep the
     * invite: 1960 opens an insufficient-gold dialog with gamPay, 1961 and 1962 reload the lobby
     * page. Example: code 1952 expires msg and shows the room-not-exist text; code 7 expires it
     * and shows G_1480_0162.
     */
    public final void handleJoinError(int code, final ChatMsg msg, int gamPay) {
        if (code != 1960 && code != 1961 && code != 1962 && msg != null) {
            ThreadUtils.runOnSingleThreadPool(new Runnable() {
                @Override
                public void run() {
                    DatabaseManager.getInstance().getDatabase().getChatMsgDao().setMsgExpired(msg.getMsgId());
                }
            });
            // The in-memory flag is set at once, while the database write runs on the pool.
            msg.setExpired(true);
            if (getView() != null) {
                getView().showRecalled(msg);
            }
        }

        switch (code) {
            case 403:
                // 403 uses the account_frozen string from the socket module's resources, not this
                // module's.
                ToastUtil.showShort(ResourceUtils.getString(com.example.yallagamesocket.R.string.account_frozen));
                break;
            case 1959:
                ToastUtil.showShort(ResourceUtils.getString(R.string.no_suitable_room_now));
                break;
            case 1951:   //房间已开始游戏不允许加入
                ToastUtil.showShort(ResourceUtils.getString(R.string.join_vip_room_fail_game_start));
                break;
            case 1960:
                SessionHub.getInstance().getLobbyView().showConfirmDialog(
                        ResourceUtils.getString(R.string.insufficient_golds),
                        1, gamPay, true, null);
                break;
            case 1961:
                SessionHub.getInstance().getLobbyView().reloadPage();
                break;
            case 1962:
                SessionHub.getInstance().getLobbyView().reloadPage();
                break;
            case 1971:
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1480_0159));
                break;
            case 1973:
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1480_0130));
                break;
            case 1954:
                ToastUtil.showShort(ResourceUtils.getString(R.string.temp_unable_to_join_room));
                break;
            case 1955:    //人数已满
                ToastUtil.showShort(ResourceUtils.getString(R.string.game_room_full));
                break;
            case 1952://房间不存在
                ToastUtil.showShort(ResourceUtils.getString(R.string.join_fail_room_not_exist));
                break;
            default:
                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1480_0162));
                break;
        }
    }

    /**
     * These static helpers read and write this presenter's fields and call its methods for the
     * inner handlers and LoadSessionTask; they add no logic of their own.
     */
    public static int getMatchGameInfoRequestIdOf(ChatPresenter2 presenter) {
        return presenter.matchGameInfoRequestId;
    }

    public static ChatMsg getInviteMsgOf(ChatPresenter2 presenter) {

        return presenter.inviteMsg;
    }

    public static HallProtobuf.PrivateMatchGameResponse getPrivateMatchResponseOf(ChatPresenter2 presenter) {
        return presenter.privateMatchResponse;
    }

    public static void setPrivateMatchResponse(ChatPresenter2 presenter, HallProtobuf.PrivateMatchGameResponse response) {
        presenter.privateMatchResponse = response;
    }

    public static String getSessionIdOf(ChatPresenter2 presenter) {
        return presenter.sessionId;
    }

    /**
     * Returns the raw list from queryMessages, which may be null; reserve becomes queryMessages'
     * isLast.
     */
    public static List queryMessagesOf(ChatPresenter2 presenter, String sessionId, long increaseId, boolean reserve) {
        return presenter.queryMessages(sessionId, increaseId, reserve);
    }

    public static void refreshPrivateMatch(ChatPresenter2 presenter) {
        presenter.requestPrivateMatch();
    }

    public static void callRequestMatchGameInfo(ChatPresenter2 presenter) {
        presenter.requestMatchGameInfo();
    }

    public static int getPrivateMatchRequestIdOf(ChatPresenter2 presenter) {
        return presenter.privateMatchRequestId;
    }

    public static void callHandleJoinError(ChatPresenter2 presenter, int errorCode, ChatMsg msg, int gamPay) {
        presenter.handleJoinError(errorCode, msg, gamPay);
    }

}
