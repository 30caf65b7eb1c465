/*
 * Runs a timed online-reward cycle for a logged-in user: fetchCydeNex asks the server when a
 * reward was last received, then either marks the reward collectable at once or starts a countdown
 * for the rest of the interval. When the countdown ends, markPending runs after a short delay.
 * collectReward claims the reward and calls fetchCydeNex again to begin the next cycle. The
 * pending, counting, remainingTime and lastReceivedTime fields are shared by these paths and the
 * view reads them through isActive, isPending and the tip dialog. Timer and handler work is
 * cancelled in destroy.
 */
package app.cydenex;

import android.os.CountDownTimer;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.norrira.game.base.utils.CodeUtil;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.events.R;
import com.norrira.games.events.address.Address;
import com.norrira.games.events.entity.RewardData;
import com.norrira.games.events.impl.EventsConstantEnum;

import java.util.HashMap;

import app.mvp.ContextProvider;
import app.mvp.LifecycleHelper;
import app.mvp.PresenterView;

import app.util2.Logger2;
import util.MainHandler;
import app.util2.ResourceUtils;
import app.util2.ServerTimeUtils;

import event.MessageBus;

import tracking.EventReporter;
import tracking.ApiClient;

import app.session.UserManager;

import ui.FeatureFlags;

public class CouponPicker implements PresenterView {
    /**
     * Reward interval in milliseconds: 600,000 (10 minutes) in debuggable builds, otherwise
     * 7,200,000 (2 minutes × 60 × 1000 × 60 = 120 minutes).
     */
    private static long mainLayout = FeatureFlags.isDebuggable ? 10 * 60 * 1000 : 120 * 60 * 1000;

    /**
     * Server time of the last receipt in milliseconds; -1 until the first successful fetch, which
     * refresh uses to decide whether to fetch before showing the dialog.
     */
    public long lastReceivedTime = -1;
    /**
     * Milliseconds left on the countdown, updated on every tick and zeroed once the reward is
     * collectable.
     */
    public long remainingTime = 0;
    private CountDownTimer timer;
    private boolean pending; // 可领取奖励时需要处理
    /**
     * Server hour seen at the last successful fetch; -1 makes dayChanged report a change until a
     * fetch succeeds.
     */
    private int lastDay = -1;
    private boolean counting; // 正在倒计时
    private boolean needsRefresh; // 获取结果后需要显示弹窗
    private MainHandler propImage2 = new MainHandler(Looper.getMainLooper()); // 延迟标记可领取的handler
    private boolean resumed = true;
    private boolean selectedType = false; // 是否开启广告
    private String firstClick; // 广告id

    /**
     * Replaces any running timer with a new one for countTime, pushing each remaining time to the
     * view and marking the reward pending once it finishes. It returns early without a view or
     * with a destroyed one, so no timer is left ticking for a screen that is gone.
     */
    private void startCountdown(long countTime) {
        Logger2.errorWithDefaultTag("countTime:" + countTime);

        if (getView() == null || ((CydeNexView) getView()).isDestroyed()) {
            return;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Only a countdown of more than one second clears the stored red-dot flag; a countdown
        // that is about to end leaves it as it is.
        if (countTime > 1000) {
            // 开始倒计时后，清除点过领取奖励后左菜单的红点
            Sputils.putEncodedApply(EventsConstantEnum.ONLINE_TASK_RED.name(), false);
        }
        if (countTime > 0) {
            counting = true;
        }

        // The timer runs 500 ms longer than countTime and ticks every second. For 3,200,000 ms it
        // lasts 3,200,500 ms, so the first tick reports about 3,200,500.
        timer = new CountDownTimer(countTime + 500, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingTime = millisUntilFinished;
                // Cancels itself when the view has gone, so ticks stop without a call to destroy.
                if (getView() == null) {
                    timer.cancel();
                    return;
                }
                counting = true;
                pending = false;
                ((CydeNexView) getView()).updateCountdown(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                counting = false;
                remainingTime = 0;
                // Pending is set half a second after the finish and goes through propImage2, so
                // destroy can drop it with removeCallbacksAndMessages.
                propImage2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        markPending(false);
                    }
                }, 500);
            }
        }.start();
    }


    /**
     * 查询剩余时间
     *
     * @param isLogin true登录态调用，false非登录态调用
     */
    public void fetchCydeNex(boolean isLogin) {
        Logger2.info("cydenex", "获取在线奖励 isLogin " + isLogin);
        // Both flags are cleared before the login check, so a logged-out user ends up with
        // isActive false and no request is made.
        counting = false;
        pending = false;
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        String token = UserManager.getInstance().getLoginInfo().getToken();
        String currentTimeStr = ServerTimeUtils.currentServerTimeString();
        // The request is signed from the token and the current server time string, and both are
        // sent with it.
        String code = CodeUtil.sign(token, currentTimeStr);
        ApiClient.createPrimaryApi(Address.class).dayRewardReceivedLastestTime(token, currentTimeStr, code).enqueue(new SimpleApiResultCallback<RewardData>() {
            @Override
            public void onSuccess(RewardData data) {
                super.onSuccess(data);
                Logger2.info("cydenex", "在线奖励返回  " + isLogin);

                try {
                    if (getView() == null) {
                        Logger2.info("cydenex", "View 为空，返回");
                        return;
                    }
                    if (((CydeNexView) getView()).isDestroyed()) {
                        Logger2.info("cydenex", "被销毁，返回");
                        return;
                    }
                    // Despite the field name, the server hour is stored, so dayChanged detects a
                    // change of hour.
                    lastDay = ServerTimeUtils.currentServerHour();
                    Logger2.info("cydenex", "正常，继续");
                    long lastReceivedTimeSpan10 = 0;
                    if (data != null) {
                        // The server sends seconds and this converts them to milliseconds. If data
                        // is null, lastReceivedTime stays 0, the elapsed time is the whole server
                        // clock and the interval branch marks the reward pending.
                        lastReceivedTimeSpan10 = data.getLastReceivedTimeSpan() * 1000L;
                        // 获取广告开关
                        selectedType = data.isAdOpen();
                        // 获取广告id
                        firstClick = data.getAdId();
                    }
                    lastReceivedTime = lastReceivedTimeSpan10;
                    long currentTimeSpan = ServerTimeUtils.currentServerTimeMillis();
                    // 自动领取或已超过间隔时直接标记可领取，否则开始倒计时
                    if (data != null && data.isAutoReceived()) {
                        remainingTime = 0;
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                        // Passes true only when the call was made with isLogin true, as from a
                        // logged-in caller; the follow-up fetch from collectReward passes false.
                        markPending(data.isAutoReceived() && isLogin);
                    } else if (currentTimeSpan - lastReceivedTime >= mainLayout) {
                        remainingTime = 0;
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }
                        markPending(data != null && data.isAutoReceived() && isLogin);
                    } else if (currentTimeSpan - lastReceivedTime < mainLayout) {
                        // Example with the 7,200,000 ms interval: last receipt 1,000,000, now
                        // 5,000,000, elapsed 4,000,000, so the countdown is 3,200,000 ms. This
                        // branch is reached whenever the previous one is not.
                        remainingTime = mainLayout - (currentTimeSpan - lastReceivedTime);
                        startCountdown(remainingTime);
                    }

                    // Set by refresh when it had no data yet; the dialog is shown once with the
                    // fresh values and the flag is cleared.
                    if (needsRefresh) {
                        ((CydeNexView) getView()).showTipDialog(remainingTime, selectedType, firstClick);
                        needsRefresh = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((CydeNexView) getView()).refreshView();
            }

            @Override
            public LifecycleOwner getLifecycle() {
                // Ties the callback to this presenter's lifecycle, which is taken from
                // LifecycleHelper.
                return CouponPicker.this;
            }

            @Override
            public void onNetWorkFailed() {
                super.onNetWorkFailed();
                // A network failure is only reported for tracking; pending and counting stay false
                // as fetchCydeNex left them.
                EventReporter.reportEvent("DayRewardTimeFailure", null);
            }

            @Override
            public void onError(int errorCode) {
                super.onError(errorCode);
                try {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("errorCode", "" + errorCode);
                    EventReporter.reportEvent("DayRewardTimeUnKnowError", params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onHttpFail(int code) {
                super.onHttpFail(code);
                try {
                    //处理普通的错误码
                    HashMap<String, String> params = new HashMap<>();
                    params.put("httpErrorCode", "" + code);
                    EventReporter.reportEvent("DayRewardTimeUnKnowError", params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 直接标记为可领取
     */
    private void markPending(boolean isJackpot) {
        // Makes the reward collectable and shows a zero countdown. The flag is set even without a
        // view, so isPending and isActive still report it.
        Logger2.info("cydenex", "");
        pending = true;
        if (getView() == null) {
            return;
        }
        ((CydeNexView) getView()).updateCountdown(0);
    }

    public boolean isPending() {
        return pending;
    }

    /**
     * 领取累计时长
     */
    public void collectReward() {
        // Does nothing when logged out. With no view it returns before sending, so the view's
        // onRewardCollected always runs before the request.
        if (UserManager.getInstance().isLoggedIn()) {
            String token = UserManager.getInstance().getLoginInfo().getToken();
            String currentTimeStr = ServerTimeUtils.currentServerTimeString();
            String code = CodeUtil.sign(token, currentTimeStr);
            if (getView() == null) {
                return;
            }
            ((CydeNexView) getView()).onRewardCollected();
            ApiClient.createPrimaryApi(Address.class).dayRewardAdd(token, currentTimeStr, code).enqueue(new SimpleApiResultCallback<Double>() {
                @Override
                public void onSuccess(Double data) {
                    super.onSuccess(data);
                    try {
                        if (getView() == null) {
                            return;
                        }
                        if (((CydeNexView) getView()).isDestroyed()) {
                            return;
                        }
                        if (data == null) {
                            return;
                        }
                        ((CydeNexView) getView()).setDialogCount(data.intValue());
                        // Starts the next cycle from the server's new receipt time; with isLogin
                        // false, an auto-received reply does not pass true to markPending.
                        fetchCydeNex(false);
                        // Broadcasts message 2 on the bus after a successful claim so other
                        // listeners can react.
                        MessageBus.post(2);
                    } catch (Exception e) {
                        if (getView() != null) {
                            ((CydeNexView) getView()).showToast(ResourceUtils.getString(R.string.network_error));
                        }
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNetWorkFailed() {
                    super.onNetWorkFailed();
                    EventReporter.reportEvent("DayRewardReceiveFailure", null);
                    if (getView() != null) {
                        ((CydeNexView) getView()).showToast(ResourceUtils.getString(R.string.network_error));
                    }
                }

                @Override
                public void onError(int errorCode) {
                    super.onError(errorCode);
                    if (getView() == null) {
                        return;
                    }
                    HashMap<String, String> params = new HashMap<>();
                    params.put("errorCode", "" + errorCode);
                    // Codes 608, 606 and 10003 each have their own toast and any other code uses
                    // the generic failure text. All of them are reported with the code.
                    if (errorCode == 608) {
                        ((CydeNexView) getView()).showToast(ResourceUtils.getString(R.string.collect_times_over));
                    } else if (errorCode == 606) {
                        ((CydeNexView) getView()).showToast(ResourceUtils.getString(R.string.collect_not_match_server_time));
                    } else if (errorCode == 10003) {
                        ((CydeNexView) getView()).showToast(ResourceUtils.getString(R.string.too_many_people_collect));
                    } else {
                        ((CydeNexView) getView()).showToast(ResourceUtils.getString(R.string.fail_to_receive));
                    }
                    EventReporter.reportEvent("DayRewardReceiveError", params);
                }

                @Override
                public void onHttpFail(int code) {
                    super.onHttpFail(code);
                    try {
                        //处理普通的错误码
                        HashMap<String, String> params = new HashMap<>();
                        params.put("httpErrorCode", "" + code);
                        EventReporter.reportEvent("DayRewardReceiveUnKnowError", params);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 天数是否改变
     */
    public boolean dayChanged() {
        // Compares the stored server hour with the current one; true while lastDay is -1.
        return lastDay != ServerTimeUtils.currentServerHour();
    }

    public void resetDay() {
        lastDay = -1;
    }

    /**
     * Shows the tip dialog. Before the first fetch it fetches first and leaves needsRefresh set so
     * that onSuccess shows the dialog. Otherwise it clears the flag and shows the cached values at
     * once.
     */
    public void refresh() {
        needsRefresh = true;
        resumed = false;
        if (lastReceivedTime == -1) {
            fetchCydeNex(false);
            return;
        }
        needsRefresh = false;
        ((CydeNexView) getView()).showTipDialog(remainingTime, selectedType, firstClick);
    }

    public boolean isActive() {
        // True while the reward is collectable or a countdown is running.
        return pending || counting;
    }

    /**
     * 销毁资源
     */
    @Override
    public void destroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Removes the delayed markPending so it cannot fire after destruction.
        propImage2.removeCallbacksAndMessages(null);
    }

    @Override
    public Lifecycle getLifecycle() {
        return LifecycleHelper.getLifecycle(this);
    }

    @Override
    public ContextProvider getView() {
        return LifecycleHelper.getAttachedView(this);
    }

    @Override
    public void setView(ContextProvider view) {
        LifecycleHelper.attach(this, view);
    }

    @Override
    public void onResume4() {
        LifecycleHelper.detach(this);
    }
}
