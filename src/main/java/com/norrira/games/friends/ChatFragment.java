/*
 * Drives the one-to-one chat screen with a single friend: it binds the layout, resolves the friend
 * from the fragment arguments, builds the session id and hands loading and actions to the
 * presenter made in createPresenter. All messages live in one CopyOnWriteArrayList shared with
 * ChatMessageAdapter, so every insert, replace or clear here is followed by an adapter notify
 * call. Live messages enter through showMessage and history pages through showMessages or
 * showMessagesAfter, and both paths feed checkCollections and tryShowCollection, which pop a
 * collection card only when no guide, overlay, tip dialog or pending popup is in the way.
 * initViews must run first, because setupRefresh inside it creates the list, adapter and layout
 * manager that the lifecycle hooks and callbacks below read.
 */
package com.norrira.games.friends;

import com.bumptech.glide.signature.ObjectKey;

import com.bumptech.glide.request.RequestOptions;

import android.app.Dialog;
import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.friends.R;
import com.example.friends.databinding.FragmentChatBinding;
import com.nortavo.client.share.module.collection.CollectionGlobalConfig;
import com.nortavo.client.share.module.collection.albumcarddetail.dialog.CardDetailDialog;
import com.nortavo.client.share.base.dialog.IDialog;
import com.nortavo.client.share.module.collection.albumcarddetail.dialog.CardDetailInfoState;
import com.nortavo.client.share.module.collection.data.CollectionCardInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.base.BaseDialog;
import com.norrira.games.common.chat.entity.CarromTeamInviteMsg;
import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.common.chat.entity.CollectionChatMsg;
import com.norrira.games.common.chat.entity.GameInviteMsg;
import com.norrira.games.common.chat.entity.GiftChatMsg;
import com.norrira.games.common.chat.entity.JackarooTeamInviteMsg;
import com.norrira.games.common.chat.entity.TeamBlackNightInviteMsg;
import com.norrira.games.common.chat.entity.TeamInviteMsg;
import com.norrira.games.common.db.model.ChatMsgDBModel;
import com.norrira.games.common.db.model.ChatSessionModel;
import com.norrira.games.common.dialog.LoadingDialog;
import com.norrira.games.common.dialog.ConfirmDialog;
import com.norrira.games.common.dialog.WebDialog;
import com.norrira.games.common.manager.DialogManager;
import com.norrira.games.common.manager.DialogQueue;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;
import com.norrira.games.common.view.TouchListenRelativeLayout;
import com.norrira.games.common.view.ViewVisibleChangeReceiver;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.friends.chatbgshop.ChatBgShopFragment;
import com.norrira.games.friends.entity.ChatBgData;
import com.norrira.games.friends.view.FriendView;
import com.norrira.games.friends.view.chat.AbsChatItemView;
import com.norrira.games.friends.view.chat.AudioChatItemView;
import com.norrira.games.friends.view.chat.ChatBottomView;
import com.norrira.games.friends.view.chat.ChatLoadingHeaderView;
import com.norrira.games.service.entity.FriendData;
import com.norrira.games.service.entity.NameplateWearInfo;
import com.norrira.games.service.entity.Player;
import com.norrira.games.service.ludochat.data.RoomInfoPlayerIn;
import com.norrira.games.user.data.GameUser;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.games.user.data.UserBasicInfo;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import tracking.EventReporter;
import tracking.ImageLoader;
import analytics.KeyboardHeightObserver;
import tracking.CollectionUtils2;
import tracking.RoyalEntranceManager;
import analytics.SkinCache;
import analytics.SoundManager;
import tracking.ToastUtil;
import app.frame.FrameConfig;

import app.friends.ChatPresenter;
import app.friends.ChatPresenter2;
import app.friends.ChatView;

import chat.background.ChatBackgroundCache;

import friends.adapter.ChatMessageAdapter;

import app.core.SessionHub;
import app.game.ServiceRegistry;

import app.database.DatabaseManager;

import event.Message2;
import event.MessageBus;


import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.room.api.Callback2;

import app.session.UserManager;

import app.share.ChatListLauncher;
import app.friends.dialog.FriendPushSettingDialog;

import app.util2.AppContextHolder;
import app.util2.FormatUtils;
import app.util2.ScreenUtils;
import app.util2.KeyboardUtils;
import util.Logger;
import util.MainHandler;
import util.MainThreadHelper;
import app.util2.ResourceUtils;
import app.util2.LocaleUtils;
import app.util2.ViewUtils;
/**
 * 好友列表 聊天界面
 */
public class ChatFragment extends BaseMvpFragment<ChatPresenter> implements ChatView, UserManager.UserInfoListener, View.OnClickListener {
    public RecyclerView recyclerView;
    public TouchListenRelativeLayout mainLayout;
    public ChatMessageAdapter chatAdapter;
    /**
     * Backing list of chatAdapter, created in setupRefresh; the oldest loaded message sits at
     * index 0 and the newest at the end, because history pages are prepended and live messages
     * appended. It stays null when initViews returns before setupRefresh, and later methods that
     * read it assume that point was passed.
     */
    public List<ChatMsg> messages;
    public HeadView headView;
    public LoopGradientTextView nameText;
    /**
     * The chat partner, first read from the "friend" argument and then replaced by resolvePlayer
     * with the cached self or friend record when one exists; onUserInfoChange re-resolves it in
     * the same way.
     */
    public Player friend;
    public SmartRefreshLayout refreshLayout;
    public ImageView closeButton;
    public ChatBottomView bottomView;
    public PrivilegeFlagView vipFlag;
    public TextView inputEdit;
    /**
     * Built from the friend's idx and the current player's idx in initViews, and passed to every
     * presenter call that loads or refreshes this conversation.
     */
    public String sessionId;
    public TextView enterRoomButton;
    public KeyboardHeightObserver keyboardObserver;
    /**
     * Recreated by each showEnterRoomCountdown call; both the result and the error callback of the
     * room query in enterRoom dismiss it.
     */
    public LoadingDialog countdownDialog;
    public LinearLayoutManager layoutManager;
    public TouchListenRelativeLayout contentLayout;
    public RelativeLayout guideLayout;
    public ImageView topGrayBg;
    public RelativeLayout disturbLayout;
    public ImageView bgImage;
    public ImageView optionButton;
    /**
     * Mirrors dotView: set by updateFriendState, cleared by showUnread and hideTip, and read by
     * showOptionMenu to decide whether the popup shows its own dot and whether the push click
     * reports status 1.
     */
    public boolean showDot = false;
    public ImageView dotView;
    public LinearLayout nameLayout;
    public LudoSVGAView nameplateView;
    public ImageView dividerView;
    public PopupWindow optionPopup;
    public TextView disturbTips;
    public RelativeLayout contentContainer;
    /**
     * Written only by updatePushTip and exposed through isShowPushTip; when no friend is set,
     * updatePushTip leaves the previous value in place.
     */
    public boolean showPushTip;
    /**
     * Holds the count computed by updatePushTip of qualifying messages sent by this user today
     * since the last push tip; getUnreadCount exposes it, and a value of 10 or more allows the
     * tip.
     */
    public int unreadCount;
    /**
     * Read and cleared by onShow(Class), so one setForceRefresh(true) triggers exactly one reload
     * from the newest message.
     */
    public boolean forceRefresh;
    /**
     * Login id captured in initViews; onUserInfoChange compares it to detect that another account
     * is now signed in, and a value of 0 disables that check.
     */
    public int myId;
    /**
     * Copied from the "openGameInvite" argument; when true, initViews opens the game invite panel
     * once after setup.
     */
    public boolean openGameInvite;

    // 视图缓存
    public Map<String, AbsChatItemView> itemViews = new HashMap<>();

    @Override
    public int setView() {
        // Must stay the layout that FragmentChatBinding describes, since bindViews binds mRootView
        // through that binding class.
        return R.layout.fragment_chat;
    }

    /**
     * Copies the generated binding's views into fields and makes this fragment the click listener
     * of the head, close, enter-room and option views, so those clicks all arrive in handleClick.
     * initViews calls it before any other code reads these fields.
     */
    private void bindViews() {
        FragmentChatBinding vb = FragmentChatBinding.bind(mRootView);
        recyclerView = vb.chatRecycleView;
        headView = vb.ivHeadView;
        headView.setOnClickListener(this);
        nameText = vb.tvName;
        closeButton = vb.ivClose;
        closeButton.setOnClickListener(this);
        dotView = vb.chatIvDot;
        mainLayout = vb.rlMain;
        contentContainer = vb.rlContent;
        contentLayout = vb.contentMain;
        bottomView = vb.bottomView;
        refreshLayout = vb.smartRefresh;
        vipFlag = vb.vipFlag;
        enterRoomButton = vb.tvEnterRoom;
        enterRoomButton.setOnClickListener(this);
        disturbLayout = vb.rlDisturb;
        bgImage = vb.bgChat;
        disturbTips = vb.tvDisturbTips;
        optionButton = vb.ivOption;
        optionButton.setOnClickListener(this);
        dividerView = vb.ivDivider;
        nameLayout = vb.llName;
        // The guide is an included layout, so its root view is what shows and hides the whole push
        // guide overlay.
        guideLayout = vb.guideChat.getRoot();
        nameplateView = vb.svgaNameplate;
    }

    /**
     * Carries only the delayed room query of checkRoomStatus; onDestroyView drops its pending
     * runnables.
     */
    public MainHandler mainHandler = new MainHandler();
    /**
     * Carries scroll and highlight runnables; scrollToBottom with clearQueue true drops every
     * pending one, so a later scroll can cancel a highlight retry queued by isBlocked or
     * showMessagesAfter.
     */
    public MainHandler scrollHandler = new MainHandler();
    public Rect visibleRect = new Rect();

    /**
     * 是否第一次打开聊天界面
     */
    public boolean firstOpen = true;
    /**
     * Set by adjustNotch; showGuide adds the status bar height to the finger's top margin only
     * when this is true, so the offset depends on adjustNotch having run first.
     */
    public boolean notchAdjusted = false;
    /**
     * Creation time in milliseconds; showMessage only deduplicates incoming messages during the
     * first 2000 ms after it.
     */
    public long createTime = System.currentTimeMillis();

    // 视图缓存
    public Map<String, View> viewCache = new HashMap<>();

    public void putView(String key, View view) {
        viewCache.put(key, view);
    }

    public View getCachedView(String key) {
        return viewCache.get(key);
    }

    /**
     * 显示消息
     */
    @Override
    public void showMessage(final ChatMsg msg, boolean canScrollForce) {

        // 如果是轮询消息  是否已经存在
        if (System.currentTimeMillis() - createTime < 2000 && CollectionUtils2.isNotEmpty(messages)) {
            // Within 2000 ms of creation, the incoming message is dropped when its msg id matches
            // one of the newest 50 entries. Example: with 120 messages, beginIndex is 50 and
            // indexes 119 down to 70 are checked; with 8 messages all 8 are checked.
            int size = messages.size();
            int beginIndex = size > 50 ? 50 : size;
            for (int i = size - 1; i >= (size - beginIndex); i--) {
                ChatMsg targetMsg = messages.get(i);
                if (TextUtils.equals(msg.getMsgId(), targetMsg.getMsgId())) {
                    return;
                }
            }
        }

        // 消息是不是在底部
        int lastCompletelyVisiblePosition = layoutManager.findLastVisibleItemPosition();
        // Measured before the add, so it tells whether the last existing row was on screen;
        // findLastVisibleItemPosition also counts partly visible rows. With an empty list the
        // layout manager reports -1, which equals size minus one, so the first message counts as
        // at the bottom.
        boolean isAtBottom = lastCompletelyVisiblePosition == messages.size() - 1;
        // Any of these invite kinds first expires the friend's earlier invites; the new message is
        // appended only afterwards, so it is not in the list during that pass and stays active
        // itself.
        if (msg instanceof GameInviteMsg
                || msg instanceof JackarooTeamInviteMsg
                || msg instanceof TeamInviteMsg
                || msg instanceof TeamBlackNightInviteMsg
                || msg instanceof CarromTeamInviteMsg) {
            // 更新邀请消息
            expireInvites(msg);
        }
        // Appended at the end and the whole adapter refreshed, which also rebinds rows that
        // expireInvites just marked expired.
        messages.add(msg);
        chatAdapter.notifyDataSetChanged();
        // Only a single card is considered here, counted as one unread; cards held back by a
        // blocking dialog are picked up later by dismissListener or the hierarchy listener
        // scanning the full list.
        if (shouldShowCollection()) {
            // 尝试弹出收藏弹框
            tryShowCollection(msg);
        }

        // 只有在底部时或者强制滚动时才滚动到底部
        if (canScrollForce || isAtBottom) {
            // Forced scrolls or a user already at the bottom follow the new message after 50 ms; a
            // user reading older messages keeps the scroll position.
            scrollToLatest();
        }

        // The push tip count is recomputed over the whole list after every new message.
        updatePushTip();
    }

    /**
     * 是否要弹出收藏
     */
    public final boolean shouldShowCollection() {
        // 赛季时间检测
        if (!CollectionGlobalConfig.INSTANCE.isSeasonActive(false)) {
            return false;
        }
        // Checks run in order: active season, notify controller not busy, guide hidden, no other
        // visible child of the root, no showing dialog, and no pending popup from
        // the popup manager; the first failing check returns false.
        if (SessionHub.getInstance().getNotifyController().isBusy()) {
            return false;
        }
        // 引导界面是否显示
        if (guideLayout.getVisibility() == View.VISIBLE) {
            return false;
        }
        // 是否有遮罩界面
        if (hasOverlayViews()) {
            return false;
        }

        // 获取通用弹窗
        Dialog tipDialog = SessionHub.getInstance().getLobbyView().getCurrentDialog();
        if (tipDialog != null && tipDialog.isShowing()) {
            // A showing dialog gets dismissListener attached, so once it closes all loaded
            // messages are scanned again instead of waiting for the next new message.
            tipDialog.setOnDismissListener(dismissListener);
            return false;
        }

        // Last gate: a popup queued in the shared popup manager also defers the card.
        if (DialogQueue.getInstance().hasWaitingDialog()) {
            return false;
        }
        return true;
    }

    public boolean isShowPushTip() {
        return showPushTip;
    }

    /**
     * 弹窗关闭后重新检测收藏卡片
     */
    public DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            // Scans the full list, since several cards may have arrived while the dialog was up;
            // checkCollections runs shouldShowCollection again, so another blocking tip dialog
            // re-attaches this same listener.
            checkCollections(messages);
        }
    };

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        // 处理刘海屏
        notchAdjusted = true;
        // Moves the content below the status bar by giving its container a top padding of exactly
        // the status bar height.
        contentContainer.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);

        if (guideLayout != null) {
            // The guide's top gray strip gets fresh params with full width and the status bar
            // height, so it covers the band that the content padding above leaves free; fresh
            // params drop any rules or margins from the layout file.
            topGrayBg = guideLayout.findViewById(R.id.iv_top_gray_bg);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight());
            topGrayBg.setLayoutParams(params);
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        bindViews();

        // Attaches this fragment to the room service; onDestroyView detaches it.
        SessionHub.getInstance().getSettingsController().attachRoomFragment(this);

        // Remembers the signed-in id so onUserInfoChange can notice an account switch; without
        // login info it stays 0.
        LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        if (loginInfo != null) {
            myId = loginInfo.getId();
        }

        Bundle bundle = getArguments();

        // Without arguments, or without a friend in them, setup stops: setupRefresh never runs, so
        // messages, chatAdapter, layoutManager and keyboardObserver stay null.
        if (bundle == null) {
            return;
        }

        // The user info listener is added only once arguments exist and is removed in
        // onDestroyView.
        UserManager.getInstance().addListener(this);

        friend = bundle.getParcelable("friend");
        if (friend == null) {
            return;
        }

        // Replaces the parcel copy with the cached record so name, alias, frame and royal level
        // match the local friend data; the parcel copy is kept when no record is found.
        friend = resolvePlayer(friend);
        //  会话id
        sessionId = ChatMsg.generateSessionId(friend.getIdx(), UserManager.getInstance().getSelfPlayer().getIdx());

        // Header and input area are filled from the resolved friend before history is requested,
        // so the first bound rows already see the right player.
        vipFlag.setPlayerVipIcon(friend);

        // 设置输入区的相关显示
        bottomView.setPlayer(friend);
        // The bottom view sends through the same presenter as this fragment, so its actions and
        // the list updates share one conversation state.
        bottomView.setChatPresenter(getPresenter());

        // 刷新列表
        setupRefresh();
        // 滑动点击监听
        setupTouchListener();

        // 设置方向
        nameLayout.setGravity(LocaleUtils.isArabic() ? Gravity.RIGHT | Gravity.CENTER_VERTICAL : Gravity.LEFT | Gravity.CENTER_VERTICAL);

        // 设置显示头像
        headView.setHead(friend.getFaceUrl());
        // The avatar frame is looked up from the friend's face id, separately from the face URL
        // set just before.
        headView.setFrame(FrameConfig.getFrame(friend.getFaceId()));
        nameText.setText(friend.getAliasOrName());

        //用户名皇冠显示
        RoyalEntranceManager.applyRoyalTextStyle(friend.getIdx(), friend.isRoyalLevelNameAnimation(), nameText, friend.getRealRoyLevel());

        // 显示挂件
        updateNameplate();

        // 拉取记录
        getPresenter().updateRoomStatus(friend.getIdx(), sessionId);

        //获取界面的布局根视图
        View rootView = SessionHub.getInstance().getLobbyView().getHostActivity().getWindow().getDecorView();
        //获取视图的可视区域
        Rect r = new Rect();
        // The decor view's visible frame and bottom are read once here and given to
        // KeyboardHeightObserver as its baseline; they are not refreshed later.
        rootView.getWindowVisibleDisplayFrame(r);
        //获取全局区域
        int rootViewBottom = rootView.getBottom();

        // 键盘监听
        keyboardObserver = new KeyboardHeightObserver(
                SessionHub.getInstance().getLobbyView().getHostActivity(),
                contentLayout,
                rootViewBottom,
                r.bottom
        );

        // Compares the input area's on-screen bottom with the last seen value: a smaller bottom
        // means the input moved up, so the list scrolls to the newest after 200 ms, and an equal
        // value is ignored. lastBottom starts at 0, so the first call with a positive bottom does
        // not scroll and only records it.
        keyboardObserver.setKeyboardShowListener(new KeyboardHeightObserver.OnKeyboardShowListener() {
            private int lastBottom;

            @Override
            public void onKeyboardShow() {
                Rect rect = new Rect();
                bottomView.getGlobalVisibleRect(rect);
                if (rect.bottom == lastBottom) {
                    return;
                }
                if (rect.bottom < lastBottom) {
                    scrollToBottomDelayed(200);
                } else {
                    bottomView.isEmojiSelectVisible();
                }
                lastBottom = rect.bottom;
            }
        });

        // Skipped while bottomView reports either panel open; otherwise every measured height is
        // handed to bottomView as the keyboard height.
        keyboardObserver.setHeightListener(new KeyboardHeightObserver.OnHeightChangedListener() {
            private int lastHeight;

            @Override
            public void onHeightChanged(int height) {
                if (bottomView.isEmojiSelectVisible() || bottomView.isKeyboardRequested()) {
                    return;
                }
                if (height > lastHeight) {
                    lastHeight = height;
                }
                bottomView.setEmojiPanelHeight(height);
            }
        });

        // 关闭键盘监听
        keyboardObserver.setEnabled(false);
        MessageBus.post(100);

        // The disturb banner and its underlined tip text are set up before the friend state and
        // guide decisions below.
        updateDisturb();

        // Tapping the disturb banner plays the click sound and opens the lobby's disturb settings
        // with a null argument.
        disturbLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                ServiceRegistry.getInstance().getPreferences().showPrivacySettings(null);
            }
        });
        // setFlags replaces all paint flags at once, so anti-aliasing is set together with the
        // underline.
        disturbTips.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Needs friend set, because it looks the friend up in the cached friend list.
        updateFriendState();

        // Posted to bottomView rather than called now, so the invite panel opens on a later
        // main-loop turn, after initViews has returned.
        openGameInvite = bundle.getBoolean("openGameInvite", false);
        if (openGameInvite) {
            // 打开游戏邀请框
            bottomView.post(new Runnable() {
                @Override
                public void run() {
                    bottomView.restoreInputState();
                }
            });
        }

        // 需要显示好友推送引导并且推送开关打开
        if (UserManager.getInstance().getUiStatusInfo().isShowFriendPush() && SessionHub.getInstance().getLobbyView().getAppConfig().isPushSwitch()) {
            // The push guide shows only when the friend push guide flag and the push switch config
            // are both on. hideView acts only if the layout left the guide visible, and its
            // collection check returns at once because messages is still empty here.
            showGuide(guideLayout);
        } else {
            hideView(guideLayout);
        }

        // The guide's OK button goes through closeOptionsMenu, which hides the guide and reports
        // status 2 to the presenter.
        guideLayout.findViewById(R.id.stv_guide_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeOptionsMenu();
            }
        });

        // Installed last, so only root children added from now on get a visibility receiver.
        setupHierarchyListener();
    }

    /**
     * Reads a per-user preference stored under "disturb_" plus the shop service uid, defaulting to
     * false; true shows the banner and false removes it from the layout. Event 121 re-runs this.
     */
    public final void updateDisturb() {
        boolean dt = (Boolean) Sputils.getValue("disturb_" + SessionHub.getInstance().getShopService().getLevel(), Boolean.FALSE);
        if (dt) {
            disturbLayout.setVisibility(View.VISIBLE);
        } else {
            disturbLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A friend missing from the cached friend list hides the option button and divider with
     * INVISIBLE, which keeps their space. The red dot needs the push red-dot setting, the push
     * switch and a visible option button, so someone not in the list never gets the dot. Event 176
     * re-runs this.
     */
    public final void updateFriendState() {
        boolean isFriend = UserManager.getInstance().getFriend(friend.getIdx()) != null;
        if (!isFriend) {
            optionButton.setVisibility(View.INVISIBLE);
            dividerView.setVisibility(View.INVISIBLE);
        } else {
            optionButton.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
        }

        if (UserManager.getInstance().getUiStatusInfo().isShowFriendPushRedDot() && SessionHub.getInstance().getLobbyView().getAppConfig().isPushSwitch() && optionButton.getVisibility() == View.VISIBLE) {
            showDot = true;
            dotView.setVisibility(View.VISIBLE);
        } else {
            showDot = false;
            dotView.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the stored session row for self and friend synchronously on the calling thread and
     * rebuilds the header from its latest message: the counterpart is the receiver when self sent
     * it, otherwise the sender. Nothing changes when there is no row, no message or getBindFlag()
     * is false.
     */
    public final void refreshSessionView() {
        ChatSessionModel chatSessionModel = DatabaseManager.getInstance().getDatabase().getChatSessionDao().getSessionModel(ChatMsg.generateSessionId(UserManager.getInstance().getSelfPlayer().getIdx(), friend.getIdx()));
        if (chatSessionModel != null) {
            ChatMsg msg = ChatMsg.createMsg(chatSessionModel);
            Player targetPlayer = null;
            if (msg != null) {
                if (msg.getFromPlayer().getIdx() == UserManager.getInstance().getSelfPlayer().getIdx()) {//如果最新消息的发送者是自己，则显示接收者信息，否则显示发送者信息
                    targetPlayer = msg.getToPlayer();
                } else {
                    targetPlayer = msg.getFromPlayer();
                }
            }

            if (targetPlayer != null && getBindFlag()) {
                // This local lookup shadows the field friend, which keeps its value; when it finds
                // a cached record, that record supplies the name and royal display, otherwise the
                // message's player does.
                Player friend = UserManager.getInstance().getFriend(targetPlayer.getIdx());
                vipFlag.setPlayerVipIcon(targetPlayer);
                headView.setHead(targetPlayer.getFaceUrl());
                headView.setFrame(FrameConfig.getFrame(targetPlayer.getFaceId()));
                if (friend != null) {
                    nameText.setText(friend.getAliasOrName());

                    RoyalEntranceManager.applyRoyalTextStyle(friend.getIdx(), friend.isRoyalLevelNameAnimation(), nameText, friend.getRealRoyLevel());
                } else {
                    nameText.setText(targetPlayer.getAliasOrName());

                    RoyalEntranceManager.applyRoyalTextStyle(targetPlayer.getIdx(), targetPlayer.isRoyalLevelNameAnimation(), nameText, targetPlayer.getRealRoyLevel());
                }

                // updateNameplate reads the field friend, not the local lookup above, so the
                // nameplate stays that of the partner this screen was opened for.
                updateNameplate();

                // The adapter gets the same player the header now shows, and the full refresh
                // rebinds every row with it.
                if (friend != null) {
                    chatAdapter.setCurrentPlayer(friend);
                } else {
                    chatAdapter.setCurrentPlayer(targetPlayer);
                }
                chatAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Clears every pending scroll and highlight runnable before posting, so a burst of calls
     * collapses into the last one.
     */
    public final void scrollToBottomDelayed(long delay) {
        scrollToBottom(true, delay, null);
    }

    /**
     * Queued 100 ms after a touch ends outside the input area in setupTouchListener; event 200
     * removes a pending run before it hides the panel.
     */
    public Runnable hideInputRunnable = new Runnable() {
        @Override
        public void run() {
            bottomView.clearInputFocus();
        }
    };

    @Override
    public void showMessages(List<ChatMsg> messages, boolean isFirstPage, boolean needScrollToEnd) {
        // 拉取记录完成
        refreshLayout.finishRefresh();
        // With needScrollToEnd the page is appended after the current messages and the list
        // scrolls to the newest; otherwise it is an older page inserted at index 0 and
        // notifyItemRangeInserted keeps existing rows in place. Example: 30 loaded plus a
        // prepended page of 20 puts the new items at 0 to 19 and moves the old first message to
        // 20. Only the page is then scanned for cards, because the parameter shadows the field.
        if (messages != null && !messages.isEmpty()) {
            if (this.messages != null) {
                if (needScrollToEnd) {
                    this.messages.addAll(messages);
                    chatAdapter.notifyDataSetChanged();
                    scrollToLatest();
                } else {
                    this.messages.addAll(0, messages);
                    chatAdapter.notifyItemRangeInserted(0, messages.size());
                }
                // 尝试弹出收藏弹框
                checkCollections(messages);
            }
        }

        // The first page jumps without animation to the last message, whatever branch above ran.
        if (isFirstPage && this.messages != null && !this.messages.isEmpty()) {
            layoutManager.scrollToPositionWithOffset(this.messages.size() - 1, 0);
        }

        // The push tip is computed once after the first history delivery, even an empty one; later
        // updates come from showMessage and refreshPushTip.
        if (firstHistoryLoad) {
            firstHistoryLoad = false;
            updatePushTip();
        }
    }

    /**
     * Cleared by the first showMessages call, so the push tip recount there happens only once per
     * fragment.
     */
    public boolean firstHistoryLoad = true;

    /**
     * 尝试查找收藏卡片
     */
    public final boolean tryShowCollection(ChatMsg msg) {
        // Single-message path used by showMessage, which counts the card as one unread in the
        // dialog text.
        return tryShowCollection(msg, 1);
    }

    /**
     * Returns true for anything that is not a card and for cards that never pop: sent by self,
     * failed, invalid, or a wish card. Returns false for a card already played and for one just
     * shown; callers in this class ignore the result.
     */
    public final boolean tryShowCollection(ChatMsg msg, int unreadCount) {
        // 卡片类消息
        if (msg instanceof CollectionChatMsg) {
            if (msg.isSend()) {
                return true;
            }
            if (msg.isStatusFail() || msg.isStatusInvalid()) {
                // 消息失败、违规的时候不弹出收藏卡片
                return true;
            }
            CollectionChatMsg cardMsg = (CollectionChatMsg) msg;
            if (cardMsg.isWish()) {
                // 心愿单消息
                return true;
            }
            if (cardMsg.isPlayed()) {
                // 已经播放过
                return false;
            }
            // Showing marks the card played, so later scans in checkCollections stop at it.
            showCollectionCard(cardMsg, unreadCount);
            return false;
        }
        return true;
    }

    /**
     * 检测收藏卡片
     */
    public final void checkCollections(List<ChatMsg> msgList) {
        // Walks from newest to oldest, skipping self-sent and wish cards, and stops at the first
        // card already played, so only cards received after the last shown one are counted. The
        // newest such card is shown with that count. Example: newest first [card A, text, wish
        // card, card B, played card C, card D] shows A with count 2, and D is never reached.
        if (CollectionUtils2.isEmpty(msgList) || !shouldShowCollection()) {
            return;
        }
        ChatMsg collectionMsg = null;
        int unReadCount = 0; // 未读的收藏卡片消息个数
        int size = msgList.size();
        for (int i = size - 1; i >= 0; i--) {
            ChatMsg msg = msgList.get(i);
            // 卡片类消息
            if (msg instanceof CollectionChatMsg) {
                if (msg.isSend()) {
                    continue;
                }
                CollectionChatMsg cardMsg = (CollectionChatMsg) msg;
                if (cardMsg.isWish()) {
                    // 心愿单消息
                    continue;
                }
                if (cardMsg.isPlayed()) {
                    // 已经播放过
                    break;
                }
                if (collectionMsg == null) {
                    collectionMsg = msg;
                }
                unReadCount += 1;
            }
        }
        if (collectionMsg != null) {
            tryShowCollection(collectionMsg, unReadCount);
        }
    }

    @Override
    public void clearMessages() {
        // Re-applies the friend to the input area so it redraws with current player data.
        bottomView.setPlayer(friend);
    }

    /**
     * Posts a smooth scroll to the adapter's last item after delay ms, skipped when the adapter,
     * layout manager or list is missing or empty, then runs callback whether or not it scrolled;
     * onInputShown uses that callback to chain retries.
     */
    public final void scrollToBottom(boolean clearQueue, long delay, final Runnable callback) {
        if (clearQueue) {
            scrollHandler.removeCallbacksAndMessages(null);
        }
        scrollHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (chatAdapter != null && layoutManager != null && messages != null && !messages.isEmpty() && chatAdapter.getItemCount() > 0) {
                    layoutManager.smoothScrollToPosition(recyclerView, null, chatAdapter.getItemCount() - 1);
                }
                if (callback != null) {
                    callback.run();
                }
            }
        }, delay);
    }

    /**
     * Fixed 50 ms delay, which also drops any scroll or highlight still queued.
     */
    public void scrollToLatest() {
        scrollToBottomDelayed(50);
    }

    /**
     * Answers with the thanked flag of the first gift message carrying this id; a matching message
     * that is not a gift does not stop the scan, and an empty id, empty list or no match gives
     * false.
     */
    public boolean isThanked(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        if (CollectionUtils2.isEmpty(messages)) {
            return false;
        }
        for (ChatMsg item : messages) {
            if (!id.equals(item.getMsgId())) {
                continue;
            }
            if (item instanceof GiftChatMsg) {
                return ((GiftChatMsg) item).isThanked();
            }
        }
        return false;
    }

    /**
     * Linear search from the oldest message, returning the first with an equal msg id; an empty id
     * or empty list gives null without scanning.
     */
    public ChatMsg getMessageById(String msgId) {
        if (TextUtils.isEmpty(msgId)) {
            return null;
        }
        if (CollectionUtils2.isEmpty(messages)) {
            return null;
        }
        for (ChatMsg item : messages) {
            if (msgId.equals(item.getMsgId())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Without a friend the screen closes. Otherwise the friend's room is queried after 5000 ms on
     * the first call and at once on later calls, through mainHandler so onDestroyView can drop a
     * pending query. The enter-room button shows only for inquiry code 1100 with a room id above
     * 0; a null result or an error leaves it unchanged.
     */
    public final void checkRoomStatus() {
        if (friend == null) {
            finish();
            return;
        }

        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SessionHub.getInstance().getSettingsController().observePlayers(ChatFragment.this, friend.getIdx(), new Callback2<RoomInfoPlayerIn>() {
                    @Override
                    public void onResult(RoomInfoPlayerIn roomInfoPlayerIn) {

                        if (roomInfoPlayerIn == null || enterRoomButton == null) {
                            return;
                        }

                        // 有数据 并且在线
                        if (roomInfoPlayerIn.getRoomInquireCode() == 1100) {
                            if (roomInfoPlayerIn.getRoomId() > 0) {
                                enterRoomButton.setVisibility(View.VISIBLE);
                            } else {
                                enterRoomButton.setVisibility(View.GONE);
                            }
                        } else {
                            enterRoomButton.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError() {
                    }
                });
            }
        }, firstOpen ? 5000 : 0);
        // Only the first onShow gets the 5000 ms delay; every later show queries at once.
        if (firstOpen) {
            firstOpen = false;
        }
    }

    /**
     * Needs friend set; initViews leaves it null when the arguments carry none.
     */
    public String getFriendName() {
        return friend.getAliasOrName();
    }

    /**
     * Returns the count from the last updatePushTip run, not a count of unread incoming messages.
     */
    public int getUnreadCount() {
        return unreadCount;
    }

    public Player getFriend() {
        return friend;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setInputEdit(TextView inputEdit) {
        // Stores an external text view; setupTouchListener clears its focus when a press lands
        // outside it.
        this.inputEdit = inputEdit;
    }

    /**
     * 进入房间
     */
    public final void enterRoom() {

        // 显示倒计时
        showEnterRoomCountdown();

        // 去获取房间
        SessionHub.getInstance().getSettingsController().observePlayers(ChatFragment.this, friend.getIdx(), new Callback2<RoomInfoPlayerIn>() {
            // Both result and error first dismiss the countdown dialog shown by
            // showEnterRoomCountdown. On code 1100 with a positive room id it records event 20016,
            // reports the entry with the room id as text, an empty string and "012", and enters
            // the room with the fixed values shown; any other reply shows a toast saying the
            // friend is not in a room.
            @Override
            public void onResult(final RoomInfoPlayerIn roomInfoPlayerIn) {
                BaseDialog dialog = countdownDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }

                if (roomInfoPlayerIn == null || enterRoomButton == null) {
                    return;
                }
                // 有数据 并且在线
                if (roomInfoPlayerIn.getRoomInquireCode() == 1100) {
                    if (roomInfoPlayerIn.getRoomId() > 0) {
                        enterRoomButton.setVisibility(View.VISIBLE);
                        // 上报事件
                        EventReporter.trackEventCode(20016);

                        // 上报进入房间动作
                        String roomId = roomInfoPlayerIn.getRoomId() + "";
                        SessionHub.getInstance().getSettingsController().reportEnterRoom(roomId, "", "012");

                        // 进入房间
                        ServiceRegistry.getInstance().getRoomView().joinRoom(
                                (long) roomInfoPlayerIn.getRoomId(),
                                roomInfoPlayerIn.getRoomIdx(),
                                roomInfoPlayerIn.getRoomName(),
                                "", roomInfoPlayerIn.getRoomImage(),
                                18, "");
                    } else {
                        // A 1100 reply without a room id also hides the button, unlike other
                        // codes, which only show the toast.
                        enterRoomButton.setVisibility(View.GONE);
                        ToastUtil.showShort(ResourceUtils.getString(R.string.friend_not_in_room));
                    }
                } else {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.friend_not_in_room));
                }
            }

            @Override
            public void onError() {
                BaseDialog dialog = countdownDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 显示收藏卡片
     */
    public final void showCollectionCard(final CollectionChatMsg cardMsg, int unreadCount) {
        // Builds card info from the message, passing the icon string for both image fields, then a
        // detail state whose title comes from a template with "N" replaced by unreadCount and "XX"
        // by the friend's display name. Example: a count of 3 puts 3 where the template has N.
        String nameEn = cardMsg.getNameEn();
        String nameAr = cardMsg.getNameAr();
        String iconStr = cardMsg.getIcon();
        CollectionCardInfo cardInfo = new CollectionCardInfo(cardMsg.getCardId(), null, nameEn, nameAr,
                iconStr, iconStr,
                cardMsg.getStar(), false, 0,
                cardMsg.isNew(), 0L);
        IDialog dialog = CardDetailDialog.Companion.getIDialog(
                new CardDetailInfoState(cardInfo, true,
                        0, cardMsg.isNew(),
                        0, 0,
                        0, 0,
                        0L, 0L, 0,
                        0, 0, 0, true,
                        ResourceUtils.getString(R.string.G_1510_0055).replace("N", "" + unreadCount).replace("XX", friend.getAliasOrName()),
                        friend.getAliasOrName(), cardMsg.getLevel()));
        dialog.showInPlatform();
        // Marked played in memory before the write, so a scan running right after this already
        // stops at the card.
        cardMsg.setPlayed(true);

        // The updated message is written back on a background thread so the played flag survives a
        // reload; a null model skips the write, and insert errors are only printed.
        final ChatMsgDBModel dbModel = ChatMsg.createDBModel(cardMsg);
        if (dbModel != null) {
            MainThreadHelper.runOnBackground(new Runnable() {
                @Override
                public void run() {
                    try {
                        DatabaseManager.getInstance().getDatabase().getChatMsgDao().insert(dbModel);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 显示进入房间倒计时
     */
    public final void showEnterRoomCountdown() {
        // Dismisses any earlier countdown, then builds one with a 10000 ms timeout whose
        // completion shows an entry-failed toast. It is bound to this fragment and shown only when
        // this fragment is the lobby's top fragment, and it closes when the fragment hides;
        // otherwise it is created but never shown.
        BaseDialog dialog = countdownDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        countdownDialog = new LoadingDialog(getContext());
        countdownDialog.setCountdownMillis(10 * 1000L);
        countdownDialog.setTipsMode(1);
        countdownDialog.setCompleteCallback(new LoadingDialog.OnCompleteCallback() {
            @Override
            public void onComplete() {
                ToastUtil.showShort(ResourceUtils.getString(R.string.fail_enter_room));
            }
        });
        countdownDialog.setTips(ResourceUtils.getString(R.string.ready_enter_room));
        Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
        if (fragment == ChatFragment.this) {
            countdownDialog.setBindFragment(fragment);
            countdownDialog.setDismissOnFragmentHide(true);
            countdownDialog.show();
        }
    }

    /**
     * Makes the next onShow(Class) reload from the newest loaded message even when the closed
     * screen was not WebDialog.
     */
    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void onShow() {
        // Each time the screen shows, the keyboard is hidden and the input panel reset; before
        // bottomView is bound nothing else happens.
        super.onShow();
        if (bottomView == null) {
            return;
        }
        KeyboardUtils.hideKeyboard(bottomView.getEditText(), getActivityContext()); // 收起键盘
        bottomView.resetToInputMode();
    }

    @Override
    public void onShow(Class<? extends BaseFragment> closeFragment) {
        super.onShow(closeFragment);
        // 未请求到消息
        if (messages == null || messages.isEmpty()) {
            // With nothing loaded yet, asks the presenter for the session starting from increase
            // id 0, the same call pull-to-refresh makes with the oldest loaded id.
            getPresenter().ackMessage(sessionId, 0L);
        }
        // Returning from WebDialog, or after setForceRefresh(true), passes the newest loaded
        // message's increase id to onRecordRemoved with true; forceRefresh is cleared right after,
        // so it applies once.
        if ((closeFragment == WebDialog.class || forceRefresh) && CollectionUtils2.isNotEmpty(messages)) {
            getPresenter().loadMessages(sessionId, messages.get(messages.size() - 1).getIncreaseId(), true);
        }
        forceRefresh = false;
        getPresenter().sendTextMessage(sessionId);
        // 检测房间状态
        checkRoomStatus();
        // 加载背景
        loadChatBackground();
    }

    public final void loadChatBackground() {
        if (friend == null) {
            return;
        }

        // A real royal level of 0 or below always gets the plain color background; a friend with
        // no cached data leaves the current drawable as it is.
        int level = UserManager.getInstance().getGameInfo().getRealRoyLevel();
        if (level <= 0) {
            bgImage.setImageDrawable(new ColorDrawable(Color.parseColor("#175946")));
            return;
        }

        FriendData cacheFriend = UserManager.getInstance().getFriend(friend.getIdx());
        if (cacheFriend == null) {
            return;
        }
        long bgId = cacheFriend.getBackgroundId();
        ChatBgData chatBgData = ChatBackgroundCache.getInstance().get(bgId);
        // A missing or expired background falls back to the plain color; the presenter's
        // onRoomClosed is asked for it only when it expired or the manager says a refresh is due,
        // and never for id 0. A valid one is loaded from its URL passed through getResizedUrl with
        // 3000, using a fixed signature of 0.
        if (chatBgData == null || chatBgData.isExpired()) {
            // 背景过期或需要刷新时重新请求
            if ((chatBgData != null && chatBgData.isExpired()) || !ChatBackgroundCache.getInstance().hasBackgrounds()) {
                if (bgId != 0) {
                    getPresenter().loadHistoryBefore(bgId);
                }
            }
            bgImage.setImageDrawable(new ColorDrawable(Color.parseColor("#175946")));
        } else {
            String bgUrl = chatBgData.getUrl();
            // 加载背景图片
            ImageLoader.getRequestManager(SessionHub.getInstance().getLobbyView().getHostActivity())
                    .load(ProxyHostManager.applyProxyHost(bgUrl, 3000))
                    .apply(new RequestOptions().signature(new ObjectKey(0L)))
                    .into(bgImage);

        }
    }

    @Override
    public void showUnread(int status, boolean inPage) {
        // Only acts when inPage: status 2 hides the guide, status 1 clears the push dot, and other
        // values do nothing. closeOptionsMenu and the push option click do the same locally and
        // pass 2 and 1 to onUnreadCount.
        if (inPage) {
            switch (status) {
                case 2:
                    hideView(guideLayout);
                    break;
                case 1:
                    showDot = false;
                    dotView.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public ChatPresenter createPresenter() {
        // Called by the base class to create the presenter that getPresenter returns to this
        // fragment, the adapter and the bottom view.
        return new ChatPresenter2();
    }

    /**
     * Finds the first message with the same seq id and copies the incoming message's serialized
     * body into it, then reparses, so the stored object keeps its place and identity in the list.
     */
    public void updateMessageBySeq(ChatMsg msg) {
        if (msg == null) {
            return;
        }
        if (messages != null && !messages.isEmpty()) {
            for (ChatMsg item : messages) {
                if (item.getSeqId() == msg.getSeqId()) {
                    item.setBody(msg.createMsgBody().toString());
                    item.parseBody();
                    chatAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Matches only the very same object, so this re-serializes the message's own body, reparses it
     * and refreshes the list; an object not in the list changes nothing.
     */
    public void updateMessageByRef(ChatMsg msg) {
        if (msg == null) {
            return;
        }
        if (messages != null && !messages.isEmpty()) {
            for (ChatMsg item : messages) {
                if (item == msg) {
                    item.setBody(msg.createMsgBody().toString());
                    item.parseBody();
                    chatAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    public void showNewMessage(ChatMsg messageExtra) {
        // Handled as an in-place update: the stored message with the same seq id gets the incoming
        // body, and nothing leaves the list.
        updateMessageBySeq(messageExtra);
    }

    /**
     * 按消息id替换列表中的消息
     */
    @Override
    public void showRecalled(ChatMsg msg) {
        // Swaps the new object in at the first index whose msg id equals the incoming one; stored
        // messages with a null id never match. Event 86 lands here.
        if (CollectionUtils2.isEmpty(messages)) {
            return;
        }
        int size = messages.size();
        for (int i = 0; i < size; i++) {
            ChatMsg item = messages.get(i);
            if (item.getMsgId() != null && item.getMsgId().equals(msg.getMsgId())) {
                messages.set(i, msg);
                chatAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * 消息高亮
     */
    @Override
    public boolean isBlocked(final String msgId) {
        // Jumps to the first message with this id, then after 100 ms checks the row at that
        // position: once the bound view shows that id it is highlighted, otherwise it retries
        // every 100 ms up to 8 times, about 900 ms in all. No chat item view at the position stops
        // polling at once. Returns true as soon as the id is found, before any highlight.
        if (messages.isEmpty()) {
            return false;
        }
        boolean hasFond = false;
        int index = 0;
        for (int i = 0; i < messages.size(); i++) {
            if (FormatUtils.contentEquals(messages.get(i).getMsgId(), msgId)) {
                index = i;
                hasFond = true;
                break;
            }
        }
        if (!hasFond) {
            return false;
        }

        layoutManager.scrollToPositionWithOffset(index, 0);

        final int position = index;
        scrollHandler.postDelayed(new Runnable() {
            private int retryCount;

            @Override
            public void run() {
                View view = layoutManager.findViewByPosition(position);
                if (view instanceof AbsChatItemView) {
                    ChatMsg msg = ((AbsChatItemView) view).getMsg();
                    if (msg != null && FormatUtils.contentEquals(msg.getMsgId(), msgId)) {
                        ((AbsChatItemView) view).playHighlightAnimation();
                        return;
                    }
                    if (retryCount < 8) {
                        retryCount++;
                        scrollHandler.postDelayed(this, 100);
                    }
                }
            }
        }, 100);
        return true;
    }

    @Override
    public void showMessagesAfter(List<ChatMsg> msgList, final ChatMsg messageInfo) {
        // 拉取记录完成
        refreshLayout.finishRefresh();
        // Prepends the older page, then looks up messageInfo in the full list; when it is absent a
        // toast is shown and nothing scrolls. messageInfo must not be null. The jump-and-highlight
        // polling matches isBlocked: 100 ms steps, at most 8 retries.
        if (msgList != null && !msgList.isEmpty()) {
            messages.addAll(0, msgList);
            chatAdapter.notifyItemRangeInserted(0, msgList.size());
        }
        if (messages.isEmpty()) {
            return;
        }
        boolean isFind = false;
        int messageIndex = 0;
        for (int i = 0; i < messages.size(); i++) {
            if (FormatUtils.contentEquals(messages.get(i).getMsgId(), messageInfo.getMsgId())) {
                isFind = true;
                messageIndex = i;
                break;
            }
        }
        if (!isFind) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1400_132));
            return;
        }
        layoutManager.scrollToPositionWithOffset(messageIndex, 0);

        final int position = messageIndex;
        scrollHandler.postDelayed(new Runnable() {
            private int retryCount;

            @Override
            public void run() {
                View view = layoutManager.findViewByPosition(position);
                if (view instanceof AbsChatItemView) {
                    ChatMsg msg = ((AbsChatItemView) view).getMsg();
                    if (msg != null && FormatUtils.contentEquals(msg.getMsgId(), messageInfo.getMsgId())) {
                        ((AbsChatItemView) view).playHighlightAnimation();
                        return;
                    }
                    if (retryCount < 8) {
                        retryCount++;
                        scrollHandler.postDelayed(this, 100);
                    }
                }
            }
        }, 100);
    }

    /**
     * Game invites count only when getIsPrivate() is 1 or 4, and the four team invite classes
     * always do. Any qualifying message expires every earlier invite of all these kinds from the
     * friend, not only the same kind. Example: a new team invite expires an older game invite
     * whose getIsPrivate() is 4. Messages from self or with no sender are left alone.
     */
    public final void expireInvites(ChatMsg msg) {
        if (friend == null || messages == null || messages.isEmpty()) {
            return;
        }

        boolean isCompetitionTeam = false;
        boolean isInviteTeam = false;
        boolean isTeamInvite = false;
        boolean isJackaroo = false;
        boolean isCarrom = false;
        boolean isBlackNight = false;
        if (msg instanceof GameInviteMsg) {
            isCompetitionTeam = ((GameInviteMsg) msg).getIsPrivate() == 1;
            isInviteTeam = ((GameInviteMsg) msg).getIsPrivate() == 4;
        }
        if (msg instanceof TeamInviteMsg) {
            isTeamInvite = true;
        }
        if (msg instanceof JackarooTeamInviteMsg) {
            isJackaroo = true;
        }
        if (msg instanceof TeamBlackNightInviteMsg) {
            isBlackNight = true;
        }
        if (msg instanceof CarromTeamInviteMsg) {
            isCarrom = true;
        }
        if (!isCompetitionTeam && !isInviteTeam && !isTeamInvite && !isBlackNight && !isJackaroo && !isCarrom) {
            return;

        }
        // 更新邀请消息
        for (ChatMsg item : messages) {
            if (item.getFromPlayer() == null || item.getFromPlayer().getIdx() != friend.getIdx()) {
                //只处理目标的状态
                continue;
            }
            if (item instanceof GameInviteMsg && ((GameInviteMsg) item).getIsPrivate() == 1) {
                item.setExpired(true);
            }
            if (item instanceof GameInviteMsg && ((GameInviteMsg) item).getIsPrivate() == 4) {
                item.setExpired(true);
            }
            if (item instanceof TeamInviteMsg) {
                item.setExpired(true);
            }
            if (item instanceof JackarooTeamInviteMsg) {
                item.setExpired(true);
            }
            if (item instanceof TeamBlackNightInviteMsg) {
                item.setExpired(true);
            }
            if (item instanceof CarromTeamInviteMsg) {
                item.setExpired(true);
            }
        }
    }

    /**
     * 重新验证玩家信息
     */
    public Player resolvePlayer(Player player) {
        // Prefers the self-player record when the id is the current player's, otherwise the cached
        // friend entry, and falls back to the given player when neither exists, so a non-null
        // input never gives null.
        Player res = null;
        if (player.getIdx() == UserManager.getInstance().getSelfPlayer().getIdx()) {
            res = UserManager.getInstance().getSelfPlayer();
        } else {
            // 好友信息
            Player friendData = UserManager.getInstance().getFriend(player.getIdx());
            res = friendData == null ? null : friendData;
        }
        return res == null ? player : res;
    }

    /**
     * Sets the loading flag on the first gift message with this id and refreshes the whole list;
     * non-gift messages with the same id are passed over.
     */
    public void setGiftLoading(String mid, boolean isLoading) {
        if (TextUtils.isEmpty(mid)) {
            return;
        }
        if (CollectionUtils2.isEmpty(messages)) {
            return;
        }

        for (ChatMsg chatMsg : messages) {
            if (mid.equals(chatMsg.getMsgId()) && chatMsg instanceof GiftChatMsg) {
                ((GiftChatMsg) chatMsg).setShowLoading(isLoading);
                chatAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * 刷新推送提示
     */
    public void refreshPushTip() {
        // Public entry to the push tip recount, for callers outside this class.
        updatePushTip();
    }

    /**
     * 更新推送拉起提示
     */
    public final void updatePushTip() {
        // Scans oldest to newest over messages this user sent. Types 2103, 3002, 3016 and 3011 add
        // one each; a message that showed the push tip resets the count, as does one sent on
        // another day, and a tip message sent today ends the scan. Example: yesterday's history
        // then 12 qualifying messages today give 12; the same followed by a tip message today give
        // 0.
        unreadCount = 0;
        // 在缓存中检测自己发送的消息是否达到10条
        if (messages != null && !messages.isEmpty()) {
            for (int i = 0; i < messages.size(); i++) {
                ChatMsg item = messages.get(i);
                if (!item.isSend()) {
                    continue;
                }
                if (item.getType() == 2103
                        || item.getType() == 3002
                        || item.getType() == 3016
                        || item.getType() == 3011) {
                    unreadCount++;
                }
                if (item.isShowPushOpenTip()) {
                    // 如果已经显示过提示，则重新计数
                    unreadCount = 0;
                }
                if (item.isShowPushOpenTip() && FormatUtils.isSameDay(new Date(item.getTime()))) {
                    break;
                }
                if (!FormatUtils.isSameDay(new Date(item.getTime()))) {
                    unreadCount = 0;
                }
            }
        }
        // Fewer than 10 never shows the tip. At 10 or more it is withheld when the friend already
        // receives pushes or the push switch config is off; with no friend set, showPushTip keeps
        // its previous value.
        if (unreadCount < 10) {
            showPushTip = false;
            return;
        }
        if (friend != null) {
            // 好友状态
            Player target = UserManager.getInstance().getFriend(friend.getIdx());
            if (target != null && target.isReceivePush()) {
                // 好友开启了推送，则不再提示
                showPushTip = false;
                return;
            }

            if (!SessionHub.getInstance().getLobbyView().getAppConfig().isPushSwitch()) {
                // 配置没有开启
                showPushTip = false;
                return;
            }

            showPushTip = true;
        }
    }

    /**
     * 监控视图显隐
     */
    public final void setupHierarchyListener() {
        ((ViewGroup) mRootView).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            // Each child added to the root afterwards gets a ViewVisibleChangeReceiver appended
            // inside it when it is a ViewGroup; that child's visibility changes re-run
            // checkCollections on the UI thread, and so does any child removal. A card held back
            // by hasOverlayViews can thus show once the overlay goes away.
            @Override
            public void onChildViewAdded(View parent, View child) {
                ViewVisibleChangeReceiver visibleChangeReceiver = new ViewVisibleChangeReceiver(getActivityContext());
                visibleChangeReceiver.setOnViewVisibilityChangeListener(new ViewVisibleChangeReceiver.OnViewVisibilityChangeListener() {
                    @Override
                    public void onVisibilityChanged(View view, int visibility) {
                        Logger.log("onViewVisibilityChanged..........");
                        MainThreadHelper.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                checkCollections(messages);
                            }
                        });
                    }
                });
                if (child instanceof ViewGroup) {
                    ((ViewGroup) child).addView(visibleChangeReceiver);
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                Logger.log("onChildViewRemoved..........");
                MainThreadHelper.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        checkCollections(messages);
                    }
                });
            }
        });
    }

    /**
     * 隐藏界面
     */
    public final void hideView(View view) {
        // Only a visible view is hidden and followed by a collection check, so calling this on a
        // hidden view does nothing.
        if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);

            // 尝试弹出收藏弹框
            checkCollections(messages);
        }
    }

    /**
     * 初始化列表和下拉加载
     */
    public void setupRefresh() {

        refreshLayout.setRefreshHeader(new ChatLoadingHeaderView(getContext()));
        // Pull-to-refresh asks the presenter for the page before the oldest loaded message by
        // passing messages.get(0)'s increase id; with nothing loaded it just ends the refresh
        // animation.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                if (CollectionUtils2.isEmpty(messages)) {
                    refreshLayout.finishRefresh();
                    return;
                }
                getPresenter().ackMessage(sessionId, messages.get(0).getIncreaseId());
            }
        });
        // The shared list is created here, which is why it stays null when initViews returns
        // early. As a CopyOnWriteArrayList, every loop over it iterates a snapshot, so edits made
        // during those loops do not throw.
        messages = new CopyOnWriteArrayList<>();
        chatAdapter = new ChatMessageAdapter(getActivityContext(), messages);
        chatAdapter.setMode(0);
        chatAdapter.setPresenter(getPresenter());
        // The adapter starts with the resolved friend; refreshSessionView and the remark dialog
        // replace it later.
        chatAdapter.setCurrentPlayer(friend);
        layoutManager = new LinearLayoutManager(getActivityContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(chatAdapter);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setFocusable(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setClickable(false);

        // 处理输入区状态变化监听
        bottomView.setOnViewStateChangeListener(new ChatBottomView.ChatViewStateListener() {
            @Override
            public void onEmojiPanelHidden() {
                // When the input hides, the main layout's bottom padding is zeroed and the list
                // scrolls to the newest after 200 ms.
                mainLayout.setPadding(
                        mainLayout.getPaddingLeft(),
                        mainLayout.getPaddingTop(),
                        mainLayout.getPaddingRight(),
                        0
                );
                scrollToBottomDelayed(200);
            }

            @Override
            public void onEmojiPanelShown() {
                // When the input shows, it scrolls three times without clearing the queue: the
                // callback counts 1 and 2 and reschedules, then stops at 3, giving scrolls at
                // about 200, 400 and 600 ms.
                scrollToBottom(false, 200, new Runnable() {
                    private int retryCount;

                    @Override
                    public void run() {
                        if (++retryCount < 3) {
                            scrollToBottom(false, 200, this);
                        }
                    }
                });
            }
        });

        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // While the guide is visible the list intercepts every touch, and with the empty
                // onTouchEvent above it swallows them, so rows can't be scrolled or tapped behind
                // the guide.
                return guideLayout.getVisibility() == View.VISIBLE;
            }
        });
    }

    public boolean isOpenGameInvite() {
        return openGameInvite;
    }

    /**
     * 检测是否有覆盖弹框
     */
    public final boolean hasOverlayViews() {
        // Counts any visible direct child of the root other than the content container and the
        // guide as an overlay, checking from the topmost child down; no children means no overlay.
        ViewGroup viewGroup = (ViewGroup) mRootView;
        int childCount = viewGroup.getChildCount();
        if (childCount > 0) {
            for (int i = childCount - 1; i >= 0; i--) {
                View childView = viewGroup.getChildAt(i);
                if (childView == contentContainer) {
                    continue;
                }
                if (childView == guideLayout) {
                    continue;
                }
                if (childView.getVisibility() == View.VISIBLE) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onHide() {
        super.onHide();

        // On hide, closes the bottom view's popups and the option popup, stops all audio items,
        // posts event 197 with "0", releases the bottom view and lets the settings controller
        // handle the root view.
        if (bottomView != null) {
            bottomView.showKeyboardForInput();
        }

        // 关闭选项弹窗
        if (optionPopup != null) {
            optionPopup.dismiss();
        }

        AudioChatItemView.stopCurrentPlayer();

        MessageBus.post(197, "0");

        bottomView.getChatInputView().stopRecording();

        SessionHub.getInstance().getSettingsController().handleBack((ViewGroup) getRootView());
    }

    /**
     * 点击输入区外部时收起键盘
     */
    public final void setupTouchListener() {
        // Enables intercept mode on the layout so its touch listener below receives the touch
        // events it checks.
        mainLayout.setUseInterceptTouchEvent(true);
        mainLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On a press outside the input area: while bottomView reports input blocked the
                // touch is consumed unless it lands on the close button, otherwise the keyboard
                // and panel close. A focused external input loses focus when pressed elsewhere.
                // Releasing outside the input area queues hideInputRunnable after 100 ms, and
                // returning false passes other touches on.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // 先预处理收回输入键盘
                    if (!ViewUtils.isTouchInView(event.getX(), event.getY(), bottomView)) {
                        if (bottomView.isInputActive() && !ViewUtils.isTouchInView(event.getX(), event.getY(), closeButton)) {
                            return true;
                        }
                        KeyboardUtils.hideKeyboard(bottomView.getEditText(), getActivityContext()); // 收起键盘
                        bottomView.resetToInputMode();
                    }
                    if (inputEdit != null && inputEdit.isFocused()
                            && !ViewUtils.isTouchInView(event.getX(), event.getY(), inputEdit)) {
                        inputEdit.clearFocus();
                    }
                }

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (!ViewUtils.isTouchInView(event.getX(), event.getY(), bottomView)) {
                        bottomView.postDelayed(hideInputRunnable, 100);
                    }
                }
                return false;
            }
        });
        mainLayout.setOnViewSizeChangeListener(new TouchListenRelativeLayout.ViewSizeChangeListener() {
            @Override
            public void onViewSizeChanged() {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The settings controller gets first claim on the back press for the root view; only when
        // it returns false does the base back handling run.
        if (SessionHub.getInstance().getSettingsController().handleBack((ViewGroup) mRootView)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // All clicks registered in bindViews go to handleClick.
        handleClick(v);
    }

    @Override
    public void onUserInfoChange(GameUser gameUser) {
        // Any user info change reloads the user in the input view and re-resolves the friend. A
        // non-zero basic idx that differs from the id saved at init means another account signed
        // in, so the chat closes; either id being 0 skips that check.
        if (gameUser != null) {
            UserBasicInfo basicInfo = gameUser.getUserBasicInfo();
            bottomView.getChatInputView().refreshMode1ImageSendVisibility();
            if (basicInfo != null) {
                if (friend != null && chatAdapter != null) {
                    this.friend = resolvePlayer(friend);
                    chatAdapter.notifyDataSetChanged();
                }
                int idx = basicInfo.getIdx();
                if (idx != 0 && myId != 0 && idx != myId) {
                    finish(); // 自己换账号了，关闭聊天界面
                }
            }
        }
    }

    @Override
    public ChatMsg getLastMessage() {
        // Returns index 0, which holds the oldest loaded message because history pages are
        // prepended; null when nothing is loaded.
        if (!messages.isEmpty()) {
            return messages.get(0);
        }
        return null;
    }

    public final void hideTip(ImageView targetTip) {
        // Clears both the popup's dot and the header dot when either is visible, so the two cannot
        // get out of step.
        if (targetTip.getVisibility() == View.VISIBLE || dotView.getVisibility() == View.VISIBLE) {
            targetTip.setVisibility(View.GONE);
            showDot = false;
            dotView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // Undoes the registrations from initViews and drops both handlers' pending runnables, so
        // no delayed room query, scroll or highlight runs after the views are gone.
        super.onDestroyView();
        AudioChatItemView.stopCurrentPlayer();
        SessionHub.getInstance().getSettingsController().detachRoomFragment(this);
        RoyalEntranceManager.refreshAccountRoyalInfo(0L);
        mainHandler.removeCallbacksAndMessages(null);
        UserManager.getInstance().removeListener(this);
        if (keyboardObserver != null) {
            keyboardObserver.removeLayoutListener();
        }
        scrollHandler.removeCallbacksAndMessages(null);
        SkinCache.clearImageCache();
        if (optionPopup != null) {
            optionPopup.dismiss();
        }
    }

    @Override
    public void onPause() {
        // Pausing hides the keyboard, resets the input panel and pauses the bottom view.
        super.onPause();
        KeyboardUtils.hideKeyboard(bottomView.getEditText(), getActivityContext()); // 收起键盘
        bottomView.resetToInputMode();
        bottomView.refreshInput();
    }

    public void setReply(View replyView, ChatMsg replyMessage) {
        // The input view is switched to mode 3 before bottomView receives the reply target.
        bottomView.getChatInputView().setMode(3);
        bottomView.setReply(replyView, replyMessage);
    }

    @Override
    public void onEventMainThread(Message2 messageEvent) {
        super.onEventMainThread(messageEvent);
        // Event 86 replaces a message by id; 82 with this friend's id drops the friendship
        // locally, hides the option controls and clears the history; 121 refreshes the disturb
        // banner; 104 reloads the header from the stored session; 176 refreshes friend state; 200
        // cancels a pending input hide; 83 refreshes name, royal name and nameplate from the
        // cached friend.
        switch (messageEvent.what) {
            case 86:
                if (messageEvent.obj instanceof ChatMsg) {
                    showRecalled((ChatMsg) messageEvent.obj);
                }
                break;
            case 82:
                int friendPlayerId = (Integer) messageEvent.obj;
                if (friend != null && friend.getIdx() == friendPlayerId) {
                    UserManager.getInstance().removeFriend(friend.getIdx());
                    bottomView.setPlayer(friend);
                    optionButton.setVisibility(View.INVISIBLE);
                    dotView.setVisibility(View.INVISIBLE);
                    dividerView.setVisibility(View.INVISIBLE);
                    // Clearing the shared list needs the full adapter refresh that follows.
                    messages.clear();
                    chatAdapter.notifyDataSetChanged();
                }
                break;
            case 121:
                updateDisturb();
                break;
            case 104:
                refreshSessionView();
                break;
            case 176:
                updateFriendState();
                bottomView.setPlayer(friend);
                break;
            case 200:
                bottomView.removeCallbacks(hideInputRunnable);
                break;
            case 83:
                bottomView.setPlayer(friend);
                if (friend != null) {
                    Player userCache = UserManager.getInstance().getFriend(friend.getIdx());
                    if (userCache != null) {
                        nameText.setText(userCache.getAliasOrName());

                        RoyalEntranceManager.applyRoyalTextStyle(userCache.getIdx(), userCache.isRoyalLevelNameAnimation(), nameText, userCache.getRealRoyLevel());

                        updateNameplate();
                    }
                }
                break;
        }
    }

    public void handleClick(View view) {
        // While the guide shows, every click except the option button is ignored, and the option
        // click closes the guide before the menu opens. Each id has its own if, so a view triggers
        // only its own branch.
        int id = view.getId();
        // 引导界面显示时只响应选项按钮
        if (guideLayout.getVisibility() == View.VISIBLE) {
            if (id != R.id.iv_option) {
                return;
            }
            closeOptionsMenu();
        }
        if (id == R.id.iv_close) {
            SoundManager.playCloseSound();
            finish();
        }
        if (id == R.id.tv_enter_room) {
            enterRoom();
        }
        if (id == R.id.iv_head_view) {
            SoundManager.playClick();
            if (friend == null) {
                return;
            }
            // A tap on the avatar opens the friend's view through ChatListLauncher with the friend
            // converted to FriendData.
            ChatListLauncher.launchChatList(SessionHub.getInstance().getLobbyView().getHostActivity(), FriendData.transform(friend), false);
        }
        if (id == R.id.iv_option) {
            SoundManager.playClick();
            EventReporter.trackEventCode(10094);
            showOptionMenu();
        }
    }

    /**
     * Hides the guide, which also rechecks cards, and reports status 2 to the presenter.
     */
    public final void closeOptionsMenu() {
        hideView(guideLayout);
        getPresenter().clearUnread(2);
    }

    public final void showOptionMenu() {
        // Works as a toggle: a tap while the popup shows only closes it; otherwise a fresh popup
        // is inflated and wired on each open.
        if (optionPopup != null && optionPopup.isShowing()) {
            optionPopup.dismiss();
            return;
        }
        optionPopup = new PopupWindow(getContext());
        optionPopup.setOutsideTouchable(true);
        optionPopup.setBackgroundDrawable(new BitmapDrawable());
        View popupWindow = LayoutInflater.from(getContext()).inflate(
                R.layout.pop_chat_bg_option,
                new FrameLayout(getContext()),
                false
        );
        StrokeButton btnTheme = popupWindow.findViewById(R.id.btn_theme);
        StrokeButton btnPushChat = popupWindow.findViewById(R.id.btn_push_chat);
        StrokeButton btnTop = popupWindow.findViewById(R.id.btn_top);
        StrokeButton nameRemarkBtn = popupWindow.findViewById(R.id.btn_name_remark);
        final ImageView ivDot = popupWindow.findViewById(R.id.pop_chat_iv_dot);
        // After the remark dialog finishes, the header name and royal display are re-read from
        // friend and the adapter is handed friend again with a full refresh.
        nameRemarkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                optionPopup.dismiss();
                SessionHub.getInstance().getLobbyView().runForPlayer(friend, new Runnable() {
                    @Override
                    public void run() {
                        // 完成更新
                        nameText.setText(friend.getAliasOrName());

                        RoyalEntranceManager.applyRoyalTextStyle(friend.getIdx(), friend.isRoyalLevelNameAnimation(), nameText, friend.getRealRoyLevel());

                        chatAdapter.setCurrentPlayer(friend);
                        chatAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
        if (showDot) {
            ivDot.setVisibility(View.VISIBLE);
        } else {
            ivDot.setVisibility(View.GONE);
        }
        // Snapshot taken once when the menu opens; the top and push buttons below use it rather
        // than fresh data.
        final FriendData friendDB = UserManager.getInstance().getFriend(friend.getIdx());
        if (friendDB != null && friendDB.isTop()) {
            btnTop.setText(ResourceUtils.getString(R.string.G_1340_177));
        } else {
            btnTop.setText(ResourceUtils.getString(R.string.G_1340_176));
        }
        if (friendDB != null && friendDB.isReceivePush()) {
            btnPushChat.setText(ResourceUtils.getString(R.string.G_1410_63));
        } else {
            btnPushChat.setText(ResourceUtils.getString(R.string.G_1410_63));
        }

        // Theme and pin buttons appear only for a real royal level above 0, which also drives the
        // popup height below.
        int level = UserManager.getInstance().getGameInfo().getRealRoyLevel();
        if (level > 0) {
            btnTheme.setVisibility(View.VISIBLE);
            btnTop.setVisibility(View.VISIBLE);
        } else {
            btnTheme.setVisibility(View.GONE);
            btnTop.setVisibility(View.GONE);
        }

        Logger.d("dev", "推送调整入口");
        btnPushChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                optionPopup.dismiss();

                // Without the notification permission, a confirm dialog offers to open this app's
                // system details settings, and the friend picker is not shown.
                if (ContextCompat.checkSelfPermission(SessionHub.getInstance().getLobbyView().getHostActivity(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    new ConfirmDialog(SessionHub.getInstance().getLobbyView().getHostActivity(), new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            try {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", AppContextHolder.getContext().getPackageName(), null);
                                intent.setData(uri);
                                SessionHub.getInstance().getLobbyView().getHostActivity().startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).setContent(ResourceUtils.getString(R.string.G_1410_70)).setContentTextSize(15).setCancelText(ResourceUtils.getString(R.string.cancel)).setConfirmText(ResourceUtils.getString(R.string.G_1410_72)).show();

                    return;
                }

                // Opening the push picker clears both dots and reports status 1 to the presenter.
                if (showDot) {
                    hideTip(ivDot);
                    getPresenter().clearUnread(1);
                }

                // The picker starts from the snapshot's receive-push state; a missing snapshot
                // counts as off.
                FriendPushSettingDialog friendPickerDialog = new FriendPushSettingDialog(getActivityContext(), friend.getIdx(), getPresenter(), friendDB != null && friendDB.isReceivePush());
                friendPickerDialog.show();
            }
        });
        btnTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionPopup.dismiss();
                if (friend == null) {
                    return;
                }
                // Requests the opposite of the snapshot's pinned state; a missing snapshot counts
                // as not pinned, so the request is to pin.
                getPresenter().setRead(friend.getIdx(), friendDB == null || !friendDB.isTop());
            }
        });
        btnTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                EventReporter.trackEventCode(10099);
                optionPopup.dismiss();
                if (friend == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("FriendId", friend.getIdx());
                // Opens the background shop with the friend's idx under "FriendId".
                SessionHub.getInstance().getLobbyView().navigateWithArgs(ChatBgShopFragment.class, bundle);
            }
        });

        optionPopup.setContentView(popupWindow);
        // Width is fixed at 95 dp; the height follows the visible buttons: 270 dp with push and
        // theme, 170 dp with push only or theme only, 70 dp with neither.
        optionPopup.setWidth(ScreenUtils.dpToPxApp(95f));
        if (SessionHub.getInstance().getLobbyView().getAppConfig().isPushSwitch()) {
            if (btnTheme.getVisibility() == View.VISIBLE) {
                optionPopup.setHeight(ScreenUtils.dpToPxApp(270f));
            } else {
                optionPopup.setHeight(ScreenUtils.dpToPxApp(170f));
            }
            btnPushChat.setVisibility(View.VISIBLE);
        } else {
            btnPushChat.setVisibility(View.GONE);
            if (btnTheme.getVisibility() == View.VISIBLE) {
                optionPopup.setHeight(ScreenUtils.dpToPxApp(170f));
            } else {
                optionPopup.setHeight(ScreenUtils.dpToPxApp(70f));
            }
        }
        // In RTL the popup shifts 5 dp the other way and anchors left; both directions lift it 15
        // dp over the option button.
        if (LocaleUtils.isArabic()) {
            optionPopup.showAsDropDown(optionButton, -ScreenUtils.dpToPx(AppContextHolder.getContext(), 5f), -ScreenUtils.dpToPx(AppContextHolder.getContext(), 15f), Gravity.LEFT);
        } else {
            optionPopup.showAsDropDown(optionButton, ScreenUtils.dpToPx(AppContextHolder.getContext(), 5f), -ScreenUtils.dpToPx(AppContextHolder.getContext(), 15f), Gravity.RIGHT);
        }
    }

    public final void updateNameplate() {
        // Nameplates are hidden when the config disables them. Otherwise only the first worn
        // nameplate of the cached friend is used, and it stays visible only when
        // FriendView.showNameplate returns true; needs friend set.
        if (!SessionHub.getInstance().getLobbyView().getAppConfig().isNameplateEnable()) {
            // 屏蔽挂件
            nameplateView.setVisibility(View.GONE);
            return;
        }
        FriendData fromPlayer = UserManager.getInstance().getFriend(friend.getIdx());
        if (fromPlayer != null && fromPlayer.getWearNameplateInfo() != null && !fromPlayer.getWearNameplateInfo().isEmpty()) {
            NameplateWearInfo nameplate = fromPlayer.getWearNameplateInfo().get(0);
            nameplateView.setVisibility(FriendView.applyNameplate(nameplateView, nameplate) ? View.VISIBLE : View.GONE);
        } else {
            nameplateView.setVisibility(View.GONE);
        }
    }

    public final void showGuide(View targetView) {
        LudoSVGAView ivFinger = targetView.findViewById(R.id.iv_finger);

        // The finger animation is 56 by 66 dp at the end edge, 24 dp from the top plus the status
        // bar height once adjustNotch has run; the end margin is 46 + 20 = 66 dp in RTL and 20 dp
        // otherwise.
        RelativeLayout.LayoutParams fingerParams = new RelativeLayout.LayoutParams(ScreenUtils.dpToPxApp(56f), ScreenUtils.dpToPxApp(66f));
        fingerParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        if (notchAdjusted) {
            fingerParams.setMargins(0, ScreenUtils.dpToPxApp(24f) + ScreenUtils.getStatusBarHeight(), 0, 0);
        } else {
            fingerParams.setMargins(0, ScreenUtils.dpToPxApp(24f), 0, 0);
        }
        if (LocaleUtils.isArabic()) {
            fingerParams.setMarginEnd(ScreenUtils.dpToPxApp(46 + 20));
            ivFinger.setLayoutParams(fingerParams);
        } else {
            fingerParams.setMarginEnd(ScreenUtils.dpToPxApp(20f));
            ivFinger.setLayoutParams(fingerParams);
        }

        if (ivFinger != null) {
            ivFinger.play("finger_guide.svga");
        }

        // The guide becomes visible only after the finger is placed and playing.
        targetView.setVisibility(View.VISIBLE);
    }
}
