/*
 * Shows the result of opening a reward box and offers a way to raise that reward. Making the view
 * visible hides the coin row and starts the box open animation. The box listener then slides the
 * coin row in and finishes the box animation, but only while the shared dialog is showing. The
 * raise offer is either a rewarded-video button or a paid raise button, chosen by isShowAd. Both
 * routes end by handing a multiplied amount to the registered RewardRaiseOpenView and pushing it
 * onto visibilityController. Back pops views off that controller until a RewardWaitingView or
 * nothing is on top.
 */
package com.norrira.games.events.dialog.online;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrira.game.base.utils.CodeUtil;
import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.ad.admob.AdPlayer;
import com.norrira.games.common.ad.admob.PlayListenerHelper;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.view.AdWatchBtn;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.events.R;
import com.norrira.games.events.address.Address;
import com.norrira.games.user.data.LoginInfo;

import app.util2.ClickGuard;
import app.util2.DeviceInfo2;
import app.util2.Logger2;
import app.util2.LocaleUtils;
import app.util2.ResourceUtils;
import app.util2.ServerTimeUtils;

import event.MessageBus;

import app.ui.lifecycle.EndListener;

import tracking.EventReporter;
import tracking.MoneyAnimationHelper;
import tracking.ApiClient;
import tracking.SoundManager;
import tracking.ToastUtil;

import app.signin.RewardVideoTipDialog;

import app.session.UserManager;

public class RewardOpenView extends RewardBaseView {
    public AdWatchBtn llWatch;
    public StrokeTextView btnBack;
    public StrokeTextView btnRaise;
    public Context context;
    public CydeNexBoxView boxView;
    public ImageView ivCoinType;
    public TextView tvCoinNum;
    /**
     * Base reward amount; the ad route doubles it, the paid route multiplies it by ten, and
     * animateCoins shows it unchanged.
     */
    public int number;
    public LinearLayout llCoin;
    public ValueAnimator coinAnim;
    public RelativeLayout root;
    /**
     * Chooses between the rewarded-video button and the paid raise button; kept so setVisibility
     * can report the ad event on each show.
     */
    public boolean isShowAd;
    /**
     * Ad reward code passed to the video player and then to the server once the reward is earned.
     */
    public String rewardCode;

    public CustomTextView tvAd;
    /**
     * Carries the delayed insufficient-diamonds toast; cleared before each new post and on detach.
     */
    public Handler handler = new Handler();

    public RewardOpenView(Context context) {
        this(context, null);
    }

    public RewardOpenView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardOpenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    /**
     * Pops views off the shared controller one at a time, recursing until the top view is a
     * RewardWaitingView or the stack is empty. Back therefore returns to the waiting screen
     * however many reward views were stacked above it.
     */
    public final void checkTopView() {
        View topView = visibilityController.getCurrentView();
        if (topView == null || topView instanceof RewardWaitingView) {
            return;
        }
        visibilityController.pop();
        checkTopView();
    }

    /**
     * Runs from the constructor, so number is still 0 and isShowAd still false here. The coin text
     * and button visibility set below are redone later by setNumber and setAdWatch.
     */
    public final void initViews() {
        inflate(context, R.layout.view_open, this);
        root = findViewById(R.id.rl_btm);
        tvAd = findViewById(R.id.tv_show_ad_tips);
        boxView = findViewById(R.id.box_view);
        boxView.setName("open");
        ivCoinType = findViewById(R.id.iv_coin_type);
        tvCoinNum = findViewById(R.id.tv_coin_num);
        btnBack = findViewById(R.id.btn_back);
        llCoin = findViewById(R.id.ll_coin);
        btnRaise = findViewById(R.id.btn_raise);
        llWatch = findViewById(R.id.ll_watch);
        tvCoins = findViewById(R.id.tv_coins);
        fl = findViewById(R.id.fl_coins);
        llWatch.setText(ResourceUtils.getString(R.string.G_1340_168));
        llWatch.setTextSize(18f);
        llWatch.setBgScaleY(1.4f);

        // Both branches show double the base amount, the value the ad route awards; they differ
        // only in where the plus sign and the label go.
        if (LocaleUtils.isArabic()) {
            tvCoins.setTextDirection(View.TEXT_DIRECTION_LTR);
            tvCoins.setText((number * 2) + "+ " + ResourceUtils.getString(R.string.G_1380_198));
        } else {
            tvCoins.setTextDirection(View.TEXT_DIRECTION_LTR);
            tvCoins.setText(ResourceUtils.getString(R.string.G_1380_198) + " +" + number * 2);
        }

        // Same choice as setAdWatch: the ad route shows the watch button, the tip and the coin
        // frame, and hides the paid raise button.
        if (isShowAd) {
            fl.setVisibility(View.VISIBLE);
            llWatch.setVisibility(View.VISIBLE);
            btnRaise.setVisibility(View.GONE);
            tvAd.setVisibility(View.VISIBLE);
            EventReporter.trackEventType3(200015);
        } else {
            fl.setVisibility(View.GONE);
            llWatch.setVisibility(View.GONE);
            btnRaise.setVisibility(View.VISIBLE);
            tvAd.setVisibility(View.GONE);
        }
        llWatch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClick();
                // Returns early when DeviceInfo2.isWithinInterval(1000) is true, before any
                // tracking or ad request is made.
                if (DeviceInfo2.isWithinInterval(1000)) {
                    return;
                }
                EventReporter.trackEventType1(10201);
                RewardVideoTipDialog.playRewardVideo(rewardCode, 2,
                        new AdPlayer.OnPlayListener() {
                            @Override
                            public void onUserEarnedReward(String rewardCode) {
                                SoundManager.playClick();
                                if (DeviceInfo2.isWithinInterval(1000)) {
                                    return;
                                }
                                llWatch.showLoading();
                                ApiClient.createPrimaryApi(Address.class).dayRewardRaise(rewardCode, 1).enqueue(new SimpleApiResultCallback<Object>() {
                                    @Override
                                    public void onError(int error) {
                                        super.onError(error);
                                        llWatch.hideLoading();
                                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1340_167));
                                    }

                                    @Override
                                    public void onSuccess(Object data) {
                                        super.onSuccess(data);
                                        llWatch.hideLoading();
                                        MessageBus.post(26);
                                        // If no RewardRaiseOpenView is registered, nothing is
                                        // shown even though the server call has already succeeded.
                                        RewardRaiseOpenView intance = visibilityController.findRegisteredView(RewardRaiseOpenView.class);
                                        if (intance == null) {
                                            return;
                                        }
                                        intance.setNumber(number * 2);
                                        visibilityController.push(RewardRaiseOpenView.class);
                                    }
                                });
                            }

                            @Override
                            public void showLoading() {
                                llWatch.showLoading();
                            }

                            @Override
                            public void dismissLoading() {
                                llWatch.hideLoading();
                            }

                            // Lets the ad play only while the owning dialog exists and is on
                            // screen.
                            @Override
                            public boolean canShowAd() {
                                return dialog != null && dialog.isShowing();
                            }

                            @Override
                            public void onCancel() {
                                PlayListenerHelper.onCancel(this);
                            }

                            @Override
                            public void onFailLoad() {
                                PlayListenerHelper.onFailLoad(this);
                            }

                            @Override
                            public void onPlay() {
                                PlayListenerHelper.onPlay(this);
                            }
                        });
            }
        });

        btnBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClick();
                EventReporter.logFirebaseEvent("OnlinePrise_Open_Success_Back");
                checkTopView();
            }
        });

        btnRaise.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClick();
                EventReporter.logFirebaseEvent("OnlinePrise_Open_Success_Raise");
                // Logged-out users get no response beyond the click sound and the logged event,
                // which both come first.
                if (!UserManager.getInstance().isLoggedIn()) {
                    return;
                }

                if (ClickGuard.isRapidClick()) {
                    return;
                }
                // key_raise_tip decides whether the confirmation dialog appears; the read falls
                // back to true when nothing is stored.
                boolean isShowRaise = (boolean) Sputils.getValue("key_raise_tip", true);
                long lastClickTime = (long) Sputils.getValue("last_click_time", 0L);
                // 如果当前时间与上次点击时间之间的时间间隔大于一周，将isShowRaise设置为true
                if (System.currentTimeMillis() - lastClickTime > 7 * 24 * 60 * 60 * 1000) {
                    // 7 * 24 * 60 * 60 * 1000 is 604,800,000 ms, which fits in an int. Once a week
                    // has passed, the tip is turned back on both in storage and for this click.
                    Sputils.putEncodedApply("key_raise_tip", true);
                    isShowRaise = true;
                }
                if (isShowRaise) {
                    // On this path RaiseDialog decides the final amount and hands it back through
                    // onReward.
                    RaiseDialog.showRaise(context, number, new RaiseDialog.OnRaiseListener() {
                        @Override
                        public void onReward(int num) {
                            RewardRaiseOpenView intance = visibilityController.findRegisteredView(RewardRaiseOpenView.class);
                            if (intance == null) {
                                return;
                            }
                            intance.setNumber(num);
                            visibilityController.push(RewardRaiseOpenView.class);
                        }
                    });
                } else {
                    // Direct path: the login token is signed with the current server time, and the
                    // token, time and signature go in the request, so a null login ends the click
                    // silently.
                    LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
                    if (loginInfo == null) {
                        return;
                    }
                    String token = loginInfo.getToken();
                    String serverTimeString2 = ServerTimeUtils.currentServerTimeString();
                    String code = CodeUtil.sign(token, serverTimeString2);
                    ApiClient.createPrimaryApi(Address.class).dayRewardRaise(loginInfo.getToken(), serverTimeString2, code).enqueue(new SimpleApiResultCallback<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            super.onSuccess(data);
                            // onVisibilityApplied runs on both success and failure, before the
                            // dialog check.
                            onVisibilityApplied();
                            // The animation is skipped only when a dialog exists and has been
                            // hidden; a null dialog still lets it run.
                            if (dialog != null && !dialog.isShowing()) {
                                return;
                            }
                            MoneyAnimationHelper.showDiamondsAnimation(btnRaise, 5, new EndListener() {
                                @Override
                                public void onEnd() {
                                    if (dialog == null || dialog.isShowing()) {
                                        MessageBus.post(26);
                                        RewardRaiseOpenView intance = visibilityController.findRegisteredView(RewardRaiseOpenView.class);
                                        if (intance == null) {
                                            return;
                                        }
                                        // The paid raise multiplies the base amount by ten, so 50
                                        // becomes 500, against double for the ad route.
                                        intance.setNumber(number * 10);
                                        visibilityController.push(RewardRaiseOpenView.class);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onError(int code) {
                            super.onError(code);
                            onVisibilityApplied();
                            if (dialog == null || dialog.isShowing()) {
                                // Only error 609 gets feedback here, the insufficient-diamonds
                                // toast; other codes get nothing beyond the base callback.
                                if (code == 609) {
                                    Logger2.info("online_reward", "显示609");
                                    // Clearing pending callbacks first means that repeated
                                    // failures queue a single toast, shown 1000 ms later;
                                    // onDetachedFromWindow drops it if the view leaves the window.
                                    handler.removeCallbacksAndMessages(null);
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {

                                            ToastUtil.showShortWithContext(getContext(), ResourceUtils.getString(R.string.insufficient_diamonds));
                                        }
                                    }, 1000);

                                }
                            }

                        }

                        @Override
                        public void onNetWorkFailed() {
                            super.onNetWorkFailed();
                            ToastUtil.showShort(ResourceUtils.getString(R.string.network_error));
                        }
                    });
                }
            }
        });

        // The coin rise starts with the box opening and the end animation follows it, each only
        // while the dialog is showing; dialog must be non-null when these callbacks fire.
        boxView.setOnBoxStatusListener(new CydeNexBoxView.OnBoxStatusAdapter() {
            @Override
            public void onOpenStart() {
                if (!dialog.isShowing()) {
                    return;
                }
                animateCoins();
            }

            @Override
            public void onOpenFinished() {
                if (!dialog.isShowing()) {
                    return;
                }
                boxView.playOpenEnd();
            }

            @Override
            public void onSpringFinished() {
            }

            @Override
            public void onSpringStart() {
            }
        });

    }

    /**
     * Slides the coin row up from its bottom anchor by 159 dp over one second while fading it in.
     * At density 2.0 the target is 318 px, so at 500 ms the bottom margin is 159 px and the alpha
     * is 0.5. Nothing happens when number is 0 or less, and a running animation is cancelled first
     * so two never drive the same margin.
     */
    public final void animateCoins() {
        if (number <= 0) {
            return;
        }
        if (coinAnim != null) {
            coinAnim.cancel();
        }
        // 获取屏幕密度
        float density = getResources().getDisplayMetrics().density;
        // 计算dp值对应的像素值
        int dpValue = (int) (density * 159f);
        coinAnim = ValueAnimator.ofFloat(0, dpValue);
        coinAnim.setDuration(1000);
        coinAnim.setInterpolator(new LinearInterpolator());
        coinAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 获取当前动画值
                if (llCoin.getVisibility() != View.VISIBLE) {
                    llCoin.setVisibility(View.VISIBLE);
                }
                // Changes the existing RelativeLayout params in place and requests layout on every
                // frame, which requires llCoin to sit in a RelativeLayout.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) llCoin.getLayoutParams();
                float value = (float) animation.getAnimatedValue();
                lp.bottomMargin = (int)value;
                llCoin.requestLayout();
                llCoin.setAlpha(value / dpValue * 1);
            }
        });
        coinAnim.start();
        // The icon and the amount are set once at the start, while the row is still fully
        // transparent.
        ivCoinType.setImageResource(R.drawable.coin_big);
        tvCoinNum.setText("+ " + number);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending delayed toast so it cannot fire after the view is detached.
        handler.removeCallbacksAndMessages(null);
    }

    public void setAdId(String rewardCode) {
        this.rewardCode = rewardCode;
    }

    /**
     * Both are assigned in initViews: tvCoins shows the doubled amount the ad route offers, and fl
     * wraps it and follows the ad flag.
     */
    public TextView tvCoins;
    public FrameLayout fl;

    public void setAdWatch(boolean isShowAd) {
        this.isShowAd = isShowAd;
        if (isShowAd) {
            fl.setVisibility(View.VISIBLE);
            tvAd.setVisibility(View.VISIBLE);
            llWatch.setVisibility(View.VISIBLE);
            btnRaise.setVisibility(View.GONE);
        } else {
            fl.setVisibility(View.GONE);
            llWatch.setVisibility(View.GONE);
            btnRaise.setVisibility(View.VISIBLE);
            tvAd.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the base amount and refreshes the offer text in label-first order to show double it,
     * so 30 shows +60.
     */
    public void setNumber(int number) {
        this.number = number;
        if (tvCoins != null) {
            tvCoins.setText(ResourceUtils.getString(R.string.G_1380_198) + " +" + this.number * 2);
        }
    }

    /**
     * Each time the view becomes visible, the coin row is hidden and the box open animation
     * restarts, which leads to animateCoins through the box listener. Any other visibility clears
     * the box. The ad event is reported on every show, and onVisibilityApplied runs in both cases.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            llCoin.setVisibility(View.GONE);
            boxView.playOpen();
            if (isShowAd) {
                EventReporter.trackEventType3(200015);
            }

        } else if (visibility != View.VISIBLE){
            Logger2.info("online_reward", "清除open");
            boxView.clear();
        }
        onVisibilityApplied();
    }
}
