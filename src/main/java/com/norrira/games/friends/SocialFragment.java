package com.norrira.games.friends;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.friends.R;
import com.example.friends.databinding.FragmentFriendsBinding;
import com.nortavo.client.share.LudoShareUnit;
import com.nortavo.client.share.common.data.CPUserListItemType;
import com.nortavo.client.share.module.groupchat.datacenter.GroupChatSession;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.chat.ChatManager;
import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.common.chat.entity.RecentPeopleChatRecord;
import com.norrira.games.common.chat.entity.SysEventMsgRecord;
import com.norrira.games.common.chat.entity.SysMsgRecord;
import com.norrira.games.common.dialog.LoadingDialog;
import com.norrira.games.common.entity.AddFriendMsg;
import com.norrira.games.friends.view.AllMsgView;
import com.norrira.games.friends.view.FbFriendView;
import com.norrira.games.friends.view.FriendView;
import com.norrira.games.friends.view.GameFriendView;
import com.norrira.games.friends.view.RecentPeopleView;
import com.norrira.games.service.entity.FriendData;
import com.norrira.games.user.data.GameUser;
import com.norrira.protobuf.HallProtobuf;

import app.friends.dialog.DialogHolder;
import app.friends.dialog.PendingDialogHolder;
import app.game.ServiceRegistry;
import app.session.UserManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util2.ViewUtils;
import app.util2.LocaleUtils;
import util.Logger;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import util.MainThreadHelper;

import event.Message2;

import app.database.DatabaseManager;

import tracking.EventReporter;
import tracking.CollectionUtils2;
import app.util2.DeviceInfo2;
import tracking.SoundManager;
import tracking.ToastUtil;

import app.friends.FriendsView;
import social.SocialMsgCenter;
import app.friends.FriendsPresenter;

/**
 * Hosts the friend, message and recent-people pages in a ViewPager with matching tabs. Type 1 is
 * the full social page with recent people, search and group entry. Type 2 is a bottom-sheet
 * variant with a close button and no recent tab.
 */
public class SocialFragment extends BaseMvpFragment<FriendsPresenter> implements FriendsView, UserManager.UserInfoListener,
        View.OnClickListener {

    private static final String IS_SHOW_NEW_USER_RECENT_RED_DOT_KEY = "new_user_recent_red_dot_";
    public LinearLayout fbFriendTab;
    public LinearLayout gameFriendTab;
    public LinearLayout messageTab;
    public FrameLayout friendGroupSearch;
    public LinearLayout recentTab;
    public FrameLayout closeButton;
    public ImageView addFriendGroupButton;
    public TextView fbLabel;
    public TextView gameLabel;
    public TextView messageLabel;
    public TextView recentLabel;
    public ImageView fbIcon;
    public ImageView gameIcon;
    public ImageView messageIcon;
    public ImageView recentIcon;

    public ImageView redDot;

    public ViewPager viewPager;
    public RecentPeopleView recentPeopleView;
    public FbFriendView fbFriendView;
    public GameFriendView gameFriendView;
    public AllMsgView allMsgView;
    public boolean notchPaddingEnabled = true;
    public FriendPagerAdapter pagerAdapter;
    public LoadingDialog loadingDialog;
    public View.OnClickListener closeListener;
    public UnreadCountListener unreadListener;
    public DialogFragment dialogFragment;
    public FrameLayout mainContainer;
    public ImageView recentRedDot;
    public int recentUnread;
    public int baseUnreadCount;
    /**
     * 0...facebook friends;
     * 1...game friends;
     * 2...message list;
     */
    public int tabIndex;
    /**
     * Page currently selected. It drives onViewShow/onViewHide and the data reload in
     * refreshCurrentTab.
     */
    public FriendView currentView;
    public int fragmentType;
    public int myUserIdx;
    public PopupWindow addFriendGroupPopup;

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        // Top padding equal to the status bar height is applied unless
        // setNotchPaddingEnabled(false) was called before this runs.
        if (notchPaddingEnabled) {
            mainContainer.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
        }
    }


    /**
     * fragmentType must be set through setFragmentType before this runs, because bindViews and
     * initPagerAndTabs both branch on it. bindViews must also run first, since it assigns
     * viewPager and the tab views that initPagerAndTabs and applyCurrentTab use.
     */
    @Override
    public void initViews() {
        super.initViews();
        bindViews();
        // Only type 1 registers with SocialMsgCenter. onDestroyView clears the registration for
        // the same type.
        if (fragmentType == 1) {
            SocialMsgCenter.getInstance().setSocialView(this);
        }

        UserManager.getInstance().addListener(this);
        myUserIdx = UserManager.getInstance().getBasicInfo().getIdx();
        initPagerAndTabs();
        getPresenter().registerChatListener();
        getPresenter().refreshAll();
        getPresenter().scheduleSysEventRefresh();
        getPresenter().requestRecentPeople();
        getPresenter().loadFriendList(false);
        // Type 2 keeps the soft keyboard hidden on the main activity window.
        if (fragmentType == 2) {
            ServiceRegistry.getInstance().getPreferences().getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }

    }

    private void initPagerAndTabs() {
        viewPager.setNestedScrollingEnabled(true);
        List<FriendView> views = new ArrayList<>();
        fbFriendView = new FbFriendView(getActivityContext());
        gameFriendView = new GameFriendView(getActivityContext());
        allMsgView = new AllMsgView(getActivityContext(), ChatUIStyle.LUDO_STYLE);
        allMsgView.setOnReadHasNewMsgListener(new AllMsgView.UnreadListener() {
            @Override
            public void onUnreadCountChanged(int count) {
                // The unread total reported outward is this message count plus recentUnread, which
                // is 0 or 1. For example, 5 unread messages with the recent dot showing reports 6.
                // baseUnreadCount is cached so later recent-dot updates can rebuild the same sum.
                baseUnreadCount = count;
                if (unreadListener != null) {
                    unreadListener.onUnreadCountChanged(recentUnread + count);
                }
                if (redDot == null)
                    return;
                if (count > 0) {
                    redDot.setVisibility(View.VISIBLE);
                } else {
                    redDot.setVisibility(View.INVISIBLE);
                }
            }
        });
        recentPeopleView = new RecentPeopleView(getActivityContext());
        recentPeopleView.setPresenter(getPresenter());

        fbFriendView.setPresenter(getPresenter());
        fbFriendView.setSocialFragment(this);
        fbFriendView.applyRoomStyle();

        gameFriendView.setPresenter(getPresenter());
        gameFriendView.setSocialFragment(this);
        gameFriendView.applyRoomStyle();

        allMsgView.setPresenter(getPresenter());
        allMsgView.setSocialFragment(this);
        allMsgView.refreshView();

        views.add(fbFriendView);
        views.add(gameFriendView);
        views.add(allMsgView);
        // The recent page exists only for type 1. In type 2 the pager has three pages (indices 0
        // to 2), and the recent tab container is hidden in bindViews.
        if (fragmentType == 1) {
            views.add(recentPeopleView);
        }

        // With at most four pages, a limit of 3 keeps every page attached, so destroyItem is not
        // reached during normal swiping and each view keeps its state.
        viewPager.setOffscreenPageLimit(3);
        pagerAdapter = new FriendPagerAdapter(views);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Order matters here: the old view is hidden before tabIndex changes, then
            // applyCurrentTab swaps currentView, and only then is the new view shown. The new view
            // is shown only while the fragment's user-visible hint is set.
            @Override
            public void onPageSelected(int position) {
                if (currentView != null) {
                    currentView.exitSearch();
                }
                tabIndex = position;
                applyCurrentTab();
                if (currentView != null && getUserVisibleHint()) {
                    currentView.showPage();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Page 0 is already the current item, so ViewPager fires no onPageSelected here.
        // currentView is therefore assigned directly below rather than through applyCurrentTab.
        viewPager.setCurrentItem(0, false);
        currentView = fbFriendView;
    }

    private void bindViews() {
        FragmentFriendsBinding binding = FragmentFriendsBinding.bind(mRootView);
        fbFriendTab = binding.llFbFriend;
        gameFriendTab = binding.llGameFriend;
        messageTab = binding.llMessage;
        recentTab = binding.llRecent;
        friendGroupSearch = binding.flFriendGroupSearch;
        addFriendGroupButton = binding.ivAddFriendGroup;

        if (fragmentType == 2) {
            binding.flRecent.setVisibility(View.GONE);
            friendGroupSearch.setVisibility(View.GONE);
            addFriendGroupButton.setVisibility(View.GONE);
        } else {
            binding.flRecent.setVisibility(View.VISIBLE);
            friendGroupSearch.setVisibility(View.VISIBLE);
            addFriendGroupButton.setVisibility(View.VISIBLE);
            friendGroupSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ViewUtils.isFastClick()) {
                        return;
                    }
                    SoundManager.playClick();
                    LudoShareUnit.Companion.getGroupChatModule().showSearchPage(getActivityContext());

                }
            });
            addFriendGroupButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ViewUtils.isFastClick()) {
                        return;
                    }
                    // When group chat is off or the hall is not connected, a click only closes an
                    // open popup and otherwise does nothing, not even the click sound.
                    if (!(ServiceRegistry.getInstance().getRoomCallback().isGroupChatEnabled() && ServiceRegistry.getInstance().getPreferences().isConnected())) {
                        if (addFriendGroupPopup != null && addFriendGroupPopup.isShowing()) {
                            addFriendGroupPopup.dismiss();
                        }
                        return;
                    }
                    SoundManager.playClick();
                    // Any earlier popup is dismissed before a new one is built, so at most one is
                    // showing and the field always refers to the visible one.
                    if (addFriendGroupPopup != null) {
                        addFriendGroupPopup.dismiss();
                    }
                    addFriendGroupPopup = new PopupWindow(getContext());
                    // A transparent background together with outside-touchable lets a tap outside
                    // the popup close it. Focusable lets the popup take the back key.
                    addFriendGroupPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
                    addFriendGroupPopup.setOutsideTouchable(true); // 设置Popup以外可触摸
                    addFriendGroupPopup.setFocusable(true);
                    View popupView = LayoutInflater.from(getContext()).inflate(R.layout.social_pop_add_friend_group, null, false);
                    addFriendGroupPopup.setContentView(popupView);

                    addFriendGroupPopup.setWidth(ScreenUtils.dpToPxApp(196));
                    addFriendGroupPopup.setHeight(ScreenUtils.dpToPxApp(93));
                    popupView.findViewById(R.id.fl_create_group).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ViewUtils.isFastClick()) {
                                return;
                            }
                            if (addFriendGroupPopup != null) {
                                addFriendGroupPopup.dismiss();
                            }
                            SoundManager.playClick();
                            // Creating a group needs a royal level or a VIP level above 0. The
                            // analytics point below is reported whatever the outcome.
                            if (UserManager.getInstance().getGameInfo().getRealRoyLevel() <= 0 && UserManager.getInstance().getGameInfo().getVipLevel() <= 0) {
                                ToastUtil.showShortRes(R.string.G_1520_0166);
                            } else {
                                if (ServiceRegistry.getInstance().getRoomCallback().isCreateGroupLimited()) {
                                    ServiceRegistry.getInstance().getRoomCallback().showCreateGroupLimitDialog();
                                } else {
                                    LudoShareUnit.Companion.getGroupChatModule().showCreateGroupPage(getActivityContext(),
                                            CPUserListItemType.SELECTED, Collections.emptyList(), 0L);
                                }
                            }
                            EventReporter.trackEventCode(20495);

                        }
                    });
                    popupView.findViewById(R.id.fl_add_friend).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ViewUtils.isFastClick()) {
                                return;
                            }
                            if (addFriendGroupPopup != null) {
                                addFriendGroupPopup.dismiss();
                            }
                            SoundManager.playClick();
                            gameFriendView.showAddFriendDialog();
                            EventReporter.trackEventCode(20496);
                        }
                    });
                    // The popup is 196dp wide and is shifted 152dp toward the start side, left in
                    // LTR and right in RTL, and placed 2dp below the anchor.
                    int xOffset = ScreenUtils.dpToPxApp(152);
                    if (!LocaleUtils.isArabic()) {
                        xOffset = -xOffset;
                    }
                    addFriendGroupPopup.showAsDropDown(view, xOffset, ScreenUtils.dpToPxApp(2));
                }
            });
        }


        closeButton = binding.flClose;
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeListener != null) {
                    closeListener.onClick(v);
                }
            }
        });

        // These casts depend on the parent layout types in the layout file. Changing the XML
        // container of rlMain or of the tab views breaks them at runtime.
        if (fragmentType == 2) {
            closeButton.setVisibility(View.VISIBLE);
            ((FrameLayout.LayoutParams) binding.rlMain.getLayoutParams()).topMargin = 0;
        } else
            closeButton.setVisibility(View.GONE);

        redDot = binding.ivRedDot;
        recentRedDot = binding.ivRedDotRecent;
        viewPager = binding.vpFriend;
        // Type 2 is the bottom-sheet style: a sheet background, and the tab row plus each tab
        // forced to 43dp high.
        if (fragmentType == 2) {
            viewPager.setBackgroundResource(R.drawable.bg_bottom_sheet);
            ((RelativeLayout.LayoutParams) binding.llFriend.getLayoutParams()).height = ScreenUtils.dpToPxApp(43);
            ((LinearLayout.LayoutParams) binding.llFbFriend.getLayoutParams()).height = ScreenUtils.dpToPxApp(43);
            ((LinearLayout.LayoutParams) binding.llGameFriend.getLayoutParams()).height = ScreenUtils.dpToPxApp(43);
            ((FrameLayout.LayoutParams) binding.llMessage.getLayoutParams()).height = ScreenUtils.dpToPxApp(43);
            ((FrameLayout.LayoutParams) binding.llRecent.getLayoutParams()).height = ScreenUtils.dpToPxApp(43);
            binding.llFriend.setBackgroundResource(R.drawable.bg_bottom_sheet_title);
        }


        fbIcon = binding.ivIconFb;
        gameIcon = binding.ivIconGame;
        messageIcon = binding.ivIconMessage;
        recentIcon = binding.ivIconRecent;
        fbLabel = binding.tvFb;
        gameLabel = binding.tvGame;
        messageLabel = binding.tvMsg;
        recentLabel = binding.tvRecent;
        mainContainer = binding.flMain;

        binding.llFbFriend.setOnClickListener(this);
        binding.llGameFriend.setOnClickListener(this);
        binding.llMessage.setOnClickListener(this);
        binding.llRecent.setOnClickListener(this);
    }

    /**
     * With no current view the fragment falls back to loading friends, which matches the Facebook
     * page shown first.
     */
    public void refreshCurrentTab() {
        if (currentView == allMsgView) {
            getPresenter().refreshAll();
        } else if (currentView == recentPeopleView) {
            getPresenter().requestRecentPeople();
        } else if (currentView == gameFriendView || currentView == null || currentView == fbFriendView) {
            getPresenter().refreshFriends();
        }
    }

    @Override
    public void showSysEvent(SysEventMsgRecord record) {
        if (allMsgView != null) {
            allMsgView.updateEventMsg(record);
        }
    }

    @Override
    public void showSysMsg(SysMsgRecord record) {
        if (allMsgView != null) {
            allMsgView.updateSystemMsg(record);
        }
    }

    @Override
    public void showGroupSessions(List<GroupChatSession> sessions) {
        if (allMsgView != null) {
            allMsgView.updateGroupChats(sessions);
        }
    }

    @Override
    public void showRecentPeople(List<RecentPeopleChatRecord> records) {
        if (allMsgView != null) {
            allMsgView.updatePeopleChats(records);
        }
    }

    @Override
    public void showAddRequests(List<AddFriendMsg> msgs) {
        if (allMsgView != null) {
            allMsgView.saveFriendMsgsAsync(msgs);
        }
    }

    @Override
    public void setUnreadCount(int count) {
        if (gameFriendView != null)
            gameFriendView.updateOnlineCount(count);
        if (fbFriendView != null)
            fbFriendView.updateOnlineCount(count);
    }

    @Override
    public void setFriendCount(int count) {
        // The value passed here is interpreted as a result code by showAddFriendResult, not as a
        // count.
        showAddFriendResult(count);
    }

    @Override
    public void showFriends(List<FriendData> friendData) {
        if (fbFriendView != null)
            fbFriendView.setFriendsCache(friendData);
        if (gameFriendView != null)
            gameFriendView.setFriendsCache(friendData);
    }

    @Override
    public void showRequestResult(int resultCode, String sessionId) {
        ServiceRegistry.getInstance().getPrimaryHandler().onInvite(resultCode, sessionId, true);
    }

    @Override
    public void showSearchResult(List<FriendData> peopleInfos) {
        if (recentPeopleView != null) {
            recentPeopleView.showRecentPeople(peopleInfos);
        }
        updateRecentRedDot(peopleInfos);
    }

    @Override
    public void hideLoading() {
        getPresenter().refreshAll();
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showShort(msg);
    }

    /**
     * Any previous dialog is dismissed first. The new dialog counts down 10 seconds and then shows
     * toastText. It is shown only when the hall's current fragment is the home fragment; otherwise
     * it is built but never shown.
     */
    @Override
    public void showError(String msg, String toastText) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setCountdownMillis(10000L);
        loadingDialog.setTipsMode(1);
        loadingDialog.setCompleteCallback(new LoadingDialog.OnCompleteCallback() {
            @Override
            public void onComplete() {
                ToastUtil.showShort(toastText);
            }
        });
        loadingDialog.setTips(msg);
        Fragment topFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        if (topFragment == ServiceRegistry.getInstance().getPreferences().getMainFragment()) {
            loadingDialog.setBindFragment(topFragment);
            loadingDialog.setDismissOnFragmentHide(true);
            loadingDialog.show();
        }
    }

    @Override
    public void showEmpty() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onFriendsLoaded(List<FriendData> list) {
        if (gameFriendView != null) {
            gameFriendView.showFriends(list);
        }
    }

    @Override
    public void onAddFriendResponse(HallProtobuf.AddFriendResponse response) {
        handleAddFriendResponse(response);
    }

    @Override
    public void onFriendsUpdated(List<FriendData> friends) {
        if (fbFriendView != null) {
            fbFriendView.setFriendList(friends);
        }
    }

    @Override
    public void showBlockedFriends(List<FriendData> friends) {
        if (gameFriendView != null) {
            gameFriendView.updateFriendsIfEmpty(friends);
        }
    }

    @Override
    public void showOnlineFriends(List<FriendData> friends) {
        if (fbFriendView != null) {
            fbFriendView.setFriendsIfEmpty(friends);
        }
    }

    /**
     * Maps a server result code to a toast. 1 means success, 650 an invalid id, 653 adding
     * oneself, 601 this user's friend limit, 602 the other user's limit, 600 or 652 already
     * friends, and 651 the message limit. Success calls onAddFriendSuccess, and every other path,
     * unknown codes included, calls onAddFriendDone.
     */
    public void showAddFriendResult(int result) {
        if (result == 1) {
            ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(R.string.add_friends_success));
            gameFriendView.clearInputText();
        } else if (result == 650) {
            ToastUtil.showLong(ResourceUtils.getString(R.string.invalid_id));
            gameFriendView.dismissAddFriendDialog();
        } else if (result == 653) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.add_self_toast));
            gameFriendView.dismissAddFriendDialog();
        } else if (result == 601) {
            Logger.log("maximum............myFriends");
            ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(R.string.friends_reached_maximum));
            gameFriendView.dismissAddFriendDialog();
        } else if (result == 602) {
            Logger.log("maximum............hisFriends");
            ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(R.string.other_friends_reached_maximum));
            gameFriendView.dismissAddFriendDialog();
        } else if (result == 600 || result == 652) {
            ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(R.string.had_friends));
            gameFriendView.dismissAddFriendDialog();
        } else if (result == 651) {
            ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(R.string.messages_reached_maximum));
            gameFriendView.dismissAddFriendDialog();
        } else {
            gameFriendView.dismissAddFriendDialog();
        }
    }


    @Override
    public FriendsPresenter createPresenter() {
        return new FriendsPresenter(true);
    }

    @Override
    public int pageEventId() {
        return 100022;
    }

    @Override
    public boolean needReport() {
        return false;
    }

    @Override
    public boolean needReceiveNotice() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these three request codes are forwarded to the Facebook friend view; other results
        // go to the base class alone.
        if (requestCode == 64206
                || requestCode == 64207
                || requestCode == 64210) {
            if (fbFriendView != null) {
                fbFriendView.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public int setView() {
        return R.layout.fragment_friends;
    }

    @Override
    public void onClick(View v) {
        onTabClick(v);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only fold screens relayout. The post defers the relayout until after the new
        // configuration has been applied, and the try block keeps a failing page from crashing the
        // callback.
        if (DeviceInfo2.isFoldScreen()) {
            if (fbFriendView != null) {
                fbFriendView.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            fbFriendView.refreshAdapter();
                            gameFriendView.refreshAdapter();
                            allMsgView.refreshLayout();
                            recentPeopleView.refreshAdapter();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }


        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dialogs held by these singletons would otherwise outlive the fragment.
        PendingDialogHolder.getInstance().dismissDialog();
        DialogHolder.getInstance().dismissDialog();
        if (addFriendGroupPopup != null && addFriendGroupPopup.isShowing()) {
            addFriendGroupPopup.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Mirrors the listener and SocialMsgCenter registration done in initViews. ChatManager is
        // released only for type 1.
        UserManager.getInstance().removeListener(this);
        if (fragmentType == 1) {
            ChatManager.getInstance().release();
            SocialMsgCenter.getInstance().setSocialView(null);
        }
    }

    @Override
    public void onEventMainThread(Message2 event) {
        super.onEventMainThread(event);
        switch (event.what) {
            // Resets all pages only when a logged-in account's id differs from the idx this
            // fragment was built for.
            case 33:
                if (UserManager.getInstance().isLoggedIn()) {
                    if (myUserIdx != UserManager.getInstance().getLoginInfo().getId()) {
                        allMsgView.onReset();
                        recentPeopleView.onReset();
                        fbFriendView.onReset();
                        gameFriendView.onReset();
                    }
                }
                break;
            // 49, 102 and 103 jump to pages 1, 2 and 3. Page 3 exists only for type 1.
            case 49:
                viewPager.setCurrentItem(1);
                break;
            case 61:
                getPresenter().requestRecentPeople();
                break;
            case 82:
                // event.obj must be an Integer. The session id combines it with the current user's
                // idx, and the database rows are deleted on a background thread so the main thread
                // does not touch the database.
                final String sessionId = ChatMsg.generateSessionId((Integer) event.obj, UserManager.getInstance().getBasicInfo().getIdx());
                MainThreadHelper.runOnBackground(new Runnable() {
                    @Override
                    public void run() {
                        DatabaseManager.getInstance().getDatabase().getChatMsgDao().deleteMsgBySessionId(sessionId);
                        DatabaseManager.getInstance().getDatabase().getChatSessionDao().deleteSession(sessionId);
                    }
                });
                getPresenter().refreshFriends();
                getPresenter().scheduleRecentPeopleRefresh();
                break;
            case 84:
                getPresenter().refreshFriends();
                break;
            case 88:
                getPresenter().scheduleRecentPeopleRefresh();
                getPresenter().fetchGroupChatSessions();
                getPresenter().requestFriendAddList();
                break;
            case 89:
                getPresenter().requestFriendAddList();
                break;
            case 102:
                viewPager.setCurrentItem(2);
                break;
            case 103:
                viewPager.setCurrentItem(3);
                break;
        }
    }

    @Override
    public void onHide() {
        // Popups are closed on hide so none stays over another hall page.
        if (currentView != null)
            currentView.exitSearch();
        if (gameFriendView != null)
            gameFriendView.dismissAddFriendDialog();
        if (addFriendGroupPopup != null && addFriendGroupPopup.isShowing()) {
            addFriendGroupPopup.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onShow() {
        super.onShow();
        Logger.log("social fragment onShow....");
        if (currentView != null)
            currentView.showPage();
        refreshCurrentTab();
        ServiceRegistry.getInstance().getPreferences().setCurrentPosition(6);
    }

    @Override
    public void onShow(Class<? extends BaseFragment> from) {
        super.onShow(from);
        // Opening onto a visible recent tab that has people consumes the recent dot permanently
        // for this user.
        if (currentView == recentPeopleView && isVisible) {
            if (recentPeopleView.hasRecentPeople()) {
                Sputils.putEncodedApply(IS_SHOW_NEW_USER_RECENT_RED_DOT_KEY + UserManager.getInstance().getBasicInfo().getIdx(), false);
                recentUnread = 0;
                recentRedDot.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onUserInfoChange(GameUser user, boolean forIdentityChange) {
        if (user != null && user.getUserBasicInfo() != null) {
            // A user change is detected only when the new idx differs from the cached myUserIdx
            // and the hall's last user idx also differs from it. An identity change alone reloads
            // messages but keeps the cached idx.
            boolean userChangeFlag = 
                    user.getUserBasicInfo().getIdx() != myUserIdx
                            && UserManager.getInstance().lastUserIdx != myUserIdx;
            if (forIdentityChange || userChangeFlag) {
                getPresenter().refreshAll();
            }
            if (userChangeFlag) {
                myUserIdx = user.getUserBasicInfo().getIdx();
                getPresenter().requestRecentPeople();
                getPresenter().loadFriendList(true);
            }
        }
    }

    public interface UnreadCountListener {
        void onUnreadCountChanged(int count);
    }

    /**
     * tabIndex values are 0 for Facebook friends, 1 for game friends, 2 for the message list and 3
     * for recent people. Friend tabs and the recent tab reload their data on every selection.
     */
    public final void applyCurrentTab() {
        switch (tabIndex) {
            case 0:
                getPresenter().refreshFriends();
                selectFbTab();
                currentView = fbFriendView;
                break;
            case 1:
                getPresenter().refreshFriends();
                selectGameTab();
                currentView = gameFriendView;
                break;
            case 2:
                selectMessageTab();
                currentView = allMsgView;
                // Entering the message tab resets the stored "msg" counter and hides the message
                // dot.
                Sputils.putEncodedApply("msg", 0);
                redDot.setVisibility(View.INVISIBLE);
                getPresenter().refreshAll();
                break;
            case 3:
                getPresenter().requestRecentPeople();
                selectRecentTab();
                currentView = recentPeopleView;
                break;
        }
    }

    /**
     * The active tab's label gets getTabTextColor (white) and the other labels get
     * getSelectedTabColor. The recent icon is never changed by any of these methods.
     */
    public final void selectFbTab() {
        fbLabel.setTextColor(getTabTextColor());
        gameLabel.setTextColor(getSelectedTabColor());
        recentLabel.setTextColor(getSelectedTabColor());
        messageLabel.setTextColor(getSelectedTabColor());
        recentTab.setBackground(getUnselectedTabBackground());
        fbFriendTab.setBackground(getSelectedTabBackground());
        gameFriendTab.setBackground(getUnselectedTabBackground());
        messageTab.setBackground(getUnselectedTabBackground());
        fbIcon.setImageDrawable(getActivityContext().getResources().getDrawable(R.drawable.facebook_white));
        gameIcon.setImageDrawable(getActivityContext().getResources().getDrawable(R.drawable.game_green));
        messageIcon.setImageDrawable(getActivityContext().getResources().getDrawable(R.drawable.message_green));
    }

    public final void selectGameTab() {
        recentLabel.setTextColor(getSelectedTabColor());
        fbLabel.setTextColor(getSelectedTabColor());
        gameLabel.setTextColor(getTabTextColor());
        messageLabel.setTextColor(getSelectedTabColor());
        recentTab.setBackground(getUnselectedTabBackground());
        fbFriendTab.setBackground(getUnselectedTabBackground());
        gameFriendTab.setBackground(getSelectedTabBackground());
        messageTab.setBackground(getUnselectedTabBackground());
        fbIcon.setImageDrawable(getActivityContext().getResources().getDrawable(R.drawable.facebook_green));
        gameIcon.setImageDrawable(getActivityContext().getResources().getDrawable(R.drawable.game_white));
        messageIcon.setImageDrawable(getActivityContext().getResources().getDrawable(R.drawable.message_green));
    }

    public final void selectMessageTab() {
        recentLabel.setTextColor(getSelectedTabColor());
        fbLabel.setTextColor(getSelectedTabColor());
        gameLabel.setTextColor(getSelectedTabColor());
        messageLabel.setTextColor(getTabTextColor());
        recentTab.setBackground(getUnselectedTabBackground());
        fbFriendTab.setBackground(getUnselectedTabBackground());
        gameFriendTab.setBackground(getUnselectedTabBackground());
        messageTab.setBackground(getSelectedTabBackground());
        fbIcon.setImageDrawable(getActivityContext().getResources().getDrawable(R.drawable.facebook_green));
        gameIcon.setImageDrawable(getActivityContext().getResources().getDrawable(R.drawable.game_green));
        messageIcon.setImageDrawable(getActivityContext().getResources().getDrawable(R.drawable.message_white));
    }

    public final void selectRecentTab() {
        recentLabel.setTextColor(getTabTextColor());
        fbLabel.setTextColor(getSelectedTabColor());
        gameLabel.setTextColor(getSelectedTabColor());
        messageLabel.setTextColor(getSelectedTabColor());
        recentTab.setBackground(getSelectedTabBackground());
        fbFriendTab.setBackground(getUnselectedTabBackground());
        gameFriendTab.setBackground(getUnselectedTabBackground());
        messageTab.setBackground(getUnselectedTabBackground());
        fbIcon.setImageDrawable(getActivityContext().getResources().getDrawable(R.drawable.facebook_green));
        gameIcon.setImageDrawable(getActivityContext().getResources().getDrawable(R.drawable.game_green));
        messageIcon.setImageDrawable(getActivityContext().getResources().getDrawable(R.drawable.message_green));
    }

    /**
     * Decides the recent-tab dot and recentUnread from a per-user flag stored under the key prefix
     * plus the user idx. The flag defaults to TRUE, so a user with recent people sees the dot
     * until the recent tab has been viewed once. After that the flag is false and the dot stays
     * off. An empty or null list always hides the dot.
     */
    public final void updateRecentRedDot(List<FriendData> friends) {
        if (!CollectionUtils2.isEmpty(friends)) {
            if ((Boolean) Sputils.getValue(SocialFragment.IS_SHOW_NEW_USER_RECENT_RED_DOT_KEY + UserManager.getInstance().getBasicInfo().getIdx(), Boolean.TRUE)) {
                // The recent tab is open right now, so the dot is consumed immediately and the
                // flag is persisted as false instead of being shown.
                if (currentView == recentPeopleView && isVisible) {
                    Sputils.putEncodedApply(SocialFragment.IS_SHOW_NEW_USER_RECENT_RED_DOT_KEY + UserManager.getInstance().getBasicInfo().getIdx(), false);
                    recentUnread = 0;
                    recentRedDot.setVisibility(View.GONE);
                } else {
                    recentUnread = 1;
                    recentRedDot.setVisibility(View.VISIBLE);
                }
            } else {
                recentUnread = 0;
                recentRedDot.setVisibility(View.GONE);
            }
        } else {
            recentUnread = 0;
            recentRedDot.setVisibility(View.GONE);
        }

        // Same sum as the message callback, for example 3 unread messages plus the recent dot
        // gives 4.
        if (unreadListener != null) {
            unreadListener.onUnreadCountChanged(baseUnreadCount + recentUnread);
        }
    }

    public void clickMessageTab() {
        messageTab.performClick();
    }

    /**
     * Switches to the first tab that shows an unread red dot (messages, then recent).
     */
    public void jumpToUnreadTab() {
        if (redDot != null && redDot.getVisibility() == View.VISIBLE) {
            selectTab(2);
            return;
        }
        if (recentRedDot != null && recentRedDot.getVisibility() == View.VISIBLE) {
            selectTab(3);
        }
    }

    public final int getTabTextColor() {
        if (fragmentType == 1) {
            return Color.parseColor("#ffffff");
        } else {
            return Color.parseColor("#ffffff");
        }
    }

    public final int getSelectedTabColor() {
        if (fragmentType == 1) {
            return Color.parseColor("#75cfb0");
        } else {
            return Color.parseColor("#487CB6");
        }
    }

    public final Drawable getSelectedTabBackground() {
        if (fragmentType == 1) {
            return getActivityContext().getResources().getDrawable(R.drawable.btn_buddy_selected);
        } else {
            return getActivityContext().getResources().getDrawable(R.drawable.bg_bottom_sheet_title_selected);
        }
    }

    /**
     * Returns null for type 2, so setBackground clears the unselected tabs' background instead of
     * drawing one.
     */
    public final Drawable getUnselectedTabBackground() {
        if (fragmentType == 1) {
            return getActivityContext().getResources().getDrawable(R.drawable.btn_social_unselected);
        } else {
            return null;
        }
    }

    public void setNotchPaddingEnabled(boolean enabled) {
        this.notchPaddingEnabled = enabled;
    }

    public void setCloseListener(View.OnClickListener listener) {
        this.closeListener = listener;
    }

    public void setUnreadListener(UnreadCountListener listener) {
        this.unreadListener = listener;
    }

    public void setFragmentType(int type) {
        this.fragmentType = type;
    }

    /**
     * Indices outside 0 to 3 are ignored, and the call is a no-op until bindViews has assigned
     * viewPager.
     */
    public void selectTab(int index) {
        if (index >= 0 && index <= 3) {
            if (viewPager != null)
                viewPager.setCurrentItem(index, false);
        }
    }

    public void onTabClick(View v) {
        SoundManager.playClick();
        int id = v.getId();
        if (id == R.id.ll_fb_friend) {
            // ...Facebook好友Tab点击事件
            EventReporter.logFirebaseEvent("Social_FacebookFriend");
            EventReporter.trackEventCode(10043);
            viewPager.setCurrentItem(0, false);
        } else if (id == R.id.ll_game_friend) {
            EventReporter.trackEventCode(10044);
            EventReporter.logFirebaseEvent("Social_GameFriend");
            viewPager.setCurrentItem(1, false);
        } else if (id == R.id.ll_message) {
            EventReporter.trackEventCode(10045);
            EventReporter.logFirebaseEvent("Social_Unread");
            viewPager.setCurrentItem(2, false);
        } else if (id == R.id.ll_recent) {
            EventReporter.trackEventCode(10046);
            EventReporter.logFirebaseEvent("Social_Recent");
            // recentUnread is cleared before the page change. The stored flag is written only if
            // the dot was actually showing, and the outward total is re-sent either way.
            recentUnread = 0;
            viewPager.setCurrentItem(3, false);
            if (recentRedDot.getVisibility() == View.VISIBLE) {
                Sputils.putEncodedApply(SocialFragment.IS_SHOW_NEW_USER_RECENT_RED_DOT_KEY + UserManager.getInstance().getBasicInfo().getIdx(), false);
                recentRedDot.setVisibility(View.GONE);
            }
            if (unreadListener != null) {
                unreadListener.onUnreadCountChanged(baseUnreadCount + recentUnread);
            }
        }
    }

    /**
     * Uses the same code mapping as showAddFriendResult, but reads the failure code from getCode.
     * onAddFriendDone runs on every path, including success.
     */
    public void handleAddFriendResponse(HallProtobuf.AddFriendResponse response) {
        if (response.getResult() == HallProtobuf.OperateResult.SUCCESS) {
            recentPeopleView.setFriendAgreeAdState();
            getPresenter().requestRecentPeople();
            // The acceptance toast is shown only when the operation's opId is the current user.
            if (response.getPlayer() != null && UserManager.getInstance().getBasicInfo().getIdx() == response.getOpId()) {
                ToastUtil.showShort(response.getPlayer().getNikeName() + " " + ResourceUtils.getString(R.string.accept_your_buddy_request));
            }
            getPresenter().refreshFriends();
        } else if (response.getCode().getNumber() == 650) {
            ToastUtil.showLong(ResourceUtils.getString(R.string.invalid_id));
        } else if (response.getCode().getNumber() == 653) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.add_self_toast));
        } else if (response.getCode().getNumber() == 601) {
            Logger.log("maximum............myFriends");
            ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(R.string.friends_reached_maximum));
        } else if (response.getCode().getNumber() == 602) {
            Logger.log("maximum............hisFriends");
            ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(R.string.other_friends_reached_maximum));
        } else if (response.getCode().getNumber() == 600 || response.getCode().getNumber() == 652) {
            ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(R.string.had_friends));
        } else if (response.getCode().getNumber() == 651) {
            ToastUtil.showShortWithContext(getActivityContext(), ResourceUtils.getString(R.string.messages_reached_maximum));
        }
        gameFriendView.dismissAddFriendDialog();
    }


    /**
     * Adapter over a fixed list of prebuilt FriendViews. Each page object is the view itself,
     * matched by identity in isViewFromObject.
     */
    public class FriendPagerAdapter extends PagerAdapter {
        public List<FriendView> friendViews;

        public FriendPagerAdapter(List<FriendView> friendViews) {
            super();
            this.friendViews = friendViews;
        }

        @Override
        public int getCount() {
            return friendViews.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The same view instances are reused on every instantiation. A view still attached
            // elsewhere is detached by clearing its old parent, which removes every child of that
            // parent, not only this view.
            FriendView view = friendViews.get(position);
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeAllViews();
            }
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
