/*
 * Shows the VIP room list for the game whose id arrives in the fragment arguments, and lets the
 * user filter, search, host or join a room; the user's own room appears in a separate view above
 * the list. Room lists are requested from the presenter on start-up, pull-to-refresh, the refresh
 * button, login and a 60-second poll, and they come back through showRoomList. That method applies
 * a list at once or debounces it by one second until scrolling stops. onRoomListReceived stores
 * the list in allRoomList, and refreshRoomList rebuilds the displayed roomList from it using the
 * search id or the static filter fields. After each update the visible room ids, plus the own
 * room, are sent to the presenter as a follow request. Socket close or error leads through
 * handleDisconnect to a reconnect dialog, and then to a check-connection dialog after 30 seconds.
 */
package com.norrira.games.battle.vip.jackaroo;

import app.core.SessionHub;

import tracker.ActivityTracker;
import android.app.Dialog;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.battle.R;
import com.example.battle.databinding.JackarooFragmentVipBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.GameFragment;
import com.norrira.games.battle.vip.entity.VipRoomInfo;
import com.norrira.games.battle.vip.entity.VipSeatInfo;
import com.norrira.games.battle.vip.jackaroo.view.JackarooVipRoomItemView;
import com.norrira.games.battle.vip.jackaroo.view.JackarooVipRoomMyView;
import com.norrira.games.battle.vip.view.VipMagicFilterView;
import com.norrira.games.battle.vip.view.VipModeFilterView;
import com.norrira.games.battle.vip.view.VipMoneyFilterView;
import com.norrira.games.battle.vip.view.VipPlayerFilterView;
import com.norrira.games.battle.vip.view.VipWatchFilterView;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.dialog.CommonRulesDialog;
import com.norrira.games.common.dialog.LoadingDialog;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.manager.GameConfigManager;
import com.norrira.games.common.view.LoadingFooterView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.service.entity.GameInfo;
import com.norrira.games.service.entity.GamePlayDetailInfo;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.Player;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.util2.Logger2;
import app.util2.ResourceUtils;
import app.util2.DeviceInfo2;
import app.util2.ViewUtils;
import app.util2.KeyboardUtils;
import util.MainHandler;
import app.event.WebSocketCallback;
import app.event.SocketHelper;

import app.dialog.SearchRoomDialog;
import app.dialog.SearchVipRoomDialog;

import app.game.util.DropConfigManager;

import app.vip.room.VipRoomHelper;

import app.vip.room2.RoomListAdapter2;
import app.vip.room2.VipRoomPresenter;
import app.vip.room2.VipRoomView;
import app.vip.room2.VipRoomPresenterImpl;
import event.MessageBus;
import event.Message2;

import app.codec.LoginListener;
import app.codec.SocketManager;

import tracking.ImageLoader;
import tracking.EventReporter;
import tracking.SoundManager;
import tracking.CollectionUtils2;
import tracking.ToastUtil;
import tracking.NetworkGuard;


import app.game.ServiceRegistry;

import app.session.UserManager;

import battle.vip.host.JackarooHostGameDialog;
import battle.vip.host.JackarooFilterDialog;
import battle.vip.host.LudoFilterDialog;
import battle.vip.host.HostGameDialog2;

/**
 * VIP 房间列表页面
 */
public class JackarooVipRoomFragment extends BaseMvpFragment<VipRoomPresenter> implements VipRoomView,
        LoginListener, WebSocketCallback, View.OnClickListener {

    /**
     * Filter values are static, so they are shared by every instance of this fragment. They are
     * copied from the filter views' static selectedValue fields when a filter dialog is confirmed;
     * refreshRoomList treats -1 (mode, watch) and 0 (player, magic, money) as "no filter".
     */
    public static int modeFilter;
    public static int playerFilter;
    public static int magicFilter;
    public static int watchFilter;
    public static int moneyFilter;

    /**
     * Creator pretty id typed into the search dialog; refreshRoomList keeps only matching rooms
     * when roomTab is 1, and resets it to 0 whenever it filters in tab 0.
     */
    public long searchId;


    /** 布局组件 */
    public RecyclerView roomRecyclerView;
    /**
     * Built over the same roomList instance, so changes to roomList reach the screen only after
     * one of the adapter's notify calls.
     */
    public RoomListAdapter2 roomAdapter;
    public RelativeLayout hostGameLayout;
    public StrokeTextView seatedText;
    public StrokeTextView hostGameButton;
    public JackarooVipRoomMyView myRoomView;
    public RelativeLayout mainLayout;
    public LinearLayout propLayout;
    public ImageView propImage;
    public SmartRefreshLayout refreshLayout;
    public LinearLayout noSearchResultLayout;
    public TextView showAllText;
    public TextView allowWatchingText;
    public TextView idFilteringText;
    public View allowWatchDivider;
    public FrameLayout refreshMask;
    public FrameLayout closeLayout;
    public StrokeTextView joinGameButton;
    public LudoSVGAView backgroundSvga;
    public LudoSVGAView logoSvga;
    public TextView hidePlayingText;

    /** 房间列表 */
    public List<VipRoomInfo> allRoomList = new CopyOnWriteArrayList<>();
    /**
     * allRoomList holds the last full list received, and roomList is the filtered copy the adapter
     * shows. Both are CopyOnWriteArrayList because the filter loops call remove inside for-each;
     * each iterator walks a snapshot, so no ConcurrentModificationException is thrown.
     */
    public List<VipRoomInfo> roomList = new CopyOnWriteArrayList<>();
    /**
     * Chooses the filtering path in refreshRoomList: 1 means filter by searchId, and any other
     * value means apply the static filters.
     */
    public int roomTab = 0; // 0=全部房间, 1=搜索结果

    /** 房间变化监听器 */
    public RoomChangeListener roomChangeListener;

    /** 对话框 */
    public LoadingDialog pendingDialog = null;
    /**
     * Kept so an open join dialog can be closed before a new one is made, and again when showRoom
     * receives a room.
     */
    public SearchVipRoomDialog joinGameDialog;
    /**
     * Holds the open host-game dialog, so a second click or a newly shown room dismisses it first.
     */
    public Dialog currentDialog;
    public NoteDialog connectionDialog;
    public NoteDialog leaveDialog;
    public LoadingDialog watchDialog;
    public LoadingDialog tipDialog = null;
    public LoadingDialog reconnectDialog;

    /**
     * Tokens passed to uiHandler.postAtTime so that each kind of delayed task can be cancelled on
     * its own with removeCallbacksAndMessages(token) while leaving the others queued.
     */
    public static final Object followRefreshToken = new Object();
    public static final Object roomListToken = new Object();
    public static final Object listRefreshToken = new Object();
    public static final Object roomSelectToken = new Object();
    public static final Object gameStartToken = new Object();
    /**
     * refreshHandler carries the 30-second reconnect timeout, followHandler the 60-second list
     * poll, and uiHandler the token-tagged tasks; onDestroyView clears all three so that no queued
     * runnable touches destroyed views.
     */
    public MainHandler refreshHandler = new MainHandler();
    public MainHandler followHandler = new MainHandler();
    public MainHandler uiHandler = new MainHandler();
    /**
     * True while the list is dragging or settling; debounced list updates are dropped while it is
     * set and are replayed when scrolling goes idle.
     */
    public boolean scrolling;
    /**
     * Set once the 8-second start timeout in hideEmpty has fired. showToast and showRoom clear it,
     * and while it is set the close button no longer blocks on a room that is about to start.
     */
    public boolean gameStartPending;
    /**
     * Set by showToast when a game is launched and cleared by showMessage; while true, the close
     * button only shows a toast and handleDisconnect does nothing.
     */
    public boolean gameStarted;
    /**
     * Set by showConnectionDialog; once set, handleDisconnect hides the room but stops showing the
     * reconnect dialog.
     */
    public boolean exitRequested;
    /**
     * Becomes true after the first showRoomList, so that scroll-idle events replay fetchedRooms
     * only once a list exists.
     */
    public boolean roomsLoaded;
    public boolean autoCreate;
    /**
     * Latest list from the presenter, kept so that an update skipped during scrolling can be
     * applied when the list goes idle.
     */
    public List<VipRoomInfo> fetchedRooms;
    public List<VipRoomInfo> roomsBuffer = new ArrayList<>();

    /** 游戏状态 */
    public int gameId;
    public GameInfo gameInfo;
    /**
     * Player passed in the arguments; an invite is sent to this player the first time the user's
     * own room is shown, and the field is then cleared.
     */
    public Player invitePlayer;
    /**
     * The room shown in the own-room view, or null; it is used by the disconnect guard and by the
     * search no-result check.
     */
    public VipRoomInfo currentRoom;
    public LinearLayoutManager layoutManager;

    // ======== Lifecycle Methods ========

    @Override
    public void adjustNotch() {
        // Pads the main layout by the system status bar height, looked up by resource name; if the
        // resource is missing the id is 0 and the padding stays 0.
        super.adjustNotch();
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = 0;
        if (resourceId > 0){
            height = getResources().getDimensionPixelSize(resourceId);
        }
        mainLayout.setPadding(0, height, 0, 0);
    }

    public boolean isNotchAware() {
        return true;
    }

    /**
     * The order of steps matters: views are bound first, socket listeners are registered before
     * the arguments check, and the list and adapter are built before refreshRoomList, which
     * notifies the adapter.
     */
    @Override
    public void initViews() {
        super.initViews();

        // Every view field below is filled here, so nothing may use them before this call.
        bindViews();

        MessageBus.post(175);

        // The reconnect dialog counts down 30 seconds; if it completes without a login, it
        // escalates to the check-connection dialog.
        reconnectDialog = new LoadingDialog(getActivityContext());
        reconnectDialog.setBindFragment(this);
        reconnectDialog.setTips(ResourceUtils.getString(R.string.re_connect));
        reconnectDialog.setCountdownMillis(30000L);
        reconnectDialog.setCompleteCallback(new LoadingDialog.OnCompleteCallback() {
            @Override
            public void onComplete() {
                showConnectionDialog();
            }
        });
        // These registrations are removed again in onDestroyView; they happen even when the
        // arguments are missing.
        SocketManager.getInstance().addLoginListener(this);
        SocketManager.getInstance().addListener(this);
        Bundle arguments = getArguments();
        // Without arguments the refresh layout, room list, filters, polling and presenter
        // initialisation are all skipped, and the method stops here.
        if (arguments == null) {
            return;
        }

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshFooter(new LoadingFooterView(getActivityContext()));
        // Pull-to-refresh only acts while the fragment is bound; the refresh indicator is closed
        // later by showRoomList when the list arrives.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!getBindFlag()) {
                    return;
                }
                refreshMask.setVisibility(View.VISIBLE);
                roomRecyclerView.scrollToPosition(0);
                getPresenter().getRoomList(gameId);
            }
        });

        gameId = arguments.getInt("gameId");
        invitePlayer = arguments.getParcelable("invitePlayer");
        autoCreate = arguments.getBoolean("autoCreate");
        // The id is mapped to a game type so that the shared game config can be looked up; the
        // result is later attached to the play details in showToast.
        gameInfo = GameConfigManager.getInstance().getGameInfo(GameTypeConstant.GameType.getGameType(gameId));

        // LUDO gets its own logo animation, and every other game id uses the jackaroo one.
        if(gameId == GameTypeConstant.GameType.LUDO.getId()){
            logoSvga.play("ludo_vip_logo");
        }else {
            logoSvga.play("jackaroo_vip_logo");
        }
        // Must run before refreshRoomList below, which calls notifyDataSetChanged on roomAdapter.
        setupRoomList();

        // Clears static filter values that an earlier instance may have left behind.
        resetFilters();
        // At this point allRoomList is still empty, so this call only resets the tab, sets the
        // list visibility and notifies the adapter.
        refreshRoomList(0);
        clearPendingRoomInfo();
        // Starts the 60-second repeating list request.
        scheduleRoomPolling();

        //加载数据
        getPresenter().init();

        refreshMask.setVisibility(View.VISIBLE);

        myRoomView.setVipRoomPresenter(getPresenter());
        // When the own-room view reports state 2, a leave confirmation that is still open is
        // dismissed.
        myRoomView.setOnRoomStateListener(new JackarooVipRoomMyView.OnRoomStateListener() {
            @Override
            public void onStateChanged(int state) {
                if (state == 2 && leaveDialog != null && leaveDialog.isShowing()) {
                    leaveDialog.dismiss();
                }
            }
        });

        MessageBus.post(56);
        // The click is posted to the button so that it runs after the view is laid out; it goes
        // through onClick's host branch, with all of its VIP and in-room checks.
        if (autoCreate) {
            hostGameButton.post(new Runnable() {
                @Override
                public void run() {
                    Logger2.info("luzhi", "自动打开。。。。。");
                    KeyboardUtils.hideKeyboardForView(getActivityContext(), hostGameButton);
                    findViewById(R.id.fl_host_game).performClick();
                }
            });
        }

        // 显示道具掉落图标
        if (gameId == GameTypeConstant.GameType.LUDO.getId() ||
                gameId == GameTypeConstant.GameType.DOMINO.getId() ||
                gameId == GameTypeConstant.GameType.JACKAROO.getId()) {
            // Only LUDO, DOMINO and JACKAROO look up a drop icon, using the game's VIP bet
            // amounts; the prop entry appears only when the returned URL is non-empty.
            String dropIconUrl = DropConfigManager.getDropIconUrl(gameId, GameConfigManager.getInstance().getVipBetMoneys(gameId));
            if (!TextUtils.isEmpty(dropIconUrl)) {
                propLayout.setVisibility(View.VISIBLE);
                ImageLoader.loadContextDrawable(propLayout.getContext(), dropIconUrl)
                        .placeholder(R.drawable.propdrop_hold_item_ic)
                        .into(propImage);
            }
        }


        // When the socket is not logged in, the list request waits for onLoggedIn, and a reconnect
        // is started now.
        if (SocketManager.getInstance().isLoggedIn()) {
            getPresenter().getRoomList(gameId);
        } else {
           handleDisconnect();

            // 重新连接
            SocketManager.getInstance().reconnect();
        }
    }

    public float getDesignWidth() {
        return 360f;
    }

    @Override
    public void onConnecting() {
        // Re-attaches this fragment as socket callback each time a connection attempt begins.
        SocketHelper.attachCallback(this);
    }

    @Override
    public void onLoggedIn() {
        // Cancels the pending 30-second check-connection timer from handleDisconnect before
        // closing the reconnect dialog and reloading the list.
        refreshHandler.removeCallbacksAndMessages(null);
        if (reconnectDialog != null) {
            reconnectDialog.dismiss();
        }

        getPresenter().getRoomList(gameId);
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void onClosed(int i, String s, boolean b) {
        // A closed socket and a socket error (next method) both go through the same disconnect
        // handling.
        handleDisconnect();
    }

    @Override
    public void onError(Throwable throwable) {
        handleDisconnect();
    }

    @Override
    public void onMessage(String s) {

    }

    @Override
    public void onBinaryMessage(byte[] bytes) {

    }

    @Override
    public void onDestroyView() {
        // Scroll listeners are removed first so that a late scroll event cannot post work after
        // teardown; the dialogs are then detached from this fragment, the handlers emptied and the
        // socket listeners removed.
        roomRecyclerView.clearOnScrollListeners();
        super.onDestroyView();
        roomAdapter.release();

        if (watchDialog != null) {
            watchDialog.dismiss();
            watchDialog.setCompleteCallback(null);
            watchDialog.setBindFragment();
        }
        followHandler.removeCallbacksAndMessages(null);
        refreshHandler.removeCallbacksAndMessages(null);
        uiHandler.removeCallbacksAndMessages(null);

        if (reconnectDialog != null) {
            reconnectDialog.dismiss();
            reconnectDialog.setCompleteCallback(null);
            reconnectDialog.setBindFragment();
        }
        SocketManager.getInstance().removeLoginListener(this);
        SocketManager.getInstance().removeListener(this);
    }

    @Override
    public boolean isCanPlayBgMusic() {
        return true;
    }

    @Override
    public int customMusicResourceId() {
        return R.raw.bgm_viproom;
    }

    @Override
    public void onEventMainThread(Message2 event) {
        super.onEventMainThread(event);
        int what = event.what;
    }

    @Override
    public void onHide() {
        super.onHide();
        // The hide and show lifecycle events are forwarded to the own-room view, which pauses and
        // resumes its own state.
        if (myRoomView != null) {
            myRoomView.setHide();
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        if (myRoomView != null) {
            myRoomView.show2();
        }
    }

    @Override
    public void onSwitchToThis() {
        // Coming back to this page marks the settings controller ready and reloads the lobby page.
        SessionHub.getInstance().getSettingsController().setReady(true);
        SessionHub.getInstance().getLobbyView().reloadPage();
    }

    @Override
    public int setView() {
        return R.layout.jackaroo_fragment_vip;
    }

    @Override
    public int getGlobalUIWidthInDP() {
        return 360;
    }

    @Override
    public int pageEventId() {
        return 100037;
    }

    // ======== Initialization Methods ========

    /**
     * 绑定视图
     */
    private void bindViews() {
        // Binds against mRootView, so it needs the root view inflated from setView's layout; every
        // clickable view is routed to onClick.
        JackarooFragmentVipBinding binding = JackarooFragmentVipBinding.bind(mRootView);
        roomRecyclerView = binding.rcyRooms;
        refreshLayout = binding.smartRefresh;
        hostGameLayout = binding.rlHostGame;
        seatedText = binding.tvSeated;
        hostGameButton = binding.btnHostGame;
        joinGameButton = binding.btnJoinGame;
        myRoomView = binding.vipMyRoomView;

        showAllText = binding.tvShowAll;
        hidePlayingText = binding.tvHidePlaying;
        allowWatchingText = binding.tvAllowWatching;
        idFilteringText = binding.tvIdFiltering;
        allowWatchDivider = binding.dividerAllowWatch;
        refreshMask = binding.flRefresh;
        mainLayout = binding.rlMain;
        logoSvga = binding.svgaLogo;
        backgroundSvga = binding.svgaBg;
        noSearchResultLayout = binding.llNoSearchResult;
        closeLayout = binding.flClose;

        propLayout = binding.llProp;
        propImage = binding.ivProp;

        // 设置点击监听
        binding.ivFilter.setOnClickListener(this);
        binding.ivSearch.setOnClickListener(this);
        binding.flClose.setOnClickListener(this);
        binding.idFilterQuestion.setOnClickListener(this);
        binding.flRefresh.setOnClickListener(this);
        binding.llSeat.setOnClickListener(this);
        binding.flHostGame.setOnClickListener(this);
        binding.flJoinGame.setOnClickListener(this);
        binding.llProp.setOnClickListener(this);
    }


    /**
     * The filter views' selected values and the fragment's filter fields are reset together,
     * because confirming a filter dialog copies the view values into the fragment fields.
     */
    public final void resetFilters() {
        VipModeFilterView.selectedValue = -1;
        VipPlayerFilterView.selectedValue = 0;
        VipMagicFilterView.selectedValue = 0;
        VipWatchFilterView.selectedValue = -1;
        VipMoneyFilterView.selectedValue = 0;
        modeFilter = -1;
        playerFilter = 0;
        magicFilter = 0;
        watchFilter = -1;
        moneyFilter = 0;

    }


    /**
     * 设置房间列表
     */
    private void setupRoomList() {
        // Copies whatever roomList holds at this point into the full list.
        allRoomList.addAll(roomList);
        // The adapter receives roomList itself, so later clear/addAll/remove calls on roomList
        // change what it shows.
        roomAdapter = new RoomListAdapter2(getActivityContext(), roomList);
        roomAdapter.setPresenter(getPresenter());
        layoutManager = new LinearLayoutManager(getActivityContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        roomRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Starting at -1 makes the first real state change always schedule a refresh.
            private int lastScrollState = -1;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                super.onScrollStateChanged(view, newState);

                // Scroll handling only runs while the background animation view is attached to a
                // window.
                if (backgroundSvga.isAttachedToWindow()){
                    // On idle, a stored list is replayed through the one-second debounce, the
                    // animations resume, and a follow request goes out for the rows now visible.
                    if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                        scrolling = false;

                        if (roomsLoaded){
                            postRoomListUpdate(fetchedRooms);
                        }

                        backgroundSvga.startAnimation();
                        logoSvga.startAnimation();

                        followVisibleRooms(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition());

                    }else {
                        // While dragging or settling, the two animations are paused to save work
                        // during the scroll.
                        scrolling = true;
                        if (backgroundSvga.isAnimating()){
                            Logger2.info("luzhi", "暂停动画。。。。。");
                            backgroundSvga.pauseAnimation();
                            logoSvga.pauseAnimation();
                        }
                    }

                    // Fires only when the state actually changes. Each change cancels the previous
                    // pending refresh and schedules a new one 200 ms later, so a quick DRAGGING,
                    // SETTLING, IDLE sequence ends with a single refreshVisibleItems(false).
                    if(newState != lastScrollState) {
                        uiHandler.removeCallbacksAndMessages(followRefreshToken);
                        uiHandler.postAtTime(new Runnable() {
                            @Override
                            public void run() {
                                // 通知刷新房间数据
                                try {
                                    // Wrapped in try/catch because refreshVisibleItems casts and
                                    // dereferences views that may not be laid out.
                                    refreshVisibleItems(newState != RecyclerView.SCROLL_STATE_IDLE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, followRefreshToken, SystemClock.uptimeMillis() + 200L);
                        lastScrollState = newState;
                    }
                }
            }
        });
        roomRecyclerView.setLayoutManager(layoutManager);
        roomRecyclerView.setAdapter(roomAdapter);
        // The observer only logs range changes; it does not alter any data.
        roomAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();

            }

            @Override
            public void onItemRangeChanged(int startPosition, int itemCount) {
                super.onItemRangeChanged(startPosition, itemCount);
                Logger2.info("luzhi", "onItemRangeChanged............");
            }
        });
    }

    // ======== Room Management Methods ========

    private void clearPendingRoomInfo() {
        // Clears the shared current-room holder in VipRoomHelper, which showRoom sets again
        // whenever a room is shown.
        VipRoomHelper.setCurrentRoom(null);
    }

    /**
     * 刷新请求房间状态
     * @param firstVisibleItem
     * @param lastVisibleItem
     */
    private void followVisibleRooms(int firstVisibleItem, int lastVisibleItem) {
        // With no rows, only the own room is followed, and only if its view is showing and has
        // room info.
        if (roomList == null || roomList.isEmpty()) {
            if(myRoomView.getVisibility() == View.VISIBLE){
                VipRoomInfo vipRoomInfo = myRoomView.getVipRoomInfo();
                if(vipRoomInfo != null){
                    getPresenter().sendMessage(gameId, String.valueOf(vipRoomInfo.getRoomId()));
                }
            }
            return;
        }
        // 检查边界
        if (firstVisibleItem < 0 || lastVisibleItem > roomList.size() - 1 || firstVisibleItem > lastVisibleItem) {
            return;
        }
        // Single visible row: its id is sent, plus the own room id if present. For example, row id
        // 12 with own room 99 gives "12,99".
        if (firstVisibleItem == lastVisibleItem){
            String rooms = String.valueOf(roomList.get(firstVisibleItem).getRoomId());
            if(myRoomView.getVisibility() == View.VISIBLE){
                VipRoomInfo vipRoomInfo = myRoomView.getVipRoomInfo();
                if(vipRoomInfo != null){
                    rooms += ("," + vipRoomInfo.getRoomId());
                }
            }
            getPresenter().sendMessage(gameId, rooms);
            return;
        }
        // 获取可视区域的房间ID
        StringBuilder roomIds = new StringBuilder();
        // Builds a comma-joined id list of the visible rows. For example, positions 2..4 with ids
        // 11, 12, 13 and own room 99 give "11,12,13,99".
        for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
            if (TextUtils.isEmpty(roomIds.toString())) {
                roomIds.append(roomList.get(i).getRoomId()); // 只取当前可视房间
            } else {
                roomIds.append(",").append(roomList.get(i).getRoomId()); // 只取当前可视房间
            }
        }
        if(myRoomView.getVisibility() == View.VISIBLE){
            VipRoomInfo vipRoomInfo = myRoomView.getVipRoomInfo();
            if(vipRoomInfo != null){
                roomIds.append(",").append(vipRoomInfo.getRoomId());
            }
        }
        Logger2.info("luzhi", "follow rooms..." + roomIds);
        // 发送关注请求
        getPresenter().sendMessage(gameId, roomIds.toString());
    }

    /**
     * 刷新可视范围房间item
     * @param isScrolling
     */
    public void refreshVisibleItems(boolean isScrolling) {
        // Passes the scroll state to the own-room view and to the seat area of each visible row,
        // so the seats can act on whether the list is moving.
        Logger2.info("luzhi", "滚动状态发生变化");

        if(myRoomView != null && myRoomView.getVisibility() == View.VISIBLE){
            myRoomView.setScrollState(isScrolling);
        }

        // 获取可视区域的房间ID
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        // The same bounds check as in followVisibleRooms keeps the loop inside roomList.
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

        // 检查边界
        if (firstVisibleItem < 0 || lastVisibleItem > roomList.size() - 1 || firstVisibleItem > lastVisibleItem) {
            return;
        }

        for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
            // Each row is expected to be a LinearLayout containing vip_room_item; a row that is
            // not laid out returns null here, and the callers catch the resulting exception.
            LinearLayout groupView = (LinearLayout) layoutManager.findViewByPosition(i);
            JackarooVipRoomItemView itemView = groupView.findViewById(R.id.vip_room_item);

            itemView.setSeatsScrolling(isScrolling);
        }
    }

    /**
     * 周期定时刷新房间列表
     */
    private void scheduleRoomPolling() {
        // Existing callbacks are cleared first so that repeated calls do not stack several polls.
        followHandler.removeCallbacksAndMessages(null);
        followHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getPresenter().getRoomList(gameId);
                // The runnable re-posts itself, so requests repeat every 60 seconds until
                // onDestroyView clears followHandler.
                followHandler.postDelayed(this, 60000L);
            }
        }, 60000L);
    }

    /**
     * The list is replaced, then rebuilt through the current tab's filters, and then the adapter
     * gets range notices sized from the old and new filtered counts.
     */
    private void onRoomListReceived(List<VipRoomInfo> rooms) {

        // This is the size of the filtered list shown before the update, and it sizes the range
        // notifications below.
        int itemCount = roomList.size();

        roomList.clear();
        allRoomList.clear();

        // An empty or null result empties both lists; no follow request is scheduled in this case.
        if (rooms == null || rooms.isEmpty()) {
            roomAdapter.notifyDataSetChanged();
            refreshRoomList(roomTab);
        } else {
            Logger2.info("luzhi", "Vip。。。。列表数量。。" + rooms.size());
            roomList.addAll(rooms);
            allRoomList.addAll(rooms);
            refreshRoomList(roomTab);
            // Counted after refreshRoomList, so this is the filtered size, not rooms.size().
            int newItemCount = roomList.size();
            if (itemCount == 0) {
                roomAdapter.notifyItemRangeInserted(0, newItemCount);
            }else{
                 // Same size or growth marks only the first itemCount rows as changed; for growth,
                 // the extra rows rely on the notifyDataSetChanged already issued inside
                 // refreshRoomList.
                 if (newItemCount == itemCount){
                    roomAdapter.notifyItemRangeChanged(0, itemCount);
                }else if (newItemCount > itemCount){
                     roomAdapter.notifyItemRangeChanged(0, itemCount);
                }else if(newItemCount < itemCount){
                    // Shrinking, for example from 5 to 3, removes positions 3..4 (count 2) and
                    // then marks 0..2 as changed.
                    roomAdapter.notifyItemRangeRemoved(newItemCount, itemCount - newItemCount);
                    roomAdapter.notifyItemRangeChanged(0, newItemCount);
                }
            }

            // Waits 100 ms so the layout can rebind the new rows before visible positions are read
            // for the follow request and the seat refresh.
            uiHandler.removeCallbacksAndMessages(roomListToken);
            uiHandler.postAtTime(new Runnable() {
                @Override
                public void run() {
                    followVisibleRooms(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition());
                    try {
                        refreshVisibleItems(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, roomListToken, SystemClock.uptimeMillis() + 100L);
        }
    }

    /**
     * Always rebuilds roomList from allRoomList first, so filters never build on a previous
     * filtered result. It does nothing while the fragment is unbound.
     */
    private void refreshRoomList(int tab) {
        if (!getBindFlag()) {
            return;
        }
        roomTab = tab;
        roomList.clear();
        roomList.addAll(allRoomList);

        noSearchResultLayout.setVisibility(View.GONE);
        roomRecyclerView.setVisibility(View.VISIBLE);

        // Search tab: only rooms whose creator pretty id equals searchId are kept.
        if(roomTab == 1){
            if(roomList == null || roomList.isEmpty()){
                // An empty result is not treated as "no result" when the room the user is already
                // in matches the search, because that room is shown in the own-room view.
                if(currentRoom != null && currentRoom.getCreatePrettyId() == this.searchId){
                    // 搜索的房间已经加入了
                    noSearchResultLayout.setVisibility(View.GONE);
                    roomRecyclerView.setVisibility(View.VISIBLE);
                }else{
                    noSearchResultLayout.setVisibility(View.VISIBLE);
                    roomRecyclerView.setVisibility(View.GONE);
                }
                return;
            }else{
                // Removing inside for-each is allowed here only because roomList is a
                // CopyOnWriteArrayList.
                for (VipRoomInfo room : roomList) {
                    if (room.getCreatePrettyId() != this.searchId) {
                        roomList.remove(room);
                    }
                }
                if (roomList.isEmpty()){
                    if (currentRoom != null && currentRoom.getCreatePrettyId() == this.searchId) {
                        // 搜索的房间已经加入了
                        noSearchResultLayout.setVisibility(View.GONE);
                        roomRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        noSearchResultLayout.setVisibility(View.VISIBLE);
                        roomRecyclerView.setVisibility(View.GONE);
                    }
                }else{
                    noSearchResultLayout.setVisibility(View.GONE);
                    roomRecyclerView.setVisibility(View.VISIBLE);
                }
                roomAdapter.notifyDataSetChanged();
                return;
            }
        }

        // Leaving the search tab drops the search id.
        this.searchId = 0L;

        // Tracks whether any filter is active; the no-result panel appears only when at least one
        // filter is active and the list ends up empty.
        boolean b = false; //是否有筛选条件
        // The mode filter keeps only rooms whose room type equals the selected value.
        if (modeFilter != -1) {
            b = true;
            if (CollectionUtils2.isNotEmpty(roomList)) {
                // 按选定的模式过滤房间
                for (VipRoomInfo room : roomList) {
                    if (room.getRoomType() != modeFilter) {
                        roomList.remove(room);
                    }
                }
            }
        }


        // Player filter: 2 keeps rooms with a filter player count of at most 2; 4 keeps rooms
        // above 2 whose against type is not 1; 5 keeps only against type 1. Any other value
        // removes nothing.
        if (playerFilter != 0) {
            b = true;
            if (CollectionUtils2.isNotEmpty(roomList)) {
                for (VipRoomInfo room : roomList) {
                    if (playerFilter == 2 && room.getFilterPlayerNum() > 2) {
                        roomList.remove(room);
                    }
                    if (playerFilter == 4 && (room.getFilterPlayerNum() <= 2 || room.getAgainstType() == 1)) {
                        roomList.remove(room);
                    }
                    if (playerFilter == 5 && room.getAgainstType() != 1) {
                        roomList.remove(room);
                    }
                }
            }
        }

        // The magic filter keeps only magic rooms, and it is ignored entirely when the mode filter
        // is JUNGLE, DUEL or NIGHT.
        if (magicFilter != 0 &&
                modeFilter != HallProtobuf.GameType.JUNGLE.getNumber() &&
                modeFilter != HallProtobuf.GameType.DUEL.getNumber() &&
                modeFilter != HallProtobuf.GameType.NIGHT.getNumber()) {
            b = true;
            if (CollectionUtils2.isNotEmpty(roomList)) {
                // 按选定的魔法卡状态过滤房间
                for (VipRoomInfo room : roomList) {
                    if (!room.isMagic()) {
                        roomList.remove(room);
                    }
                }
            }
        }

        if (watchFilter != -1) {
            b = true;
            if (CollectionUtils2.isNotEmpty(roomList)) {
                // Watch value 1 keeps only rooms that allow watching and are RUNNING.
                if (watchFilter == 1) {
                    for (VipRoomInfo room : roomList) {
                        if (!room.isCanBeWatch() || room.getRoomStatus() != HallProtobuf.RoomStatus.RUNNING.getNumber()) {
                            roomList.remove(room);
                        }
                    }
                }

                // Watch value 0 drops RUNNING rooms; any other value leaves the list unchanged.
                if (watchFilter == 0) {
                    for (VipRoomInfo room : roomList) {
                        if (room.getRoomStatus() == HallProtobuf.RoomStatus.RUNNING.getNumber()) {
                            roomList.remove(room);
                        }
                    }
                }
            }
        }

        // Keeps only rooms whose bet exactly equals the selected amount.
        if (moneyFilter != 0) {
            b = true;
            if (CollectionUtils2.isNotEmpty(roomList)) {
                // 按选定的投注金额过滤房间
                for (VipRoomInfo room : roomList) {
                    if (room.getRoomBet() != moneyFilter) {
                        roomList.remove(room);
                    }
                }
            }
        }

        // With no active filter, an empty list still shows the empty recycler view instead of the
        // no-result panel.
        if(b){
            if (roomList == null || roomList.isEmpty()) {
                noSearchResultLayout.setVisibility(View.VISIBLE);
                roomRecyclerView.setVisibility(View.GONE);
            }else{
                noSearchResultLayout.setVisibility(View.GONE);
                roomRecyclerView.setVisibility(View.VISIBLE);
            }
        }else{
            noSearchResultLayout.setVisibility(View.GONE);
            roomRecyclerView.setVisibility(View.VISIBLE);
        }

        // 通知RecyclerView数据已更新
        roomAdapter.notifyDataSetChanged();
    }

    /**
     * Acts only when this page is the visible one, the user is logged in, no game has started and
     * the user is in a room. For example, the call from initViews returns at the currentRoom check
     * unless a room has been shown by then.
     */
    private void handleDisconnect() {
        Logger2.info("luzhi", "vip 房间断线。。。" + gameStarted + "   " + currentRoom);
       if(!isOnVipRoomPage()){
            return;
        }
        if(!UserManager.getInstance().isLoggedIn()){
           return;
       }
        if(gameStarted){
            return;
        }
        if(currentRoom == null){
            return;
        }
        // The user's room view is hidden on disconnect; the host button returns and the change
        // listener is told.
        showRoom(null);

        // After showConnectionDialog has run once, disconnects only hide the room.
        if (!exitRequested) {
           if(!isOnVipRoomPage()){
               return;
           }
            // Two 30-second paths lead to showConnectionDialog: this timer and the reconnect
            // dialog's own countdown. Whichever fires first cancels the timer and dismisses the
            // dialog, so the check-connection dialog opens only once.
            if(reconnectDialog != null && !reconnectDialog.isShowing()){
                refreshHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showConnectionDialog();
                    }
                },1000*30);
                // The timer is posted even when the activity is finishing; only showing the dialog
                // is skipped.
                if(!isActivityFinishing()){
                    reconnectDialog.show();
                }
            }

        }
    }
    /**
     * Returns true only when the visible fragment is an instance of this class; a visible
     * GameFragment gives false.
     */
    private boolean isOnVipRoomPage() {
        if (!(ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof GameFragment)) {
            return ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof JackarooVipRoomFragment;
        }

        return false;
    }

    /**
     * 显示"检查网络连接"弹窗
     */
    private void showConnectionDialog() {
        // Marks the exit state first so that later disconnects no longer show the reconnect
        // dialog, then cancels the pending timer.
        exitRequested = true;
        refreshHandler.removeCallbacksAndMessages(null);
        if (reconnectDialog != null) {
            reconnectDialog.dismiss();
        }
        // Only one check-connection dialog is kept open at a time.
        if (connectionDialog != null && connectionDialog.isShowing()) {
            return;
        }
        connectionDialog = new NoteDialog(getActivityContext(), new NoteDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // Confirming closes the page only if this page is still the visible one.
                if (ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof JackarooVipRoomFragment) {
                    finish();
                }
            }
        }).setContentText(ResourceUtils.getString(R.string.check_connecttion))
                .setYesText(ResourceUtils.getString(R.string.confirm))
                .setShowNoButton(false);
        connectionDialog.setBindFragment(this);
        connectionDialog.show();
    }

    // ======== Public Methods ========
    /**
     * 获取 gameId
     *
     * @return
     */
    public int getGameIdValue() {
        return this.gameId;
    }

    /**
     * 获取 currentRoom
     *
     * @return
     */
    public VipRoomInfo getCurrentRoom() {
        return this.currentRoom;
    }

    /**
     * 显示离开房间的提示
     */
    public void showLeaveRoomDialog() {
        // A fresh, non-dismissable dialog is shown each time; confirming closes the page.
        NoteDialog dialog = new NoteDialog(getActivityContext(), new NoteDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                finish();
            }
        });
        dialog.setContentText(ResourceUtils.getString(R.string.G_1492_0200))
                .setShowNoButton(false)
                .setShowCloseButton(true)
                .setDismissable(false)
                .setYesText(ResourceUtils.getString(R.string.ok))
                .show();
    }

    /**
     * 显示重试的提示
     */
    @Override
    public void onRetry() {
        // Same pattern as the leave notice, with a different message: it cannot be dismissed by
        // touch, and confirming closes the page.
        new NoteDialog(getActivityContext(), new NoteDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                finish();
            }
        }).setContentText(ResourceUtils.getString(R.string.G_1492_0199))
                .setShowNoButton(false)
                .setShowCloseButton(true)
                .setDismissable(false)
                .setYesText(ResourceUtils.getString(R.string.ok))
                .show();
    }

    /**
     * 设置房间变化监听器
     *
     * @param listener
     */
    public void setRoomChangeListener(RoomChangeListener listener) {
        this.roomChangeListener = listener;
    }

    /**
     * Debounces list updates: each call cancels the previous pending one and applies its list
     * after 1 second. For example, lists arriving at 0 s and 0.5 s lead to only the second being
     * applied, at 1.5 s.
     */
    private void postRoomListUpdate(List<VipRoomInfo> rooms) {
        uiHandler.removeCallbacksAndMessages(listRefreshToken);
        uiHandler.postAtTime(new Runnable() {
            @Override
            public void run() {
                // Checked again at run time, because scrolling may have started during the delay;
                // the scroll-idle listener replays fetchedRooms afterwards.
                if (scrolling || !getBindFlag()) {
                    return;
                }

                onRoomListReceived(rooms);
            }
        }, listRefreshToken, SystemClock.uptimeMillis() + 1000L);
    }

    @Override
    public void onBackPressed() {
        // Back is handled only while the close button is visible, by running the same checks as
        // tapping it; otherwise back does nothing here.
        if (closeLayout != null && closeLayout.getVisibility() == View.VISIBLE) {
            // 使用 FrameLayout 的 onClick 方法
            closeLayout.performClick();
        }
    }

    @Override
    public void onClick(View v) {
        // Every click is ignored while the fragment is not bound.
        if (!getBindFlag()) {
            return;
        }
        int id = v.getId();
        // Only JACKAROO and LUDO open a filter dialog; for other game ids the filter button only
        // plays the click sound.
        if(id == R.id.iv_filter){
            SoundManager.playClick();
            if(gameId == GameTypeConstant.GameType.JACKAROO.getId()){
                EventReporter.trackEventType1(10434);
                //弹出筛选弹框
                JackarooFilterDialog dialog = new JackarooFilterDialog(getActivityContext());
                dialog.setListener(new JackarooFilterDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Confirming returns to the full-list tab and copies the dialog's
                        // selections into the static filter fields before rebuilding the list.
                        roomTab = 0;
                        modeFilter = VipModeFilterView.selectedValue;
                        playerFilter = VipPlayerFilterView.selectedValue;
                        magicFilter = VipMagicFilterView.selectedValue;
                        watchFilter = VipWatchFilterView.selectedValue;
                        moneyFilter = VipMoneyFilterView.selectedValue;
                        refreshRoomList(roomTab);
                    }
                });
                dialog.show();
            }else if(gameId == GameTypeConstant.GameType.LUDO.getId()){
                EventReporter.trackEventType1(10434);
                //弹出筛选弹框
                LudoFilterDialog dialog = new LudoFilterDialog(getActivityContext());
                dialog.setSearchListener(new LudoFilterDialog.OnSearchListener() {
                    @Override
                    public void onSearch() {
                        roomTab = 0;
                        modeFilter = VipModeFilterView.selectedValue;
                        playerFilter = VipPlayerFilterView.selectedValue;
                        magicFilter = VipMagicFilterView.selectedValue;
                        watchFilter = VipWatchFilterView.selectedValue;
                        moneyFilter = VipMoneyFilterView.selectedValue;
                        refreshRoomList(roomTab);
                    }
                });
                dialog.show();
            }
        }else if(id == R.id.iv_search){
            SoundManager.playClick();
            // Taps within 500 ms of each other do not open another search dialog.
            if(ViewUtils.isFastClick(500L)){
                return;
            }
            SearchRoomDialog dialog = new SearchRoomDialog(getActivityContext());
            dialog.setListener(new SearchRoomDialog.RoomIdListener() {
                @Override
                public void onRoomId(long roomId) {
                    if (!getBindFlag()) {
                        return;
                    }
                    dialog.dismiss();

                    // Searching clears all filters, so that a later return to tab 0 shows the list
                    // unfiltered.
                    searchId = roomId;
                    resetFilters();

                    // An entered id of 0 means "show all"; any other id switches to the search tab
                    // and asks the presenter, and refreshRoomList filters by searchId the next
                    // time it runs.
                    if(searchId == 0L){
                        roomTab = 0;
                        refreshRoomList(roomTab);
                    }else{
                        roomTab = 1;
                        getPresenter().changeSeat(gameId, roomId);
                    }
                }
            });
            dialog.show();
        }else if(id == R.id.fl_close){
            // Closing is refused while the own-room view reports started but not running and the
            // start timeout has not fired; the game is about to begin.
            if(!gameStartPending && myRoomView.getVisibility() == View.VISIBLE && myRoomView.isStarted2() && !myRoomView.isRunning()){
                SoundManager.playClick();
                ToastUtil.showShort(ResourceUtils.getString(R.string.game_is_ready));
                return;
            }
            // Once a game has been launched, closing is refused as well.
            if (gameStarted) {
                SoundManager.playClick();
                ToastUtil.showShort(ResourceUtils.getString(R.string.game_is_ready));
                return;
            }
            handleLeaveRoom();
        }else if(id == R.id.id_filter_question){//弹框讲解介绍 查看规则
            if(ViewUtils.isFastClick(500L)){
                return;
            }
            SoundManager.playClick();
            // LUDO shows its own rules page, and every other game id shows the domino page.
            CommonRulesDialog.showRules(getActivityContext(), gameId == GameTypeConstant.GameType.LUDO.getId() ?
                    "ludoVipRoom.html" : "dominoVipRoom.html");
        }else if(id == R.id.fl_refresh){
            // Does the same as pull-to-refresh, but first ends any refresh animation already in
            // progress.
            refreshLayout.finishRefresh();
            SoundManager.playClick();
            refreshMask.setVisibility(View.VISIBLE);
            roomRecyclerView.scrollToPosition(0);
            getPresenter().getRoomList(gameId);
        }else if(id == R.id.ll_seat){//座位号
            // The seat button runs through several guards: a 1-second interval, an active game,
            // network availability and VIP status. Only after all of them does it call the
            // presenter's leaveRoom.
            if (DeviceInfo2.isWithinInterval(1000L)) {
                return;
            }
            SoundManager.playClick();
            if (ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
                return;
            }
            if(!NetworkGuard.ensureNetworkAvailable()){
                return;
            }
            // Non-VIP users are sent to the VIP page, at most once per second.
            if (!UserManager.getInstance().getGameInfo().isVip()) {
                if(!ViewUtils.isFastClick(1000L)){
                    ServiceRegistry.getInstance().getPreferences().openVipPage();
                }
                return;
            }
            getPresenter().leaveRoom(gameId);
        }else if(id == R.id.fl_host_game){//创建房间
            SoundManager.playClick();
            // Hosting is blocked while the user already has a room view or a game is playing.
            if ((myRoomView != null && myRoomView.getVisibility() == View.VISIBLE) || ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
                return;
            }
            if (!UserManager.getInstance().getGameInfo().isVip()) {
                if(!ViewUtils.isFastClick(1000L)){
                    ServiceRegistry.getInstance().getPreferences().openVipPage();
                }
                return;
            }
            if (currentDialog != null) {
                currentDialog.dismiss();
            }
            // LUDO uses HostGameDialog2 and every other game id uses JackarooHostGameDialog; in
            // both cases the presenter receives the create request.
            if (gameId == GameTypeConstant.GameType.LUDO.getId()) {
                HostGameDialog2 create2FragmentNoTitleDialog = new HostGameDialog2(getActivityContext());
                create2FragmentNoTitleDialog.setCreateListener(getPresenter());
                create2FragmentNoTitleDialog.setBindFragment(this);
                create2FragmentNoTitleDialog.setGameType(gameId);
                create2FragmentNoTitleDialog.show();
                currentDialog = create2FragmentNoTitleDialog;
            } else {
                JackarooHostGameDialog hostGameDialog = new JackarooHostGameDialog(getActivityContext());
                hostGameDialog.setCreateCallback(getPresenter());
                hostGameDialog.setBindFragment(this);
                hostGameDialog.setGameType(gameId);
                hostGameDialog.show();
                currentDialog = hostGameDialog;
            }

        } else if (v.getId() == R.id.fl_join_game) {//加入好友
            SoundManager.playClick();
            if ((myRoomView != null && myRoomView.getVisibility() == View.VISIBLE) || ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
                return;
            }
            if (!UserManager.getInstance().getGameInfo().isVip()) {
                if(!ViewUtils.isFastClick(1000L)){
                    ServiceRegistry.getInstance().getPreferences().openVipPage();
                }
                return;
            }
            // A new join dialog replaces any previous one.
            if (joinGameDialog != null) {
                joinGameDialog.dismiss();
            }
            joinGameDialog = new SearchVipRoomDialog(getActivityContext());
            joinGameDialog.setBindFragment(this);
            joinGameDialog.setListener(new SearchVipRoomDialog.VipRoomIdListener() {
                @Override
                public void onVipRoomId(long vipRoomId) {
                    if (!NetworkGuard.ensureNetworkAvailable()) {
                        return;
                    }
                    // The entered id is passed to the presenter in both id arguments.
                    getPresenter().updateRoomState(gameId, 0, 0L, vipRoomId, vipRoomId, true);
                }
            });
            joinGameDialog.show();
        } else if (v.getId() == R.id.ll_prop) {
            // Shows the drop rules only for LUDO, DOMINO or JACKAROO, which are the games that can
            // display the prop entry.
            if(ViewUtils.isFastClick(1000L)){
                return;
            }
            SoundManager.playClick();
            if(gameId == GameTypeConstant.GameType.LUDO.getId()){
                DropConfigManager.showDropRulesDialog(GameTypeConstant.GameType.LUDO.getId());
            }else if(gameId == GameTypeConstant.GameType.DOMINO.getId()){
                DropConfigManager.showDropRulesDialog(GameTypeConstant.GameType.DOMINO.getId());
            }else if(gameId == GameTypeConstant.GameType.JACKAROO.getId()){
                DropConfigManager.showDropRulesDialog(GameTypeConstant.GameType.JACKAROO.getId());
            }
        }


    }


    /**
     * 处理离开房间的操作
     */
    private void handleLeaveRoom() {
        // In a room, the user must confirm through a dialog whose text differs for the room
        // creator. Outside a room, or with no room info, the owner is reset to 0 and the page
        // closes at once.
        if (myRoomView.getVisibility() == View.VISIBLE) {
            SoundManager.playClick();
            VipRoomInfo room = myRoomView.getVipRoomInfo();
            if(room != null){
                // Ownership is decided by comparing the user's idx with the room creator's idx.
                boolean isOwner = UserManager.getInstance().getBasicInfo().getIdx() == room.getCreateIdx();
                showLeaveDialog(isOwner);
            } else {
                getPresenter().setRoomOwner(gameId, 0L);
                finish();
            }
        } else {
            SoundManager.playClosePanel();
            getPresenter().setRoomOwner(gameId, 0L);
            finish();
        }
    }

    private void showLeaveDialog(boolean isOwner) {
        // Stored in a field so that the own-room state listener can dismiss it; confirming resets
        // the owner to 0 and closes the page.
        leaveDialog = new NoteDialog(getActivityContext(), new NoteDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                getPresenter().setRoomOwner(gameId, 0L);
                finish();
            }
        }).setContentText(ResourceUtils.getString(isOwner ? R.string.sure_disband_room : R.string.sure_leave_room)).setShowNoButton(true).setShowCloseButton(true);
        leaveDialog.show();
    }

    // ======== ViewModel Implementation ========

    @Override
    public void showLoading() {
        // Loading is shown by the lobby view, not by this fragment.
        SessionHub.getInstance().getLobbyView().showLoading();
    }

    @Override
    public void showError(String error) {
        ToastUtil.showShort(error);
    }

    /**
     * Launches the game for the given room. An empty room id is ignored; otherwise the pending
     * start timeout is cancelled and gameStarted is set before the game fragment starts.
     */
    @Override
    public void showToast(String roomIdx, boolean isWatch) {
        if (TextUtils.isEmpty(roomIdx)) {
            return;
        }

        gameStartPending = false;
        uiHandler.removeCallbacksAndMessages(gameStartToken);
        gameStarted = true;
        myRoomView.setGameStart(true);
        GamePlayDetailInfo detailInfo = new GamePlayDetailInfo();
        detailInfo.setGameInfo(gameInfo);
        detailInfo.setLocal(false);
        detailInfo.setPrivate(false);
        detailInfo.setVip(true);
        detailInfo.setWatch(isWatch);
        List<Player> list = new ArrayList<>();
        // Only seats that hold a player are copied; when the own room has no seat list, no player
        // list is set on the details.
        List<VipSeatInfo> playerList = myRoomView.getPlayerList();
        if (playerList != null && !playerList.isEmpty()) {
            for (VipSeatInfo seatInfo : playerList) {
                if (seatInfo.getPlayer() != null) {
                    list.add(seatInfo.getPlayer());
                }
            }
            detailInfo.setPlayerInfoList(list);
        }
        GameFragment.startGameWithFlag(false, ActivityTracker.getInstance().getCurrentActivity(), roomIdx, detailInfo);
    }

    /**
     * 显示房间信息
     *
     * @param roomInfo
     */
    @Override
    public void showRoom(VipRoomInfo roomInfo) {
        // The flag first records whether the own-room view was visible. For null it stays as is: a
        // change happens only if the view was showing. For a room it is inverted: a change happens
        // only if the view was hidden. For example, hidden then room gives false, then true, so
        // the listener gets onChange(true).
        VipRoomHelper.setCurrentRoom(roomInfo);
        // 我的房间视图显隐是否发生变化
        boolean visibilityChanged = myRoomView.getVisibility() == View.VISIBLE;
        if (roomInfo == null) {
            currentRoom = null;
            myRoomView.setVisibility(View.GONE);
            hostGameLayout.setVisibility(View.VISIBLE);
        } else {
            // 自己创建的房间，发送待处理的邀请
            if (roomInfo.getCreateIdx() == UserManager.getInstance().getBasicInfo().getIdx()) {
                // The pending invite is sent only for a room the user created, and it is cleared
                // either way, so it is sent at most once.
                if (invitePlayer != null) {
                    // 进游戏邀请
                    getPresenter().updateRoomInfo(roomInfo, invitePlayer.getIdx());
                }
                invitePlayer = null;
            }
            if (joinGameDialog != null) {
                joinGameDialog.dismiss();
            }
            if (currentDialog != null) {
                currentDialog.dismiss();
            }

            // A room arriving means any pending start timeout state is reset, and the own-room
            // view gets the new room data.
            visibilityChanged = !visibilityChanged;
            currentRoom = roomInfo;
            myRoomView.setVisibility(View.VISIBLE);
            hostGameLayout.setVisibility(View.GONE);
            gameStartPending = false;
            myRoomView.updateRoomInfo(roomInfo);

            // A follow request for the visible rows, now including the own room, is sent 100 ms
            // later.
            uiHandler.removeCallbacksAndMessages(roomSelectToken);
            uiHandler.postAtTime(new Runnable() {
                @Override
                public void run() {
                    followVisibleRooms(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition());
                }
            }, roomSelectToken, SystemClock.uptimeMillis() + 100L);
        }

        if (roomChangeListener != null && visibilityChanged) {
            roomChangeListener.onChange(myRoomView.getVisibility() == View.VISIBLE);
        }
    }

    @Override
    public void showRoomList(List<VipRoomInfo> rooms) {
        Logger2.info("luzhi", "Vip。。。。列表数量。。");
        // Ends pull-to-refresh whatever happens to the list below.
        refreshLayout.finishRefresh();
        refreshLayout.closeHeaderOrFooter();
        // Stored so that a list dropped during scrolling can be replayed on idle.
        fetchedRooms = rooms;
        roomsLoaded = true;

        // An empty screen is filled at once, cancelling any debounced update; otherwise the update
        // is debounced, or skipped while scrolling.
        if (roomList.isEmpty()) {
            uiHandler.removeCallbacksAndMessages(listRefreshToken);
            onRoomListReceived(rooms);
        }else{
            if (scrolling) {
                return;
            }
            postRoomListUpdate(rooms);
        }
    }

    @Override
    public void showMessage(String msg) {
        // A presenter message also re-enables closing and disconnect handling by clearing
        // gameStarted.
        gameStarted = false;
        ToastUtil.showShort(msg);
    }


    @Override
    public void showRoomStatus(int roomId, String msg) {
        // Status text is forwarded only while the own-room view is showing.
        if (myRoomView != null && myRoomView.getVisibility() == View.VISIBLE) {
            myRoomView.showPlayerMessage(roomId, msg);
        }
    }

    /**
     * 显示"观战状态"的加载弹窗
     */
    @Override
    public void hideLoading() {
        // Replaces any previous dialog with a 10-second watch dialog that shows a failure toast
        // when it runs out; onRefreshDone dismisses it earlier.
        if (watchDialog != null) {
            watchDialog.dismiss();
        }
        watchDialog = new LoadingDialog(getContext());
        watchDialog.setCountdownMillis(10000L);
        watchDialog.setTipsMode(1);
        watchDialog.setCompleteCallback(new LoadingDialog.OnCompleteCallback() {
            @Override
            public void onComplete() {
                ToastUtil.showShort(ResourceUtils.getString(R.string.fail_watch));
            }
        });
        watchDialog.setTips(ResourceUtils.getString(R.string.ready_to_watch));
        // The dialog is bound and shown only while a fragment of this class is the visible one.
        Fragment currentFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        if (currentFragment instanceof JackarooVipRoomFragment) {
            watchDialog.setBindFragment(currentFragment);
            watchDialog.show();

        }
    }

    @Override
    public void showEmpty() {
        refreshMask.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmpty() {
        // Starts a two-stage timeout after the start request. After 8 s a timeout event is logged
        // and gameStartPending is set; 2 s later, 10 s in total, a failure toast is shown and the
        // list is reloaded.
        if (myRoomView != null) {
            myRoomView.setStart(true);
        }
        uiHandler.removeCallbacksAndMessages(gameStartToken);
        // Both stages use gameStartToken, so showToast cancels whichever stage is still pending
        // when the game actually starts.
        uiHandler.postAtTime(new Runnable() {
            @Override
            public void run() {
                EventReporter.logFirebaseEvent(getActivityContext(), "VipGameStartTimeOut");
                gameStartPending = true;
                uiHandler.removeCallbacksAndMessages(gameStartToken);
                uiHandler.postAtTime(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.fail_join_vip_room_game));
                        getPresenter().getRoomList(gameId);
                    }
                }, gameStartToken, SystemClock.uptimeMillis() + 2000L);
            }
        }, gameStartToken, SystemClock.uptimeMillis() + 8000L);
    }

    @Override
    public void onRefreshDone() {
        // Ends the watch wait started in hideLoading.
        if (watchDialog != null) {
            watchDialog.dismiss();
        }
    }

    @Override
    public VipRoomPresenter createPresenter() {
        return new VipRoomPresenterImpl();
    }

    /**
     * Receives whether the own-room view is now visible; showRoom calls it only when that
     * visibility has changed.
     */
    public interface RoomChangeListener {
        void onChange(boolean hasIsland);
    }
}
