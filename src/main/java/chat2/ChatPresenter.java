/*
 * Reads a session's stored system messages on a background pool, splits them into type-1 notices
 * and other messages, and hands one list to the attached ChatView on the main thread. Live system
 * messages from ChatManager pass a similar type filter and go to the same view. setSessionConfig
 * must run first, because it sets sessionType and registers the listener, and destroy removes that
 * listener. View callbacks are skipped when no view is attached.
 */
package chat2;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;

import com.norrira.games.common.chat.ChatManager;
import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.common.chat.entity.SysMsg;
import com.norrira.games.common.db.model.SysMsgDBModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.database.DatabaseManager;
import app.mvp.ContextProvider;
import app.mvp.LifecycleHelper;
import app.util2.ThreadUtils;
import event.MessageBus;
import tracking.CollectionUtils2;

public class ChatPresenter implements ChatPresenterApi {
    public String sessionId;
    /**
     * 0 selects messages whose type isn't 1, and on load any other value selects type-1 notices.
     * The live filter also checks for 1 and lets every type through for any other value.
     */
    public int sessionType;
    public ChatManager.ChatMsgListener msgListener = new ChatManager.ChatMsgListener() {
        @Override
        public void onMsgReceived(ChatMsg msg) {
            super.onMsgReceived(msg);
            if (getView() != null && (msg instanceof SysMsg)) {
                if (sessionType == 0 && ((SysMsg) msg).getMsgType() == 1) {
                    return;
                }
                // Example: with sessionType 1, types 0 and 2 return early while types 1 and 3
                // reach the view.
                if (sessionType == 1) {
                    SysMsg sysMsg = (SysMsg) msg;
                    if (sysMsg.getMsgType() == 0 || sysMsg.getMsgType() == 2) {
                        return;
                    }
                }
                getView().onSysMsgReceived(msg, false);
            }
        }
    };

    /**
     * Overwritten for each message loadMessages keeps, so after a load it holds the last kept one
     * in sorted order.
     */
    public ChatMsg lastMsg;

    /**
     * Call before loading: loadSessionMessages reads sessionType, and live messages only come once
     * the listener is added here.
     */
    @Override
    public void setSessionConfig(int expectType, int sessionType) {
        this.sessionType = sessionType;
        msgListener.setFilterId(expectType);
        ChatManager.getInstance().addListener(msgListener);
    }

    @Override
    public void loadSessionMessages(String sessionId, long msgId, String time) {
        this.sessionId = sessionId;
        // msgId 0 marks the first page and gates the fallback below, and loadMessages swaps 0 for
        // Long.MAX_VALUE.
        final boolean isFirstPage = msgId == 0;
        ThreadUtils.runOnSingleThreadPool(new Runnable() {
            @Override
            public void run() {
                // The time is always empty here, so this takes the session-and-id query.
                final List<ChatMsg> msgList = loadMessages(sessionId, msgId, "");
                final List<ChatMsg> dialogList = new ArrayList<>();
                final List<ChatMsg> noticeList = new ArrayList<>();
                // A null result (no rows) skips the fallback, and the view still gets an empty
                // list.
                if (msgList != null && !msgList.isEmpty()) {
                    for (ChatMsg msg : msgList) {
                        if (msg instanceof SysMsg) {
                            if (((SysMsg) msg).getMsgType() == 1) {
                                noticeList.add(msg);
                            } else {
                                dialogList.add(msg);
                            }
                        }
                    }
                    // On the first page only, if the list this session type shows is empty and
                    // time is set, a second query by time fills it. Example: sessionType 0 with
                    // only type-1 rows found leaves dialogList empty, so the rows from
                    // getMsgByMsgId(time) whose type isn't 1 are added.
                    if (msgId == 0 && ((sessionType == 0 && dialogList.isEmpty() && !TextUtils.isEmpty(time)) || (sessionType != 0 && noticeList.isEmpty() && !TextUtils.isEmpty(time)))) {
                        List<ChatMsg> dbList = loadMessages(sessionId, msgId, time);
                        if (dbList != null && !dbList.isEmpty()) {
                            for (ChatMsg msg : dbList) {
                                if ((msg instanceof SysMsg)) {
                                    // Only the shown list is filled here, and rows for the other
                                    // list are dropped.
                                    if ((((SysMsg) msg).getMsgType() == 1) && sessionType != 0) {
                                        noticeList.add(msg);
                                    } else if ((((SysMsg) msg).getMsgType() != 1) && sessionType == 0){
                                        dialogList.add(msg);
                                    }
                                }

                            }
                        }
                    }
                }
                // The view may detach while the query runs, so it is checked again on the main
                // thread.
                ThreadUtils.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() != null) {
                            getView().onMessagesLoaded(sessionType == 0 ? dialogList : noticeList, isFirstPage);
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns null when the query finds no rows, otherwise a possibly empty sorted list. A
     * non-empty time switches to getMsgByMsgId(time), which ignores sessionId and msgId, and the
     * queries and deletes run on the caller's thread.
     */
    public final List<ChatMsg> loadMessages(String sessionId, long msgId, String time) {
        if (msgId == 0) {
            msgId = Long.MAX_VALUE;
        }
        List<SysMsgDBModel> models;
        if (TextUtils.isEmpty(time)) {
            models = DatabaseManager.getInstance().getDatabase().getSysMsgDao().getAllMsgBySessionId(sessionId, msgId);
        } else {
            models = DatabaseManager.getInstance().getDatabase().getSysMsgDao().getMsgByMsgId(time);
        }
        if (CollectionUtils2.isEmpty(models)) {
            return null;
        }
        // Sorts in place by SysMsgDBModel's own compareTo.
        Collections.sort(models, new Comparator<SysMsgDBModel>() {
            @Override
            public int compare(SysMsgDBModel o1, SysMsgDBModel o2) {
                return o1.compareTo(o2);
            }
        });
        final List<ChatMsg> msgList = new ArrayList<>();
        for (SysMsgDBModel model : models) {
            ChatMsg chatMsg = ChatMsg.createMsg(model);
            if (chatMsg == null) continue;

            // 过期的系统消息从数据库删除并跳过
            if (chatMsg instanceof SysMsg) {
                SysMsg sysMsg = (SysMsg) chatMsg;
                // A non-positive expiry never expires, and an expiry equal to now counts as
                // expired. For example, expiresTime 1000 at now 2000 deletes the row.
                if (sysMsg.getExpiresTime() > 0 && sysMsg.getExpiresTime() <= System.currentTimeMillis()) {
                    DatabaseManager.getInstance().getDatabase().getSysMsgDao().deleteSysMsg(model);
                    continue;
                }
            }
            lastMsg = chatMsg;
            msgList.add(chatMsg);
        }
        return msgList;
    }

    @Override
    public void destroy() {
        ChatManager.getInstance().removeListener(msgListener);
    }

    @Override
    public Lifecycle getLifecycle() {
        return LifecycleHelper.getLifecycle(this);
    }

    @Override
    public ChatView getView() {
        return (ChatView) LifecycleHelper.getAttachedView(this);
    }

    @Override
    public void onResume4() {
        LifecycleHelper.detach(this);
    }

    @Override
    public void setView(ChatView view) {
        LifecycleHelper.attach(this, view);
    }

    /**
     * Clears the system-message session record, whereas clearSessionUnread clears the chat
     * session record. Both post 88 only after the database write.
     */
    @Override
    public void clearSessionUnreadCount(final String sessionId) {
        ThreadUtils.runOnSingleThreadPool(new Runnable() {
            @Override
            public void run() {
                DatabaseManager.getInstance().getDatabase().getSysMsgSessionDao().clearSessionUnRead(sessionId);
                MessageBus.post(88);
            }
        });
    }

    @Override
    public void clearSessionUnread(final String sessionId) {
        ThreadUtils.runOnSingleThreadPool(new Runnable() {
            @Override
            public void run() {
                DatabaseManager.getInstance().getDatabase().getChatSessionDao().clearSessionUnRead(sessionId);
                MessageBus.post(88);
            }
        });
    }
}
