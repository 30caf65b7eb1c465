/*
 * Shows task progress as a bar and count text, switching to a receive area once the count reaches
 * its target. onCreate attaches the panel to its ArrivePresenter, registers the reply handler and
 * asks for progress; replies come back through the AlreNiaView callbacks. Each callback caches the
 * latest numbers and rewards, updates the panel and forwards to the reward dialog when one is
 * open. A click opens a new dialog built from the cached values.
 */
package app.velratec;

import tracker.ActivityTracker;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrira.games.common.manager.ViewResourceManager;
import com.norrira.games.events.R;
import com.norrira.games.events.entity.ActivityDetailInfo;
import com.norrira.protobuf.HallProtobuf;

import java.util.List;

import app.alrenia.AlreNiaDialog;
import app.event.ui.BasePresenterView;
import app.game.ServiceRegistry;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.events.config.EventListHelper;
import tracking.EventReporter;
import tracking.SoundManager;
import tracking.ToastUtil;

public class AlreNiaPanel extends BasePresenterView<ArrivePresenter> implements AlreNiaView {
    /**
     * Together with chestType, needCount and upgradeCost, the latest values from updateProgress;
     * bindView passes them to each new dialog.
     */
    public int currentCount;
    public ProgressBar progressBar;
    public View rootView;
    public TextView countText;
    public int chestType;
    public int needCount;
    public int upgradeCost;
    public RelativeLayout receiveLayout;
    /**
     * Most recently opened dialog; it is never cleared, so callbacks check isShowing before
     * driving it.
     */
    public AlreNiaDialog rewardDialog;
    /**
     * Last list from setRewards, handed to the next dialog.
     */
    public List<HallProtobuf.RewardDetail> rewards;

    public AlreNiaPanel(ActivityDetailInfo detailInfo) {
        setDetailInfo(detailInfo);
    }

    @Override
    public View createView(Context context) {
        // Inflates and wires the layout only on the first call; later calls return the same root
        // view.
        if (this.rootView == null) {
            View view = ViewResourceManager.getInstance().obtainView(context, R.layout.event_arrival_bonus);
            this.rootView = view;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are ignored while the hall socket is not connected.
                    if (!ServiceRegistry.getInstance().getPreferences().isConnected()) {
                        return;
                    }
                    AlreNiaPanel.this.bindView(v);
                }
            });
            this.progressBar = (ProgressBar) this.rootView.findViewById(R.id.ps_arrival);
            this.countText = (TextView) this.rootView.findViewById(R.id.tv_arrival);
            this.receiveLayout = (RelativeLayout) this.rootView.findViewById(R.id.rl_receive);
            this.countText.setText("0 / 20 " + ResourceUtils.getString(R.string.arrival));
        }
        return this.rootView;
    }

    @Override
    public void bindView(View view) {
        // Ignores a repeat click inside 1000 ms and clicks that EventListHelper.handleExpiredEvent rejects for this
        // detail info.
        if (ViewUtils.isFastClick(1000L) || EventListHelper.handleExpiredEvent(getDetailInfo())) {
            return;
        }
        SoundManager.playClick();
        EventReporter.trackEventType1(10040);
        if (!NetworkMonitor.isNetworkConnected(view.getContext())) {
            ToastUtil.showShortWithContext(view.getContext(), ResourceUtils.getString(R.string.check_connecttion));
            return;
        }
        // Each accepted click builds a new dialog from the cached progress and rewards and
        // replaces rewardDialog.
        AlreNiaDialog alreNiaDialog = new AlreNiaDialog(ActivityTracker.getInstance().getTopActivity(), this.currentCount, this.needCount, this.chestType, this.upgradeCost, this.rewards);
        this.rewardDialog = alreNiaDialog;
        alreNiaDialog.setCallback(getPresenter());
        this.rewardDialog.show();
    }

    @Override
    public boolean isAvailable() {
        // True only once the receive area exists and is visible, which updateProgress sets when
        // currentCount reaches needCount.
        View rel = this.receiveLayout;
        if (rel != null) {
            return rel.getVisibility() == View.VISIBLE;
        }
        return false;
    }

    @Override
    public void refresh() {
        super.refresh();
        getPresenter().getProcess();
    }

    @Override
    public void onOperateError(int code) {
        // Every error shows this toast; only NO_DIAMOND gets the handling below, so
        // ARRIVE_TASK_CHEST_UPGRADE_FAIL stops here.
        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1430_237));
        if (code == HallProtobuf.ErrorCode.NO_DIAMOND.getNumber()) {
            AlreNiaDialog alreNiaDialog = this.rewardDialog;
            if (alreNiaDialog != null && alreNiaDialog.isShowing()) {
                this.rewardDialog.setInCompatible(false);
            }
            // Passes the upgradeCost cached by the last progress update.
            ServiceRegistry.getInstance().getPreferences().showRecommendDialogSimple(ResourceUtils.getString(R.string.G_1360_5), 2, this.upgradeCost);
        }
    }

    /**
     * Requires createView to have run first: progressBar, receiveLayout and countText are assigned
     * only there.
     */
    @Override
    public void updateProgress(int currentCount, int needCount, int chestType, int upgradeCost) {
        // Cached first, so a dialog opened later starts from these values.
        this.currentCount = currentCount;
        this.needCount = needCount;
        this.chestType = chestType;
        this.upgradeCost = upgradeCost;
        // The bar values go through post, so they are applied from the view's message queue rather
        // than immediately.
        this.progressBar.post(new Runnable() {
            @Override
            public void run() {
                AlreNiaPanel.this.progressBar.setProgress(currentCount);
                AlreNiaPanel.this.progressBar.setMax(needCount);
            }
        });
        // For example 20 of 20 shows the receive area and hides bar and text; 7 of 20 shows bar
        // and text reading "7/20" plus the arrival string.
        if (currentCount >= needCount) {
            this.receiveLayout.setVisibility(View.VISIBLE);
            this.progressBar.setVisibility(View.GONE);
            this.countText.setVisibility(View.GONE);
        } else {
            this.receiveLayout.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.VISIBLE);
            this.countText.setVisibility(View.VISIBLE);
        }
        reportEvent();
        this.countText.setText(currentCount + "/" + needCount + " " + ResourceUtils.getString(R.string.arrival));
        AlreNiaDialog alreNiaDialog = this.rewardDialog;
        // Forwards the same numbers only while the dialog is showing.
        if (alreNiaDialog != null && alreNiaDialog.isShowing()) {
            this.rewardDialog.updateProgress(currentCount, needCount, chestType, upgradeCost);
        }
    }

    @Override
    public ArrivePresenter createPresenter() {
        return new ArrivePresenterImpl();
    }

    @Override
    public void onOpenFail() {
        ToastUtil.showShort("open fail!");
        AlreNiaDialog alreNiaDialog = this.rewardDialog;
        // Fetching progress again brings an open dialog up to date after a failed open.
        if (alreNiaDialog != null && alreNiaDialog.isShowing() && getPresenter() != null) {
            getPresenter().getProcess();
        }
    }

    @Override
    public void setRewards(List<HallProtobuf.RewardDetail> rewards) {
        // Cached for the next dialog and passed to the current one even when it is closed.
        this.rewards = rewards;
        AlreNiaDialog alreNiaDialog = this.rewardDialog;
        if (alreNiaDialog != null) {
            alreNiaDialog.setRewardDetails(rewards);
        }
    }

    @Override
    public void showRewards(List<HallProtobuf.RewardDetail> rewards) {
        AlreNiaDialog alreNiaDialog = this.rewardDialog;
        if (alreNiaDialog != null && alreNiaDialog.isShowing()) {
            this.rewardDialog.playOpenBox(rewards);
        }
    }

    @Override
    public void onCreate() {
        // super.onCreate attaches this view so replies have a target; init registers the handler
        // that applies replies, which getProcess's own empty callback does not do, so init must
        // come before getProcess.
        super.onCreate();
        getPresenter().init();
        getPresenter().getProcess();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
