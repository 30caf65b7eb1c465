/*
 * Shows a player's own view of a VIP game room, with up to four seat views, the room id, stake,
 * first-place prize and mode label, plus start, quit and auto-start countdown controls. Room data
 * enters through updateRoomInfo or bindRoomInfo. It fans out to setters that fill the labels and
 * seats, and each of these flows into refreshControls. refreshControls derives which controls show
 * from the running status, the ready and started flags, ownership and the count of seated players,
 * and reports a 0/1/2 state to the listener. Chat bubbles, the countdown and the pulse animations
 * run on two main-thread handlers and animators stored in view tags. release, reached on detach or
 * when the view is made invisible or gone, stops all of them.
 */
package com.norrira.games.battle.vip.jackaroo.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import app.vip.room.VipRoomHelper;

import app.vip.room2.VipRoomPresenter;

import tracking.ButtonStateHelper;
import tracking.CollectionUtils2;
import tracking.ToastUtil;

import app.session.UserManager;

import app.game.ServiceRegistry;

public class JackarooVipRoomMyView extends RelativeLayout {
    public LinearLayout seatContainer;
    public ImageView quitIcon;
    public LinearLayout startLayout;
    public ImageView modeIcon;
    public StrokeTextView modeText;
    public ImageView magicIcon;
    public LinearLayout readyStartLayout;
    public StrokeTextView readyStartText;
    public StrokeTextView readyTimeText;
    public VipRoomPresenter vipRoomPresenter;
    public boolean ready;//是否已经满足自动开始条件
    public boolean started;//游戏是否开始了,而不是是否满足开始条件
    public boolean gameStarted;
    public int maxPlayerNum;//最大玩家人数
    public List<VipSeatInfo> playerList;
    public int playerCount;//座位信息数量
    public int readyPlayerCount;//可以开始游戏的玩家人数，指代所有已经选座的玩家人数。
    public StrokeTextView rank1BetText;
    public StrokeButton startButton;
    public StrokeTextView roomIdText;
    public StrokeTextView betText;
    public Context context;
    /**
     * Drives only the once-a-second ready countdown, so clearing it never drops a pending
     * chat-bubble dismissal.
     */
    public MainHandler countdownHandler = new MainHandler();
    /**
     * Holds only the delayed dismissal of the current chat bubble.
     */
    public MainHandler messageHandler = new MainHandler();
    public PopupWindow messagePopup;
    /**
     * Set by setHide and cleared by show2; while true, incoming player messages are dropped and
     * making the view visible does not resume the seats.
     */
    public boolean hidden = false;
    public boolean roomOwner;
    public boolean running;
    public boolean released;
    /**
     * Nothing in this class assigns it; release only cleans it up if it was set elsewhere.
     */
    public ObjectAnimator animator;
    public OnRoomStateListener roomStateListener;
    public NoteDialog confirmDialog;
    public ImageView vsIcon;
    public VipRoomInfo vipRoomInfo;
    public boolean isAgainstPlayer;//是否是对战房间

    public JackarooVipRoomMyView(Context context) {
        this(context, null);
    }

    public JackarooVipRoomMyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JackarooVipRoomMyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Tears down everything that runs on a timer or is shown above the window: the bubble, both
     * handlers' pending work, the confirm dialog, the seat views' own activity and the two pulse
     * animations. It can be called more than once, because each step checks for null or only
     * cancels.
     */
    public final void release() {
        if (messagePopup != null && messagePopup.isShowing()) {
            messagePopup.dismiss();
        }
        messageHandler.removeCallbacksAndMessages(null);
        countdownHandler.removeCallbacksAndMessages(null);
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        releaseSeats();
        released = true;
        if (animator != null) {
            animator.removeAllListeners();
            animator.pause();
            animator.cancel();
        }
        cancelScaleAnimation(readyStartText);
        cancelScaleAnimation(readyTimeText);
    }

    /**
     * Inflates the layout into this view and looks up the child views. Seat views are built in
     * code, so everything that later indexes seatContainer relies on exactly four children being
     * present after this runs.
     */
    public final void initView(Context context) {
        this.context = context;
        inflate(context, R.layout.jackaroo_vip_room_my_view, this);


        quitIcon = findViewById(R.id.iv_quit);
        roomIdText = findViewById(R.id.tv_room_id);
        betText = findViewById(R.id.tv_bet);
        rank1BetText = findViewById(R.id.tv_rank1_bet);
        seatContainer = findViewById(R.id.ll_seat_view);
        startButton = findViewById(R.id.btn_start);
        startLayout = findViewById(R.id.ll_start);
        magicIcon = findViewById(R.id.iv_magic);
        readyStartText = findViewById(R.id.tv_ready_start);
        readyStartLayout = findViewById(R.id.fl_ready_start);
        readyTimeText = findViewById(R.id.tv_ready_time);
        modeText = findViewById(R.id.tv_type);
        modeIcon = findViewById(R.id.iv_mode);
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger2.info("luzhi","按钮被点击。。。。。。。。。");
                // Sends the current room's game id and room id to the presenter. It needs
                // vipRoomInfo to be bound first, and nothing happens before a presenter is set.
                if (vipRoomPresenter != null) {
                    vipRoomPresenter.inviteUser(vipRoomInfo.getGameId(), vipRoomInfo.getRoomId());
                }
            }
        });
        quitIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving is refused once the room has started or the game is running, with a
                // toast instead of the dialog.
                if (started || gameStarted) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.game_is_ready));
                    return;
                }
                // The dialog text depends on ownership. For the owner, confirming tears down the
                // room; for others it leaves it. Either way kickUser gets the same game and room
                // ids. The dialog is kept so refreshControls and release can dismiss it.
                confirmDialog = new NoteDialog(JackarooVipRoomMyView.this.context, new NoteDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        if (vipRoomPresenter != null) {
                            vipRoomPresenter.kickUser(vipRoomInfo.getGameId(), vipRoomInfo.getRoomId());
                        }
                    }
                }).setContentText(ResourceUtils.getString(roomOwner ? R.string.sure_disband_room : R.string.sure_leave_room))
                        .setShowNoButton(true)
                        .setShowYesButton(true);
                confirmDialog.show();
            }
        });
        int childCount = seatContainer.getChildCount();
        // Seats are rebuilt only when the layout holds fewer than four, so a layout that already
        // has four children keeps them. Each seat gets a 1-based position and a 4dp start margin,
        // and the row follows right-to-left order for Arabic.
        if (childCount < 4) {//分配四个座位视图。
            seatContainer.removeAllViews();
            for (int i = 0; i < 4; i++) {
                JackarooVipRoomSeatView seatView = new JackarooVipRoomSeatView(this.context, true);
                ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMarginStart(ScreenUtils.dpToPx(this.context, 4));
                seatView.setLayoutParams(lp);
                seatView.setPosition(i + 1);
                seatContainer.setLayoutDirection(LocaleUtils.isArabic() ? View.LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR);
                seatContainer.addView(seatView);
            }
            // The versus marker belongs to the third seat (index 2); bindRoomInfo shows it only
            // for player-versus rooms.
            vsIcon = seatContainer.getChildAt(2).findViewById(R.id.iv_vs);
        }
    }

    /**
     * Pauses every seat view, in contrast to resetSeats, which resumes them; used when the view is
     * hidden or released.
     */
    public final void releaseSeats() {
        int childCount = seatContainer.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                JackarooVipRoomSeatView childAt = (JackarooVipRoomSeatView) seatContainer.getChildAt(i);
                childAt.pause();
            }
        }
    }


    public boolean isRunning() {
        return running;
    }

    public boolean isStarted2() {
        return started;
    }

    public void show2() {
        hidden = false;
        resetSeats();
    }

    /**
     * Passes the scrolling state only to seats that are currently visible, so seats made invisible
     * for smaller rooms keep whatever state they had.
     */
    public void setScrollState(boolean isScrolling){
        Logger2.info("luzhi","滚动状态发生变化2.。。。");
        int childCount = seatContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            JackarooVipRoomSeatView childAt = (JackarooVipRoomSeatView) seatContainer.getChildAt(i);
            if (childAt!=null){
                if (childAt.getVisibility() == VISIBLE) {
                    childAt.setScrolling(isScrolling);
                }
            }
        }
    }

    /**
     * Fixed greeting, go and farewell phrases, each in three language variants, are swapped for
     * the current locale's expression string before display. Any other text is shown as it is.
     */
    public final void showSeatMessage(JackarooVipRoomSeatView targetView, String message) {
        if (message.equals("Hello!") || message.equals("مرحبا!") || message.equals("ہیلو!")) {
            message = ResourceUtils.getString(R.string.expression_hello);
        }
        if (message.equals("يلا!") || message.equals("Go!") || message.equals("جاؤ!")) {
            message = ResourceUtils.getString(R.string.expression_go);
        }
        if (message.equals("Bye!") || message.equals("وداعا!") || message.equals("الوداع!")) {
            message = ResourceUtils.getString(R.string.expression_bye);
        }

        // Only one bubble exists at a time. The old popup and its pending dismissal are cleared
        // before a new 61x41dp popup is built.
        if (messagePopup != null && messagePopup.isShowing()) {
            messagePopup.dismiss();
        }
        messageHandler.removeCallbacksAndMessages(null);
        messagePopup = new PopupWindow(ScreenUtils.dpToPx(getContext(), 61),
                ScreenUtils.dpToPx(getContext(), 41));
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.pop_msg, new FrameLayout(getContext()), false);
        StrokeTextView tv_content = inflate.findViewById(R.id.tv_content);
        tv_content.setText(message);
        messagePopup.setContentView(inflate);
        DialogHelper.applyStyle(inflate);
        inflate.setLayoutDirection(LocaleUtils.isArabic() ? View.LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR);
        int[] location = new int[2];
        targetView.getLocationOnScreen(location);
        Logger2.info("luzhi", "targetView 位置" + location[0]);
        // When the seat's kick icon is showing in a left-to-right layout, the bubble is shifted
        // 25dp along the row so it does not cover that icon.
        int flag = 0;
        if (targetView.ivKick.getVisibility() == View.VISIBLE && !LocaleUtils.isArabic()) {
            flag = ScreenUtils.dpToPxApp(25);
        }
        // The bubble is anchored to the activity's decor view at the seat's screen position,
        // raised 32dp above the seat's top edge. For example, a seat at screen (300, 500) puts the
        // bubble's top-left at about (300, 500 - 32dp), or 25dp further along when the kick icon
        // shows.
        messagePopup.showAtLocation(ServiceRegistry.getInstance().getPreferences().getActivity().getWindow().getDecorView(),
                Gravity.START | Gravity.TOP,
                location[0] + flag,
                location[1] - ScreenUtils.dpToPx(getContext(), 32f));
        // The bubble closes itself after two seconds unless a newer message or release clears this
        // callback first.
        messageHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                messagePopup.dismiss();
            }
        }, 2000L);
    }

    /**
     * Finds the seat whose player idx matches and shows the message above it. Nothing is shown if
     * no seated player matches, or if the view is hidden.
     */
    public void showPlayerMessage(int idx, String message) {
        if (seatContainer.getChildCount() > 0) {
            int childCount = seatContainer.getChildCount();
            JackarooVipRoomSeatView targetView = null;
            for (int i = 0; i < childCount; i++) {
                JackarooVipRoomSeatView childAt = (JackarooVipRoomSeatView) seatContainer.getChildAt(i);
                if (childAt != null && childAt.player != null && childAt.player.getIdx() == idx) {
                    targetView = childAt;
                    break;
                }
            }
            if (targetView == null || hidden) {
                return;
            }

            showSeatMessage(targetView, message);
        }
    }

    public interface OnRoomStateListener {
        void onStateChanged(int state);
    }

    /**
     * Also refreshes the controls at once. When called from bindRoomInfo this runs before the
     * seats are recounted, so it uses the previous readyPlayerCount until setRoomPlayers refreshes
     * again through setReady.
     */
    private void setRoomOwner(boolean roomOwner) {
        this.roomOwner = roomOwner;
        refreshControls();
    }

    /**
     * Binds the room, then marks it started and running only when its status is RUNNING. setStart
     * binds the room a second time, so the seats and labels end up reflecting the new started
     * flag.
     */
    public void updateRoomInfo(VipRoomInfo vipRoomInfo) {
        bindRoomInfo(vipRoomInfo);
        setStart(vipRoomInfo.getRoomStatus() == HallProtobuf.RoomStatus.RUNNING.getNumber());
        setRunning(vipRoomInfo.getRoomStatus() == HallProtobuf.RoomStatus.RUNNING.getNumber());
    }

    /**
     * Stores the room first, because the later setters read vipRoomInfo. The order matters:
     * setMaxPlayerNum must run before setRoomPlayers, which compares the seated count with the new
     * maximum and lays out the seats.
     */
    public final void bindRoomInfo(VipRoomInfo vipRoomInfo) {
        this.vipRoomInfo = vipRoomInfo;
        isAgainstPlayer = vipRoomInfo.getAgainstType() == 1;
        vsIcon.setVisibility(isAgainstPlayer ? VISIBLE : GONE);
        setMagic(this.vipRoomInfo.isMagic());
        // The local user owns the room when the room's creator idx equals the logged-in user's
        // idx.
        setRoomOwner(this.vipRoomInfo.getCreateIdx() == UserManager.getInstance().getBasicInfo().getIdx());
        setMaxPlayerNum(this.vipRoomInfo.getMaxPlayerNum());
        setRoomID(vipRoomInfo);
        setRoomBet(vipRoomInfo.getRoomBet());
        setRank1Bet(VipRoomHelper.calculatePrize(vipRoomInfo));
        setRoomPlayers(vipRoomInfo.getSeatInfoList());
        setRoomType(vipRoomInfo.getRoomType());
    }

    /**
     * Applies one of three cases. A RUNNING room hides both the start and the countdown areas. A
     * room that is ready or started disables the start button and hides the start area. Otherwise
     * the start area shows, and only the owner of a non-versus room sees the start button.
     */
    public final void refreshControls() {
        if (vipRoomInfo != null && vipRoomInfo.getRoomStatus() == HallProtobuf.RoomStatus.RUNNING.getNumber()) {
            startLayout.setVisibility(GONE);
            readyStartLayout.setVisibility(GONE);
        } else if (ready || started) {
            ButtonStateHelper.setNormalButtonState(startButton, false);
            startLayout.setVisibility(GONE);
        } else {
            if (roomOwner) {
                startLayout.setVisibility(VISIBLE);
                startButton.setVisibility(isAgainstPlayer ? GONE : VISIBLE);
                betText.setVisibility(VISIBLE);
                readyStartLayout.setVisibility(GONE);
            } else {
                startLayout.setVisibility(VISIBLE);
                startButton.setVisibility(GONE);
                betText.setVisibility(VISIBLE);
                readyStartLayout.setVisibility(GONE);
            }
            // The start button needs at least two seated players. In DUEL mode every seat up to
            // the maximum must be filled. For example, with a maximum of 4 and 3 seated, DUEL
            // stays disabled while other modes enable it.
            if (readyPlayerCount > 1) {
                if (vipRoomInfo.getRoomType() == GameTypeConstant.LudoMode.DUEL.getId()) {//擂台赛模式需要玩家数达到最大人数。
                    if (readyPlayerCount >= maxPlayerNum) {
                        ButtonStateHelper.setNormalButtonState(startButton, true);
                    } else {
                        ButtonStateHelper.setNormalButtonState(startButton, false);
                    }
                } else {
                    ButtonStateHelper.setNormalButtonState(startButton, true);
                }
            } else {
                ButtonStateHelper.setNormalButtonState(startButton, false);
            }
        }
        // Reports state 2 for started, 1 for ready and 0 otherwise, with started taking precedence
        // when both flags are set.
        if (roomStateListener != null) {
            if (started) {
                roomStateListener.onStateChanged(2);
            } else if (ready) {
                roomStateListener.onStateChanged(1);
            } else {
                roomStateListener.onStateChanged(0);
            }
        }
        if (started) {
            if (confirmDialog != null) {
                confirmDialog.dismiss();
            }
        } else if (ready) {
            // A ready room starts a 10-second countdown. Calling this again while the pulse is
            // running does nothing, so repeated refreshes do not restart the count.
            showReadyCountdown(10000, ResourceUtils.getString(R.string.ready_to_start) + "...");
        } else {
            cancelScaleAnimation(readyStartText);
            cancelScaleAnimation(readyTimeText);
        }
    }

    /**
     * Finds the animator that setScaleAnimation stored in the view's tag and stops it, removing
     * its listeners first. Views with any other tag are left alone.
     */
    public final void cancelScaleAnimation(View targetView) {
        Object tag = targetView.getTag();
        if (tag instanceof ObjectAnimator) {
            ObjectAnimator animator = (ObjectAnimator) tag;
            animator.removeAllListeners();
            animator.cancel();
        }
    }

    /**
     * Resumes every seat view, undoing releaseSeats.
     */
    public final void resetSeats() {
        int childCount = seatContainer.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                JackarooVipRoomSeatView childAt = (JackarooVipRoomSeatView) seatContainer.getChildAt(i);
                childAt.resume();
            }
        }
    }

    /**
     * The running pulse on readyStartText serves as a guard, so only the first call during a ready
     * period starts a countdown. The label shows whole seconds. For 10000ms it shows (10), then
     * once a second (9) down to (0), and stops posting once fewer than 1000ms remain.
     */
    public void showReadyCountdown(long millisInFuture, String readyText) {
        Object tag = readyStartText.getTag();
        if (tag instanceof ObjectAnimator) {
            ObjectAnimator objectAnimator = (ObjectAnimator) tag;
            if (objectAnimator.isStarted()) {
                return;
            }
        }
        startLayout.setVisibility(GONE);
        readyStartText.setText(readyText);
        setScaleAnimation(readyStartText, 1.0f, 1.1f);
        setScaleAnimation(readyTimeText, 1.0f, 1.1f);
        readyStartLayout.setVisibility(VISIBLE);
        readyStartText.setVisibility(VISIBLE);
        readyTimeText.setText("(" + millisInFuture / 1000 + ")");
        // Any earlier countdown is dropped so that only one ticking runnable exists.
        countdownHandler.removeCallbacksAndMessages(null);
        countdownHandler.postDelayed(new Runnable() {
            private long remaining = millisInFuture;

            @Override
            public void run() {
                remaining -= 1000;
                readyTimeText.setText("(" + remaining / 1000 + ")");
                if (remaining < 1000) {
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
     * Detaching from the window releases all timers, popups and animations, so none of them
     * outlive the view.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    /**
     * Kept apart from started; only the quit handler reads it, to block leaving while a game is
     * running.
     */
    public void setGameStart(boolean isStart) {
        this.gameStarted = isStart;
    }

    /**
     * Hides the bubble and pauses the seats but leaves the countdown and pulse animations alone.
     * Pair it with show2, which clears hidden and resumes the seats.
     */
    public void setHide() {
        if (messagePopup != null && messagePopup.isShowing()) {
            messagePopup.dismiss();
        }
        releaseSeats();
        hidden = true;
    }

    public void setMagic(boolean isMagic) {
        if (isMagic) {
            magicIcon.setVisibility(VISIBLE);
        } else {
            magicIcon.setVisibility(GONE);
        }
    }

    /**
     * Capped at 4 because only four seat views exist, so later loops that index seats by
     * maxPlayerNum stay in range.
     */
    public void setMaxPlayerNum(int maxPlayerNum) {
        Logger2.infoWithDefaultTag("房间最大人数。。。" + maxPlayerNum);
        this.maxPlayerNum = maxPlayerNum;
        if (maxPlayerNum > 4) {
            this.maxPlayerNum = 4;
        }
    }

    public void setOnRoomStateListener(OnRoomStateListener roomStateListener) {
        this.roomStateListener = roomStateListener;
    }

    /**
     * A prize of 0 is shown as a dash instead of a formatted amount.
     */
    public void setRank1Bet(long rank1Bet) {
        if (rank1Bet == 0) {
            rank1BetText.setText(ResourceUtils.getString(R.string.G_1480_0050) + " --");
        } else {
            rank1BetText.setText(ResourceUtils.getString(R.string.G_1480_0050) + " " + FormatUtils.formatCount(rank1Bet));
        }
    }

    /**
     * Each change goes straight through refreshControls, so setting ready starts the countdown and
     * clearing it stops the pulse animations.
     */
    public void setReady(boolean ready) {
        this.ready = ready;
        refreshControls();
    }

    public void setRoomBet(long bet) {
        betText.setText(ResourceUtils.getString(R.string.G_1472_0012) + " " + FormatUtils.formatCount(bet));
    }

    /**
     * Shows the creator's pretty id when the creator is found among the seats with a non-zero
     * pretty id. Otherwise it falls back to the creator's idx. For example, creator idx 1234 with
     * no seat entry shows 1234.
     */
    public void setRoomID(VipRoomInfo vipRoomInfo) {
        long idx = 0;
        if (vipRoomInfo != null && vipRoomInfo.getCreateIdx() > 0 && CollectionUtils2.isNotEmpty(vipRoomInfo.getSeatInfoList())) {
            for (VipSeatInfo MyInfo : vipRoomInfo.getSeatInfoList()) {
                if (MyInfo.getPlayer() != null && MyInfo.getPlayer().getIdx() == vipRoomInfo.getCreateIdx()) {
                    idx = MyInfo.getPlayer().getPrettyId();
                }
            }
        }
        roomIdText.setText(ResourceUtils.getString(R.string.ludo_room_id) + ": " + (idx == 0 ? vipRoomInfo.getCreateIdx() : idx));
    }

    /**
     * Recounts the seats and fills the seat views. playerCount is the number of seat entries and
     * readyPlayerCount the number holding a real player (non-null with idx not 0), both capped at
     * 4. It reads the vipRoomInfo field, so bindRoomInfo must have set it first.
     */
    public void setRoomPlayers(List<VipSeatInfo> list) {
        if (messagePopup != null) {
            messagePopup.dismiss();
        }
        playerList = list;
        playerCount = 0;
        readyPlayerCount = 0;
        if (list != null && !list.isEmpty()) {
            playerCount = list.size();
            readyPlayerCount = 0;
            for (VipSeatInfo VipSeatInfo : list) {
                if (VipSeatInfo.getPlayer() != null && VipSeatInfo.getPlayer().getIdx() != 0) {
                    readyPlayerCount++;
                }
            }
            if (readyPlayerCount > 4) {
                readyPlayerCount = 4;
            }
            if (playerCount > 4) {
                playerCount = 4;
            }
            if (readyPlayerCount > 1) {
                if (vipRoomInfo.getRoomType() == GameTypeConstant.LudoMode.DUEL.getId()) {//擂台赛模式需要玩家数达到最大人数。
                    if (readyPlayerCount >= maxPlayerNum) {
                        ButtonStateHelper.setNormalButtonState(startButton, true);
                    } else {
                        ButtonStateHelper.setNormalButtonState(startButton, false);
                    }
                } else {
                    ButtonStateHelper.setNormalButtonState(startButton, true);
                }
            } else {
                ButtonStateHelper.setNormalButtonState(startButton, false);
            }
            // The room becomes ready, which triggers the auto-start countdown, once the seated
            // players reach the maximum. The same flag is written back to the room info so the
            // seat views see it.
            if (readyPlayerCount >= maxPlayerNum) {
                setReady(true);
                vipRoomInfo.setReady(true);
            } else {
                setReady(false);
                vipRoomInfo.setReady(false);
            }
            // The seat views take the entries in list order. Entries without a real player become
            // empty seats, and every filled seat gets the full list and the presenter.
            for (int i = 0; i < playerCount; i++) {
                VipSeatInfo VipSeatInfo = list.get(i);
                JackarooVipRoomSeatView seatView = (JackarooVipRoomSeatView) seatContainer.getChildAt(i);
                seatView.setVisibility(VISIBLE);
                seatView.setVipRoomInfo(vipRoomInfo);
                if (VipSeatInfo.getPlayer() != null && VipSeatInfo.getPlayer().getIdx() != 0) {
                    seatView.setPlayer(VipSeatInfo);
                } else {
                    seatView.setPlayer(null);
                }
                seatView.setPsInfoList(list);
                seatView.setVipRoomPresenter(vipRoomPresenter);
                seatView.setScrolling(false);
            }
        }
        // Seats between the number of entries and the maximum are shown as empty, so a 4-player
        // room with two entries still shows four seats.
        if (playerCount < maxPlayerNum) {
            int i = playerCount;
            while (i < maxPlayerNum) {
                JackarooVipRoomSeatView seatView = (JackarooVipRoomSeatView) seatContainer.getChildAt(i);
                seatView.setVipRoomInfo(vipRoomInfo);
                seatView.setPlayer(null);
                seatView.setVisibility(VISIBLE);
                seatView.setPsInfoList(list);
                seatView.setVipRoomPresenter(vipRoomPresenter);
                i++;
            }
        }
        //判断如果座位大于所选房间类型的话，最后面多出来的座位直接透明掉。。。。
        if (maxPlayerNum < 4) {
            int i = maxPlayerNum;
            while (i < 4) {
                JackarooVipRoomSeatView JackarooVipRoomSeatView = (JackarooVipRoomSeatView) seatContainer.getChildAt(i);
                if (JackarooVipRoomSeatView == null) {
                    return;
                }
                JackarooVipRoomSeatView.setVipRoomInfo(null);
                JackarooVipRoomSeatView.setVipRoomPresenter(null);
                JackarooVipRoomSeatView.setPsInfoList(null);
                JackarooVipRoomSeatView.setPlayer(null);
                JackarooVipRoomSeatView.setVisibility(INVISIBLE);
                i++;
            }
        }
    }

    /**
     * The icon is cleared first, so modes without their own icon show none. For Domino, CLASSIC
     * picks one label and every other mode the other. For the other games, versus rooms (against
     * type 1) get their own label for CLASSIC, MASTER, QUICK, ARROW and BLACK. A mode that matches
     * no case leaves the label empty after the colon.
     */
    public void setRoomType(int ludoMode) {
        GameTypeConstant.LudoMode mode = GameTypeConstant.LudoMode.getMode(ludoMode);
        String roomType = "";
        modeIcon.setImageResource(0);
        if (vipRoomInfo.getGameId() == GameTypeConstant.GameType.DOMINO.getId()) {
            if (mode == GameTypeConstant.LudoMode.CLASSIC) {
                roomType = ResourceUtils.getString(R.string.domino_drew_game);
            } else {
                roomType = ResourceUtils.getString(R.string.domino_all_five);
            }
        } else {
            if (mode == GameTypeConstant.LudoMode.CLASSIC) {
                roomType = vipRoomInfo.getAgainstType() == 1 ? ResourceUtils.getString(R.string.G_1500_0013) : ResourceUtils.getString(R.string.match_class);
            }
            if (mode == GameTypeConstant.LudoMode.MASTER) {
                roomType = vipRoomInfo.getAgainstType() == 1 ? ResourceUtils.getString(R.string.G_1500_0016) : ResourceUtils.getString(R.string.master);
            }

            if (mode == GameTypeConstant.LudoMode.QUICK) {
                roomType = vipRoomInfo.getAgainstType() == 1 ? ResourceUtils.getString(R.string.G_1500_0015) : ResourceUtils.getString(R.string.quick);
            }
            if (mode == GameTypeConstant.LudoMode.ARROW) {
                roomType = vipRoomInfo.getAgainstType() == 1 ? ResourceUtils.getString(R.string.G_1500_0014) : ResourceUtils.getString(R.string.G_1350_3);
            }

            if (mode == GameTypeConstant.LudoMode.DUEL) {
                roomType = ResourceUtils.getString(R.string.G_1480_0022);
                modeIcon.setImageResource(R.drawable.icon_mode_fight_ludo_vip);
            }
            if (mode == GameTypeConstant.LudoMode.JUNGLE) {
                roomType = ResourceUtils.getString(R.string.G_1480_0023);
                modeIcon.setImageResource(R.drawable.icon_mode_jungle_ludo_vip);
            }
            if (mode == GameTypeConstant.LudoMode.BLACK) {//暗黑赛
                roomType = vipRoomInfo.getAgainstType() == 1 ? ResourceUtils.getString(R.string.G_1500_0129) : ResourceUtils.getString(R.string.G_1480_0021);
                modeIcon.setImageResource(R.drawable.icon_mode_night_ludo_vip);
            }
            if (mode == GameTypeConstant.LudoMode.JACKAROO_BASIC) {//基础赛
                roomType = ResourceUtils.getString(R.string.G_1480_0046);
                modeIcon.setImageResource(R.drawable.icon_mode_jackaroo_vip);
            }
            if (mode == GameTypeConstant.LudoMode.JACKAROO_COMPLEX) {//复杂赛
                roomType = ResourceUtils.getString(R.string.G_1480_0048);
                modeIcon.setImageResource(R.drawable.icon_mode_jackaroo_vip);
            }
            if (mode == GameTypeConstant.LudoMode.JACKAROO_COMPLEX_QUICK) {//复杂快速赛
                roomType = ResourceUtils.getString(R.string.G_1480_0049);
                modeIcon.setImageResource(R.drawable.icon_mode_jackaroo_vip);
            }
            if (mode == GameTypeConstant.LudoMode.JACKAROO_BASIC_QUICK) {//基础快速赛
                roomType = ResourceUtils.getString(R.string.G_1480_0047);
                modeIcon.setImageResource(R.drawable.icon_mode_jackaroo_vip);
            }
            if (mode == GameTypeConstant.LudoMode.JACKAROO_1V1) {//1V1赛
                roomType = ResourceUtils.getString(R.string.G_1480_0045);
                modeIcon.setImageResource(R.drawable.icon_mode_jackaroo_vip);
            }
        }
        modeText.setText(ResourceUtils.getString(R.string.mode_vip_room) + ": " + roomType);
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    /**
     * Shared by both pulsing labels. It stops a view's pulse when that view leaves the window.
     */
    private final OnAttachStateChangeListener scaleDetachListener = new OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            //解绑
            cancelScaleAnimation(v);
        }
    };

    /**
     * Replaces any pulse already on the view. The animated value runs from start to end and back,
     * 1.2 seconds each way, forever. It drives both scale and alpha; alpha is 1.0 at start and 0.5
     * at end, so with 1.0 to 1.1 a value of 1.05 gives alpha 0.75. Updates are skipped while the
     * view is detached.
     */
    public void setScaleAnimation(View targetView, final float start, final float end) {
        cancelScaleAnimation(targetView);
        ObjectAnimator animator = ObjectAnimator.ofFloat(targetView, "translationX", start, end);
        animator.setDuration(1200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (!targetView.isAttachedToWindow()) {
                    return;
                }
                float scale = (float) animation.getAnimatedValue();
                targetView.setAlpha(0.5f + 0.5f * (end - scale) / (end - start));
                targetView.setScaleX(scale);
                targetView.setScaleY(scale);

            }
        });
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        // Removing the listener before adding it keeps exactly one copy attached, even after
        // repeated calls.
        targetView.removeOnAttachStateChangeListener(scaleDetachListener);
        targetView.addOnAttachStateChangeListener(scaleDetachListener);
        // The tag is how cancelScaleAnimation and showReadyCountdown find this animator later.
        targetView.setTag(animator);
    }

    /**
     * With room info present, the flag is written into it and the whole room is bound again, which
     * ends in refreshControls through setReady. Without it, the controls are just refreshed.
     */
    public void setStart(boolean isStart) {
        this.started = isStart;
        if (vipRoomInfo != null) {
            vipRoomInfo.setStart(isStart);
            bindRoomInfo(vipRoomInfo);
        } else {
            refreshControls();
        }
    }

    public void setVipRoomPresenter(VipRoomPresenter vipRoomPresenter) {
        this.vipRoomPresenter = vipRoomPresenter;
    }

    /**
     * Making the view invisible or gone does a full release. Making it visible resumes the seats
     * only if setHide has not marked it hidden.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == INVISIBLE || visibility == GONE) {
            release();
        }
        if (visibility == VISIBLE && !hidden) {
            resetSeats();
        }
    }

}
