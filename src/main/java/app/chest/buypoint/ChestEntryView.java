/*
 * Shows the chest entry, with its progress bar or claim mark, and opens ActivityChestFragment when
 * tapped. The presenter from createPresenter loads and queries chest data and answers through the
 * ChestViewDelegate callbacks. updateTreasureVisibility shows or hides the whole entry.
 * onActivityInfoLoaded hands the data to ChestUpdater. updateProgress stores progress, max and
 * received and picks one of three display states. Bus registration happens in createView and is
 * undone in onDestroy; messages 114 and 116 trigger reloads.
 */
package app.chest.buypoint;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.entity.ActivityChestRed;
import com.norrira.games.common.manager.ViewResourceManager;
import com.norrira.games.events.R;
import com.norrira.games.events.entity.ActivityChestCacheInfo;
import com.norrira.games.events.entity.ActivityDetailInfo;
import com.norrira.games.events.entity.ChestItemInfo;
import com.norrira.games.events.events.activitychest.ActivityChestFragment;
import com.norrira.protobuf.HallProtobuf;

import java.util.List;

import app.events.config.EventListHelper;

import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;

import app.request.SocketManager;

import event.MessageBus;
import event.Message2;
import tracking.EventReporter;
import tracking.SoundManager;
import tracking.ToastUtil;

import app.event.ui.BasePresenterView;

import app.session.UserManager;

import app.game.ServiceRegistry;

import app.state.DataCache;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 开宝箱入口View
 */
public class ChestEntryView extends BasePresenterView<ChestView> implements ChestViewDelegate {

    public ProgressBar progressBar;
    public TextView arrivalText;
    public FrameLayout progressLayout;
    public RelativeLayout receiveLayout;
    public View rootView;
    /**
     * Only updateProgress writes progress, max and received. While all three are still zero or
     * false, refresh treats the entry as not yet loaded.
     */
    public int progress;// 当前进行中的值
    public int max;// 最大值
    public boolean received;// 是否全部领取完

    public ChestEntryView(ActivityDetailInfo detailInfo){
        this.detailInfo = detailInfo;
    }

    @Override
    public View createView(Context context) {
        if (rootView == null) {
            rootView = ViewResourceManager.getInstance().obtainView(context, R.layout.event_activity_chest);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!ServiceRegistry.getInstance().getPreferences().isConnected()){
                        return;
                    }
                    bindView(v);
                }
            });
            progressBar = rootView.findViewById(R.id.ps_arrival);
            arrivalText = rootView.findViewById(R.id.tv_arrival);
            receiveLayout = rootView.findViewById(R.id.rl_receive);
            progressLayout = rootView.findViewById(R.id.fl_progress);

            // The entry is forced visible when the per-user flag, keyed by the user's idx, is "1".
            // Otherwise it keeps the layout's own visibility until updateTreasureVisibility sets
            // it.
            if ("1".equals((String) Sputils.getValue("sp_show_activity_chest_event_" + UserManager.getInstance().getBasicInfo().getIdx(), ""))) {
                rootView.setVisibility(View.VISIBLE);
            }

            // Registration happens here rather than in onCreate, so bus messages arrive only once
            // the view exists; onDestroy unregisters.
            MessageBus.getEventBus().register(this);
        }
        return rootView;
    }

    @Override
    public void bindView(View v) {
        EventReporter.trackEventType1(10088);
        // The tap is tracked before the debounce, so rapid repeats are still counted. An expired
        // event, as judged by handleExpiredEvent, stops here.
        if (ViewUtils.isFastClick(1000L) || EventListHelper.handleExpiredEvent(detailInfo)) {
            return;
        }
        if (!NetworkMonitor.isNetworkConnected(v.getContext())) {
            ToastUtil.showShortWithContext(v.getContext(), ResourceUtils.getString(R.string.check_connecttion));
            return;
        }

        // While the hall socket is down it reconnects and the page is not opened; the user has to
        // tap again.
        if (!ServiceRegistry.getInstance().getPreferences().isConnected()) {
            SocketManager.reconnect();
            ToastUtil.showShortWithContext(v.getContext(), ResourceUtils.getString(R.string.G_1370_156));
            return;
        }
        SoundManager.playClick();

        // The cached chest list is kept only if its complete position equals the current progress,
        // and then its current chest number is set to that progress. For example, with progress 3
        // and a cache at position 3, it is kept and set to 3; otherwise it is removed from
        // DataCache.
        ActivityChestCacheInfo cache = (ActivityChestCacheInfo) DataCache.getInstance().get("activity_chest_info_list");
        if (cache != null) {
            if (cache.isEqualCompletePosition(progress)){
                cache.setCurrentChestNum(progress);
            }else {
                DataCache.getInstance().put("activity_chest_info_list",null);
            }
        }
        ServiceRegistry.getInstance().getPreferences().navigateTo(ActivityChestFragment.class);
    }

    @Override
    public boolean isAvailable() {
        // This is true only after updateProgress has taken the claimable branch, meaning isQuery
        // was false and isDemand was true.
        return receiveLayout != null && receiveLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public void refresh() {
        super.refresh();
        // The chest info is loaded only while nothing has arrived yet. Note that an update of 0/0
        // with received false also looks unloaded, so it reloads on every refresh.
        if (progress == 0 && max == 0 && !received){
            getPresenter().loadChestInfo();
        }
    }

    @Override
    public void showChestItem(ChestItemInfo chestItemInfo) {

    }

    @Override
    public ChestView createPresenter() {
        return new ActivityTreasurePresenter();
    }

    @Override
    public void updateTreasureVisibility(HallProtobuf.ActivityTreasureConfigResponse response) {
        if (rootView == null) {
            return;
        }
        int visibility;
        // A null response, or one whose show flag is false, hides the whole entry.
        if (response != null && response.getIsShowTreasure()){
            visibility = View.VISIBLE;
        }else {
            visibility = View.GONE;
        }
        rootView.setVisibility(visibility);
    }

    @Override
    public void showTreasureError(HallProtobuf.TreasureErrorCode errorCode) {
    }

    @Override
    public void onActivityInfoLoaded(int activityId, int activityType, int rewardRuleType, HallProtobuf.QueryActivityInfoResponse response, List<ChestItemInfo> list, boolean isActivityActive) {
        ChestUpdater.refreshChest(this,activityId,activityType,rewardRuleType,response,list,isActivityActive);
    }

    @Override
    public void updateProgress(boolean isQuery, boolean isDemand, final int demandCount, final int totalCount) {
        progress = demandCount;
        max = totalCount;
        received = isQuery;
        // 刷新进度
        progressLayout.post(new Runnable() {
            @Override
            public void run() {
                getProgressBar(ChestEntryView.this).setMax(totalCount);
                getProgressBar(ChestEntryView.this).setProgress(demandCount);
            }
        });
        // isQuery is checked first, so an entry that is fully received hides both layouts even if
        // isDemand is true. With neither flag set and counts 2 and 5, the progress layout shows
        // "2/5".
        if (isQuery) {// 已领取完
            progressLayout.setVisibility(View.GONE);
            receiveLayout.setVisibility(View.GONE);
        }else if (isDemand){// 可领取
            receiveLayout.setVisibility(View.VISIBLE);
            progressLayout.setVisibility(View.GONE);
        } else { // 进度
            receiveLayout.setVisibility(View.GONE);
            progressLayout.setVisibility(View.VISIBLE);
            arrivalText.setText(demandCount + "/" + totalCount);
        }
        reportEvent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Each creation both loads the chest list and queries the treasure config.
        getPresenter().loadChestInfo();
        getPresenter().queryChestInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageBus.getEventBus().unregister(this);
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 msg) {
        switch (msg.what) {
            case 114:
                Object obj = msg.obj;
                if (obj != null && obj instanceof ActivityChestRed) {
                    // Message 114 reloads only when the red-dot's claim flag disagrees with what
                    // the entry shows. For example, hasReceive true while the claim layout is
                    // hidden causes a reload.
                    if (((ActivityChestRed) obj).isHasReceive() != isAvailable()) {
                        getPresenter().loadChestInfo();
                    }
                }
                break;
            case 116:
                // Message 116 repeats the full load and query done in onCreate.
                getPresenter().loadChestInfo();
                getPresenter().queryChestInfo();
                break;
        }
    }

    /**
     * Used by the posted runnable to reach the bar of the given view.
     */
    public static ProgressBar getProgressBar(ChestEntryView view){
        return view.progressBar;
    }
}
