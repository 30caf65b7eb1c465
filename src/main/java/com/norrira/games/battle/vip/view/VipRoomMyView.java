/*
 * Shows the waiting panel of a VIP game room: room id, bet, first-place prize, mode, a row of four
 * seat views, start and quit controls, and a ready countdown. Room data enters through
 * updateRoomInfo or applyRoomInfo, which store the VipRoomInfo and pass it on to the setters. The
 * seat and state setters lead into refreshButtons, which picks the visible controls, reports a
 * 0/1/2 state to the listener and starts or stops the countdown. Two MainHandlers hold the pending
 * countdown ticks and the bubble auto-dismiss. release clears both, along with the popup, dialog
 * and looping animations, and runs on detach and whenever the view is made invisible or gone.
 * maxPlayerNum must be set before setRoomPlayers lays out the seats.
 */
package com.norrira.games.battle.vip.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.battle.vip.entity.VipRoomInfo;
import com.norrira.games.battle.vip.entity.VipSeatInfo;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.protobuf.HallProtobuf;

import java.util.List;

import app.util2.Logger2;
import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.FormatUtils;
import app.util2.LocaleUtils;
import util.MainHandler;
import app.util2.DialogHelper;

import app.vip.room.VipRoomPresenter;
import app.vip.room.VipRoomHelper;

import tracking.ButtonStateHelper;
import tracking.CollectionUtils2;
import tracking.ToastUtil;

import app.game.ServiceRegistry;
import app.session.UserManager;

public class VipRoomMyView extends RelativeLayout {

    public StrokeTextView roomIdText;
    public StrokeTextView betText;
    public StrokeTextView rank1BetText;
    public LinearLayout seatContainer;
    public StrokeButton startButton;
    public LinearLayout startLayout;
    public ImageView magicImage;
    public StrokeTextView readyStartText;
    public LinearLayout readyLayout;
    public StrokeTextView readyTimeText;
    public StrokeTextView typeText;
    public ImageView quitImage;
    /**
     * Quit confirmation, kept in a field so refreshButtons and release can dismiss it if the game
     * starts or the view is torn down while it is open.
     */
    public NoteDialog confirmDialog;
    /**
     * Current expression bubble; showExpression replaces it, and the delayed dismiss runnable
     * reads this field when it runs.
     */
    public PopupWindow popupWindow;
    public boolean isRoomOwner;
    public VipRoomPresenter presenter;
    /**
     * Drives the one-second ready countdown ticks; cleared when a new countdown starts, when the
     * game starts, or when release runs.
     */
    public MainHandler countdownHandler = new MainHandler();
    /**
     * Holds only the 2-second auto-dismiss of the expression bubble.
     */
    public MainHandler popupHandler = new MainHandler();
    public ObjectAnimator readyAnimator;
    public List<VipSeatInfo> playerList;
    /**
     * Number of seated players, capped at 4; the start button is enabled only when it is above 1.
     */
    public int playerCount;
    public Context context;
    public VipRoomInfo vipRoomInfo;
    public OnRoomStateListener stateListener;
    public boolean gameStart;
    /**
     * Set by setHide and cleared by show; while true, expressions are not shown and
     * setVisibility(VISIBLE) leaves the seats locked.
     */
    public boolean hidden = false;
    public boolean destroyed; // 生命周期状态
    /**
     * Mirrors whether the room status is RUNNING, via updateRoomInfo; it blocks quitting and takes
     * priority over ready in refreshButtons.
     */
    public boolean start;
    public boolean running;
    /**
     * True once the seat count reaches maxPlayerNum; it makes refreshButtons run the 10-second
     * countdown.
     */
    public boolean ready;
    public int maxPlayerNum;

    public VipRoomMyView(Context context) {
        this(context, null);
    }

    public VipRoomMyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipRoomMyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    // 核心状态管理
    private void setRoomOwner(boolean roomOwner) {
        isRoomOwner = roomOwner;
        refreshButtons();
    }

    /**
     * Tears down everything that could still fire after the view is gone: the bubble and its
     * pending dismiss, the countdown ticks, the confirm dialog, and the looping scale animations.
     * Every seat is also locked.
     */
    public final void release() {
        // 回收资源
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupHandler.removeCallbacksAndMessages(null);
        countdownHandler.removeCallbacksAndMessages(null);
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        clearSeats();
        destroyed = true;
        if (readyAnimator != null) {
            readyAnimator.removeAllListeners();
            readyAnimator.pause();
            readyAnimator.cancel();
        }
        // The looping animators live in the views' tags, so they are cancelled through
        // cancelAnimation rather than through a field.
        cancelAnimation(readyStartText);
        cancelAnimation(readyTimeText);
    }

    /**
     * Binds the child views, wires the start and quit clicks, and builds the seat row. The
     * three-argument constructor calls it, so every constructor path runs it.
     */
    public final void initView(Context context) {
        this.context = context;
        inflate(context, R.layout.vip_room_my_view, this);
        quitImage = findViewById(R.id.iv_quit);
        roomIdText = findViewById(R.id.tv_room_id);
        betText = findViewById(R.id.tv_bet);
        rank1BetText = findViewById(R.id.tv_rank1_bet);
        seatContainer = findViewById(R.id.ll_seat_view);
        startButton = findViewById(R.id.btn_start);
        startLayout = findViewById(R.id.ll_start);
        magicImage = findViewById(R.id.iv_magic);
        readyStartText = findViewById(R.id.tv_ready_start);
        readyLayout = findViewById(R.id.fl_ready_start);
        readyTimeText = findViewById(R.id.tv_ready_time);
        typeText = findViewById(R.id.tv_type);
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger2.info("luzhi",
                             "按钮被点击。。。。。。。。。");
                // Without a presenter the click only logs. With one, it asks for fresh seat info
                // for the current room, which assumes vipRoomInfo has already been applied.
                if (presenter != null) {
                    presenter.requestSeatInfo(vipRoomInfo.getGameId(),
                                              vipRoomInfo.getRoomId());
                }
            }
        });
        quitImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving is refused with a toast once the room has started or gameStart was set
                // from outside.
                if (start || gameStart) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.game_is_ready));
                    return;
                }
                // The owner is asked to disband and other players to leave; confirming either
                // prompt calls leaveSeat with the current game and room ids.
                confirmDialog = new NoteDialog(context,
                                               new NoteDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        if (presenter != null) {
                            presenter.leaveSeat(vipRoomInfo.getGameId(),
                                                vipRoomInfo.getRoomId());
                        }
                    }
                }).setContentText(isRoomOwner ?
                        ResourceUtils.getString(R.string.sure_disband_room) :
                        ResourceUtils.getString(R.string.sure_leave_room))
                        .setShowNoButton(true).setShowYesButton(true);
                confirmDialog.show();
            }
        });
        // Builds four seat views, 55 dp wide with a 4 dp start margin, but only when the inflated
        // layout holds fewer than four children. setRoomPlayers later casts children 0 to 3 to
        // VipRoomSeatView, so the row must hold four of them.
        if (seatContainer.getChildCount() < 4) {
            seatContainer.removeAllViews();
            for (int i = 0; i < 4; i++) {
                VipRoomSeatView seatView = new VipRoomSeatView(context, true);
                LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(ScreenUtils.dpToPx(context, 55),
                                         LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMarginStart(ScreenUtils.dpToPx(context, 4));
                seatView.setLayoutParams(layoutParams);
                // Direction follows the locale: right-to-left when Arabic, so seat 0 appears on
                // the right.
                seatContainer
                        .setLayoutDirection(LocaleUtils.isArabic() ? View.LAYOUT_DIRECTION_RTL :
                                                    View.LAYOUT_DIRECTION_LTR);
                seatContainer.addView(seatView);
            }
        }
    }

    /**
     * Calls lockPopups on every seat; used by setHide and release, and undone by
     * stopSeatAnimations.
     */
    public final void clearSeats() {
        int childCount = seatContainer.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                VipRoomSeatView seatView =
                        (VipRoomSeatView) seatContainer.getChildAt(i);
                seatView.lockPopups();
            }
        }
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isStart() {
        return start;
    }

    public void show() {
        hidden = false;
        stopSeatAnimations();
    }

    /**
     * Passes the flag to setHeadScrolling on each visible seat; seats made invisible beyond
     * maxPlayerNum are skipped.
     */
    public void onScrollStateChanged(boolean stable) {// 是否正在滚动
        Logger2.info("luzhi", "滚动状态发生变化2.。。。");
        int childCount = seatContainer.getChildCount();

        for (int i = 0; i < childCount; i++) {
            VipRoomSeatView seatView =
                    (VipRoomSeatView) seatContainer.getChildAt(i);
            if (seatView != null && seatView.getVisibility() == View.VISIBLE) {
                seatView.setHeadScrolling(stable);
            }
        }
    }

    /**
     * Shows a 2-second bubble above a seat. Each of the three greeting phrases is accepted in
     * several languages and replaced by the current locale's string; any other text is shown as
     * received.
     */
    public final void showExpression(VipRoomSeatView targetView,
            String id) {// showExpression用于显示对话框气泡。
        String text, id2;
        switch (id) {
            case "Hello!":
            case "مرحبا!":
            case "ہیلو!":
                id2 = ResourceUtils.getString(R.string.expression_hello);
                text = id2;
                break;
            case "يلا!":
            case "Go!":
            case "جاؤ!":
                id2 = ResourceUtils.getString(R.string.expression_go);
                text = id2;
                break;
            case "Bye!":
            case "وداعا!":
            case "الوداع!":
                id2 = ResourceUtils.getString(R.string.expression_bye);
                text = id2;
                break;
            default:
                text = id;
                break;
        }
        // Only one bubble exists at a time, so an open one is closed before the new one is built.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // 避免二次点击时，第一次的自动消失回调还是让这次气泡提前消掉了
        popupHandler.removeCallbacksAndMessages(null);

        // Fixed 61 x 41 dp bubble, inflated against a throwaway FrameLayout parent so its layout
        // params resolve without being attached.
        popupWindow = new PopupWindow(ScreenUtils.dpToPx(getContext(), 61),
                                      ScreenUtils.dpToPx(getContext(), 41));
        View contentView =
                LayoutInflater.from(getContext()).inflate(R.layout.pop_msg,
                                                          new FrameLayout(
                                                                  getContext()),
                                                          false);
        StrokeTextView contentTv = contentView.findViewById(R.id.tv_content);
        contentTv.setText(text);
        popupWindow.setContentView(contentView);
        DialogHelper.applyStyle(contentView);
        contentView
                .setLayoutDirection(LocaleUtils.isArabic() ? View.LAYOUT_DIRECTION_RTL :
                                            View.LAYOUT_DIRECTION_LTR);
        // The bubble's left x is the seat's screen x, and its y is 32 dp above the seat's top. For
        // example, a seat at (200, 500) px with 3 px per dp puts the bubble at (200, 404).
        int[] location = new int[2];
        targetView.getLocationOnScreen(location);
        Logger2.info("luzhi", "targetView 位置" + location[0]);

        // Anchored to the decor view of the activity that ServiceRegistry reports, not to this
        // view's own window.
        Activity currentActivity = ServiceRegistry.getInstance().getPreferences().getActivity();
        View decorView = currentActivity.getWindow().getDecorView();
        popupWindow
                .showAtLocation(decorView, Gravity.TOP | Gravity.START, location[0], location[1] -
                        ScreenUtils.dpToPx(getContext(), 32));
        // 自动2秒消失
        popupHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                popupWindow.dismiss();
            }
        }, 2000);
    }

    /**
     * Finds the seat whose player idx matches and shows the bubble there. Nothing happens if there
     * are no seats, no seat matches, or the panel is hidden.
     */
    public void showPlayerExpression(int playerIdx, String id) {
        if (seatContainer.getChildCount() <= 0) {
            return;
        }
        VipRoomSeatView targetView = null;
        int childCount = seatContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            VipRoomSeatView seatView =
                    (VipRoomSeatView) seatContainer.getChildAt(i);
            if (seatView.player != null &&
                    seatView.player.getIdx() == playerIdx) {
                targetView = seatView;
                break;
            }
        }
        if (targetView == null) {
            return;
        }
        if (hidden) {// 不显示动画  防止控件没有显示
            return;
        }
        showExpression(targetView, id);
    }

    /**
     * Full refresh from a room update: start and running both mirror whether the status equals
     * RUNNING. Because setStart re-applies the room info, the fields are applied twice per call.
     */
    public void updateRoomInfo(
            VipRoomInfo vipRoomInfo) {
        applyRoomInfo(vipRoomInfo);
        setStart(vipRoomInfo.getRoomStatus() ==
                         HallProtobuf.RoomStatus.RUNNING.getNumber());
        setRunning(vipRoomInfo.getRoomStatus() ==
                           HallProtobuf.RoomStatus.RUNNING.getNumber());
    }

    /**
     * Stores the room first because setRoomType and setRoomPlayers read this.vipRoomInfo.
     * setMaxPlayerNum must run before setRoomPlayers, which uses maxPlayerNum to split the seats
     * into taken, empty and hidden ones.
     */
    public final void applyRoomInfo(VipRoomInfo vipRoomInfo) {
        this.vipRoomInfo = vipRoomInfo;
        setMagic(this.vipRoomInfo
                         .isMagic());
        // The owner is the player whose idx matches the room's creator idx.
        setRoomOwner(this.vipRoomInfo.getCreateIdx() ==
                UserManager.getInstance().getBasicInfo().getIdx());
        setMaxPlayerNum(this.vipRoomInfo.getMaxPlayerNum());
        setRoomID(vipRoomInfo);
        setRoomBet(vipRoomInfo.getRoomBet());
        // The first-place prize is computed by VipRoomHelper from the whole room info.
        setRank1Bet(VipRoomHelper
                            .calculatePrize(vipRoomInfo));
        setRoomPlayers(vipRoomInfo.getSeatInfoList());
        setRoomType(vipRoomInfo
                            .getRoomType());
    }

    /**
     * Chooses the controls by priority. A RUNNING room hides both the start and ready areas.
     * Otherwise, ready or start hides the start area and disables the button. Otherwise, the owner
     * sees the start button and other players only the bet, with the button enabled when more than
     * one player is seated.
     */
    public final void refreshButtons() {
        if (vipRoomInfo != null && vipRoomInfo.getRoomStatus() ==
                HallProtobuf.RoomStatus.RUNNING.getNumber()) {
            startLayout.setVisibility(View.GONE);
            readyLayout.setVisibility(View.GONE);
        } else if (ready || start) {
            ButtonStateHelper.setNormalButtonState(startButton, false);
            startLayout.setVisibility(View.GONE);
        } else {
            if (isRoomOwner) {
                startLayout.setVisibility(View.VISIBLE);
                startButton.setVisibility(View.VISIBLE);
                betText.setVisibility(View.VISIBLE);
                readyLayout.setVisibility(View.GONE);
            } else {
                startLayout.setVisibility(View.VISIBLE);
                startButton.setVisibility(View.GONE);
                betText.setVisibility(View.VISIBLE);
                readyLayout.setVisibility(View.GONE);
            }
            if (playerCount > 1) {
                ButtonStateHelper.setNormalButtonState(startButton, true);
            } else {
                ButtonStateHelper.setNormalButtonState(startButton, false);
            }
        }

        // Reports 2 for start, 1 for ready and 0 otherwise; start wins when both flags are set.
        if (stateListener != null) {
            if (start) {
                stateListener.onStateChanged(2); // 已开始
            } else if (ready) {
                stateListener.onStateChanged(1); // 准备中
            } else {
                stateListener.onStateChanged(0); // 正常
            }
        }
        // The same priority drives the countdown. Starting stops the ticks and closes the quit
        // dialog, ready starts a 10-second countdown, and the plain state stops the pulsing
        // animations.
        if (start) {
            if (confirmDialog != null) {
                confirmDialog.dismiss();
            }
            countdownHandler.removeCallbacksAndMessages(null);
            cancelAnimation(readyStartText);
            cancelAnimation(readyTimeText);
        } else if (ready) {
            // Re-entering ready while the label still pulses is ignored inside showReadyCountdown,
            // so repeated refreshes do not reset the timer.
            showReadyCountdown(10 * 1000, ResourceUtils
                    .getString(R.string.ready_to_start) + "...");
        } else {
            cancelAnimation(readyStartText);
            cancelAnimation(readyTimeText);
        }
    }

    /**
     * Acts only on an animator stored in the view's tag by setScaleAnimation. cancel runs before
     * removeAllListeners so the cancel listener can still detach the attach-state listener. The
     * tag keeps the cancelled animator, whose isStarted is then false.
     */
    public final void cancelAnimation(View targetView) {
        if (targetView.getTag() instanceof ObjectAnimator) {
            ObjectAnimator animation =
                    (ObjectAnimator) targetView.getTag();
            animation.cancel();
            animation.removeAllListeners();
        }
    }

    /**
     * Reverses clearSeats by calling unlockPopups on every seat; called from show, and from
     * setVisibility(VISIBLE) when the panel is not hidden.
     */
    public final void stopSeatAnimations() {
        int childCount = seatContainer.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                VipRoomSeatView seatView =
                        (VipRoomSeatView) seatContainer.getChildAt(i);
                seatView.unlockPopups();
            }
        }
    }

    /**
     * Shows the label with pulsing text and counts down once per second. With millis 10000 the
     * text shows (10), then (9) down to (1); the tick that reaches 0 shows (0) and posts no more,
     * so there are ten ticks in all.
     */
    public void showReadyCountdown(
            final long millis, String seconds) { //  showReadyCountdown用于显示倒计时
        // A started animator in the label's tag means a countdown is already running, so the call
        // returns without resetting it.
        Object tag = readyStartText.getTag();
        if (tag instanceof ObjectAnimator &&
                ((ObjectAnimator) tag).isStarted()) {
            return;
        }
        startLayout.setVisibility(View.GONE);
        readyStartText.setText(seconds);
        setScaleAnimation(readyStartText, 1f, 1.1f);
        setScaleAnimation(readyTimeText, 1f, 1.1f);
        readyLayout.setVisibility(View.VISIBLE);
        readyStartText.setVisibility(View.VISIBLE);
        readyTimeText.setText("(" + millis / 1000 + ")");
        // Drops any older tick chain so two countdowns never decrement the same text.
        countdownHandler.removeCallbacksAndMessages(null);
        countdownHandler.postDelayed(new Runnable() {
            // Each runnable keeps its own remaining time, which is decremented before it is
            // displayed.
            private long remainingMillis = millis;

            @Override
            public void run() {
                remainingMillis -= 1000;
                readyTimeText.setText("(" + remainingMillis / 1000 + ")");
                if (remainingMillis < 1000) {
                    return;
                }
                countdownHandler.postDelayed(this, 1000);
            }
        }, 1000);
    }

    public List<VipSeatInfo> getPlayerList() {
        return playerList;
    }

    public VipRoomInfo getVipRoomInfo() {
        return vipRoomInfo;
    }

    /**
     * Detaching releases everything, so the handlers and animators do not outlive the window.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    public void setGameStart(boolean gameStart) {
        this.gameStart = gameStart;
    }

    /**
     * Marks the panel hidden: closes the bubble and locks the seats. Later expressions and VISIBLE
     * calls leave the seats alone until show clears the flag.
     */
    public void setHide() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        clearSeats();
        hidden = true;
    }

    public void setMagic(boolean isMagic) {
        if (isMagic) {
            magicImage.setVisibility(View.VISIBLE);
        } else {
            magicImage.setVisibility(View.GONE);
        }
    }

    /**
     * Values above 4 are clamped; for example, 6 becomes 4. Below 4, the extra seats are made
     * invisible in setRoomPlayers.
     */
    public void setMaxPlayerNum(int maxPlayerNum) {
        Logger2.infoWithDefaultTag("房间最大人数。。。" + maxPlayerNum);
        this.maxPlayerNum = maxPlayerNum; // 最多显示4个座位
        if (this.maxPlayerNum > 4) {
            this.maxPlayerNum = 4;
        }
    }

    public void setOnRoomStateListener(OnRoomStateListener listener) {
        this.stateListener = listener;
    }

    /**
     * A zero prize shows the label followed by " --"; any other value is formatted by FormatUtils.
     */
    public void setRank1Bet(long rank1Bet) {
        if (rank1Bet == 0) {
            rank1BetText.setText(ResourceUtils.getString(R.string.G_1480_0050) +
                                         " --");
        } else {
            rank1BetText.setText(ResourceUtils
                                         .getString(R.string.G_1480_0050) + " " +
                                         FormatUtils
                                                 .formatCount(rank1Bet));
        }
    }

    /**
     * Refreshes at once, so setting ready to true starts the countdown.
     */
    public void setReady(boolean ready) {
        this.ready = ready;
        refreshButtons();
    }

    public void setRoomBet(long roomBet) {
        betText.setText(ResourceUtils.getString(R.string.G_1472_0012) + " " +
                                FormatUtils.formatCount(roomBet));
    }

    /**
     * Shows the creator's pretty id when the creator is seated and has a non-zero one; otherwise
     * it shows the raw creator idx. If several seats match, the last one wins.
     */
    public void setRoomID(VipRoomInfo vipRoomInfo) {
        long prettyId = 0;
        if (vipRoomInfo != null &&
                vipRoomInfo.getCreateIdx() > 0) {
            if (CollectionUtils2.isNotEmpty(vipRoomInfo.getSeatInfoList())) {
                for (VipSeatInfo vipSeatInfo : vipRoomInfo.getSeatInfoList()) {
                    if (vipSeatInfo.getPlayer() != null &&
                            vipSeatInfo.getPlayer().getIdx() ==
                                    vipRoomInfo.getCreateIdx()) {
                        prettyId = vipSeatInfo.getPlayer().getPrettyId();
                    }
                }
            }
        }
        roomIdText.setText(ResourceUtils.getString(R.string.ludo_room_id) +
                                   ": " +
                                   (prettyId == 0 ? vipRoomInfo.getCreateIdx() :
                                            prettyId));
    }

    /**
     * Lays out the seat row in three bands. Indices below playerCount get players, those up to
     * maxPlayerNum show as empty, and the rest up to 4 are cleared and made invisible. For
     * example, max 3 with 2 players fills seats 0 and 1, leaves seat 2 empty and hides seat 3.
     */
    public void setRoomPlayers(List<VipSeatInfo> psInfoList) {
        // Closes any open bubble before the seats change under it.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        this.playerList = psInfoList;
        playerCount = 0;
        if (playerList != null && !playerList.isEmpty()) {// 说明房间里面有人
            playerCount = playerList.size();
            if (playerCount > 4) {
                playerCount = 4;
            }
            if (playerCount > 1) {
                ButtonStateHelper.setNormalButtonState(startButton, true);
            } else {
                ButtonStateHelper.setNormalButtonState(startButton, false);
            }
            // Ready is written both here and on the shared VipRoomInfo, and setReady starts the
            // countdown through refreshButtons. With max 2 and 2 players this becomes true. An
            // empty list never touches ready.
            if (playerCount >= maxPlayerNum) { // 可以进行游戏
                setReady(true);
                vipRoomInfo.setReady(true);
            } else {
                setReady(false);
                vipRoomInfo.setReady(false);
            }
            for (int i = 0; i < playerCount; i++) {
                VipSeatInfo svInfo = playerList.get(i);
                VipRoomSeatView seatView =
                        (VipRoomSeatView) seatContainer.getChildAt(i);
                seatView.setVisibility(View.VISIBLE);
                seatView.setVipRoomInfo(vipRoomInfo);
                seatView.setPlayer(svInfo);
                seatView.setPsInfoList(playerList);
                seatView.setVipRoomPresenter(presenter);
                // Newly placed players start with head scrolling off; onScrollStateChanged changes
                // it later.
                seatView.setHeadScrolling(false);
            }
        }
        if (playerCount < maxPlayerNum) { // 空座位
            for (int i = playerCount; i < maxPlayerNum; i++) {
                VipRoomSeatView seatView =
                        (VipRoomSeatView) seatContainer.getChildAt(i);
                // Empty seats still receive the room, the list and the presenter, so they stay
                // tied to the current room.
                seatView.setVipRoomInfo(vipRoomInfo);
                seatView.setPlayer(null);
                seatView.setVisibility(View.VISIBLE);
                seatView.setPsInfoList(playerList);
                seatView.setVipRoomPresenter(presenter);
            }
        }
        if (maxPlayerNum < 4) { // 隐藏超出人数上限的座位
            for (int i = maxPlayerNum; i < 4; i++) {
                VipRoomSeatView seatView =
                        (VipRoomSeatView) seatContainer.getChildAt(i);
                // A missing child ends the whole method, leaving the later seats untouched.
                if (seatView == null) {
                    return;
                }
                seatView.setVipRoomInfo(null);
                seatView.setVipRoomPresenter(null);
                seatView.setPsInfoList(null);
                seatView.setPlayer(null);
                seatView.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * For domino, CLASSIC gets one label and every other mode, including an unknown one, gets the
     * other. For other games each of the four known modes has its own label, and an unmatched mode
     * leaves the text empty after the prefix.
     */
    public void setRoomType(int roomType) {
        GameTypeConstant.LudoMode mode = GameTypeConstant.LudoMode
                .getMode(roomType);
        String type = "";
        if (vipRoomInfo
                .getGameId() == GameTypeConstant.GameType.DOMINO.getId()) {
            if (mode == GameTypeConstant.LudoMode.CLASSIC) {
                type = ResourceUtils.getString(R.string.domino_drew_game);
            } else {
                type = ResourceUtils.getString(R.string.domino_all_five);
            }
        } else {
            if (mode == GameTypeConstant.LudoMode.CLASSIC) {
                type = ResourceUtils.getString(R.string.match_class);
            }
            if (mode == GameTypeConstant.LudoMode.MASTER) {
                type = ResourceUtils.getString(R.string.master);
            }
            if (mode == GameTypeConstant.LudoMode.QUICK) {
                type = ResourceUtils.getString(R.string.quick);
            }
            if (mode == GameTypeConstant.LudoMode.ARROW) {
                type = ResourceUtils.getString(R.string.G_1350_3);
            }
        }
        typeText.setText(ResourceUtils.getString(R.string.mode_vip_room) + ": " +
                                 type);// 加个前缀
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    /**
     * Starts an endless 1200 ms back-and-forth animation between initScale and finalScale,
     * replacing and cancelling any earlier one on the view. The update listener applies each value
     * as X and Y scale and fades alpha: with 1 to 1.1, a value of 1.0 gives alpha 1.0 and 1.1
     * gives 0.5, so the text fades as it grows.
     */
    public void setScaleAnimation(View targetView, float initScale,
            float finalScale) {
        cancelAnimation(targetView);
        ObjectAnimator animation =
                ObjectAnimator.ofFloat(targetView, "translationX", initScale,
                                       finalScale)
                        .setDuration(1200); // 创建动画
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Updates stop touching the view once it leaves the window.
                if (!targetView.isAttachedToWindow()) {
                    return;
                }
                float value = (float) animation.getAnimatedValue();
                // 透明度逐渐降低
                targetView.setAlpha(0.5f + 0.5f *
                                            ((finalScale - value) /
                                                    (finalScale - initScale)));
                targetView.setScaleX(value);
                targetView.setScaleY(value);
            }
        });
        animation.setRepeatMode(ValueAnimator.REVERSE); // 向回走
        animation.setRepeatCount(ValueAnimator.INFINITE);
        animation.start();
        // Detaching the view cancels its animator. The listener is removed when the animator is
        // cancelled.
        final View.OnAttachStateChangeListener attachListener =
                new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        animation.cancel();
                        animation.removeAllListeners();
                    }
                };
        targetView.addOnAttachStateChangeListener(attachListener);
        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator a) {
                targetView.removeOnAttachStateChangeListener(attachListener);
            }
        });
        // cancelAnimation and showReadyCountdown find the animator through this tag.
        targetView.setTag(animation);
    }

    /**
     * Stores start on the room as well and re-applies the whole room, so the buttons, seats and
     * listener all see the new flag. With no room yet, only the buttons are refreshed.
     */
    public void setStart(boolean start) {
        this.start = start;
        if (vipRoomInfo != null) {
            vipRoomInfo.setStart(start);
            applyRoomInfo(vipRoomInfo);
        } else {
            refreshButtons();
        }
    }

    public void setVipRoomPresenter(VipRoomPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Hiding with INVISIBLE or GONE releases everything, including setting destroyed. Making the
     * view VISIBLE unlocks the seats unless setHide marked the panel hidden.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == INVISIBLE || visibility == GONE) {
            release();
        }
        if (visibility == View.VISIBLE) {
            if (!hidden) {
                stopSeatAnimations();
            }
        }
    }

    /**
     * Receives the 0/1/2 state on every refreshButtons call, so it may see the same value several
     * times in a row.
     */
    public interface OnRoomStateListener {
        void onStateChanged(int state); // 0为初始状态    1为准备中       2为以开始
    }
}
