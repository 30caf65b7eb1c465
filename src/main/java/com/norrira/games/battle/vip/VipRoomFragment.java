/*
 * Runs the VIP room lobby screen for Ludo or Domino. It shows a filterable list of open rooms,
 * lets a VIP user host, join or quick-seat, and switches to a "my room" panel once the presenter
 * reports a room. Room lists from the presenter arrive through onRoomListLoaded and flow through
 * handleRooms into applyFilter. That path fills allRooms as the master copy and visibleRooms as
 * the filtered list the adapter shows, then subscribes to live updates for the rows on screen.
 * Three MainHandlers keep timed work apart: refreshHandler polls every minute, uiHandler runs
 * debounced and timeout tasks keyed by token objects, and mainHandler holds the delayed
 * reconnect-failure dialog.
 */
package com.norrira.games.battle.vip;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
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
import com.example.battle.databinding.FragmentVipBinding;
import com.facebook.stetho.common.LogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.GameFragment;
import com.norrira.games.battle.vip.entity.VipRoomInfo;
import com.norrira.games.battle.vip.entity.VipSeatInfo;
import com.norrira.games.battle.vip.view.VipRoomItemView;
import com.norrira.games.battle.vip.view.VipRoomMyView;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.dialog.ConfirmDialog;
import com.norrira.games.common.dialog.LoadingDialog;
import com.norrira.games.common.dialog.CommonRulesDialog;
import com.norrira.games.common.manager.GameConfigManager;
import com.norrira.games.common.view.LoadingFooterView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.service.entity.GameInfo;
import com.norrira.games.service.entity.GamePlayDetailInfo;
import com.norrira.games.service.entity.GameTypeConstant.GameType;
import com.norrira.games.service.entity.Player;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import tracking.EventReporter;
import tracking.ImageLoader;
import tracking.NetworkGuard;
import analytics.SoundManager;
import tracking.ToastUtil;
import app.vip.room.VipRoomView;

import event.Message2;
import event.MessageBus;

import battle.vip.host.HostGameDialog;

import app.core.SessionHub;
import app.game.ServiceRegistry;

import app.lobby.ui.LobbyCallback;
import app.lobby.ui.LobbyNavigator;

import app.game.util.DropConfigManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.session.UserManager;

import util.Logger;
import util.MainHandler;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.dialog.SearchRoomDialog;
import app.dialog.SearchVipRoomDialog;

import app.vip.room.VipRoomAdapter;
import app.vip.room.VipRoomPresenter;
import app.vip.room.VipRoomHelper;
import app.vip.room.VipRoomPresenter2;

public class VipRoomFragment extends BaseMvpFragment<VipRoomPresenter> implements VipRoomView, LobbyCallback, View.OnClickListener {
    /**
     * Token objects passed to uiHandler.postAtTime so each kind of delayed task (scroll animation,
     * list refresh, subscription, room entry, game-start timeout) can be cancelled on its own with
     * removeCallbacksAndMessages(token) without touching the others.
     */
    private static final Object TOKEN_SCROLL = new Object();
    private static final Object TOKEN_REFRESH = new Object();
    private static final Object TOKEN_FOLLOW = new Object();
    private static final Object TOKEN_ENTER_ROOM = new Object();
    private static final Object TOKEN_GAME_START = new Object();
    private LinearLayout llWatchSwitch;
    private ImageView ivShowHide;
    private RecyclerView rcyRooms;
    private VipRoomAdapter adapter;
    private RelativeLayout rlHostGame;
    private StrokeTextView btnHostGame;
    private StrokeTextView btnJoinGame;
    private VipRoomMyView vipMyRoomView;
    private TextView tvShowAll;
    private TextView tvHidePlaying;
    private TextView tvAllowWatching;
    private TextView tvIdFiltering;
    private SmartRefreshLayout smartRefresh;
    private FrameLayout flRefresh;
    private RelativeLayout rlMain;
    private LudoSVGAView svgaLogo;
    private LudoSVGAView svgaBg;
    private LinearLayout llNoSearchResult;
    /**
     * The list the adapter renders, shared by reference with RoomListAdapter2. A
     * CopyOnWriteArrayList lets applyFilter remove items while iterating with for-each without a
     * ConcurrentModificationException.
     */
    private List<VipRoomInfo> visibleRooms = new CopyOnWriteArrayList<>();
    /**
     * Unfiltered copy of the latest server list; applyFilter always rebuilds visibleRooms from it,
     * so switching filters never loses rooms.
     */
    private List<VipRoomInfo> allRooms = new CopyOnWriteArrayList<>();
    private List<VipRoomInfo> pendingRooms = new ArrayList<>();
    private LoadingDialog watchDialog;
    private StrokeTextView tvSeated;
    private HostGameDialog hostGameDialog;
    private SearchVipRoomDialog joinGameDialog;
    private View tvAllowWatchingLine;
    /**
     * Active filter: 1 hides running rooms, 2 shows all, 3 shows watchable running rooms, 4 shows
     * rooms whose createPrettyId equals filterCreatorId. updateFilterTabs highlights the matching
     * tab.
     */
    private int filterType = 2;
    private LoadingDialog pendingWatchDialog = null;
    private LoadingDialog pendingDialog = null;
    private ConfirmDialog disbandDialog;
    private MainHandler mainHandler = new MainHandler();
    private MainHandler refreshHandler = new MainHandler();
    private MainHandler uiHandler = new MainHandler();
    /**
     * Creator id typed into the id filter dialog. It is compared against getCreatePrettyId, and
     * filters 1 to 3 reset it to 0.
     */
    private long filterCreatorId;
    private FrameLayout flClose;
    private boolean autoCreate;
    /**
     * Last list received from the presenter, kept so the scroll listener can apply it once
     * scrolling stops if a refresh was skipped mid-scroll.
     */
    private List<VipRoomInfo> serverRoomList;
    /**
     * Set when startGame launches the game and cleared by onRoomError. While true, the close
     * button refuses to leave and disconnect handling is skipped.
     */
    private boolean gameStarted;
    private boolean loginErrorShown;
    private LoadingDialog reconnectDialog;
    private ConfirmDialog timeoutDialog;
    private LinearLayout llProp;
    private ImageView ivProp;

    @Override
    public boolean isCanPlayBgMusic() {
        return true;
    }

    public interface OnChangeListener {
        void onChange(boolean isInRoom);
    }

    private OnChangeListener changeListener;
    /**
     * Set 8 seconds after onGameStarting if startGame has not run. It lets the close button leave
     * a full room that never started.
     */
    private boolean joinTimedOut;
    private Player invitePlayer;
    /**
     * Becomes true after the first onRoomListLoaded. Until then the scroll listener has no
     * serverRoomList to re-show.
     */
    private boolean roomListLoaded;
    private LinearLayoutManager layoutManager;
    /**
     * True while the list is scrolling. onRoomListLoaded and scheduleShowRooms skip updates then,
     * so rows do not change under the user's finger.
     */
    private boolean refreshPaused;

    private GameInfo gameInfo;

    private int gameId;
    private VipRoomInfo currentRoom;

    /**
     * Used by disconnect handling to react only when this screen is visible. A GameFragment on top
     * returns false even though this fragment still exists below it.
     */
    private boolean isVipRoomOnTop() {
        if (SessionHub.getInstance().getLobbyView().getTopFragment() instanceof GameFragment) return false;
        if (SessionHub.getInstance().getLobbyView().getTopFragment() instanceof VipRoomFragment) return true;
        return false;
    }

    @Override
    public VipRoomPresenter createPresenter() {
        return new VipRoomPresenter2();
    }

    public int getGameId() {
        return gameId;
    }

    public boolean isTransparentStatus() {
        return true;
    }

    @Override
    public int getGlobalUIWidthInDP() {
        return 360;
    }

    public float getDesignRatio() {
        return 360f;
    }

    @Override
    public void onSwitchToThis() {
        SessionHub.getInstance().getSettingsController().setReady(true);
        SessionHub.getInstance().getLobbyView().reloadPage();
    }

    @Override
    public int setView() {
        return R.layout.fragment_vip;
    }

    /**
     * Pushes the main layout below the status bar. The height is read from the platform dimen
     * status_bar_height; if that resource is missing, the padding stays 0.
     */
    @Override
    public void adjustNotch() {
        super.adjustNotch();
        int statusBarHeight = 0;

        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        rlMain.setPadding(0, statusBarHeight, 0, 0);
    }

    @Override
    public int customMusicResourceId() {
        return R.raw.bgm_viproom;
    }

    public VipRoomInfo getCurrentRoom() {
        return currentRoom;
    }

    /**
     * All setup past the dialogs depends on the fragment arguments. Without arguments no
     * listeners, filter, polling or presenter init happen, and gameId stays 0.
     */
    @Override
    public void initViews() {
        super.initViews();
        bindViews();
        reconnectDialog = new LoadingDialog(getActivityContext());
        reconnectDialog.setBindFragment(this);
        reconnectDialog.setTips(ResourceUtils.getString(R.string.re_connect));
        // The reconnect countdown runs 30 seconds, then falls through to the connection-failed
        // dialog. onLoginResponse dismisses it first if the connection comes back.
        reconnectDialog.setCountdownMillis(30 * 1000L);
        reconnectDialog.setCompleteCallback(new LoadingDialog.OnCompleteCallback() {
            @Override
            public void onComplete() {
                showConnectFailedDialog();
            }
        });

        SessionHub.getInstance().getLobbyView().setCallback(this);

        Bundle args = this.getArguments();
        if (args != null) {
            smartRefresh.setEnableRefresh(true);
            smartRefresh.setEnableLoadMore(false);
            LoadingFooterView refreshFooterView = new LoadingFooterView(getActivityContext());
            smartRefresh.setRefreshFooter(refreshFooterView);

            // Pull-to-refresh hides the floating refresh button, jumps to the top and asks the
            // presenter for a fresh list. The result comes back through onRoomListLoaded.
            smartRefresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    if (!getBindFlag()) return;
                    flRefresh.setVisibility(View.GONE);
                    rcyRooms.scrollToPosition(0);
                    getPresenter().getRoomList(gameId);
                }
            });

            // gameId picks the logo animation, the help page, the prop entry and every presenter
            // request. It must be set before initRoomList and the first getRoomList.
            gameId = args.getInt("gameId");
            invitePlayer = args.getParcelable("invitePlayer");
            autoCreate = args.getBoolean("autoCreate");
            gameInfo = GameConfigManager.getInstance().getGameInfo(GameType.getGameType(gameId));
            // Any game other than Ludo uses the Domino logo and hides the allow-watching filter
            // tab and its divider, so filter 3 is reachable only for Ludo.
            if (gameId == GameType.LUDO.getId()) {
                svgaLogo.play("ludo_vip_logo");
            } else {
                svgaLogo.play("domino_vip_logo");
                tvAllowWatchingLine.setVisibility(View.GONE);
                tvAllowWatching.setVisibility(View.GONE);
            }

            initRoomList();
            // Starts on the show-all filter. applyFilter must run before updateFilterTabs because
            // updateFilterTabs reads the filterType that applyFilter stores.
            applyFilter(2);
            updateFilterTabs();
            setupTouchOutside();
            startRoomPolling();
            getPresenter().init();
            getPresenter().getRoomList(gameId);
            vipMyRoomView.setVipRoomPresenter(getPresenter());
            // When the room panel reports state 2, any open disband/leave confirmation is closed
            // so it cannot act on a room that changed underneath it.
            vipMyRoomView.setOnRoomStateListener(new VipRoomMyView.OnRoomStateListener() {
                @Override
                public void onStateChanged(int newValue) {
                    if (newValue == 2) {
                        if (disbandDialog != null && disbandDialog.isShowing()) {
                            disbandDialog.dismiss();
                        }
                    }
                }
            });
            MessageBus.post(56);

            // Auto-create opens the host dialog by clicking the host button after the view is laid
            // out. The ViewUtils click timer is reset before the synthetic click.
            if (autoCreate) {
                btnHostGame.post(new Runnable() {
                    @Override
                    public void run() {
                        Logger.d("jdoe", "自动打开。。。。。");
                        ViewUtils.resetFastClick();
                        findViewById(R.id.fl_host_game).performClick();
                    }
                });
            }

            // The prop entry appears only for Ludo or Domino, and only when DropConfigManager returns a
            // non-empty icon for the configured VIP bet amounts.
            if (gameId == GameType.LUDO.getId() || gameId == GameType.DOMINO.getId()) {
                String icon = DropConfigManager.getDropIconUrl(gameId, GameConfigManager.getInstance().getVipBetMoneys(gameId));
                if (!TextUtils.isEmpty(icon)) {
                    llProp.setVisibility(View.VISIBLE);
                    ImageLoader.loadContextDrawable(llProp.getContext(), icon)
                            .placeholder(R.drawable.propdrop_hold_item_ic)
                            .into(ivProp);
                }
            }
        }
    }

    /**
     * Copies view references out of the view binding into fields and routes every clickable
     * control to onClick, which dispatches on view id.
     */
    private void bindViews() {
        com.example.battle.databinding.FragmentVipBinding binding = com.example.battle.databinding.FragmentVipBinding.bind(mRootView);
        llWatchSwitch = binding.llWatchSwitch;
        ivShowHide = binding.ivShowHide;
        rcyRooms = binding.rcyRooms;
        smartRefresh = binding.smartRefresh;
        rlHostGame = binding.rlHostGame;
        tvSeated = binding.tvSeated;
        btnHostGame = binding.btnHostGame;
        btnJoinGame = binding.btnJoinGame;
        vipMyRoomView = binding.vipMyRoomView;
        tvShowAll = binding.tvShowAll;
        tvHidePlaying = binding.tvHidePlaying;
        tvAllowWatching = binding.tvAllowWatching;
        tvIdFiltering = binding.tvIdFiltering;
        tvAllowWatchingLine = binding.dividerAllowWatch;
        flRefresh = binding.flRefresh;
        rlMain = binding.rlMain;
        svgaLogo = binding.svgaLogo;
        svgaBg = binding.svgaBg;
        llNoSearchResult = binding.llNoSearchResult;
        flClose = binding.flClose;
        llProp = binding.llProp;
        ivProp = binding.ivProp;

        ivShowHide.setOnClickListener(this);
        binding.flClose.setOnClickListener(this);

        binding.idFilterQuestion.setOnClickListener(this);
        binding.tvShowAll.setOnClickListener(this);
        binding.tvHidePlaying.setOnClickListener(this);
        binding.tvAllowWatching.setOnClickListener(this);
        binding.tvIdFiltering.setOnClickListener(this);
        binding.flRefresh.setOnClickListener(this);
        binding.llSeat.setOnClickListener(this);
        binding.flHostGame.setOnClickListener(this);
        binding.flJoinGame.setOnClickListener(this);
        binding.llProp.setOnClickListener(this);
    }

    private void initRoomList() {
        allRooms.addAll(visibleRooms);
        // The adapter holds visibleRooms by reference, so every later change to that list must be
        // followed by a notify call on the adapter.
        adapter = new VipRoomAdapter(getActivityContext(), visibleRooms);
        adapter.setPresenter(getPresenter());
        layoutManager = new LinearLayoutManager(getActivityContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Pauses list refreshes and background animations while the list moves. When it settles,
        // it applies the last server list, resumes animations and re-subscribes to the rows now on
        // screen.
        rcyRooms.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private int lastState = -1;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Guards against scroll callbacks arriving after the view hierarchy is detached,
                // when the SVGA views can no longer animate.
                if (!svgaBg.isAttachedToWindow()) return;
                // On idle, serverRoomList is re-shown through the 1-second debounce because any
                // onRoomListLoaded that arrived during the scroll returned early.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    refreshPaused = false;
                    if(roomListLoaded){
                        scheduleShowRooms(serverRoomList);
                    }
                    svgaBg.startAnimation();
                    svgaLogo.startAnimation();
                    followRooms(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition());
                } else {
                    refreshPaused = true;
                    if (svgaBg.isAnimating()) {
                        Logger.d("jdoe", "暂停动画。。。。。");
                        svgaBg.pauseAnimation();
                        svgaLogo.pauseAnimation();
                    }
                }
                // Item animation toggles only on a real state change and runs 200 ms later. A
                // quick drag-settle-drag sequence cancels the pending toggle instead of
                // flickering.
                if (newState != lastState) {
                    uiHandler.removeCallbacksAndMessages(TOKEN_SCROLL);
                    uiHandler.postAtTime(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                refreshItemAnimation(newState != RecyclerView.SCROLL_STATE_IDLE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, TOKEN_SCROLL, SystemClock.uptimeMillis() + 200);

                    lastState = newState;
                }
            }
        });
        rcyRooms.setLayoutManager(layoutManager);
        rcyRooms.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                Logger.d("jdoe", "onItemRangeChanged............");
            }
        });
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void onInsufficientGolds() {
        ServiceRegistry.getInstance().getPreferences().openShop();
    }

    /**
     * An empty URL is ignored, leaving all flags unchanged. Otherwise it cancels the start timeout
     * and marks the game started. It builds the game details from the seats in the room panel,
     * skipping empty seats, and launches GameFragment on the lobby root fragment.
     */
    @Override
    public void showDialog(String gameUrl, boolean watchGame) {
        if (TextUtils.isEmpty(gameUrl)) return;
        joinTimedOut = false;
        //取消开局超时
        uiHandler.removeCallbacksAndMessages(TOKEN_GAME_START);
        gameStarted = true;
        vipMyRoomView.setGameStart(true);

        GamePlayDetailInfo gamePlayDetailInfo = new GamePlayDetailInfo();
        gamePlayDetailInfo.setGameInfo(gameInfo);
        gamePlayDetailInfo.setLocal(false);
        gamePlayDetailInfo.setPrivate(false);
        gamePlayDetailInfo.setVip(true);
        gamePlayDetailInfo.setWatch(watchGame);
        List<Player> playerInfoList = new ArrayList<>();
        // The player list is set only when at least one seat exists; with no seats, the details
        // carry no player list at all.
        List<VipSeatInfo> playerList = vipMyRoomView.getPlayerList();
        if (playerList != null && !playerList.isEmpty()) {
            for (VipSeatInfo seatInfo : playerList) {
                Player player = seatInfo.getPlayer();
                if (player != null) {
                    playerInfoList.add(player);
                }
            }
            gamePlayDetailInfo.setPlayerInfoList(playerInfoList);
        }
        GameFragment.startGameWithFlag(false, SessionHub.getInstance().getLobbyView().getHostActivity(), gameUrl, gamePlayDetailInfo);
    }

    /**
     * seatActionRelRoomChange decides whether the listener fires. It starts true if the room panel
     * was visible. A null room keeps that value, so the listener fires only on leaving. A non-null
     * room inverts it, so the listener fires only on entering, not on updates to a room already
     * shown.
     */
    @Override
    public void showRoomInfo(VipRoomInfo roomInfo) {
        VipRoomHelper.setCurrentRoom(roomInfo);

        //座位动作是否依赖房间数据变化
        boolean seatActionRelRoomChange = false;
        if (vipMyRoomView.getVisibility() == View.VISIBLE) {
            seatActionRelRoomChange = true;
        }

        // A null room returns the screen to lobby mode: the room panel is hidden and the host/join
        // bar is shown again.
        if (roomInfo == null) {
            currentRoom = null;
            vipMyRoomView.setVisibility(View.GONE);
            rlHostGame.setVisibility(View.VISIBLE);
        } else {
            // A pending invite is sent only when the current user created the room, and it is
            // cleared either way so it is sent at most once.
            if (roomInfo.getCreateIdx() == UserManager.getInstance().getBasicInfo().getIdx()) {
                if (invitePlayer != null) {
                    getPresenter().enterRoom(roomInfo, invitePlayer.getIdx());
                }
                invitePlayer = null;
            }
            if (joinGameDialog != null) {
                joinGameDialog.dismiss();
            }
            if (hostGameDialog != null) {
                hostGameDialog.dismiss();
            }

            //由非一方到进入一方，认为是进入房间，调用
            seatActionRelRoomChange = !seatActionRelRoomChange;
            currentRoom = roomInfo;
            vipMyRoomView.setVisibility(View.VISIBLE);
            rlHostGame.setVisibility(View.GONE);
            joinTimedOut = false;
            vipMyRoomView.applyRoomInfo(roomInfo);

            //重新关注可见房间
            uiHandler.removeCallbacksAndMessages(TOKEN_ENTER_ROOM);
            uiHandler.postAtTime(new Runnable() {
                @Override
                public void run() {
                    followRooms(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition());
                }
            }, TOKEN_ENTER_ROOM, SystemClock.uptimeMillis() + 100);
        }

        // Example: panel hidden, room arrives, so the flag goes false to true and onChange(true)
        // fires. Panel visible, room updated, so the flag goes true to false and nothing fires.
        // Panel visible, null arrives, so the flag stays true and onChange(false) fires.
        if (changeListener != null && seatActionRelRoomChange) {
            changeListener.onChange(!(vipMyRoomView.getVisibility() != View.VISIBLE));
        }
    }

    /**
     * The first non-empty display happens at once, and later lists are debounced by 1 second. The
     * list is stored in serverRoomList before the early return so a skipped update can be replayed
     * when scrolling stops.
     */
    @Override
    public void showRoomList(List<VipRoomInfo> roomList) {
        Logger.d("jdoe", "Vip。。。。列表数量。。");
        smartRefresh.finishRefresh();
        smartRefresh.closeHeaderOrFooter();
        serverRoomList = roomList;
        roomListLoaded = true;
        // An empty visibleRooms is treated as the first load: any queued debounced refresh is
        // dropped and the new list is shown at once.
        if (visibleRooms.isEmpty()) {
            //如果列表为空，认为是第一次进来加载数据
            //取消上一次的刷新
            uiHandler.removeCallbacksAndMessages(TOKEN_REFRESH);
            handleRooms(roomList);
        } else {
            //如果正在滚动中，则不处理
            if (refreshPaused) {
                return;
            }
            //延迟1秒刷新
            scheduleShowRooms(roomList);
        }
    }

    /**
     * Clearing gameStarted lets the close button and disconnect handling work again after a failed
     * start.
     */
    @Override
    public void showErrorMessage(String error) {
        gameStarted = false;
        ToastUtil.showShort(error);
    }

    /**
     * Seat updates go to the room panel only while it is shown; otherwise they are dropped.
     */
    @Override
    public void showRoomChat(int seatIndex, String status) {
        if(vipMyRoomView != null && vipMyRoomView.getVisibility() == View.VISIBLE){
            vipMyRoomView.showPlayerExpression(seatIndex, status);
        }
    }

    /**
     * Replaces any earlier watch dialog with a 10-second countdown that shows a failure toast if
     * it runs out. It is shown only when this fragment is the top fragment.
     */
    @Override
    public void onWatchStart() {
        if (watchDialog != null) {
            watchDialog.dismiss();
        }
        watchDialog = new LoadingDialog(getContext());
        watchDialog.setCountdownMillis(10 * 1000L);
        watchDialog.setTipsMode(1);
        watchDialog.setCompleteCallback(new LoadingDialog.OnCompleteCallback() {
            @Override
            public void onComplete() {
                ToastUtil.showShort(ResourceUtils.getString(R.string.fail_watch));
            }
        });
        watchDialog.setTips(ResourceUtils.getString(R.string.ready_to_watch));
        Fragment mainFragment = SessionHub.getInstance().getLobbyView().getTopFragment();
        if (mainFragment instanceof VipRoomFragment) {
            watchDialog.setBindFragment(mainFragment);
            watchDialog.show();
        }
    }

    public void showRefreshContainer() {
        flRefresh.setVisibility(View.VISIBLE);
    }

    /**
     * Start-timeout watchdog: if startGame has not cancelled TOKEN_GAME_START within 8 s, it
     * reports an event and sets joinTimedOut. It then queues a second task under the same token
     * that, 2 s later, shows a failure toast and reloads the list.
     */
    @Override
    public void onRoomCreated() {
        if (vipMyRoomView != null) {
            vipMyRoomView.setStart(true);
        }
        //开局超时检测
        uiHandler.removeCallbacksAndMessages(TOKEN_GAME_START);
        // Re-posting under TOKEN_GAME_START after removing it ensures only one watchdog runs even
        // if onGameStarting is called repeatedly.
        uiHandler.postAtTime(new Runnable() {
            @Override
            public void run() {
                EventReporter.logFirebaseEvent(getActivityContext(), "VipGameStartTimeOut");
                joinTimedOut = true;
                uiHandler.removeCallbacksAndMessages(TOKEN_GAME_START);
                // The follow-up task reuses TOKEN_GAME_START, so a late startGame within these 2 s
                // still cancels the toast and reload.
                uiHandler.postAtTime(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.fail_join_vip_room_game));
                        getPresenter().getRoomList(gameId);
                    }
                }, TOKEN_GAME_START, SystemClock.uptimeMillis() + 2000);
            }
        }, TOKEN_GAME_START, SystemClock.uptimeMillis() + 8000);
    }

    /**
     * Clearing every callback on refreshHandler first means calling this again restarts the timer
     * rather than stacking a second polling loop.
     */
    private void startRoomPolling() {
        refreshHandler.removeCallbacksAndMessages(null);
        //每60秒刷新一次列表
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getPresenter().getRoomList(gameId);
                // The runnable re-posts itself, giving a fixed 60-second cycle until onDestroyView
                // clears refreshHandler.
                refreshHandler.postDelayed(this, 60 * 1000);
            }
        }, 60 * 1000);
    }

    @Override
    public void onWatchFailed() {
        if (watchDialog != null) {
            watchDialog.dismiss();
        }
    }

    /**
     * Paints the tab for the current filterType with the selected background and highlight color
     * and resets the other three. A filterType outside 1 to 4 leaves the tabs as they were.
     */
    private void updateFilterTabs() {
        if (filterType == 2) {
            tvShowAll.setBackgroundResource(R.drawable.bg_vip_filter_select);
            tvHidePlaying.setBackgroundResource(0);
            tvAllowWatching.setBackgroundResource(0);
            tvIdFiltering.setBackgroundResource(0);

            tvShowAll.setTextColor(Color.parseColor("#2DF75F"));
            tvHidePlaying.setTextColor(Color.parseColor("#FECF7C"));
            tvAllowWatching.setTextColor(Color.parseColor("#FECF7C"));
            tvIdFiltering.setTextColor(Color.parseColor("#FECF7C"));

        } else if (filterType == 1) {
            tvShowAll.setBackgroundResource(0);
            tvHidePlaying.setBackgroundResource(R.drawable.bg_vip_filter_select);
            tvAllowWatching.setBackgroundResource(0);
            tvIdFiltering.setBackgroundResource(0);

            tvShowAll.setTextColor(Color.parseColor("#FECF7C"));
            tvHidePlaying.setTextColor(Color.parseColor("#2DF75F"));
            tvAllowWatching.setTextColor(Color.parseColor("#FECF7C"));
            tvIdFiltering.setTextColor(Color.parseColor("#FECF7C"));

        } else if (filterType == 3) {
            tvShowAll.setBackgroundResource(0);
            tvHidePlaying.setBackgroundResource(0);
            tvAllowWatching.setBackgroundResource(R.drawable.bg_vip_filter_select);
            tvIdFiltering.setBackgroundResource(0);

            tvShowAll.setTextColor(Color.parseColor("#FECF7C"));
            tvHidePlaying.setTextColor(Color.parseColor("#FECF7C"));
            tvAllowWatching.setTextColor(Color.parseColor("#2DF75F"));
            tvIdFiltering.setTextColor(Color.parseColor("#FECF7C"));
        } else if (filterType == 4) {
            tvShowAll.setBackgroundResource(0);
            tvHidePlaying.setBackgroundResource(0);
            tvAllowWatching.setBackgroundResource(0);
            tvIdFiltering.setBackgroundResource(R.drawable.bg_vip_filter_select);

            tvShowAll.setTextColor(Color.parseColor("#FECF7C"));
            tvHidePlaying.setTextColor(Color.parseColor("#FECF7C"));
            tvAllowWatching.setTextColor(Color.parseColor("#FECF7C"));
            tvIdFiltering.setTextColor(Color.parseColor("#2DF75F"));
        }
    }

    /**
     * Hides the watch-filter popup when a touch starts outside both the popup and its toggle icon.
     */
    private void setupTouchOutside() {
        VipRoomHelper.setCurrentRoom(null);
        rlMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!ViewUtils.isTouchInView(event.getX(), event.getY(), llWatchSwitch) && !ViewUtils.isTouchInView(event.getX(), event.getY(), ivShowHide)) {
                        Logger.i("jdoe", "ClickOutSide。。。。");
                        if (llWatchSwitch.getVisibility() == View.VISIBLE) {
                            llWatchSwitch.setVisibility(View.GONE);
                        }
                    }
                }
                // Returning false lets the touch continue to the views underneath, so outside taps
                // still work normally.
                return false;
            }
        });
    }

    /**
     * Builds a comma-separated list of room ids for positions start to end in visibleRooms, adds
     * the user's own room when the panel is shown, and asks the presenter to subscribe. Example:
     * visible ids 11, 12, 13 at positions 2 to 4 with own room 20 give "11,12,13,20".
     */
    private void followRooms(int start, int end) {
        // With nothing listed, only the user's own room is subscribed, if the room panel is shown.
        if (visibleRooms == null || visibleRooms.isEmpty()) {
            if (vipMyRoomView.getVisibility() == View.VISIBLE) {
                VipRoomInfo currentRoomInfo = vipMyRoomView.getVipRoomInfo();
                if (currentRoomInfo != null) {
                    getPresenter().sendMessage(gameId, currentRoomInfo.getRoomId() + "");
                }
            }
            return;
        }
        // Rejects the -1 positions the layout manager reports when nothing is laid out, and stale
        // positions past the end of a list that just shrank.
        if (start < 0 || end > visibleRooms.size() - 1 || start > end) {
            return;
        }
        // A single visible row needs no joining loop; own room 20 with row 11 gives "11,20".
        if (start == end) {
            String roomIds = visibleRooms.get(start).getRoomId() + "";
            //需要加入自己的房间
            if (vipMyRoomView.getVisibility() == View.VISIBLE) {
                VipRoomInfo currentRoomInfo = vipMyRoomView.getVipRoomInfo();
                if (currentRoomInfo != null) {
                    roomIds += ("," + currentRoomInfo.getRoomId());
                }
            }
            getPresenter().sendMessage(gameId, roomIds);
            return;
        } else {
            String roomIds = "";
            for (int index = start; index <= end; index++) {
                if (TextUtils.isEmpty(roomIds)) {
                    roomIds += visibleRooms.get(index).getRoomId();
                } else {
                    roomIds += ("," + visibleRooms.get(index).getRoomId());
                }
            }
            //需要加入自己的房间
            if (vipMyRoomView.getVisibility() == View.VISIBLE) {
                VipRoomInfo currentRoomInfo = vipMyRoomView.getVipRoomInfo();
                if (currentRoomInfo != null) {
                    roomIds += ("," + currentRoomInfo.getRoomId());
                }
            }
            Logger.d("jdoe", "follow rooms..." + roomIds);
            getPresenter().sendMessage(gameId, roomIds);
        }
    }

    /**
     * Toggles scrolling mode on the room panel and on every on-screen row. Each row is looked up
     * by adapter position and cast to the expected layout types, and the callers wrap this call in
     * try/catch.
     */
    public void refreshItemAnimation(boolean on) {
        Logger.d("jdoe", "滚动状态发生变化");
        if (vipMyRoomView != null && vipMyRoomView.getVisibility() == View.VISIBLE) {
            vipMyRoomView.onScrollStateChanged(on);
        }
        int start = layoutManager.findFirstVisibleItemPosition();
        int end = layoutManager.findLastVisibleItemPosition();
        // Same bounds rule as followRooms, so nothing is looked up when the visible range is empty
        // or larger than the list.
        if (start < 0 || end > visibleRooms.size() - 1 || start > end) {
            return;
        }
        //视口可见的
        while (start <= end) {
            LinearLayout layout = (LinearLayout) layoutManager.findViewByPosition(start);
            VipRoomItemView vipRoomItemView = (VipRoomItemView) layout.findViewById(R.id.vip_room_item);
            vipRoomItemView.softKeyBoardStatusChanged(on);
            start++;
        }
    }

    /**
     * Debounces list display: each call replaces the pending one, so a burst of server lists shows
     * only the last, 1 second after it arrives.
     */
    private void scheduleShowRooms(List<VipRoomInfo> roomList) {
        //取消上一次的刷新
        uiHandler.removeCallbacksAndMessages(TOKEN_REFRESH);
        uiHandler.postAtTime(new Runnable() {
            @Override
            public void run() {
                // Rechecked at run time because scrolling may have begun, or the view may have
                // been unbound, during the 1-second wait.
                if (refreshPaused) return;
                if (!getBindFlag()) return;
                handleRooms(roomList);
            }
        }, TOKEN_REFRESH, SystemClock.uptimeMillis() + 1000);

    }

    /**
     * Replaces both lists with the server list, re-applies the current filter, then picks adapter
     * notifications from the filtered size before and after. Example: 5 rows before and 3 after
     * removes rows 3 and 4 and marks rows 0 to 2 changed.
     */
    private void handleRooms(List<VipRoomInfo> serverList) {
        int oldCount = visibleRooms.size();
        visibleRooms.clear();
        allRooms.clear();
        // An empty or null server list still re-runs applyFilter so the no-result view state for
        // the id filter is updated.
        if (serverList == null || serverList.isEmpty()) {
            adapter.notifyDataSetChanged();
            applyFilter(filterType);
            return;
        }
        Logger.d("jdoe", "Vip。。。。列表数量。。" + serverList.size());
        visibleRooms.addAll(serverList);
        allRooms.addAll(serverList);
        applyFilter(filterType);

        int newCount = visibleRooms.size();

        // oldCount 0 is the first fill, so the whole new range is reported as inserted.
        if (oldCount == 0) {
            adapter.notifyItemRangeInserted(0, newCount);
        } else {
            if (newCount == oldCount) {
                adapter.notifyItemRangeChanged(0, oldCount);
            } else if (newCount > oldCount) {
                adapter.notifyItemRangeChanged(0, oldCount);
            } else if (newCount < oldCount) {
                adapter.notifyItemRangeRemoved(newCount, oldCount - newCount);
                adapter.notifyItemRangeChanged(0, newCount);
            }
        }

        //通知刷新动画
        uiHandler.removeCallbacksAndMessages(TOKEN_FOLLOW);
        // Subscription and animation reset wait 100 ms so the layout manager reports positions for
        // the rows just bound.
        uiHandler.postAtTime(new Runnable() {
            @Override
            public void run() {
                followRooms(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition());
                try {
                    refreshItemAnimation(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, TOKEN_FOLLOW, SystemClock.uptimeMillis() + 100);
    }

    /**
     * The listener receives true when the user enters a room and false when the user leaves, as
     * worked out in onRoomChanged.
     */
    public void setChangeListener(OnChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Back is handled like a tap on the close button, and only while that button is visible.
     */
    @Override
    public void onBackPressed() {
        if (flClose != null && flClose.getVisibility() == View.VISIBLE) flClose.performClick();
    }

    /**
     * Dispatches every click by view id. Nothing runs once the fragment is no longer bound. Most
     * actions throttle repeat taps with ViewUtils.isFastClick.
     */
    @Override
    public void onClick(View v) {
        if (!getBindFlag()) return;
        int id = v.getId();
        if (id == R.id.iv_show_hide) {
            SoundManager.playClick();
            if (llWatchSwitch.getVisibility() == View.VISIBLE) {
                llWatchSwitch.setVisibility(View.GONE);
            } else {
                llWatchSwitch.setVisibility(View.VISIBLE);
            }
        }

        // Leaving is blocked in two cases: while the room panel shows a full room whose game has
        // not ended and the start has not timed out, and while gameStarted is set.
        if (id == R.id.fl_close) {
            if (!joinTimedOut && vipMyRoomView.getVisibility() == View.VISIBLE && vipMyRoomView.isStart() && !vipMyRoomView.isRunning()) {
                SoundManager.playClick();
                ToastUtil.showShort(ResourceUtils.getString(R.string.game_is_ready));
                return;
            }
            if (gameStarted) {
                SoundManager.playClick();
                ToastUtil.showShort(ResourceUtils.getString(R.string.game_is_ready));
                return;
            }
            leaveRoom();
        }

        if (id == R.id.id_filter_question) {
            if (ViewUtils.isFastClick(500)) return;
            SoundManager.playClick();
            // The help page is chosen per game; every gameId other than Ludo opens the Domino
            // page.
            int gameId = this.gameId == GameType.LUDO.getId() ? GameType.LUDO.getId() : GameType.DOMINO.getId();
            if (gameId == GameType.LUDO.getId()) {
                CommonRulesDialog.showRules(getActivityContext(), "ludoVipRoom.html");
            } else {
                CommonRulesDialog.showRules(getActivityContext(), "dominoVipRoom.html");
            }
        }

        // Filters 1 to 3 are applied locally to allRooms, with no server request.
        if (id == R.id.tv_show_all) {
            if (ViewUtils.isFastClick(500)) return;
            SoundManager.playFilter(null);
            applyFilter(2);
            updateFilterTabs();
        }

        if (id == R.id.tv_hide_playing) {
            if (ViewUtils.isFastClick(500)) return;
            SoundManager.playFilter(null);
            applyFilter(1);
            updateFilterTabs();
        }

        if (id == R.id.tv_allow_watching) {
            if (ViewUtils.isFastClick(500)) return;
            SoundManager.playFilter(null);
            applyFilter(3);
            updateFilterTabs();
        }

        // The id filter does not filter locally. It sets filterType 4 and filterCreatorId, then
        // asks the presenter to search, so the next handleRooms call filters by that id.
        if (id == R.id.tv_id_filtering) {
            if (ViewUtils.isFastClick(500)) return;
            SoundManager.playFilter(null);
            final SearchRoomDialog idFilterDialog = new SearchRoomDialog(getActivityContext());
            idFilterDialog.setListener(new SearchRoomDialog.RoomIdListener() {
                @Override
                public void onRoomId(long id) {
                    if (!getBindFlag()) return;
                    llWatchSwitch.setVisibility(View.GONE);
                    idFilterDialog.dismiss();
                    filterCreatorId = id;
                    filterType = 4;
                    updateFilterTabs();
                    getPresenter().standUp(gameId, id);
                }
            });
            idFilterDialog.show();
        }

        // Same as pull-to-refresh, but also ends any refresh animation still showing.
        if (id == R.id.fl_refresh) {
            smartRefresh.finishRefresh();
            SoundManager.playClick();
            flRefresh.setVisibility(View.GONE);
            rcyRooms.scrollToPosition(0);
            getPresenter().getRoomList(gameId);
        }

        // Quick seat needs an idle notify controller, a network and VIP status. Non-VIP users see
        // the VIP guide instead, throttled to one per second.
        if (id == R.id.ll_seat) {
            SoundManager.playClick();
            if (SessionHub.getInstance().getNotifyController().isBusy()) return;
            if (!NetworkGuard.ensureNetworkAvailable()) return;
            if (!UserManager.getInstance().getGameInfo().isVip()) {
                if (ViewUtils.isFastClick(1000)) return;
                ServiceRegistry.getInstance().getPreferences().openVipPage();
                return;
            }
            getPresenter().deleteRoom(gameId);
        }

        // Hosting is ignored while already in a room. Any earlier host dialog is dismissed so only
        // one is ever open.
        if (id == R.id.fl_host_game) {
            SoundManager.playClick();
            if (vipMyRoomView != null && vipMyRoomView.getVisibility() == View.VISIBLE)
                return;
            if (SessionHub.getInstance().getNotifyController().isBusy()) return;
            if (!UserManager.getInstance().getGameInfo().isVip()) {
                if (ViewUtils.isFastClick(1000)) return;
                ServiceRegistry.getInstance().getPreferences().openVipPage();
                return;
            }
            if (hostGameDialog != null) {
                hostGameDialog.dismiss();
            }
            hostGameDialog = new HostGameDialog(getActivityContext());
            hostGameDialog.setCreateCallback(getPresenter());
            hostGameDialog.setBindFragment(this);
            hostGameDialog.setGameType(gameId);
            hostGameDialog.show();
        }

        // Same gating as hosting. The dialog's join callback rechecks the network before asking
        // the presenter to join by the entered id.
        if (id == R.id.fl_join_game) {
            SoundManager.playClick();
            if (vipMyRoomView != null && vipMyRoomView.getVisibility() == View.VISIBLE)
                return;
            if (SessionHub.getInstance().getNotifyController().isBusy()) return;
            if (!UserManager.getInstance().getGameInfo().isVip()) {
                if (ViewUtils.isFastClick(1000)) return;
                ServiceRegistry.getInstance().getPreferences().openVipPage();
                return;
            }
            if (joinGameDialog != null) {
                joinGameDialog.dismiss();
            }
            joinGameDialog = new SearchVipRoomDialog(getActivityContext());
            joinGameDialog.setBindFragment(this);
            joinGameDialog.setListener(new SearchVipRoomDialog.VipRoomIdListener() {
                @Override
                public void onVipRoomId(long id) {
                    if (!NetworkGuard.ensureNetworkAvailable()) return;
                    getPresenter().setReady(gameId, id, true);
                }
            });
            joinGameDialog.show();
        }

        // Opens the prop screen for Ludo or Domino; other games do nothing here.
        if (id == R.id.ll_prop) {
            if (ViewUtils.isFastClick(1000)) return;
            SoundManager.playClick();
            if (gameId == GameType.LUDO.getId()) {
                DropConfigManager.showDropRulesDialog(GameType.LUDO.getId());
            } else if (gameId == GameType.DOMINO.getId()) {
                DropConfigManager.showDropRulesDialog(GameType.DOMINO.getId());
            }
        }
    }

    /**
     * In a room with known details, it confirms first, with disband text for the creator and leave
     * text for others, and exits only on confirm. Without room details, or outside a room, it
     * exits at once. The exit always uses room id 0 and then closes the fragment.
     */
    private void leaveRoom() {
        if (vipMyRoomView.getVisibility() == View.VISIBLE) {
            SoundManager.playClick();
            boolean isOwner;
            VipRoomInfo VipRoomInfo = vipMyRoomView.getVipRoomInfo();
            if (VipRoomInfo != null) {
                if (UserManager.getInstance().getBasicInfo().getIdx() == VipRoomInfo.getCreateIdx()) {
                    isOwner = true;
                } else {
                    isOwner = false;
                }
                // The dialog is kept in disbandDialog so the room-state listener set in initViews
                // can close it when the room state changes.
                disbandDialog = new ConfirmDialog(getActivityContext(), new ConfirmDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                getPresenter().leaveSeat(gameId, 0L);
                                finish();
                            }
                        })
                        .setContent(ResourceUtils.getString(isOwner ? R.string.sure_disband_room : R.string.sure_leave_room))
                        .setShowCancel(true)
                        .setCancelOutside(true);
                disbandDialog.show();
            } else {
                getPresenter().leaveSeat(gameId, 0L);
                finish();
            }
        } else {
            // Outside a room, closing plays the back sound instead of the click sound and leaves
            // the screen directly.
            SoundManager.playCloseSound();
            getPresenter().leaveSeat(gameId, 0L);
            finish();
        }
    }

    /**
     * Stores the filter and rebuilds visibleRooms from allRooms, then strips non-matching rooms.
     * It returns at once if the view is unbound. Filters 1 and 3 return without notifying when
     * allRooms is empty, so the caller must notify the adapter in that case.
     */
    private void applyFilter(int filterType) {
        if (!getBindFlag()) return;
        this.filterType = filterType;
        //恢复全部
        visibleRooms.clear();
        // Resetting visibility first means filters 1 to 3 always show the list, and only filter 4
        // can bring back the no-result view.
        visibleRooms.addAll(allRooms);
        llNoSearchResult.setVisibility(View.GONE);
        rcyRooms.setVisibility(View.VISIBLE);

        // Hide playing: removes rooms whose status equals the RUNNING value from HallProtobuf.
        if (this.filterType == 1) {
            filterCreatorId = 0;
            if (visibleRooms == null || visibleRooms.isEmpty()) {
                return;
            }
            // Removing inside for-each is allowed because CopyOnWriteArrayList iterates over a
            // snapshot taken when the loop started.
            for (VipRoomInfo VipRoomInfo : visibleRooms) {
                if (VipRoomInfo.getRoomStatus() == HallProtobuf.RoomStatus.RUNNING.getNumber()) {
                    visibleRooms.remove(VipRoomInfo);
                }
            }
            adapter.notifyDataSetChanged();
        } else if (this.filterType == 2) {
            filterCreatorId = 0;
            //显示全部
            visibleRooms.clear();
            visibleRooms.addAll(allRooms);
            adapter.notifyDataSetChanged();
        } else if (this.filterType == 3) {
            filterCreatorId = 0;
            //只显示可观战的进行中房间
            if (visibleRooms == null || visibleRooms.isEmpty()) {
                return;
            }
            for (VipRoomInfo VipRoomInfo : visibleRooms) {
                if (!VipRoomInfo.isCanBeWatch() || VipRoomInfo.getRoomStatus() != HallProtobuf.RoomStatus.RUNNING.getNumber()) {
                    visibleRooms.remove(VipRoomInfo);
                }
            }
            adapter.notifyDataSetChanged();
        } else if (this.filterType == 4) {
            //过滤指定用户的房间
            if (visibleRooms == null || visibleRooms.isEmpty()) {
                // With no rooms to search, the no-result view is shown unless the user's own room
                // was created by the searched id.
                if (currentRoom != null && currentRoom.getCreatePrettyId() == filterCreatorId) {
                    llNoSearchResult.setVisibility(View.GONE);
                    rcyRooms.setVisibility(View.VISIBLE);
                } else {
                    llNoSearchResult.setVisibility(View.VISIBLE);
                    rcyRooms.setVisibility(View.GONE);
                }
                return;
            }
            // Matches on createPrettyId, the same id the user typed into IdFilterDialog.
            for (VipRoomInfo room : visibleRooms) {
                //用careatePrettyId判断
                if (room.getCreatePrettyId() != filterCreatorId) {
                    visibleRooms.remove(room);
                }
            }
            // If nothing matches, the list stays visible only when the user's own room matches the
            // id; otherwise the no-result view replaces it.
            if (visibleRooms.isEmpty()) {
                if (currentRoom != null && currentRoom.getCreatePrettyId() == filterCreatorId) {
                    llNoSearchResult.setVisibility(View.GONE);
                    rcyRooms.setVisibility(View.VISIBLE);
                } else {
                    llNoSearchResult.setVisibility(View.VISIBLE);
                    rcyRooms.setVisibility(View.GONE);
                }

            } else {
                llNoSearchResult.setVisibility(View.GONE);
                rcyRooms.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Tab selection is passed to LobbyCallbackHelper with this fragment as the caller.
     */
    @Override
    public void onTabSelected(int tab) {
        LobbyNavigator.showTab(this, tab);
    }

    /**
     * Marks the error as shown, so later disconnect events skip the reconnect flow. It cancels the
     * delayed copy of itself, closes the reconnect countdown and shows one confirm dialog.
     * Confirming leaves the screen only if it is still on top.
     */
    private void showConnectFailedDialog() {
        loginErrorShown = true;
        mainHandler.removeCallbacksAndMessages(null);
        if(reconnectDialog != null) reconnectDialog.dismiss();
        // Both the 30-second mainHandler task and the reconnect countdown call this method, so the
        // isShowing check keeps a second dialog from stacking.
        if (timeoutDialog != null && timeoutDialog.isShowing()) return;
        timeoutDialog = new ConfirmDialog(getActivityContext(), new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                if (SessionHub.getInstance().getLobbyView().getTopFragment() instanceof VipRoomFragment) {
                    finish();
                }
            }
        }).setContent(ResourceUtils.getString(R.string.check_connecttion)).setConfirmText(ResourceUtils.getString(R.string.confirm)).setShowCancel(false);
        timeoutDialog.setBindFragment(this);
        timeoutDialog.show();
    }

    @Override
    public int pageEventId() {
        return 100037;
    }

    /**
     * Event 20 is handled as a lost connection while in a room. It is ignored during a game,
     * outside a room, when another screen is on top, or when logged out.
     */
    @Override
    public void onEventMainThread(Message2 eventMessage) {
        super.onEventMainThread(eventMessage);
        if(eventMessage.what == 20){
            Logger.d("jdoe", "vip 房间断线。。。" + gameStarted + "   " + currentRoom);
            if (isVipRoomOnTop() && UserManager.getInstance().isLoggedIn()) {
                // Returning early when currentRoom is null also stops repeats, because
                // onRoomChanged(null) on the next line clears it.
                if (gameStarted || currentRoom == null) return;
                showRoomInfo(null);
                if (loginErrorShown) return;
                if (!isVipRoomOnTop()) return;
                // If the reconnect dialog is already up, its own countdown is running, so no
                // second timer is queued.
                if (reconnectDialog == null || reconnectDialog.isShowing()) return;
                // Backup timer for the failure dialog. It also fires when the countdown is not
                // shown because the app is in the background; onLoginResponse cancels it.
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showConnectFailedDialog();
                    }
                }, 30 * 1000);
                if (!isActivityFinishing()) {
                    reconnectDialog.show();
                }
            }
        }
    }

    /**
     * Forwards visibility changes to the room panel.
     */
    @Override
    public void onHide() {
        super.onHide();
        if (vipMyRoomView != null) vipMyRoomView.setHide();
    }

    @Override
    public void onShow() {
        super.onShow();
        if (vipMyRoomView != null) vipMyRoomView.show();
    }

    /**
     * Scroll listeners are removed before super so no scroll callback reaches views being torn
     * down. Afterwards all three handlers are cleared so no posted refresh, timeout or reconnect
     * task runs against a destroyed view.
     */
    @Override
    public void onDestroyView() {
        rcyRooms.clearOnScrollListeners();
        super.onDestroyView();
        adapter.release();
        if (watchDialog != null) {
            watchDialog.dismiss();
            watchDialog.setCompleteCallback(null);
            watchDialog.setBindFragment();
        }
        refreshHandler.removeCallbacksAndMessages(null);
        mainHandler.removeCallbacksAndMessages(null);
        uiHandler.removeCallbacksAndMessages(null);
        if (reconnectDialog != null) {
            reconnectDialog.dismiss();
            reconnectDialog.setCompleteCallback(null);
            reconnectDialog.setBindFragment();
        }
        SessionHub.getInstance().getLobbyView().setResultCallback(this);
    }

    /**
     * A successful login cancels the pending failure dialog, reloads the room list and closes the
     * reconnect countdown.
     */
    @Override
    public void onLoginResponse(HallProtobuf.LoginResponse resp) {
        mainHandler.removeCallbacksAndMessages(null);
        getPresenter().getRoomList(gameId);
        if (reconnectDialog != null) {
            reconnectDialog.dismiss();
        }
    }

    /**
     * Shows the connection-failed dialog only while the user is in a room and no game has started;
     * otherwise it does nothing.
     */
    @Override
    public void onRefreshComplete() {
        if (gameStarted || currentRoom == null) {
            return;
        }
        mainHandler.removeCallbacksAndMessages(null);
        Logger.d("jdoe", "onLoginError....................");
        showConnectFailedDialog();
    }

    /**
     * Shown only for Ludo; the dialog cannot be cancelled with back, and confirming closes this
     * screen.
     */
    @Override
    public void onJoinRestricted() {
        if (gameId == GameType.LUDO.getId()) {
            new ConfirmDialog(getActivityContext(), new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    })
                    .setContent(ResourceUtils.getString(R.string.G_1492_0228))
                    .setShowCancel(false)
                    .setCancelOutside(true)
                    .setBackCancelable(false)
                    .setConfirmText(ResourceUtils.getString(R.string.ok))
                    .show();
        }
    }

    @Override
    public void refreshRoomList() {
        getPresenter().getRoomList(gameId);
    }

    @Override
    public void onLeaveRoom() {
        showRoomInfo(null);
    }

    @Override
    public void showError(String error) {
        ToastUtil.showShort(error);
    }

    @Override
    public void showSeatError(int gameId, String error) {
        ToastUtil.showShort(error);
    }

    @Override
    public void onEnterRoomSuccess() {
        if (joinGameDialog != null) {
            joinGameDialog.dismiss();
        }
        if (hostGameDialog != null) {
            hostGameDialog.dismiss();
        }
    }

    @Override
    public void dismissDialog() {
        uiHandler.removeCallbacksAndMessages(TOKEN_GAME_START);
    }

    @Override
    public void showLoading() {
        SessionHub.getInstance().getLobbyView().showLoading();
    }

    @Override
    public void hideLoading() {
        SessionHub.getInstance().getLobbyView().dismissSpinner();
    }
}
