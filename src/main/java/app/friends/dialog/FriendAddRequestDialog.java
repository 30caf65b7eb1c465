/*
 * Shows incoming friend requests in a detail dialog and, when one is accepted, greets the new
 * friend with a chat message. The caller supplies the requests through setAddFriendMsgs and the
 * presenter through setCallback before the content inflates, because onDetailContentInflated reads
 * the list at that point. Accepting a request looks up the chat session off the main thread, then
 * builds and sends the greeting on the main thread. Each send status change asks the presenter to
 * refresh recent contacts. When the adapter reports the list is empty, the dialog closes itself.
 */
package app.friends.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.friends.R;
import com.norrira.games.common.chat.ChatManager;
import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.common.chat.entity.TextChatMsg;
import com.norrira.games.common.db.model.ChatSessionModel;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.common.entity.AddFriendMsg;
import com.norrira.games.friends.ChatUIStyle;
import com.norrira.games.service.entity.Player;
import com.norrira.protobuf.HallProtobuf;

import java.util.List;

import app.friends.FriendsPresenter;
import app.session.UserManager;
import app.game.ServiceRegistry;
import app.database.DatabaseManager;
import friends.adapter.AddFriendAdapter;
import tracking.MsgSeqHelper;
import app.util2.KeyboardUtils;
import app.util2.ResourceUtils;
import app.util2.ThreadUtils;
import event.MessageBus;
import chat.ChatMsgDispatcher;
import ui.FeatureFlags;

public class FriendAddRequestDialog extends BaseDetailDialog {

    /**
     * May be null; every use checks it first.
     */
    public FriendsPresenter callback;

    /**
     * Read when the content inflates; a later setAddFriendMsgs call does not rebuild the list.
     */
    public List<AddFriendMsg> recPlayerInfo;

    public AddFriendAdapter adapter;
    public LinearLayout llNoFriends;
    public RecyclerView friendsListView;

    public FriendAddRequestDialog(Context context) {
        this(context, R.style.MyDialogStyle);
    }

    public FriendAddRequestDialog(Context context, int themeResId) {
        super(context, themeResId);

    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.social_friend_request);
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_friend_add_request;
    }

    @Override
    public void onDetailContentInflated() {
        KeyboardUtils.hideKeyboardForView(mActivity, getWindow().getDecorView());
        showFriendList(recPlayerInfo);

        if (FeatureFlags.featureC) {
            // The title gains the request count only when featureC is on. For example, three
            // requests give the base title followed by (3), and a null list counts as 0.
            header.setTitleText(ResourceUtils.getString(R.string.social_friend_request) + "(" + (recPlayerInfo == null ? 0 : recPlayerInfo.size()) + ")");
        }
    }

    private void showFriendList(List<AddFriendMsg> friends) {
        llNoFriends = findViewById(R.id.ll_no_friends);
        // 查找RecyclerView
        friendsListView = findViewById(R.id.friends_list_view);
        // A null or empty list shows the empty-state layout, and no adapter is built.
        if (friends != null && !friends.isEmpty()) {
            // 有好友数据，显示RecyclerView
            friendsListView.setVisibility(View.VISIBLE);
            llNoFriends.setVisibility(View.GONE);
            adapter = new AddFriendAdapter(R.layout.item_message, friends, mActivity);
            adapter.setStyle(ChatUIStyle.LUDO_STYLE);
            adapter.setListener(new AddFriendAdapter.AddFriendListener() {
                @Override
                public void onFriendAdded(HallProtobuf.PlayerShowInfo playerInfo) {

                    // A greeting is queued only when the account is not a limited visitor. The presenter
                    // refresh below runs either way.
                    if (!UserManager.getInstance().getBasicInfo().isLimitVisitor()) {
                        // The session lookup queries the database, so it runs on the single-thread
                        // pool and passes its result back to the main thread for sending.
                        ThreadUtils.runOnSingleThreadPool(new Runnable() {
                            @Override
                            public void run() {
                                // The session id is derived from the friend's idx and the current
                                // user's idx.
                                String sessionId = ChatMsg.generateSessionId(playerInfo.getIdx(), UserManager.getInstance().getBasicInfo().getIdx());
                                ChatSessionModel sessionModel = DatabaseManager.getInstance().getDatabase().getChatSessionDao().getSessionModel(sessionId);
                                ThreadUtils.postToMain(new Runnable() {
                                    @Override
                                    public void run() {
                                        long sessionTime = sessionModel != null ? sessionModel.getTime() : 0;
                                        // With no stored session the time is 0, so the gap always
                                        // exceeds ten minutes (600000 ms) and the greeting shows a
                                        // timestamp. A session last active five minutes ago gives
                                        // false.
                                        boolean showTime = (System.currentTimeMillis() - sessionTime) > 10 * 60 * 1000;
                                        sendMessage(showTime, ResourceUtils.getString(R.string.we_are_friend_to_chat), Player.transform(playerInfo));
                                    }
                                });
                            }
                        });
                    }
                    if (callback != null) {
                        callback.scheduleRecentPeopleRefresh();
                    }
                }

                @Override
                public void onListEmpty() {
                    // Called when the adapter has no requests left: the dialog closes and event 89
                    // is posted 800 ms later.
                    dismiss();
                    MessageBus.postDelayed(89, 800L);
                }
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            friendsListView.setLayoutManager(layoutManager);
            friendsListView.setAdapter(adapter);
        } else {
            // 无好友数据，显示无好友提示
            friendsListView.setVisibility(View.GONE);
            llNoFriends.setVisibility(View.VISIBLE);
        }
    }

    public void setAddFriendMsgs(List<AddFriendMsg> recPlayerInfo) {
        this.recPlayerInfo = recPlayerInfo;
    }

    public void setCallback(FriendsPresenter callback) {
        this.callback = callback;

    }

    /**
     * Builds a text message from the current user to toPlayer with a fresh message id and the
     * current time, then hands it to ChatManager with callbacks for each outcome.
     */
    public final void sendMessage(boolean showTime, String content, Player toPlayer) {
        TextChatMsg msg = new TextChatMsg();
        msg.setShowTime(showTime);
        msg.setMsgId(MsgSeqHelper.generateMsgId());
        msg.setTime(System.currentTimeMillis());
        msg.setStatus(2);
        msg.setContent(content);
        msg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
        msg.setToPlayer(toPlayer);
        // The body is serialized from the fields set above, so this step must come last; a field
        // set after it would not reach the body.
        msg.setBody(msg.createMsgBody().toString());

        ChatManager.getInstance().sendMsg(msg, new ChatManager.SendCallback() {
            @Override
            public void onStatusChanged(ChatMsg msg, int status) {
                // A status change and a success both refresh recent contacts when a presenter is
                // set, and both post the message on the bus under code 86.
                if (callback != null) {
                    callback.scheduleRecentPeopleRefresh();
                }
                MessageBus.post(86, msg);
            }

            @Override
            public void onSendSuccess(ChatMsg msg) {
                if (callback != null) {
                    callback.scheduleRecentPeopleRefresh();
                }
                MessageBus.post(86, msg);
            }

            @Override
            public void onSendFailed(ChatMsg msg, int errCode, String errMsg) {
                // Here this refers to the SendCallback instance, not the dialog.
                ChatMsgDispatcher.dispatch(this, msg, errCode, errMsg);
            }
        });
    }

}
