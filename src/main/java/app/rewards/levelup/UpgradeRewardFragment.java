/*
 * Shows a lobby entry for level-up rewards only while the logged-in user has an unclaimed reward
 * whose level is at or below their own. loadLevelRewards fetches the reward list from the server
 * and caches it under the "upgrade_reward" key of DataCache. It delivers its result back through
 * the event bus as message 74, and that message switches the entry in updateLayoutVisibility.
 * refresh works from the cache when it can and fetches only when the cache is empty. Tapping the
 * root view opens UpgradeRewardDialog. onCreate must register with the bus before any result can
 * arrive, and onDestroy unregisters, cancels the request and clears the cache.
 */
package app.rewards.levelup;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.norrira.game.base.utils.CodeUtil;
import com.norrira.games.common.entity.ApiResult;
import com.norrira.games.common.manager.ViewResourceManager;
import com.norrira.games.events.R;
import com.norrira.games.events.address.Address;
import com.norrira.games.events.entity.ActivityDetailInfo;
import com.norrira.games.service.entity.LevelRewardData;
import com.norrira.games.user.data.GameUser;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.events.config.EventListHelper;
import app.core.SessionHub;
import app.game.ServiceRegistry;
import app.session.UserManager;
import app.session.UserInfoNotifier;
import event.Message2;
import event.MessageBus;
import tracking.ApiClient;
import tracking.EventReporter;
import tracking.CollectionUtils2;
import tracking.SoundManager;
import tracking.ToastUtil;
import ui.activity.DefaultActivityView;

import app.state.DataCache;

import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.NetworkMonitor;
import app.util2.ServerTimeUtils;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 领升级奖励入口
 */
public class UpgradeRewardFragment extends DefaultActivityView implements UserManager.UserInfoListener {

    public View rootView;

    public RelativeLayout dailyReceiveLayout;

    public UpgradeRewardDialog rewardDialog;
    /**
     * Holds the Disposable of the latest loadLevelRewards request so onDestroy can cancel it if it
     * is still running.
     */
    public Disposable subscription;

    public UpgradeRewardFragment(ActivityDetailInfo detailInfo) {
        // bindView later passes this detail info to EventListHelper.handleExpiredEvent.
        super.detailInfo = detailInfo;
    }

    /**
     * 根据是否有可领取的奖励切换入口显示
     */
    private void updateLayoutVisibility(boolean isVisible) {
        // Returns quietly when a bus message or refresh arrives before createView has found the
        // layout.
        if (dailyReceiveLayout == null) return;
        
        if (isVisible) {
            // 只有在未显示时才设置为显示
            if (!ViewUtils.isVisible(dailyReceiveLayout)) {
                ViewUtils.show(dailyReceiveLayout);
                reportEvent();
            }
        } else {
            // 如果当前显示，则隐藏
            if (ViewUtils.isVisible(dailyReceiveLayout)) {
                ViewUtils.hide(dailyReceiveLayout);
                reportEvent();
            }
        }
    }

    @Override
    public View createView(Context context) {
        super.createView(context);
        // Inflates the view, wires the click and starts the first load only on the first call;
        // later calls return the same view.
        if (rootView == null) {
            rootView = ViewResourceManager.getInstance().obtainView(context, R.layout.event_upgrade_reward);
            dailyReceiveLayout = rootView.findViewById(R.id.rl_daily_receive);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are ignored until the lobby view is ready, because bindView reads its
                    // context, activity and fragment.
                    if (!SessionHub.getInstance().getLobbyView().isReady()) {
                        return;
                    }
                    bindView(view);
                }
            });

            loadLevelRewards();
        }
        return rootView;
    }

    @Override
    public void bindView(View v) {
        // A second tap within 1000 ms, or an event that EventListHelper handles as expired, stops
        // here before anything is recorded or played.
        if (ViewUtils.isFastClick(1000L) || EventListHelper.handleExpiredEvent(detailInfo)) {
            return;
        }

        EventReporter.trackEventCode(10042);

        SoundManager.playClick();

        // When the network is down, a toast is shown and no dialog is created.
        if (!NetworkMonitor.isNetworkConnected(v.getContext())) {
            ToastUtil.showShortWithContext(v.getContext(), ResourceUtils.getString(R.string.check_connecttion));
            return;
        }

        // Each accepted tap builds a new dialog and replaces the reference that onDestroy
        // dismisses.
        rewardDialog = new UpgradeRewardDialog(SessionHub.getInstance().getLobbyView().getHostActivity());
        rewardDialog.setTag("UpgradeRewardDialog");
        // On the event page the dialog is bound to both the events page and the top fragment;
        // elsewhere it is bound to the fragment alone.
        if (EventListHelper.isOnEventPage()) {
            rewardDialog.setBindFragment(ServiceRegistry.getInstance().getPreferences().getEventsFragment(), SessionHub.getInstance().getLobbyView().getTopFragment());
        } else {
            rewardDialog.setBindFragment(SessionHub.getInstance().getLobbyView().getTopFragment());
        }
        rewardDialog.show();
    }

    @Override
    public boolean isAvailable() {
        // Availability follows the entry's visibility, so it becomes true only after a reward
        // check has shown the layout.
        return ViewUtils.isVisible(dailyReceiveLayout);
    }

    @Override
    public void refresh() {
        super.refresh();

        // When no user is logged in, the entry keeps whatever visibility it already has.
        if (!UserManager.getInstance().isLoggedIn()) return;
        List<LevelRewardData> cacheList = (List<LevelRewardData>) DataCache.getInstance().get("upgrade_reward");
        if (CollectionUtils2.isNotEmpty(cacheList)) {
            boolean hasReward = false;
            // Example at level 5 with entries for level 3 (received), 5 (not received) and 10 (not
            // received): level 3 is skipped as received, and level 5 qualifies because 5 >= 5, so
            // hasReward becomes true and the loop stops.
            int level = UserManager.getInstance().getGameInfo().getLevel();
            for (LevelRewardData data : cacheList) {
                if (!data.isIsReceived() && level >= data.getLevel()) {
                    hasReward = true;
                    break;
                }
            }

            updateLayoutVisibility(hasReward);
        } else {
            // With a missing or empty cache the answer does not come back here; it arrives later
            // as message 74 from the fetch.
            loadLevelRewards();
        }

    }

    public void loadLevelRewards() {
        if (!UserManager.getInstance().isLoggedIn()) return;
        String token = UserManager.getInstance().getLoginInfo().getToken();
        String time = ServerTimeUtils.currentServerTimeString();
        String signature = CodeUtil.sign(token, time);

        ApiClient.createPrimaryApi(Address.class)
                .levelRewardModels(token, time, signature, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult<List<LevelRewardData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        subscription = d;
                    }

                    @Override
                    public void onNext(ApiResult<List<LevelRewardData>> result) {
                        boolean hasReward = false;
                        int level = UserManager.getInstance().getGameInfo().getLevel();
                        // A null or empty result leaves the cache untouched, and hasReward stays
                        // false, so the entry is hidden.
                        if (result != null && CollectionUtils2.isNotEmpty(result.getData())) {
                            for (LevelRewardData data : result.getData()) {
                                if (!data.isIsReceived() && level >= data.getLevel()) {
                                    hasReward = true;
                                    break;
                                }
                            }

                            // 缓存数据
                            DataCache.getInstance().put("upgrade_reward", result.getData());
                        }

                        // 发送消息到主线程更新UI
                        MessageBus.post(74, hasReward ? Boolean.TRUE : Boolean.FALSE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only printed: the entry keeps its visibility and nothing
                        // retries.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Without this registration onEventMainThread never receives message 57, 33 or 74,
        // including the fetch result.
        MessageBus.getEventBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //升级奖励
        if (rewardDialog != null && rewardDialog.isShowing()) {
            rewardDialog.dismiss();
            rewardDialog = null;
        }
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }

        MessageBus.getEventBus().unregister(this);
        // Clearing the cache makes the next refresh fetch from the server instead of reusing this
        // list.
        DataCache.getInstance().put("upgrade_reward", null);
        UserManager.getInstance().removeListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 message) {
        // Only codes 57, 33 and 74 are handled; every other code is ignored.
        switch (message.what) {
            case 57:
                refresh();

                break;
            case 33: //清除缓存并重新注册监听
                DataCache.getInstance().put("upgrade_reward", null);
                // Removing before adding keeps this fragment registered only once, even if it was
                // already a listener.
                UserManager.getInstance().removeListener(this);
                UserManager.getInstance().addListener(this);
                break;
            case 74:
                // 处理奖励可见性更新
                if (message.obj != null && message.obj instanceof Boolean) {
                    boolean hasReward = (Boolean) message.obj;
                    updateLayoutVisibility(hasReward);
                }
                break;

        }
    }

    @Override
    public void onUserInfoChange(GameUser gameUser, boolean isLogin) {
        UserInfoNotifier.notifyUserInfoChanged(this, gameUser, isLogin);
    }

    @Override
    public void onUserSwitched(GameUser user) {
        UserInfoNotifier.notifyUserSwitched(this, user);
    }

    /**
     * 获取到用户等级信息后刷新
     */
    @Override
    public void onUserInfoChange(GameUser gameUser) {
        // Waits for user info with a level above 0, then stops listening so later changes do not
        // trigger more refreshes, and refreshes once.
        if (gameUser.getUserGameInfo() != null) {
            if (gameUser.getUserGameInfo().getLevel() > 0) {
                UserManager.getInstance().removeListener(this);
                refresh();
            }
        }
    }
}
