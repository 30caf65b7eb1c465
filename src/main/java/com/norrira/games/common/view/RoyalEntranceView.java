/*
 * Shows the player's royal level badge: an SVGA animation, a level label, a red dot and a "new"
 * tag. Clicks on the badge go to the chat callback from ServiceRegistry. The level is read from
 * the user session when the view is attached and when it becomes visible, and it also arrives
 * through UserManager user-info callbacks. The red dot and the tag react to MessageBus messages.
 * Listener and bus registration happen in onAttachedToWindow and are undone in
 * onDetachedFromWindow, so these updates arrive only while the view is attached.
 */
package com.norrira.games.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.common.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.user.data.GameUser;

import app.util2.ViewUtils;

import event.Message2;
import event.MessageBus;

import tracking.EventReporter;
import tracking.RoyalEntranceManager;
import tracking.RoyalLevelResources;
import tracking.SoundManager;

import app.session.UserInfoNotifier;
import app.session.UserManager;

import app.game.ServiceRegistry;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class RoyalEntranceView extends FrameLayout implements UserManager.UserInfoListener {

    public LudoSVGAView royalSvga;
    public StrokeTextView levelZeroText;
    public StrokeTextView levelOneToFiveText;
    public ImageView dotView;
    public ImageView newTagView;

    public RoyalEntranceView(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public RoyalEntranceView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public RoyalEntranceView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Inflating with this view as root attaches the layout and returns this view itself, so the
     * click listener covers the whole entrance. The child references are filled here, before
     * setLevel or the bus handler use them.
     */
    public final void initViews(Context context) {
        View view = inflate(context, R.layout.royal_entrance_layout, this);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click sound plays before the rapid-tap check. A suppressed repeat tap still
                // makes a sound but sends no tracking event and no chat callback.
                SoundManager.playClick();
                if(ViewUtils.isFastClick()) {
                    return;
                }
                EventReporter.trackEventType1(10104);
                ServiceRegistry.getInstance().getChatCallback().onSend();
            }
        });
        royalSvga = (LudoSVGAView) view.findViewById(R.id.svga_royal_level);
        levelZeroText = (StrokeTextView) view.findViewById(R.id.ctv_royal_level_0);
        levelOneToFiveText = (StrokeTextView) view.findViewById(R.id.ctv_royal_level_1_5);
        dotView = (ImageView) view.findViewById(R.id.iv_dot);
        newTagView = (ImageView) view.findViewById(R.id.iv_new_tag);

        // The isInEditMode check keeps the layout preview from calling RoyalEntranceManager. The
        // tag starts with the layout's own visibility and is switched to visible only here.
        if (!isInEditMode() && RoyalEntranceManager.isEntranceOpenedOnce()){
            newTagView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration runs in the same order it is undone on detach. If reading the session level
        // throws, the MessageBus registration after it is skipped and the exception is only
        // printed.
        UserManager.getInstance().addListener(this);
        try {
            setLevel(ServiceRegistry.getInstance().getUserSession().getRoyalLevel());
            MessageBus.register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Both registrations are dropped before super.onDetachedFromWindow, so callbacks stop
        // before the view is torn down.
        UserManager.getInstance().removeListener(this);
        try {
            MessageBus.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDetachedFromWindow();
    }

    /**
     * MAIN thread mode delivers on the UI thread, so the visibility changes below need no posting.
     * Message codes not listed fall through the switch with no effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 message) {
        switch (message.what) {
            // messages that may change the red dot state
            case 113:
            case 160:
            case 161:
                dotView.setVisibility(RoyalEntranceManager.hasSuper5RedPoint()
                        || RoyalEntranceManager.hasCouponRedPoint()
                        || RoyalEntranceManager.isGiftRedActive() ? View.VISIBLE : View.GONE);
                break;
            // dismiss the "new" tag
            case 153:
                newTagView.setVisibility(View.GONE);
                break;

        }
    }

    @Override
    public void onUserInfoChange(GameUser info, boolean noProfile) {
        UserInfoNotifier.notifyUserInfoChanged(this, info, noProfile);
    }

    @Override
    public void onUserInfoChange(GameUser info) {
        // Updates with no user or no game info are ignored, and the current badge stays as it is.
        if (info != null&& info.getUserGameInfo() != null) {
            setLevel(info.getUserGameInfo().getRealRoyLevel());
        }
    }

    @Override
    public void onUserSwitched(GameUser gameUser) {
        UserInfoNotifier.notifyUserSwitched(this, gameUser);
    }

    /**
     * Clamps the level to at most 5 before choosing the animation and the label. Anything below 1,
     * negatives included, shows the level-zero text instead. For example, 7 becomes 5 and shows "R
     * 5", while 0 or -2 hide the numbered label. Negative values reach getRoyalSmallSvgaPath
     * unchanged. The red dot is recomputed each time from the same three RoyalEntranceManager
     * flags the bus handler uses.
     */
    public void setLevel(int level) {
        if (level > 5){
            level = 5;
        }
        royalSvga.play(RoyalLevelResources.getRoyalSmallSvgaPath(level));
        if (level < 1) {
            levelOneToFiveText.setVisibility(View.GONE);
            levelZeroText.setVisibility(View.VISIBLE);
        } else {
            levelOneToFiveText.setVisibility(View.VISIBLE);
            levelZeroText.setVisibility(View.GONE);
            levelOneToFiveText.setText("R " + level);
        }
        dotView.setVisibility(
                RoyalEntranceManager.hasSuper5RedPoint()
                        || RoyalEntranceManager.hasCouponRedPoint()
                        || RoyalEntranceManager.isGiftRedActive() ? View.VISIBLE : View.GONE);
    }

    /**
     * Both static helpers end in RoyalEntranceManager.refreshCouponRed and touch no view.
     */
    public static void refreshEntrance() {
        refreshState();
    }

    public static void refreshState() {
        RoyalEntranceManager.refreshCouponRed();
    }

    /**
     * Becoming visible reloads the level from the session at once. A check is posted for every
     * visibility change, hiding included. It runs on a later main-loop pass and refreshes the
     * coupon state only if the view is still visible then, so a show followed at once by a hide
     * does not trigger it.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            setLevel(ServiceRegistry.getInstance().getUserSession().getRoyalLevel());
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (getVisibility() == View.VISIBLE) {
                    refreshEntrance();
                }
            }
        });
    }
}
