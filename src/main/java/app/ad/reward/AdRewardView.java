/*
 * Shows the ad reward entry and opens a RewardAdDialog when it is tapped. createView inflates the
 * layout once and sends taps to bindView only while the hall connection is up. bindView then
 * debounces the tap, tracks it, plays the click sound and checks the network before opening the
 * dialog with the detail info's advertise info. The reward mark (rewardLayout) is recomputed in
 * onCreate, in refresh, in createView and on bus message 33. isAvailable reports whether that mark
 * is showing.
 */
package app.ad.reward;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.norrira.games.common.ad.admob.AdvertiseInfo;
import com.norrira.games.common.manager.ViewResourceManager;
import com.norrira.games.events.R;
import com.norrira.games.events.entity.ActivityDetailInfo;

import java.util.List;

import app.util2.ViewUtils;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;

import event.MessageBus;
import event.Message2;
import tracking.EventReporter;
import tracking.SoundManager;
import tracking.CollectionUtils2;
import tracking.ToastUtil;

import ui.activity.DefaultActivityView;

import app.game.ServiceRegistry;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 广告奖励入口View
 */
public class AdRewardView extends DefaultActivityView {

    public View rootView;
    public RelativeLayout rewardLayout;

    public AdRewardView(ActivityDetailInfo detailInfo){
        this.detailInfo = detailInfo;
    }

    @Override
    public View createView(Context context) {
        // rootView is cached, so the layout is inflated and the listener attached only once, and
        // later calls return the same view.
        if (rootView == null) {
            rootView = ViewResourceManager.getInstance().obtainView(context, R.layout.event_ad_reward);
            rewardLayout = rootView.findViewById(R.id.rl_daily_receive);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are ignored until the hall socket is connected.
                    if (!ServiceRegistry.getInstance().getPreferences().isConnected()){
                        return;
                    }
                    bindView(v);
                }
            });
            // Must run after rewardLayout is looked up, because refreshRewardVisibility returns
            // early while rewardLayout is still null.
            refreshRewardVisibility();
        }
        return rootView;
    }

    @Override
    public void bindView(View view) {
        // A tap that isFastClick flags for the 1500 ms window returns before tracking and sound,
        // so it is neither reported nor heard.
        if (ViewUtils.isFastClick(1500L)) {
            return;
        }
        EventReporter.trackEventType1(10136);
        SoundManager.playClick();
        if (!NetworkMonitor.isNetworkConnected(view.getContext())) {
            ToastUtil.showShortWithContext(view.getContext(), ResourceUtils.getString(R.string.check_connecttion));
            return;
        }

        // The dialog is built on the activity held by the preferences service, not on the tapped
        // view's context.
        RewardAdDialog dialog = new RewardAdDialog(ServiceRegistry.getInstance().getPreferences().getActivity(),detailInfo.getAdvertiseInfo());
        dialog.show();
    }

    @Override
    public boolean isAvailable() {
        // Mirrors the mark's visibility, so it always matches the last decision made by
        // refreshRewardVisibility.
        return ViewUtils.isVisible(rewardLayout);
    }

    @Override
    public void refresh() {
        super.refresh();
        refreshRewardVisibility();
    }

    /**
     * The mark shows only when at least one reward is not yet received, and every path that
     * reaches rewardLayout ends in reportEvent. For example, rewards [received, not received] give
     * VISIBLE. Rewards that are all received, an empty list, or missing detail or advertise info
     * give GONE.
     */
    public final void refreshRewardVisibility(){
        if (rewardLayout == null) {
            return;
        }
        if (detailInfo == null){
            rewardLayout.setVisibility(View.GONE);
            reportEvent();
            return;
        }
        if (detailInfo.getAdvertiseInfo()==null) {
            rewardLayout.setVisibility(View.GONE);
            reportEvent();
            return;
        }
        List<AdvertiseInfo.RewardInfo> rewardInfoList = detailInfo.getAdvertiseInfo().getRewardInfos();
        if (CollectionUtils2.isEmpty(rewardInfoList)){
            rewardLayout.setVisibility(View.GONE);
            reportEvent();
            return;
        }
        // Stops at the first reward that is not yet received: the entry shows its mark.
        for (AdvertiseInfo.RewardInfo rewardInfo:rewardInfoList){
            if (!rewardInfo.isIsReceived()){
                rewardLayout.setVisibility(View.VISIBLE);
                reportEvent();
                return;
            }
        }
        rewardLayout.setVisibility(View.GONE);
        reportEvent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering is what lets message 33 reach onEventMainThread, and onDestroy undoes it.
        MessageBus.getEventBus().register(this);
        refreshRewardVisibility();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageBus.getEventBus().unregister(this);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 msg) {
        switch (msg.what) {
            // Message 33 re-evaluates the mark against the current detailInfo; every other message
            // is ignored.
            case 33:
                refreshRewardVisibility();
                break;
        }
    }
}
