/*
 * Runs the timed online-reward panel: `updateCountdown` shows either a `HH:mm:ss` countdown or the
 * collect layout, and a click passes several checks before asking the presenter to collect. The
 * reward dialog built by `showTipDialog` tracks the remaining time and refetches when dismissed.
 * Data is refetched on create, on every resume, on bus message 33, on dialog dismissal and every
 * five minutes through `handler`. `onDestroy` sets `isDestroyed`, clears the handler and
 * unregisters from the bus. A later `onResume` sees that flag and registers again and restarts the
 * timer.
 */
package app.cydenex;

import app.events.config.EventListHelper;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.RelativeLayout;

import app.event.ui.BasePresenterView;
import app.game.ServiceRegistry;
import app.reward.RewardDialog;
import app.util2.DeviceInfo2;
import util.MainHandler;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;

import com.norrira.games.common.manager.ViewResourceManager;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.events.R;
import com.norrira.games.events.entity.ActivityDetailInfo;

import java.util.TimeZone;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;


import event.Message2;
import event.MessageBus;

import tracking.EventReporter;
import tracking.SoundManager;
import tracking.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CydeNexFragment extends BasePresenterView<CouponPicker> implements CydeNexView {
    public CustomTextView timeCountText;
    public RelativeLayout timeCountLayout, timeCountReceiveLayout;
    /**
     * Holds the self-reposting refresh runnable; `removeCallbacksAndMessages(null)` in `onDestroy`
     * cancels it.
     */
    public MainHandler handler = new MainHandler();
    public View rootView;
    public RewardDialog tipDialog;
    /**
     * Creation time of the current reward dialog, read by the three-second guard in
     * `showTipDialog`.
     */
    public long lastDialogTime;
    /**
     * Set true in `onDestroy` and false on every `onResume`; `onResume` reads it first to decide
     * whether bus registration and the timer must be restored.
     */
    public boolean isDestroyed = false;

    public CydeNexFragment(ActivityDetailInfo detailInfo) {
        this.detailInfo = detailInfo;
    }

    @Override
    public View createView(Context context) {
        super.createView(context);
        // Views and the first bus registration happen once. onDestroy unregisters and onResume
        // registers again afterwards, which keeps the pair balanced.
        if (rootView == null) {
            rootView = ViewResourceManager.getInstance().obtainView(context, R.layout.event_online_reward);
            bindViews();
            MessageBus.getEventBus().register(this);

        }
        return rootView;
    }

    @Override
    public void bindView(View v) {
        EventReporter.logFirebaseEvent("Events_Golds_Chest");
        /*处理用户多次点击*/
        if (ViewUtils.isFastClick() || EventListHelper.handleExpiredEvent(detailInfo))  return;
        SoundManager.playClick();
        // Offline: shows a toast and returns without touching the presenter.
        if (!NetworkMonitor.isNetworkConnected(getContext())) {
            String text = ResourceUtils.getString(R.string.check_connecttion);
            ToastUtil.showShortWithContext(getContext(), text);
            return;
        }
        /*发放奖励*/
        getPresenter().collectReward();
    }

    @Override
    public boolean isAvailable() {
        // False before `createView` has bound the views; true only while `updateCountdown` has
        // left the collect layout visible, which happens once the remaining time reaches zero or
        // less.
        return null != timeCountReceiveLayout && timeCountReceiveLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public void refresh() {
        // Refresh refetches only once the server hour has changed since the last fetch.
        if (getPresenter().dayChanged()) {
            /*刷新数据*/
            getPresenter().fetchCydeNex(false);
        }
    }

    @Override
    public void setDialogCount(int value) {
        // The count is applied only to a dialog currently on screen; otherwise it is dropped.
        if (null != tipDialog && tipDialog.isShowing()) {
            tipDialog.showReward(value);
        }
    }

    @Override
    public CouponPicker createPresenter() {
        return new CouponPicker();
    }

    @Override
    public void onRewardCollected() {
    }

    @Override
    public void showToast(String string) {
        ToastUtil.showShort(string);
    }

    @Override
    public void refreshView() {
        reportEvent();
    }

    @Override
    public void updateCountdown(long millisecond) {
        // Zero or negative remaining time switches to the collect state and reports it.
        if (millisecond <= 0) {
            timeCountReceiveLayout.setVisibility(View.VISIBLE);
            timeCountLayout.setVisibility(View.GONE);
            reportEvent();
        } else {
            timeCountReceiveLayout.setVisibility(View.GONE);
            timeCountLayout.setVisibility(View.VISIBLE);
            // The duration is formatted as a UTC time of day, so 3723000 ms shows 01:02:03;
            // because hours wrap at 24, 90000000 ms (25 h) shows 01:00:00.
            Date date = new Date(millisecond);
            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
            format.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
            String time = format.format(date);
            timeCountText.setText(time);
        }
        // Keeps an open dialog's time in step with each countdown update, in both branches.
        if (null != tipDialog && tipDialog.isShowing()) {
            tipDialog.updateLeftTime(millisecond);
        }
    }

    @Override
    public boolean isDestroyed() {
        return isDestroyed;
    }

    @Override
    public void showTipDialog(long millisecond, boolean success, String ads) {
        // A second request within 3000 ms of a showing dialog is ignored: dialog made at 10000,
        // call at 12000 → skipped; call at 13500 → old dialog dismissed and replaced.
        if (null != tipDialog && tipDialog.isShowing() && System.currentTimeMillis() - lastDialogTime < 3 * 1000) {
            return;
        }

        if (null != tipDialog) {
            tipDialog.dismiss();
        }
        tipDialog = new RewardDialog(context);
        tipDialog.setPresenter(getPresenter());
        tipDialog.setAdId(ads);
        // Ad watching is offered only when `success` is true and the device is not HarmonyOS.
        tipDialog.setAdWatch(!DeviceInfo2.isHarmonyOs() && success);
        tipDialog.setAutoOpen(false);
        tipDialog.setDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The listener detaches itself so it runs once, then refetches so the panel
                // reflects the state after the dialog.
                if (null != tipDialog) {
                    tipDialog.removeDismissListener(this);
                }
                /*刷新资源*/
                getPresenter().fetchCydeNex(false);
            }
        });
        // Stamped before `initView` so the guard counts from creation of this dialog.
        lastDialogTime = System.currentTimeMillis();
        tipDialog.initView();
        tipDialog.updateLeftTime(millisecond);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getPresenter().fetchCydeNex(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != tipDialog) {
            tipDialog.dismiss();
        }
        isDestroyed = true;
        // Cancels the pending five-minute runnable, ending the refresh loop until `onResume`
        // restarts it.
        handler.removeCallbacksAndMessages(null);
        MessageBus.getEventBus().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 msg) {
        // Only message code 33 triggers a refetch; other codes are ignored.
        if (msg.what == 33) {
            getPresenter().fetchCydeNex(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // False on the first resume after `createView`, which already registered and started the
        // timer, so nothing is doubled.
        if (isDestroyed) {
            MessageBus.getEventBus().register(this);
            startRefresh();
        }
        isDestroyed = false;
        getPresenter().fetchCydeNex(false);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThreadSticky(Message2 message) {
        if (message.what == 122) {
            // Removing the sticky event makes it act once, rather than being redelivered on the
            // next registration.
            MessageBus.getEventBus().removeStickyEvent(message);

            // User preferences are refreshed before collecting the reward.
            ServiceRegistry.getInstance().getPreferences().refreshUser();
            getPresenter().collectReward();
        }

    }


    private void bindViews() {
        timeCountText = rootView.findViewById(R.id.tv_time_count);
        timeCountLayout = rootView.findViewById(R.id.rl_time_count);
        timeCountReceiveLayout = rootView.findViewById(R.id.rl_time_count_receive);
        rootView.findViewById(R.id.rl_online_prizes).setOnClickListener( v -> {
            // Clicks do nothing until `isPastLogin` is true; the analytics events are sent before
            // `bindView`'s own checks.
            if (!ServiceRegistry.getInstance().getPreferences().isPastLogin()) return;
            EventReporter.logFirebaseEvent("OnlinePrizes_Collect");
            EventReporter.trackEventType1(10037);
            bindView(v);
        });
        /*定时刷新数据*/
        startRefresh();
    }

    private void startRefresh() {
        // 300000 ms is five minutes; the runnable reposts itself after each fetch, so the loop
        // runs until the handler's callbacks are removed.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getPresenter().fetchCydeNex(false);
                handler.postDelayed(this, 300000L);
            }
        }, 300000L);
    }
}
