/*
 * Shows the countdown until the online reward can be claimed, together with a waiting box
 * animation. The caller passes the remaining milliseconds to setLeftTime. A value at or below zero
 * pushes RewardReadyView through the visibility controller when this view is visible. A positive
 * value formats the countdown and pops a ready view that is showing but not yet opened.
 * setVisibility starts or clears the box animation, and it may jump straight to the ready view or
 * dismiss the dialog.
 */
package com.norrira.games.events.dialog.online;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.events.R;

import java.util.TimeZone;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util2.Logger2;

public class RewardWaitingView extends RewardBaseView {
    public LinearLayout timeLayout;
    public CydeNexBoxView boxView;
    public CustomTextView timeText;
    public Handler handler4 = new Handler();

    public Context context;

    public RewardWaitingView(Context context) {
        this(context, null);
    }

    public RewardWaitingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardWaitingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        inflate(context, R.layout.view_waiting, this);
        boxView = findViewById(R.id.box_view);
        timeText = findViewById(R.id.tv_waiting_time);
        timeLayout = findViewById(R.id.layout_time);
        boxView.setName("waiting");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler4.removeCallbacksAndMessages(null);
    }

    public void setLeftTime(long leftTime) {
        Logger2.info("tavin", "显示时间 " + leftTime);
        // Zero and negative values both mean the wait is over; if this view is hidden, nothing
        // happens.
        if (leftTime <= 0) {
            Logger2.infoWithDefaultTag("显示准备获得奖励");
            if (getVisibility() == VISIBLE) {
                getVisibilityController().push(RewardReadyView.class);
            }
        } else {
            // A positive time while an unopened ready view is showing means the countdown
            // restarted, so that view is popped. An opened ready view is left to finish its
            // animation.
            if (getVisibilityController().findRegisteredView(RewardReadyView.class) != null && getVisibilityController().findRegisteredView(RewardReadyView.class).getVisibility() == VISIBLE && !getVisibilityController().findRegisteredView(RewardReadyView.class).isOpened()) {
                getVisibilityController().pop();
            }
            // The remaining time is formatted as a UTC clock time, so 3,725,000 ms shows 01:02:05.
            // A time of a day or more shows only the part left over after whole days.
            Date date = new Date(leftTime);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
            String time = simpleDateFormat.format(date);
            timeText.setText(time);
        }
    }


    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        Logger2.info("tavin", "RewardWaitingView.." + visibility);
        if (visibility == VISIBLE) {
            // A view tagged "pop" closes the dialog when popups are disabled. The return also
            // skips onVisibilityApplied.
            if ("pop".equals(getTag()) && !presenter.isActive() && dialog.isShowing()) {
                dialog.dismiss();
                return;
            }
            // If the reward is already ready, this jumps straight to the ready view without
            // starting the waiting animation or calling onVisibilityApplied.
            if (presenter.isPending()) {
                getVisibilityController().push(RewardReadyView.class);
                return;
            }
            boxView.playingWaiting();
        } else if (visibility != VISIBLE) {
            Logger2.info("tavin", "隐藏waiting");
            boxView.clear();
        }
        onVisibilityApplied();
    }

}
