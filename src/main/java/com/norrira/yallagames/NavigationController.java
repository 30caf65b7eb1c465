/*
 * Turns requests from other modules, made through the LobbyView interface, into screen changes
 * inside MainActivity, dialogs, MessageBus events and a few network calls. Most navigation
 * methods fill a Bundle and call navigateWithArgs or navigateTo. Those find MainActivity through
 * ActivityTracker on every call and quietly do nothing when it is not tracked. Beside routing, one
 * shared instance holds state for the rest of the app: server switches in appConfig, a position
 * code read by several boolean queries, security data that buildRiskJson serializes, and a pending
 * task that runs only once both appReady and langReady are set.
 */
package com.norrira.yallagames;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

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
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.dialog.WebDialog;
import com.norrira.games.common.entity.BaseResult;
import com.norrira.games.common.manager.DialogManager;
import com.norrira.games.common.manager.DialogQueue;
import com.norrira.games.common.manager.ProxyDomainManager;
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
import com.norrira.protobuf.HallProtobuf;
import com.norrira.yallagames.entity.AppIconConfigData;
import com.norrira.yallagames.login.LoginHomeFragment;
import com.norrira.yallagames.main.MainActivity;
import com.norrira.yallagames.main.MainFragment;
import com.norrira.yallagames.manage.AssetPackManager;
import com.norrira.yallagames.manage.ShumengIdManager;
import com.norrira.yallagames.manage.GameAssetPackDownloadManager;
import com.norrira.yallagames.manage.GameJoinManager;
import com.norrira.yallagames.manage.GoodsRecommendManager;
import com.norrira.yallagames.network.ApiService;
import com.norrira.yallagames.ui.accountcenter.AccountCenterFragment;
import com.norrira.games.common.dialog.ConfirmDialog;
import com.norrira.yallagames.ui.dialog.SelectGameRoomDialog;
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

import app.util2.JsonUtils;
import util.Logger;
import app.util2.ResourceUtils;
import app.game.ServiceRegistry;
import app.util2.LocaleUtils;
import app.util2.ServerTimeUtils;
import tracker.ActivityTracker;
import config.AppConfig2;
import app.util2.DeviceInfo2;
import event.MessageBus;

import tracking.ApiClient;
import tracking.CollectionPackKt;
import tracking.CollectionUtils2;
import analytics.SoundManager;
import tracking.ToastUtil;
import app.category.CategoryListener;
import app.core.SessionHub;
import app.core.SessionNotifier;
import app.calroto.FacebookFriendSync;
import app.lobby.ui.LobbyCallback;
import app.lobby.ui.LobbyView;
import app.lobby.ui.ResultCallback;
import app.login.HonorLoginHelper;
import app.login.HuaweiLoginHelper;
import app.player.ui.RemarkNameDialog;
import app.player.ui.UserInfoDialog;
import app.settings.dialog.PrivacySettingsDialog;
import app.session.UserManager;
import app.config.handler.AppIconConfigHandler;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All state lives in instance fields, so only callers that share the object from getInstance see
 * the same flags, appConfig, listeners and pending task.
 */
public class NavigationController implements LobbyView {
    /**
     * Written only by setProgress and compared with fixed negative codes by isPaused, isReady,
     * isLocked, isKeyboardOpen and isFooterVisible. It starts at zero, so all of those return
     * false until setProgress is first called.
     */
    public int position;
    public DeviceType deviceType;
    /**
     * The one UserInfoDialog opened by showRewardDialog. It is kept so that the next
     * showRewardDialog or hideDialog can dismiss it first; it is null when no dialog is tracked.
     */
    public UserInfoDialog currentDialog;
    /**
     * Both readiness flags are volatile, so a write made on one thread is seen by
     * notifyInitIfReady or setPendingTask running on another. The pending task runs only when both
     * are true.
     */
    public volatile boolean appReady;
    public volatile boolean langReady;

    /**
     * Holds at most one deferred task. setPendingTask replaces any earlier task that has not run,
     * and both run paths set it back to null after running it.
     */
    public Runnable pendingTask;
    public volatile boolean skinLoading;
    public boolean inputValid;
    public volatile boolean battleMode;
    public boolean navHidden;
    /**
     * Written by setHighlight and read back only through isSecCheckSet.
     */
    public boolean secCheckSet;
    /**
     * Raw JSON text stored by setGeeTestJson. buildRiskJson parses it into a nested object, so
     * malformed text makes that method fail into its catch block and return an empty string.
     */
    public String geeTestJson;
    /**
     * Advanced by buildRiskJson for every type except 1 and 10. It is never reset here, so it
     * keeps growing for the life of the instance.
     */
    public int reqCounter;
    public boolean flagC = false;
    public boolean flagB = false;
    public boolean flagA = false;

    /**
     * A copy-on-write list lets notifyListeners walk a snapshot while listeners add or remove
     * themselves, without a ConcurrentModificationException.
     */
    public List<Listener> taskListeners = new CopyOnWriteArrayList<>();
    /**
     * Null until setSecModel is called. getCurrentTag turns null into an empty string, while
     * getSecModel returns it as it is.
     */
    public volatile SecModel secModel;
    /**
     * Set only by setTimestamp2 and read by getTimestamp. The overload setTimestamp(long) does not
     * touch this field; it navigates to a skin screen instead.
     */
    public long lastTimestamp;
    /**
     * Serialized into the deviceInfo entry of buildRiskJson. Storing it through setSecCoreModel
     * also sets secReady.
     */
    public volatile SecCoreModel secCoreModel;

    public volatile boolean dialogOpen;

    public volatile boolean secReady;

    /**
     * Becomes true on the first setSecCoreModel call and nothing here sets it back, so it stays
     * true even if a null model is stored later.
     */
    public boolean isSecReady() {
        return secReady;
    }

    /**
     * Holder-class idiom: the JVM creates the instance when InstanceHolder is first initialized.
     * Class initialization guarantees that concurrent first callers all get the same object.
     */
    public static NavigationController getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public void dismissSpinner() {

    }

    @Override
    public void refreshBalance() {
        // Logs the user out. When login info exists, a loginOut request signed from the token and
        // a fresh timestamp is queued asynchronously. Both callbacks are empty, so the outcome is
        // not checked, and the local cleanup below runs at once without waiting for the response.
        LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        if (loginInfo != null) {
            String token = loginInfo.getToken();
            String timeStamp = ServerTimeUtils.currentServerTimeString();
            String signString = CodeUtil.sign(token, timeStamp);
            ApiService service = ApiClient.createService(ApiService.class);
            Call<BaseResult> call = service.loginOut(token, timeStamp, signString);
            call.enqueue(new Callback<BaseResult>() {
                @Override
                public void onResponse(Call<BaseResult> call, Response<BaseResult> response) {

                }

                @Override
                public void onFailure(Call<BaseResult> call, Throwable t) {

                }
            });
        }

        // Cleanup runs even when no login info exists, so calling this while logged out still
        // clears pending joins, the Facebook login session and stored user state.
        GameJoinManager.getInstance().clear();


        //退出facebook第三方登录
        LoginManager.getInstance().logOut();

        //清空用户信息
        UserManager.getInstance().clearLoginState();

    }

    @Override
    public void setSoundEnabled(boolean enabled) {

    }

    @Override
    public void openPage(int position, Bundle bundle) {
        // Position 0 is dropped before anything else happens, so no user page opens for it.
        if (position == 0) {
            return;
        }
        isAttached(UserInfoFragment.class);

        if (bundle == null) {
            bundle = new Bundle();
        }
        // The caller's bundle is changed in place. "idx" is written into it and overwrites any
        // value already under that key. For example, openPage(42, b) leaves b holding idx=42 after
        // the call.
        bundle.putInt("idx", position);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(UserInfoFragment.class, bundle);
    }

    @Override
    public void registerListener(final ResultCallback resultCallback) {
        // Passes the callback unchanged to the bind dialog of FacebookFriendSync.
        FacebookFriendSync.showBindDialog(resultCallback);
    }

    @Override
    public void showBadge(int id) {
        // Only the DOMINO id opens RoomCreateFragment, on whatever activity ActivityTracker
        // reports as top. Every other id, not just LUDO, opens PrivateLocalSwitchFragment with the
        // LUDO game id.
        if (id == GameTypeConstant.GameType.DOMINO.getId()) {
            Activity activity = ActivityTracker.getInstance().getTopActivity();
            RoomCreateFragment.launchWithoutInvite(activity, GameTypeConstant.GameType.DOMINO);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("gameId", GameTypeConstant.GameType.LUDO.getId());
            SessionHub.getInstance().getLobbyView().navigateWithArgs(PrivateLocalSwitchFragment.class, bundle);
        }
    }


    @Override
    public void hideKeyboard() {
        // Opens LoginHomeFragment with no arguments. showTutorial reaches this through the
        // SessionHub lobby view as its last step after logout.
        navigateTo(LoginHomeFragment.class);
    }

    @Override
    public void showRoomInvite(int capacity, String modeStr, int entryFee, boolean glow, int gameId) {
        // getMode can yield null for an unknown string, and both branches that use it then fall
        // back to the CLASSIC id. For example, an unmatched modeStr with a LUDO gameId puts
        // CLASSIC.getId() under "mode".
        final GameTypeConstant.LudoMode ludoMode = GameTypeConstant.LudoMode.getMode(modeStr);
        // Ludo opens the online match screen with player count, fee, glow and mode. Snake opens
        // its create screen with only count and fee, so glow and mode are dropped. Any other game
        // id skips the UI and starts matching through the room manager with the last argument
        // false.
        if (gameId == GameTypeConstant.GameType.LUDO.getId()) {
            Bundle bundle = new Bundle();
            bundle.putInt("num", capacity);
            bundle.putInt("money", entryFee);
            bundle.putBoolean("isMagic", glow);
            bundle.putInt("mode", ludoMode == null ? GameTypeConstant.LudoMode.CLASSIC.getId() : ludoMode.getId());
            navigateWithArgs(GameOnlineFragment.class, bundle);
        } else if (gameId == GameTypeConstant.GameType.SNAKE.getId()) {
            Bundle bundle = new Bundle();
            bundle.putInt("num", capacity);
            bundle.putInt("money", entryFee);
            navigateWithArgs(SnakeCreateFragment.class, bundle);
        } else {
            SessionHub.getInstance().getRoomManager().setGameRound(capacity, entryFee, ludoMode == null ? GameTypeConstant.LudoMode.CLASSIC.getId() : ludoMode.getId(), false);
        }
    }

    @Override
    public void scrollToTop() {
        navigateTo(JackarooSkinFragment.class);
    }


    @Override
    public void reloadPage() {
        MessageBus.post(143);
    }

    @Override
    public View getContentView() {
        // Returns the domino view only when MainFragment is in the stack and its battle fragment
        // is a BattleFragment. Otherwise it returns null, which callers must handle.
        Fragment detailFragment = getDetailFragment();
        if (detailFragment instanceof BattleFragment) {
            return ((BattleFragment) detailFragment).getDominoView();
        }
        return null;
    }

    @Override
    public boolean isVisible() {
        // Reads the stored "sound" preference and defaults to true when it has never been saved.
        // The cast expects the stored value to be a Boolean.
        return (Boolean) Sputils.getValue("sound", Boolean.TRUE);
    }

    @Override
    public void setTitleRes(final int titleRes) {
        currentGameId = titleRes;
    }

    /**
     * The game id the running game page last reported (setTitleRes).
     */
    public int currentGameId;


    @Override
    public void updateTabBar(boolean forceCreate, int gameId, boolean isTeam, int prizeId) {
        // Always uses the full openTeamCreate path with isFromHall false. setButtonsEnabled passes
        // its own flag in that slot instead.
        openTeamCreate(forceCreate, gameId, isTeam, prizeId, false);
    }

    @Override
    public void showEmptyState() {
        // Posts event 27 with payload -6. showLoading, closeAll, refreshList, resetLayout,
        // showOverlay and finishAnimation post the same event with -7, -5, -3, -4, -9 and -10, so
        // only the payload tells these calls apart.
        MessageBus.post(27, -6);
    }

    @Override
    public void setDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        // Shows a PrivacySettingsDialog on the lobby view's host activity. The listener is
        // attached only when it is non-null, and the dialog is shown either way.
        Dialog dialog = new PrivacySettingsDialog(SessionHub.getInstance().getLobbyView().getHostActivity());
        if (onDismissListener != null) {
            dialog.setOnDismissListener(onDismissListener);
        }
        dialog.show();
    }

    @Override
    public void showErrorCode(int type) {
        // Opens AccountCenterFragment with the tab under "defaultTabType". selectTab opens the
        // same fragment but uses the "pageEntryMode" key.
        Bundle bundle = new Bundle();
        bundle.putInt("defaultTabType", type);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(AccountCenterFragment.class, bundle);
    }

    @Override
    public boolean isStacked() {
        // True only when the current top fragment is a LiveRoomFragment or a subclass; false with
        // no host activity, because getTopFragment then returns null.
        if (getTopFragment() instanceof LiveRoomFragment) {
            return true;
        }
        return false;
    }

    @Override
    public Fragment getCurrentFragment2() {
        // Finds MainFragment anywhere in the activity, whether or not it is on top. It returns
        // null at once when MainActivity is not tracked.
        Activity activity = getHostActivity();
        if (activity == null) {
            return null;
        }
        return ((MainActivity) activity).findFragment(MainFragment.class);
    }

    @Override
    public void removeTab(int index) {
        // Opens MedalDetailFragment with the index stored under "account_key".
        SessionHub.getInstance().getLobbyView().isAttached(MedalDetailFragment.class);
        Bundle bundle = new Bundle();
        bundle.putInt("account_key", index);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(MedalDetailFragment.class, bundle);
    }

    @Override
    public void onPause() {
        // Hands this object to SessionNotifier. attachSession, registerSession, unregisterSession
        // and onUserLogin forward to it in the same way.
        SessionNotifier.notifyPause(this);
    }

    @Override
    public void onLogout() {
        SessionNotifier.notifyLogout(this);
    }

    @Override
    public void onStart() {
        SessionNotifier.notifyStart(this);
    }

    @Override
    public void onSave() {
        SessionNotifier.notifySave(this);
    }

    @Override
    public void onStop() {
        SessionNotifier.notifyStop(this);
    }

    @Override
    public void onResume() {
        // SessionHub.dispatchStop: ProxyDomainManager's host list has changed.
        updateSailfishHosts();
    }

    @Override
    public void onConfigChanged() {
        SessionNotifier.notifyConfigChanged(this);
    }

    @Override
    public void init() {
        // Applies the logged-in user's language id to LocaleUtils; it has no effect when there is no
        // login info.
        LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        if (loginInfo != null) {
            LocaleUtils.setLanguageIndex(loginInfo.getLanguageId());
        }
    }

    @Override
    public boolean isWithinRange(int id, int gameMode) {
        // Delegates to the game hub module; both ids go through unchanged.
        return LudoShareUnit.Companion.getGameHubModule().isGameVisible(id, gameMode);
    }

    @Override
    public void showLoading() {
        MessageBus.post(27, -7);
    }

    @Override
    public void navigateTo(Class clz) {
        // The host activity is looked up fresh on every call. When MainActivity is not tracked the
        // request is dropped, so navigating before the activity exists, or after it is gone, has
        // no effect.
        Activity activity = getHostActivity();
        if (activity == null) {
            return;
        }
        ((MainActivity) activity).showFragment(clz, null);

    }

    @Override
    public void setBusy(boolean loading) {
        // With loading true this takes openTeamCreate's force path, which updates the bet to 0.
        // With false it opens TeamCreateFragment with mode 0, isMagic false and money 0.
        updateTabBar(loading, 0, false, 0);
    }

    @Override
    public boolean checkPermission(int gameId, int roomId, boolean showToast) {
        // Inverts checkGameLimit: a limit check that reports false makes this return true, and one
        // that reports true makes it return false.
        return !LudoShareUnit.Companion.getGameHubModule().checkGameLimit(gameId, roomId, showToast);
    }

    @Override
    public void closeAll() {
        MessageBus.post(27, -5);
    }

    @Override
    public void showLobby() {
        Activity activity = getHostActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).removeFragmentsExcept(MainFragment.class);
        }
    }

    @Override
    public boolean hasPendingRequest() {

        // True only when the activity's current top fragment is MainFragment. This is stricter
        // than getCurrentFragment2, which finds MainFragment anywhere in the stack.
        Activity activity = getHostActivity();
        if (activity == null) {
            return false;
        }
        Fragment fragment = ((MainActivity) activity).getCurrentFragment();
        if (fragment instanceof MainFragment) {
            return true;
        }
        return false;

    }


    @Override
    public void bindPlayer(Player player, boolean bindTeam) {

        // With bindTeam true the player is invited through the room manager and no screen changes.
        // Otherwise the player is stored in the static TeamCreateFragment.selectedPlayer before
        // navigating, so it must be set before the screen opens. openTeamCreate's full path later
        // resets it to null.
        if (bindTeam) {
            SessionHub.getInstance().getRoomManager().invitePlayer(player);
        } else {
            TeamCreateFragment.selectedPlayer = player;
            navigateTo(TeamCreateFragment.class);
        }
    }

    @Override
    public void clearSelection() {
        Activity activity = getHostActivity();
        if (activity == null || !(activity instanceof MainActivity)) {
            return;
        }
        ((MainActivity) activity).clearSelection();
    }

    @Override
    public void runForPlayer(final Player player, final Runnable runnable) {
        // player must be non-null, because its idx and alias are read at once. When an edit is
        // saved, the new alias is written to the same Player object before the optional runnable
        // runs, so the runnable sees the updated alias.
        RemarkNameDialog dialog = new RemarkNameDialog(player.getIdx(), SessionHub.getInstance().getLobbyView().getHostActivity());
        dialog.setInitialAlias(player.getAlias());
        dialog.setAliasListener(new RemarkNameDialog.AliasListener() {
            @Override
            public void onAliasChanged(String newAlias) {
                player.setAlias(newAlias);
                if (runnable != null) {
                    runnable.run();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void setTimestamp(long id) {
        Bundle bundle = new Bundle();
        // Opens JackarooSkinFragment with the id under "skinId". setDelay, setAnimationDuration
        // and setLastUpdate use the same key for SkinFragment with showDetail, DominoSkinFragment
        // and plain SkinFragment.
        bundle.putLong("skinId", id);
        navigateWithArgs(JackarooSkinFragment.class, bundle);
    }

    @Override
    public void refreshList() {
        MessageBus.post(27, -3);
    }


    @Override
    public DeviceType getDeviceType() {
        return deviceType;
    }

    @Override
    public String formatCount(int count) {
        // Delegates to AppIconConfigHandler.getActivityAlias. getHint uses this to map the stored icon code
        // to a name.
        return AppIconConfigHandler.getActivityAlias(count);
    }

    @Override
    public void setNickname(String nickname) {
        // Shows the bind dialog with a tip made from the nickname and no callback.
        FacebookFriendSync.showBindDialogWithTip(null, nickname);
    }

    /**
     * Shared switch store. The setters near the end of the class write it, and several of them
     * also post an event after the write.
     */
    public AppConfig appConfig = new AppConfig();

    @Override
    public AppConfig getAppConfig() {
        // Builds a new AppConfig from the field on every call, so repeated calls return distinct
        // objects. Changes have to go through this class's setters, which write the field itself.
        return new AppConfig(appConfig);
    }

    @Override
    public boolean isLoggedIn() {

        // True only when all of these hold: the top fragment is a BaseFragment that allows
        // background music, GameNavigator does not block music, and no fragment in the
        // stack refuses it. For example, a music-allowing top fragment above a non-game
        // BaseFragment that disallows music gives false.
        if (SessionHub.getInstance().getLobbyView().getTopFragment() instanceof BaseFragment) {
            boolean musicPlay = ((BaseFragment) SessionHub.getInstance().getLobbyView().getTopFragment()).isCanPlayBgMusic();
            return musicPlay && !GameNavigator.getInstance().isMusicBlocked() && !hasNonBgMusicFragment();
        }

        return false;
    }


    @Override
    public void showImagePreview(Fragment fragment, Player player, ArrayList<ImagePreviewBean> previewBeans, int currentPosition, View thumbnailView, String transitionName) {
        // A null player opens nothing. is_self compares the player's idx with the self player's,
        // so UserManager must have a self player at this point.
        if (player == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("image_list", previewBeans);
        bundle.putInt("current_position", currentPosition);
        if (player.getIdx() == UserManager.getInstance().getSelfPlayer().getIdx()) {
            bundle.putBoolean("is_self", true);
        } else {
            bundle.putBoolean("is_self", false);
        }
        bundle.putParcelable("image_preview_player", player);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(ImagePreviewFragment.class, bundle);
    }


    @Override
    public int getAppVersion() {
        // Fixed integer that isDirty compares with the jackaroo minimum version from appConfig.
        return 1050302;
    }

    @Override
    public Activity getHostActivity() {
        // Almost every lookup and navigation method here starts from this result and treats null
        // as "do nothing" or "not found".
        return ActivityTracker.getInstance().getActivity(MainActivity.class);
    }

    @Override
    public void restoreState(final Bundle state) {
        // Passes the given bundle as the fragment's arguments. saveState does the same for
        // JackarooVipRoomFragment.
        SessionHub.getInstance().getLobbyView().navigateWithArgs(VipRoomFragment.class, state);
    }

    @Override
    public Fragment findFragment(Class clz) {
        Activity activity = getHostActivity();
        if (activity == null) {
            return null;
        }
        return ((MainActivity) activity).findFragment(clz);
    }

    @Override
    public void navigateWithArgs(Class clz, Bundle args) {

        Activity activity = getHostActivity();
        if (activity == null) {
            return;
        }
        ((MainActivity) activity).showFragment(clz, args);

    }

    @Override
    public void setCallback(LobbyCallback callback) {
        // Adds the callback to GameJoinManager; setResultCallback removes it, so the two calls
        // form a pair.
        GameJoinManager.getInstance().addCallback(callback);
    }

    @Override
    public void attachSession() {
        SessionNotifier.attach(this);
    }

    @Override
    public void setTabState(int gameType, int iconResId, boolean isAmazon) {

        // DOMINO opens RoomCreateFragment with the serializable game type and mode. Any other id
        // opens PrivateLocalSwitchFragment with the LUDO id, the mode, and isAmazon stored as
        // "isMagic".
        if (gameType == GameTypeConstant.GameType.DOMINO.getId()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("game_type", GameTypeConstant.GameType.DOMINO);
            bundle.putInt("mode", iconResId);
            SessionHub.getInstance().getLobbyView().navigateWithArgs(RoomCreateFragment.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("gameId", GameTypeConstant.GameType.LUDO.getId());
            bundle.putInt("mode", iconResId);
            bundle.putBoolean("isMagic", isAmazon);
            SessionHub.getInstance().getLobbyView().navigateWithArgs(PrivateLocalSwitchFragment.class, bundle);

        }


    }

    @Override
    public Fragment getTopFragment() {
        // Returns null both when no MainActivity is tracked and when the tracked activity is of
        // another type.
        Activity activity = getHostActivity();
        if (activity == null) {
            return null;
        }
        if (activity instanceof MainActivity) {
            return ((MainActivity) activity).getCurrentFragment();
        }
        return null;
    }


    @Override
    public void resetScroll() {
        Activity activity = getHostActivity();
        if (activity == null) {
            return;
        }
        ((MainActivity) activity).resetScroll();
    }


    @Override
    public void setProgress(int progress) {
        // The only writer of position. For example, setProgress(-3) makes isReady true, and
        // isPaused, isLocked, isKeyboardOpen and isFooterVisible false.
        position = progress;
    }

    @Override
    public void showNetworkError() {
        // Opens the Ludo private/local switch with gotoLocal true; showBadge and setTabState open
        // the same screen without that flag.
        Bundle bundle = new Bundle();
        bundle.putInt("gameId", GameTypeConstant.GameType.LUDO.getId());
        bundle.putBoolean("gotoLocal", true);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(PrivateLocalSwitchFragment.class, bundle);
    }

    @Override
    public boolean isRefreshing() {
        // True while MainFragment wants to intercept back presses, or while a ConfirmDialog
        // tracked by DialogManager is showing.
        return isLandscape() || isDialogShowing();
    }

    @Override
    public boolean hasNetwork() {
        // True only when SysMsgWebFragment is the top fragment.
        if (getTopFragment() instanceof SysMsgWebFragment) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isPaused() {
        Logger.i("luzhi", "当前位置 " + position);
        // Logs position on each call and is true only at -9.
        return position == -9;
    }

    @Override
    public List<Fragment> getFragments() {
        Activity activity = getHostActivity();
        if (activity == null) {
            // Returns an empty list rather than null, so callers can iterate without a null check.
            // The list from Collections.emptyList cannot be modified.
            return Collections.emptyList();
        }
        if (activity instanceof MainActivity) {
            return ((MainActivity) activity).getFragments();
        }
        return Collections.emptyList();
    }

    @Override
    public boolean isShowing(Class clz) {
        List<Fragment> fragments = getFragments();
        if (CollectionUtils.isEmpty(fragments)) {
            return false;
        }
        for (Fragment fragment : fragments) {
            // Matches exact classes only, so a subclass of clz is not counted. An empty or missing
            // fragment list gives false.
            if (fragment.getClass() == clz) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void selectTab(int mailboxMode) {
        Bundle args = new Bundle();
        args.putInt("pageEntryMode", mailboxMode);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(AccountCenterFragment.class, args);
    }

    @Override
    public void animateTab(int switchState, boolean isAddAvatarFrameState, int nameplatePosition) {
        // When nameplates are disabled in the shared config, the user gets a toast and nothing
        // opens. Otherwise the detail screen receives idx, nameplateId and canEdit taken from the
        // three arguments.
        if (!getInstance().getAppConfig().isNameplateEnable()) {
            ToastUtil.showShortRes(R.string.G_1470_0120);
            return;
        }
        SessionHub.getInstance().getLobbyView().isAttached(NameplateDetailFragment.class);
        Bundle bundle = new Bundle();
        bundle.putInt("idx", switchState);
        bundle.putInt("nameplateId", nameplatePosition);
        bundle.putBoolean("canEdit", isAddAvatarFrameState);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(NameplateDetailFragment.class, bundle);
    }

    @Override
    public void hideToolbar() {
        navigateTo(DominoSkinFragment.class);
    }

    @Override
    public int getSelectedIndex() {
        // Returns the language id that init and onRefreshFinished last applied through LocaleUtils.
        return LocaleUtils.getLanguageIndex();
    }

    @Override
    public HwLogin getHwLogin(Activity activity) {
        return new HuaweiLoginHelper(activity);
    }

    @Override
    public void showRetry() {
        // Posts event 139 only when ActivityEventManager holds an event; otherwise it shows a text
        // toast and posts nothing.
        boolean canStart = !ActivityEventManager.getInstance().getEvents().isEmpty();
        if (canStart) {
            MessageBus.post(139);
        } else {
            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1392_102));
        }
    }

    @Override
    public void registerSession() {
        SessionNotifier.register(this);
    }

    @Override
    public String getTitle() {
        return "1.5.3.0";
    }

    @Override
    public void onDominoSelected() {
        // Posts the layout reset event before clicking the battle screen's domino select, so the
        // reset is queued first. pauseMusic and scrollDown follow the same order for the jackaroo
        // and ludo selects.
        resetLayout();
        Fragment fragment = getDetailFragment();
        if (fragment instanceof BattleFragment) {
            ((BattleFragment) fragment).clickDominoSelect();
        }
    }

    @Override
    public boolean hasPage(Class cls) {
        // False when MainActivity is not tracked; otherwise the activity decides with hasFragment.
        Activity activity = getHostActivity();
        if (activity == null) {
            return false;
        }
        if (activity instanceof MainActivity) {
            return ((MainActivity) activity).hasFragment(cls);
        }
        return false;
    }

    @Override
    public void pauseMusic() {
        resetLayout();
        Fragment fragment = getDetailFragment();
        if (fragment instanceof BattleFragment) {
            ((BattleFragment) fragment).clickJackarooSelect();
        }
    }

    @Override
    public void setDelay(long id) {
        Bundle bundle = new Bundle();
        bundle.putLong("skinId", id);
        bundle.putBoolean("showDetail", true);
        navigateWithArgs(SkinFragment.class, bundle);
    }

    @Override
    public void finishAnimation() {
        MessageBus.post(27, -10);
    }

    @Override
    public void setColumnCount(int columnCount) {
        // Forwards the value to MainActivity.switchTab; it does nothing without a host activity.
        Activity activity = getHostActivity();
        if (activity == null) {
            return;
        }
        ((MainActivity) activity).switchTab(columnCount);
    }

    @Override
    public <T extends Fragment & CategoryListener> void attachFragment(Class<T> clz, int category) {
        Bundle args = new Bundle();
        args.putInt("category", category);
        navigateWithArgs(clz, args);
    }

    @Override
    public void updateCountdown(int idx, long roomId, boolean state) {
        // idx 0 is ignored. Otherwise UserInfoFragment opens marked as coming from a chat room,
        // with the room id, and with state stored as the admin flag.
        if (idx == 0) {
            return;
        }
        SessionHub.getInstance().getLobbyView().isAttached(UserInfoFragment.class);
        Bundle bundle = new Bundle();
        bundle.putInt("idx", idx);
        bundle.putLong("roomId", roomId);
        bundle.putBoolean("isFromChatRoom", true);
        bundle.putBoolean("isSuperOrPatrolAdmin", state);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(UserInfoFragment.class, bundle);

    }

    @Override
    public void clearBadge() {
        // Opens HelpCenterFragment through the SessionHub lobby view, not directly through this
        // object.
        SessionHub.getInstance().getLobbyView().navigateTo(HelpCenterFragment.class);
    }

    public boolean isSecCheckSet() {
        return secCheckSet;
    }

    @Override
    public void showToast(final int duration, String message) {
        // Forwards to GoodsRecommendManager.openShopOrHint with the third argument false and no fourth
        // argument.
        GoodsRecommendManager.getInstance().openShopOrHint(duration, message, false, null);
    }


    @Override
    public void setOrientation(int orientation) {
        // The argument becomes the reported user id, the logged-in user's idx becomes the
        // reporter, and the source is 1. The data is sent as JSON into the report web dialog.
        ReportData reportData = new ReportData();
        reportData.setBeReportedUserId(orientation);
        reportData.setReportUserId(UserManager.getInstance().getBasicInfo().getIdx());
        reportData.setSource(1);


        // AppConfig2.isRelease picks the release or the non-release report page; both add the same
        // report type query.
        String url = AppConfig2.isRelease
                ? "https://activity.example/front/ludoroomh5/reportCenter/dist/?reportType=1"
                : "https://fat-activity.example/front/ludoroomh5/reportCenter/disttest?reportType=1";
        WebDialog.openDataDialog(url, JsonUtils.toJson(reportData), WebDialog.WebType.GAME_REPORT);
    }

    @Override
    public boolean isAttached(Class clz) {
        Activity activity = getHostActivity();
        if (activity == null) {
            return false;
        }
        if (activity instanceof MainActivity) {
            return ((MainActivity) activity).isAttached(clz);
        }
        return false;
    }

    @Override
    public void resetState() {
        // Clears the SessionHub mailbox's cache; nothing else is reset.
        SessionHub.getInstance().getMailBox().clearCache();
    }


    @Override
    public void showProgress() {
        ActivityEventManager.getInstance().refreshDelayed(1500L);
    }

    @Override
    public int getColumnCount() {

        // Reads the stored icon config JSON. If it parses, its android code selects an icon
        // through AppIconConfigHandler.getIconRes, and a failed parse uses code 0. With nothing stored,
        // it returns the launcher icon. getHint reads the same key to pick a matching name.
        String json = (String) Sputils.getValue("app_icon_data_config", "");
        if (!TextUtils.isEmpty(json)) {
            AppIconConfigData data = JsonUtils.fromJson(json, AppIconConfigData.class);
            int flag = data != null ? data.getAndroidCode() : 0;

            return AppIconConfigHandler.getIconRes(flag);
        }
        return R.mipmap.ic_launcher;
    }

    @Override
    public Dialog getDialog() {
        return SelectGameRoomDialog.showIfNeeded(getHostActivity());
    }

    @Override
    public boolean isEmpty() {
        // Reads the stored "music" preference and defaults to true, like isVisible does for
        // "sound".
        return (Boolean) Sputils.getValue("music", Boolean.TRUE);
    }

    @Override
    public void hideDialog() {
        // Dismisses the tracked dialog if there is one and always clears the reference, so calling
        // it twice is harmless.
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        currentDialog = null;
    }

    @Override
    public void requestFocus() {
        // Clicks MainFragment's header button only when the lobby view finds a MainFragment;
        // otherwise it does nothing.
        final Fragment fragment = SessionHub.getInstance().getLobbyView().getCurrentFragment2();
        if (fragment instanceof MainFragment) {
            ((MainFragment) fragment).clickHeaderButton();
        }
    }

    @Override
    public String getSubtitle() {
        return DeviceInfo2.getDeviceId();
    }

    @Override
    public void showRewardDialog(int idx, int gameId, int roomId, int isLive, String roomName) {
        // Any dialog still tracked is dismissed before a new one replaces it, so at most one stays
        // referenced. The five arguments go, in order, to setGameId, setUserIdx,
        // setMuteStatus, setReportType and setChatSource.
        if (currentDialog != null) {
            currentDialog.dismiss();
        }
        currentDialog = new UserInfoDialog(NavigationController.this.getHostActivity());
        Fragment topFragment = SessionHub.getInstance().getLobbyView().getTopFragment();
        // The dialog is bound to the top fragment only when that fragment is a GameFragment.
        if (topFragment instanceof GameFragment) {
            currentDialog.setBindFragment(topFragment);
        }
        currentDialog.setGameId(idx);
        currentDialog.setUserIdx(gameId);
        currentDialog.setMuteStatus(roomId);
        currentDialog.setReportType(isLive);
        currentDialog.setChatSource(roomName);
        currentDialog.show();
    }

    @Override
    public boolean isFragmentVisible(Fragment fragment) {
        Activity activity = getHostActivity();
        if (activity == null) {
            return false;
        }
        if (activity instanceof MainActivity) {
            return ((MainActivity) activity).isFragmentVisible(fragment);
        }
        return false;
    }

    @Override
    public HonorLogin getHonorLogin(Activity activity) {
        return new HonorLoginHelper(activity);
    }

    @Override
    public void setMargin(int margin) {
        // Posts event 123 with the margin as its payload.
        MessageBus.post(123, margin);
    }

    public int getLikeCount() {
        return appConfig.getLikeCount();
    }

    @Override
    public void scrollDown() {
        resetLayout();
        Fragment fragment = getDetailFragment();
        if (fragment instanceof BattleFragment) {
            ((BattleFragment) fragment).clickLudoSelect();
        }
    }

    @Override
    public void showConfirmDialog(String message, int id, long result, boolean defered, DialogInterface.OnDismissListener dismissListener) {
        // The fourth argument is always -1L here. showCountdown puts its own timeSec in that slot
        // and is never deferred.
        GoodsRecommendManager.getInstance().showRecommendDialog(message, id, result, -1L, defered, dismissListener);
    }

    @Override
    public void showTimedMessage(String message, int id, long result) {
        // Shorthand for showConfirmDialog without deferral and without a dismiss listener.
        showConfirmDialog(message, id, result, false, null);
    }

    @Override
    public void setResultCallback(LobbyCallback callback) {
        GameJoinManager.getInstance().removeCallback(callback);
    }

    @Override
    public boolean isTransitioning() {
        // True for as long as the asset pack download manager runs on its fallback.
        return GameAssetPackDownloadManager.getInstance().isFallback();
    }

    @Override
    public void setAnimationDuration(long id) {
        Bundle bundle = new Bundle();
        bundle.putLong("skinId", id);
        navigateWithArgs(DominoSkinFragment.class, bundle);
    }

    @Override
    public Fragment getActiveFragment() {
        // Returns MainFragment's current child. It returns null when MainFragment is absent.
        Fragment currentFragment = getCurrentFragment2();
        if (currentFragment instanceof MainFragment) {
            return ((MainFragment) currentFragment).getCurrentChildFragment();
        }
        return null;
    }

    @Override
    public void setStatusCode(int colorId) {
        Activity activity = getHostActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setStatusBarColor(colorId);
        }
    }

    @Override
    public void reconnect() {
        new HeadFrameSelectDialog(SessionHub.getInstance().getLobbyView().getHostActivity()).open();
    }

    @Override
    public void setInteractive(boolean hidden) {
        // Stores the flag in navHidden and nothing else.
        navHidden = hidden;
    }

    @Override
    public int getPageCount() {
        return GameJoinManager.getInstance().getJoinCount();
    }

    @Override
    public void showTutorial() {
        // 请求接口清空登录状态
        LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        if (loginInfo != null) {
            String token = loginInfo.getToken();
            String timeStamp = ServerTimeUtils.currentServerTimeString();
            String signString = CodeUtil.sign(token, timeStamp);
            ApiService service = ApiClient.createService(ApiService.class);
            Call<BaseResult> call = service.loginOut(token, timeStamp, signString);
            call.enqueue(new Callback<BaseResult>() {
                @Override
                public void onResponse(Call<BaseResult> call, Response<BaseResult> response) {

                }

                @Override
                public void onFailure(Call<BaseResult> call, Throwable t) {

                }
            });
        }

        GameJoinManager.getInstance().clear();


        //退出facebook第三方登录
        LoginManager.getInstance().logOut();

        //清空用户信息
        UserManager.getInstance().logout();

        // Unlike refreshBalance, this ends at the login screen. It calls UserManager.logout rather
        // than clearLoginState and then reaches hideKeyboard through the lobby view.
        SessionHub.getInstance().getLobbyView().hideKeyboard();
    }

    @Override
    public void setButtonsEnabled(boolean forceCreate, boolean isTeam) {
        // Uses openTeamCreate with game id 0 and prize 0. isTeam goes into the isFromHall slot,
        // and the isMagic slot gets false.
        openTeamCreate(forceCreate, 0, false, 0, isTeam);
    }

    @Override
    public String getPageTitle() {
        return ShumengIdManager.getInstance().getShumengId();
    }

    @Override
    public void showPackResults(List<PackOpenResult> collectionBean, boolean second, Function0<Unit> onComplete) {

        // Opens the packs with the third argument false; showCardResults passes the same value
        // after converting its input.
        LudoPlatformImpl.INSTANCE.openCollectionPackets(collectionBean, second, false, onComplete);

    }

    @Override
    public boolean isOpening() {
        return false;
    }
    
    @Override
    public void openUrl(final String minTime) {
        Bundle args = new Bundle();
        args.putParcelable("friend", UserManager.getInstance().getSystemPlayer());
        args.putString("lastMsgId", minTime);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(SysMsgWebFragment.class, args);
    }


    @Override
    public boolean isReady() {
        Logger.i("luzhi", "当前位置 " + position);
        // True only when position is -3.
        return position == -3;
    }

    @Override
    public boolean isLocked() {
        Logger.i("luzhi", "当前位置 " + position);

        // True only when position is -10.
        return position == -10;
    }


    @Override
    public String getCurrentTag() {
        // Never returns null: the text form of secModel, or an empty string when it has not been
        // set.
        return secModel != null ? secModel.toString() : "";
    }

    @Override
    public void showFullDialog(boolean second, boolean defered, String id, int type, long noteId, boolean uiTypeText, DialogInterface.OnDismissListener dismissListener) {

        // Reorders the arguments for showFull, putting id first and then second, defered, type and
        // noteId. It inserts -1L before uiTypeText and the listener.
        GoodsRecommendManager.getInstance().showRecommendIfNeeded(id, second, defered, type, noteId, -1L, uiTypeText, dismissListener);

    }

    @Override
    public void showCountdown(String message, int uiTypeCustomIcon, long iconLength, long timeSec) {
        // timeSec fills the slot where showConfirmDialog passes -1L. It is never deferred and has
        // no dismiss listener.
        GoodsRecommendManager.getInstance().showRecommendDialog(message, uiTypeCustomIcon, iconLength, timeSec, false, null);
    }

    @Override
    public void clearCountdown() {
        FacebookFriendSync.setBindDialogShowing(false);
    }

    @Override
    public void hideOverlay() {
        Bundle bundle = new Bundle();
        // Opens RankFragment with position 1.
        bundle.putInt("position", 1);
        navigateWithArgs(RankFragment.class, bundle);
    }

    @Override
    public void showOverlay() {
        MessageBus.post(27, -9);
    }

    @Override
    public boolean isOverlayShown() {
        Fragment fragment = getTopFragment();
        // False for a null top fragment, SplashFragment or LoginHomeFragment; true for any other
        // top fragment. For example, with MainFragment on top it returns true.
        return !(fragment instanceof SplashFragment) && !(fragment instanceof LoginHomeFragment) && fragment != null;
    }

    @Override
    public boolean isFocused() {
        return false;
    }


    @Override
    public Activity getActivity() {
        // Asks ActivityTracker with GameFragment.class as the key, unlike getHostActivity, which
        // uses MainActivity.class.
        return ActivityTracker.getInstance().getActivity(GameFragment.class);
    }

    @Override
    public void setSize(int current, int total) {
        // Forwards the pair to AssetPackManager.update. setSelectedPosition calls it with total 0.
        AssetPackManager.getInstance().update(current, total);
    }

    @Override
    public void resumeAnimations() {
        // Stops sound effects with false; recycle resumes them.
        SoundManager.stopEffect(false);
    }

    @Override
    public void setLoading(boolean enterChatRoomTip, int count) {
        // The dialog is queued in DialogQueue with value 25 instead of being shown at once, so
        // it appears when that manager shows it.
        HeadFrameSelectDialog dialog = new HeadFrameSelectDialog(SessionHub.getInstance().getLobbyView().getHostActivity());
        dialog.setSignInfo(enterChatRoomTip, count);
        DialogQueue.getInstance().attachDialogCompletingOnDismiss(dialog, 25);
    }

    @Override
    public boolean isLoaded() {
        return GameJoinManager.getInstance().isJoining();
    }


    @Override
    public void reloadAll() {
        navigateWithArgs(AllRankListFragment.class, null);
    }

    @Override
    public void showTimedLabel(int idx, long roomId, String source) {
        // idx 0 is ignored. Unlike updateCountdown, this records the entry path under its own key
        // and sets no admin flag.
        if (idx == 0) {
            return;
        }
        SessionHub.getInstance().getLobbyView().isAttached(UserInfoFragment.class);
        Bundle bundle = new Bundle();
        bundle.putInt("idx", idx);
        bundle.putLong("roomId", roomId);
        bundle.putString("Key_UserInfoFragment_EnterPath", source);
        bundle.putBoolean("isFromChatRoom", true);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(UserInfoFragment.class, bundle);
    }

    @Override
    public void showCardResults(List<HallProtobuf.CardPackOpenResult> collectionBean, boolean isDeliver, Function0<Unit> callback) {
        // Converts the protobuf results to PackOpenResult first and then opens them like
        // showPackResults.
        List<PackOpenResult> results = CollectionPackKt.toPackOpenResults(collectionBean);
        LudoPlatformImpl.INSTANCE.openCollectionPackets(results, isDeliver, false, callback);
    }

    @Override
    public void clearStack(Class... clz) {
        Activity activity = getHostActivity();
        // Does nothing unless the host activity is a MainActivity; otherwise all the classes go to
        // its clearStack.
        if (activity == null || !(activity instanceof MainActivity)) {
            return;
        }
        ((MainActivity) activity).clearStack(clz);
    }

    @Override
    public Fragment getSecondaryFragment() {
        Activity activity = getHostActivity();
        if (activity == null) {
            return null;
        }
        // Finds VipRoomFragment anywhere in the activity; null when no MainActivity is tracked.
        return ((MainActivity) activity).findFragment(VipRoomFragment.class);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Shared helper used by onRefresh, resetSession and restartSession; each calls a different
     * method on it.
     */
    public OrnamentsFrameLoader actionHelper = new OrnamentsFrameLoader();

    @Override
    public void onRefresh() {
        actionHelper.onPause();
    }

    @Override
    public void resetSession() {
        actionHelper.onResume();
    }


    @Override
    public void collapse() {
        navigateTo(RLShopFragment.class);
    }


    @Override
    public void expand() {
        // When MainFragment is on top, its current child handles the music. Another BaseFragment
        // on top handles it itself. Any other top fragment, or none, does nothing.
        Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
        if (fragment instanceof MainFragment) {
            BaseFragment currentChildFragment = ((MainFragment) fragment).getCurrentChildFragment();
            if (currentChildFragment != null) {
                currentChildFragment.dealMusicPlay();
            }
        } else if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).dealMusicPlay();
        }

    }

    @Override
    public void setDepth(int category) {
        Bundle bundle = new Bundle();
        // Opens SkinFragment with a category rather than a skin id.
        bundle.putInt("category", category);
        navigateWithArgs(SkinFragment.class, bundle);
    }

    @Override
    public void setHighlight(boolean shouldHide) {
        // The only writer of secCheckSet.
        secCheckSet = shouldHide;
    }


    @Override
    public String getHint() {

        String json = (String) Sputils.getValue("app_icon_data_config", "");
        if (!TextUtils.isEmpty(json)) {
            AppIconConfigData data = JsonUtils.fromJson(json, AppIconConfigData.class);
            int flag = data != null ? data.getAndroidCode() : 0;

            // Maps the stored android code to a name through formatCount. A config that does not
            // parse uses code 0.
            return formatCount(flag);
        }
        // With no icon config stored, it returns the fixed main activity class name, matching
        // getColumnCount's fallback to the launcher icon.
        return "com.norrira.yallagames.main.MainActivity";
    }

    @Override
    public void handleBack() {
        MessageBus.post(117);
    }

    @Override
    public String getSummary() {
        // Returns a fixed package name string.
        return "com.android.vending";
    }

    @Override
    public boolean isExpanded() {
        // MainFragment on top is enough. Otherwise every fragment must be a GameFragment,
        // PermissionFragment, AccountCenterFragment or MainFragment, and a MainFragment must be
        // present. For example, [MainFragment, AccountCenterFragment] gives true, [MainFragment,
        // SkinFragment] gives false, and an empty list gives false.
        if (SessionHub.getInstance().getLobbyView().getTopFragment() instanceof MainFragment) {
            return true;
        } else {
            boolean clearPre = false;
            boolean hasMain = false;
            List<Fragment> fragments = SessionHub.getInstance().getLobbyView().getFragments();
            if (CollectionUtils2.isNotEmpty(fragments)) {
                for (Fragment fragment : fragments) {
                    // The loop stops at the first fragment outside the allowed set, so the result
                    // is false whether or not a MainFragment appears later.
                    if ((!(fragment instanceof GameFragment) && !(fragment instanceof PermissionFragment) && !(fragment instanceof AccountCenterFragment) && !(fragment instanceof MainFragment))) {
                        clearPre = true;
                        break;
                    }
                    if (fragment instanceof MainFragment) {
                        hasMain = true;
                    }
                }
                return !clearPre && hasMain;
            }
        }
        return false;
    }

    @Override
    public void refreshTheme() {
        // Shows the bind dialog with no callback.
        FacebookFriendSync.showBindDialog(null);
    }

    @Override
    public void saveState(Bundle state) {
        SessionHub.getInstance().getLobbyView().navigateWithArgs(JackarooVipRoomFragment.class, state);
    }

    @Override
    public boolean isDirty() {
        // Both conditions must hold. For example, with the switch on and a minimum of 1050000, the
        // fixed version from getAppVersion passes; with the switch off the result is always false.
        return appConfig.isJackarooSwitch() && getAppVersion() >= appConfig.getJackarooMinVersion();
    }

    @Override
    public View getHeaderView() {
        // Same lookup as getContentView, but returns the ludo view.
        Fragment fragment = getDetailFragment();
        if (fragment instanceof BattleFragment) {
            return ((BattleFragment) fragment).getLudoView();
        }
        return null;
    }

    @Override
    public void setHeaderHeight(int height) {
        // Starts the asset pack download with the value passed in; setAlpha passes its value to
        // cancelDelayed.
        GameAssetPackDownloadManager.getInstance().startDownloadScene(height);
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        Bundle bundle = new Bundle();
        // Opens RegressionHomeFragment with the flag under "needGuild".
        bundle.putBoolean("needGuild", enabled);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(RegressionHomeFragment.class, bundle);
    }


    @Override
    public void setHint(final String minTime) {
        Bundle args = new Bundle();
        args.putParcelable("friend", UserManager.getInstance().getSystemPlayer());
        args.putString("lastMsgId", minTime);
        args.putBoolean("show_event", true);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(SysMsgWebFragment.class, args);

    }


    @Override
    public void resetInput() {
        navigateTo(SkinFragment.class);
    }

    @Override
    public boolean isInputValid() {
        return inputValid;
    }

    @Override
    public String getInputText() {
        // Fixed key that updateSailfishHosts uses to look up the Sailfish instance.
        return "YOUR_SAILFISH_APP_ID";
    }


    @Override
    public void setInputLimit(int gameId) {
        // Jackaroo opens its VIP room directly. Ludo goes through restoreInstance, which picks a
        // VIP room by the open-tyr-ludo switch. Every other game id opens VipRoomFragment.
        Bundle bundle = new Bundle();
        bundle.putInt("gameId", gameId);
        if (gameId == GameTypeConstant.GameType.JACKAROO.getId()) {
            navigateWithArgs(JackarooVipRoomFragment.class, bundle);

        } else if (gameId == GameTypeConstant.GameType.LUDO.getId()) {
            restoreInstance(bundle);
        } else {
            navigateWithArgs(VipRoomFragment.class, bundle);
        }
    }

    @Override
    public boolean isKeyboardOpen() {
        Logger.i("luzhi", "当前位置 " + position);
        // True only when position is -4.
        return position == -4;
    }

    @Override
    public void dismissKeyboard() {
        // Opens PassTaskFragment through the SessionHub lobby view.
        SessionHub.getInstance().getLobbyView().navigateTo(PassTaskFragment.class);
    }

    @Override
    public void setRetryCount(int remaining) {
        SessionHub.getInstance().getLobbyView().isAttached(DiceDetailFragment.class);
        Bundle bundle = new Bundle();
        bundle.putInt("idx", remaining);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(DiceDetailFragment.class, bundle);
    }


    @Override
    public Fragment getPendingFragment() {
        Fragment fragment = getCurrentFragment2();
        if (fragment instanceof MainFragment) {
            // Returns MainFragment's events fragment, or null when MainFragment is absent.
            return ((MainFragment) fragment).getEventsFragment();
        }
        return null;
    }

    @Override
    public void setAlpha(int alpha) {
        GameAssetPackDownloadManager.getInstance().cancelDelayed(alpha);
    }

    @Override
    public void setTextSize(int sex) {
        new HeadFrameSelectDialog(SessionHub.getInstance().getLobbyView().getHostActivity()).openWithHeadId(sex);
    }

    @Override
    public boolean isLandscape() {
        Fragment fragment = getCurrentFragment2();
        if (fragment instanceof MainFragment) {
            return ((MainFragment) fragment).shouldInterceptBack();
        }
        return false;
    }

    @Override
    public void resetLayout() {
        MessageBus.post(27, -4);
    }

    @Override
    public void updateSailfishHosts() {
        // Proxy domain 5003 is used only when it is non-empty and starts with "http". The host
        // list then holds that one entry. Sailfish is updated only if an instance already exists
        // for the getInputText key; otherwise nothing changes.
        String hosts5003 = ProxyDomainManager.getInstance().getHostUrl(5003);
        if (!TextUtils.isEmpty(hosts5003) && hosts5003.startsWith("http")) {
            List<String> hosts = new ArrayList<>();
            hosts.add(hosts5003);
            Sailfish sailfish = Sailfish.INSTANCE;
            if (sailfish.getInstanceOrNull(getInputText()) != null) {
                sailfish.getInstanceOrNull(getInputText()).updateHosts(hosts);
            }
        }
    }

    @Override
    public Fragment getDetailFragment() {
        Fragment fragment = getCurrentFragment2();
        if (fragment instanceof MainFragment) {
            return ((MainFragment) fragment).getBattleFragment();
        }
        return null;
    }

    @Override
    public void recycle() {
        SoundManager.resumeEffect();

    }

    @Override
    public void setLastUpdate(long id) {
        Bundle bundle = new Bundle();
        bundle.putLong("skinId", id);
        navigateWithArgs(SkinFragment.class, bundle);
    }

    @Override
    public int getScrollOffset() {
        return 1;
    }

    @Override
    public void restoreInstance(final Bundle state) {
        if (getAppConfig().isOpenTyrLudoVip()) {
            SessionHub.getInstance().getLobbyView().navigateWithArgs(JackarooVipRoomFragment.class, state);
        } else {
            SessionHub.getInstance().getLobbyView().navigateWithArgs(VipRoomFragment.class, state);
        }
    }

    @Override
    public View getFooterView() {
        Fragment fragment = getDetailFragment();
        if (fragment instanceof BattleFragment) {
            // Same lookup as getContentView, but returns the jackaroo view.
            return ((BattleFragment) fragment).getJackarooView();
        }
        return null;
    }

    @Override
    public void hideFooter() {
        // Cancels the current game join through GameJoinManager.
        GameJoinManager.getInstance().cancelJoin();
    }

    @Override
    public void flashIndicator() {
        Activity activity = getHostActivity();
        if (activity == null || !(activity instanceof MainActivity)) {
            // Does nothing unless the host activity is a MainActivity.
            return;
        }
        ((MainActivity) activity).flashIndicator();
    }

    @Override
    public boolean isFooterVisible() {
        // True only when position is -5; unlike the other position checks, it logs nothing.
        return position == -5;
    }

    @Override
    public void saveInstance(Bundle outState) {
        navigateWithArgs(WebDialog.class, outState);
    }

    @Override
    public void setSelectedPosition(int position) {
        setSize(position, 0);
    }


    @Override
    public void onRefreshFinished() {

        // Room state is cleared before anything else, even on the early-return path below.
        SessionHub.getInstance().getRoomManager().setPlayerReady(false);

        LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
        Fragment fragment = findFragment(MainFragment.class);
        if (loginInfo != null) {
            int languageId = loginInfo.getLanguageId();
            // A differing, non-zero language id with no MainFragment yet switches the language,
            // posts event 9999 and returns without navigating. For example, current language 1 and
            // login language 2 with MainFragment absent takes this path; if MainFragment already
            // exists, it falls through to navigation.
            if (LocaleUtils.getLanguageIndex() != languageId && languageId != 0) {
                if (fragment == null) {
                    LocaleUtils.setLanguageIndex(languageId);
                    MessageBus.post(9999);
                    return;
                }
            }
        }

        // Reached when there is no login info, the languages match, the stored id is 0, or
        // MainFragment already exists.
        navigateTo(MainFragment.class);
    }

    @Override
    public void replacePage(int position, Bundle bundle) {
        if (position == 0) {
            return;
        }
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("idx", position);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(UserInfoFragment.class, bundle);
    }


    @Override
    public Class getPageClass() {
        Activity activity = getHostActivity();
        if (activity == null) {
            return null;
        }
        return ((MainActivity) activity).getCurrentFragmentClass();
    }


    @Override
    public void openTeamCreate(boolean forceCreate, int gameId, boolean isTeam, int prizeId, boolean isFromHall) {
        // The force path only updates the bet with prizeId and checks TeamCreateFragment; gameId,
        // isTeam and isFromHall are not used there. The other path maps gameId to "mode", isTeam to
        // "isMagic", prizeId to "money" and isFromHall to "isFromHall".
        if (forceCreate) {
            SessionHub.getInstance().getRoomManager().updateBet(prizeId);
            SessionHub.getInstance().getLobbyView().isAttached(TeamCreateFragment.class);
        } else {
            Bundle args = new Bundle();
            args.putInt("mode", gameId);
            args.putBoolean("isMagic", isTeam);
            args.putInt("money", prizeId);
            args.putBoolean("isFromHall", isFromHall);
            // Clears any player that bindPlayer stored, so the screen opened here starts with no
            // selected player.
            TeamCreateFragment.selectedPlayer = null;
            navigateWithArgs(TeamCreateFragment.class, args);
            SessionHub.getInstance().getLobbyView().isAttached(BlackNightDisposeFragment.class);
        }

    }

    @Override
    public void restartSession() {
        // Releases the loader and then clears it, always in that order.
        actionHelper.release();
        actionHelper.clear();
    }


    @Override
    public void unregisterSession() {
        SessionNotifier.unregister(this);
    }

    @Override
    public void onUserLogin() {
        SessionNotifier.notifyUserLogin(this);
    }


    public void removeListener(final Listener listener) {
        // Removes by equals; a listener that is not registered is left alone.
        if (taskListeners.contains(listener)) {
            taskListeners.remove(listener);
        }
    }

    public void addListener(Listener listener) {
        // The contains check skips duplicates, so each listener is notified at most once per
        // notifyListeners call.
        if (!taskListeners.contains(listener)) {
            taskListeners.add(listener);
        }
    }

    public void notifyListeners() {
        // Listeners stay registered after being notified, so every later call notifies them again.
        // Each onReady runs on the caller's thread.
        if (!taskListeners.isEmpty()) {
            for (Listener listener : taskListeners) {
                listener.onReady();
            }
        }
    }

    public String buildRiskJson(int type) {
        JSONObject object = new JSONObject();
        try {
            // With no core model the value is null, and org.json's put then removes the key, so
            // deviceInfo is left out rather than sent as null.
            object.put("deviceInfo", secCoreModel == null ? null : JsonUtils.toJson(secCoreModel));
            object.put("digitalId", ShumengIdManager.getInstance().getShumengId());
            // types 1 and 10 always send a fixed request count
            if (type == 1 || type == 10) {
                object.put("reqTime", 2);
            } else {
                // Pre-increment: the first call of another type sends 1 and the next sends 2.
                // Calls of type 1 or 10 do not advance the counter.
                object.put("reqTime", ++reqCounter);
            }
            if (!TextUtils.isEmpty(geeTestJson)) {
                // Sent as a nested object, not a string. Any JSON error here or above lands in the
                // catch block.
                object.put("geeTestVerify", new JSONObject(geeTestJson));
            }
            Logger.log("风险结果。。" + object.toString());
            return object.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned after any exception, so callers get an empty string instead of partial JSON.
        return "";
    }


    public boolean isDialogShowing() {
        // Only a ConfirmDialog that DialogManager can find and that is currently showing counts.
        Dialog dialog = DialogManager.getInstance().findShownDialog(ConfirmDialog.class);
        return dialog != null && dialog.isShowing();
    }

    public SecModel getSecModel() {
        return secModel;
    }


    public void setMatchSwitch(int matchSwitch) {
        appConfig.setMatchSwitch(matchSwitch);
    }

    public void setAliOssSwitch(int aliOssSwitch) {
        appConfig.setAliOssSwitch(aliOssSwitch);
    }

    public void setConnectGateWay(boolean connectGateWay) {
        appConfig.setConnectGateWay(connectGateWay);
    }

    public void setAppsFlyerReportEnable(boolean appsFlyerReportEnable) {
        appConfig.setAppsFlyerReportEnable(appsFlyerReportEnable);
    }

    public void setNewFriendSwitch(boolean newFriendSwitch) {
        appConfig.setNewFriendSwitch(newFriendSwitch);
    }

    public void setLangReady(boolean langReady) {
        this.langReady = langReady;
    }

    public void setLikeCount(int messageCount) {
        appConfig.setLikeCount(messageCount);
    }

    public void setJackarooSwitch(int jackarooSwitch) {
        // Only 1 turns the switch on; 0, 2 or any other value turns it off. The event is posted
        // after the write, so its handlers read the new value.
        this.appConfig.setJackarooSwitch(jackarooSwitch == 1);
        MessageBus.post(174);
    }

    public void setPrivateChatGiftStat(boolean privateChatGiftStat) {
        appConfig.setPrivateChatGiftStat(privateChatGiftStat);
    }

    public void setOpenJackarooVipRoom(boolean openJackarooVipRoom) {
        // The event is posted after the config write; setOpenTyrLudoVip does the same with event
        // 192.
        appConfig.setOpenJackarooVipRoom(openJackarooVipRoom);
        MessageBus.post(191);
    }

    public void setOpenTyrLudoVip(boolean openTyrLudoVip) {
        appConfig.setOpenTyrLudoVip(openTyrLudoVip);
        MessageBus.post(192);
    }

    public void setLikeMinLevel(int likeMinLevel) {
        appConfig.setLikeMinLevel(likeMinLevel);
    }

    public int getLikeMinLevel() {
        return appConfig.getLikeMinLevel();
    }

    public void setNameplateEnable(boolean nameplateEnable) {
        appConfig.setNameplateEnable(nameplateEnable);
    }

    public boolean isFlagC() {
        return flagC;
    }

    public void setFlagC(boolean flagC) {
        this.flagC = flagC;
    }

    public boolean isFlagB() {
        return flagB;
    }

    public void setFlagB(boolean flagB) {
        this.flagB = flagB;
    }

    public boolean isDialogOpen() {
        return dialogOpen;
    }

    public void setDialogOpen(boolean dialogOpen) {
        this.dialogOpen = dialogOpen;
    }

    public void setSameSkinBuySwitch(boolean sameSkinBuySwitch) {
        appConfig.setSameSkinBuySwitch(sameSkinBuySwitch);
    }

    public void setPushSwitch(boolean pushSwitch) {
        appConfig.setPushSwitch(pushSwitch);
    }

    public void setPrivateMicMaxSeconds(long privateMicMaxSeconds) {
        appConfig.setPrivateMicMaxSeconds(privateMicMaxSeconds);
    }

    public void setGeeTestJson(String geeTestJson) {
        this.geeTestJson = geeTestJson;
    }

    public void setRoyalAlbumLimit(Map<String, Object> map) {
        appConfig.setRoyalAlbumLimit(map);
    }

    public Map<String, Object> getRoyalAlbumLimit() {
        return appConfig.getRoyalAlbumLimit();
    }

    public long getTimestamp() {
        return lastTimestamp;
    }

    public void setSkinLoading(boolean skinLoading) {
        this.skinLoading = skinLoading;
    }


    public void setSecCoreModel(SecCoreModel secCoreModel) {
        // Marks security data ready even when the model passed in is null.
        this.secCoreModel = secCoreModel;
        secReady = true;
    }

    public void setSecModel(final SecModel secModel) {
        this.secModel = secModel;
    }

    public void setInputValid(boolean validInput) {
        inputValid = validInput;
    }


    public void setBattleMode(boolean battleMode) {
        this.battleMode = battleMode;
    }

    public void setShowDicePrivacySwitch(boolean showDicePrivacySwitch) {
        appConfig.setShowDicePrivacySwitch(showDicePrivacySwitch);
    }

    public boolean isBattleMode() {
        return battleMode;
    }

    public void setTimestamp2(long timeStamp) {
        lastTimestamp = timeStamp;
    }

    /**
     * GameFragment instances are exempt, and fragments that are not BaseFragment are ignored. For
     * example, a stack of [GameFragment that disallows music, MainFragment] gives false, while
     * adding a non-game BaseFragment that disallows music gives true.
     */
    public final boolean hasNonBgMusicFragment() {
        List<Fragment> fragments = getFragments();
        if (CollectionUtils.isEmpty(fragments)) {
            return false;
        }
        for (Fragment fragment : fragments) {
            if (fragment instanceof BaseFragment) {
                if (!((BaseFragment) fragment).isCanPlayBgMusic() && !(fragment instanceof GameFragment)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setSvgaReleaseSwitch(boolean svgaReleaseSwitch) {
        appConfig.setSvgaReleaseSwitch(svgaReleaseSwitch);
    }


    public synchronized void notifyInitIfReady() {
        if (appReady && langReady) {
            Logger.i("luzhi", "app游戏均已经初始化完成");
            // If the task throws, the line that clears it is skipped, so it stays pending and a
            // later call runs it again.
            if (pendingTask != null) {
                pendingTask.run();
                // Cleared after running so later calls do not repeat it. Callers must invoke this
                // method after setting the flags, because setAppReady and setLangReady only store
                // them.
                pendingTask = null;
            }
        }
    }

    public void setAppReady(boolean appReady) {
        // Stores the flag only. A waiting task runs on the next notifyInitIfReady or
        // setPendingTask call that finds both flags set.
        this.appReady = appReady;
    }

    public synchronized void setPendingTask(Runnable task) {
        // Replaces any task still waiting. For example, setPendingTask(t) while langReady is false
        // just stores t; after setLangReady(true), calling notifyInitIfReady runs t once.
        pendingTask = task;
        // run right away once both app and game init are done
        if (appReady && langReady) {
            Logger.i("luzhi", "已经初始化完成");
            if (pendingTask != null) {
                pendingTask.run();
                pendingTask = null;
            }
        }
    }

    public void setWhatsAppOpen(boolean isWhatsAppOpen) {
        appConfig.setWhatsAppOpen(isWhatsAppOpen);
    }


    public NavigationController() {
    }

    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Holds the single instance that getInstance returns; it is created when this class is first
     * touched.
     */
    public static class InstanceHolder {
        public static NavigationController instance = new NavigationController();
    }


    /**
     * Callback for notifyListeners. It is called synchronously and has no arguments, so
     * implementers must read any state they need from the controller.
     */
    public interface Listener {
        void onReady();
    }

    /**
     * Keeps one page of the class, the one on top of the stack: older pages of it below are
     * dropped.
     */
    @Override
    public void bringFragmentToFront(Class clz) {
        Activity activity = getHostActivity();
        if (!(activity instanceof MainActivity)) {
            return;
        }
        MainActivity mainActivity = (MainActivity) activity;
        Fragment top = mainActivity.findFragment(clz);
        List<Fragment> older = new ArrayList<>();
        for (Fragment fragment : mainActivity.getFragments()) {
            if (fragment.getClass() == clz && fragment != top) {
                older.add(fragment);
            }
        }
        if (!older.isEmpty()) {
            mainActivity.removeFragments(older);
        }
    }

    /**
     * The dialog shown last among those DialogManager tracks as on screen; null when none is.
     */
    @Override
    public Dialog getCurrentDialog() {
        List<ManagedDialog> shown = DialogManager.getInstance().shownDialogs;
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    /**
     * A debug build: pages then offer their test inputs (the events page its test URL).
     */
    @Override
    public boolean isTestMode() {
        return AppConfig2.isDebug;
    }

    @Override
    public void showExitGameDialog(final ResultCallback callback) {
        ConfirmDialog dialog = new ConfirmDialog(getHostActivity(), new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                ServiceRegistry.getInstance().getGameRoomView().exitRoom(null);
                callback.onSuccess();
            }
        });
        dialog.setOnCancelListener(new android.content.DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(android.content.DialogInterface d) {
                callback.onCancel();
            }
        });
        dialog.setContent(ResourceUtils.getString(R.string.ask_quit_game)).show();
    }
    public int refreshTicks;
    public int rulesPage;

    @Override
    public void onRefreshTick() {
        refreshTicks++;
    }

    @Override
    public void onRulesOpened(int page) {
        rulesPage = page;
    }

    @Override
    public void openEventRoom() {
        ServiceRegistry.getInstance().getPreferences().moveToPositionMinus9();
    }

    @Override
    public void createRoom() {
        ServiceRegistry.getInstance().getPreferences().moveToPositionMinus9();
        Fragment main = findFragment(MainFragment.class);
        if (main == null) {
            return;
        }
        for (Fragment page : main.getChildFragmentManager().getFragments()) {
            if (page instanceof com.norrira.ludochat.ui.frag.RoomFragment) {
                for (Fragment child : page.getChildFragmentManager().getFragments()) {
                    if (child instanceof com.norrira.ludochat.ui.frag.MyFragment) {
                        ((com.norrira.ludochat.ui.frag.MyFragment) child).createRoom();
                        return;
                    }
                }
            }
        }
    }
}
