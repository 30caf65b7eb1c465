/*
 * Loads a user's medal data from the server and pushes it to an attached MedalView2, and sends
 * wear and unwear requests for the slot selected in a visible MedalDetailFragment. loadMedalBadges
 * records the user id that the wear, unwear and unlock callbacks later reload with, so it should
 * run before them. On its first call it draws the signed-in user's cached copy before the network
 * reply arrives, and each reply for that user refreshes the cache. Lifecycle, view attachment and
 * callback ownership all go through LifecycleHelper, and every callback stops or skips drawing
 * when no view is attached.
 */
package app.medal;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.nortavo.arcade.R;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.entity.Medal;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.http.retrofit.BaseResultCallback;
import com.norrira.yallagames.entity.MedalUnLockData;
import com.norrira.yallagames.entity.UserMedalData;
import com.norrira.yallagames.network.ApiService;
import com.norrira.yallagames.ui.medal.MedalDetailFragment;
import com.norrira.yallagames.ui.medal.OwnMedalView;

import java.util.Iterator;
import java.util.List;

import app.game.ServiceRegistry;
import app.mvp.ContextProvider;
import app.mvp.LifecycleHelper;
import app.mvp.PresenterView;

import app.session.UserManager;

import app.util2.JsonUtils;
import app.util2.ResourceUtils;
import app.util2.ServerTimeUtils;

import event.MessageBus;

import tracking.ApiClient;
import tracking.CollectionUtils2;
import tracking.ToastUtil;

public class MedalPresenter implements PresenterView {
    /**
     * Set by loadMedalBadges and reused by later reloads; it stays at the int default 0 until the
     * first load.
     */
    public int userId;
    /**
     * Cleared after the first loadMedalBadges call, so the cache is shown at most once per
     * presenter.
     */
    public boolean firstLoad = true;

    /**
     * 设为已读，清除新勋章红点
     */
    public void clearNewRedDot() {
        // The language index is sent as a decimal string, and a success needs no local update.
        String lang = String.valueOf(ServiceRegistry.getInstance().getPreferences().getLanguageIndex());
        ApiClient.createPrimaryApi(ApiService.class)
                .clearNewMedalRedDot(lang)
                .enqueue(new SimpleApiResultCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                    }
                });
    }

    public void wearMedal(Medal medal) {
        if (medal == null) {
            return;
        }
        // Wearing needs a target slot, which comes only from the medal view selected in a visible
        // MedalDetailFragment; with no such fragment or selection the request is not sent.
        Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        if (!(fragment instanceof MedalDetailFragment)) {
            return;
        }
        MedalDetailFragment detailFragment = (MedalDetailFragment) fragment;
        OwnMedalView medalView = detailFragment.getSelectedMedalView();
        if (medalView == null) {
            return;
        }
        // Status 1 wears the medal in the selected view's site; unwearMedal sends 0 for the same
        // pair.
        ApiClient.createService(ApiService.class)
                .updateMedalWearStatus(medal.getFMedalId(), 1, medalView.getSite())
                .enqueue(new BaseResultCallback<Object>() {

                    @Override
                    public LifecycleOwner getLifecycleOwner() {
                        // Hands the presenter to the callback as its lifecycle owner.
                        return MedalPresenter.this;
                    }

                    @Override
                    public void onError(int errorCode) {
                        super.onError(errorCode);
                        // Each of these three server error codes shows its own toast; any other
                        // code gets only the base handling.
                        if (errorCode == 100805) {
                            ToastUtil.showLong(ResourceUtils.getString(R.string.wear_unlock_error));
                        }
                        if (errorCode == 100807) {
                            ToastUtil.showLong(ResourceUtils.getString(R.string.have_worn_badge));
                        }
                        if (errorCode == 100810) {
                            ToastUtil.showLong(ResourceUtils.getString(R.string.badge_has_expired));
                        }
                    }

                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        // Reloads the stored user's badges so the display matches the server, then
                        // posts event 92 on the message bus.
                        loadMedalBadges(userId);
                        MessageBus.post(92);
                    }
                });
    }

    public void unwearMedal(Medal medal) {
        if (medal == null) {
            return;
        }
        Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        if (!(fragment instanceof MedalDetailFragment)) {
            return;
        }
        MedalDetailFragment detailFragment = (MedalDetailFragment) fragment;
        OwnMedalView medalView = detailFragment.getSelectedMedalView();
        if (medalView == null) {
            return;
        }
        ApiClient.createService(ApiService.class)
                .updateMedalWearStatus(medal.getFMedalId(), 0, medalView.getSite())
                .enqueue(new BaseResultCallback<Object>() {

                    @Override
                    public LifecycleOwner getLifecycleOwner() {
                        return MedalPresenter.this;
                    }


                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        loadMedalBadges(userId);
                        MessageBus.post(92);
                        // Unlike wearMedal, a successful unwear also notifies the attached view
                        // directly.
                        if (getView() != null) {
                            ((MedalView2) getView()).onWearUpdated();
                        }
                    }
                });
    }

    public void loadMedalBadges(int userId) {
        // The cached copy is drawn before userId is updated and before the network call, so the
        // screen is filled while the request is pending.
        if (firstLoad) {
            loadCachedMedals(userId);
            firstLoad = false;
        }
        this.userId = userId;
        ApiClient.createService(ApiService.class).getMedalBadgeShowBarList(userId)
                .enqueue(new BaseResultCallback<UserMedalData>() {
                    @Override
                    public LifecycleOwner getLifecycleOwner() {
                        return MedalPresenter.this;
                    }

                    @Override
                    public void onSuccess(UserMedalData data) {
                        super.onSuccess(data);
                        List<Medal> list = data.getAchievementBadgeList();
                        List<Medal> honorBadgeList = data.getHonorBadgeList();
                        List<Medal> medalWearList = data.getMedalWearList();
                        // With no view attached the reply is dropped, and the cache write below is
                        // skipped too.
                        if (getView() == null) {
                            return;
                        }
                        // Expired medals are stripped before caching, so the stored JSON already
                        // holds the reset honor badges and the trimmed worn list.
                        removeExpiredMedals(honorBadgeList, medalWearList);

                        //缓存自己的
                        int myId = UserManager.getInstance().getBasicInfo().getIdx();
                        // Only the signed-in user's own data is cached, under the key
                        // "user_medal_" plus the id, which loadCachedMedals reads back.
                        if (userId == myId) {
                            try {
                                Sputils.putEncodedApply("user_medal_" + userId, JsonUtils.toJson(data));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        ((MedalView2) getView()).showAchievementBadges(list);
                        ((MedalView2) getView()).showHonorBadges(honorBadgeList);
                        ((MedalView2) getView()).showWornMedals(medalWearList);
                        ((MedalView2) getView()).showAchievementPoints(data.getAchievementBadgePoints());
                    }
                });
    }

    /**
     * Honor badges that have expired are kept in the list but reset to level 0, position 0 and not
     * worn, while expired type 2 medals are removed from the worn list in place. An expiry time of
     * 0 or less is never treated as expired. For example, an honor badge with expiry 1000 and
     * level 3 at server time 1500 is reset and the method returns true; at server time 900 it is
     * left alone. Both lists are changed in place, and the result is true when any medal was reset
     * or removed.
     */
    public boolean removeExpiredMedals(List<Medal> honorBadgeList, List<Medal> medalWearList) {
        boolean wearInvalid = false;
        long currentTimeMillis = ServerTimeUtils.currentServerTimeMillis();
        if (CollectionUtils2.isNotEmpty(honorBadgeList)) {
            for (Medal medal : honorBadgeList) {
                //注销荣誉徽章
                if (medal.getFExpireTime() > 0 && currentTimeMillis > medal.getFExpireTime()
                        && (medal.getFCurrentLevel() > 0 || medal.getFCurrentPosition() > 0 || medal.isFIsWear())) {
                    medal.setFCurrentLevel(0);
                    medal.setFCurrentPosition(0);
                    medal.setFIsWear(false);
                    wearInvalid = true;
                }
            }
        }

        if (CollectionUtils2.isNotEmpty(medalWearList)) {
            // An explicit iterator is used so that entries can be removed safely during the loop.
            for (Iterator<Medal> it = medalWearList.iterator(); it.hasNext(); ) {
                Medal medal = it.next();
                //注销顶部徽章
                if (medal.getFType() == 2 && medal.getFExpireTime() > 0 && currentTimeMillis > medal.getFExpireTime()) {
                    it.remove();
                    wearInvalid = true;
                }
            }
        }
        return wearInvalid;
    }

    public void loadUnlockList() {
        ApiClient.createService(ApiService.class).getMedalUnLockList()
                .enqueue(new BaseResultCallback<MedalUnLockData>() {
                    @Override
                    public LifecycleOwner getLifecycleOwner() {
                        return MedalPresenter.this;
                    }

                    @Override
                    public void onSuccess(MedalUnLockData data) {
                        super.onSuccess(data);

                        List<Medal> list = data.getMedalNeedUnLockList();
                        // An empty or missing unlock list returns here, before the view is drawn
                        // and before the badge reload below.
                        if (list == null || list.isEmpty()) return;
                        if (getView() == null) {
                            return;
                        }
                        //注销顶部徽章
                        if (CollectionUtils2.isNotEmpty(list)) {
                            long currentTimeMillis = ServerTimeUtils.currentServerTimeMillis();
                            for (Iterator<Medal> it = list.iterator(); it.hasNext(); ) {
                                Medal medal = it.next();
                                // Uses the same expiry rule as the worn-list filter in
                                // removeExpiredMedals, removing the medal from the list in place.
                                if (medal.getFType() == 2 && medal.getFExpireTime() > 0 && currentTimeMillis > medal.getFExpireTime()) {
                                    it.remove();
                                }
                            }
                        }

                        ((MedalView2) getView()).showUnlockableMedals(list, data.getAchievementBadgePoints());
                        // The reload uses the stored userId, so it targets whichever user
                        // loadMedalBadges last loaded.
                        loadMedalBadges(userId);
                    }
                });
    }


    /**
     * Reads back what loadMedalBadges cached, and only when the id is the signed-in user's; for
     * any other user nothing is drawn.
     */
    public final void loadCachedMedals(int userId) {
        UserMedalData data = null;
        int myId = UserManager.getInstance().getBasicInfo().getIdx();
        if (userId == myId) {
            String json = (String) Sputils.getValue("user_medal_" + userId, "");
            if (!TextUtils.isEmpty(json)) {
                data = JsonUtils.fromJson(json, UserMedalData.class);
            }
        }
        if (data != null) {
            List<Medal> list = data.getAchievementBadgeList();
            List<Medal> honorBadgeList = data.getHonorBadgeList();
            List<Medal> medalWearList = data.getMedalWearList();
            if (getView() == null) {
                return;
            }
            // The expiry filter runs again on cached data because medals may have expired after
            // the cache was written.
            removeExpiredMedals(honorBadgeList, medalWearList);

            ((MedalView2) getView()).showAchievementBadges(list);
            ((MedalView2) getView()).showHonorBadges(honorBadgeList);
            ((MedalView2) getView()).showWornMedals(medalWearList);
            ((MedalView2) getView()).showAchievementPoints(data.getAchievementBadgePoints());
        }
    }


    @Override
    public void destroy() {
        // Each lifecycle and view method below hands the presenter to the matching LifecycleHelper
        // call, and that helper holds the state.
        LifecycleHelper.prepare(MedalPresenter.this);
    }

    @Override
    public Lifecycle getLifecycle() {
        return LifecycleHelper.getLifecycle(MedalPresenter.this);
    }

    @Override
    public void onResume4() {
        LifecycleHelper.detach(MedalPresenter.this);
    }

    @Override
    public void setView(ContextProvider view) {
        LifecycleHelper.attach(MedalPresenter.this, view);
    }

    @Override
    public ContextProvider getView() {
        return LifecycleHelper.getAttachedView(MedalPresenter.this);
    }
}
