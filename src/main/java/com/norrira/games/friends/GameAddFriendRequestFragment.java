/*
 * Shows a themed panel of pending friend requests, built from the "request_list" and "theme"
 * Bundle arguments. initViews binds the views, applies the ChatUIStyle, then shows either an empty
 * state or a RecyclerView driven by AddFriendAdapter. When a request is accepted, it looks up the
 * existing chat session off the main thread and sends a greeting text message back on the main
 * thread. It also asks the FriendsPresenter set through setListener to refresh recent people. The
 * panel closes itself when the list empties or the close button is tapped.
 */
package com.norrira.games.friends;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.friends.R;
import com.example.friends.databinding.FragmentAddFriendRequestBinding;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.chat.ChatManager;
import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.common.chat.entity.TextChatMsg;
import com.norrira.games.common.db.model.ChatSessionModel;
import com.norrira.games.common.view.TouchListenRelativeLayout;
import com.norrira.games.service.entity.Player;
import com.norrira.protobuf.HallProtobuf;

import java.util.List;

import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.util2.ThreadUtils;

import chat.ChatMsgDispatcher;

import event.MessageBus;

import app.database.DatabaseManager;

import tracking.MsgSeqHelper;
import tracking.SoundManager;

import app.friends.FriendsPresenter;

import app.game.ServiceRegistry;

import app.session.UserManager;

import friends.adapter.AddFriendAdapter;

public class GameAddFriendRequestFragment extends BaseFragment implements View.OnClickListener {
    public RelativeLayout titleLayout;
    public ImageView closeButton;
    public TouchListenRelativeLayout rootLayout, contentLayout;
    public LinearLayout mainLayout, noFriendsLayout;
    public ImageView arrowImage, noFriendsImage;
    public TextView noFriendsText;
    public RecyclerView recyclerView;
    /**
     * Optional: every use checks it for null, so without a presenter the panel still works and
     * only skips the refreshes.
     */
    public FriendsPresenter listener;
    public AddFriendAdapter adapter;
    public ChatUIStyle style;

    @Override
    public boolean isCanPlayBgMusic() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.fragment_add_friend_request;
    }

    @Override
    public boolean interceptTouchEvent() {
        return false;
    }

    @Override
    public boolean needReceiveNotice() {
        return false;
    }

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        // Pads the root by the status bar height; rootLayout must already be bound by bindViews
        // when this runs.
        rootLayout.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
    }

    private void bindViews() {
        FragmentAddFriendRequestBinding binding = FragmentAddFriendRequestBinding.bind(mRootView);
        titleLayout = binding.rlTitle;
        closeButton = binding.ivClose;
        rootLayout = binding.rlMain;
        contentLayout = binding.contentMain;
        mainLayout = binding.llMain;
        arrowImage = binding.ivArrow;
        noFriendsLayout = binding.llNoFriends;
        recyclerView = binding.friendsListView;
        noFriendsImage = binding.ivFriendsNoFriends;
        noFriendsText = binding.tvFriendsNoFriends;
        // Only the close button gets this fragment as its click listener, which is why onClick
        // forwards every click to onCloseClick.
        closeButton.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        bindViews();

        Bundle bundle = getArguments();
        // A raw List, because the adapter receives whatever parcelables the caller stored under
        // "request_list"; it stays null when there are no arguments.
        List whoRequestAddFriendList = null;
        if (bundle != null) {
            whoRequestAddFriendList = bundle.getParcelableArrayList("request_list");
            style = bundle.getParcelable("theme");
        }

        // style comes only from the "theme" argument and is dereferenced here without a check, so
        // the arguments must carry a ChatUIStyle.
        titleLayout.setBackgroundResource(style.getTitleBg());
        closeButton.setImageResource(style.getCloseIcon());
        noFriendsImage.setImageResource(style.getNoFriendsBg());
        noFriendsText.setTextColor(style.getNoFriendsTextColor());
        // Both a null and an empty list show the no-friends view. Both branches make contentLayout
        // clickable and reuse the bottom and left margins held in GameRecentMsgFragment's static
        // fields.
        if (whoRequestAddFriendList == null || whoRequestAddFriendList.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            noFriendsLayout.setVisibility(View.VISIBLE);
            contentLayout.setClickable(true);
            ((RelativeLayout.LayoutParams) contentLayout.getLayoutParams()).bottomMargin = GameRecentMsgFragment.bottomMargin;
            ((LinearLayout.LayoutParams) arrowImage.getLayoutParams()).leftMargin = GameRecentMsgFragment.leftMargin;
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            noFriendsLayout.setVisibility(View.GONE);

            adapter = new AddFriendAdapter(R.layout.item_friend_add_request, whoRequestAddFriendList, getActivityContext());
            adapter.setStyle(style);
            adapter.setListener(new AddFriendAdapter.AddFriendListener() {
                @Override
                public void onFriendAdded(HallProtobuf.PlayerShowInfo info) {
                    // Limited visitors get no greeting message, but the recent-people refresh
                    // below still runs for them.
                    if (!UserManager.getInstance().getBasicInfo().isLimitVisitor()) {
                        ThreadUtils.runOnSingleThreadPool(new Runnable() {
                            @Override
                            public void run() {
                                // The session lookup hits the database, so it runs on the
                                // single-thread pool. The session ID combines the new friend's idx
                                // with the user's own.
                                ChatSessionModel sessionModel = DatabaseManager.getInstance().getDatabase().getChatSessionDao().getSessionModel(ChatMsg.generateSessionId(info.getIdx(), UserManager.getInstance().getBasicInfo().getIdx()));
                                ThreadUtils.postToMain(new Runnable() {
                                    @Override
                                    public void run() {
                                        // With no stored session, lastSessionTime is 0, so the
                                        // elapsed time is the whole current epoch millis, far
                                        // above 600000, and the time is shown.
                                        long lastSessionTime = (sessionModel != null) ? sessionModel.getTime() : 0;
                                        // show the time when the last session is older than ten minutes
                                        sendFriendMessage(System.currentTimeMillis() - lastSessionTime > 600000L, ResourceUtils.getString(R.string.we_are_friend_to_chat), Player.transform(info));
                                    }
                                });
                            }
                        });
                    }
                    if (GameAddFriendRequestFragment.this.listener != null) {
                        GameAddFriendRequestFragment.this.listener.scheduleRecentPeopleRefresh();
                    }
                }

                @Override
                public void onListEmpty() {
                    finish();
                }
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            contentLayout.setClickable(true);
            ((RelativeLayout.LayoutParams) contentLayout.getLayoutParams()).bottomMargin = GameRecentMsgFragment.bottomMargin;
            ((LinearLayout.LayoutParams) arrowImage.getLayoutParams()).leftMargin = GameRecentMsgFragment.leftMargin;
        }
    }

    public void onCloseClick(View view) {
        // Ignores any view other than iv_close; a close plays the panel-close sound before
        // finishing.
        if (view.getId() == R.id.iv_close) {
            SoundManager.playClosePanel();
            finish();
        }
    }

    public void setListener(FriendsPresenter listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        onCloseClick(v);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The delayed event is delivered 800 ms after teardown, by which point this fragment's
        // views are already destroyed.
        MessageBus.postDelayed(89, 800L);
        MessageBus.post(88);
    }

    private void sendFriendMessage(boolean isShowTime, String content, Player toPlayer) {
        // Builds an outgoing text message from the current user to toPlayer, stamped with a fresh
        // sequence ID and the current time, and hands it to ChatManager.
        final TextChatMsg msg = new TextChatMsg();
        msg.setShowTime(isShowTime);
        msg.setMsgId(MsgSeqHelper.generateMsgId());
        msg.setTime(System.currentTimeMillis());
        msg.setStatus(2);
        msg.setContent(content);
        msg.setFromPlayer(UserManager.getInstance().getSelfPlayer());
        msg.setToPlayer(toPlayer);
        // The body is generated from the message only after all the other setters have run.
        msg.setBody(msg.createMsgBody().toString());
        ChatManager.getInstance().sendMsg(msg, new ChatManager.SendCallback() {
            @Override
            public void onSendFailed(ChatMsg msg, int errorCode, String error) {
                // Failures go to ChatMsgDispatcher with this callback as the source; no refresh or
                // bus post happens on that path.
                ChatMsgDispatcher.dispatch(this, msg, errorCode, error);
            }

            @Override
            public void onSendSuccess(ChatMsg msg) {
                // Success and status changes are handled the same way: refresh recent people if a
                // presenter is set, then post event 86 carrying the message.
                if (listener != null) {
                    listener.scheduleRecentPeopleRefresh();
                }
                MessageBus.post(86, msg);
            }

            @Override
            public void onStatusChanged(ChatMsg msg, int status) {
                if (listener != null) {
                    listener.scheduleRecentPeopleRefresh();
                }
                MessageBus.post(86, msg);
            }
        });
    }
}
