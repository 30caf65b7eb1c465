/*
 * Shows the ready-to-claim state of the online reward as a box animation, a title and a receive
 * button. A tap on the button, or an automatic click when the view becomes visible with autoOpen
 * set, asks the presenter to collect the reward and starts a 5-second fallback that shows the
 * controls again. onOpenSuccess cancels that fallback, hides the controls and plays the box
 * spring. When the spring ends, the view passes the reward number to RewardOpenView and pushes
 * that view through the visibility controller.
 */
package com.norrira.games.events.dialog.online;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.events.R;

import app.util2.Logger2;
import app.util2.ViewUtils;

import event.MessageBus;

import tracking.EventReporter;
import tracking.SoundManager;

public class RewardReadyView extends RewardBaseView {
    public StrokeTextView receiveButton;
    public TextView titleView;
    /**
     * True only from onOpenSuccess until the spring animation finishes. RewardWaitingView reads it
     * through isOpened so that it does not pop this view during the animation.
     */
    public boolean opened;
    /**
     * One-shot flag that the next setVisibility(VISIBLE) uses up.
     */
    public boolean autoOpen;
    public CydeNexBoxView boxView;
    /**
     * Holds only the delayed runnable that shows the controls again; onOpenSuccess and
     * onDetachedFromWindow both clear it.
     */
    public Handler handler3 = new Handler();

    public Context context;

    public RewardReadyView(Context context) {
        this(context, null);
    }

    public RewardReadyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardReadyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Resets the fast-click state in ViewUtils before the listener below begins calling
        // ViewUtils.isFastClick.
        ViewUtils.resetFastClick();
        inflate(context, R.layout.view_ready, this);
        boxView = findViewById(R.id.box_view);
        receiveButton = findViewById(R.id.btn_receive);
        titleView = findViewById(R.id.tv_title);
        receiveButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore repeated taps within 1.5 seconds
                if (ViewUtils.isFastClick(1500)) {
                    return;
                }
                SoundManager.playOnline();
                EventReporter.reportEvent("OnlinePrizes_Open", null);
                // Fallback: if onOpenSuccess does not arrive within 5 seconds, the controls are
                // shown again so the user can tap once more. onOpenSuccess removes this runnable.
                handler3.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        receiveButton.setVisibility(VISIBLE);
                        titleView.setVisibility(VISIBLE);
                    }
                }, 5000);
                getPresenter().collectReward();
                getPresenter().resetDay();
            }
        });
        boxView.setName("ready");
    }

    public boolean isOpened() {
        return opened;
    }

    public void onOpenSuccess(int number) {
        EventReporter.reportEvent("OnlinePrise_Open_Success", null);
        // Cancels the 5-second fallback so it cannot show the controls again while the box
        // animates.
        handler3.removeCallbacksAndMessages(null);
        MessageBus.post(26);
        receiveButton.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        boxView.clear();
        opened = true;

        bindBoxListener(number);
    }

    /**
     * Registers a fresh listener for this claim and starts the spring. The number is captured here
     * so that it reaches RewardOpenView when the spring ends.
     */
    public final void bindBoxListener(final int number) {
        boxView.setOnBoxStatusListener(new CydeNexBoxView.OnBoxStatusAdapter() {
            @Override
            public void onOpenStart() {
                Logger2.info("tavin", "ready open...");
            }

            @Override
            public void onOpenFinished() {
                Logger2.info("tavin", "ready OpenEnd...");
            }

            @Override
            public void onSpringFinished() {
                // Reset before the dialog check, so the view is marked unopened even when the
                // dialog has already closed.
                opened = false;
                if (!dialog.isShowing()) {
                    return;
                }
                Logger2.info("tavin", "弹跳完成");
                // The controls are restored before the view moves on, so they are visible if this
                // view is shown again.
                titleView.setVisibility(VISIBLE);
                receiveButton.setVisibility(VISIBLE);
                RewardOpenView openView = getVisibilityController().findRegisteredView(RewardOpenView.class);
                // With no registered open view there is nowhere to show the reward, so the dialog
                // is closed instead.
                if (openView == null) {
                    Logger2.info("tavin", "开箱界面为空。。。。");
                    dialog.dismiss();
                    return;
                }
                openView.setNumber(number);
                getVisibilityController().push(RewardOpenView.class);
            }

            @Override
            public void onSpringStart() {
                SoundManager.playChest();
            }
        });
        boxView.playSpring();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler3.removeCallbacksAndMessages(null);
    }

    public void setAutoOpen(boolean autoOpen) {
        this.autoOpen = autoOpen;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            boxView.playingWaiting();
            if (autoOpen) {
                Logger2.info("tavin", "点击获得奖励");
                // performClick runs the same listener, including the 1.5-second fast-click guard.
                // The controls are then hidden while the claim runs, and the flag is cleared so
                // that later visibility changes do not click again.
                receiveButton.performClick();
                receiveButton.setVisibility(View.GONE);
                titleView.setVisibility(View.GONE);
                autoOpen = false;
            } else {
                receiveButton.setVisibility(VISIBLE);
                titleView.setVisibility(VISIBLE);
            }
        } else if (visibility != View.VISIBLE) {
            Logger2.info("tavin", "清除ready");
            boxView.clear();
        }
        onVisibilityApplied();
    }
}
