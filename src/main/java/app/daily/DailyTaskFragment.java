/*
 * Runs the daily-task panel. The presenter reports claimable rewards through `updateTaskHint`,
 * which shows or hides the receive layout and records a count. A click passes fast-click, expiry
 * and network checks. It then sends `requestTaskOp(1, true)` and opens a `TaskDialog` seeded with
 * the last cached result. While a request is in flight, a click only shows a toast and sends
 * `requestTaskOp(1, false)`. Later results, failures and timeouts are pushed into the dialog only
 * while it is showing. Tasks load with argument 6 on create and resume, and with 1 on visible
 * refresh and dialog callback.
 */
package app.daily;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import app.event.ui.BasePresenterView;
import app.game.ServiceRegistry;
import app.signin.TaskDialog;
import app.util2.Logger2;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;

import com.norrira.games.common.manager.ViewResourceManager;
import com.norrira.games.events.R;
import com.norrira.games.events.entity.ActivityDetailInfo;
import com.norrira.games.events.entity.TaskResult;

import app.events.config.EventListHelper;

import tracking.EventReporter;
import tracking.SoundManager;
import tracking.ToastUtil;

public class DailyTaskFragment extends BasePresenterView<DailyTaskPresenter>
        implements DailyTaskView {
    public View rootView;
    /**
     * Count from the last visible hint; reset to 0 whenever the hint is hidden.
     */
    public int rewardCount;
    public RelativeLayout receiveLayout;
    /**
     * Last result from the presenter, handed to each new dialog; null until the first
     * `showTaskResult`.
     */
    public TaskResult taskResult;
    /**
     * `isRequesting` mirrors `setLoadingVisible`; `isFragmentVisible` mirrors
     * `onVisibilityChanged` and gates `refresh`.
     */
    public boolean isFragmentVisible, isRequesting;
    public TaskDialog taskDialog;

    public DailyTaskFragment(ActivityDetailInfo detailInfo) {
        this.detailInfo = detailInfo;
    }

    /*初始化View*/
    @Override
    public View createView(Context context) {
        super.createView(context);
        // Views and the click listener are created once; later calls return the same root.
        if (rootView == null) {
            rootView = ViewResourceManager.getInstance().obtainView(context, R.layout.event_daily_task);
            receiveLayout = rootView.findViewById(R.id.rl_daily_receive);
            rootView.findViewById(R.id.rl_daily_tasks).setOnClickListener( v -> {
                // Clicks are ignored until `isPastLogin` is true.
                if (!ServiceRegistry.getInstance().getPreferences().isPastLogin()) return;
                bindView(v);
            });
        }
        return rootView;
    }

    @Override
    public void bindView(View v) {
        EventReporter.logFirebaseEvent("Events_Daily_Tasks");
        EventReporter.trackEventType1(10039);
        /*处理用户多次点击*/
        if (ViewUtils.isFastClick(1000)
                || EventListHelper.handleExpiredEvent(detailInfo))  return;
        SoundManager.playClick();
        if (!NetworkMonitor.isNetworkConnected(getContext())) {
            String text = ResourceUtils.getString(R.string.check_connecttion);
            ToastUtil.showShortWithContext(getContext(), text);
            return;
        }
        // While a request is pending, no new dialog is opened.
        if (isRequesting) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1480_0124));
            getPresenter().requestTaskOp(1, false);
            return;
        }
        /*发送请求*/
        getPresenter().requestTaskOp(1, true);
        // Built with the cached result, which may be null or stale; newer data reaches it through
        // `showTaskResult`.
        taskDialog = new TaskDialog(context, taskResult, getPresenter());
        // On the event page the dialog binds both the events fragment and the visible fragment;
        // elsewhere only the visible one.
        if (EventListHelper.isOnEventPage())
            taskDialog.setBindFragment(ServiceRegistry.getInstance().getPreferences().getEventsFragment(), ServiceRegistry.getInstance().getPreferences().getVisibleFragment());
        else taskDialog.setBindFragment(ServiceRegistry.getInstance().getPreferences().getVisibleFragment());
        // On the dialog's callback, tasks are reloaded with argument 1 when a presenter is still
        // present.
        taskDialog.showWithCallback(() -> {
            if (getPresenter() != null)
                getPresenter().loadTasks(1);
        });
    }



    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        isFragmentVisible = isVisible;
    }

    @Override
    public boolean isAvailable() {
        // False until `createView` has run; true only while `updateTaskHint` has made the receive
        // layout visible.
        return null != receiveLayout && receiveLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public DailyTaskPresenter createPresenter() {
        return new DailyTaskPresenter();
    }

    @Override
    public void refresh() {
        // Hidden panels skip reloading; `onResume` still loads with 6.
        if (isFragmentVisible) {
            getPresenter().loadTasks(1);
        }
    }

    /**
     * 请求失败
     */
    @Override
    public void onRequestFailed() {
        // Only an open dialog has its watch-ad button reset; otherwise the failure has no visible
        // effect.
        if (null != taskDialog && taskDialog.isShowing()) {
            taskDialog.resetWatchAdButton();
        }
    }

    /**
     * * 显示任务结果
     */
    @Override
    public void showTaskResult(TaskResult taskResult) {
        this.taskResult = taskResult;
        // The result is cached either way; an open dialog is updated at once.
        if (null != taskDialog && taskDialog.isShowing()) {
            taskDialog.setTaskResult(taskResult);
        }
    }

    @Override
    public void setLoadingVisible(boolean b) {
        isRequesting = b;
    }

    /*显示可领取提示*/
    @Override
    public void showClaimableHint() {
        // When no task dialog is on screen, calls `performClick` on the root view; with a dialog
        // showing, it does nothing.
        if (null == taskDialog || !taskDialog.isShowing()) {
            if (null != rootView) {
                rootView.performClick();
            }
        }
    }

    @Override
    public void showBlackListDialog() {
        if (null != taskDialog && taskDialog.isShowing()) {
            taskDialog.dismiss();
        }
    }

    /**
     * 同步视图
     *
     * @param visible 显示参数
     * @param count   领取奖励数
     */
    @Override
    public void updateTaskHint(boolean visible, final int count, String chartGroupId) {
        /*清除动画*/
        receiveLayout.clearAnimation();
        if (visible) {
            Logger2.info("zhangsan", "显示可领取");
            receiveLayout.setVisibility(View.VISIBLE);
            this.rewardCount = count;
        } else {
            this.rewardCount = 0;
            receiveLayout.setVisibility(View.GONE);
            Logger2.info("zhangsan", "显示不可领取");
        }
        reportEvent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // `init` runs before the first task load.
        getPresenter().init();
        getPresenter().loadTasks(6);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses an open dialog so it does not outlive the panel.
        if (taskDialog != null && taskDialog.isShowing()) {
            taskDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().loadTasks(6);
    }

    @Override
    public void onTimeOut() {
        // A timeout clears the watch-ad button only on an open dialog.
        if (null != taskDialog && taskDialog.isShowing()) {
            taskDialog.clearWatchAdButton();
        }
    }

}
