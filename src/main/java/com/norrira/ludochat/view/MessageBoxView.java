/*
 * Builds a vertical message box that shows recent one-to-one chats, a system-message row, an
 * event-system-message row and a friend-request badge. When attached, it registers on the message
 * bus and starts three loads. Chats and both system rows are read from the local database on a
 * background pool, debounced through mHandler. Friend requests come over the socket and are synced
 * into the database before they are shown. Each result is posted back to the main thread and
 * applied by the refresh methods or processAddMsg. The hosting sheet set through setDialog is
 * dismissed before a detail or chat screen opens.
 */
package com.norrira.ludochat.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.common.chat.entity.RecentPeopleChatRecord;
import com.norrira.games.common.chat.entity.SysEventMsgRecord;
import com.norrira.games.common.chat.entity.SysMsgRecord;
import com.norrira.games.common.db.model.ChatSessionModel;
import com.norrira.games.common.db.model.FriendAddRecordModel;
import com.norrira.games.common.db.model.SysEventMsgSessionModel;
import com.norrira.games.common.db.model.SysMsgSessionModel;
import com.norrira.games.common.entity.AddFriendMsg;
import com.norrira.games.service.entity.Player;
import com.norrira.ludochat.R;
import com.norrira.ludochat.ui.dialog.FriendRequestDialog;
import com.norrira.ludochat.ui.dialog.MessageBoxSheetDialog;
import com.norrira.ludochat.view.adapter.RecentMsgChatAdapter;
import com.norrira.protobuf.HallProtobuf;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util2.FormatUtils;
import app.util2.Logger2;
import util.MainHandler;
import app.util2.ThreadUtils;

import app.request.SocketManager;

import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;

import event.MessageBus;
import event.MainThreadSubscriber;
import event.Message2;

import app.database.DatabaseManager;

import tracking.EventReporter;
import tracking.SoundManager;

import app.session.UserManager;

import app.game.ServiceRegistry;

import org.greenrobot.eventbus.Subscribe;

import app.room.callback.NumberCallback;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives bus messages on the main thread. The system unread counters and last message ids are
 * written only by the refresh methods, which run on the main thread, and the click listeners read
 * them.
 */
public class MessageBoxView extends LinearLayout implements MainThreadSubscriber {

    private RecyclerView messageRcyView;
    /**
     * Backing list shared with the adapter. refreshData clears and refills this same instance
     * instead of replacing it, so the adapter and the item-click lookup by position always see the
     * same data.
     */
    private List<RecentPeopleChatRecord> recentPeopleChatRecordList = new ArrayList<>();
    private RecentMsgChatAdapter adapter;
    TextView mTvFriendInviteNum;
    private View mViewDivider;
    View mSysMsgView;
    TextView mTvSysLastMsg;
    TextView mTvSysMsgNum;
    TextView mTvSysMsgTime;
    private RelativeLayout rlFriendInvite;
    /**
     * Used only to delay and debounce the two database fetches; onDetachedFromWindow removes every
     * callback still pending on it.
     */
    private MainHandler mHandler = new MainHandler();
    /**
     * Sorted copy of the last friend-request list received. It is handed to FriendRequestDialog,
     * and it is cleared when an empty or null list arrives.
     */
    private List<AddFriendMsg> mCurrentAddFriendList = new ArrayList<>();
    /**
     * The dialog opened from the friend-invite row after a list has been processed. It is kept so
     * that a newer list can update it in place while it is still showing.
     */
    FriendRequestDialog friendRequestDialog;
    View mEventSysMsgView;
    TextView mTvEventSysMsgNum;
    TextView mTvEventSysLastMsg;
    TextView mTvEventSysMsgTime;
    /**
     * Written on the background pool from a database count and read on the main thread to set the
     * badge. It is also checked before marking all requests read while the dialog is open.
     */
    private int unreadAddMsgCount;
    int unreadSysMsgCount;
    int unreadEventSysMsgCount;
    /**
     * Message id passed to the detail screen when the system row is clicked. It becomes an empty
     * string when no message is loaded, and lastEventMsgId below does the same for the event row.
     */
    String lastNormalMsgId;
    String lastEventMsgId;
    /**
     * May be null until setDialog is called, so every click handler checks it before dismissing.
     */
    private MessageBoxSheetDialog dialog;

    public MessageBoxView(@NonNull Context context) {
        super(context);
        init();
    }

    public MessageBoxView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MessageBoxView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Inflates the layout into this view and wires the fixed rows. The friend-invite row is always
     * visible; only its count badge starts hidden until a count arrives.
     */
    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        View.inflate(getContext(), R.layout.room_message_box, this);
        mSysMsgView = findViewById(R.id.rl_sys_msg);
        // Each row's children are looked up inside that row's own view, not the whole layout.
        mTvSysLastMsg = mSysMsgView.findViewById(R.id.tv_last_msg);
        mTvSysMsgNum = mSysMsgView.findViewById(R.id.tv_system_msg_num);
        mTvSysMsgTime = mSysMsgView.findViewById(R.id.tv_last_sys_msg_time);

        mEventSysMsgView = findViewById(R.id.rl_event_sys_msg);
        mTvEventSysLastMsg = mEventSysMsgView.findViewById(R.id.tv_last_event_msg);
        mTvEventSysMsgNum = mEventSysMsgView.findViewById(R.id.tv_event_msg_num);
        mTvEventSysMsgTime = mEventSysMsgView.findViewById(R.id.tv_last_event_msg_time);

        mSysMsgView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The hosting sheet is closed first, then the detail for lastNormalMsgId opens;
                // that id is empty if no system message was loaded yet.
                if (dialog != null) {
                    dialog.dismiss();
                }
                SoundManager.playClick();
                ServiceRegistry.getInstance().getPreferences().openSysMsgDetail(lastNormalMsgId);
            }
        });
        mEventSysMsgView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same order as the system row, using lastEventMsgId.
                if (dialog != null) {
                    dialog.dismiss();
                }
                SoundManager.playClick();
                ServiceRegistry.getInstance().getPreferences().openEventMsgDetail(lastEventMsgId);
            }
        });
        messageRcyView = findViewById(R.id.rv_message_box);
        rlFriendInvite = findViewById(R.id.rl_friend_invite);
        mTvFriendInviteNum = findViewById(R.id.tv_friend_invite_num);
        mViewDivider = findViewById(R.id.view_divider);
        rlFriendInvite.setVisibility(View.VISIBLE);
        mTvFriendInviteNum.setVisibility(View.INVISIBLE);
        // Temporary listener. It opens a dialog with no request list, and processAddMsg replaces
        // it with one that passes the stored requests once a list has been loaded.
        rlFriendInvite.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                mTvFriendInviteNum.setVisibility(View.INVISIBLE);
                Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
                FriendRequestDialog dialog = new FriendRequestDialog(activity);
                dialog.replaceFriendRequests(null);
                dialog.show();
                // Marking requests read writes to the database, so it runs on the background pool
                // rather than the main thread.
                ThreadUtils.runOnSingleThreadPool(new Runnable() {
                    @Override
                    public void run() {
                        // 标记所有添加好友请求已读
                        markAllFriendRequestRead();
                    }
                });
            }
        });
        initMsgRcy();  // 初始化

    }

    /**
     * Sets up a vertical list bound to recentPeopleChatRecordList, with the activity from
     * preferences passed to the adapter.
     */
    private void initMsgRcy() {
        Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new RecentMsgChatAdapter(R.layout.room_chat_box_item, recentPeopleChatRecordList, activity);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Logger2.info("jdoe", "点击位置。。。。。" + position);
                SoundManager.playClick();
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The position indexes the shared field list. This stays correct because
                // refreshData changes that list in place and notifies the adapter in the same
                // main-thread step.
                RecentPeopleChatRecord chatRecord = recentPeopleChatRecordList.get(position);
                ServiceRegistry.getInstance().getChatService().openChat(chatRecord.getPlayer());
            }
        });
        messageRcyView.setLayoutManager(layoutManager);
        messageRcyView.setAdapter(adapter);
    }

    /**
     * Runs on the background pool. It marks every stored request for the current user read, sets
     * the chat service's unread request count to 0 and posts bus code 89. Any exception is printed
     * and stops the later steps, so the count is not zeroed when the database update fails.
     */
    private void markAllFriendRequestRead() {
        try {
            // 标记所有添加好友请求已读
            DatabaseManager.getInstance().getDatabase().
                    getFriendAddRecordDao().markAllRead(UserManager.getInstance().getBasicInfo().getIdx());

            ServiceRegistry.getInstance().getChatService().setFriendRequestUnread(0);
            MessageBus.post(89);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills badges from the chat service's counts while the slower loads run. The friend badge is
     * only made visible here, never hidden, and its text is capped: 150 shows as 99+, 7 shows as
     * 7. The system badge changes only for a positive sysMsgNum; friendNum and chatNum are not
     * used.
     */
    private void preShowInviteNum() {
        ServiceRegistry.getInstance().getChatService().requestInviteNum(new NumberCallback() {
            @Override
            public void onGotNum(int requestNum, int friendNum, int sysMsgNum, int chatNum) {
                if (requestNum > 0) {
                    mTvFriendInviteNum.setVisibility(View.VISIBLE);
                }
                mTvFriendInviteNum.setText(requestNum > 99 ? "99+" : String.valueOf(requestNum));

                if (sysMsgNum > 0) {
                    mTvSysMsgNum.setVisibility(View.VISIBLE);
                    mTvSysMsgNum.setText(sysMsgNum > 99 ? "99+" : String.valueOf(sysMsgNum));
                }
            }
        });
    }

    /**
     * Runs on the main thread after onGotAddMsg has synced the database. Null or empty input
     * clears the stored list, pushes that empty list to an open dialog and hides the badge.
     * Otherwise it stores a sorted copy and refreshes the badge from the database. It then updates
     * an open dialog and installs the click listener that opens a new dialog with the stored list.
     */
    private void processAddMsg(List<AddFriendMsg> friends) {
        if (friends == null || friends.isEmpty()) {
            mCurrentAddFriendList.clear();
            if (friendRequestDialog != null && friendRequestDialog.isShowing()) {
                friendRequestDialog.updateFriendRequests(mCurrentAddFriendList);
            }
            rlFriendInvite.setVisibility(View.VISIBLE);
            mTvFriendInviteNum.setVisibility(View.INVISIBLE);
            return;
        }
        // Sorts a copy of the elements, so the caller's list is left untouched; the order comes
        // from AddFriendMsg.compareTo.
        List newList = Arrays.asList(friends.toArray());
        Collections.sort(newList, new Comparator<AddFriendMsg>() {
            @Override
            public int compare(AddFriendMsg o1, AddFriendMsg o2) {

                return o1.compareTo(o2);
            }
        });

        mCurrentAddFriendList.clear();
        mCurrentAddFriendList.addAll(newList);


        rlFriendInvite.setVisibility(View.VISIBLE);

        if (mCurrentAddFriendList.size() > 0) {
            // The unread count is read on the pool and applied on the main thread. The attach
            // check stops the badge from being set after the view has left the window.
            ThreadUtils.runOnSingleThreadPool(new Runnable() {
                @Override
                public void run() {
                    unreadAddMsgCount = getFriendRequestSpRecordUnReadCount();
                    ThreadUtils.postToMain(new Runnable() {
                        @Override
                        public void run() {
                            if (!isAttachedToWindow()) {
                                return;
                            }
                            if (unreadAddMsgCount > 0) {
                                mTvFriendInviteNum.setVisibility(View.VISIBLE);
                                // Capped the same way as the service count: 120 unread shows 99+.
                                mTvFriendInviteNum.setText(unreadAddMsgCount > 99 ? "99+" : String.valueOf(unreadAddMsgCount));
                            } else {
                                mTvFriendInviteNum.setVisibility(View.INVISIBLE);

                            }
                        }
                    });
                }
            });

        } else {
            mTvFriendInviteNum.setVisibility(View.INVISIBLE);
        }
        // When the dialog is already open, the new list is shown in it and the requests count as
        // seen: the badge is hidden and, if the unread count is positive, all requests are marked
        // read and the count is reset to 0.
        if (friendRequestDialog != null && friendRequestDialog.isShowing()) {
            friendRequestDialog.updateFriendRequests(mCurrentAddFriendList);
            // 正在显示
            mTvFriendInviteNum.setVisibility(View.INVISIBLE);
            ThreadUtils.runOnSingleThreadPool(new Runnable() {
                @Override
                public void run() {
                    // This task is queued on the same pool after the count read above, and it
                    // relies on that read having already set unreadAddMsgCount.
                    if (unreadAddMsgCount > 0) {
                        markAllFriendRequestRead();
                        unreadAddMsgCount = 0;
                    }
                }
            });
        }

        // Replaces the listener installed by init. Each click dismisses any earlier dialog and
        // builds a new one that holds only a weak reference to the hosting sheet. When it is
        // dismissed, chats, requests and system rows all reload so the box reflects what was done
        // inside it.
        rlFriendInvite.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isAttachedToWindow()) {
                    return;
                }
                if (friendRequestDialog != null) {
                    friendRequestDialog.dismiss();
                }
                SoundManager.playClick();
                mTvFriendInviteNum.setVisibility(View.INVISIBLE);
                Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
                friendRequestDialog = new FriendRequestDialog(activity, new WeakReference<MessageBoxSheetDialog>(dialog));
                // Passes the stored list itself, so a later processAddMsg clear-and-refill changes
                // what the dialog holds.
                friendRequestDialog.replaceFriendRequests(mCurrentAddFriendList);
                friendRequestDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        fetchMsgRecord();
                        getAddFriendRequestList();
                        fetchSysMsgRecord();
                    }
                });
                friendRequestDialog.show();
                // Opening the dialog marks every request read in the background, matching the
                // badge hidden just above.
                ThreadUtils.runOnSingleThreadPool(new Runnable() {
                    @Override
                    public void run() {
                        // 标记所有添加好友请求已读
                        markAllFriendRequestRead();
                    }
                });
            }
        });
    }

    // 获取未读系统事件消息记录
    private SysEventMsgRecord getEventSysMsgSession() {
        // Reads the current user's event sessions and returns null when the query fails, returns
        // nothing, or its first row cannot become a ChatMsg. Callers treat null as "nothing to
        // show".
        List<SysEventMsgSessionModel> eventMsg = null;
        int userID = UserManager.getInstance().getBasicInfo().getIdx();
        SysEventMsgRecord eventMsgRecord = null;
        try {
            eventMsg = DatabaseManager.getInstance().getDatabase().getEventSysMsgSessionDao().getRecentMsgByUserId(userID);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        if (eventMsg == null || eventMsg.isEmpty()) {
            // 没有未读消息不需要展示
            return null;
        }

        // Only the first row is used, and its position depends on how the DAO query orders rows.
        SysEventMsgSessionModel model = eventMsg.get(0);
        ChatMsg chatMsg = ChatMsg.createMsg(model);
        if (chatMsg == null) {
            return null;
        }
        eventMsgRecord = new SysEventMsgRecord();
        eventMsgRecord.setChatMsg(chatMsg);
        eventMsgRecord.setPlayer(chatMsg.getFromPlayer());
        // The unread number comes from the session row, not from counting messages.
        eventMsgRecord.setUnReadMsgNum(model.getCurrentUnreadNum());
        return eventMsgRecord;
    }

    // 获取未读的添加好友数量
    private int getFriendRequestSpRecordUnReadCount() {
        try {
            // Counts unread request records for the current user; a null result and any exception
            // both give 0.
            List<FriendAddRecordModel> friendAddRecordModels = DatabaseManager.getInstance().getDatabase().getFriendAddRecordDao().getUnReadRecord(UserManager.getInstance().getBasicInfo().getIdx());
            return friendAddRecordModels != null ? friendAddRecordModels.size() : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Same steps as getEventSysMsgSession but on the system session table: first row only, and
     * null when the query fails, is empty, or the row yields no ChatMsg.
     */
    private SysMsgRecord getSysMsgSession() {
        List<SysMsgSessionModel> sysMsg = null;
        int userID = UserManager.getInstance().getBasicInfo().getIdx();
        SysMsgRecord sysMsgRecord = null;
        try {
            sysMsg = DatabaseManager.getInstance().getDatabase().getSysMsgSessionDao().getRecentMsgByUserId(userID);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        if (sysMsg == null || sysMsg.isEmpty()) {
            // 没有未读消息不需要展示
            return null;
        }

        SysMsgSessionModel model = sysMsg.get(0);
        ChatMsg chatMsg = ChatMsg.createMsg(model);
        if (chatMsg == null) {
            return null;
        }
        sysMsgRecord = new SysMsgRecord();
        sysMsgRecord.setChatMsg(chatMsg);
        sysMsgRecord.setPlayer(chatMsg.getFromPlayer());
        sysMsgRecord.setUnReadMsgNum(model.getCurrentUnreadNum());
        return sysMsgRecord;
    }

    /**
     * True only when a stored record has both the same key, built as sender idx, underscore and
     * inviteId, and the same receive time. For sender 1001 and inviteId 42 the key is 1001_42. A
     * record with that key but a different time does not match, so a repeated request with a new
     * time counts as new.
     */
    private boolean hasExit(AddFriendMsg msgBean, int inviteId, List<FriendAddRecordModel> records) {
        if (records == null || records.isEmpty()) {
            return false;
        }

        for (FriendAddRecordModel record : records) {
            if (TextUtils.equals(record.getIds(), msgBean.getIdx() + "_" + inviteId) && (msgBean.getTime() == record.getReceiveTime().longValue())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Builds chat rows for the current user. It returns null when chat is disabled, the query
     * fails or no sessions exist, and callers treat null like an empty list. Sessions whose model
     * cannot become a ChatMsg are skipped, so the result may hold fewer rows than the sessions
     * read.
     */
    private List<RecentPeopleChatRecord> processRecentChat() {
        if (ServiceRegistry.getInstance().getSettings().isChatDisabled()) {
            return null;
        }

        List<RecentPeopleChatRecord> msgRecords = null;
        List<ChatSessionModel> sessionModels = null;
        int userID = UserManager.getInstance().getBasicInfo().getIdx();
        try {
            sessionModels = DatabaseManager.getInstance().getDatabase().getChatSessionDao().getRecentMsgByUserId(userID);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (sessionModels == null || sessionModels.isEmpty()) {
            // 没有未读消息不需要展示
            return null;
        }

        // With 80 sessions, only the first 50 are kept; subList gives a view of the DAO's list.
        if (sessionModels.size() > 50) {
            // 只展示 50个
            sessionModels = sessionModels.subList(0, 50);
        }
        msgRecords = new CopyOnWriteArrayList<>();
        for (ChatSessionModel model : sessionModels) {

            RecentPeopleChatRecord msgRecord = new RecentPeopleChatRecord();
            ChatMsg chatMsg = ChatMsg.createMsg(model);
            if (chatMsg == null) {
                // 没有该消息 隐藏处理
                continue;
            }
            // 对方
            Player target = chatMsg.getFromPlayer().getIdx() == userID ? chatMsg.getToPlayer() : chatMsg.getFromPlayer();
            // The peer is whichever side is not the current user: for a message the user sent, the
            // row shows the recipient; otherwise it shows the sender.
            msgRecord.setChatMsg(chatMsg);
            msgRecord.setPlayer(target);
            msgRecord.setUnReadMsgNum(model.getCurrentUnreadNum());
            msgRecords.add(msgRecord);
        }
        return msgRecords;
    }

    /**
     * Runs on the background pool to sync the request table with the server list. A null or empty
     * list deletes every record for the user. Otherwise only requests that hasExit does not find
     * are inserted, unread, with key idx_userId, so records already stored keep their read flag.
     * Failures are printed and reported as an event.
     */
    private void updateFriendRequestSpRecord(List<AddFriendMsg> models) {
        try {
            if (models == null || models.isEmpty()) {
                DatabaseManager.getInstance().getDatabase().
                        getFriendAddRecordDao().deleteAllRecord(UserManager.getInstance().getBasicInfo().getIdx());
                return;
            }
            int userId = UserManager.getInstance().getBasicInfo().getIdx();
            List<FriendAddRecordModel> records = DatabaseManager.getInstance().getDatabase().
                    getFriendAddRecordDao().getAllRecord(userId);

            int size = models.size();
            List<FriendAddRecordModel> newRecords = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                AddFriendMsg msgBean = models.get(i);
                // The stored records are read once before the loop, so two identical requests in
                // the same list are both treated as new.
                boolean hasExit = hasExit(msgBean, userId, records);
                if (!hasExit) {
                    FriendAddRecordModel record = new FriendAddRecordModel();
                    record.setIds(msgBean.getIdx() + "_" + userId);
                    record.setIdx(msgBean.getIdx());
                    record.setBeInviteIdx(userId);
                    record.setIsRead(0);
                    record.setReceiveTime(msgBean.getTime());
                    newRecords.add(record);
                }
            }
            if (newRecords.size() > 0) {
                // 新增数据
                DatabaseManager.getInstance().getDatabase().
                        getFriendAddRecordDao().insert(newRecords.toArray(new FriendAddRecordModel[]{}));
            }
        } catch (Exception e) {
            e.printStackTrace();

            EventReporter.reportEvent("FriendAddRecordDBError_1", null);
        }
    }

    // 拉取未读 聊天消息 并进行展示 聊天记录
    public void fetchMsgRecord() {
        // Removing before posting debounces the load: several calls within 100 ms run it once, 100
        // ms after the last call.
        mHandler.removeCallbacks(runnableFetchMsg);
        mHandler.postDelayed(runnableFetchMsg, 100);
    }

    /**
     * Same 100 ms debounce for both system rows, on its own runnable so it does not cancel the
     * chat load.
     */
    public void fetchSysMsgRecord() {
        mHandler.removeCallbacks(runnableFetchSysMsg);
        mHandler.postDelayed(runnableFetchSysMsg, 100);
    }


    /**
     * Runs on the main thread through mHandler, moves the database read to the pool and posts the
     * rows back. A null or empty result clears the list.
     */
    Runnable runnableFetchMsg = new Runnable() {
        @Override
        public void run() {
            ThreadUtils.runOnSingleThreadPool(new Runnable() {
                @Override
                public void run() {
                    // This local list shadows the field; refreshData copies it into the field on
                    // the main thread.
                    List<RecentPeopleChatRecord> recentPeopleChatRecordList = processRecentChat();
                    ThreadUtils.postToMain(new Runnable() {
                        @Override
                        public void run() {
                            if (recentPeopleChatRecordList == null || recentPeopleChatRecordList.isEmpty()) {
                                // 显示空
                                refreshData(null);
                            } else {
                                refreshData(recentPeopleChatRecordList);
                            }
                        }
                    });
                }
            });
        }
    };

    /**
     * Loads both system rows in one background pass and applies them together on the main thread.
     * Each refresh treats a null record as nothing to show.
     */
    Runnable runnableFetchSysMsg = new Runnable() {
        @Override
        public void run() {
            ThreadUtils.runOnSingleThreadPool(new Runnable() {
                @Override
                public void run() {
                    // 获取最近的系统消息
                    SysMsgRecord sysMsgRecord = getSysMsgSession();
                    SysEventMsgRecord eventMsgRecord = getEventSysMsgSession();
                    ThreadUtils.postToMain(new Runnable() {
                        @Override
                        public void run() {
                            refreshSysMsg(sysMsgRecord);
                            refreshEventSysMsg(eventMsgRecord);
                        }
                    });
                }
            });
        }
    };

    // 获取添加好友请求列表
    public void getAddFriendRequestList() {
        // Requests the pending friend-request list over the socket. A response that arrives after
        // the view leaves the window is dropped, and a null payload changes nothing. An empty list
        // still reaches getMsgList and clears the stored requests.
        SocketManager.request(HallProtobuf.FriendAddListResponse.class)
                .setTargetClass(HallProtobuf.FriendAddListRequest.class)
                .setRetryCount(HallProtobuf.Command.FRIEND_ADDMSG_LIST.getNumber())
                .putParam("Command", HallProtobuf.Command.FRIEND_ADDMSG_LIST)
                .send(new ResponseHandler<HallProtobuf.FriendAddListResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.FriendAddListResponse> provider) {
                        if (!isAttachedToWindow()) {
                            return;
                        }
                        HallProtobuf.FriendAddListResponse data = provider.getData();
                        if (data != null) {
                            Logger2.errorWithDefaultTag("msgCount:" + data.getMsgListCount());
                            List<HallProtobuf.AddFriendMsgResponse> addResponses = data.getMsgListList();
                            getMsgList(addResponses);
                        }
                    }
                });
    }


    // 将proto model 转换为普通bean
    public void getMsgList(List<HallProtobuf.AddFriendMsgResponse> addFriendMsgResponseList) {
        // Copies each protobuf entry's player fields into an AddFriendMsg and hands the list to
        // onGotAddMsg. Null or empty input becomes onGotAddMsg(null), which deletes the user's
        // stored request records and hides the badge.
        if (addFriendMsgResponseList != null && !addFriendMsgResponseList.isEmpty()) {

            List<AddFriendMsg> addFriendMsgList = new CopyOnWriteArrayList<>();
            for (int i = 0; i < addFriendMsgResponseList.size(); ++i) {

                HallProtobuf.AddFriendMsgResponse data = addFriendMsgResponseList.get(i);
                long time = data.getCreateTime();
                String name = data.getPlayer().getNikeName();

                int level = data.getPlayer().getLevel();

                // Segment and star stay 0 unless segment data is present.
                int seg = 0;
                int star = 0;
                HallProtobuf.SegData info = data.getPlayer().getSegData();
                if (null != info) {

                    seg = info.getSegId();
                    star = info.getStar();
                }
                // The player's idx becomes the request's idx, which is also the sender part of the
                // key that hasExit and updateFriendRequestSpRecord compare.
                int rand = data.getPlayer().getIdx();

                String iconUrl = data.getPlayer().getFaceUrl();
                data.getPlayer().getPlaceId();
                data.getPlayer().getFtype();
                int faceId = data.getPlayer().getFaceId();

                int viplevel = data.getPlayer().getViplevel();
                int country = data.getPlayer().getCountry();
                boolean isOfficial = data.getPlayer().getIsOfficial();
                AddFriendMsg record = new AddFriendMsg();
                record.setTime(time);
                record.setIdx(rand);
                record.setLevel(level);
                record.setNaickName(name);
                record.setUrl(iconUrl);
                record.setCountry(country);
                record.setViplevel(viplevel);
                record.setSeg(seg);
                record.setStar(star);
                record.setFaceId(faceId);
                record.setOfficial(isOfficial);
                record.setVipExpireTime(addFriendMsgResponseList.get(i).getPlayer().getVipExpireTime());
                record.setRealRoyLevel(addFriendMsgResponseList.get(i).getPlayer().getRealRoyLevel());
                record.setRoyVisibility(addFriendMsgResponseList.get(i).getPlayer().getRoyVisibility());
                record.setUniqueIdLevel(addFriendMsgResponseList.get(i).getPlayer().getLudoSurfingType());
                record.setRoyalLevelNameAnimation(addFriendMsgResponseList.get(i).getPlayer().getRoyalLevelNameAnimation());
                record.setVipVisible(addFriendMsgResponseList.get(i).getPlayer().getVipVisible());
                addFriendMsgList.add(record);
            }
            onGotAddMsg(addFriendMsgList);
        } else {
            onGotAddMsg(null);
        }
    }

    /**
     * Every attach registers for bus messages and starts all four loads. A registration error is
     * only printed, so the loads still run.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            MessageBus.register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        fetchMsgRecord();
        fetchSysMsgRecord();
        getAddFriendRequestList();

        // 显示 好友 系统 活动数目
        preShowInviteNum();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            MessageBus.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Drops any pending debounced fetches so none start after the view is detached.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 msg2) {
        // Code 86 reloads chats and both system rows, and 87 reloads friend requests. Every other
        // code, including 89 posted by markAllFriendRequestRead, is ignored here.
        switch (msg2.what) {
            case 86:
                // 拉取消息记录
                fetchMsgRecord();
                fetchSysMsgRecord();
                break;
            case 87:

                // 收到好友请求
                getAddFriendRequestList();
                break;
            default:
                break;
        }
    }

    /**
     * Set by the hosting sheet so that clicks can close it and the request dialog can keep a weak
     * reference to it.
     */
    public void setDialog(MessageBoxSheetDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * The database sync finishes on the pool before processAddMsg is posted, so its unread count
     * sees the newly inserted records. The attach check skips the UI update after the view is
     * detached, but the sync itself has already run.
     */
    public void onGotAddMsg(List<AddFriendMsg> list) {
        ThreadUtils.runOnSingleThreadPool(new Runnable() {
            @Override
            public void run() {
                updateFriendRequestSpRecord(list);
                ThreadUtils.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAttachedToWindow()) {
                            return;
                        }
                        processAddMsg(list);
                    }
                });
            }
        });
    }

    /**
     * Changes the shared list in place and notifies the adapter. A null argument is treated as
     * empty, and the divider is hidden when no chats are shown.
     */
    public void refreshData(List<RecentPeopleChatRecord> recentPeopleChatRecordList) {
        this.recentPeopleChatRecordList.clear();
        if (null != recentPeopleChatRecordList) {
            this.recentPeopleChatRecordList.addAll(recentPeopleChatRecordList);
        }
        adapter.notifyDataSetChanged();
        if (recentPeopleChatRecordList == null || recentPeopleChatRecordList.isEmpty()) {
            mViewDivider.setVisibility(View.GONE);
        } else {
            mViewDivider.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The unread badge shows the raw number with no 99+ cap, so 150 shows as 150; zero or a
     * negative count hides it. With no message, the preview is removed from the layout while the
     * time keeps its space, and the click id becomes empty.
     */
    public void refreshEventSysMsg(SysEventMsgRecord recentEvenMsgRecord) {
        if (recentEvenMsgRecord == null || recentEvenMsgRecord.getUnReadMsgNum() <= 0) {
            unreadEventSysMsgCount = 0;
            mTvEventSysMsgNum.setVisibility(View.INVISIBLE);
        } else {
            unreadEventSysMsgCount = recentEvenMsgRecord.getUnReadMsgNum();
            mTvEventSysMsgNum.setVisibility(View.VISIBLE);
            mTvEventSysMsgNum.setText("" + recentEvenMsgRecord.getUnReadMsgNum());
        }

        if (recentEvenMsgRecord == null || recentEvenMsgRecord.getChatMsg() == null) {
            mTvEventSysLastMsg.setVisibility(View.GONE);
            mTvEventSysMsgTime.setVisibility(View.INVISIBLE);
            lastEventMsgId = "";
        } else {
            mTvEventSysLastMsg.setVisibility(View.VISIBLE);
            mTvEventSysLastMsg.setText(recentEvenMsgRecord.getChatMsg().getDetail());
            mTvEventSysMsgTime.setVisibility(View.VISIBLE);
            mTvEventSysMsgTime.setText(FormatUtils.formatRelativeTime(recentEvenMsgRecord.getChatMsg().getTime()));
            lastEventMsgId = recentEvenMsgRecord.getChatMsg().getMsgId();
        }

    }

    /**
     * Same rules as refreshEventSysMsg for the system row. A positive count here overwrites the
     * badge text that preShowInviteNum set earlier, and a zero count hides it again.
     */
    public void refreshSysMsg(SysMsgRecord recentSysMsgRecord) {
        if (recentSysMsgRecord == null || recentSysMsgRecord.getUnReadMsgNum() <= 0) {
            unreadSysMsgCount = 0;
            mTvSysMsgNum.setVisibility(View.INVISIBLE);
        } else {
            unreadSysMsgCount = recentSysMsgRecord.getUnReadMsgNum();
            mTvSysMsgNum.setVisibility(View.VISIBLE);
            mTvSysMsgNum.setText("" + recentSysMsgRecord.getUnReadMsgNum());
        }

        if (recentSysMsgRecord == null || recentSysMsgRecord.getChatMsg() == null) {
            mTvSysLastMsg.setVisibility(View.GONE);
            mTvSysMsgTime.setVisibility(View.INVISIBLE);
            lastNormalMsgId = "";
        } else {
            mTvSysLastMsg.setVisibility(View.VISIBLE);
            mTvSysLastMsg.setText(recentSysMsgRecord.getChatMsg().getDetail());
            mTvSysMsgTime.setVisibility(View.VISIBLE);
            mTvSysMsgTime.setText(FormatUtils.formatRelativeTime(recentSysMsgRecord.getChatMsg().getTime()));
            lastNormalMsgId = recentSysMsgRecord.getChatMsg().getMsgId();
        }
    }
}
