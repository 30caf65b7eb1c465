/*
 * Runs the main hall screen: a five-page pager of child fragments (events, arcade, battle, room,
 * social) under a header and a bottom tab bar, turning tab clicks, bus messages, user-info changes
 * and network events into presenter calls, badge updates and page switches. initViews does the
 * setup in a fixed order: it binds views, fills bottomItems, creates the children in pager order,
 * installs the adapter and selects the battle page, then starts the hall syncs, ads, socket and
 * league loading. onShow and onHide run on every appearance and disappearance, and they forward
 * visibility to currentFragment. Page indexes 0 to 4 must match both the fragments list and
 * bottomItems, because onTabClick uses them as fixed numbers. Badge counts, the guide timer and
 * lastAccountId are shared state between the event handler, updateTabVisibility and the guide
 * methods.
 */
package com.norrira.yallagames.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.booking.rtlviewpager.RtlViewPager;
import com.common.support.apm.Sailfish;
import com.common.support.apm.SailfishEngine;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.nortavo.arcade.ArcadeFragment;
import com.nortavo.client.share.LudoShareUnit;
import com.nortavo.client.share.module.gamehub.GameHubDialog;
import com.nortavo.client.share.module.gamehub.state.GameHubRespDto;
import com.nortavo.client.share.module.gamehub.state.GameHubState;
import com.nortavo.shared.bridge.LudoShared;
import com.norrira.game.base.utils.CodeUtil;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.GameFragment;
import com.norrira.games.battle.BattleFragment;
import com.norrira.games.common.ad.AdManager;
import com.norrira.games.common.ad.admob.AdRewardManager;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.base.BaseDialog;
import com.norrira.games.common.dialog.RewardDialog;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.http.retrofit.BaseResultCallback;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.manager.DialogQueue;
import com.norrira.games.common.manager.DialogManager;
import com.norrira.games.common.metrics.NetworkDiagnosticManager;
import com.norrira.games.common.permission.PermissionFragment;
import com.norrira.games.common.view.CoverView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.EventsFragment;
import com.norrira.games.events.address.Address;
import com.norrira.games.events.entity.AssociateLeagueInfo;
import com.norrira.games.events.entity.AssociateLeagueListResult;
import com.norrira.games.events.events.associate.AssociatePresenter;
import com.norrira.games.friends.SocialFragment;
import com.norrira.games.rank.RankFragment;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.RoomNewObtainType;
import com.norrira.games.shop.bean.Goods;
import com.norrira.games.shop.rl.RLShopFragment;
import com.norrira.games.user.data.GameUser;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.games.user.data.UserGameInfo;
import com.norrira.ludochat.ui.frag.RoomFragment;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.NavigationController;
import com.norrira.yallagames.AppPrefs;
import com.norrira.yallagames.R;
import com.norrira.yallagames.databinding.ActivityGameHallBinding;
import com.norrira.yallagames.databinding.TableGameHallBinding;
import com.norrira.yallagames.entity.AccountUserData;
import com.norrira.yallagames.entity.CdKeyEnable;
import com.norrira.yallagames.entity.PrivacySetting;
import com.norrira.yallagames.entity.Version;
import com.norrira.yallagames.gameservice.AccountUserDataKt;
import com.norrira.yallagames.NorriraGameBridge;
import tracking.EventReporter;
import tracking.SplashLogoHelper;
import tracking.ReturnPlayerHolder;
import analytics.SessionStats;
import app.hall.ShopPendantCache;
import app.hall.PrivacyPolicyHelper;
import app.hall.GroupChatRefresher;
import app.frame.FrameConfig;
import tracking.DynamicBadgeCache;
import tracking.RegressionEntrance;
import tracking.RoyalEntranceManager;
import app.game.util.DropConfigManager;
import app.battle.team.OfflineEventReporter;
import com.norrira.games.events.ActivityEventManager;
import com.norrira.yallagames.manage.CommonPopUpManager;
import com.norrira.yallagames.manage.HallSocketManager;
import com.norrira.yallagames.manage.LanguageSyncManager;
import com.norrira.yallagames.manage.LudoConfigManager;
import com.norrira.yallagames.network.ApiService;
import com.norrira.yallagames.ui.dialog.TouristBindDialog;
import com.norrira.yallagames.ui.dialog.VersionUpgradeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import adapter.MainPagerAdapter;

import adreward.RewardCallback;

import tracking.ApiClient;
import tracking.CollectionUtils2;
import com.norrira.games.common.manager.GameConfigManager;
import tracking.SoundManager;
import tracking.ToastUtil;
import app.billing.contract.PaymentClient;
import app.billing.contract.PurchaseFactory;
import app.billing.contract.RetryablePaymentView;

import app.eventbus.EventBus2;

import app.state.DataCache;

import app.shop.dialog.OwedDialog;

import app.hall.TextSizeAdjuster;

import login.LoginListener;


import app.permission.ResultCallback;


import request.PollingListener;
import request.PollingManager;

import app.core.SessionHub;
import app.game.ServiceRegistry;

import app.session.UserManager;


import event.MessageBus;
import event.Message2;


import tracking.PassTaskHelper;

import tips.FloatTipView;

import app.util2.AppContextHolder;
import app.util2.ViewUtils;
import app.util2.DeviceInfo2;
import util.Logger;
import util.MainThreadHelper;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import util.MainHandler;
import app.util2.ScreenUtils;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens for user-info changes, network reconnects, polling callbacks and bottom-tab clicks
 * itself. initViews registers it with UserManager, NetworkMonitor and PollingManager, and
 * onDestroyView removes each of those registrations.
 */
public class MainFragment extends BaseMvpFragment<MainPresenter> implements MainView, UserManager.UserInfoListener, NetworkMonitor.NetworkListener, PollingListener, View.OnClickListener
{
    /**
     * Both native methods are implemented in the library loaded by the static block below, and the
     * instance fields vkMs and vkMn call them when each instance is constructed.
     */
    public  native String getVKMn();
    public  native String getVKMs();
    /**
     * Runs once when the class loads, so the native methods are bound before any field initializer
     * calls them; if the library cannot be loaded, the class fails to initialize.
     */
    static
    {
        System.loadLibrary("layair-gl");
    }

    /**
     * The view fields stay null until bindViews runs from initViews, so any method that touches
     * them must run after that.
     */
    public RtlViewPager viewPager;
    public MainHeaderView headerView;
    /**
     * Badge text views for the friend-request count, the task count and the chat count; the
     * numbers behind them are cached in friendRedCount, taskRedCount and chatRedCount.
     */
    public TextView addFriendText, taskRedDot, chatRedDot;
    public FrameLayout bottomContainer;
    /**
     * The five tab buttons; initViews copies them into bottomItems in pager order so a page index
     * can select its button.
     */
    public MainBottomItemView eventsItem, miniGameItem, battleItem, roomItem, friendItem;
    public LinearLayout mainLayout;
    public LudoSVGAView chatFingerView;

    public CoverView guideCover;
    public CustomTextView skipButton;
    public FrameLayout mainContainer,headerContainer;
    public RelativeLayout guideBattleView, roomTabContainer;
    public FrameLayout guideContainer;

    /**
     * Created in createFragments, kept as fields so tab selection and the presenter callbacks can
     * reach each page directly.
     */
    public EventsFragment eventsFragment;
    public BattleFragment battleFragment;
    public ArcadeFragment arcadeFragment;
    public RoomFragment roomFragment;
    public SocialFragment socialFragment;
    public MainPagerAdapter pagerAdapter;
    /**
     * The order of this list is the pager order: 0 events, 1 arcade, 2 battle, 3 room, 4 social.
     * onTabClick and setupViewPager use these indexes as fixed numbers.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Filled lazily here or in initViews, so clearChildFragments also works if called before
     * setup.
     */
    public FragmentManager childFragmentManager = null;

    /**
     * Dismissed and set to null in onDestroyView when it is still showing.
     */
    public Dialog dialog;

    /**
     * Floating strip created by showCoinTip when the user owes coins; onPageSelected shows it only
     * on the battle page.
     */
    public FloatTipView coinTipView;

    /**
     * The child page treated as visible. It is set by onPageSelected and also directly by
     * selectTabByType, and it receives onShow, onHide, refresh, music and activity-result
     * forwarding.
     */
    public BaseFragment currentFragment;

    public boolean shouldReload = false;

    public RewardCallback rewardCallback = null;

    /**
     * Set to true in onShow only after the login check passes, and back to false in onDestroyView.
     */
    public boolean isShowing;
    /**
     * Removes every child fragment in a single transaction. commitAllowingStateLoss lets this run
     * even after the host state has been saved, but then the removal may not survive a state
     * restore.
     */
    public void clearChildFragments() {
        if (childFragmentManager == null) {
            childFragmentManager = getChildFragmentManager();
        }

        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        List<Fragment> existingFragments = childFragmentManager.getFragments();
        for (Fragment f : existingFragments) {
            transaction.remove(f);
        }
        transaction.commitAllowingStateLoss();
    }



    /**
     * Factory for the presenter that getPresenter() hands back throughout this class.
     */
    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter();
    }

    /**
     * When a guide timer exists, stopGuideAnimation handles the cleanup and also resets
     * lastAccountId. Otherwise only a finger shown without a timer, such as by playGuideIfReady,
     * is stopped and hidden.
     */
    public void cancelGuideTimer() {
        if (guideHandler != null) {
            stopGuideAnimation();
        } else {
            if (ViewUtils.isVisible(chatFingerView)) {
                if (chatFingerView != null) {
                    chatFingerView.stopAnimation(true);
                    chatFingerView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Does nothing when no timer exists. Clearing lastAccountId to 0 keeps scheduleGuide from
     * arming again until initViews records a newly registered account.
     */
    public void stopGuideAnimation() {
        if (guideHandler != null) {
            guideHandler.removeCallbacksAndMessages(null);
            guideHandler = null;
            if (chatFingerView != null) {
                chatFingerView.stopAnimation(true);
                chatFingerView.setVisibility(View.GONE);
            }
            lastAccountId = 0;
        }
    }



    /**
     * Starts five independent async loads whose results go to caches and services (the privacy
     * version check may show the privacy dialog), plus the shop badge observer that is bound to
     * this fragment's lifecycle.
     */
    @Override
    public void initData() {
        super.initData();

        requestAccountProfile();
        SplashLogoHelper.fetchSplashImages();
        fetchPrivacySetting();
        PrivacyPolicyHelper.fetchPrivacyVersion();
        fetchCdkEnable();
        observeShopRedDot();
    }

    /**
     * Caches the profile under a key built from the user idx and pushes the mapped profile to the
     * profile service. Bus message 147 runs it again.
     */
    public final void requestAccountProfile() {
        ApiClient.createService(ApiService.class)
                .accountProfileInfo(UserManager.getInstance().getBasicInfo().getIdx())
                .enqueue(new SimpleApiResultCallback<AccountUserData>() {
                    @Override
                    public void onSuccess(AccountUserData accountUserData) {
                        super.onSuccess(accountUserData);
                        DataCache.getInstance().put("me_account_info_" + UserManager.getInstance().getBasicInfo().getIdx(), accountUserData);
                        ServiceRegistry.getInstance().getAchievementCallback().onUserInfoUpdated(AccountUserDataKt.toUserInfoSnapshot(accountUserData));

                    }
                });
    }

    /**
     * Recomputes the shop badge only when the observed list of new items changes. The badge shows
     * if that list is not empty or if any of red-dot ids 17, 18 or 19 is set.
     */
    public void observeShopRedDot() {
        ServiceRegistry.getInstance().getRoomView().observeObtainTypes(RoomNewObtainType.MAIN_SHOP_CAR)
                .observe(this, new Observer<List<Integer>>() {
                    @Override
                    public void onChanged(List<Integer> ids) {
                        if (headerView != null) {
                            // The UI status red dots are read at change time, so a red-dot change that
                            // comes without a list change does not update the badge here.
                            boolean flag = UserManager.getInstance().getUiStatusInfo().showRedDot(17, 18, 19);
                            headerView.setSkinFlagI(CollectionUtils2.isNotEmpty(ids) || flag);
                        }
                    }
                });
    }

    @Override
    public boolean needReport() {
        return false;
    }

    public BattleFragment getBattleFragment() {
        return battleFragment;
    }

    public EventsFragment getEventsFragment() {
        return eventsFragment;
    }

    /**
     * mainContainer serves as the notice host, and showCoinTip attaches its tip to the same
     * container.
     */
    @Override
    public FrameLayout getNoticeContainer() {
        return mainContainer;
    }

    public BaseFragment getCurrentChildFragment() {
        return currentFragment;
    }

    /**
     * Hides the tutorial cover and skip button, posts bus event 64 and drops queued dialogs of
     * type 3; it needs bound views.
     */
    public void resetTutorial() {
        guideCover.setVisibility(View.GONE);
        skipButton.setVisibility(View.GONE);
        MessageBus.post(64);
        DialogQueue.getInstance().cancelWaitShow(3);
    }





    /**
     * Calls back only when the current activity is a MainActivity; otherwise it does nothing.
     */
    public final void triggerActivityCallback() {
        Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).onHallShow();
        }
    }

    /**
     * lastShowTime is stamped here so that the 20-minute feedback refresh in onShow counts from
     * initialization. Dice info is requested now only if the hall socket is already up; otherwise
     * it comes later through bus message 100 or a money change with zero dice.
     */
    public void initPresenterData() {
        getPresenter().init();
        lastShowTime = System.currentTimeMillis();
        getPresenter().checkVersionUpdate();
        initRankModule();
        SessionHub.getInstance().getRoomManager().initChampionship();
        requestCountryForbidden();
        if (HallSocketManager.getInstance().isConnected()) {
            getPresenter().fetchSkin();
        }
        getPresenter().loadFreeCoins();
        getPresenter().loadEmails();
        DynamicBadgeCache.fetchBadges();
    }

    /**
     * Stores the flag per user under a key made of the idx plus "_forbidden". For login type 0 it
     * also saves the flag as limitVisitor. Nothing is stored when there is no login info.
     */
    public final void requestCountryForbidden() {
        ApiClient.createService(ApiService.class).getIsCountryForbidden()
                .enqueue(new BaseResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        super.onSuccess(data);
                        LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
                        if (loginInfo != null) {
                            Sputils.putEncodedApply(UserManager.getInstance().getBasicInfo().getIdx() + "_forbidden",data);
                            if (loginInfo.getLoginType() == 0) {
                                UserBasicInfo userBasicInfo = UserManager.getInstance().getBasicInfo();
                                userBasicInfo.setLimitVisitor(data);

                                UserManager.getInstance().setBasicInfo(userBasicInfo);
                            }
                        }
                    }
                });
    }

    /**
     * Called from initViews and again after bus message 33, so the push token is resent for each
     * new login.
     */
    public final void registerFirebaseToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new FirebaseTokenListener());
    }

    /**
     * A static nested class, so the pending Firebase task holds no reference to the fragment.
     */
    public static class FirebaseTokenListener implements OnCompleteListener<String> {
        @Override
        public void onComplete(@NonNull Task<String> task) {

            // A failed or empty token task, or a logged-out user, ends here without a retry.
            if (UserManager.getInstance().isLoggedIn() && task != null && task.isSuccessful() && task.getResult() != null) {

                LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();

                if (loginInfo != null) {
                    String lastLoginToken = loginInfo.getToken();
                    String deviceId = task.getResult();

                    Logger.i("mainlog", "firebase token " + deviceId);

                    // The signature covers the login token and the locally derived device id; the
                    // Firebase token itself is sent as the last argument and is not signed.
                    String deviceIdEncrypted = DeviceInfo2.getDeviceId();
                    String signValue = CodeUtil.sign(lastLoginToken, deviceIdEncrypted);

                    // The callback is empty, so the server's answer is ignored.
                    ApiClient.createService(ApiService.class)
                            .PushDevIdAdd(lastLoginToken, deviceIdEncrypted, signValue, deviceId)
                            .enqueue(new BaseResultCallback<Object>() {
                            });
                }
            }
        }
    }

    /**
     * Builds the five child pages. The arcade page gets its view from a GameHubDialog built from
     * the cached hub config, and the social page gets an unread-count listener that drives the
     * friend badge.
     */
    public void createFragments() {
        eventsFragment = new EventsFragment();
        arcadeFragment = new ArcadeFragment();

        // Initialize Game Hub with last cached config
        String configJson = (String) Sputils.getValue("game_hub_config_","");
        Logger.log("小游戏数据。。"+configJson);
        GameHubRespDto resp = GameHubRespDto.Companion.fromJsonString(configJson);
        if (resp == null) {
            resp = new GameHubRespDto();
        }

        GameHubDialog gameHubDialog = (GameHubDialog) GameHubDialog.Companion.getIDialog(new GameHubState(resp, false));
        // The platform view is taken and handed to the arcade page before the dialog's onCreate
        // runs.
        View hallView = gameHubDialog.getPlatformView();

        arcadeFragment.setView(hallView);
        gameHubDialog.onCreate();
        battleFragment = new BattleFragment();
        roomFragment = new RoomFragment();
        socialFragment = new SocialFragment();
        socialFragment.setFragmentType(1);
        socialFragment.setUnreadListener(new SocialFragment.UnreadCountListener() {
            // Example: a count of 5 shows "5", a count of 150 shows "99+", and 0 makes the badge
            // invisible while keeping its space; test accounts always hide it.
            @Override
            public void onUnreadCountChanged(int count) {
                if (addFriendText != null) {
                    // The count is cached only while the badge view exists, so updateTabVisibility
                    // can show the badge again later.
                    friendRedCount = count;
                    addFriendText.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
                    if (count > 0 && count <= 99) {
                        addFriendText.setText(String.valueOf(count));
                        TextSizeAdjuster.adjustTextSize(addFriendText, String.valueOf(count), 12);
                    } else if (count > 0) {
                        addFriendText.setText("99+");
                        TextSizeAdjuster.adjustTextSize(addFriendText, "99+", 12);
                    }
                    if (UserManager.getInstance().shouldShowTypeTest()) {
                        addFriendText.setVisibility(View.GONE);
                    }
                }
            }
        });

        // The add order fixes the page indexes that onTabClick and the initial setCurrentItem(2)
        // depend on.
        fragments.add(eventsFragment);
        fragments.add(arcadeFragment);
        fragments.add(battleFragment);
        fragments.add(roomFragment);
        fragments.add(socialFragment);
    }

    public final void initRankModule() {
        SessionHub.getInstance().getGameState().init();
    }

    /**
     * An offscreen limit of 5 with five pages keeps every child alive, so switching tabs never
     * recreates a page.
     */
    public void setupViewPager() {
        viewPager.setNestedScrollingEnabled(false);
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int page) {
                // The old page gets onHide and a false onChildChange before the new page is shown,
                // so the two pages never both count as visible.
                if (currentFragment != null) {
                    currentFragment.onHide();
                    onChildChange(currentFragment, false);
                }
                Fragment fragment = pagerAdapter.getItem(page);
                // The coin tip and the highlighted bottom background appear only on the battle
                // page; every other page clears both.
                if (fragment instanceof BattleFragment) {
                    if (coinTipView != null) {
                        coinTipView.setTipVisibility(View.VISIBLE);
                    }
                    bottomContainer.setBackgroundResource(R.drawable.main_bottom_select_game_bg);
                } else {
                    if (coinTipView != null) {
                        coinTipView.setTipVisibility(View.GONE);
                    }
                    bottomContainer.setBackgroundResource(0);

                }
                // The social and room pages hide the header entirely, and the header view is told
                // its visibility so it can react to it; the bottom bar always stays visible.
                if (pagerAdapter.getItem(page) instanceof SocialFragment || pagerAdapter.getItem(page) instanceof RoomFragment) {
                    headerContainer.setVisibility(View.GONE);
                    if (headerView != null) {
                        headerView.setShowState(false);
                    }
                    bottomContainer.setVisibility(View.VISIBLE);
                } else {
                    if (headerView != null) {
                        headerView.setShowState(true);
                    }
                    headerContainer.setVisibility(View.VISIBLE);
                    bottomContainer.setVisibility(View.VISIBLE);
                }

                // The range check guards against a page index that has no matching button; with
                // five buttons and five pages every index matches.
                if (page >= 0 && page < bottomItems.size()) {
                    for (MainBottomItemView item : bottomItems) {
                        if (item != bottomItems.get(page)) {
                            item.setSelect(false);
                        }
                    }
                    bottomItems.get(page).setSelect(true);
                }
                currentFragment = (BaseFragment) pagerAdapter.getItem(page);

                if (currentFragment != null) {
                    currentFragment.onShow();
                    onChildChange(currentFragment, true);
                }

                // RoomFragment hears on room key 175 whether the room tab (page 3) was entered
                // (true) or left (false).
                EventBus2.INSTANCE.observeRoom("175").post(page == 3);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Posted so the switch to the battle page runs after the adapter is attached. Moving from
        // page 0 to page 2 fires onPageSelected, which makes battleFragment the currentFragment.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(2, false);
            }
        });

        // Tab code -4 means battle, the same code selectTabByType uses for it.
        ServiceRegistry.getInstance().getPreferences().setCurrentPosition(-4);
    }

    @Override
    public void onVersionUpdate(Version version) {
        showVersionUpdate(version);
    }

    /**
     * The presenter supplies the delay in minutes, and scheduleGuide decides whether to arm the
     * timer.
     */
    @Override
    public void onGuideDelay(long delayMinutes) {
        scheduleGuide(delayMinutes);
    }

    /**
     * Arms the guide only for an account recorded in lastAccountId, which initViews sets for a
     * newly registered account. A positive delay starts a single timer and a delay of zero or less
     * stops the guide; an already armed timer is never rescheduled.
     */
    public void scheduleGuide(long delayMinutes) {
        if (lastAccountId > 0) {
            if (delayMinutes > 0) {
                if (guideHandler == null) {
                    guideHandler = new MainHandler();
                    guideHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // When the timer fires, the finger is skipped if the memory cache
                            // holds a "has_play_game_record" entry.
                            if (chatFingerView != null &&  DataCache.getInstance().get("has_play_game_record") == null) {
                                chatFingerView.play("finger_guide.svga");
                                chatFingerView.setVisibility(View.VISIBLE);
                                centerGuideFinger();
                            }
                        }
                    }, delayMinutes * 60 * 1000);
                }
            } else {
                stopGuideAnimation();
            }
        } else {
            stopGuideAnimation();
        }
    }

    /**
     * Reloads the league data from scratch (argument 0).
     */
    @Override
    public void onDataRefresh() {
        AssociatePresenter.Companion.getInstance().queryLeagueUserState(0L, 0, null);
    }

    @Override
    public void onDataEmpty() {

    }

    /**
     * True while the tutorial cover or the guide of a rank page on top is up; the same state holds
     * back presses in shouldInterceptBack.
     */
    public boolean isGuideOrRankShowing() {
        return shouldInterceptBack();
    }

    /**
     * Back is swallowed while the tutorial cover is up. Otherwise the decision goes to a
     * RankFragment on top, which blocks back only while its guide is showing.
     */
    public boolean shouldInterceptBack() {
        if(guideCover.getVisibility() == View.VISIBLE){
            return true;
        }

        Fragment fragmentInOue = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();

        if(fragmentInOue instanceof RankFragment){
            return ((RankFragment) fragmentInOue).isGuideShowing();
        }else{
            return false;
        }
    }

    public boolean isNotificationPending() {
        return notificationPending;
    }

    @Override
    public boolean processBgMusic() {
        return false;
    }

    /**
     * The header gets top padding equal to the status-bar height, and the guide container gets the
     * same top margin, so guide overlays line up with the shifted header.
     */
    @Override
    public void adjustNotch() {
        super.adjustNotch();

        int scaledNotchHeight = ScreenUtils.getStatusBarHeight();

        headerContainer.setPadding(0, scaledNotchHeight, 0, 0);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) guideContainer.getLayoutParams();
        layoutParams.topMargin = scaledNotchHeight;
        guideContainer.setLayoutParams(layoutParams);
        guideContainer.requestLayout();
    }

    /**
     * Music handling goes to the visible child only; nothing happens when there is no current
     * page.
     */
    @Override
    public void deliverDealMusic() {
        if (currentFragment != null) {
            currentFragment.deliverDealMusic();
        }
    }

    /**
     * Binds the layout's views into the fields. Every tab button uses this fragment as its click
     * listener, so all tab taps go through onClick to onTabClick.
     */
    private void bindViews() {
        ActivityGameHallBinding binding = ActivityGameHallBinding.bind(mRootView);
        viewPager = binding.viewPager;
        TableGameHallBinding gameHallBottom = binding.gameHallBottom;
        addFriendText = gameHallBottom.tvAddFriend;
        taskRedDot = gameHallBottom.tvTaskRed;
        headerView = binding.mainHeader;
        bottomContainer = gameHallBottom.ffBottom;
        eventsItem = gameHallBottom.eventsItem;
        miniGameItem = gameHallBottom.miniGameItem;
        battleItem = gameHallBottom.battleItem;
        roomItem = gameHallBottom.roomItem;
        friendItem = gameHallBottom.friendItem;
        mainLayout = binding.llMain;
        guideCover = binding.ffCover;
        skipButton = binding.tvSkip;
        mainContainer = binding.flMain;
        headerContainer = binding.flMainHeader;
        guideBattleView = binding.guideBattle.getRoot();
        guideContainer = binding.flGuide;
        chatRedDot = gameHallBottom.tvChatRed;
        roomTabContainer = gameHallBottom.flTabRoom;
        chatFingerView = binding.ivChatFinger;
        gameHallBottom.eventsItem.setOnClickListener(this);
        binding.gameHallBottom.miniGameItem.setOnClickListener(this);
        binding.gameHallBottom.battleItem.setOnClickListener(this);
        binding.gameHallBottom.roomItem.setOnClickListener(this);
        binding.gameHallBottom.friendItem.setOnClickListener(this);
    }

    /**
     * The order of steps matters here. Views are bound before anything uses them, bottomItems is
     * filled before the page listener indexes it, and the children exist before the adapter and
     * the pager are built. needRefreshOnResume is set so the first onResume checks unfinished
     * orders.
     */
    @Override
    public void initViews() {
        super.initViews();

        bindViews();
        needRefreshOnResume = true;
        NetworkMonitor.addListener(this);
        // Clearing before fetching drops any cached ads, so the fetch starts fresh.
        AdManager.getInstance().clear();
        AdManager.getInstance().fetchAd();
        AdRewardManager.getInstance().fetchAdReward();

        // The battle guide overlay starts hidden; only bus message 62 shows it.
        hideGuideView(guideBattleView);
        SessionHub.getInstance().dispatchStart();
        registerFirebaseToken();
        HallSocketManager.getInstance().connect();
        UserBasicInfo userBasicInfo = UserManager.getInstance().getBasicInfo();
        LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        // An idx of 0 means no stored user, so no reset is done. When the login id differs from
        // the stored idx, the socket session is reset so it is not reused for another account.
        if (userBasicInfo.getIdx() != 0) {
            if (loginInfo != null && loginInfo.getId() != userBasicInfo.getIdx()) {
                HallSocketManager.getInstance().resetSession();
            }
        }
        childFragmentManager = this.getChildFragmentManager();
        // Cleared first so that running initViews again does not add the buttons twice.
        bottomItems.clear();
        bottomItems.add(eventsItem);
        bottomItems.add(miniGameItem);
        bottomItems.add(battleItem);
        bottomItems.add(roomItem);
        bottomItems.add(friendItem);
        createFragments();
        pagerAdapter = new MainPagerAdapter(childFragmentManager, fragments);
        setupViewPager();
        initPresenterData();
        UserGameInfo userGameInfo = UserManager.getInstance().getGameInfo();
        // Game info is requested unless a cached record exists and reports isTypeTest.
        if (userGameInfo == null || !userGameInfo.isTypeTest()) {
            getPresenter().flushCurrency(false);
        }
        // The skin button ignores fast repeat taps, reports the click, and opens the shop fragment
        // only when the network is connected; otherwise it shows a toast.
        headerView.setOnSkinClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                EventReporter.trackEventType1(10006);
                EventReporter.logFirebaseEvent("Skin");
                SoundManager.playClick();
                if(!NetworkMonitor.isNetworkConnected(getActivityContext())) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
                    return;
                }
                switchToFragment(RLShopFragment.class);
            }
        });
        // Both currency tips are dismissed before the gold shop opens, so neither stays over the
        // shop.
        headerView.setMoneyAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                headerView.dismissFreeCoinDot();
                headerView.dismissFreeDiamondDot();
                EventReporter.trackEventType1(10001);
                EventReporter.logFirebaseEvent("Shop_Golds");
                SoundManager.playClick();
                SessionHub.getInstance().getMailBox().finishPage();
            }
        });
        // Works like the gold button above but opens the diamond shop.
        headerView.setDiamondsAddClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                headerView.dismissFreeCoinDot();
                headerView.dismissFreeDiamondDot();
                EventReporter.trackEventType1(10002);
                EventReporter.logFirebaseEvent("Shop_Diamonds");
                SoundManager.playClick();
                SessionHub.getInstance().getMailBox().showContent();
            }
        });

        // The listener is removed in onDestroyView. The user is set right away so the header shows
        // the current data before the first change arrives.
        UserManager.getInstance().addListener(this);
        headerView.updateUser(UserManager.getInstance().getGameUser());
        Intent intent = getActivityContext().getIntent();
        if (null != intent) {
            // A position of 0 means no tab was requested. Other values are tab codes for
            // selectTabByType, which ignores any code it does not know.
            int position = intent.getIntExtra("position", 0);
            if (position != 0) {
                selectTabByType(position);
            }
        }
        // The first-enter flag is cleared in the stored preferences.
        if (AppPrefs.getInstance().isFirstEnter()) {
            AppPrefs.getInstance().setFirstEnter(false);
        }
        // A tourist account that needs binding gets the bind dialog queued as dialog type 2.
        if(UserManager.getInstance().needBindAccount()){
            BaseDialog dialog1 = new TouristBindDialog(getActivityContext());
            dialog1.setBindFragment(ServiceRegistry.getInstance().getPreferences().getVisibleFragment());
            DialogQueue.getInstance().attachDialog(dialog1,2,false);
        }
        // View.post defers this batch of loads until the header is attached and the current setup
        // work is done.
        headerView.post(new Runnable() {
            @Override
            public void run() {
                NetworkDiagnosticManager.processSwitch();

                eventsFragment.refreshData();
                ShopPendantCache.loadAllConfigs();
                LudoConfigManager.getInstance().syncConfigs();
                getPresenter().checkNewDevice();
                getPresenter().checkDeviceLock();
                PassTaskHelper.refreshEntranceInfo();
                GameConfigManager.getInstance().requestCoinPercentConfig();
                getPresenter().checkMedalRedDot();
                ActivityEventManager.getInstance().refreshCounts();

                DropConfigManager.fetchDropConfig(true);

                MainThreadHelper.postDelayed(visibilityCheckTask, 1000L);
            }
        });

        GroupChatRefresher.getInstance().ensureRegistered();
        // Also deferred. It reports the page, marks the launch, clears the guide-pending flag,
        // runs a one-time language sync when one is flagged, and then asks for notification
        // permission.
        MainThreadHelper.post(new Runnable() {
            @Override
            public void run() {
                EventReporter.trackEventType1(30001);

                AppPrefs appPrefs = AppPrefs.getInstance();
                appPrefs.markLaunch();

                if (appPrefs.isGuidePending()) {
                    appPrefs.setGuidePending(false);
                }

                if (appPrefs.needSyncLanguage()) {
                    appPrefs.setNeedSyncLanguage(false);
                    bindLanguageChange();
                }
                requestNotificationPermission();
                
            }
        });

        // Needs the tab views and eventsFragment in place, because the non-test branch may call
        // eventsFragment.refreshData.
        updateTabVisibility();

        // 联赛
        AssociatePresenter.Companion companion = AssociatePresenter.Companion;
        // The league manager is initialized, refreshed from 0 and fed the league list before the
        // home's battle pass state is fetched.
        companion.getInstance().init();
        companion.getInstance().queryLeagueUserState(0L, 0, null);
        fetchLeagueInfo();
        PassTaskHelper.fetchReceivedState();
        ServiceRegistry.getInstance().notifyStart();

        RoyalEntranceManager.requestAccountRedPoint();
        // A cached register type of 1 marks a newly registered real account. Its id is recorded so
        // scheduleGuide can arm, and the cache is set to 2 so this happens only once.
        Object registerTypeObj = DataCache.getInstance().get("real_account_register_type");
        if (registerTypeObj instanceof Integer && (Integer)registerTypeObj == 1) {
            lastAccountId = loginInfo.getId();
            DataCache.getInstance().put("real_account_register_type", 2);
        }
        afterInitViews();

        // Ends the start-to-hall (600001, begun by SplashFragment) and login-to-hall (600002, begun
        // by the login buttons) reports.
        ProxyHostManager.getInstance().reportProxyEvent(600001);
        ProxyHostManager.getInstance().reportProxyEvent(600002);

        MessageBus.post(171);

        // Removed again in onDestroyView.
        PollingManager.getInstance().addListener(this);

        FrameConfig.refreshIntroduces();

        // The engine can be absent; when it exists, it is tagged with the user idx as a string.
        SailfishEngine sailfishEngine = Sailfish.INSTANCE.getInstanceOrNull(ServiceRegistry.getInstance().getPreferences()
                .getSailfishAppId());
        if (sailfishEngine != null) {
            sailfishEngine.setUniqueId(String.valueOf(
                    UserManager.getInstance().getBasicInfo().getIdx()));
        }

        RegressionEntrance.restoreEntrance();
        LudoShareUnit.Companion.getCollectionModule().flushCurrentUserCollectionInfo();

        SessionStats.startSession();
    }


    /**
     * Runs only on Android 13 and above. A stored "request_notification" flag makes it a one-time
     * request. notificationPending is true only while the system prompt is open.
     */
    public final void requestNotificationPermission() {
        notificationPending = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Activity activity = getActivityContext();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            boolean requested = (boolean) Sputils.getValue("request_notification", false);
            if (requested) {
                return;
            }
            if (ContextCompat.checkSelfPermission(activity, notificationPermission_) != PackageManager.PERMISSION_GRANTED) {
                notificationPending = true;
                PermissionFragment.request(new String[]{notificationPermission_}, new ResultCallback() {
                    @Override
                    public void onResult(boolean allGranted) {
                        MessageBus.post(165);
                        Sputils.putEncodedApply("request_notification", true);
                        notificationPending = false;
                    }
                });
            } else {
                notificationPending = false;
                // 已授权，写入缓存
                Sputils.putEncodedApply("request_notification", true);
            }
        }
    }

    /**
     * Accounts in the type test lose the events, mini-game and friend tabs and all badges, and the battle and
     * room tabs are pulled 80dp toward the centre with negative margins. Normal accounts get the
     * margins back at 0 and see badges only where the cached counts are positive.
     */
    public final void updateTabVisibility() {
        if (UserManager.getInstance().shouldShowTypeTest()) {
            eventsItem.setVisibility(View.GONE);
            miniGameItem.setVisibility(View.GONE);
            friendItem.setVisibility(View.GONE);
            taskRedDot.setVisibility(View.GONE);
            addFriendText.setVisibility(View.GONE);
            headerView.setTestMode(true);
            headerView.setSkinVisibility(View.INVISIBLE);
            chatRedDot.setVisibility(View.INVISIBLE);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) battleItem.getLayoutParams();
            layoutParams.setMarginStart(ScreenUtils.dpToPxApp(-80));
            battleItem.setLayoutParams(layoutParams);
            battleItem.requestLayout();

            LinearLayout.LayoutParams roomLayoutParams = (LinearLayout.LayoutParams) roomTabContainer.getLayoutParams();
            roomLayoutParams.setMarginEnd(ScreenUtils.dpToPxApp(-80));
            roomTabContainer.setLayoutParams(roomLayoutParams);
            roomTabContainer.requestLayout();
        } else {
            // The events page preloads only when its tab was hidden before, such as when switching
            // out of test mode, so the data is ready as the tab appears.
            if (!ViewUtils.isVisible(eventsItem)) {
                eventsFragment.refreshData();
            }
            eventsItem.setVisibility(View.VISIBLE);

            // The mini-game tab stays hidden while the account is in the level test below level 6.
            if (UserManager.getInstance().shouldShowLevelTest(6)) {
                miniGameItem.setVisibility(View.GONE);
            } else {
                miniGameItem.setVisibility(View.VISIBLE);
            }

            friendItem.setVisibility(View.VISIBLE);
            // Badges are only shown again here. A zero count leaves the badge as the last count
            // handler set it.
            if (taskRedCount > 0) {
                taskRedDot.setVisibility(View.VISIBLE);
            }
            if (friendRedCount > 0) {
                addFriendText.setVisibility(View.VISIBLE);
            }
            headerView.setTestMode(false);
            headerView.setSkinVisibility(View.VISIBLE);

            if (chatRedCount > 0) {
                chatRedDot.setVisibility(View.VISIBLE);
            }

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) battleItem.getLayoutParams();
            layoutParams.setMarginStart(ScreenUtils.dpToPxApp(0));
            battleItem.setLayoutParams(layoutParams);
            battleItem.requestLayout();

            LinearLayout.LayoutParams roomLayoutParams = (LinearLayout.LayoutParams) roomTabContainer.getLayoutParams();
            roomLayoutParams.setMarginEnd(ScreenUtils.dpToPxApp(0));
            roomTabContainer.setLayoutParams(roomLayoutParams);
            roomTabContainer.requestLayout();
        }
    }

    /**
     * Simulates a tap on the header avatar, so the avatar's own click handler runs.
     */
    public void clickHeaderButton() {
        headerView.headView.performClick();
    }

    /**
     * Hands the language reported by LanguageSyncManager to the presenter; it runs on the one-time
     * flag from initViews and after a login reply listing finger SDK type 2.
     */
    public final void bindLanguageChange() {
        LanguageSyncManager.getInstance().sync(new LanguageSyncManager.Callback() {
            @Override
            public void onLanguage(String language) {
                getPresenter().handleAfterLogin(language);

            }
        });
    }

    /**
     * true forces the presenter to push settings; onShow passes false, while level changes and
     * messages 33 and 133 pass true.
     */
    private void updateSettingState(boolean forceUpdate) {
        getPresenter().loadChatFaces(forceUpdate);
    }


    /**
     * Stores six privacy booleans under keys that end in the user id string, so each account on
     * the device keeps its own values; a null body stores nothing.
     */
    public final void fetchPrivacySetting() {
        ApiClient.createService(ApiService.class).getPrivacySetting()
                .enqueue(new SimpleApiResultCallback<PrivacySetting>() {
                    @Override
                    public void onSuccess(PrivacySetting privacySetting) {
                        super.onSuccess(privacySetting);
                        if (privacySetting == null) return;
                        Sputils.putEncodedApply("spector_" + String.valueOf(ServiceRegistry.getInstance().getUserSession().getUserId()), privacySetting.isNoSpectator());
                        Sputils.putEncodedApply("trailing_" + String.valueOf(ServiceRegistry.getInstance().getUserSession().getUserId()), privacySetting.isNoTrailing());
                        Sputils.putEncodedApply("reject_friends_invite_" + String.valueOf(ServiceRegistry.getInstance().getUserSession().getUserId()), privacySetting.isFriendReject());
                        Sputils.putEncodedApply("hide_birth_" + String.valueOf(ServiceRegistry.getInstance().getUserSession().getUserId()), privacySetting.isHideBirth());
                        Sputils.putEncodedApply("hide_country_" + String.valueOf(ServiceRegistry.getInstance().getUserSession().getUserId()), privacySetting.isHideNation());
                        Sputils.putEncodedApply("hide_dice_number_" + String.valueOf(ServiceRegistry.getInstance().getUserSession().getUserId()), privacySetting.isHideDice());
                    }
                });
    }

    /**
     * A failure, a null response or a null body leaves the last stored "cd_key_enable" value
     * unchanged.
     */
    public final void fetchCdkEnable() {
        ApiClient.createService(ApiService.class).cdkEnable().enqueue(
                new Callback<CdKeyEnable>() {
                    @Override
                    public void onResponse(Call<CdKeyEnable> call, Response<CdKeyEnable> response) {
                        if (response == null) {
                            return;
                        }
                        CdKeyEnable cdKeyEnable = response.body();
                        if (cdKeyEnable == null) {
                            return;
                        }
                        Sputils.putEncodedApply("cd_key_enable", cdKeyEnable.enable());
                    }

                    @Override
                    public void onFailure(Call<CdKeyEnable> call, Throwable t) {

                    }
                }
        );
    }

    @Override
    public void onClick(View v) {
        onTabClick(v);
    }

    /**
     * Re-centres the guide finger after rotation or resize. It is posted so the new tab positions
     * are measured first, and it runs only when getBindFlag() is true.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (getBindFlag()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    centerGuideFinger();
                }
            });
        }
    }

    public final void reportRoomChatEvent() {
        EventReporter.logFirebaseEvent("Room_chat");
        EventReporter.trackEventType1(20001);
    }

    /**
     * Each tab sets its service tab code, plays the click sound and jumps to its fixed page
     * without animation: events -3 to page 0, mini game -10 to page 1, battle -4 to page 2, room
     * -9 to page 3, friends -5 to page 4.
     */
    public void onTabClick(View v) {
        switch (v.getId()) {
            case R.id.events_item:
                EventReporter.logFirebaseEvent("Event");
                EventReporter.trackEventType1(10016);
                ServiceRegistry.getInstance().getPreferences().setCurrentPosition(-3);
                SoundManager.playClick();
                // Selecting the page that is already current does not fire onPageSelected, so a
                // second tap on the active tab refreshes it directly instead.
                if (viewPager.getCurrentItem() == 0) {
                    if (currentFragment != null) {
                        currentFragment.onRefresh();
                    }
                }
                viewPager.setCurrentItem(0, false);
                getPresenter().forceBailoutCheck();
                break;
            case R.id.room_item:
                // The room tab ignores taps within 500 ms of the last one, before any reporting or
                // switching.
                if (ViewUtils.isFastClick(500L)) {
                    return;
                }
                reportRoomChatEvent();
                ServiceRegistry.getInstance().getPreferences().setCurrentPosition(-9);
                EventReporter.logFirebaseEvent("Room_chat");
                SoundManager.playClick();
                if (viewPager.getCurrentItem() == 3) {
                    if (currentFragment != null) {
                        currentFragment.onRefresh();
                    }
                }
                viewPager.setCurrentItem(3, false);
                refreshGuideVisibility();
                break;
            case R.id.friend_item:
                EventReporter.logFirebaseEvent("Social");
                EventReporter.trackEventType1(10018);
                ServiceRegistry.getInstance().getPreferences().setCurrentPosition(-5);
                SoundManager.playClick();
                // The friends tab needs a connection; the tab code is already set by the time the
                // offline toast returns.
                if(!NetworkMonitor.isNetworkConnected(getActivityContext())) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
                    return;
                }
                if (viewPager.getCurrentItem() == 4) {
                    if (currentFragment != null) {
                        currentFragment.onRefresh();
                    }
                }
                viewPager.setCurrentItem(4, false);
                getPresenter().forceBailoutCheck();

                // Checked after the switch, so a social page that became current also reloads its
                // data.
                if (getCurrentChildFragment() instanceof SocialFragment){
                    ((SocialFragment) getCurrentChildFragment()).refreshCurrentTab();
                }
                break;
            case R.id.battle_item:
                ServiceRegistry.getInstance().getPreferences().setCurrentPosition(-4);
                EventReporter.trackEventType1(10017);
                SoundManager.playClick();
                viewPager.getCurrentItem();

                viewPager.setCurrentItem(2, false);
                getPresenter().forceBailoutCheck();
                break;
            case R.id.mini_game_item:
                EventReporter.logFirebaseEvent("Event");
                EventReporter.trackEventType1(10488);
                ServiceRegistry.getInstance().getPreferences().setCurrentPosition(-10);
                SoundManager.playClick();
                if (viewPager.getCurrentItem() == 1) {
                    if (currentFragment != null) {
                        currentFragment.onRefresh();
                    }
                }
                viewPager.setCurrentItem(1, false);
                getPresenter().forceBailoutCheck();
                break;
        }

    }

    /**
     * The finger guide points at the room tab, so opening that tab dismisses it.
     */
    public final void refreshGuideVisibility() {
        if (ViewUtils.isVisible(chatFingerView)) {
            cancelGuideTimer();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.i("mainlog", "MainFragment onDestroy");
    }

    /**
     * Undoes what initViews and later calls set up. It detaches and clears the pay client,
     * dismisses the dialog, drops every runnable posted to mainHandler (the initial page switch,
     * pending touch unblocks, finger re-centring), cancels the guide, clears the dialog queue and
     * pauses overlays.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.i("mainlog", "MainFragment onDestroyView");
        NetworkMonitor.removeListener(this);
        if (orderCheckTask != null) {
            orderCheckTask.attach(null);
            orderCheckTask.clear();
        }
        SessionHub.getInstance().dispatchDestroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        isShowing = false;
        UserManager.getInstance().removeListener(this);
        mainHandler.removeCallbacksAndMessages(null);
        cancelGuideTimer();
        DialogQueue.getInstance().reset();
        ServiceRegistry.getInstance().getPreferences().pauseOrnaments();
        PollingManager.getInstance().removeListener(this);
        MainThreadHelper.removeCallbacks(visibilityCheckTask);
    }

    /**
     * Each case casts messageEvent.obj to the type it expects: String for 13 and 17, Integer for
     * 27, 72 and 123, Boolean for 48, and optionally Boolean for 159. A wrong type throws
     * ClassCastException, and a null Integer or Boolean for 27, 48, 72 or 123 fails when it is
     * unboxed.
     */
    @Override
    public void onEventMainThread(Message2 messageEvent) {
        super.onEventMainThread(messageEvent);
        switch (messageEvent.what) {
            case 2:
                getPresenter().scheduleFlushCurrency();
                break;
            case 13:
                ToastUtil.showShort((String) messageEvent.obj);
                break;
            case 17:
                ToastUtil.showShort((String) messageEvent.obj);
                break;
            case 26:
                getPresenter().scheduleFlushCurrency();
                break;
            case 27:
                selectTabByType((Integer) messageEvent.obj);
                break;
            // Re-initializes the hall for a new login. It posts 35 and 105, which this switch
            // handles by clearing the mail and feedback marks, registers a one-shot login
            // listener, and then reruns the token, sync and preload steps from initViews.
            case 33:
                MessageBus.post(35);
                MessageBus.post(105);
                HallSocketManager.getInstance().addLoginListener(new LoginListener() {
                    @Override
                    public void onLoginFailed(int code) {
                        // A failed login keeps this listener for the next attempt.
                    }

                    @Override
                    public void onLoginSuccess(HallProtobuf.LoginResponse response) {
                        // The listener removes itself first, so a later login does not run this
                        // block a second time.
                        HallSocketManager.getInstance().removeLoginListener(this);
                        // Uses getContext rather than getActivityContext because this runs later,
                        // from the socket callback.
                        if (UserManager.getInstance().needBindAccount()) {
                            BaseDialog dialog1 = new TouristBindDialog(getContext());
                            dialog1.setBindFragment(ServiceRegistry.getInstance().getPreferences().getVisibleFragment());
                            DialogQueue.getInstance().attachDialog(dialog1, 2,false);
                        }
                        getPresenter().scheduleFlushCurrency();
                        MessageBus.post(58);
                        MessageBus.post(54);

                        MessageBus.post(101);
                        MessageBus.post(116);
                        AdManager.getInstance().fetchAd();
                        AdRewardManager.getInstance().fetchAdReward();

                        // A reply listing finger SDK type 2 starts a language sync, and the
                        // reply's net-check settings go to the diagnostics manager. With no reply,
                        // the diagnostics are reset instead.
                        if(response != null){
                            List<Integer> sdkTypes = response.getFingerSdkTypeList();
                            if (!CollectionUtils2.isEmpty(sdkTypes)) {
                                for(Integer type : sdkTypes){
                                    if(type == 2){
                                        bindLanguageChange();
                                    }
                                }
                            }
                            NetworkDiagnosticManager.processSwitch(response.getNetCheck() == 1);
                        }else{
                            NetworkDiagnosticManager.processSwitch();
                        }
                        PollingManager.getInstance().onLogin();
                        // A successful login resets the reconnect throttle in onConnected.
                        loginCheckCount = 0;
                        AssociatePresenter.Companion.getInstance().queryLeagueUserState(0L, 0, null);
                        updateSettingState(true);
                        PollingManager.getInstance().refresh();
                        ActivityEventManager.getInstance().refreshAll();
                    }

                    @Override
                    public void onLoginClosed() {
                        NetworkDiagnosticManager.processSwitch();
                        HallSocketManager.getInstance().removeLoginListener(this);
                    }
                });
                registerFirebaseToken();
                GroupChatRefresher.getInstance().ensureRegistered();
                eventsFragment.refreshData();
                MainThreadHelper.postDelayed(visibilityCheckTask, 1000L);
                getPresenter().loadFreeCoins();
                ShopPendantCache.loadAllConfigs();
                LudoConfigManager.getInstance().syncConfigs();
                RegressionEntrance.restoreEntrance();
                getPresenter().checkNewDevice();
                getPresenter().checkDeviceLock();
                RoyalEntranceManager.refreshAccountRoyalInfo(0L);
                PassTaskHelper.fetchReceivedState();
                PassTaskHelper.refreshEntranceInfo();
                // If the guide was armed for a different account, scheduleGuide(0) stops it and
                // clears lastAccountId. Example: recorded 1001, new idx 1002 stops the guide; an
                // unchanged idx leaves it armed.
                int newId = UserManager.getInstance().getBasicInfo().getIdx();
                if (lastAccountId > 0 && newId > 0 && newId != lastAccountId) {
                    scheduleGuide(0L);
                }
                getPresenter().loadEmails();
                DynamicBadgeCache.fetchBadges();
                GameConfigManager.getInstance().requestCoinPercentConfig();
                RoyalEntranceManager.fetchCouponList();
                fetchPrivacySetting();
                getPresenter().checkMedalRedDot();
                ActivityEventManager.getInstance().refreshCounts();
                CommonPopUpManager.getInstance().flushPopUps();

                break;
            case 34:
                getPresenter().scheduleFlushCurrency();
                break;
            case 35:
                headerView.setHasUnReadEmail(false);
                break;
            // false blocks touch on the whole activity window and clears the block again after
            // 2000 ms through mainHandler; true clears it at once. onDestroyView drops a pending
            // clear along with the rest of mainHandler's queue.
            case 48:
                boolean enable = (Boolean) messageEvent.obj;
                if (!enable) {
                    Logger.i("mainlog", "禁用点击");
                    getActivityWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getActivityWindow().clearFlags(
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        }
                    }, 2000);
                } else {
                    Logger.i("mainlog", "恢复点击");
                    getActivityWindow().clearFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
                break;
            case 56:
                Logger.i("mainlog", "刷新金币");
                getPresenter().scheduleFlushCurrency();
                break;
            case 58:
                ServiceRegistry.getInstance().notifyRefresh();
                SessionHub.getInstance().dispatchRefresh();
                break;
            case 62:
                showTutorialGuide();
                break;
            // Example: a count of 0 hides the badge, 7 shows "7", and 120 shows "99+"; test
            // accounts always hide it. The count is cached for updateTabVisibility.
            case 72:
                if(taskRedDot == null){
                    break;
                }
                int count = (Integer) messageEvent.obj;
                taskRedCount = count;
                taskRedDot.setVisibility(count <= 0 ? View.GONE : View.VISIBLE);
                if(count > 99){
                    taskRedDot.setText("99+");
                    TextSizeAdjuster.adjustTextSize(taskRedDot,"99+",12);
                }else{
                    taskRedDot.setText(String.valueOf(count));
                    TextSizeAdjuster.adjustTextSize(taskRedDot,String.valueOf(count),12);
                }
                if (UserManager.getInstance().shouldShowTypeTest()) {
                    taskRedDot.setVisibility(View.GONE);
                }

                break;
            case 100:
                getPresenter().fetchSkin();
                break;
            case 101:
                Logger.i("mainlog", "刷新欠款");
                getPresenter().checkOwed();
                break;
            case 105:
                headerView.setHasUnReadFeedBack(false);
                getPresenter().refreshFeedback();
                break;
            case 106:
                headerView.clearFeedBackState();
                break;
            // Closes the tutorial the same way resetTutorial does, but without posting event 64.
            case 107:
                guideCover.setVisibility(View.GONE);
                skipButton.setVisibility(View.GONE);
                hideGuideView(guideBattleView);
                DialogQueue.getInstance().cancelWaitShow(3);
                break;
            // Works like the task badge, but uses INVISIBLE instead of GONE, so the badge keeps
            // its space in the layout.
            case 123:
                int unreadCount = (Integer) messageEvent.obj;
                chatRedCount = unreadCount;
                if (chatRedCount > 0) {
                    chatRedDot.setVisibility(View.VISIBLE);
                    if (chatRedCount > 99){
                        chatRedDot.setText("99+");
                        TextSizeAdjuster.adjustTextSize(chatRedDot,"99+",12);
                    } else {
                        chatRedDot.setText(String.valueOf(chatRedCount));
                        TextSizeAdjuster.adjustTextSize(chatRedDot,String.valueOf(chatRedCount),12);

                    }
                } else {
                    chatRedDot.setVisibility(View.INVISIBLE);
                }
                if (UserManager.getInstance().shouldShowTypeTest()) {
                    chatRedDot.setVisibility(View.INVISIBLE);
                }
                break;
            case 133:
                updateSettingState(true);
                break;
            case 141:
                playGuideIfReady();
                break;
            case 146:
                headerView.refreshSkinDot();

                break;
            case 147:
                requestAccountProfile();
                break;
            case 154:
                if (headerView != null) {
                    headerView.refreshAccountDeviceDot();
                }
                break;
            // Always clears the room-list flag; hall data is reloaded only when obj is true, and a
            // null obj skips the reload.
            case 159:
                getPresenter().setBailoutRequesting(false);
                if(messageEvent.obj != null && (boolean)messageEvent.obj){
                    getPresenter().loadFreeCoins();
                }
                break;
            case 171:
                getPresenter().loadEmails();
                break;
            default:
                break;
        }
    }

    /**
     * Loads the league list for the DOMINO game type and the current app version and gives it to
     * AssociatePresenter; a failure is only logged.
     */
    public final void fetchLeagueInfo() {
        ApiClient.createService(Address.class)
                .getLeagueInfo(GameTypeConstant.GameType.DOMINO.getId(), ServiceRegistry.getInstance().getPreferences().getAppVersion())
                .enqueue(new Callback<AssociateLeagueListResult>() {
                    @Override
                    public void onResponse(Call<AssociateLeagueListResult> call, Response<AssociateLeagueListResult> response) {
                        if(response == null || response.body() == null){
                            return;
                        }

                        AssociateLeagueListResult result = response.body();
                        if (result == null) {
                            return;
                        }

                        List<AssociateLeagueInfo> leagues = result.getInfos();
                        AssociatePresenter.Companion.getInstance().setLeagueList(leagues);
                    }

                    @Override
                    public void onFailure(Call<AssociateLeagueListResult> call, Throwable t) {
                        Logger.log("onFailure");
                    }
                });
    }


    /**
     * Shows the finger right away without a timer, unless it is already visible. Because
     * guideHandler stays null, cancelGuideTimer later takes its else branch to hide it.
     */
    public void playGuideIfReady() {
        if (chatFingerView != null && !ViewUtils.isVisible(chatFingerView)) {
            chatFingerView.play("finger_guide.svga");
            chatFingerView.setVisibility(View.VISIBLE);
            centerGuideFinger();
        }
    }



    /**
     * Refreshes the header's gold display for goods type 1 and its diamond display for type 2. A
     * list with both types refreshes both, and a null or empty list does nothing.
     */
    @Override
    public void onGoodsReceived(List<Goods> goodsList) {
        if (goodsList != null && !goodsList.isEmpty()) {
            for (Goods goods : goodsList) {
                if (goods.getGoodsType() == 1) {
                    if (headerView != null) {
                        headerView.refreshFreeCoinDot();
                    }
                }
                if (goods.getGoodsType() == 2) {
                    if (headerView != null) {
                        headerView.refreshFreeDiamondDot();
                    }
                }
            }
        }
    }

    /**
     * Throttles reconnect work: each connect within 180000 ms (3 minutes) of the previous one
     * increments loginCheckCount, and a longer gap resets it to 0. With connects 10 s apart, the
     * first one resets to 0 and counts 1 through 5 still run, but the next call reaches 6 and
     * returns.
     */
    @Override
    public void onConnected() {
        if (System.currentTimeMillis() - lastLoginCheckTime < 180000L) {
            loginCheckCount++;
        } else {
            loginCheckCount = 0;
        }
        // The time is stamped even for skipped calls, so a steady stream of reconnects keeps being
        // skipped until 3 minutes pass without one.
        lastLoginCheckTime = System.currentTimeMillis();
        // Stop after more than five calls within three minutes
        if (loginCheckCount > 5) {
            return;
        }
        getPresenter().loadEmails();
        LudoShared.Companion.getCollectionModule()
                .checkFirstLoginPacketDialog(ServiceRegistry.getInstance().getUserSession().getUserId(), null);
    }

    /**
     * These two notifications are passed on as bus events 97 and 182 with the state attached.
     */
    @Override
    public void notifyRedDotState(boolean state) {
        MessageBus.post(97, state ? Boolean.TRUE : Boolean.FALSE);
    }

    @Override
    public void notifyPanelState(boolean state) {
        MessageBus.post(182, state ? Boolean.TRUE : Boolean.FALSE);
    }

    @Override
    public void updateBattleProgress(int first, int second) {
        if (battleFragment != null) {
            battleFragment.scheduleDialogCheck(first, second);
        }
    }

    /**
     * This and the setters below pass presenter results straight to headerView, so they rely on
     * initViews having bound it.
     */
    @Override
    public void setTestFlag(boolean value) {
        headerView.setSkinFlagC(value);
    }

    @Override
    public void setTopUnread(boolean isUnreadVisible) {
        headerView.setSkinFlagB(isUnreadVisible);
    }

    @Override
    public void setBadgeVisible(boolean isVisible) {
        headerView.setSkinFlagD(isVisible);
    }

    @Override
    public void setSignInVisible(boolean isVisible) {
        headerView.setSkinFlagE(isVisible);
    }

    @Override
    public void setNewsVisible(boolean isVisible) {
        headerView.setSkinFlagF(isVisible);
    }

    @Override
    public void setMailVisibility(boolean isVisible) {
        headerView.setSkinFlagG(isVisible);
    }

    @Override
    public void setFeedbackUnread(boolean isVisible) {
        headerView.setHasUnReadFeedBack(isVisible);
    }

    @Override
    public void setUnreadEmail(boolean hasUnread) {
        headerView.setHasUnReadEmail(hasUnread);
    }

    /**
     * The layout inflated into mRootView, which bindViews then binds.
     */
    @Override
    public int setView() {
        return R.layout.activity_game_hall;
    }




    /**
     * Maps a tab code to a page by searching the adapter for the matching class instead of using a
     * fixed index, and also assigns currentFragment directly. Codes -5, -6 and -7 all open the
     * social page with tab code -5 and differ only in the bus event posted (49, 102 or 103);
     * unknown codes change nothing.
     */
    public void selectTabByType(int type) {
        switch (type) {
            case -3:
                ServiceRegistry.getInstance().getPreferences().setCurrentPosition(-3);
                for (int i = 0; i < pagerAdapter.getCount(); i++) {
                    if (pagerAdapter.getItem(i) instanceof EventsFragment) {
                        viewPager.setCurrentItem(i, false);
                        break;
                    }
                }
                // Assigned directly because selecting the page that is already current fires no
                // page callback.
                currentFragment = eventsFragment;
                break;
            case -4:
                ServiceRegistry.getInstance().getPreferences().setCurrentPosition(-4);
                for (int i = 0; i < pagerAdapter.getCount(); i++) {
                    if (pagerAdapter.getItem(i) instanceof BattleFragment) {
                        viewPager.setCurrentItem(i, false);
                        break;
                    }
                }
                currentFragment = battleFragment;
                break;
            case -5:
                ServiceRegistry.getInstance().getPreferences().setCurrentPosition(-5);
                for (int i = 0; i < pagerAdapter.getCount(); i++) {
                    if (pagerAdapter.getItem(i) instanceof SocialFragment) {
                        viewPager.setCurrentItem(i, false);
                        break;
                    }
                }
                currentFragment = socialFragment;
                MessageBus.post(49);
                break;
            case -6:
                ServiceRegistry.getInstance().getPreferences().setCurrentPosition(-5);
                for (int i = 0; i < pagerAdapter.getCount(); i++) {
                    if (pagerAdapter.getItem(i) instanceof SocialFragment) {
                        viewPager.setCurrentItem(i, false);
                        break;
                    }
                }
                currentFragment = socialFragment;
                MessageBus.post(102);
                break;
            case -7:
                ServiceRegistry.getInstance().getPreferences().setCurrentPosition(-5);
                for (int i = 0; i < pagerAdapter.getCount(); i++) {
                    if (pagerAdapter.getItem(i) instanceof SocialFragment) {
                        viewPager.setCurrentItem(i, false);
                        break;
                    }
                }
                currentFragment = socialFragment;
                MessageBus.post(103);
                break;
            case -10:
                ServiceRegistry.getInstance().getPreferences().setCurrentPosition(-10);
                for (int i = 0; i < pagerAdapter.getCount(); i++) {
                    if (pagerAdapter.getItem(i) instanceof ArcadeFragment) {
                        viewPager.setCurrentItem(i, false);
                        break;
                    }
                }
                currentFragment = arcadeFragment;
                break;
            case -9:
                ServiceRegistry.getInstance().getPreferences().setCurrentPosition(-9);
                for (int i = 0; i < pagerAdapter.getCount(); i++) {
                    if (pagerAdapter.getItem(i) instanceof RoomFragment) {
                        // When the room page is already current it is told to refresh its rooms.
                        if (viewPager.getCurrentItem() == i) {
                            roomFragment.refreshRoom();
                        } else {
                            viewPager.setCurrentItem(i, false);
                        }
                        viewPager.setCurrentItem(i, false);
                        break;
                    }
                }
                EventReporter.logFirebaseEvent("Room_chat");
                currentFragment = roomFragment;
                break;
        }
    }

    /**
     * Centres the finger horizontally on the room tab. Example: a tab with left 600 and width 200
     * gives centre 700. getLeft is relative to the tab's parent, and nothing moves while the
     * finger is hidden.
     */
    public void centerGuideFinger() {
        if (ViewUtils.isVisible(chatFingerView)) {
            int parentCenterX = roomTabContainer.getLeft() + (roomTabContainer.getWidth() / 2);
            ViewUtils.setViewX(chatFingerView, parentCenterX - chatFingerView.getWidth() / 2f);
        }
    }

    // Intentionally empty.
    public final void afterInitViews() {
    }

    /**
     * Shows the battle guide with its animated finger and a cover placed from viewPager's top plus
     * 2.7dp with 49dp and 180dp sizes, plus a skip button. Tapping the guide finishes it (the
     * account's new-player guide is marked played), while skipping resets the tutorial and posts
     * event 63.
     */
    public void showTutorialGuide() {
        showFingerGuide(guideBattleView);
        guideBattleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserManager.getInstance().markNewPlayerPlayed();
                guideCover.setVisibility(View.GONE);
                skipButton.setVisibility(View.GONE);
                hideGuideView( guideBattleView);
            }
        });
        guideCover.setCoverShowTopAndHeight(
                0,
                viewPager.getTop()+ScreenUtils.dpToPx(getActivityContext(),2.7f),
                ScreenUtils.dpToPx(getActivityContext(),49),
                ScreenUtils.dpToPx(getActivityContext(),180));
        guideCover.setVisibility(View.VISIBLE);
        // The empty listener makes the cover clickable, so it takes taps and stops them from
        // reaching the views underneath.
        guideCover.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                          }
                                      });
        skipButton.setVisibility(View.VISIBLE);
        skipButton.setText(ResourceUtils.getString(R.string.skip_tutorial));
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                resetTutorial();
                hideGuideView( guideBattleView);
                MessageBus.post(63);
            }
        });
    }

    /**
     * Missing iv_finger is tolerated; the guide view is shown either way.
     */
    private void showFingerGuide(View guideBattleView) {
        LudoSVGAView ivFinger = guideBattleView.findViewById(R.id.iv_finger);

        if(ivFinger != null){
            ivFinger.play("finger_guide.svga");
        }
        guideBattleView.setVisibility(View.VISIBLE);
    }

    /**
     * Stops the finger animation before hiding the guide; it is called on startup, on skip, on
     * guide tap and on bus message 107.
     */
    private void hideGuideView(View guideBattleView) {
        LudoSVGAView ivFinger = guideBattleView.findViewById(R.id.iv_finger);

        if(ivFinger != null){
            ivFinger.stopAnimation(true);
        }
        guideBattleView.setVisibility(View.GONE);
    }

    /**
     * A game is running, so what was asked for can't open now: the user is told so.
     */
    public void showCurrentFragmentTip() {
        ToastUtil.showShort(ResourceUtils.getString(R.string.in_game));
    }

    /**
     * Runs only when getBindFlag() is true. A new tip is built only when none exists or the last
     * one is no longer showing, so repeated owed updates do not stack tips.
     */
    public final void showCoinTip() {
        if (!getBindFlag()) {
            return;
        }
        if (coinTipView == null || !coinTipView.isShowing()) {
            coinTipView = new FloatTipView(this);
            View contentView = LayoutInflater.from(getActivityContext()).inflate(R.layout.block_coin_tip_view,
                    new FrameLayout(getActivityContext()), false);
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SoundManager.playClick();
                    new OwedDialog(getActivityContext()).show();
                }
            });

            coinTipView.setContentView(contentView);
            coinTipView.attachTo(mainContainer);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    ScreenUtils.dpToPxApp(27));
            int topMargin = ScreenUtils.dpToPxApp(40);
            // Example: with a notch and a 72 px status bar the top margin is dp2px(40) + 72;
            // without a notch it is dp2px(40).
            topMargin = ScreenUtils.hasNotch(getActivityContext()) ? topMargin + ScreenUtils.getStatusBarHeight() : topMargin;
            lp.topMargin = topMargin;
            coinTipView.show(1, lp);
        }
    }

    public final void showVersionUpdate(Version version) {
        VersionUpgradeDialog.show(getActivityContext(), version);
    }

    @Override
    public void setBattleFlag(boolean flag) {
        if (battleFragment != null) {
            battleFragment.updateJackarooEntrance(flag);
        }
    }

    @Override
    public void setFeedBackNewState(boolean flag) {
        headerView.setSkinFlagH(flag);
    }


    /**
     * Results are passed on to the visible child only.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode,resultCode,data);
        }
    }

    @Override
    public void onSwitchToThis() {
        super.onSwitchToThis();

        ServiceRegistry.getInstance().notifyResume();
        SoundManager.playRawSound(2, "tournamentbouns", false);
    }




    /**
     * Back on the battle page sends the user to the home screen with a launcher intent, and the
     * activity is not finished. Back on any other page returns to the battle tab.
     */
    @Override
    public void onBackPressed() {
        if (currentFragment == battleFragment) {
            try {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            selectTabByType(-4);
        }
    }

    /**
     * Because onStop sets the flag, unfinished orders are checked on the first resume and after
     * each stop, but not after a plain pause and resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (needRefreshOnResume) {
            needRefreshOnResume = false;
            checkPendingOrders();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        needRefreshOnResume = true;
    }

    /**
     * Creates a new pay client and checks for unfinished purchases. Every outcome posts event 56,
     * which this fragment handles by refreshing assets. A success whose sku appears in
     * goodsByProductId also marks the user as recharged and shows a result dialog for that item.
     */
    public final void checkPendingOrders() {
        Logger.i("mainlog", "checkUnUpdateOrder.........");

        orderCheckTask = PurchaseFactory.createStoreBridge();
        orderCheckTask.attach(new RetryablePaymentView() {
            @Override
            public boolean isReady() {
                // Always reports itself as ready, so results are delivered for as long as the
                // client holds this view.
                return true;
            }

            @Override
            public void showProgress() {
            }

            @Override
            public void showPurchaseResult(boolean isSuccess, String sku, boolean isRestore, int result, int response) {
                MessageBus.post(56);
                Goods goods = goodsByProductId.get(sku);
                if (goods != null) {
                    UserBasicInfo userBasicInfo = UserManager.getInstance().getBasicInfo();
                    userBasicInfo.setRecharged(true);
                    UserManager.getInstance().setBasicInfo(userBasicInfo);
                    RewardDialog paymentResultDialog = new RewardDialog(ServiceRegistry.getInstance().getPreferences().getActivity());
                    paymentResultDialog.setDismissOnSameShow(isRestore);
                    paymentResultDialog.setRewardAmount(goods.getNum());
                    paymentResultDialog.setRewardType(goods.getGoodsType());
                    paymentResultDialog.setConfirmRequired(true);
                    paymentResultDialog.setHasExtraReward(false);
                    paymentResultDialog.setShowMoreTimes(true);
                    Fragment bindFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                    if (bindFragment != null) {
                        paymentResultDialog.setBindFragment(bindFragment);
                    }
                    // The result dialog is shown at once when dialog type 11 is already active;
                    // otherwise it is queued as type 11.
                    if (DialogQueue.getInstance().isWaitingById(11)) {
                        paymentResultDialog.show();
                    } else {
                        DialogQueue.getInstance().attachDialogCompletingOnDismiss(paymentResultDialog, 11);
                    }
                }
            }

            @Override
            public void showOutcome(boolean isSuccess, boolean isRestore, int responseCode, int errorCode) {
                MessageBus.post(56);
            }

            @Override
            public void dismiss() {
            }

            @Override
            public void refresh() {
            }

            @Override
            public void setRetryable(boolean isRestore) {
            }

            @Override
            public void setProcessing(boolean hasPendingOrder) {
                MessageBus.post(56);
            }
        });
        orderCheckTask.start(getActivityContext());
    }


    /**
     * Showing GameFragment marks the hall inactive and dismisses any re-enter-game dialog; showing
     * any other fragment marks it active.
     */
    @Override
    public void onShow(Class<? extends BaseFragment> c) {
        super.onShow(c);
        if (c == GameFragment.class) {
            AppPrefs.getInstance().setInGame(true);
            DialogManager.getInstance().dismissShownByTag("reEnterGameDialog");
        } else {
            AppPrefs.getInstance().setInGame(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Hides the current child and the header and cancels the popup check. If a type-24 dialog is
     * active, a posted check shows it again only when the app is in the foreground and the main
     * screen is visible.
     */
    @Override
    public void onHide() {
        super.onHide();

        if (currentFragment != null) {
            currentFragment.onHide();
        }

        if (headerView != null) {
            headerView.setShowState(false);
        }
        MainThreadHelper.removeCallbacks(visibilityCheckTask);
        if (DialogQueue.getInstance().isWaitingById(24)) {
            MainThreadHelper.post(new Runnable() {
                @Override
                public void run() {
                    if (AppContextHolder.isAppForeground()) {
                        if (ServiceRegistry.getInstance().getPreferences().isMainPageOnTop()) {
                            DialogQueue.getInstance().showNextWaiting();
                        }
                    }
                }
            });
        }
    }

    /**
     * Updates the header, the dice info, the tab visibility, the settings push, the coin tip and
     * the JavaScript asset bridge from one user change.
     */
    @Override
    public void onUserInfoChange(GameUser gameUser, boolean isMoneyChange) {
        if (headerView != null) {
            headerView.updateUser(gameUser);
        }
        // Dice info is fetched again only for a money change that leaves the dice count at 0.
        if (isMoneyChange && gameUser != null && gameUser.getUserGameInfo() != null && gameUser.getUserGameInfo().getDice() == 0) {
            getPresenter().fetchSkin();
        }
        updateTabVisibility();
        if (gameUser != null) {
            UserGameInfo userGameInfo = gameUser.getUserGameInfo();
            if (userGameInfo != null) {
                // The cached levels start at 0, so the first user with a non-zero level forces a
                // settings push; after that, only level changes do.
                if (royLevel != userGameInfo.getRealRoyLevel() || vipLevel != userGameInfo.getVipLevel()) {
                    royLevel = userGameInfo.getRealRoyLevel();
                    vipLevel = userGameInfo.getVipLevel();
                    updateSettingState(true);
                }
                if (userGameInfo.isOwed()) {
                    showCoinTip();
                } else {
                    if (coinTipView != null) {
                        coinTipView.dismiss();
                    }
                }
                RoyalEntranceManager.refreshCouponRed();
                // Reads the assets from UserManager rather than from gameUser. Example: diamond 50
                // and gold 12000 produce onAssetsChange({"diamond":50,"money":12000}), sent only
                // when one of them changed.
                if (diamondCount != UserManager.getInstance().getGameInfo().getDiamond() || goldCount != UserManager.getInstance().getGameInfo().getGold()) {
                    diamondCount = UserManager.getInstance().getGameInfo().getDiamond();
                    goldCount = UserManager.getInstance().getGameInfo().getGold();
                    try {
                        JSONObject properties = new JSONObject();
                        properties.put("diamond", diamondCount);
                        properties.put("money", goldCount);
                        NorriraGameBridge.getInstance().runJs("onAssetsChange(" + properties + ")");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }

    }
    @Override
    public void onPause() {
        super.onPause();
        Logger.log("onPause");
    }

    /**
     * Runs each time the hall appears. It starts league polling every 3000 ms while a league is
     * active, or stops it, resumes overlays and queues the popup check. A logged-out user is sent
     * to login before any of the later refresh steps run.
     */
    @Override
    public void onShow() {
        super.onShow();

        AppPrefs.getInstance().setInGame(false);
        if (AssociatePresenter.Companion.getInstance().isSignedUp()) {
            PollingManager.getInstance().start(3000L, 3000L);
        } else {
            PollingManager.getInstance().stop();
        }
        if (HallSocketManager.getInstance().isConnected()) {
            PollingManager.getInstance().refresh();
        }
        ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(false);

        headerView.setShowState(headerContainer.getVisibility() == View.VISIBLE);
        ServiceRegistry.getInstance().getPreferences().resumeOrnaments();

        AdManager.getInstance().report();

        triggerActivityCallback();
        // The hall is up: work that waited for it (a tapped push) runs now.
        NavigationController.getInstance().notifyListeners();

        EventReporter.flushPendingEvents();
        OfflineEventReporter.flushReports();
        MainThreadHelper.post(visibilityCheckTask);
        if (!UserManager.getInstance().isLoggedIn()) {
            MessageBus.post(64);
            ServiceRegistry.getInstance().getPreferences().openLoginHome();
            return;
        }
        Logger.i("mainlog", "MainFragment...展示");
        isShowing = true;
        Logger.log("onResume");
        // The first show skips the asset refresh; every later show refreshes.
        if (!firstShow) {
            getPresenter().scheduleFlushCurrency();
        }
        firstShow = false;
        // Feedback is refreshed when more than 20 * 60 * 1000 = 1200000 ms have passed since the
        // last refresh or since initPresenterData.
        if (System.currentTimeMillis() - lastShowTime > 20 * 60 * 1000) {
            getPresenter().refreshFeedback();
            lastShowTime = System.currentTimeMillis();
        }
        MessageBus.post(58);
        MessageBus.post(61);
        MessageBus.post(116);
        EventReporter.trackEventType1(30001);
        if (currentFragment != null) {
            currentFragment.onShow();
        }
        if (UserManager.getInstance().shouldShowTypeTest()) {
            EventReporter.trackEventType3(100043);
        }
        updateSettingState(false);
        getPresenter().checkNewDevice();
        getPresenter().checkDeviceLock();
        RegressionEntrance.refreshForUser(ReturnPlayerHolder.returnPlayer);
    }


    /**
     * 状态变量
     */
    public int royLevel,vipLevel;

    public boolean notificationPending;
    /**
     * The Android 13 notification permission name passed to checkSelfPermission and
     * PermissionFragment.
     */
    public String notificationPermission_ = "android.permission.POST_NOTIFICATIONS";
    /**
     * Cached badge counts that let updateTabVisibility restore badges after test mode is toggled.
     */
    public int chatRedCount,taskRedCount,friendRedCount;
    /**
     * Last asset values sent to the JavaScript bridge; a change in either one triggers a new call.
     */
    public long diamondCount,goldCount;
    public int selectedIndex = 0;
    /**
     * Replaced by checkPendingOrders on each check; onDestroyView detaches and clears whichever
     * client is current.
     */
    public PaymentClient orderCheckTask;

    public boolean firstShow = true;
    public long lastShowTime;
    public boolean needRefreshOnResume = false;

    /**
     * Reconnect throttle state for onConnected: the count of connects that came close together
     * and the time of the last one.
     */
    public int loginCheckCount;
    public long lastLoginCheckTime;

    /**
     * Account id the newcomer guide is armed for; 0 means no guide is scheduled.
     */
    public int lastAccountId;
    /**
     * Each construction calls the native methods, which is why the library must already be loaded.
     */
    public String vkMs = getVKMs();
    public String vkMn = getVKMn();
    public String[] rewardProductIds = {
            "com.games.1my.400z.rew",
            "com.games.3y.130k.rew",
            "com.games.2y.77k.rew",
            "com.games.1y.33k.rew",
    };
    /**
     * Static map from purchase sku to the reward shown after a restored or completed purchase.
     * Types 1 and 2 follow onGoodsReceived, where 1 refreshes gold and 2 refreshes diamonds.
     */
    public static HashMap<String, Goods> goodsByProductId = new HashMap<>();
    static {
        // Each entry gets a new Goods, so the four skus never share a mutable object.
        Goods goods = new Goods();
        goods.setNum(400);
        goods.setGoodsType(2);
        goodsByProductId.put(
                "com.games.1my.400z.rew",
                goods);

        goods = new Goods();
        goods.setNum(130000);
        goods.setGoodsType(1);
        goodsByProductId.put(
                "com.games.3y.130k.rew",
                goods);

        goods = new Goods();
        goods.setNum(77000);
        goods.setGoodsType(1);
        goodsByProductId.put(
                "com.games.2y.77k.rew",
                goods);

        goods = new Goods();
        goods.setNum(33000);
        goods.setGoodsType(1);
        goodsByProductId.put(
                "com.games.1y.33k.rew",
                goods);
    }

    /**
     * Non-null only while a guide timer is armed; stopGuideAnimation clears it and removes its
     * pending runnable.
     */
    public MainHandler guideHandler;

    /**
     * Tab buttons in pager order, filled in initViews and indexed by onPageSelected.
     */
    public List<MainBottomItemView> bottomItems = new ArrayList<>();

    /**
     * Checks popups only while this fragment is the top fragment. It is posted in onShow and
     * removed in onHide and onDestroyView.
     */
    public Runnable visibilityCheckTask = new Runnable() {
        @Override
        public void run() {
            if (ServiceRegistry.getInstance().getPreferences().getVisibleFragment() == MainFragment.this) {
                CommonPopUpManager.getInstance().flushPopUps();
            }
        }
    };

    /**
     * Holds the posted page switch, the touch unblock and the finger re-centring; onDestroyView
     * removes all of them at once.
     */
    public MainHandler mainHandler = new MainHandler();

}
