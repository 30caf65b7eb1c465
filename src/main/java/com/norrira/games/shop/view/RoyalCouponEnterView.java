/*
 * Shows a coupon entry with a count and a dot whose visibility follows
 * RoyalEntranceManager.hasCouponRedPoint(). The dot is set once when the layout is inflated. It is
 * set again whenever a Message2 with what equal to 113 arrives on the main thread, which can only
 * happen between attach and detach because the view registers on the bus on attach and unregisters
 * on detach. Going from hidden to visible asks RoyalEntranceManager.refreshCouponRed().
 */
package com.norrira.games.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.shop.R;

import event.MessageBus;
import event.MainThreadSubscriber;
import event.Message2;

import tracking.RoyalEntranceManager;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class RoyalCouponEnterView extends FrameLayout implements MainThreadSubscriber {

    public RoyalCouponEnterView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public RoyalCouponEnterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RoyalCouponEnterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public View dotView;

    public TextView numView;

    private void initView(Context context) {
        inflate(context, R.layout.view_royal_coupon_enter, this);
        numView = findViewById(R.id.tv_num);
        dotView = findViewById(R.id.iv_dot);
        // Reading the dot state here makes it correct at once, before any bus message has arrived.
        dotView.setVisibility(RoyalEntranceManager.hasCouponRedPoint() ? VISIBLE : GONE);

    }

    public boolean isDotVisible() {
        return dotView.getVisibility() == VISIBLE;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // Any exception from registering is printed and swallowed, so attaching never fails
            // because of the bus.
            MessageBus.register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            MessageBus.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(Message2 msg) {
        // Any other what value is ignored, so the dot only changes on this one message.
        if (msg.what == 113) {
            dotView.setVisibility(RoyalEntranceManager.hasCouponRedPoint() ? VISIBLE : GONE);
        }
    }


    public void setNum(int num) {
        numView.setText(String.valueOf(num));
    }

    @Override
    public void setVisibility(int visibility) {
        // The old visibility is read before super changes it, so a real change can be told apart.
        // For example, INVISIBLE to VISIBLE refreshes, but VISIBLE to VISIBLE does not.
        int oldVisibility = getVisibility();
        super.setVisibility(visibility);
        if (oldVisibility != VISIBLE && visibility == VISIBLE) {
            RoyalEntranceManager.refreshCouponRed();
        }
    }
}
