/*
 * An activity-list entry for level rewards that shows its reward layout only while some reward can
 * be claimed, and opens UpgradeRewardDialog on tap. The claimable state comes from two paths.
 * refresh reads the shared "upgrade_reward" cache; fetchRewardStatus caches the server list and
 * posts a Boolean as id 74, which the panel's bus handler turns into showing or hiding the layout.
 * The dialog's fetch posts the same id. onCreate registers the panel on the bus, and onDestroy
 * unregisters it, disposes the request, closes a showing dialog and empties the cache.
 */
package levelreward;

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

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.NetworkMonitor;
import app.util2.ServerTimeUtils;

import event.MessageBus;
import event.Message2;

import tracking.ApiClient;
import tracking.EventReporter;
import tracking.SoundManager;
import tracking.CollectionUtils2;
import tracking.ToastUtil;

import ui.activity.DefaultActivityView;

import app.session.UserManager;
import app.session.UserInfoNotifier;

import app.game.ServiceRegistry;

import app.state.DataCache;

import app.events.config.EventListHelper;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

// 等级奖励 日常界面
public class UpgradeRewardPanel extends DefaultActivityView implements UserManager.UserInfoListener {
    public View rootView;
    /**
     * The Disposable of the latest fetchRewardStatus request. A later fetch overwrites it.
     */
    public Disposable subscription;
    /**
     * Kept so that onDestroy can close the dialog if it is still showing.
     */
    public UpgradeRewardDialog upgradeDialog;
    /**
     * Null until createView runs; updateVisibility does nothing while it is null.
     */
    public RelativeLayout rewardLayout;

    public UpgradeRewardPanel(ActivityDetailInfo detailInfo) {
        this.detailInfo = detailInfo;
    }

    /**
     * Shows or hides rewardLayout and calls notifyReceiveVisibilityChanged only when visibility
     * actually flips. Repeated messages with the same value therefore trigger no notification.
     */
    private void updateVisibility(boolean show) {
        if (rewardLayout == null) {
            return;
        }
        boolean visibility = ViewUtils.isVisible(rewardLayout);
        if (show) {
            if (!visibility) {
                ViewUtils.show(rewardLayout);
                notifyReceiveVisibilityChanged();
            }
        }
        else {
            if (visibility) {
                ViewUtils.hide(rewardLayout);
                notifyReceiveVisibilityChanged();
            }
        }
    }

    @Override
    public View createView(Context context) {
        super.createView(context);
        // The view is built, and the first status fetch sent, only once; later calls return the
        // same rootView.
        if (rootView == null) {
            rootView = ViewResourceManager.getInstance().obtainView(context, R.layout.event_upgrade_reward);
            rewardLayout = (RelativeLayout) rootView.findViewById(R.id.rl_daily_receive);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored unless the preferences report receiving as enabled.
                    if (!ServiceRegistry.getInstance().getPreferences().isReceiveEnabled()) {
                        return;
                    }
                    bindView(v);
                }
            });
            fetchRewardStatus();
        }//end rootView == null
        return rootView;
    }

    @Override
    public void bindView(View view) {
        // Taps within 1000ms of the previous one are dropped before any reporting or sound.
        if (ViewUtils.isFastClick(1000L)) {
            return;
        }
        // Stops when EventListHelper.handleExpiredEvent returns true, so no dialog opens for that
        // event.
        if (EventListHelper.handleExpiredEvent(detailInfo)) {
            return;
        }
        EventReporter.trackEventType1(10042);
        SoundManager.playClick();
        // Without a connection a toast is shown and no dialog is created.
        if (!NetworkMonitor.isNetworkConnected(view.getContext())) {
            ToastUtil.showShortWithContext(view.getContext(), ResourceUtils.getString(R.string.check_connecttion));
            return;
        }
        // A new dialog is created on each tap, replacing the reference to any earlier one.
        upgradeDialog = new UpgradeRewardDialog(ServiceRegistry.getInstance().getPreferences().getActivity());
        upgradeDialog.setTag("UpgradeRewardDialog");
        // The dialog is bound to the visible fragment, together with the support fragment manager
        // when on the event page.
        if (EventListHelper.isOnEventPage()) {
            upgradeDialog.setBindFragment(ServiceRegistry.getInstance().getPreferences().getSupportFragmentManager(), ServiceRegistry.getInstance().getPreferences().getVisibleFragment());
        }
        else {
            upgradeDialog.setBindFragment(ServiceRegistry.getInstance().getPreferences().getVisibleFragment());
        }
        upgradeDialog.show();
    }

    @Override
    public boolean isAvailable() {
        // Availability is exactly the current visibility of the reward layout, so it follows the
        // last value applied by updateVisibility.
        return ViewUtils.isVisible(rewardLayout);
    }

    @Override
    public void refresh() {
        // Uses the cache when it has entries and decides visibility directly from it. It falls
        // back to a network fetch only when the cache is empty, and logged-out users get neither.
        super.refresh();
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        // 没有缓存数据时重新请求
        boolean refetch = true;
        // Same rule as the fetch handlers: true at the first unclaimed reward at or below the
        // player's level. At level 10, a cached unclaimed level-10 reward shows the layout, while
        // a list holding only claimed rewards and unclaimed level-11 ones hides it.
        boolean showRedDot = false;
        List<LevelRewardData> data = (List<LevelRewardData>) DataCache.getInstance().get("upgrade_reward");
        if (CollectionUtils2.isNotEmpty(data)) {
            int level = UserManager.getInstance().getGameInfo().getLevel();
            for (LevelRewardData rewardData : data) {
                if (!rewardData.isIsReceived() && level >= rewardData.getLevel()) {
                    showRedDot = true;
                    break;
                }
            }
            refetch = false;
        }
        if (refetch) {
            fetchRewardStatus();
        }
        else {
            updateVisibility(showRedDot);
        }
    }//end refresh

    /**
     * Sends the same signed request as the dialog's fetchRewards, but caches the list as received,
     * without sorting or arranging. Visibility changes only through the id 74 post, which the
     * panel's own case 74 handler applies.
     */
    public void fetchRewardStatus() {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        String token = UserManager.getInstance().getLoginInfo().getToken();
        String timestamp = ServerTimeUtils.currentServerTimeString();
        String sign = CodeUtil.sign(token, timestamp);
        Observable<ApiResult<List<LevelRewardData>>> observable = ApiClient.createPrimaryApi(Address.class).levelRewardModels(
                token,
                timestamp,
                sign,
                2);
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult<List<LevelRewardData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        subscription = d;
                    }

                    @Override
                    public void onNext(ApiResult<List<LevelRewardData>> listApiResult) {
                        boolean hasAvailable = false;
                        int level = UserManager.getInstance().getGameInfo().getLevel();
                        if (listApiResult != null) {
                            if (CollectionUtils2.isNotEmpty(listApiResult.getData())) {
                                for (LevelRewardData levelRewardData : listApiResult.getData()) {
                                    if (!levelRewardData.isIsReceived()) {
                                        if (level >= levelRewardData.getLevel()) {
                                            hasAvailable = true;
                                            break;
                                        }
                                    }
                                }
                                // The cache is written only for a non-empty list, so an empty
                                // reply keeps the previous entry while false is still posted.
                                DataCache.getInstance().put("upgrade_reward", listApiResult.getData());
                            }
                        }

                        MessageBus.post(74, hasAvailable ? Boolean.TRUE : Boolean.FALSE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure nothing is cached or posted, so visibility keeps its last
                        // value.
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
        // This registration lets onEventMainThread receive bus events until onDestroy unregisters
        // it.
        MessageBus.getEventBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (upgradeDialog != null) {
            if (upgradeDialog.isShowing()) {
                upgradeDialog.dismiss();
                upgradeDialog = null;
            }
        }
        if (subscription != null) {
            if (!subscription.isDisposed()) {
                subscription.dispose();
                subscription = null;
            }
        }
        MessageBus.getEventBus().unregister(this);
        // Emptying the shared cache makes the next refresh fetch from the network and the dialog's
        // next show start without cached rows.
        DataCache.getInstance().put("upgrade_reward", null);
        UserManager.getInstance().removeListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 message) {
        // Handles ids 33, 74 and 57; any other id is ignored.
        switch (message.what) {
            case 33:
                // With the cache emptied, the next refresh goes to the network.
                DataCache.getInstance().put("upgrade_reward", null);
                //清除缓存，重新监听用户信息变化
                UserManager.getInstance().removeListener(this);
                UserManager.getInstance().addListener(this);
                break;

            case 74:
                // Any payload other than a non-null Boolean is ignored.
                if (message.obj != null) {
                    if (message.obj instanceof Boolean) {
                        updateVisibility((Boolean) message.obj);
                    }
                }
                break;

            case 57:
                refresh();
                break;
        }//end switch
    }//end onEventMainThread

    @Override
    public void onUserInfoChange(GameUser gameUser, boolean levelChange) {
        UserInfoNotifier.notifyUserInfoChanged(this, gameUser, levelChange);
    }

    @Override
    public void onUserSwitched(GameUser gameUser) {
        UserInfoNotifier.notifyUserSwitched(this, gameUser);
    }

    @Override
    public void onUserInfoChange(GameUser gameUser) {
        // Acts once a user with a positive level arrives. The listener is removed first, then
        // refresh runs; after a case 33 clear it finds the cache empty and fetches. A user without
        // game info or with level 0 leaves the panel listening.
        if (gameUser.getUserGameInfo() != null) {
            if (gameUser.getUserGameInfo().getLevel() > 0) {
                UserManager.getInstance().removeListener(this);
                refresh();
            }
        }
    }
}
