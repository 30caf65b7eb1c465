/*
 * Shows the current user's avatar, frame and level flag with a red dot, and opens that user's info
 * page when tapped. While attached, the view is registered with the message bus and with
 * UserManager, and it leaves both on detach. The red dot is the OR of several flags that bus
 * messages set, together with a nameplate config check and RoyalEntranceManager checks. User info
 * changes refresh the avatar, frame and level directly or through UserInfoNotifier.
 */
package com.norrira.games.common.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.common.R;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.service.entity.Player;
import com.norrira.games.user.data.FrameData;
import com.norrira.games.user.data.GameUser;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.games.user.data.UserGameInfo;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.NetworkMonitor;

import event.MainThreadSubscriber;
import event.MessageBus;
import event.Message2;

import tracking.EventReporter;
import tracking.SoundManager;
import tracking.ToastUtil;
import tracking.RoyalEntranceManager;

import app.session.UserManager;
import app.session.UserInfoNotifier;

import app.frame.FrameConfig;

import app.game.ServiceRegistry;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class UserHeadView extends RelativeLayout implements MainThreadSubscriber, UserManager.UserInfoListener {

    public HeadView headView;
    public ImageView redDotView;
    public LevelFlagView levelFlagView;
    /**
     * Each of these flags is one input to updateRedDotVisibility and is changed only by the
     * message handling and attach code below.
     */
    public boolean showRedDotMsg;
    public boolean hasUnread;
    public boolean showDecoration;
    public boolean hasNewUserRedDot;
    public boolean showNameplate;

    public UserHeadView(Context context) {
        super(context);
        initView(context);
    }

    public UserHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UserHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.user_head_view, this);
        headView = findViewById(R.id.iv_user_head);
        redDotView = findViewById(R.id.iv_head_red_dot);
        levelFlagView = findViewById(R.id.tv_level);
        headView.setLoop(true);
        headView.setNeedScreenShot(true);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are filtered by a fast-click guard first, then reported and given a sound,
                // and only after that are they checked for network.
                if (ViewUtils.isFastClick()) {
                    return;
                }
                EventReporter.trackEventCode(10022);
                SoundManager.playClick();
                if (!NetworkMonitor.isNetworkConnected(context)) {
                    ToastUtil.showShortWithContext(context, ResourceUtils.getString(R.string.check_connecttion));
                    return;
                }
                // The optional hook runs only when the device is online, and always before the
                // info page opens.
                if (clickSource != null) {
                    clickSource.onClick();
                }
                // 打开用户信息页面
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFromMainHeader", true);
                ServiceRegistry.getInstance().getPreferences().openUserInfo(ServiceRegistry.getInstance().getUserSession().getUserId(), bundle);
            }
        });
    }

    public final void updateRedDotVisibility() {
        // The nameplate counts only when both the flag and the app config allow it.
        boolean show = showRedDotMsg || showDecoration || hasUnread || hasNewUserRedDot ||
                (showNameplate && ServiceRegistry.getInstance().getPreferences().getAppConfig().isNameplateEnable()) || RoyalEntranceManager.hasCouponRedPoint() ||
                RoyalEntranceManager.isGiftRedActive() || RoyalEntranceManager.hasSuper5RedPoint();
        redDotView.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            // When the parent has supplied layout params, they are replaced with a fixed 60 x 51
            // dp size.
            lp.width = ScreenUtils.dpToPxApp(12 * 5.0f);
            lp.height = ScreenUtils.dpToPxApp(17 * 3.0f);
            requestLayout();
        }

        // Exceptions from registration are printed and ignored so that attaching continues.
        try {
            MessageBus.getEventBus().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        UserManager.getInstance().addListener(this);

        // With no current player the avatar and red dot are left untouched, but both listeners
        // stay registered.
        Player me = ServiceRegistry.getInstance().getUserSession().getMe();
        if (me == null) {
            return;
        }
        headView.setHead(me.getFaceUrl());
        FrameData frameData = FrameConfig.getFrame(me.getFaceId());
        headView.setFrame(frameData.isAnim(), frameData.getPath(), frameData.getId());
        levelFlagView.setLevel(me.getLevel());

        // The preference is keyed by user ID and defaults to true when nothing is stored. The dot
        // is set from this flag alone until updateRedDotVisibility next runs.
        hasNewUserRedDot = (boolean) Sputils.getValue("head_new_user_red_dot_" + ServiceRegistry.getInstance().getUserSession().getUserId(), true);
        redDotView.setVisibility(hasNewUserRedDot ? VISIBLE : GONE);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            MessageBus.getEventBus().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        UserManager.getInstance().removeListener(this);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 message) {
        // Some cases fall through: 97 continues into 98, which re-reads the new-user flag and
        // refreshes the dot, and 74 continues into the shared refresh.
        switch (message.what) {
            case 97:
                // A non-Boolean obj leaves the flag as it was.
                if(message.obj instanceof Boolean){
                    showRedDotMsg = (boolean) message.obj;
                }
                if(UserManager.getInstance().shouldShowLevelTest(4)) {
                    // 等级小于4级且满足限制条件时不显示
                    showRedDotMsg = false;
                }
            // Also reached by falling through from 97.
            case 98:
                hasNewUserRedDot = (boolean) Sputils.getValue("head_new_user_red_dot_" + ServiceRegistry.getInstance().getUserSession().getUserId(), true);
                updateRedDotVisibility();
                break;
            case 74:
                if (message.obj instanceof Boolean) {
                    hasUnread = (boolean) message.obj;
                }
            // Also reached by falling through from 74.
            case 113:
            case 160:
            case 161:
                updateRedDotVisibility();
                break;
            case 183:
                if(message.obj instanceof Boolean){
                    showDecoration = (boolean) message.obj;
                }
                // Applies the same suppression as case 97.
                if(UserManager.getInstance().shouldShowLevelTest(4)){
                    showDecoration = false;
                }
                updateRedDotVisibility();
                break;
            case 182:
                // 切换铭牌开关状态
                if (message.obj instanceof Boolean) {
                    showNameplate = (boolean) message.obj;
                }
                updateRedDotVisibility();
                break;
        }
    }

    @Override
    public void onUserInfoChange(GameUser user) {
        // The update happens only when all four parts are present; otherwise the call is ignored.
        if (user != null &&
                user.getUserBasicInfo() != null &&
                user.getUserGameInfo() != null &&
                user.getLoginInfo() != null) {
            UserGameInfo userGameInfo = user.getUserGameInfo();
            UserBasicInfo userBasicInfo = user.getUserBasicInfo();
            int level = userGameInfo.getLevel();
            headView.setHead(userBasicInfo.getHeadImage());
            FrameData frameData = FrameConfig.getFrame(userBasicInfo.getFaceId());
            headView.setFrame(frameData.isAnim(), frameData.getPath(), frameData.getId());
            levelFlagView.setLevel(level);
            headView.setHead(userBasicInfo.getHeadImage());
        }
    }

    @Override
    public void onUserInfoChange(GameUser user, boolean queryServer) {
        // Passes this view to UserInfoNotifier along with the arguments.
        UserInfoNotifier.notifyUserInfoChanged(this, user, queryServer);
    }

    @Override
    public void onUserSwitched(GameUser newUser) {
        UserInfoNotifier.notifyUserSwitched(this, newUser);
    }

    /**
     * An optional hook called on each qualifying tap just before the info page opens.
     */
    public ClickSource clickSource;

    public void setClickSource(ClickSource clickSource) {
        this.clickSource = clickSource;
    }

    public interface ClickSource {
        void onClick();
    }
}
