/*
 * Keeps in-memory friend lists built from a gzip-compressed protobuf friend list fetched over the
 * socket, and builds summaries of recent private chats, the latest system message and the latest
 * event system message from the local database. The boolean constructor registers socket listeners
 * for add-friend, incoming add-friend and delete-friend replies, and destroy removes them by their
 * stored request ids. Database work runs on a single-thread pool and results are posted back to
 * the main thread, where they reach the attached view through getView or, when the view is not to
 * be notified, a parent FriendDataListener. Each received chat message schedules 100 ms debounced
 * refreshes of the system and recent-people summaries on the shared handler. Watch-game and
 * enter-room requests turn server replies into a JSON config for the view or into a room join.
 */
package app.friends;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.example.friends.R;
import com.google.protobuf.ByteString;
import com.nortavo.client.share.LudoShareUnit;
import com.nortavo.client.share.module.groupchat.datacenter.GroupChatSession;
import com.nortavo.client.share.module.groupchat.inf.IFetchSessionCallback;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.chat.ChatManager;
import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.common.chat.entity.GiftChatMsg;
import com.norrira.games.common.chat.entity.RecentPeopleChatRecord;
import com.norrira.games.common.chat.entity.SysEventMsgRecord;
import com.norrira.games.common.chat.entity.SysMsg;
import com.norrira.games.common.chat.entity.SysMsgRecord;
import com.norrira.games.common.db.model.ChatSessionModel;
import com.norrira.games.common.db.model.FriendAddRecordModel;
import com.norrira.games.common.db.model.SysEventMsgSessionModel;
import com.norrira.games.common.db.model.SysMsgDBModel;
import com.norrira.games.common.db.model.SysMsgSessionModel;
import com.norrira.games.common.entity.AddFriendMsg;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.friends.Address;
import com.norrira.games.service.entity.FriendData;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.Player;
import com.norrira.games.service.ludochat.data.RoomInfoPlayerIn;
import com.norrira.proto.ChatIM;
import com.norrira.protobuf.HallProtobuf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.mvp.ContextProvider;
import app.mvp.LifecycleHelper;
import app.mvp.PresenterView;

import app.util2.GzipUtils;
import app.util2.JsonUtils;
import app.util2.Logger2;
import util.MainHandler;
import app.util2.ResourceUtils;
import app.util2.ThreadUtils;

import app.request.SocketManager;

import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;

import event.MessageBus;

import app.database.DatabaseManager;

import app.eventbus.EventBus2;
import tracking.ApiClient;
import tracking.EventReporter;
import tracking.CollectionUtils2;
import tracking.MsgSeqHelper;
import tracking.ToastUtil;
import tracking.NetworkGuard;

import app.core.SessionHub;
import app.game.ServiceRegistry;

import app.state.DataCache;

import app.session.UserManager;

import app.game.achievement.AchievementRewards;

import app.room.ui.ResultCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FriendsPresenter implements PresenterView {

    /**
     * Friends whose server ftype is 2. updateFriendLists clears, fills and sorts it on the main
     * thread; as a CopyOnWriteArrayList, a reader iterating it keeps its own snapshot while the
     * list is refilled.
     */
    public List<FriendData> ftype2Friends = new CopyOnWriteArrayList<FriendData>();
    /**
     * Friends whose server ftype is 0, rebuilt and sorted by updateFriendLists like ftype2Friends.
     */
    public List<FriendData> ftype0Friends = new CopyOnWriteArrayList<FriendData>();
    /**
     * Every friend from the last parsed list, whatever its ftype, sorted with
     * FriendData.compareTo; a sorted copy is also cached under "friends_data_list".
     */
    public List<FriendData> allFriends = new CopyOnWriteArrayList<FriendData>();
    /**
     * Players from the server's recent list who are not in UserManager's friend map, filled by
     * requestRecentPeople; updateFriendLists also clears it.
     */
    public List<FriendData> recentPeople = new CopyOnWriteArrayList<FriendData>();

    /**
     * Size of the last parsed friend list, counted before splitting by ftype, so friends with an
     * ftype other than 0 or 2 are included; it is passed to the view's setUnreadCount.
     */
    public int friendCount;
    /**
     * Receives the ftype lists when no view is notified; only the FriendDataListener constructor
     * sets it, so it is null after the boolean constructor.
     */
    public FriendDataListener parentPresenter;

    /**
     * Separate from handler; used only to debounce ackRefreshRunnable, and
     * removeCallbacksAndMessages(null) on it drops every pending post on this handler.
     */
    public MainHandler dataHandler = new MainHandler();

    /**
     * Ids returned by sendSilently for the three push listeners, kept so destroy can pass them to
     * SocketManager.removeRequest; they stay 0 when the FriendDataListener constructor is used.
     */
    public int addFriendRequestId;
    public int addFriendMsgRequestId;
    public int delFriendRequestId;

    /**
     * Registers the three silent socket listeners at construction, so responses can arrive before
     * any view is attached; each handler checks getView for null before using it.
     */
    public FriendsPresenter(boolean isVip2) {
        requestAddFriend();
        requestAddFriendMsgNotify();
        requestDelFriend();
    }

    /**
     * 注册聊天监听
     */
    public void registerChatListener() {
        // The reset of messages stuck in the sending state is queued on the single-thread pool, so
        // the chat listener below can start receiving messages before the reset has run.
        ThreadUtils.runOnSingleThreadPool(new Runnable() {
            @Override
            public void run() {
                //将发送中的消息状态统一更新
                DatabaseManager.getInstance().getDatabase().getChatMsgDao().updateAllSendingMsg();
                // Both the message table and the session table are reset, keeping a session's
                // last-message state in line with the message rows.
                DatabaseManager.getInstance().getDatabase().getChatSessionDao().updateAllSendingMsg();
            }
        });
        // chatListener stays registered until destroy removes it; registering it twice would make
        // each message trigger its refreshes twice, since nothing here checks for an earlier
        // registration.
        ChatManager.getInstance().addListener(chatListener);
        // Requested after the listener is added, so messages delivered once the token arrives are
        // seen by chatListener.
        ChatManager.getInstance().fetchChatToken();
    }

    public FriendsPresenter(FriendDataListener parentPresenter) {
        this.parentPresenter = parentPresenter;
    }

    public void requestAddFriendMsgNotify() {
        // Listens for FRIEND_ADD_MSG replies without sending a request; the returned id is stored
        // so destroy can unregister it.
        addFriendMsgRequestId = SocketManager.<HallProtobuf.AddFriendMsgResponse>request(HallProtobuf.AddFriendMsgResponse.class)
                .setRetryCount(HallProtobuf.Command.FRIEND_ADD_MSG.getNumber())
                .sendSilently(new ResponseHandler<HallProtobuf.AddFriendMsgResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.AddFriendMsgResponse> dataProvider) {
                        HallProtobuf.AddFriendMsgResponse data = dataProvider.getData();
                        //如果是主动加对方好友，则不刷新
                        if (data == null || data.getToidx() != UserManager.getInstance().getBasicInfo().getIdx()) {
                            return;
                        }
                        ThreadUtils.runOnSingleThreadPool(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The record id joins sender and receiver as "fromIdx_myIdx",
                                    // e.g. sender 42 and user 7 give "42_7", so every request from
                                    // the same sender to the same user yields the same id.
                                    FriendAddRecordModel recordModel = new FriendAddRecordModel();
                                    recordModel.setIds(data.getFromidx() + "_" + UserManager.getInstance().getBasicInfo().getIdx());
                                    recordModel.setIdx(data.getFromidx());
                                    recordModel.setBeInviteIdx(UserManager.getInstance().getBasicInfo().getIdx());
                                    // Stored as unread (0) with the server's creation time as
                                    // receive time.
                                    recordModel.setIsRead(0);
                                    recordModel.setReceiveTime(data.getCreateTime());
                                    //存数据库
                                    DatabaseManager.getInstance().getDatabase().getFriendAddRecordDao().insert(recordModel);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Posted after the insert has been attempted on the pool thread,
                                // so the refresh that follows can see the new row.
                                ThreadUtils.postToMain(new Runnable() {
                                    @Override
                                    public void run() {
                                        //如果是被加好友消息，则更新数据
                                        if (data.getResult() == HallProtobuf.OperateResult.SUCCESS && data.getToidx() == UserManager.getInstance().getBasicInfo().getIdx()) {
                                            // Clearing dataHandler before posting collapses a
                                            // burst of pushes into one run: three pushes 40 ms
                                            // apart run ackRefreshRunnable once, about 100 ms
                                            // after the last.
                                            getDataHandler().removeCallbacksAndMessages(null);
                                            getDataHandler().postDelayed(ackRefreshRunnable, 100);
                                        }
                                    }
                                });
                            }
                        });
                    }
                });
    }

    /**
     * Runs on the main thread after the add-friend debounce: posts an empty string on room "71" of
     * EventBus2 and event 87 on MessageBus, then hides the view's loading indicator if a view is
     * attached.
     */
    public Runnable ackRefreshRunnable = new Runnable() {
        public void run() {
            EventBus2.INSTANCE.observeRoom("71").post("");
            MessageBus.post(87);
            if (getView() != null) {
                ((FriendsView) getView()).hideLoading();
            }
        }
    };

    /**
     * Shared by scheduleSysEventRefresh and scheduleRecentPeopleRefresh for their debounced posts;
     * destroy clears every pending post on it.
     */
    public MainHandler handler = new MainHandler();

    /**
     * Hops main thread to pool to main thread: the two database loads run on the single-thread
     * pool, then both results go to the view together; a null record is passed to the view as is.
     */
    public Runnable refreshSysMsgRunnable = new Runnable() {

        public void run() {
            ThreadUtils.runOnSingleThreadPool(new Runnable() {

                public void run() {
                    //刷新系统通知列表
                    final SysMsgRecord sysMsgRecord = loadRecentSysMsgRecord();
                    final SysEventMsgRecord sysEventMsgRecord = loadRecentSysEventRecord();
                    ThreadUtils.postToMain(new Runnable() {
                        @Override
                        public void run() {
                            // The view is checked on the main thread, after the loads, because it
                            // may have been detached while the pool job ran.
                            if (getView() != null) {
                                ((FriendsView) getView()).showSysMsg(sysMsgRecord);
                                ((FriendsView) getView()).showSysEvent(sysEventMsgRecord);
                            }
                        }
                    });
                }
            });
        }
    };

    /**
     * Removing the pending run before posting debounces refreshes: five calls within 100 ms cause
     * one database load, about 100 ms after the last call.
     */
    public void scheduleSysEventRefresh() {
        handler.removeCallbacks(refreshSysMsgRunnable);
        handler.postDelayed(refreshSysMsgRunnable, 100);
    }

    /**
     * Builds the event system message summary from the first event session row for the current
     * user. If that message is an expired SysMsg, the row is deleted and the system-player history
     * is scanned from its last element back for an unexpired type-1 SysMsg, which becomes the new
     * row with the unread count lowered by one. With no row at all, a one-time restore from
     * history guarded by the "moveSysMsgToActivity" preference runs instead. Returns null whenever
     * nothing can be shown; it is called from the pool job.
     */
    public final SysEventMsgRecord loadRecentSysEventRecord() {
        int myUserId = UserManager.getInstance().getBasicInfo().getIdx();
        List<SysEventMsgSessionModel> sysModels = null;
        try {
            // A DAO exception leaves sysModels null, which takes the same path as an empty result,
            // the one-time restore below.
            sysModels = DatabaseManager.getInstance().getDatabase().getSysEventMsgSessionDao().getRecentMsgByUserId(myUserId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (sysModels != null && !sysModels.isEmpty()) {
            // Only the first returned row is used.
            SysEventMsgSessionModel msgModel = sysModels.get(0);
            ChatMsg sysMsg = ChatMsg.createMsg(msgModel);
            // A row that cannot be turned into a ChatMsg yields no record and no fallback search.
            if (sysMsg == null) {
                return null;
            }
            int currentUnreadNum = msgModel.getCurrentUnreadNum(); // 获取消息的未读数
            if (sysMsg instanceof SysMsg) { // 判断消息是否超期
                if (((SysMsg) sysMsg).isExpiredDelete()) {
                    boolean find = false;
                    // 需要查找历史记录，找到之前的那条没有来拿的系统消息作为显示消息
                    String sessionId = ChatMsg.generateSessionId(UserManager.getInstance().getSystemPlayer().getIdx(),
                            UserManager.getInstance().getBasicInfo().getIdx());
                    // The session row is deleted before the search, so when no replacement is
                    // found the user has no event session row and the next call takes the restore
                    // branch, which the preference flag may then skip.
                    DatabaseManager.getInstance().getDatabase().getSysEventMsgSessionDao().deleteSession(sessionId);
                    // A start id of 0 makes loadChatMessages read from Long.MAX_VALUE downward and
                    // already drops messages whose positive expiry time has passed; null or empty
                    // history means nothing to show.
                    List<ChatMsg> msgs = loadChatMessages(sessionId, 0);
                    if (msgs == null || msgs.isEmpty()) {
                        return null;
                    }
                    for (int i = msgs.size() - 1; i >= 0; i--) { // 查找消息有效的内容
                        ChatMsg histChatMsg = msgs.get(i);
                        if (histChatMsg instanceof SysMsg) {
                            SysMsg sysMsgTemp = (SysMsg) histChatMsg;
                            if (sysMsgTemp.getMsgType() == 1 && !sysMsgTemp.isExpiredDelete()) {
                                sysMsg = histChatMsg;
                                // The count never drops below zero: 3 becomes 2 and 0 stays 0; the
                                // lowered value is what saveEventSysUnread writes into the
                                // replacement row.
                                if (currentUnreadNum >= 1) {
                                    currentUnreadNum--;
                                }
                                saveEventSysUnread(sysMsgTemp, currentUnreadNum);
                                find = true;
                                break;
                            }
                        }
                    }
                    // When no unexpired type-1 message exists, the record is dropped even though
                    // the session row was already deleted.
                    if (!find) {
                        sysMsg = null;
                    }
                }
            }
            if (sysMsg == null) {
                return null;
            }
            SysEventMsgRecord record = new SysEventMsgRecord();
            record.setChatMsg(sysMsg);
            record.setPlayer(sysMsg.getFromPlayer());
            // The record reports currentUnreadNum, the same count written to the session row.
            record.setUnReadMsgNum(currentUnreadNum);
            return record;
        } else {
            // The restore runs only while the preference flag is false; once set, a user without
            // an event session row gets null from here.
            boolean ret = (boolean) Sputils.getValue("moveSysMsgToActivity", false); // 是否恢复
            if (ret) {// 恢复过
                return null;
            }
            // The flag is written whether or not a message was restored, so an empty history still
            // uses up the one attempt.
            ChatMsg restoreMsg = restoreEventSystemMsg();
            Sputils.putEncodedApply("moveSysMsgToActivity", true);
            if (restoreMsg == null) {
                return null;
            }
            SysEventMsgRecord record = new SysEventMsgRecord();
            record.setChatMsg(restoreMsg);
            record.setPlayer(restoreMsg.getFromPlayer());
            // A restored message starts with an unread count of 0, matching the 0 written into its
            // new session row.
            record.setUnReadMsgNum(0);
            return record;
        }
    }

    /**
     * Same debounce as scheduleSysEventRefresh, for the recent-chats list.
     */
    public void scheduleRecentPeopleRefresh() {
        handler.removeCallbacks(refreshRecentPeopleRunnable);
        handler.postDelayed(refreshRecentPeopleRunnable, 100);
    }

    /**
     * Turns the current user's chat session rows into recent-chat records, keeping at most the
     * first 50 and showing for each the other party of the last message. Returns null when there
     * are no rows or the DAO throws, and an empty list when every row fails ChatMsg.createMsg.
     */
    private List<RecentPeopleChatRecord> loadRecentPeople() {
        int myUserId = UserManager.getInstance().getBasicInfo().getIdx();
        List<RecentPeopleChatRecord> recentPeopleList = null;
        List<ChatSessionModel> models = null;
        try {
            models = DatabaseManager.getInstance().getDatabase().getChatSessionDao().getRecentMsgByUserId(myUserId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (models != null && !models.isEmpty()) {
            List<ChatSessionModel> chatListModels = models;
            // The cap keeps the first 50 rows in the DAO's order: 80 rows give entries 0 to 49.
            // subList is a view of the DAO's list, not a copy.
            if (chatListModels.size() > 50) {//最近聊天只需要50条即可
                chatListModels = chatListModels.subList(0, 50);
            }
            recentPeopleList = new CopyOnWriteArrayList<>();
            for (ChatSessionModel model : chatListModels) {
                RecentPeopleChatRecord record = new RecentPeopleChatRecord();
                ChatMsg chatMsg = ChatMsg.createMsg(model);
                if (chatMsg == null) {
                    continue;
                }
                Player player;
                // The counterpart is the recipient when the current user sent the last message and
                // the sender otherwise, so the user's own outgoing message still shows the friend.
                if (chatMsg.getFromPlayer().getIdx() == myUserId) {
                    player = chatMsg.getToPlayer();
                } else {
                    player = chatMsg.getFromPlayer();
                }
                record.setChatMsg(chatMsg);
                record.setPlayer(player);
                // The unread count comes straight from the session row.
                record.setUnReadMsgNum(model.getCurrentUnreadNum());
                recentPeopleList.add(record);
            }
        }
        return recentPeopleList;
    }

    /**
     * 加载最近系统消息
     */
    public final SysMsgRecord loadRecentSysMsgRecord() {
        int myUserId = UserManager.getInstance().getBasicInfo().getIdx();
        List<SysMsgSessionModel> sysModels = null;
        try {
            sysModels = DatabaseManager.getInstance().getDatabase().getSysMsgSessionDao().getRecentMsgByUserId(myUserId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (sysModels != null && !sysModels.isEmpty()) {
            SysMsgSessionModel msgModel = sysModels.get(0);
            ChatMsg sysMsg = ChatMsg.createMsg(msgModel);
            if (sysMsg == null) {
                return null;
            }
            if (sysMsg instanceof SysMsg) {
                if (((SysMsg) sysMsg).getMsgType() == 1) {//如果最近系统消息是活动，则需要显示对应系统消息
                    // convertEventSysMsg rewrites both session tables, but the unread count used
                    // below is still read from the row fetched before the conversion.
                    sysMsg = convertEventSysMsg(sysMsg);
                    if (sysMsg == null) {
                        return null;
                    }
                }
            }
            int currentUnreadNum = msgModel.getCurrentUnreadNum(); // 获取消息的未读数
            if (sysMsg instanceof SysMsg) { // 判断消息是否超期
                if (((SysMsg) sysMsg).isExpiredDelete()) {
                    boolean find = false;
                    // 需要查找历史记录，找到之前的那条没有来拿的系统消息作为显示消息
                    String sessionId = ChatMsg.generateSessionId(UserManager.getInstance().getSystemPlayer().getIdx(),
                            UserManager.getInstance().getBasicInfo().getIdx());
                    // Deleting the row before searching means that, when no valid message is
                    // found, the system session has no row until a new one is written.
                    DatabaseManager.getInstance().getDatabase().getSysMsgSessionDao().deleteSession(sessionId);
                    List<ChatMsg> msgs = loadChatMessages(sessionId, 0);
                    if (msgs == null || msgs.isEmpty()) {
                        return null;
                    }
                    for (int i = msgs.size() - 1; i >= 0; i--) { // 查找消息有效的内容
                        ChatMsg histChatMsg = msgs.get(i);
                        if (histChatMsg instanceof SysMsg) {
                            SysMsg sysMsgTemp = (SysMsg) histChatMsg;
                            // The mirror of the event search: here only non-type-1 messages
                            // qualify, and the match is written back through saveSysUnread with
                            // the lowered count.
                            if (sysMsgTemp.getMsgType() != 1 && !sysMsgTemp.isExpiredDelete()) {
                                sysMsg = histChatMsg;
                                if (currentUnreadNum >= 1) {
                                    currentUnreadNum--;
                                }
                                saveSysUnread(sysMsgTemp, currentUnreadNum);
                                find = true;
                                break;
                            }
                        }
                    }
                    if (!find) {
                        sysMsg = null;
                    }
                }
            }
            if (sysMsg == null) {
                return null;
            }
            SysMsgRecord record = new SysMsgRecord();
            record.setChatMsg(sysMsg);
            record.setPlayer(sysMsg.getFromPlayer());
            record.setUnReadMsgNum(currentUnreadNum);
            return record;
        }
        return null;
    }

    /**
     * 转换活动类型的系统为常用系统消息
     */
    public final ChatMsg convertEventSysMsg(ChatMsg sysMsg) {
        SysEventMsgSessionModel eventMsgSessionModel = ChatMsg.createEventSystemSessionDBModel(sysMsg);
        if (eventMsgSessionModel != null) {
            eventMsgSessionModel.setCurrentUnreadNum(0);
            // An increaseId of 0 means none was assigned, so the next value from
            // MsgSeqHelper.nextSysSeq is used; an existing id is kept.
            eventMsgSessionModel.setIncreaseId(eventMsgSessionModel.getIncreaseId() == 0 ? MsgSeqHelper.nextSysSeq() : eventMsgSessionModel.getIncreaseId());
            DatabaseManager.getInstance().getDatabase().getSysEventMsgSessionDao().insert(eventMsgSessionModel);
        }

        String sessionId = ChatMsg.generateSessionId(UserManager.getInstance().getSystemPlayer().getIdx(),
                UserManager.getInstance().getBasicInfo().getIdx());
        // Long.MAX_VALUE as start id reads the whole history of the system session, as
        // loadChatMessages does for a start id of 0.
        List<SysMsgDBModel> chatMsgDBModels = DatabaseManager.getInstance().getDatabase().getSysMsgDao().getAllMsgBySessionId(sessionId, Long.MAX_VALUE);
        if (chatMsgDBModels != null && !chatMsgDBModels.isEmpty()) {
            // Sorting with the model's compareTo gives the order in which scanning from the last
            // index finds the newest message, as the other history scans here assume.
            Collections.sort(chatMsgDBModels, new Comparator<SysMsgDBModel>() {
                @Override
                public int compare(SysMsgDBModel o1, SysMsgDBModel o2) {
                    return o1.compareTo(o2);
                }
            });

            for (int i = chatMsgDBModels.size() - 1; i >= 0; i--) {
                SysMsgDBModel msgDBModel = chatMsgDBModels.get(i);
                ChatMsg chatMsg = ChatMsg.createMsg(msgDBModel);
                if (chatMsg instanceof SysMsg) {
                    if (((SysMsg) chatMsg).getMsgType() != 1) { //找到不是活动的消息，并存系统消息最新记录
                        // The old row is removed before the replacement is inserted, so the
                        // session keeps at most the one row written here.
                        DatabaseManager.getInstance().getDatabase().getSysMsgSessionDao().deleteSession(sessionId);//先删除系统消息的最新记录
                        SysMsgSessionModel sysMsgSessionModel = ChatMsg.createSystemSessionDBModel(chatMsg);
                        // If the session model cannot be built, the row has already been deleted
                        // and the caller gets null, leaving no system session row.
                        if (sysMsgSessionModel == null) {
                            return null;
                        }
                        sysMsgSessionModel.setCurrentUnreadNum(0); //既然系统消息最新记录没有，则未读数也需要更新
                        long increaseId;
                        // A history message without a sequence number gets a new one from
                        // MsgSeqHelper; otherwise its own id is reused for the session row.
                        if (msgDBModel.getIncreaseId() == 0) {
                            increaseId = MsgSeqHelper.nextSysSeq();
                            msgDBModel.setIncreaseId(increaseId);
                        } else {
                            increaseId = msgDBModel.getIncreaseId();
                        }
                        sysMsgSessionModel.setIncreaseId(increaseId);
                        DatabaseManager.getInstance().getDatabase().getSysMsgSessionDao().insert(sysMsgSessionModel);
                        return chatMsg;
                    }
                }
            }

            //未找到常用系统消息记录
            DatabaseManager.getInstance().getDatabase().getSysMsgSessionDao().deleteSession(sessionId);//需要删除系统消息的最新记录
        }
        return null;
    }

    /**
     * One-time migration used by loadRecentSysEventRecord: scans the system history from its last
     * sorted element back for the newest type-1 SysMsg, writes it as the event session row with
     * unread 0 and returns it. Returns null when history is empty, holds no type-1 message, or the
     * event session model cannot be built. The system session row is not changed.
     */
    public final ChatMsg restoreEventSystemMsg() {
        String sessionId = ChatMsg.generateSessionId(UserManager.getInstance().getSystemPlayer().getIdx(),
                UserManager.getInstance().getBasicInfo().getIdx());
        List<SysMsgDBModel> chatMsgDBModels = DatabaseManager.getInstance().getDatabase().getSysMsgDao().getAllMsgBySessionId(sessionId, Long.MAX_VALUE);
        if (chatMsgDBModels != null && !chatMsgDBModels.isEmpty()) {
            Collections.sort(chatMsgDBModels, new Comparator<SysMsgDBModel>() {
                @Override
                public int compare(SysMsgDBModel o1, SysMsgDBModel o2) {
                    return o1.compareTo(o2);
                }
            });
            for (int i = chatMsgDBModels.size() - 1; i >= 0; i--) {
                SysMsgDBModel msgDBModel = chatMsgDBModels.get(i);
                ChatMsg chatMsg = ChatMsg.createMsg(msgDBModel);
                if (chatMsg instanceof SysMsg) {
                    if (((SysMsg) chatMsg).getMsgType() == 1) { // 活动系统消息
                        SysEventMsgSessionModel eventMsgSessionModel = ChatMsg.createEventSystemSessionDBModel(chatMsg);
                        if (eventMsgSessionModel != null) {
                            eventMsgSessionModel.setCurrentUnreadNum(0);
                            // The sequence number comes from the history row, with a new one from
                            // MsgSeqHelper when it is 0.
                            long increaseId = msgDBModel.getIncreaseId() == 0 ? MsgSeqHelper.nextSysSeq() : msgDBModel.getIncreaseId();
                            eventMsgSessionModel.setIncreaseId(increaseId);
                            DatabaseManager.getInstance().getDatabase().getSysEventMsgSessionDao().insert(eventMsgSessionModel);
                        } else {
                            return null;
                        }
                        return chatMsg;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Loads recent chats on the pool thread, posts them to the view on the main thread, then
     * fetches group chat sessions from the same pool job.
     */
    public Runnable refreshRecentPeopleRunnable = new Runnable() {
        @Override
        public void run() {
            ThreadUtils.runOnSingleThreadPool(new Runnable() {

                public void run() {
                    //刷新最近聊天用户列表
                    List<RecentPeopleChatRecord> recentPeopleList = loadRecentPeople();
                    ThreadUtils.postToMain(new Runnable() {
                        @Override
                        public void run() {
                            // An empty list is passed to the view as null, the same as no rows at
                            // all.
                            if (recentPeopleList != null && !recentPeopleList.isEmpty()) {
                                if (getView() != null) {
                                    ((FriendsView) getView()).showRecentPeople(recentPeopleList);
                                }
                            } else {
                                if (getView() != null) {
                                    ((FriendsView) getView()).showRecentPeople(null);
                                }
                            }
                        }
                    });
                    //获取群聊列表信息
                    fetchGroupChatSessions();
                }
            });

        }
    };

    /**
     * Handles each message ChatManager delivers: qualifying gifts advance an achievement, then the
     * message list and both summaries are refreshed.
     */
    public ChatManager.ChatMsgListener chatListener = new ChatManager.ChatMsgListener() {
        @Override
        public void onMsgReceived(ChatMsg chatMsg) {
            super.onMsgReceived(chatMsg);
            if (chatMsg instanceof GiftChatMsg) {
                ChatIM.PrivateChatGift gift = ((GiftChatMsg) chatMsg).getGift();
                // Only gifts with propType 0 count, and progress grows by the gift quantity: a
                // gift of 5 adds 5 to AchievementRewards.risingFame.
                if (gift != null && gift.getPropType() == 0) {
                    ServiceRegistry.getInstance()
                            .getAchievementCallback()
                            .updateProgress(AchievementRewards.risingFame, gift.getNum());
                }
            }
            //消息列表刷新。系统消息刷新
            EventBus2.INSTANCE.observeRoom("71").post("");
            // Event 86 is posted here, while the add-friend paths post 87.
            MessageBus.post(86);
            // Both refreshes are debounced, so a burst of incoming messages causes one database
            // load of each kind.
            scheduleSysEventRefresh();
            scheduleRecentPeopleRefresh();
        }
    };

    /**
     * Null data is ignored without notifying the view or the parent, so they keep the lists they
     * had; otherwise decompression and parsing run on the single-thread pool.
     */
    public final void parseFriendList(ByteString zipData, boolean needBindData) {
        if (zipData == null) {
            return;
        }
        // needBindData becomes the parser's notifyView flag, which decides whether the view or the
        // parent presenter gets the result.
        ThreadUtils.runOnSingleThreadPool(new FriendListParser(this, zipData, needBindData));
    }

    /**
     * Silent listener for FRIEND_ADD replies; each non-null reply is forwarded to the attached
     * view, and the id is kept for destroy.
     */
    public void requestAddFriend() {
        addFriendRequestId = SocketManager.<HallProtobuf.AddFriendResponse>request(HallProtobuf.AddFriendResponse.class)
                .setRetryCount(HallProtobuf.Command.FRIEND_ADD.getNumber())
                .sendSilently(new ResponseHandler<HallProtobuf.AddFriendResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.AddFriendResponse> dataProvider) {
                        HallProtobuf.AddFriendResponse data = dataProvider.getData();
                        if (data != null) {
                            if (getView() != null) {
                                ((FriendsView) getView()).onAddFriendResponse(data);
                            }
                        }
                    }
                });
    }

    /**
     * 请求删除好友返回
     */
    public final void requestDelFriend() {
        // Silent listener for FRIEND_DEL replies: a failed result posts event 14 with 0 and null;
        // a success posts event 82 with the removed player's idx when the reply carries a player.
        delFriendRequestId = SocketManager.<HallProtobuf.DelFriendResponse>request(HallProtobuf.DelFriendResponse.class)
                .setRetryCount(HallProtobuf.Command.FRIEND_DEL.getNumber())
                .sendSilently(new ResponseHandler<HallProtobuf.DelFriendResponse>() {

                    @Override
                    public void onResponse(DataProvider<HallProtobuf.DelFriendResponse> dataProvider) {
                        HallProtobuf.DelFriendResponse data = dataProvider.getData();
                        if (data != null) {
                            if (data.getResult() != HallProtobuf.OperateResult.SUCCESS) {
                                MessageBus.post(14, 0, null);
                            } else {
                                Logger2.errorWithDefaultTag("删除好友的成功返回包");
                                HallProtobuf.PlayerShowInfo player = data.getPlayer();
                                // Protobuf getters return a default instance for an unset
                                // sub-message, so an absent player gives event 82 the default idx.
                                if (player != null) {
                                    MessageBus.post(82, player.getIdx());
                                }
                            }

                        }
                    }
                });
    }

    /**
     * One-shot request for pending add-friend messages; a null reply posts nothing, otherwise
     * event 87 is posted before the list is turned into view entries.
     */
    public void requestFriendAddList() {
        SocketManager.<HallProtobuf.FriendAddListResponse>request(HallProtobuf.FriendAddListResponse.class)
                .setTargetClass(HallProtobuf.FriendAddListRequest.class)
                .setRetryCount(HallProtobuf.Command.FRIEND_ADDMSG_LIST.getNumber())
                .putParam("Command", HallProtobuf.Command.FRIEND_ADDMSG_LIST)
                .send(new ResponseHandler<HallProtobuf.FriendAddListResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.FriendAddListResponse> dataProvider) {
                        HallProtobuf.FriendAddListResponse data = dataProvider.getData();
                        if (data == null) {
                            return;
                        }
                        // msgCount is only logged; the list itself drives the view.
                        int msgCount = data.getMsgListCount();
                        Logger2.errorWithDefaultTag("msgCount:" + msgCount);
                        List<HallProtobuf.AddFriendMsgResponse> msgListList = data.getMsgListList();
                        MessageBus.post(87);
                        handleAddFriendMsgs(msgListList);
                    }
                });
    }

    /**
     * One-shot request for recently met players; each non-null reply replaces recentPeople with
     * those not already friends and shows it through showSearchResult, empty when the server sent
     * no players.
     */
    public void requestRecentPeople() {
        SocketManager.<HallProtobuf.PlayerRecentResponse>request(HallProtobuf.PlayerRecentResponse.class)
                .setTargetClass(HallProtobuf.PlayerRecentRequest.class)
                .setRetryCount(HallProtobuf.Command.PLAYER_RECENT.getNumber())
                .putParam("Command", HallProtobuf.Command.PLAYER_RECENT)
                .send(new ResponseHandler<HallProtobuf.PlayerRecentResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.PlayerRecentResponse> dataProvider) {
                        HallProtobuf.PlayerRecentResponse data = dataProvider.getData();
                        if (data != null) {
                            // Previous results are cleared even when the new list is empty, so the
                            // view never shows stale players.
                            recentPeople.clear();
                            List<HallProtobuf.PlayerShowInfo> list = data.getPlayerListList();
                            if (list != null && !list.isEmpty()) {
                                for (int i = 0; i < list.size(); i++) {
                                    HallProtobuf.PlayerShowInfo p = list.get(i);
                                    int idx = p.getIdx();
                                    // The check uses UserManager's friend map, which
                                    // updateFriendLists fills, so the filter reflects the last
                                    // parsed friend list.
                                    boolean hasFriend = UserManager.getInstance().isFriend(idx);
                                    if (!hasFriend) {
                                        FriendData data1 = FriendData.transform(p);
                                        recentPeople.add(data1);
                                    }
                                }
                                if (getView() != null) {
                                    ((FriendsView) getView()).showSearchResult(recentPeople);
                                }
                            } else {
                                if (getView() != null) {
                                    ((FriendsView) getView()).showSearchResult(recentPeople);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Flattens each add-friend reply into an AddFriendMsg for the view; a null or empty input
     * shows null rather than an empty list.
     */
    public void handleAddFriendMsgs(List<HallProtobuf.AddFriendMsgResponse> msgs) {
        if (msgs != null && !msgs.isEmpty()) {
            List<AddFriendMsg> msgList = new CopyOnWriteArrayList<AddFriendMsg>();
            for (int i = 0; i < msgs.size(); i++) {
                HallProtobuf.AddFriendMsgResponse addFriendMsgResponse = msgs.get(i);
                int fromidx = addFriendMsgResponse.getFromidx();
                int toidx = addFriendMsgResponse.getToidx();
                // Protobuf getters return default values for unset fields, so a reply without a
                // player yields an entry with an empty nickname and zero level instead of
                // throwing.
                String nikeName = addFriendMsgResponse.getPlayer().getNikeName();
                int level = addFriendMsgResponse.getPlayer().getLevel();
                long time = addFriendMsgResponse.getCreateTime();
                // Rank segment and star default to 0 and are overwritten from the player's segment
                // data.
                int seg = 0;
                int star = 0;
                HallProtobuf.SegData segData = addFriendMsgResponse.getPlayer().getSegData();
                if (segData != null) {
                    seg = segData.getSegId();
                    star = segData.getStar();
                }
                HallProtobuf.PlayerShowInfo playerShowInfo = addFriendMsgResponse.getPlayer();
                int idx = playerShowInfo.getIdx();
                long prettyid = playerShowInfo.getPrettyId();
                String url = playerShowInfo.getFaceUrl();
                int placeId = playerShowInfo.getPlaceId();
                int ftype = playerShowInfo.getFtype();
                int faceId = playerShowInfo.getFaceId();
                int viplevel = playerShowInfo.getViplevel();
                int country = playerShowInfo.getCountry();
                boolean isOfficial = playerShowInfo.getIsOfficial();
                AddFriendMsg msg = new AddFriendMsg();
                msg.setTime(time);
                msg.setFromidx(fromidx);
                msg.setIdx(idx);
                msg.setPrettyId(prettyid);
                msg.setLevel(level);
                msg.setNaickName(nikeName);
                msg.setPlaceId(placeId);
                msg.setUrl(url);
                msg.setToidx(toidx);
                msg.setCountry(country);
                msg.setFtype(ftype);
                msg.setViplevel(viplevel);
                msg.setSeg(seg);
                msg.setStar(star);
                msg.setOfficial(isOfficial);
                msg.setFaceId(faceId);
                msg.setVipExpireTime(playerShowInfo.getVipExpireTime());
                msg.setRealRoyLevel(playerShowInfo.getRealRoyLevel());
                msg.setUniqueIdLevel(playerShowInfo.getLudoSurfingType());
                msg.setRoyVisibility(playerShowInfo.getRoyVisibility());
                msg.setRoyalLevelNameAnimation(playerShowInfo.getRoyalLevelNameAnimation());
                msg.setVipVisible(playerShowInfo.getVipVisible());
                msgList.add(msg);
            }
            if (getView() != null) {
                ((FriendsView) getView()).showAddRequests(msgList);
            }
        } else {
            if (getView() != null) {
                ((FriendsView) getView()).showAddRequests(null);
            }
        }
    }

    /**
     * Pool-thread job that copies the ByteString, gunzips it, parses a FriendList and posts a
     * FriendListUpdater to the main thread. Any exception, from gunzip or parsing, is only logged
     * and nothing is posted, so lists, view and caches stay as they were.
     */
    private static class FriendListParser implements Runnable {

        private final FriendsPresenter presenter;
        private final ByteString zipData;
        private final boolean notifyView;

        FriendListParser(FriendsPresenter presenter, ByteString zipData, boolean notifyView) {

            this.presenter = presenter;
            this.zipData = zipData;
            this.notifyView = notifyView;
        }

        @Override
        public void run() {
            // ByteString.toByteArray returns a new array, so gunzip works on its own copy.
            byte[] byteArray = zipData.toByteArray();
            try {
                byte[] bytes = GzipUtils.gunzip(byteArray);

                HallProtobuf.FriendList friendListResponse = HallProtobuf.FriendList.parseFrom(bytes);

                List<HallProtobuf.PlayerShowInfo> friends = friendListResponse.getPlayerListList();

                // The parser passes itself so the updater can reach both the presenter and the
                // notifyView flag.
                ThreadUtils.postToMain(new FriendListUpdater(this, friends));

            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Main-thread step of a friend list load: rebuilds the presenter's lists, notifies the
         * view or the parent presenter, posts events 83 and 173, and caches the raw protobuf list
         * under "friends_list".
         */
        private static class FriendListUpdater implements Runnable {

            private final FriendListParser parser;
            /**
             * Raw list of PlayerShowInfo taken from the parsed FriendList.
             */
            private final List friends;

            FriendListUpdater(FriendListParser parser, List friends) {
                this.parser = parser;
                this.friends = friends;
            }

            public void run() {
                List<HallProtobuf.PlayerShowInfo> friendList = this.friends;

                // A missing or empty list becomes an empty ArrayList, so updateFriendLists still
                // clears every list and the friend map.
                if (friendList == null || friendList.isEmpty()) {
                    friendList = new ArrayList();
                }

                parser.presenter.updateFriendLists(friendList);
                // The view is used only when it is attached and notifyView is true; with
                // notifyView true but no view, the parent presenter gets the lists instead.
                if (parser.presenter.getView() != null && parser.notifyView) {
                    ((FriendsView) parser.presenter.getView()).onFriendsUpdated(parser.presenter.getFtype2Friends());
                    ((FriendsView) parser.presenter.getView()).onFriendsLoaded(parser.presenter.getFtype0Friends());
                    ((FriendsView) parser.presenter.getView()).showFriends(parser.presenter.getAllFriends());
                    ((FriendsView) parser.presenter.getView()).setUnreadCount(parser.presenter.friendCount);
                } else {
                    if (parser.presenter.getParentPresenter() != null) {
                        parser.presenter.getParentPresenter().onFriendsUpdated(parser.presenter.getFtype2Friends());
                        parser.presenter.getParentPresenter().onFriendsLoaded(parser.presenter.getFtype0Friends());
                    }
                }

                MessageBus.post(83);
                MessageBus.post(173);

                // An empty list posts event 4 and stores null, not an empty list, under
                // "friends_list".
                if (friendList.isEmpty()) {
                    MessageBus.post(4);
                    DataCache.getInstance().put("friends_list", null);
                } else {
                    DataCache.getInstance().put("friends_list", friendList);
                }
            }
        }
    }

    /**
     * Rebuilds every friend list from the server list on the main thread: the lists and
     * UserManager's friend map are cleared, each player is converted, marked online, registered
     * and bucketed by ftype, then each list is sorted, and a per-user milestone event is logged
     * when the friend count first reaches 10 after having been below it.
     */
    public void updateFriendLists(List<HallProtobuf.PlayerShowInfo> friendList) {
        ftype0Friends.clear();
        ftype2Friends.clear();
        allFriends.clear();
        recentPeople.clear();
        UserManager.getInstance().clearFriends();
        // Counts every entry, so 12 players of which 3 have ftype 1 still give friendCount 12.
        friendCount = friendList.size();
        for (int i = 0; i < friendCount; i++) {
            HallProtobuf.PlayerShowInfo entity = friendList.get(i);
            FriendData friendData = FriendData.transform(friendList.get(i));
            // A placeId of -1 means offline; any other value, e.g. 3, marks the friend online.
            friendData.setOnLine(entity.getPlaceId() != -1);
            UserManager.getInstance().putFriend(entity.getIdx(), friendData);
            // Only ftype 0 and 2 get their own lists; other ftypes appear in allFriends only.
            if (entity.getFtype() == 0) {
                ftype0Friends.add(friendData);
            } else if (entity.getFtype() == 2) {
                ftype2Friends.add(friendData);
            }
            allFriends.add(friendData);
        }
        MessageBus.post(176);
        // Sorting happens on an array-backed copy, and the CopyOnWriteArrayList is then changed
        // only through clear and addAll.
        List asList = Arrays.asList(ftype0Friends.toArray());

        Collections.sort(asList, new Comparator<FriendData>() {
            @Override
            public int compare(FriendData o1, FriendData o2) {
                // A null on either side compares as equal, so nulls stay where the sort leaves
                // them instead of throwing.
                if (o1 != null && o2 != null) {
                    return o1.compareTo(o2);
                } else {
                    return 0;
                }
            }
        });
        ftype0Friends.clear();
        ftype0Friends.addAll(asList);

        List asList1 = Arrays.asList(ftype2Friends.toArray());

        Collections.sort(asList1, new Comparator<FriendData>() {
            @Override
            public int compare(FriendData o1, FriendData o2) {
                if (o1 != null && o2 != null) {
                    return o1.compareTo(o2);
                } else {
                    return 0;
                }
            }
        });
        ftype2Friends.clear();
        ftype2Friends.addAll(asList1);

        List allList = Arrays.asList(allFriends.toArray());
        Collections.sort(allList, new Comparator<FriendData>() {
            @Override
            public int compare(FriendData o1, FriendData o2) {
                if (o1 != null && o2 != null) {
                    return o1.compareTo(o2);
                } else {
                    return 0;
                }
            }
        });
        // The cached object is the fixed-size Arrays.asList copy, so consumers of
        // "friends_data_list" cannot add or remove entries.
        DataCache.getInstance().put("friends_data_list", allList);
        allFriends.clear();
        allFriends.addAll(allList);
        // Milestone logic keyed by user idx: below 10 friends, "friends_not_reach_10_" is set
        // once; at 10 or more, the events are logged only if that flag was set earlier and
        // "friends_reach_10_" is not yet set. E.g. loads of 8 then 12 friends log once; a first
        // load of 12 logs nothing.
        if (allFriends.size() >= 10) {
            if ((Boolean) Sputils.getValue("friends_not_reach_10_" + UserManager.getInstance().getBasicInfo().getIdx(), false)) {
                if (!(Boolean) Sputils.getValue("friends_reach_10_" + UserManager.getInstance().getBasicInfo().getIdx(), false)) {
                    Sputils.putEncodedApply("friends_reach_10_" + UserManager.getInstance().getBasicInfo().getIdx(), true);
                    Map<String, Object> params = new HashMap<>();
                    // Both analytics events are sent with an empty parameter map.
                    EventReporter.logFirebaseEvent(ServiceRegistry.getInstance().getPreferences().getActivity(), "friends_10", params);
                    EventReporter.logAppsFlyerEvent(ServiceRegistry.getInstance().getPreferences().getActivity(), "af_friends_10", params);
                }
            }
        } else {
            if (!(Boolean) Sputils.getValue("friends_not_reach_10_" + UserManager.getInstance().getBasicInfo().getIdx(), false)) {
                Sputils.putEncodedApply("friends_not_reach_10_" + UserManager.getInstance().getBasicInfo().getIdx(), true);
            }
        }
    }

    /**
     * Refreshes the two database summaries through their debounced runnables and asks the server
     * for add-friend messages; the friend list itself is not reloaded here.
     */
    public void refreshAll() {

        scheduleSysEventRefresh();// 刷新系统通知
        scheduleRecentPeopleRefresh();// 刷新最近聊天信息

        requestFriendAddList(); // 刷新好友申请通知
    }
    /**
     * Reloads friends and pushes both the cached and the fresh lists to the view.
     */
    public void refreshFriends() {
        loadFriendList(true);
    }

    /**
     * Pushes the lists already in memory at once, to the view when it is attached and notifyView
     * is true, otherwise to the parent presenter if set, then requests FRIEND_LIST; the reply goes
     * through parseFriendList with the same flag, so the receiver is updated twice, first from
     * memory and then with fresh data.
     */
    public void loadFriendList(boolean notifyView) {
        if (getView() != null && notifyView) {
            ThreadUtils.postToMain(new Runnable() {
                @Override
                public void run() {
                    // Checked again inside the posted runnable because the view may detach before
                    // it runs.
                    if (getView() != null) {
                        ((FriendsView) getView()).showOnlineFriends(getFtype2Friends());
                        ((FriendsView) getView()).showBlockedFriends(getFtype0Friends());
                        ((FriendsView) getView()).setUnreadCount(friendCount);
                    }
                }
            });
        } else if (parentPresenter != null) {
            // The parent branch is posted to the main thread too, so both receivers get their
            // callbacks on that thread.
            ThreadUtils.postToMain(new Runnable() {
                @Override
                public void run() {
                    parentPresenter.onFriendsUpdated(getFtype2Friends());
                    parentPresenter.onFriendsLoaded(getFtype0Friends());
                }
            });
        }
        SocketManager.<HallProtobuf.FriendListResponseV1>request(HallProtobuf.FriendListResponseV1.class)
                .setTargetClass(HallProtobuf.FriendListRequest.class)
                .setRetryCount(HallProtobuf.Command.FRIEND_LIST.getNumber())
                .putParam("Command", HallProtobuf.Command.FRIEND_LIST)
                .send(new ResponseHandler<HallProtobuf.FriendListResponseV1>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.FriendListResponseV1> dataProvider) {
                        HallProtobuf.FriendListResponseV1 data = dataProvider.getData();
                        // A null reply leaves the lists as already pushed; a missing zip payload
                        // is handled in parseFriendList.
                        if (data == null) {
                            return;
                        }
                        ByteString zipListData = data.getZipListData();
                        parseFriendList(zipListData, notifyView);
                    }
                });
    }

    /**
     * Reads system messages for a session from startId, with 0 meaning Long.MAX_VALUE, sorts them
     * with the model's compareTo, converts them and drops rows that fail conversion plus SysMsg
     * entries whose positive expiry time has passed. Returns null when the DAO returns nothing and
     * a possibly empty list otherwise.
     */
    public final List<ChatMsg> loadChatMessages(String sessionId, long startId) {
        if (startId == 0) {
            startId = Long.MAX_VALUE;
        }
        List<SysMsgDBModel> chatMsgDBModels = DatabaseManager.getInstance().getDatabase().getSysMsgDao().getAllMsgBySessionId(sessionId, startId);
        if (CollectionUtils2.isEmpty(chatMsgDBModels)) {
            return null;
        }
        Collections.sort(chatMsgDBModels, new Comparator<SysMsgDBModel>() {
            @Override
            public int compare(SysMsgDBModel o1, SysMsgDBModel o2) {
                return o1.compareTo(o2);
            }
        });
        List<ChatMsg> msgResult = new ArrayList<>();
        for (SysMsgDBModel model : chatMsgDBModels) {
            ChatMsg chatMsg = ChatMsg.createMsg(model);
            if (chatMsg == null) {
                continue;
            }
            if (chatMsg instanceof SysMsg) {
                SysMsg sysMsg = (SysMsg) chatMsg;
                // An expiry time of 0 or below never expires; a positive one at or before now,
                // e.g. 1000 ms after the epoch, drops the message.
                if (sysMsg.getExpiresTime() > 0) {
                    if (sysMsg.getExpiresTime() <= System.currentTimeMillis()) {
                        continue;
                    }
                }
            }
            msgResult.add(chatMsg);
        }
        return msgResult;
    }

    /**
     * Asks the group chat module for all group sessions; success posts them to the attached view
     * on the main thread, while errors are ignored and the view keeps what it had.
     */
    public final void fetchGroupChatSessions() {
        //获取群聊列表信息
        LudoShareUnit.Companion.getGroupChatModule().fetchAllGroupChatSession(new IFetchSessionCallback() {
            @Override
            public void onSuccess(final List<GroupChatSession> groupSessions) {
                // With no view attached, nothing is posted; the view is checked again on the main
                // thread since it may detach in between.
                if (getView() != null) {
                    ThreadUtils.postToMain(new Runnable() {
                        @Override
                        public void run() {
                            if (getView() != null) {
                                ((FriendsView) getView()).showGroupSessions(groupSessions);
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(@NonNull String s) {

            }
        });

    }

    /**
     * The game service is marked as watching before the request, so the flag is set even if the
     * network check in requestWatchGame stops it.
     */
    public void watchGame(final int watchIdx, final int toId, final int gameId) {
        ServiceRegistry.getInstance().getGameService().setWatching(true);
        requestWatchGame(watchIdx, toId, gameId);
    }

    public void requestWatchGame(final int watchIdx, final int toId, final int gameId) {
        // With no network the request is abandoned before any view call.
        if (!NetworkGuard.ensureNetworkAvailable()) {
            return;
        }
        // showError receives two resource strings before the request is sent.
        if (getView() != null) {
            ((FriendsView) getView()).showError(ResourceUtils.getString(R.string.G_1470_0007), ResourceUtils.getString(R.string.fail_watch));
        }
        // Sends the watcher idx, the target player id and the game id with the MATCH_WATCH
        // command.
        SocketManager.<HallProtobuf.WatchGameResponse>request(HallProtobuf.WatchGameResponse.class)
                .setTargetClass(HallProtobuf.WatchGameRequest.class)
                .setRetryCount(HallProtobuf.Command.MATCH_WATCH.getNumber())
                .putParam("Command", HallProtobuf.Command.MATCH_WATCH)
                .putParam("Idx", watchIdx)
                .putParam("ToId", toId)
                .putParam("GameId", gameId)
                .send(new ResponseHandler<HallProtobuf.WatchGameResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.WatchGameResponse> dataProvider) {
                        Logger2.info("startWatchGameRequest:", "1");
                        HallProtobuf.WatchGameResponse data = dataProvider.getData();
                        if (data == null) {
                            return;
                        }
                        Logger2.info("startWatchGameRequest:", data.getCode() + "");
                        // Only FAILED counts as failure: it hides loading and picks a toast by
                        // error code, falling back to a generic failure text; any other result
                        // takes the success branch.
                        if (data.getResult() == HallProtobuf.OperateResult.FAILED) {
                            if (getView() != null) {
                                ((FriendsView) getView()).hideLoading();
                            }
                            //观战次数过多
                            if (data.getCode() == HallProtobuf.ErrorCode.WATCH_GAME_MAX_NUM) {
                                if (getView() != null) {
                                    ((FriendsView) getView()).showToast(ResourceUtils.getString(R.string.G_1470_0009));
                                }
                            } else if (data.getCode() == HallProtobuf.ErrorCode.WATCH_GAME_FORBIDDEN) {
                                //禁止观战
                                if (getView() != null) {
                                    ((FriendsView) getView()).showToast(ResourceUtils.getString(R.string.G_1470_0006));
                                }
                            } else if (data.getCode() == HallProtobuf.ErrorCode.WATCH_GAME_NO_ROOM) {
                                if (getView() != null) {
                                    ((FriendsView) getView()).showToast(ResourceUtils.getString(R.string.game_has_finished));
                                }
                            } else if (data.getCode() == HallProtobuf.ErrorCode.WATCH_GAME_REENTRY) {
                                if (getView() != null) {
                                    ((FriendsView) getView()).showToast(ResourceUtils.getString(R.string.fail_watch_choose_other_room));
                                }
                            } else if (data.getCode() == HallProtobuf.ErrorCode.CAN_NOT_WATCH_GAME) {
                                if (getView() != null) {
                                    ((FriendsView) getView()).showToast(ResourceUtils.getString(R.string.G_1470_0122));
                                }
                            } else {
                                if (getView() != null) {
                                    ((FriendsView) getView()).showToast(ResourceUtils.getString(R.string.fail_watch));
                                }
                            }
                        } else {
                            // The room connection details are gathered into a map; ip is an empty
                            // string.
                            Map<String, Object> config = new HashMap<>();
                            config.put("roomid", data.getRoomid());
                            config.put("token", data.getToken());
                            config.put("idx", data.getIdx());
                            config.put("host", data.getHost());
                            config.put("ip", "");
                            config.put("gameid", data.getGameId());
                            config.put("port", data.getPort());
                            config.put("url", data.getUrl());
                            config.put("serverId", data.getServerId());
                            // The repeated domains field is read as ByteStrings and decoded as
                            // UTF-8 into a JSON array.
                            List<ByteString> domainsList = data.getDomainsList().asByteStringList();
                            JSONArray socketUrlList = new JSONArray();
                            if (CollectionUtils2.isNotEmpty(domainsList)) {
                                for (ByteString byteString : domainsList
                                ) {
                                    socketUrlList.put(byteString.toStringUtf8());
                                }
                            }
                            // The map is serialized, reparsed into a JSONObject so the JSONArray
                            // can be added, then serialized again; on a JSONException the config
                            // is kept without socketUrlList.
                            String configJson = JsonUtils.toJson(config);
                            try {
                                JSONObject jsonObject = new JSONObject(configJson);
                                jsonObject.put("socketUrlList", socketUrlList);
                                configJson = jsonObject.toString();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Logger2.info("luzhi", "观战信息。。。。" + data.getHost() + "   " + data.getPort());
                            // Only LUDO and JACKAROO game ids reach the view; for other ids no
                            // view method is called from this branch.
                            if (getView() != null && (data.getGameId() == GameTypeConstant.GameType.LUDO.getId() || data.getGameId() == GameTypeConstant.GameType.JACKAROO.getId())) {
                                ((FriendsView) getView()).showRequestResult(data.getGameId(), configJson);
                            }
                        }
                    }
                });
    }

    /**
     * Delegates to sendFriendAddMsg with the same id and id-kind flag.
     */
    public void addFriendMsg(long idx, boolean isPrettyId) {
        sendFriendAddMsg(idx, isPrettyId);
    }

    /**
     * Delegates to enterFriendRoom with enterType and idx; toScene is not passed on.
     */
    public void joinRoom(int enterType, int toScene, int idx) {
        enterFriendRoom(enterType, idx);
    }

    /**
     * Checks the network, calls showError with two resource strings, then asks the room view where
     * player idx is. Loading is hidden on success and again on completion. A room inquiry code of
     * 1100 with a positive room id reports the entry and joins that room; 1100 with a room id of 0
     * does nothing, and any other code shows the not-in-room toast.
     */
    public void enterFriendRoom(int enterType, int idx) {
        if (!NetworkGuard.ensureNetworkAvailable()) {
            return;
        }
        if (getView() != null) {
            ((FriendsView) getView()).showError(ResourceUtils.getString(R.string.ready_enter_room), ResourceUtils.getString(R.string.fail_enter_room));
        }
        ServiceRegistry.getInstance().getRoomView().observePlayerIn(this, idx, new ResultCallback<RoomInfoPlayerIn>() {
            @Override
            public void onSuccess(RoomInfoPlayerIn room) {
                if (getView() != null) {
                    ((FriendsView) getView()).hideLoading();
                }
                if (room != null) {
                    if (room.getRoomInquireCode() == 1100) {
                        if (room.getRoomId() > 0) {
                            // enterType 1 reports source "010" and joins with type 25; any other
                            // enterType uses "011" and 26.
                            SessionHub.getInstance().getSettingsController().reportEnterRoom(room.getRoomId() + "", "", enterType == 1 ? "010" : "011");
                            ServiceRegistry.getInstance().getRoomView().joinRoom((long) room.getRoomId(), room.getRoomIdx(), room.getRoomName(), "", room.getRoomImage(), enterType == 1 ? 25 : 26, "");
                        }
                    } else {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.friend_not_in_room));
                    }
                }
            }

            @Override
            public void onComplete() {
                if (getView() != null) {
                    ((FriendsView) getView()).hideLoading();
                }
            }
        });
    }

    /**
     * Sends the push setting ids through the primary HTTP API; success posts event 84 and failure
     * is left to the base callback.
     */
    public void batchSetAcceptFriendPush2(String pushIds) {
        ApiClient.createPrimaryApi(Address.class).batchSetAcceptFriendPush(pushIds).enqueue(new SimpleApiResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                MessageBus.post(84);
            }

            @Override
            public void onFail() {
                super.onFail();
            }
        });
    }

    /**
     * Private accessor used by the nested FriendListUpdater; it returns the live list, not a copy.
     */
    private List<FriendData> getAllFriends() {
        return allFriends;
    }

    private MainHandler getDataHandler() {
        return dataHandler;
    }

    private FriendDataListener getParentPresenter() {
        return parentPresenter;
    }

    private List<FriendData> getFtype2Friends() {
        return ftype2Friends;
    }

    private List<FriendData> getFtype0Friends() {
        return ftype0Friends;
    }


    /**
     * Writes a system session row for the given message with the given unread count, assigning a
     * new sequence number when the model has none; when the model cannot be built nothing is
     * written.
     */
    public final void saveSysUnread(ChatMsg sysMsg, int currentUnreadNum) {
        SysMsgSessionModel eventMsgSessionModel = ChatMsg.createSystemSessionDBModel(sysMsg);
        if (eventMsgSessionModel != null) {
            eventMsgSessionModel.setCurrentUnreadNum(currentUnreadNum);
            eventMsgSessionModel.setIncreaseId(eventMsgSessionModel.getIncreaseId() == 0 ? MsgSeqHelper.nextSysSeq() : eventMsgSessionModel.getIncreaseId());
            DatabaseManager.getInstance().getDatabase().getSysMsgSessionDao().insert(eventMsgSessionModel);
        }
    }

    /**
     * Same as saveSysUnread but writes the event system session table.
     */
    public final void saveEventSysUnread(ChatMsg sysMsg, int currentUnreadNum) {
        SysEventMsgSessionModel eventMsgSessionModel = ChatMsg.createEventSystemSessionDBModel(sysMsg);
        if (eventMsgSessionModel != null) {
            eventMsgSessionModel.setCurrentUnreadNum(currentUnreadNum);
            eventMsgSessionModel.setIncreaseId(eventMsgSessionModel.getIncreaseId() == 0 ? MsgSeqHelper.nextSysSeq() : eventMsgSessionModel.getIncreaseId());
            DatabaseManager.getInstance().getDatabase().getSysEventMsgSessionDao().insert(eventMsgSessionModel);
        }
    }


    /**
     * Sends an add-friend request from the current user. With isPrettyId the id goes in PrettyId
     * and Toidx is 0; otherwise it is cast to int for Toidx, so a long beyond int range wraps,
     * e.g. 4294967297 becomes 1.
     */
    public void sendFriendAddMsg(long idx, boolean isPrettyId) {
        SocketManager.RequestBuilder requestBuilder =
                SocketManager.<HallProtobuf.AddFriendMsgResponse>request(HallProtobuf.AddFriendMsgResponse.class)
                        .setTargetClass(HallProtobuf.AddFriendMsgRequest.class)
                        .setRetryCount(HallProtobuf.Command.FRIEND_ADD_MSG.getNumber())
                        .putParam("Command", HallProtobuf.Command.FRIEND_ADD_MSG)
                        .putParam("Fromidx", UserManager.getInstance().getBasicInfo()
                                .getIdx());
        if (isPrettyId) {
            requestBuilder.putParam("PrettyId", idx).putParam("Toidx", 0);
        } else {
            requestBuilder.putParam("Toidx", (int) idx);
        }
        requestBuilder.send(new ResponseHandler<HallProtobuf.AddFriendMsgResponse>() {
            @Override
            public void onResponse(DataProvider<HallProtobuf.AddFriendMsgResponse> dataProvider) {
                HallProtobuf.AddFriendMsgResponse data = dataProvider.getData();
                if (data == null) {
                    return;
                }
                // The view's setFriendCount receives the reply's error code number on failure and
                // on a success addressed to someone else; a success addressed to the current user
                // changes nothing here.
                if (data.getResult() == HallProtobuf.OperateResult.SUCCESS) {
                    if (data.getToidx() != UserManager.getInstance().getBasicInfo().getIdx()) {
                        if (getView() != null) {
                            ((FriendsView) getView()).setFriendCount(data.getCode().getNumber());
                        }
                    }
                } else {
                    if (getView() != null) {
                        ((FriendsView) getView()).setFriendCount(data.getCode().getNumber());
                    }
                }

            }
        });
    }

    /**
     * Unregisters the chat listener, drops pending summary refreshes on handler and removes the
     * three push listeners by id; with the FriendDataListener constructor those ids are 0.
     */
    @Override
    public void destroy() {
        ChatManager.getInstance().removeListener(chatListener);
        handler.removeCallbacksAndMessages(null);
        SocketManager.removeRequest(addFriendRequestId);
        SocketManager.removeRequest(addFriendMsgRequestId);
        SocketManager.removeRequest(delFriendRequestId);
    }

    /**
     * The lifecycle is looked up in LifecycleHelper for this presenter.
     */
    @Override
    public Lifecycle getLifecycle() {
        return LifecycleHelper.getLifecycle(this);
    }

    /**
     * The attached view comes from LifecycleHelper; every caller here checks for null before
     * casting it to FriendsView.
     */
    @Override
    public ContextProvider getView() {
        return LifecycleHelper.getAttachedView(this);
    }

    /**
     * Calls LifecycleHelper.detach for this presenter; setView is the matching attach.
     */
    @Override
    public void onResume4() {
        LifecycleHelper.detach(this);
    }

    /**
     * Attaches the view through LifecycleHelper, after which getView returns it to the handlers
     * above.
     */
    @Override
    public void setView(ContextProvider contextProvider) {
        LifecycleHelper.attach(this, contextProvider);
    }
}
