/*
 * Acts as a process-wide bridge between other modules and the hall's MainActivity. It opens pages
 * through MainActivity.switchFragment, shows dialogs, posts numbered events on MessageBus and
 * keeps switches and flags that other code reads back. Most page calls find MainActivity through
 * ActivityStack on every call and do nothing, or return null, false or an empty list, when it is
 * absent. Server switches are written into one AppConfig through the setters, and readers get
 * copies from getAppConfig. A single deferred init task waits until both assetsReady and
 * servicesReady are set, and runWhenReady, tryRunPendingInit and onGameLoaded cooperate to run it.
 */
package com.norrira.yallagames;

import config.AppConfig2;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.engine.EngineManager;
import app.util2.AppContextHolder;
import util.MainThreadHelper;
import com.norrira.engine.cocos.CocosEngine;

import category.CategoryListener;
import app.collection.view.CollectionView;
import app.collection.view.LoginCallback;
import config.ConfigFlag;
import app.util2.DeviceInfo2;
import event.MessageBus;
import app.game.LifecycleHooks;
import app.game.ServiceRegistry;
import app.hall.AccountBindHelper;
import app.config.handler.AppIconConfigHandler;
import app.events.config.EventListHelper;
import app.player.ui.RemarkNameDialog;
import app.player.ui.UserInfoDialog;
import app.settings.dialog.PrivacySettingsDialog;
import app.settings.dialog.SettingDialog;
import app.codec.SocketManager;
import app.state.ActivityStack;
import app.login2.HonorLoginHandler;
import app.login2.HuaweiLoginHandler;
import tracking.ApiClient;
import tracking.CollectionPackKt;
import tracking.CollectionUtils2;
import tracking.SoundManager;
import tracking.ToastUtil;
import ui.FeatureFlags;
import app.session.UserManager;

import app.core.SessionHub;
import app.util2.JsonUtils;
import app.util2.LocaleUtils;
import app.util2.NetworkMonitor;
import app.util2.Logger2;
import app.util2.ResourceUtils;
import app.util2.ServerTimeUtils;

import com.common.support.apm.Sailfish;
import com.common.support.atd.base.SecCoreModel;
import com.common.support.sailfish_commons.logmodels.SecModel;
import com.facebook.login.LoginManager;
import com.google.android.gms.common.util.CollectionUtils;
import com.nortavo.client.share.LudoShareUnit;
import com.norrira.collectionbook.proto.PackOpenResult;
import com.norrira.game.base.utils.CodeUtil;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.GameFragment;
import com.norrira.games.battle.BattleFragment;
import com.norrira.games.battle.blacknight.BlackNightDisposeFragment;
import com.norrira.games.battle.local.PrivateLocalSwitchFragment;
import com.norrira.games.battle.match.GameOnlineFragment;
import com.norrira.games.battle.room.RoomCreateFragment;
import com.norrira.games.battle.snake.SnakeCreateFragment;
import com.norrira.games.battle.team.TeamCreateFragment;
import com.norrira.games.battle.vip.VipRoomFragment;
import com.norrira.games.battle.vip.jackaroo.JackarooVipRoomFragment;
import com.norrira.games.common.base.BaseFragment;
import app.dialog2.FragmentBindDialog;
import com.norrira.games.common.dialog.WebDialog;
import com.norrira.games.common.entity.BaseResult;
import com.norrira.games.common.manager.DialogManager;
import com.norrira.games.common.manager.DialogQueue;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.permission.PermissionFragment;
import com.norrira.games.data.ReportData;
import com.norrira.games.events.ActivityEventManager;
import com.norrira.games.events.pass.PassTaskFragment;
import com.norrira.games.events.regression.RegressionHomeFragment;
import com.norrira.games.friends.sysmsg.SysMsgWebFragment;
import com.norrira.games.rank.AllRankListFragment;
import com.norrira.games.rank.RankFragment;
import com.norrira.games.service.entity.AppConfig;
import com.norrira.games.service.entity.DeviceType;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.service.entity.HonorLogin;
import com.norrira.games.service.entity.HwLogin;
import com.norrira.games.service.entity.ImagePreviewBean;
import com.norrira.games.service.entity.Player;
import com.norrira.games.shop.rl.RLShopFragment;
import com.norrira.games.skin.DominoSkinFragment;
import com.norrira.games.skin.SkinFragment;
import com.norrira.games.skin.jackaroo.JackarooSkinFragment;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.ludochat.ui.frag.LiveRoomFragment;
import com.norrira.ludochat.ui.frag.RoomUpgradeFragment;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.entity.AppIconConfigData;
import com.norrira.yallagames.login.LoginHomeFragment;
import com.norrira.yallagames.main.MainActivity;
import com.norrira.yallagames.main.MainFragment;
import com.norrira.yallagames.manage.GameAssetPackDownloadManager;
import com.norrira.yallagames.manage.GameLoginManager;
import com.norrira.yallagames.manage.GoodsRecommendManager;
import com.norrira.yallagames.manage.LudoConfigManager;
import com.norrira.yallagames.manage.ShumengIdManager;
import com.norrira.yallagames.network.ApiService;
import com.norrira.yallagames.ui.accountcenter.AccountCenterFragment;
import com.norrira.yallagames.ui.dialog.GameRoomDialog;
import com.norrira.yallagames.ui.dialog.GuideDialog;
import com.norrira.yallagames.ui.dice.DiceDetailFragment;
import com.norrira.yallagames.ui.helpcenter.HelpCenterFragment;
import com.norrira.yallagames.ui.medal.MedalDetailFragment;
import com.norrira.yallagames.ui.nameplate.NameplateDetailFragment;
import com.norrira.yallagames.ui.userinfo.modify.HeadFrameSelectDialog;
import com.norrira.yallagames.ui.userinfo.v2.ImagePreviewFragment;
import com.norrira.yallagames.ui.userinfo.v2.UserInfoFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Nearly all state is public fields that other code can write directly as well as through the
 * setters below. The volatile fields are visible across threads, but no locking is done, so a
 * check that reads two of them, such as assetsReady && servicesReady, reads them one after the
 * other.
 */
public class GameNavigator implements CollectionView {
    /**
     * Set to true only by setSecCoreModel, and nothing in this class sets it back to false.
     */
    public volatile boolean secCoreReady;
    /**
     * Written only by setCurrentPosition. The moveToPositionMinusN methods post bus event 27 with
     * the value but do not change this field, so isAtPositionMinusN reflects only what a listener
     * later passes back through setCurrentPosition.
     */
    public int currentPosition;
    /**
     * Written by setPendingDialog; nothing in this class reads it.
     */
    public boolean pendingDialog;
    public long serverTime;
    /**
     * Half of the gate for pendingInitTask; onGameLoaded sets it to true and then retries the
     * pending task.
     */
    public volatile boolean assetsReady;
    /**
     * The one user-info dialog this object tracks. showUserInfoDialog dismisses the previous one
     * before replacing it, and dismissUserInfoDialog dismisses it and clears the reference.
     */
    public UserInfoDialog bindDialog;
    /**
     * The other half of the init gate, set through setServicesReady. isNotifyEnabled also reads
     * it.
     */
    public volatile boolean servicesReady;

    /** The fingerprint SDKs (types 1 and 2) that the hall's login reply lists. */
    public boolean fingerSdk1Enabled;
    public boolean fingerSdk2Enabled;

    /** The user-info reply's avatarSwitch; 1 lets the game asset pack download run. */
    public int avatarSwitch;
    /**
     * The inverse of the value passed to setMusicEnabled. canPlayBgMusic does not read this field;
     * it uses isBgMusicBlocked, which inspects the page stack instead.
     */
    public volatile boolean musicBlocked;
    /**
     * Set through setLoginPending.
     */
    public volatile boolean pendingSave;
    public volatile boolean roomFlag;
    /**
     * Holds at most one deferred task. runWhenReady overwrites any earlier task that has not run
     * yet, so only the last one registered before both flags become true is run.
     */
    public Runnable pendingInitTask;
    /**
     * Null until setDeviceType is called, and getDeviceType returns it as is.
     */
    public DeviceType deviceType;
    /**
     * Serialized to JSON into the deviceInfo entry of buildRiskInfoJson when it is not null.
     */
    public volatile SecCoreModel secCoreModel;
    public volatile SecModel secModel;
    /**
     * When this is not empty, buildRiskInfoJson parses it with new JSONObject. It must therefore
     * be JSON object text, or that method catches the parse error and returns "".
     */
    public String geeTestVerify;
    /**
     * Counts buildRiskInfoJson calls for report types other than 1 and 10. It is never reset here,
     * so the reqTime it produces keeps growing for the life of the process.
     */
    public int reqCounter;
    public boolean privateChatFlag;
    public boolean firstTime;
    /**
     * Because this is a copy-on-write list, notifyListeners can iterate while a callback adds or
     * removes listeners, and the loop sees the list as it was when it started. addListener keeps
     * duplicates out.
     */
    public List<ResultCallback> listeners = new CopyOnWriteArrayList<>();
    public boolean guideFlag = false;
    public boolean rankFlag = false;
    public boolean doneFlag = false;
    public OrnamentsFrameLoader ornamentsLoader = new OrnamentsFrameLoader();
    /**
     * The master copy of the config. getAppConfig hands out copies, so only the setters in this
     * class change the values that later readers see.
     */
    public AppConfig appConfig = new AppConfig();

    /**
     * The instance is created when InstanceHolder is first initialized, and the JVM's class
     * initialization ensures that happens once.
     */
    public static GameNavigator getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public void onMatchStart() {

    }

    /**
     * Reads the token before clearLoginState wipes it. The server logout is only enqueued, and
     * both callbacks are empty, so local logout goes ahead at once whether the request succeeds,
     * fails or never completes.
     */
    @Override
    public void logout() {
        LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        if (loginInfo != null) {
            String token = loginInfo.getToken();
            // The request is signed over the token and a server-clock timestamp through
            // CodeUtil.sign, and all three values are sent together.
            String timestamp = ServerTimeUtils.currentServerTimeString();
            String sign = CodeUtil.sign(token, timestamp);

            ApiService apiService = ApiClient.createService(ApiService.class);
            Call<BaseResult> call = apiService.loginOut(token, timestamp, sign);
            call.enqueue(new Callback<BaseResult>() {
                @Override
                public void onFailure(Call<BaseResult> call, Throwable t) {
                }

                @Override
                public void onResponse(Call<BaseResult> call, Response<BaseResult> response) {
                }
            });
        }

        // Local teardown runs even without login info: the login manager is released,
        // LoginManager.logOut() is called, and then the stored login state is cleared.
        GameLoginManager.getInstance().release();
        LoginManager.getInstance().logOut();
        UserManager.getInstance().clearLoginState();
    }

    @Override
    public void setLoadingVisible(boolean visible) {
    }

    /**
     * An idx of 0 is ignored. Any UserInfoFragment already in the stack is removed first, so only
     * the newest profile is kept. The caller's bundle is changed in place with the idx, and a new
     * bundle is made only when null is passed.
     */
    @Override
    public void openUserInfo(int idx, Bundle args) {
        if (idx == 0) {
            return;
        }
        removeFragmentsOf(UserInfoFragment.class);
        if (args == null) {
            args = new Bundle();
        }
        args.putInt("idx", idx);
        ServiceRegistry.getInstance().getPreferences().startPage(UserInfoFragment.class, args);
    }

    /**
     * Only the Domino id goes to RoomCreateFragment, launched from the top activity. Every other
     * id, Jackaroo or an unknown value included, opens the private/local switch page with gameId
     * fixed to Ludo.
     */
    @Override
    public void openPrivateRoom(int gameType) {
        GameTypeConstant.GameType type = GameTypeConstant.GameType.DOMINO;
        if (gameType == type.getId()) {
            RoomCreateFragment.launchWithoutInvite(ActivityStack.getInstance().peek(), type);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("gameId", GameTypeConstant.GameType.LUDO.getId());
        ServiceRegistry.getInstance().getPreferences().startPage(PrivateLocalSwitchFragment.class, bundle);
    }

    @Override
    public void openLoginHome() {
        navigateTo(LoginHomeFragment.class);
    }

    /**
     * A modeName that getMode does not resolve falls back to CLASSIC. For example, a Domino gameId
     * with modeName "xyz" reaches onBetChanged(num, money, CLASSIC id, false). The Snake branch
     * passes only num and money, so mode and isMagic do not reach that page.
     */
    @Override
    public void startOnlineMatch(int num, String modeName, int money, boolean isMagic, int gameId) {
        GameTypeConstant.LudoMode mode = GameTypeConstant.LudoMode.getMode(modeName);
        if (gameId == GameTypeConstant.GameType.LUDO.getId()) {
            Bundle args = new Bundle();
            args.putInt("num", num);
            args.putInt("money", money);
            args.putBoolean("isMagic", isMagic);
            args.putInt("mode", mode == null ? GameTypeConstant.LudoMode.CLASSIC.getId() : mode.getId());
            startPage(GameOnlineFragment.class, args);
            return;
        }
        if (gameId == GameTypeConstant.GameType.SNAKE.getId()) {
            Bundle bundle = new Bundle();
            bundle.putInt("num", num);
            bundle.putInt("money", money);
            startPage(SnakeCreateFragment.class, bundle);
            return;
        }
        // This branch is taken for any gameId other than Ludo and Snake.
        ServiceRegistry.getInstance().getPrimaryHandler()
                .onBetChanged(num, money, (mode == null ? GameTypeConstant.LudoMode.CLASSIC : mode).getId(), false);
    }

    @Override
    public void updateConfigFlag(int value) {
        ConfigFlag.setReplaced(value);
    }

    @Override
    public void openJackarooSkin() {
        navigateTo(JackarooSkinFragment.class);
    }

    @Override
    public void sendRefreshEvent() {
        MessageBus.post(143);
    }

    /**
     * Returns null whenever the main page or its battle tab is missing or is not a BattleFragment.
     */
    @Override
    public View getDominoView() {
        Fragment fragment = getBattleFragment();
        if (fragment instanceof BattleFragment) {
            return ((BattleFragment) fragment).getDominoView();
        }
        return null;
    }

    /**
     * Defaults to true when nothing is stored. The cast assumes the "sound" key holds a Boolean.
     */
    @Override
    public boolean isSoundOn() {
        return (Boolean) Sputils.getValue("sound", Boolean.TRUE);
    }

    /**
     * Only posts bus event 27 with -6. currentPosition changes only if a listener later calls
     * setCurrentPosition.
     */
    @Override
    public void moveToPositionMinus6() {
        MessageBus.post(27, -6);
    }

    @Override
    public void openTeamCreate(boolean inTeam, int mode, boolean isMagic, int money) {
        startTeamCreate(inTeam, mode, isMagic, money, false);
    }

    /**
     * The dialog is built on the activity that the preferences service returns, and a null
     * listener is simply not attached.
     */
    @Override
    public void showPrivacySettings(DialogInterface.OnDismissListener onDismissListener) {
        Dialog dialog = new PrivacySettingsDialog(ServiceRegistry.getInstance().getPreferences().getActivity());
        if (onDismissListener != null) {
            dialog.setOnDismissListener(onDismissListener);
        }
        dialog.show();
    }

    @Override
    public void openAccountCenterTab(int tabType) {
        Bundle bundle = new Bundle();
        bundle.putInt("defaultTabType", tabType);
        ServiceRegistry.getInstance().getPreferences().startPage(AccountCenterFragment.class, bundle);
    }

    /**
     * Checks only the page on top, so a LiveRoomFragment lower in the stack gives false.
     */
    @Override
    public boolean isInLiveRoom() {
        return getVisibleFragment() instanceof LiveRoomFragment;
    }

    /**
     * The cast relies on getActivity returning the MainActivity found in ActivityStack. Null means
     * either no such activity or no MainFragment in it.
     */
    @Override
    public Fragment getMainFragment() {
        Activity activity = getActivity();
        if (activity == null) {
            return null;
        }
        return ((MainActivity) activity).findFragment(MainFragment.class);
    }

    /**
     * Removes any open medal page before opening the new one, so the stack holds at most one.
     */
    @Override
    public void openMedalDetail(int idx) {
        ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(MedalDetailFragment.class);
        Bundle bundle = new Bundle();
        bundle.putInt("account_key", idx);
        ServiceRegistry.getInstance().getPreferences().startPage(MedalDetailFragment.class, bundle);
    }

    /**
     * onStart, onResume, onRefresh, onCreate and onDestroy below all forward to LifecycleHooks
     * with this object.
     */
    @Override
    public void onStart() {
        LifecycleHooks.onStart(this);
    }

    @Override
    public void onResume() {
        LifecycleHooks.onResume(this);
    }

    @Override
    public void onRefresh() {
        LifecycleHooks.onRefresh(this);
    }

    /**
     * Unlike the neighbouring lifecycle callbacks, this one skips LifecycleHooks and only pushes
     * the current proxy host to the APM instance through updateApmHosts.
     */
    @Override
    public void onPause() {
        // ServiceRegistry.notifyPause: ProxyHostManager's host list has changed.
        updateApmHosts();
    }

    @Override
    public void onCreate() {
        LifecycleHooks.onCreate(this);
    }

    @Override
    public void onDestroy() {
        LifecycleHooks.onDestroy(this);
    }

    /**
     * The language index is set only from login info; with no login info the current index stays
     * unchanged.
     */
    @Override
    public void init() {
        LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        if (loginInfo != null) {
            LocaleUtils.setLanguageIndex(loginInfo.getLanguageId());
        }
    }

    @Override
    public boolean isGameVisible(int matchId, int assetId) {
        return LudoShareUnit.Companion.getGameHubModule().isGameVisible(matchId, assetId);
    }

    /**
     * Opens the page with no arguments, and does nothing when MainActivity cannot be found.
     */
    @Override
    public void navigateTo(Class cls) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        ((MainActivity) activity).switchFragment(cls, null);
    }

    /**
     * Inverts checkGameLimit: a true limit means the game is not allowed.
     */
    @Override
    public boolean isGameAllowed(int flag, int index, boolean isBoos) {
        return !LudoShareUnit.Companion.getGameHubModule().checkGameLimit(flag, index, isBoos);
    }

    @Override
    public void moveToPositionMinus5() {
        MessageBus.post(27, -5);
    }

    @Override
    public boolean isMainFragmentCurrent() {
        Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        return ((MainActivity) activity).getCurrentFragment() instanceof MainFragment;
    }

    /**
     * In a team, the player goes straight to the primary handler. Otherwise the player is handed
     * over through the static TeamCreateFragment.selectedPlayer, because navigateTo passes no
     * bundle. startTeamCreate sets that field back to null.
     */
    @Override
    public void updatePlayer(Player player, boolean inTeam) {
        if (inTeam) {
            ServiceRegistry.getInstance().getPrimaryHandler().sendPlayer(player);
            return;
        }
        TeamCreateFragment.selectedPlayer = player;
        navigateTo(TeamCreateFragment.class);
    }

    /**
     * The instanceof check already excludes null, so the null test is redundant but harmless.
     */
    @Override
    public void showWaiting() {
        Activity activity = getActivity();
        if (activity != null && activity instanceof MainActivity) {
            ((MainActivity) activity).showWaitingView();
        }
    }

    @Override
    public void openTeamCreateDefault(boolean inTeam) {
        openTeamCreate(inTeam, 0, false, 0);
    }

    /**
     * player must be non-null, since its idx is read at once. On change, the new alias is stored
     * on the same Player object before the optional runnable runs, so the runnable can read the
     * updated alias.
     */
    @Override
    public void editRemarkName(Player player, Runnable runnable) {
        RemarkNameDialog dialog = new RemarkNameDialog(player.getIdx(), ServiceRegistry.getInstance().getPreferences().getActivity());
        dialog.setInitialAlias(player.getAlias());
        dialog.setAliasListener(new RemarkNameDialog.AliasListener() {
            @Override
            public void onAliasChanged(String s) {
                player.setAlias(s);
                Runnable callback = runnable;
                if (callback != null) {
                    callback.run();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void moveToPositionMinus3() {
        MessageBus.post(27, -3);
    }

    @Override
    public DeviceType getDeviceType() {
        return deviceType;
    }

    @Override
    public String getActivityAlias(int index) {
        return AppIconConfigHandler.getActivityAlias(index);
    }

    /**
     * The pending callback is taken and cleared before the dialog opens. When it is null, a null
     * callback is passed and the dialog has no result handler. Otherwise onSuccess and onCancel
     * are forwarded one to one.
     */
    @Override
    public void showBindDialog(String source) {
        // A callback set by setResultCallback goes with this dialog only.
        final app.collection.view.ResultCallback callback = bindResultCallback;
        bindResultCallback = null;
        AccountBindHelper.showBindDialogWithTip(callback == null ? null : new app.lobby.ui.ResultCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }
        }, source);
    }

    /**
     * Each call allocates a fresh copy of appConfig, so changing the result has no effect on this
     * object, and callers that only read a flag still pay for the copy.
     */
    @Override
    public AppConfig getAppConfig() {
        return new AppConfig(appConfig);
    }

    /**
     * All four conditions must hold. The top page must be a BaseFragment that allows music, the
     * primary handler must not be playing, and isBgMusicBlocked must find no other non-game
     * BaseFragment in the stack that forbids music. For example, a music-enabled top page over a
     * blocking settings page gives false.
     */
    @Override
    public boolean canPlayBgMusic() {
        return ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof BaseFragment
                && ((BaseFragment) ServiceRegistry.getInstance().getPreferences().getVisibleFragment()).isCanPlayBgMusic()
                && !ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()
                && !isBgMusicBlocked();
    }

    @Override
    public void openJackarooSkinById(long skinId) {
        Bundle bundle = new Bundle();
        bundle.putLong("skinId", skinId);
        startPage(JackarooSkinFragment.class, bundle);
    }

    @Override
    public void onLogout() {
        LifecycleHooks.onLogout(this);
    }

    /**
     * Every page method goes through this lookup, so results follow whichever MainActivity
     * ActivityStack holds at call time.
     */
    @Override
    public Activity getActivity() {
        return ActivityStack.getInstance().findActivity(MainActivity.class);
    }

    /**
     * A null friendInfo aborts. is_self compares idx values with the signed-in player, so a Player
     * copy of oneself also counts as self.
     */
    @Override
    public void openImagePreview(Fragment fragment, Player friendInfo, ArrayList<ImagePreviewBean> list, int indexInAll, View view, String loadingUrl) {
        if (friendInfo == null) {
            return;
        }
        Bundle args = new Bundle();
        args.putParcelableArrayList("image_list", list);
        args.putInt("current_position", indexInAll);
        if (friendInfo.getIdx() == UserManager.getInstance().getSelfPlayer().getIdx()) {
            args.putBoolean("is_self", true);
        } else {
            args.putBoolean("is_self", false);
        }
        args.putParcelable("image_preview_player", friendInfo);
        ServiceRegistry.getInstance().getPreferences().startPage(ImagePreviewFragment.class, args);
    }

    @Override
    public void openVipRoomPage(Bundle args) {
        ServiceRegistry.getInstance().getPreferences().startPage(VipRoomFragment.class, args);
    }

    @Override
    public void addConnectListener(LoginCallback listener) {
        GameLoginManager.getInstance().addListener(listener);
    }

    /**
     * Same as navigateTo but with arguments; the bundle may be null.
     */
    @Override
    public void startPage(Class clazz, Bundle bundle) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        ((MainActivity) activity).switchFragment(clazz, bundle);
    }

    @Override
    public int getClientType() {
        return 1;
    }

    /**
     * Returns null with no MainActivity, and otherwise whatever MainActivity.findFragment finds
     * for the class.
     */
    @Override
    public Fragment findFragment(Class cls) {
        Activity activity = getActivity();
        if (activity == null) {
            return null;
        }
        return ((MainActivity) activity).findFragment(cls);
    }

    /**
     * Returns the current page of MainActivity, or null when the activity is missing or is some
     * other type.
     */
    @Override
    public Fragment getVisibleFragment() {
        Activity activity = getActivity();
        if (activity == null) {
            return null;
        }
        if (activity instanceof MainActivity) {
            return ((MainActivity) activity).getCurrentFragment();
        }
        return null;
    }

    @Override
    public void resetDesignWidth() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        ((MainActivity) activity).resetDesignWidth();
    }

    @Override
    public void setCurrentPosition(int position) {
        currentPosition = position;
    }

    @Override
    public void openLocalGame() {
        Bundle bundle = new Bundle();
        bundle.putInt("gameId", GameTypeConstant.GameType.LUDO.getId());
        bundle.putBoolean("gotoLocal", true);
        ServiceRegistry.getInstance().getPreferences().startPage(PrivateLocalSwitchFragment.class, bundle);
    }

    /**
     * True when the main page reports a guide or rank overlay, or when a GuideDialog is shown
     * through DialogManager.
     */
    @Override
    public boolean isGuideOrDialogShowing() {
        return isGuideOrRankShowing() || isEntryDialogShowing();
    }

    @Override
    public boolean isInSysMsg() {
        return getVisibleFragment() instanceof SysMsgWebFragment;
    }

    @Override
    public Class getLastFragmentClass() {
        Activity activity = getActivity();
        if (activity == null) {
            return null;
        }
        return ((MainActivity) activity).getLastFragmentClass();
    }

    /**
     * Logs the position on every call and then compares it with -9. The other isAtPositionMinusN
     * checks work the same way, and the -5 check does not log.
     */
    @Override
    public boolean isAtPositionMinus9() {
        Logger2.debug("luzhi", "当前位置 " + currentPosition);
        return currentPosition == -9;
    }

    /**
     * Matches the exact class only. A subclass of clss in the stack does not count, unlike the
     * instanceof checks used elsewhere.
     */
    @Override
    public boolean isPageOpen(Class clss) {
        List<Fragment> list = getFragments();
        if (CollectionUtils.isEmpty(list)) {
            return false;
        }
        for (Fragment fragment : list) {
            if (fragment.getClass() == clss) {
                return true;
            }
        }
        return false;
    }

    /**
     * The empty result is Collections.emptyList(), which cannot be modified, so callers must not
     * add to the returned list.
     */
    @Override
    public List<Fragment> getFragments() {
        Activity activity = getActivity();
        if (activity == null) {
            return Collections.emptyList();
        }
        if (activity instanceof MainActivity) {
            return ((MainActivity) activity).getFragments();
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * Passes an entry mode, while openAccountCenterTab opens the same page with a default tab
     * instead.
     */
    @Override
    public void openAccountCenter(int entryMode) {
        Bundle bundle = new Bundle();
        bundle.putInt("pageEntryMode", entryMode);
        ServiceRegistry.getInstance().getPreferences().startPage(AccountCenterFragment.class, bundle);
    }

    @Override
    public void openDominoSkin() {
        navigateTo(DominoSkinFragment.class);
    }

    /**
     * The check reads a copy of the config. When nameplates are off, a toast is shown and no page
     * opens. Otherwise any open nameplate page is replaced by the new one.
     */
    @Override
    public void openNameplateDetail(int idx, boolean canEdit, int nameplateId) {
        if (!getInstance().getAppConfig().isNameplateEnable()) {
            ToastUtil.showShortRes(R.string.G_1470_0120);
            return;
        }
        ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(NameplateDetailFragment.class);
        Bundle bundle = new Bundle();
        bundle.putInt("idx", idx);
        bundle.putInt("nameplateId", nameplateId);
        bundle.putBoolean("canEdit", canEdit);
        ServiceRegistry.getInstance().getPreferences().startPage(NameplateDetailFragment.class, bundle);
    }

    @Override
    public void moveToPositionMinus7() {
        MessageBus.post(27, -7);
    }

    /**
     * Reports false when there is no MainActivity, because instanceof is false for null.
     */
    @Override
    public boolean hasRegisteredFragment(Class cls) {
        Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            return ((MainActivity) activity).hasRegisteredFragment(cls);
        }
        return false;
    }

    /**
     * With at least one event loaded it posts bus event 139. Otherwise it shows a toast and opens
     * nothing.
     */
    @Override
    public void openEvents() {
        if (!ActivityEventManager.getInstance().getEvents().isEmpty()) {
            MessageBus.post(139);
            return;
        }
        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1392_102));
    }

    @Override
    public HwLogin getHwLogin(Activity activity) {
        return new HuaweiLoginHandler(activity);
    }

    @Override
    public String getVersionName() {
        return "1.5.2.0";
    }

    /**
     * The move event is posted first, then the Ludo selector is clicked when the battle tab
     * exists. Without that tab only the event goes out. selectDomino and selectJackaroo follow the
     * same order.
     */
    @Override
    public void selectLudo() {
        moveToPositionMinus4();
        Fragment fragment = getBattleFragment();
        if (fragment instanceof BattleFragment) {
            ((BattleFragment) fragment).clickLudoSelect();
        }
    }

    @Override
    public int getLanguageIndex() {
        return LocaleUtils.getLanguageIndex();
    }

    @Override
    public void selectDomino() {
        moveToPositionMinus4();
        Fragment fragment = getBattleFragment();
        if (fragment instanceof BattleFragment) {
            ((BattleFragment) fragment).clickDominoSelect();
        }
    }

    /**
     * Unlike openUserInfo, this leaves any existing UserInfoFragment in the stack. It too puts the
     * idx into the caller's bundle when one is passed.
     */
    @Override
    public void showUserInfo(int i, Bundle bundle) {
        if (i == 0) {
            return;
        }
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("idx", i);
        ServiceRegistry.getInstance().getPreferences().startPage(UserInfoFragment.class, bundle);
    }

    @Override
    public void openSkinDetail(long skinId) {
        Bundle bundle = new Bundle();
        bundle.putLong("skinId", skinId);
        bundle.putBoolean("showDetail", true);
        startPage(SkinFragment.class, bundle);
    }

    @Override
    public void moveToPositionMinus10() {
        MessageBus.post(27, -10);
    }

    /**
     * The bound on T limits callers to fragments that also implement CategoryListener. The
     * category travels in the bundle under "category".
     */
    @Override
    public <T extends Fragment & CategoryListener> void openCategoryPage(Class<T> clazz, int category) {
        Bundle bundle = new Bundle();
        bundle.putInt("category", category);
        startPage(clazz, bundle);
    }

    @Override
    public void showGoodsDialog(int i, String s) {
        GoodsRecommendManager.getInstance().openShopOrHint(i, s, false, null);
    }

    /**
     * Ignores idx 0 and keeps at most one profile page. The chat-room keys tell that page it was
     * opened from a room, along with the admin flag.
     */
    @Override
    public void openChatRoomUserInfo(int idx, long roomId, boolean isSuperOrPatrolAdmin) {
        if (idx == 0) {
            return;
        }
        ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(UserInfoFragment.class);
        Bundle bundle = new Bundle();
        bundle.putInt("idx", idx);
        bundle.putLong("roomId", roomId);
        bundle.putBoolean("isFromChatRoom", true);
        bundle.putBoolean("isSuperOrPatrolAdmin", isSuperOrPatrolAdmin);
        ServiceRegistry.getInstance().getPreferences().startPage(UserInfoFragment.class, bundle);
    }

    @Override
    public void openHelpCenter() {
        ServiceRegistry.getInstance().getPreferences().navigateTo(HelpCenterFragment.class);
    }

    /**
     * Returns false when there is no MainActivity. Otherwise it returns the activity's own result
     * for removing pages of that class.
     */
    @Override
    public boolean removeFragmentsOf(Class clazz) {
        Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        if (activity instanceof MainActivity) {
            return ((MainActivity) activity).tryRemoveFragmentsOfClass(clazz);
        } else {
            return false;
        }
    }

    @Override
    public void setDesignWidth(int width) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        ((MainActivity) activity).setDesignWidth(width);
    }

    /**
     * The report is built with the reported user, the signed-in reporter and source 1, then passed
     * as JSON into a web dialog. AppConfig2.isRelease picks which of the two report pages is
     * loaded.
     */
    @Override
    public void reportUser(int userId) {
        ReportData data = new ReportData();
        data.setBeReportedUserId(userId);
        data.setReportUserId(UserManager.getInstance().getBasicInfo().getIdx());
        data.setSource(1);
        WebDialog.openDataDialog(AppConfig2.isRelease
                ? "https://activity.example/front/ludoroomh5/reportCenter/dist/?reportType=1"
                : "https://fat-activity.example/front/ludoroomh5/reportCenter/disttest?reportType=1",
                JsonUtils.toJson(data), WebDialog.WebType.GAME_REPORT);
    }

    @Override
    public void refreshGateway() {
        ServiceRegistry.getInstance().getGateway().onRefresh();
    }

    /**
     * Asks the event manager to refresh after 1500 ms instead of right away.
     */
    @Override
    public void refreshEventsDelayed() {
        ActivityEventManager.getInstance().refreshDelayed(1500L);
    }

    /**
     * An empty stored value gives the default launcher icon. Text that fails to parse to a config
     * makes fromJson return null, and code 0 is then passed to getIconRes.
     */
    @Override
    public int getAppIconRes() {
        String iconData = (String) Sputils.getValue("app_icon_data_config", "");
        if (!TextUtils.isEmpty(iconData)) {
            AppIconConfigData configData = JsonUtils.fromJson(iconData, AppIconConfigData.class);
            return AppIconConfigHandler.getIconRes(configData != null ? configData.getAndroidCode() : 0);
        }
        return R.mipmap.ic_launcher;
    }

    /**
     * The reference is cleared even when no dialog is shown, so calling this twice is harmless.
     */
    @Override
    public void dismissUserInfoDialog() {
        UserInfoDialog dialog = bindDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        bindDialog = null;
    }

    @Override
    public void showCurrentFragmentTip() {
        Fragment fragment = ServiceRegistry.getInstance().getPreferences().getMainFragment();
        if (fragment instanceof MainFragment) {
            ((MainFragment) fragment).showCurrentFragmentTip();
        }
    }

    @Override
    public String getDeviceInfo() {
        return DeviceInfo2.getDeviceModelName();
    }

    /**
     * Only one such dialog is kept: the old one is dismissed before the new one is built. The
     * dialog is bound to the current page only when that page is a GameFragment, and all settings
     * are applied before show.
     */
    @Override
    public void showUserInfoDialog(int gameId, int userIdx, int muteStatus, int reportType, String chatSource) {
        UserInfoDialog dialog = bindDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        bindDialog = new UserInfoDialog(getActivity());
        Fragment currentPage = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        if (currentPage instanceof GameFragment) {
            bindDialog.setBindFragment(currentPage);
        }
        bindDialog.setGameId(gameId);
        bindDialog.setUserIdx(userIdx);
        bindDialog.setMuteStatus(muteStatus);
        bindDialog.setReportType(reportType);
        bindDialog.setChatSource(chatSource);
        bindDialog.show();
    }

    /**
     * Same activity checks as removeFragmentsOf, but for a single fragment instance.
     */
    @Override
    public boolean removeFragment(Fragment fragment) {
        Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        if (activity instanceof MainActivity) {
            return ((MainActivity) activity).tryRemoveFragment(fragment);
        }
        return false;
    }

    @Override
    public HonorLogin getHonorLogin(Activity activity) {
        return new HonorLoginHandler(activity);
    }

    /**
     * Defaults to true when no "music" value is stored. Like isSoundOn, it assumes the stored
     * value is a Boolean.
     */
    @Override
    public boolean isMusicOn() {
        return (Boolean) Sputils.getValue("music", Boolean.TRUE);
    }

    @Override
    public void selectJackaroo() {
        moveToPositionMinus4();
        Fragment fragment = getBattleFragment();
        if (fragment instanceof BattleFragment) {
            ((BattleFragment) fragment).clickJackarooSelect();
        }
    }

    /**
     * Passes -1L as the task delay. showRecommendDialogWithTime is the variant that supplies a
     * real one.
     */
    @Override
    public void showRecommendDialog(String goodsId, int type, long delay, boolean force, DialogInterface.OnDismissListener dismissListener) {
        GoodsRecommendManager.getInstance().showRecommendDialog(goodsId, type, delay, -1L, force, dismissListener);
    }

    @Override
    public void showRecommendDialogSimple(String goodsId, int type, long delay) {
        showRecommendDialog(goodsId, type, delay, false, null);
    }

    /**
     * True unless the download manager has fallen back, and getGiftDownloadMode turns this into 1
     * or 0.
     */
    @Override
    public boolean isAssetPackAvailable() {
        return !GameAssetPackDownloadManager.getInstance().isFallback();
    }

    @Override
    public void applyOrientation(int orientation) {
        Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).applyOrientation(orientation);
        }
    }

    /**
     * The child page shown inside MainFragment, or null when the main page is missing.
     */
    @Override
    public Fragment getCurrentPage() {
        Fragment fragment = getMainFragment();
        if (fragment instanceof MainFragment) {
            return ((MainFragment) fragment).getCurrentChildFragment();
        }
        return null;
    }

    @Override
    public void openDominoSkinById(long skinId) {
        Bundle bundle = new Bundle();
        bundle.putLong("skinId", skinId);
        startPage(DominoSkinFragment.class, bundle);
    }

    @Override
    public void sendUpdateEvent() {
        MessageBus.post(117);
    }

    @Override
    public void setPendingDialog(boolean b) {
        pendingDialog = b;
    }

    @Override
    public int getConnectState() {
        return GameLoginManager.getInstance().getConnectState();
    }

    @Override
    public void resumeOrnaments() {
        ornamentsLoader.onResume();
    }

    @Override
    public void showHeadFrameDialog() {
        new HeadFrameSelectDialog(ServiceRegistry.getInstance().getPreferences().getActivity())
                .open();
    }

    /**
     * Same teardown as logout, then the login home opens. The page opens after the local state is
     * cleared, and the server call may still be running at that point.
     */
    @Override
    public void logoutToLogin() {
        LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        if (loginInfo != null) {
            String token = loginInfo.getToken();
            String timestamp = ServerTimeUtils.currentServerTimeString();
            String sign = CodeUtil.sign(token, timestamp);
            ApiClient.createService(ApiService.class).loginOut(token, timestamp, sign).enqueue(new Callback<BaseResult>() {
                @Override
                public void onFailure(Call<BaseResult> call, Throwable t) {
                }

                @Override
                public void onResponse(Call<BaseResult> call, Response<BaseResult> response) {
                }
            });
        }
        GameLoginManager.getInstance().release();
        LoginManager.getInstance().logOut();
        UserManager.getInstance().clearLoginState();
        ServiceRegistry.getInstance().getPreferences().openLoginHome();
    }

    @Override
    public void onConfigChange() {
        LifecycleHooks.onConfigChange(this);
    }

    @Override
    public String getShumengId() {
        return ShumengIdManager.getInstance().getShumengId();
    }

    /**
     * Passes false as the third argument, the same as showCardPackResults.
     */
    @Override
    public void showPackResults(List<PackOpenResult> results, boolean auto10Mode, Function0<Unit> onComplete) {
        LudoPlatformImpl.INSTANCE.openCollectionPackets(results, auto10Mode, false, onComplete);
    }

    @Override
    public boolean isPackOpening() {
        return false;
    }

    /**
     * Adds to the login manager's listeners exactly as addConnectListener does; it does not
     * replace earlier listeners.
     */
    @Override
    public void setLoginCallback(LoginCallback listener) {
        GameLoginManager.getInstance().addListener(listener);
    }

    /**
     * The system player is sent as the chat partner, and the message id tells the page where to
     * resume.
     */
    @Override
    public void openSysMsgWeb(String msgId) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("friend", UserManager.getInstance().getSystemPlayer());
        bundle.putString("lastMsgId", msgId);
        ServiceRegistry.getInstance().getPreferences().startPage(SysMsgWebFragment.class, bundle);
    }

    @Override
    public void tryRemoveOtherFragments() {
        Activity activity = getActivity();
        if (activity != null && activity instanceof MainActivity) {
            ((MainActivity) activity).tryRemoveOtherFragments();
        }
    }

    @Override
    public boolean isAtPositionMinus10() {
        Logger2.debug("luzhi", "当前位置 " + currentPosition);
        return currentPosition == -10;
    }

    @Override
    public boolean isAtPositionMinus3() {
        Logger2.debug("luzhi", "当前位置 " + currentPosition);
        return currentPosition == -3;
    }

    /**
     * The text on the system clipboard, or "" when it holds none.
     */
    @Override
    public String getClipboardCode() {
        ClipboardManager clipboard = (ClipboardManager) AppContextHolder.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The checks short-circuit, so getPrimaryClip is read only after hasPrimaryClip returns
        // true and the clip has at least one item.
        if (clipboard == null || !clipboard.hasPrimaryClip() || clipboard.getPrimaryClip().getItemCount() == 0) {
            return "";
        }
        // getText is null for an item with no text, for example a URI-only or intent clip, so that
        // case also returns "".
        CharSequence text = clipboard.getPrimaryClip().getItemAt(0).getText();
        return text == null ? "" : text.toString();
    }

    /**
     * 2 for the Cocos engine and 1 for anything else, including a null engine, since instanceof is
     * false for null.
     */
    @Override
    public int getEngineType() {
        return EngineManager.getInstance().engine instanceof CocosEngine ? 2 : 1;
    }

    @Override
    public String getSecModelString() {
        if (secModel != null) {
            return secModel.toString();
        }
        return "";
    }

    @Override
    public boolean isAtPositionMinus5() {
        return currentPosition == -5;
    }

    @Override
    public void showRecommendDialogWithTime(String goodsId, int type, long delay, long taskDelay) {
        GoodsRecommendManager.getInstance().showRecommendDialog(goodsId, type, delay, taskDelay, false, null);
    }

    @Override
    public void dismissBindDialog() {
        AccountBindHelper.setBindDialogShowing(false);
    }

    /**
     * Null, the splash page and the login home all give false. A null page fails both instanceof
     * tests, so the final null check is what rejects it.
     */
    @Override
    public boolean isPastLogin() {
        Fragment fragment = getVisibleFragment();
        return !(fragment instanceof SplashFragment) && !(fragment instanceof LoginHomeFragment) && fragment != null;
    }

    @Override
    public void showRecommendDialogWithOptions(boolean first, boolean second, String goodsId, int type, long delay, boolean force,
            DialogInterface.OnDismissListener dismissListener) {
        GoodsRecommendManager.getInstance().showRecommendIfNeeded(goodsId, first, second, type, delay, -1L, force, dismissListener);
    }

    @Override
    public void moveToPositionMinus9() {
        MessageBus.post(27, -9);
    }

    @Override
    public boolean isRefreshing() {
        return false;
    }

    /**
     * Returns the activity of the first GameFragment in stack order. That activity may be null
     * when the fragment is detached.
     */
    @Override
    public Activity getGameActivity() {
        for (Fragment fragment : getFragments()) {
            if (fragment instanceof GameFragment) {
                return fragment.getActivity();
            }
        }
        return null;
    }

    @Override
    public void syncCommonConfig(int btnId, int index) {
        LudoConfigManager.getInstance().syncCommonConfig(btnId, index);
    }

    /**
     * Looks up proxy host 5003 and uses it only when it starts with "http", which also covers
     * https. The APM instance is looked up by getAppId, and the update is skipped when no instance
     * is registered.
     */
    @Override
    public void updateApmHosts() {
        String host = ProxyHostManager.getInstance().getProxyHost(5003);
        if (!TextUtils.isEmpty(host) && host.startsWith("http")) {
            List<String> list = new ArrayList<>();
            list.add(host);
            Sailfish sailfish = Sailfish.INSTANCE;
            if (sailfish.getInstanceOrNull(getAppId()) != null) {
                sailfish.getInstanceOrNull(getAppId()).updateHosts(list);
            }
        }
    }

    @Override
    public void openRegressionHome(boolean needGuide) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("needGuild", needGuide);
        ServiceRegistry.getInstance().getPreferences().startPage(RegressionHomeFragment.class, bundle);
    }

    @Override
    public void pauseMusic() {
        SoundManager.pauseMusicAndSeek(true);
    }

    /**
     * Unlike showHeadFrameDialog, the dialog is not opened here. It is given to DialogQueue under
     * id 25 and marked complete when it is dismissed.
     */
    @Override
    public void showHeadFrameDialogQueued(boolean isHall, int appId) {
        HeadFrameSelectDialog headFrameSelectDialog = new HeadFrameSelectDialog(ServiceRegistry.getInstance()
                .getPreferences().getActivity());
        headFrameSelectDialog.setSignInfo(isHall, appId);
        DialogQueue.getInstance().attachDialogCompletingOnDismiss(headFrameSelectDialog, 25);
    }

    @Override
    public boolean isConnected() {
        return GameLoginManager.getInstance().isConnected();
    }

    @Override
    public void openAllRankList() {
        startPage(AllRankListFragment.class, null);
    }

    @Override
    public void removeConnectListener(LoginCallback listener) {
        GameLoginManager.getInstance().removeListener(listener);
    }

    /**
     * Like openChatRoomUserInfo, but it passes the entry path and no admin flag.
     */
    @Override
    public void openChatRoomUserInfoWithPath(int idx, long roomId, String enterPath) {
        if (idx == 0) {
            return;
        }
        ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(UserInfoFragment.class);
        Bundle bundle = new Bundle();
        bundle.putInt("idx", idx);
        bundle.putLong("roomId", roomId);
        bundle.putString("Key_UserInfoFragment_EnterPath", enterPath);
        bundle.putBoolean("isFromChatRoom", true);
        ServiceRegistry.getInstance().getPreferences().startPage(UserInfoFragment.class, bundle);
    }

    /**
     * Converts the protobuf results with toPackOpenResults, then opens them the same way as
     * showPackResults.
     */
    @Override
    public void showCardPackResults(List<HallProtobuf.CardPackOpenResult> list, boolean b, Function0<Unit> function0) {
        List<PackOpenResult> pack = CollectionPackKt.toPackOpenResults(list);
        LudoPlatformImpl.INSTANCE.openCollectionPackets(pack, b, false, function0);
    }

    @Override
    public void removeFragmentsExcept(Class... cls) {
        Activity activity = getActivity();
        if (activity != null && activity instanceof MainActivity) {
            ((MainActivity) activity).removeFragmentsExcept(cls);
        }
    }

    @Override
    public Fragment getVipRoomFragment() {
        Activity activity = getActivity();
        if (activity == null) {
            return null;
        }
        return ((MainActivity) activity).findFragment(VipRoomFragment.class);
    }

    @Override
    public int getChannelType() {
        return 1;
    }

    @Override
    public boolean isActivityValid(long activityId) {
        return EventListHelper.isEventActive(activityId);
    }

    @Override
    public void openSkinById(long skinId) {
        Bundle bundle = new Bundle();
        bundle.putLong("skinId", skinId);
        startPage(SkinFragment.class, bundle);
    }

    @Override
    public void pauseOrnaments() {
        ornamentsLoader.onPause();
    }

    @Override
    public void openShop() {
        navigateTo(RLShopFragment.class);
    }

    @Override
    public void openWebDialog(Bundle args) {
        startPage(WebDialog.class, args);
    }

    @Override
    public void openSkinCategory(int category) {
        Bundle bundle = new Bundle();
        bundle.putInt("category", category);
        startPage(SkinFragment.class, bundle);
    }

    @Override
    public void setPrivateChatFlag(boolean privateChatFlag) {
        this.privateChatFlag = privateChatFlag;
    }

    /**
     * True at once when MainFragment is on top. Otherwise the whole stack is scanned. Any page
     * other than game, permission, account-center or main pages gives false, and if none is found
     * the result is whether a MainFragment exists at all. For example, the stack [MainFragment,
     * GameFragment] gives true, while [MainFragment, RankFragment] gives false.
     */
    @Override
    public boolean isMainPageOnTop() {
        Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        if (fragment instanceof MainFragment) {
            return true;
        }
        List<Fragment> list = ServiceRegistry.getInstance().getPreferences().getFragments();
        if (CollectionUtils2.isNotEmpty(list)) {
            boolean isOtherFragmentInStack = false;
            boolean hasMainFragment = false;
            for (Fragment f : list) {
                if (!(f instanceof GameFragment) && !(f instanceof PermissionFragment)
                        && !(f instanceof AccountCenterFragment) && !(f instanceof MainFragment)) {
                    isOtherFragmentInStack = true;
                }
                if (f instanceof MainFragment) {
                    hasMainFragment = true;
                }
            }
            if (isOtherFragmentInStack) {
                return false;
            }
            return hasMainFragment;
        } else {
            return false;
        }
    }

    @Override
    public String getStorePackage() {
        return "com.android.vending";
    }

    /**
     * Only stops the login manager's reconnect loop; no new connection is started here.
     */
    @Override
    public void reconnect() {
        GameLoginManager.getInstance().stopReconnect();
    }

    @Override
    public void openPassTask() {
        ServiceRegistry.getInstance().getPreferences().navigateTo(PassTaskFragment.class);
    }

    /**
     * The loader is released before it is cleared.
     */
    @Override
    public void releaseOrnaments() {
        ornamentsLoader.release();
        ornamentsLoader.clear();
    }

    @Override
    public void clearLoginCallback() {
        GameLoginManager.getInstance().clearListeners();
    }

    @Override
    public void openJackarooVipRoom(Bundle bundle) {
        ServiceRegistry.getInstance().getPreferences().startPage(JackarooVipRoomFragment.class, bundle);
    }

    @Override
    public void scheduleAssetDownload(int gameId) {
        GameAssetPackDownloadManager.getInstance().scheduleDownload(gameId);
    }

    @Override
    public View getJackarooView() {
        Fragment fragment = getBattleFragment();
        if (fragment instanceof BattleFragment) {
            return ((BattleFragment) fragment).getJackarooView();
        }
        return null;
    }

    @Override
    public void openSkin() {
        navigateTo(SkinFragment.class);
    }

    @Override
    public void openSysMsgWebEvent(String msgId) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("friend", UserManager.getInstance().getSystemPlayer());
        bundle.putString("lastMsgId", msgId);
        bundle.putBoolean("show_event", true);
        ServiceRegistry.getInstance().getPreferences().startPage(SysMsgWebFragment.class, bundle);
    }

    @Override
    public boolean isFirstTime() {
        return firstTime;
    }

    /**
     * Jackaroo opens its own VIP room. Ludo goes through openVipRoom, which itself picks the page
     * from the isOpenTyrLudoVip switch. Any other id opens VipRoomFragment. The gameId is always
     * in the bundle.
     */
    @Override
    public void openVipRoomByGame(int gameId) {
        Bundle bundle = new Bundle();
        bundle.putInt("gameId", gameId);
        if (gameId == GameTypeConstant.GameType.JACKAROO.getId()) {
            startPage(JackarooVipRoomFragment.class, bundle);
            return;
        }
        if (gameId == GameTypeConstant.GameType.LUDO.getId()) {
            openVipRoom(bundle);
            return;
        }
        startPage(VipRoomFragment.class, bundle);
    }

    /**
     * Keeps at most one dice detail page.
     */
    @Override
    public void openDiceDetail(int idx) {
        ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(DiceDetailFragment.class);
        Bundle bundle = new Bundle();
        bundle.putInt("idx", idx);
        ServiceRegistry.getInstance().getPreferences().startPage(DiceDetailFragment.class, bundle);
    }

    @Override
    public boolean isAtPositionMinus4() {
        Logger2.debug("luzhi", "当前位置 " + currentPosition);
        return currentPosition == -4;
    }

    /**
     * Starts the download scene, while scheduleAssetDownload only schedules a download.
     */
    @Override
    public void startAssetDownload(int gameId) {
        GameAssetPackDownloadManager.getInstance().startDownloadScene(gameId);
    }

    @Override
    public Fragment getEventsFragment() {
        Fragment fragment = getMainFragment();
        if (fragment instanceof MainFragment) {
            return ((MainFragment) fragment).getEventsFragment();
        }
        return null;
    }

    @Override
    public boolean isGuideOrRankShowing() {
        Fragment fragment = getMainFragment();
        if (fragment instanceof MainFragment) {
            return ((MainFragment) fragment).isGuideOrRankShowing();
        }
        return false;
    }

    @Override
    public void showHeadFrameDialogFor(int frameId) {
        new HeadFrameSelectDialog(ServiceRegistry.getInstance().getPreferences().getActivity())
                .openWithHeadId(frameId);
    }

    /**
     * Language id 0 never triggers a restart. A restart happens only when the id differs from the
     * current index and no MainFragment exists yet. For example, a current index of 1, a login id
     * of 3 and no main page sets the index to 3, posts bus event 9999 and skips navigation.
     */
    @Override
    public void goToMain() {
        // The playing flag is cleared before any early return below, so it is reset even when
        // navigation is skipped.
        ServiceRegistry.getInstance().getPrimaryHandler().setPlaying(false);
        LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        Fragment fragment = findFragment(MainFragment.class);
        if (loginInfo != null) {
            int languageId = loginInfo.getLanguageId();
            // language changed before the main page exists: apply it and restart
            if (LocaleUtils.getLanguageIndex() != languageId && languageId != 0 && fragment == null) {
                LocaleUtils.setLanguageIndex(languageId);
                MessageBus.post(9999);
                return;
            }
        }
        navigateTo(MainFragment.class);
    }

    @Override
    public void moveToPositionMinus4() {
        MessageBus.post(27, -4);
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public SecModel getSecModel() {
        return secModel;
    }

    public int getLikeCount() {
        return appConfig.getLikeCount();
    }

    public Map<String, Object> getRoyalAlbumLimit() {
        return appConfig.getRoyalAlbumLimit();
    }

    public int getLikeMinLevel() {
        return appConfig.getLikeMinLevel();
    }

    public long getServerTime() {
        return serverTime;
    }

    /**
     * In a team, it only updates the stake and closes any open team page. Otherwise it clears the
     * static selectedPlayer handoff so no earlier pick carries over, opens the page, and then
     * removes any BlackNightDisposeFragment.
     */
    public void startTeamCreate(boolean inTeam, int mode, boolean isMagic, int money, boolean fromHall) {
        if (inTeam) {
            ServiceRegistry.getInstance().getPrimaryHandler().setTeamMoney(money);
            ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(TeamCreateFragment.class);
            return;
        }
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        args.putBoolean("isMagic", isMagic);
        args.putInt("money", money);
        args.putBoolean("isFromHall", fromHall);
        TeamCreateFragment.selectedPlayer = null;
        startPage(TeamCreateFragment.class, args);
        ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(BlackNightDisposeFragment.class);
    }

    /**
     * Asks DialogManager for a shown GuideDialog and checks isShowing again.
     */
    public boolean isEntryDialogShowing() {
        Dialog dialog = DialogManager.getInstance().findShownDialog(GuideDialog.class);
        if (dialog != null && dialog.isShowing()) {
            return true;
        }
        return false;
    }

    public boolean isMusicBlocked() {
        return musicBlocked;
    }

    public boolean isSecCoreReady() {
        return secCoreReady;
    }

    /**
     * The private-room flag (setPrivateChatFlag), which picks the chat-room music.
     */
    @Override
    public boolean isPrivateRoom() {
        return privateChatFlag;
    }

    public boolean isRoomFlag() {
        return roomFlag;
    }

    public boolean isGuideFlag() {
        return guideFlag;
    }

    public boolean isRankFlag() {
        return rankFlag;
    }

    /**
     * Removing a listener that is not in the list does nothing.
     */
    public void removeListener(ResultCallback listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * The task is cleared only after it returns. If it throws, it stays pending and runs again on
     * the next call once both flags are set. If neither flag is set, nothing happens and the task
     * waits.
     */
    public void tryRunPendingInit() {
        if (assetsReady && servicesReady) {
            Logger2.debug("luzhi", "app游戏均已经初始化完成");
            Runnable task = pendingInitTask;
            if (task != null) {
                task.run();
                pendingInitTask = null;
            }
        }
    }

    /**
     * This and the other plain appConfig setters below change the master config without posting
     * anything, so readers see the new value only on their next getAppConfig call.
     */
    public void setAliOssSwitch(int aliOssSwitch) {
        appConfig.setAliOssSwitch(aliOssSwitch);
    }

    public void setMatchSwitch(int matchSwitch) {
        appConfig.setMatchSwitch(matchSwitch);
    }

    public void setAssetsReady(boolean assetsReady) {
        this.assetsReady = assetsReady;
    }

    public void setAppsFlyerReportEnable(boolean appsFlyerReportEnable) {
        appConfig.setAppsFlyerReportEnable(appsFlyerReportEnable);
    }

    /**
     * Passing false blocks music. isMusicBlocked reads the inverted value.
     */
    @Override
    public void setMusicEnabled(boolean isOpen) {
        musicBlocked = !isOpen;
    }

    public void setServicesReady(boolean servicesReady) {
        this.servicesReady = servicesReady;
    }

    /**
     * Listeners run in list order on the calling thread.
     */
    public void notifyListeners() {
        if (!listeners.isEmpty()) {
            for (ResultCallback listener : listeners) {
                listener.onResult();
            }
        }
    }

    public void setNewFriendSwitch(boolean newFriendSwitch) {
        appConfig.setNewFriendSwitch(newFriendSwitch);
    }

    public void setPrivateChatGiftStat(boolean privateChatGiftStat) {
        appConfig.setPrivateChatGiftStat(privateChatGiftStat);
    }

    public void setRoomFlag(boolean roomFlag) {
        this.roomFlag = roomFlag;
    }

    /**
     * Only the value 1 turns the switch on; 0, 2 or -1 all turn it off. The config is changed
     * before event 174 is posted, so listeners that react read the new value.
     * setOpenJackarooVipRoom and setOpenTyrLudoVip follow the same order.
     */
    public void setJackarooSwitch(int jackarooSwitch) {
        appConfig.setJackarooSwitch(jackarooSwitch == 1);
        MessageBus.post(174);
    }

    public void setOpenJackarooVipRoom(boolean openJackarooVipRoom) {
        appConfig.setOpenJackarooVipRoom(openJackarooVipRoom);
        MessageBus.post(191);
    }

    /**
     * Null unless the main page exists and returns its battle tab.
     */
    @Override
    public Fragment getBattleFragment() {
        Fragment fragment = getMainFragment();
        if (fragment instanceof MainFragment) {
            return ((MainFragment) fragment).getBattleFragment();
        }
        return null;
    }

    public void setLikeCount(int likeCount) {
        appConfig.setLikeCount(likeCount);
    }

    public void setLikeMinLevel(int likeMinLevel) {
        appConfig.setLikeMinLevel(likeMinLevel);
    }

    public void setOpenTyrLudoVip(boolean openTyrLudoVip) {
        appConfig.setOpenTyrLudoVip(openTyrLudoVip);
        MessageBus.post(192);
    }

    public void setPrivateMicMaxSeconds(long privateMicMaxSeconds) {
        appConfig.setPrivateMicMaxSeconds(privateMicMaxSeconds);
    }

    public void setRankFlag(boolean rankFlag) {
        this.rankFlag = rankFlag;
    }

    public void setGuideFlag(boolean guideFlag) {
        this.guideFlag = guideFlag;
    }

    /**
     * The contains check keeps each listener at most once, so notifyListeners calls it once per
     * round.
     */
    public void addListener(ResultCallback listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setGeeTestVerify(String geeTestVerify) {
        this.geeTestVerify = geeTestVerify;
    }

    public void setPushSwitch(boolean pushSwitch) {
        appConfig.setPushSwitch(pushSwitch);
    }

    public void setRoyalAlbumLimit(Map<String, Object> royalAlbumLimit) {
        appConfig.setRoyalAlbumLimit(royalAlbumLimit);
    }

    public void setSameSkinBuySwitch(boolean sameSkinBuySwitch) {
        appConfig.setSameSkinBuySwitch(sameSkinBuySwitch);
    }

    /**
     * The model is written before the ready flag. Both fields are volatile, so a thread that sees
     * secCoreReady as true also sees this model.
     */
    public void setSecCoreModel(SecCoreModel secCoreModel) {
        this.secCoreModel = secCoreModel;
        secCoreReady = true;
    }

    public void setNameplateEnable(boolean nameplateEnable) {
        appConfig.setNameplateEnable(nameplateEnable);
    }

    @Override
    public void setLoginPending(boolean pending) {
        this.pendingSave = pending;
    }

    public void setWhatsAppOpen(boolean whatsAppOpen) {
        appConfig.setWhatsAppOpen(whatsAppOpen);
    }

    public void setShowDicePrivacySwitch(boolean showDicePrivacySwitch) {
        appConfig.setShowDicePrivacySwitch(showDicePrivacySwitch);
    }

    public void setSecModel(SecModel secModel) {
        this.secModel = secModel;
    }

    public void setFirstTime(boolean firstTime) {
        this.firstTime = firstTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    /**
     * The task always replaces any earlier pending one. When both flags are already set it runs at
     * once on this thread and is cleared. Otherwise tryRunPendingInit runs it later. For example,
     * runWhenReady(a) with assetsReady false, then runWhenReady(b), then onGameLoaded with
     * servicesReady true runs only b.
     */
    public void runWhenReady(Runnable task) {
        pendingInitTask = task;
        if (assetsReady && servicesReady) {
            Logger2.debug("luzhi", "已经初始化完成");
            Runnable pending = pendingInitTask;
            if (pending != null) {
                pending.run();
                pendingInitTask = null;
            }
        }
    }

    /**
     * Scans every page in the stack, not just the top one. Game pages are skipped even when they
     * forbid music.
     */
    public final boolean isBgMusicBlocked() {
        List<Fragment> list = getFragments();
        if (CollectionUtils.isEmpty(list)) {
            return false;
        }
        for (Fragment fragment : list) {
            if (fragment instanceof BaseFragment && !((BaseFragment) fragment).isCanPlayBgMusic()
                    && !(fragment instanceof GameFragment)) {
                return true;
            }
        }
        return false;
    }

    public void setConnectGateWay(boolean connectGateWay) {
        appConfig.setConnectGateWay(connectGateWay);
    }

    @Override
    public void stopMusic() {
        SoundManager.pauseMusic();
    }

    /**
     * For the main page, the call goes to its current child. When that child is null nothing
     * happens, because the other branch is an else.
     */
    @Override
    public void dealMusicPlay() {
        Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        if (fragment instanceof MainFragment) {
            BaseFragment current = ((MainFragment) fragment).getCurrentChildFragment();
            if (current != null) {
                current.dealMusicPlay();
                return;
            }
        } else if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).dealMusicPlay();
        }
    }

    /**
     * Domino passes its type and mode to RoomCreateFragment. Any other gameId opens the Ludo
     * private/local switch page with the mode and magic flag.
     */
    @Override
    public void openCreateRoom(int gameId, int mode, boolean isMagic) {
        GameTypeConstant.GameType type = GameTypeConstant.GameType.DOMINO;
        if (gameId == type.getId()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("game_type", type);
            bundle.putInt("mode", mode);
            ServiceRegistry.getInstance().getPreferences().startPage(RoomCreateFragment.class, bundle);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("gameId", GameTypeConstant.GameType.LUDO.getId());
        bundle.putInt("mode", mode);
        bundle.putBoolean("isMagic", isMagic);
        ServiceRegistry.getInstance().getPreferences().startPage(PrivateLocalSwitchFragment.class, bundle);
    }

    /**
     * Reads a config copy. When the switch is on, Ludo VIP requests open the Jackaroo VIP page
     * instead.
     */
    @Override
    public void openVipRoom(Bundle args) {
        if (getAppConfig().isOpenTyrLudoVip()) {
            ServiceRegistry.getInstance().getPreferences().startPage(JackarooVipRoomFragment.class, args);
            return;
        }
        ServiceRegistry.getInstance().getPreferences().startPage(VipRoomFragment.class, args);
    }

    /**
     * A null secCoreModel puts a null value, which org.json treats as removing the key, so
     * deviceInfo is simply absent. Report types 1 and 10 get reqTime 2 and leave the counter
     * unchanged. Other types increment it first, so the first such call sends 1 and the next sends
     * 2. Any exception, including bad geeTestVerify text, returns "".
     */
    public String buildRiskInfoJson(int reportType) {
        JSONObject json = new JSONObject();
        try {
            json.put("deviceInfo", secCoreModel == null ? null : JsonUtils.toJson(secCoreModel));
            json.put("digitalId", ShumengIdManager.getInstance().getShumengId());
            if (reportType != 1 && reportType != 10) {
                reqCounter++;
                json.put("reqTime", reqCounter);
            } else {
                json.put("reqTime", 2);
            }
            if (!TextUtils.isEmpty(geeTestVerify)) {
                json.put("geeTestVerify", new JSONObject(geeTestVerify));
            }
            // The full JSON, device info included, is logged at info level.
            Logger2.infoWithDefaultTag("风险结果。。" + json.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return json.toString();
    }

    /**
     * Both checks must pass. getAppVersion returns 1050202, so a minimum of 1050300 turns the game
     * off even when the switch is on.
     */
    @Override
    public boolean isJackarooEnabled() {
        return appConfig.isJackarooSwitch() && getAppVersion() >= appConfig.getJackarooMinVersion();
    }

    /**
     * Uses the same stored config as getAppIconRes. When nothing is stored, the main activity's
     * class name is used as the alias.
     */
    @Override
    public String getAppIconAlias() {
        String iconData = (String) Sputils.getValue("app_icon_data_config", "");
        if (!TextUtils.isEmpty(iconData)) {
            AppIconConfigData configData = JsonUtils.fromJson(iconData, AppIconConfigData.class);
            return getActivityAlias(configData != null ? configData.getAndroidCode() : 0);
        }
        return "com.norrira.yallagames.main.MainActivity";
    }

    @Override
    public void postIconEvent(int appIconData) {
        MessageBus.post(123, appIconData);
    }

    @Override
    public void registerHooks() {
        LifecycleHooks.init(this);
    }

    @Override
    public Dialog getGameRoomDialog() {
        return GameRoomDialog.showIfEligible(getActivity());
    }

    @Override
    public void onUserLogin() {
        LifecycleHooks.onUserLogin(this);
    }

    @Override
    public void openTeamCreateFromHall(boolean inTeam, boolean fromHall) {
        startTeamCreate(inTeam, 0, false, 0, fromHall);
    }

    @Override
    public void syncConfig(int btnId) {
        syncCommonConfig(btnId, 0);
    }

    @Override
    public View getLudoView() {
        Fragment fragment = getBattleFragment();
        if (fragment instanceof BattleFragment) {
            return ((BattleFragment) fragment).getLudoView();
        }
        return null;
    }

    @Override
    public void openRank() {
        Bundle bundle = new Bundle();
        bundle.putInt("position", 1);
        startPage(RankFragment.class, bundle);
    }

    @Override
    public String getAppId() {
        return "YOUR_APM_APP_ID";
    }

    /**
     * The APM instance is looked up by the app id, as updateApmHosts does.
     */
    @Override
    public String getSailfishAppId() {
        return getAppId();
    }

    /**
     * Nothing in the app turns the system proxy on, so requests bypass it.
     */
    @Override
    public boolean isProxyEnabled() {
        return false;
    }

    @Override
    public String getChannelPackage() {
        return getStorePackage();
    }

    @Override
    public String getChannelName() {
        return String.valueOf(getChannelType());
    }

    /**
     * 1 when gift effects come from the installed asset pack, 0 when they are downloaded.
     */
    @Override
    public int getGiftDownloadMode() {
        return isAssetPackAvailable() ? 1 : 0;
    }

    @Override
    public String getMainActivityName() {
        return AppIconConfigHandler.getActivityAlias(0);
    }

    @Override
    public boolean isOffline() {
        return !isConnected();
    }

    /**
     * state is passed straight to setVisibility, so it should be one of the View visibility
     * constants. Nothing happens when the splash page or its image is missing.
     */
    @Override
    public void setStartupImgState(int state) {
        Fragment fragment = findFragment(SplashFragment.class);
        if (fragment != null && ((SplashFragment) fragment).dynamicSplashImage != null) {
            ((SplashFragment) fragment).dynamicSplashImage.setVisibility(state);
        }
    }

    public GameNavigator() {
    }

    @Override
    public int getAppVersion() {
        return 1050202;
    }

    public void setFingerSdk1Enabled(boolean enabled) {
        fingerSdk1Enabled = enabled;
    }

    public void setFingerSdk2Enabled(boolean enabled) {
        fingerSdk2Enabled = enabled;
    }

    /**
     * The hall sends the new-Ludo VIP room switch as text: anything but empty or "0" opens it.
     */
    public void setOpenNewLudoVip(String openNewLudoVip) {
        setOpenTyrLudoVip(!TextUtils.isEmpty(openNewLudoVip) && !"0".equals(openNewLudoVip));
    }

    public void setAvatarSwitch(int avatarSwitch) {
        this.avatarSwitch = avatarSwitch;
    }

    /**
     * The switch the asset-pack download checks (1 = download); the user-info reply sets it.
     */
    public int getAssetPackSwitch() {
        return avatarSwitch;
    }

    /**
     * True once the hall's services are up, so a refresh posted on the bus has a listener.
     */
    public boolean isNotifyEnabled() {
        return servicesReady;
    }

    @Override
    public void openSettings() {
        Activity activity = getActivity();
        if (activity != null) {
            new SettingDialog(activity).show();
        }
    }

    /**
     * Cash games are matched over the hall socket, so they are offered only while it is connected.
     */
    @Override
    public boolean isCashGameEnabled() {
        return SocketManager.getInstance().isLoggedIn();
    }

    @Override
    public void showRestrictedTip() {
        ToastUtil.showShort(ResourceUtils.getString(R.string.account_restrict));
    }

    /**
     * True when the signed-in account already has a third-party or phone account bound.
     */
    @Override
    public boolean hasBoundAccount() {
        return !TextUtils.isEmpty(UserManager.getInstance().getBasicInfo().getAccountBindInfo());
    }

    /**
     * Closes the page on top of the hall's stack.
     */
    @Override
    public void closeCurrent() {
        Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.tryRemoveFragment(mainActivity.getCurrentFragment());
        }
    }

    /**
     * Whether the device has a network (isConnected is the hall socket's state).
     */
    @Override
    public boolean isNetworkConnected() {
        return NetworkMonitor.isNetworkConnected(AppContextHolder.getContext());
    }

    @Override
    public void dismissAll() {
        DialogManager.getInstance().dismissAll();
    }

    /**
     * Whether the app is in the foreground (taps on hall banners count only then).
     */
    @Override
    public boolean isForeground() {
        return AppContextHolder.isAppForeground();
    }

    /**
     * Shows the toast on the main thread, whichever thread asks.
     */
    @Override
    public void postToast(final String message) {
        MainThreadHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * Goes back to the voice room the user is in: the room page in the stack comes to the top.
     */
    @Override
    public void openRoomPage() {
        Activity activity = getActivity();
        if (activity instanceof MainActivity && ((MainActivity) activity).findFragment(LiveRoomFragment.class) != null) {
            ((MainActivity) activity).switchFragment(LiveRoomFragment.class, null);
        }
    }

    /**
     * Reloads the user's info from the hall: bus event 56 makes the main page re-read the
     * currency and user state (MainPresenter.flushCurrency).
     */
    @Override
    public void refreshUser() {
        MessageBus.post(56);
    }

    /**
     * The public static field is the shared instance that getInstance returns.
     */
    public static class InstanceHolder {
        public static GameNavigator instance = new GameNavigator();
    }

    /**
     * The callback kept in listeners and invoked by notifyListeners.
     */
    public interface ResultCallback {
        void onResult();
    }

    @Override
    public boolean isAnimating() {
        return getVisibleFragment() instanceof GameFragment;
    }

    /**
     * Marks the assets as ready first, so the following check can run a task that is waiting.
     */
    @Override
    public void onGameLoaded() {
        setAssetsReady(true);
        tryRunPendingInit();
    }

    /**
     * Opens the shop page with coin_type 3.
     */
    @Override
    public void openVipPage() {
        Bundle bundle = new Bundle();
        bundle.putInt("coin_type", 3);
        startPage(com.norrira.games.shop.ShopFragment.class, bundle);
    }

    /**
     * Login options mode (1 offers Twitter login); 0 until a config sets it.
     */
    public int loginMode;
    public boolean autoEnter;
    public int defaultTab;
    public volatile boolean matching;

    @Override
    public int getLoginMode() {
        return loginMode;
    }

    @Override
    public void setAutoEnter(boolean autoEnter) {
        this.autoEnter = autoEnter;
    }

    @Override
    public void setDefaultTab(int tab) {
        defaultTab = tab;
    }

    @Override
    public void setMatching(boolean matching) {
        this.matching = matching;
    }

    @Override
    public boolean isMatching() {
        return matching;
    }

    /**
     * Passes the tab as the shop page's position argument.
     */
    @Override
    public void openTab(int tab) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", tab);
        startPage(RLShopFragment.class, bundle);
    }

    @Override
    public void showLoginGuide() {
        openLoginHome();
    }

    @Override
    public void stopHook() {
        app.room.control.RoomHookController.INSTANCE.resetHookView();
    }

    public volatile boolean restricted;
    public volatile boolean loggingOut;

    @Override
    public void setRestricted(boolean restricted) {
        this.restricted = restricted;
    }

    @Override
    public boolean isRestricted() {
        return restricted;
    }

    @Override
    public void setLoggingOut(boolean loggingOut) {
        this.loggingOut = loggingOut;
    }

    @Override
    public boolean isLoggingOut() {
        return loggingOut;
    }

    @Override
    public void handleInviteBlocked() {
        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1520_0314));
    }

    /**
     * A one-shot callback that showBindDialog takes and clears, so each call of setResultCallback
     * applies to one dialog at most.
     */
    public app.collection.view.ResultCallback bindResultCallback;

    @Override
    public void setResultCallback(app.collection.view.ResultCallback callback) {
        bindResultCallback = callback;
    }
    /**
     * Returned as is by checkPlayerLevel, and nothing in this class sets it.
     */
    public boolean playerLevelBlocked;
    public boolean cydeNexEnabled = true;
    public int privateOpenState;
    public boolean avatarYearTaken;
    public int avatarYear;
    public int tabState;

    @Override
    public boolean checkPlayerLevel() {
        return playerLevelBlocked;
    }

    @Override
    public boolean isCydeNexEnabled() {
        return cydeNexEnabled;
    }

    @Override
    public int getPrivateOpenState() {
        return privateOpenState;
    }

    @Override
    public void showBgSetting() {
        ServiceRegistry.getInstance().getRoomView().openProfileCardShop(-1, null);
    }

    /**
     * Stores both values, then posts bus event 56 through refreshUser so listeners can read them.
     */
    @Override
    public void updateAvatarYear(boolean taken, int yearNum) {
        avatarYearTaken = taken;
        avatarYear = yearNum;
        refreshUser();
    }

    /**
     * The reward routes map types 3 and 7 to the shop and pass task pages, type 4 to a skin, types
     * 5 and 9 to the goods dialog, and type 6 to openGame.
     */
    @Override
    public void openRewardType3() {
        openShop();
    }

    @Override
    public void openRewardType4(int rewardId) {
        openSkinById(rewardId);
    }

    @Override
    public void openRewardType5(int rewardId, String from) {
        showGoodsDialog(rewardId, from);
    }

    @Override
    public void openRewardType6(int rewardId, String from) {
        openGame(rewardId, from);
    }

    @Override
    public void openRewardType7() {
        openPassTask();
    }

    @Override
    public void openRewardType9(int rewardId, String from) {
        showGoodsDialog(rewardId, from);
    }

    /**
     * Only posts the -4 move event. Unlike the select methods, it clicks no game selector.
     */
    @Override
    public void openGame(int gameId, String from) {
        moveToPositionMinus4();
    }

    @Override
    public void setTabState(int state) {
        tabState = state;
    }

    @Override
    public void resetTabState() {
        tabState = 0;
    }
    /**
     * prepareNavigation sets shopNavigating and onShowShop clears it while setting shopShown.
     * onHideShop and setShopVisible change only shopShown.
     */
    public boolean shopShown;
    public boolean shopNavigating;
    public boolean watching;
    public boolean cashMatched;
    public boolean emptyLinkReported;
    public boolean couponEnabled = true;
    public int appType;
    public int shareDialogHeight;

    @Override
    public void showRecharge() {
        openShop();
    }

    @Override
    public void openPinOnTop() {
        openShop();
    }

    /**
     * Opens the page through the lobby view from SessionHub rather than through startPage.
     */
    @Override
    public void openRoomUpgrade(long roomId) {
        Bundle args = new Bundle();
        args.putLong("room_id", roomId);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(RoomUpgradeFragment.class, args);
    }

    /**
     * Opens the signed-in user's own nameplate page in edit mode with nameplate id 0, so the
     * nameplate switch check in openNameplateDetail still applies.
     */
    @Override
    public void openTitlePage() {
        openNameplateDetail(UserManager.getInstance().getBasicInfo().getIdx(), true, 0);
    }

    @Override
    public void onGoClick() {
        openShop();
    }

    @Override
    public void onEmptyGoClick() {
        openShop();
    }

    @Override
    public void handleEmptyLink() {
        emptyLinkReported = true;
    }

    @Override
    public void prepareNavigation() {
        shopNavigating = true;
    }

    @Override
    public void onShowShop() {
        shopShown = true;
        shopNavigating = false;
    }

    @Override
    public void onHideShop() {
        shopShown = false;
    }

    @Override
    public void setShopVisible(boolean visible) {
        shopShown = visible;
    }

    @Override
    public void setWatching(boolean watching) {
        this.watching = watching;
    }

    @Override
    public boolean isWatching() {
        return watching;
    }

    @Override
    public int getShareDialogHeight() {
        return shareDialogHeight;
    }

    /**
     * Passes false as the third argument. notifyRoomShared forwards here unchanged.
     */
    @Override
    public void sendRoomShare(long roomId, int shareType) {
        SessionHub.getInstance().getSettingsController().observeRoomText(roomId, shareType, false);
    }

    @Override
    public void notifyRoomShared(long roomId, int shareType) {
        sendRoomShare(roomId, shareType);
    }

    @Override
    public void onCashMatchSuccess() {
        cashMatched = true;
    }

    @Override
    public boolean isCouponEnabled() {
        return couponEnabled;
    }

    @Override
    public int getAppType() {
        return appType;
    }
    /**
     * The method below returns this live list itself, so callers that change it change the shared
     * list.
     */
    public final java.util.List<Integer> tabStateResetCodes = new java.util.ArrayList<>();

    @Override
    public java.util.List<Integer> tabStateResetCodes() {
        return tabStateResetCodes;
    }
}
