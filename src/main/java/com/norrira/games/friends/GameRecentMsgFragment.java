/*
 * Shows recent chats and friend add requests inside a game, as a panel whose content bottom margin
 * and arrow offset come from the launch arguments. initViews binds the layout, styles the title
 * and close icon from the passed theme, inserts an AddMsgView with the presenter, and has the
 * presenter register its chat listener, refresh and load the friend list. The presenter answers
 * through the FriendsView callbacks: recent people and add requests reach the AddMsgView, group
 * sessions go to FriendViewHelper, and the other callbacks are empty. Bus messages, hideLoading
 * and onShow ask the presenter for more refreshes.
 */
package com.norrira.games.friends;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.friends.R;
import com.example.friends.databinding.FragmentGameRecentChatBinding;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.common.chat.entity.RecentPeopleChatRecord;
import com.norrira.games.common.chat.entity.SysEventMsgRecord;
import com.norrira.games.common.chat.entity.SysMsgRecord;
import com.norrira.games.common.entity.AddFriendMsg;
import com.norrira.games.common.view.TouchListenRelativeLayout;
import com.norrira.games.friends.view.AddMsgView;
import com.norrira.games.service.entity.FriendData;
import com.norrira.protobuf.HallProtobuf;

import java.util.List;

import app.util2.ScreenUtils;
import app.util2.ThreadUtils;

import event.Message2;

import app.database.DatabaseManager;

import app.friends.FriendsPresenter;
import app.friends.FriendsView;
import app.friends.FriendViewHelper;

import app.game.ServiceRegistry;

import app.session.UserManager;
import app.session.UserManager.UserInfoListener;

public class GameRecentMsgFragment extends BaseMvpFragment<FriendsPresenter> implements FriendsView,
        UserInfoListener, View.OnClickListener {

    public AddMsgView addMsgView;
    public ImageView closeImage;
    public RelativeLayout titleLayout;
    public RelativeLayout mainLayout;
    public ChatUIStyle chatStyle;
    public TouchListenRelativeLayout contentLayout;

    public LinearLayout mainContainer;

    /**
     * Static, so every instance shares these values, and a launch without arguments keeps the
     * previous launch's numbers.
     */
    public static int bottomMargin;
    public static int leftMargin;
    public ImageView arrowImage;

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        mainLayout.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
    }

    @Override
    public void initViews() {
        super.initViews();
        // bindViews must run before the style calls below, because it is what assigns titleLayout,
        // closeImage, contentLayout, mainLayout and arrowImage.
        FragmentGameRecentChatBinding bindings = bindViews();
        Bundle arguments = getArguments();
        if (arguments != null) {
            chatStyle = arguments.getParcelable("theme");
            bottomMargin = arguments.getInt("bottom");
            leftMargin = arguments.getInt("left");
        }

        FrameLayout flMain = bindings.flMain;
        titleLayout.setBackgroundResource(chatStyle.getTitleBg());
        closeImage.setImageResource(chatStyle.getCloseIcon());

        addMsgView = new AddMsgView(getActivityContext(), chatStyle);
        // The unread count reported by the view is dropped here, and setUnreadCount is empty as
        // well.
        addMsgView.setOnReadHasNewMsgListener(new AddMsgView.OnUnreadCountListener() {
            @Override
            public void onUnreadCountChanged(int unreadCount) {

            }
        });
        flMain.addView(addMsgView);
        flMain.setClickable(true);
        // Results of these presenter calls come back later through the show callbacks, which
        // null-check addMsgView before passing data on.
        getPresenter().registerChatListener();
        getPresenter().refreshAll();
        getPresenter().loadFriendList(false);
        addMsgView.setPresenter(getPresenter());
        // The casts below require contentLayout to sit in a RelativeLayout and arrowImage in a
        // LinearLayout, and they change the existing params in place; for example a "bottom"
        // argument of 120 leaves 120 px under the content.
        contentLayout.setClickable(true);
        ((RelativeLayout.LayoutParams)contentLayout.getLayoutParams()).bottomMargin = bottomMargin;
        ((LinearLayout.LayoutParams)arrowImage.getLayoutParams()).leftMargin = leftMargin;
        // The close icon gets its style and click listener but is then hidden, so onCloseClicked
        // fires only if it becomes visible again.
        closeImage.setVisibility(View.GONE);
    }

    @Override
    public void setUnreadCount(int count) {
    }

    @Override
    public void showGroupSessions(List groupSessionIds) {
        // Group session ids go to FriendViewHelper together with this view rather than to
        // addMsgView.
        FriendViewHelper.refreshFriends(this, groupSessionIds);
    }

    @Override
    public void showFriends(List<FriendData> friends) {
        // empty
    }

    @Override
    public void showOnlineFriends(List<FriendData> onlineList) {
        // empty
    }

    @Override
    public void setFriendCount(int count) {
        // empty
    }

    @Override
    public void showRecentPeople(List<RecentPeopleChatRecord> recentList) {
        // The null check covers callbacks that arrive before initViews has created the view.
        if (addMsgView != null) {
            addMsgView.updateRecentChats(recentList);
        }

    }

    @Override
    public void showEmpty() {
        // empty
    }

    @Override
    public void showAddRequests(List<AddFriendMsg> addRequests) {
        if (addMsgView != null) {
            addMsgView.updateAddFriendMsgs(addRequests);
        }

    }

    @Override
    public void showSysMsg(SysMsgRecord lastMsg) {
        // empty
    }

    @Override
    public void showSysEvent(SysEventMsgRecord msg) {
        // empty
    }

    @Override
    public void showRequestResult(int requestId, String errMsg) {
        // empty
    }

    @Override
    public void onAddFriendResponse(HallProtobuf.AddFriendResponse response) {
        // empty
    }

    @Override
    public void showBlockedFriends(List<FriendData> blacklist) {
        // empty
    }

    @Override
    public void showSearchResult(List<FriendData> list) {
        // empty
    }

    @Override
    public void onFriendsLoaded(List<FriendData> list) {
        // empty
    }

    @Override
    public void onFriendsUpdated(List<FriendData> list) {
        // empty
    }

    @Override
    public void showError(String message, String details) {
        // empty
    }

    @Override
    public void showToast(String key) {
        // empty
    }

    @Override
    public void hideLoading() {
        // Each time the presenter reports that loading is over, the fragment asks it for a full
        // refresh again.
        getPresenter().refreshAll();
    }

    public final FragmentGameRecentChatBinding bindViews() {
        // Binds to mRootView, so the root view must already be inflated, and also routes close
        // icon clicks to this fragment's onClick.
        FragmentGameRecentChatBinding binding = FragmentGameRecentChatBinding.bind(mRootView);
        closeImage = binding.ivClose;
        titleLayout = binding.rlTitle;
        mainLayout = binding.rlMain;
        contentLayout = binding.contentMain;
        mainContainer = binding.llMain;
        arrowImage = binding.ivArrow;
        closeImage.setOnClickListener(this);
        return binding;
    }

    @Override
    public FriendsPresenter createPresenter() {
        return new FriendsPresenter(false);
    }

    @Override
    public int setView() {
        return R.layout.fragment_game_recent_chat;
    }

    @Override
    public boolean needReceiveNotice() {
        return false;
    }

    @Override
    public boolean isCanPlayBgMusic() {
        return false;
    }

    @Override
    public boolean interceptTouchEvent() {
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the base back handling, sends the literal string onGameChatClose() to the primary
        // handler's onChatMessage.
        ServiceRegistry.getInstance().getPrimaryHandler().onChatMessage("onGameChatClose()");
    }

    @Override
    public void onClick(View v) {
        onCloseClicked(v);
    }

    public void onCloseClicked(View view) {
        // Every click from the listener set in bindViews arrives here, and only the iv_close id
        // finishes the fragment.
        if (view.getId() == R.id.iv_close) {
            finish();
        }
    }

    @Override
    public void onEventMainThread(Message2 msg) {
        super.onEventMainThread(msg);
        switch (msg.what) {
            case 82:
                // msg.obj must be an Integer; it is combined with the current user's idx to form
                // the session id whose messages and session row are deleted.
                final String sessionId = ChatMsg.generateSessionId((Integer) msg.obj,
                        UserManager.getInstance().getBasicInfo().getIdx());
                // Both deletes run as one task on the single-thread pool, messages first and then
                // the session.
                ThreadUtils.runOnSingleThreadPool(new Runnable() {
                    @Override
                    public void run() {
                        DatabaseManager.getInstance().getDatabase().getChatMsgDao()
                                .deleteMsgBySessionId(sessionId);
                        DatabaseManager.getInstance().getDatabase().getChatSessionDao()
                                .deleteSession(sessionId);
                    }
                });
                getPresenter().scheduleRecentPeopleRefresh();
                break;
            case 88:
                getPresenter().scheduleRecentPeopleRefresh();
                // falls through to reload the add requests
            case 89:
                getPresenter().requestFriendAddList();
                break;
        }
    }

    @Override
    public void onHide() {
        super.onHide();
        // mainLayout is assigned only in bindViews, so it can still be null if the fragment is
        // hidden before initViews.
        if (mainLayout != null) {
            mainLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        // Refreshing on every show requests data that changed while the panel was hidden.
        getPresenter().refreshAll();
        mainLayout.setVisibility(View.VISIBLE);
    }
}
