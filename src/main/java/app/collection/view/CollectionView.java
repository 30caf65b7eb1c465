package app.collection.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norrira.collectionbook.proto.PackOpenResult;
import com.norrira.games.service.entity.AppConfig;
import com.norrira.games.service.entity.DeviceType;
import com.norrira.games.service.entity.HonorLogin;
import com.norrira.games.service.entity.HwLogin;
import com.norrira.games.service.entity.ImagePreviewBean;
import com.norrira.games.service.entity.Player;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.game.LifecycleListener;
import category.CategoryListener;

/**
 * The hall's services for the other parts (GameNavigator implements it, ServiceRegistry hands it
 * out). No method has a default body, so adding one here forces a change in every implementer.
 */
public interface CollectionView extends LifecycleListener {

    void onMatchStart();

    void logout();

    void setLoadingVisible(boolean visible);

    void openUserInfo(int idx, Bundle args);

    void openPrivateRoom(int gameType);

    void openLoginHome();

    void startOnlineMatch(int num, String modeName, int money, boolean isMagic, int gameId);

    void updateConfigFlag(int value);

    void openJackarooSkin();

    void sendRefreshEvent();

    View getDominoView();

    boolean isSoundOn();

    void moveToPositionMinus6();

    void openTeamCreate(boolean inTeam, int mode, boolean isMagic, int money);

    void showPrivacySettings(DialogInterface.OnDismissListener onDismissListener);

    void openAccountCenterTab(int tabType);

    boolean isInLiveRoom();

    Fragment getMainFragment();

    void openMedalDetail(int idx);

    int getAppVersion();

    boolean isGameVisible(int matchId, int assetId);

    void navigateTo(Class cls);

    boolean isGameAllowed(int flag, int index, boolean isBoos);

    void moveToPositionMinus5();

    boolean isMainFragmentCurrent();

    void updatePlayer(Player player, boolean inTeam);

    void showWaiting();

    void openTeamCreateDefault(boolean inTeam);

    void editRemarkName(Player player, Runnable runnable);

    void moveToPositionMinus3();

    DeviceType getDeviceType();

    String getActivityAlias(int index);

    void showBindDialog(String source);

    AppConfig getAppConfig();

    boolean canPlayBgMusic();

    void openJackarooSkinById(long skinId);

    Activity getActivity();

    void openImagePreview(Fragment fragment, Player friendInfo, ArrayList<ImagePreviewBean> list, int indexInAll, View view, String loadingUrl);

    void openVipRoomPage(Bundle args);

    void addConnectListener(LoginCallback listener);

    void startPage(Class clazz, Bundle bundle);

    int getClientType();

    Fragment findFragment(Class cls);

    Fragment getVisibleFragment();

    void resetDesignWidth();

    void setCurrentPosition(int position);

    void openLocalGame();

    boolean isGuideOrDialogShowing();

    boolean isInSysMsg();

    Class getLastFragmentClass();

    boolean isAtPositionMinus9();

    boolean isPageOpen(Class clss);

    List<Fragment> getFragments();

    void openAccountCenter(int entryMode);

    void openDominoSkin();

    void openNameplateDetail(int idx, boolean canEdit, int nameplateId);

    void moveToPositionMinus7();

    boolean hasRegisteredFragment(Class cls);

    void openEvents();

    HwLogin getHwLogin(Activity activity);

    String getVersionName();

    void selectLudo();

    int getLanguageIndex();

    void selectDomino();

    void showUserInfo(int i, Bundle bundle);

    void openSkinDetail(long skinId);

    void moveToPositionMinus10();

    <T extends Fragment & CategoryListener> void openCategoryPage(Class<T> clazz, int category);

    void showGoodsDialog(int i, String s);

    void openChatRoomUserInfo(int idx, long roomId, boolean isSuperOrPatrolAdmin);

    void openHelpCenter();

    boolean removeFragmentsOf(Class clazz);

    void setDesignWidth(int width);

    void reportUser(int userId);

    void refreshGateway();

    void refreshEventsDelayed();

    int getAppIconRes();

    void dismissUserInfoDialog();

    void showCurrentFragmentTip();

    String getDeviceInfo();

    void showUserInfoDialog(int gameId, int userIdx, int muteStatus, int reportType, String chatSource);

    boolean removeFragment(Fragment fragment);

    HonorLogin getHonorLogin(Activity activity);

    boolean isMusicOn();

    void selectJackaroo();

    /**
     * The trailing parameters (goodsId, type, delay, force, dismissListener) match
     * showRecommendDialogWithOptions, so keep the two orders aligned.
     */
    void showRecommendDialog(String goodsId, int type, long delay, boolean force, DialogInterface.OnDismissListener dismissListener);

    void showRecommendDialogSimple(String goodsId, int type, long delay);

    boolean isAssetPackAvailable();

    void applyOrientation(int orientation);

    Fragment getCurrentPage();

    void openDominoSkinById(long skinId);

    void sendUpdateEvent();

    void setPendingDialog(boolean b);

    /** Marks a login started from a login button or the settings' account switch. */
    void setLoginPending(boolean pending);

    /** The game engine the app runs: 1 Laya, 2 Cocos (EngineManager.createEngine's types). */
    int getEngineType();

    int getConnectState();

    void resumeOrnaments();

    void showHeadFrameDialog();

    String getShumengId();

    /**
     * onClosed is a Kotlin Function0, so a Java lambda passed here must return Unit.INSTANCE.
     */
    void showPackResults(List<PackOpenResult> results, boolean auto10Mode, Function0<Unit> onComplete);

    boolean isPackOpening();

    void setLoginCallback(LoginCallback listener);

    void openSysMsgWeb(String msgId);

    void tryRemoveOtherFragments();

    boolean isAtPositionMinus10();

    boolean isAtPositionMinus3();

    String getSecModelString();

    boolean isAtPositionMinus5();

    void showRecommendDialogWithTime(String goodsId, int type, long delay, long taskDelay);

    void dismissBindDialog();

    boolean isPastLogin();

    /**
     * Shares its trailing parameter order with showRecommendDialog.
     */
    void showRecommendDialogWithOptions(boolean first, boolean second, String goodsId, int type, long delay, boolean force, DialogInterface.OnDismissListener dismissListener);

    void moveToPositionMinus9();

    boolean isRefreshing();

    Activity getGameActivity();

    void syncCommonConfig(int btnId, int index);

    void openRegressionHome(boolean needGuide);

    void pauseMusic();

    void showHeadFrameDialogQueued(boolean isHall, int appId);

    boolean isConnected();

    void openAllRankList();

    void removeConnectListener(LoginCallback listener);

    void openChatRoomUserInfoWithPath(int idx, long roomId, String enterPath);

    /**
     * As with showPackResults, a Java caller's onClosed must return Unit.INSTANCE.
     */
    void showCardPackResults(List<HallProtobuf.CardPackOpenResult> list, boolean b, Function0<Unit> function0);

    void removeFragmentsExcept(Class... cls);

    Fragment getVipRoomFragment();

    int getChannelType();

    /**
     * Whether the event with this id is in the event list and within its show window.
     */
    boolean isActivityValid(long activityId);

    void openSkinById(long skinId);

    void pauseOrnaments();

    void openWebDialog(Bundle args);

    void openSkinCategory(int category);

    void setPrivateChatFlag(boolean privateChatFlag);

    boolean isMainPageOnTop();

    String getStorePackage();

    void reconnect();

    void openPassTask();

    void releaseOrnaments();

    void openJackarooVipRoom(Bundle bundle);

    void scheduleAssetDownload(int gameId);

    View getJackarooView();

    void openSkin();

    void openSysMsgWebEvent(String msgId);

    boolean isFirstTime();

    void openVipRoomByGame(int gameId);

    void openDiceDetail(int idx);

    boolean isAtPositionMinus4();

    void startAssetDownload(int gameId);

    Fragment getEventsFragment();

    boolean isGuideOrRankShowing();

    void showHeadFrameDialogFor(int frameId);

    void goToMain();

    void moveToPositionMinus4();

    Fragment getBattleFragment();

    void stopMusic();

    void dealMusicPlay();

    void openCreateRoom(int gameId, int mode, boolean isMagic);

    void openVipRoom(Bundle args);

    boolean isJackarooEnabled();

    String getAppIconAlias();

    void postIconEvent(int appIconData);

    Dialog getGameRoomDialog();

    void openTeamCreateFromHall(boolean inTeam, boolean fromHall);

    void syncConfig(int btnId);

    View getLudoView();

    void openRank();

    String getAppId();

    void logoutToLogin();

    void updateApmHosts();

    void openShop();

    void clearLoginCallback();

    void registerHooks();

    boolean isProxyEnabled();

    String getSailfishAppId();

    void setMusicEnabled(boolean enabled);

    String getChannelPackage();

    String getChannelName();

    int getGiftDownloadMode();

    String getMainActivityName();

    boolean isOffline();

    void setStartupImgState(int state);
    /**
     * For the H5 pages (WebBridge): the settings, whether cash games are open to this user, and
     * the tip shown when the account may not share or chat.
     */
    void openSettings();
    boolean isCashGameEnabled();
    void showRestrictedTip();

    boolean hasBoundAccount();

    boolean isPrivateRoom();

    void closeCurrent();

    boolean isNetworkConnected();

    void dismissAll();
    /**
     * The invite code the user copied (the clipboard's text), for the H5 pages (WebDialog).
     */
    String getClipboardCode();

    boolean isForeground();

    void postToast(String message);

    void openRoomPage();

    void refreshUser();

    /**
     * True while the game page is the visible page (the in-game volume keys apply then).
     */
    boolean isAnimating();

    /**
     * The game page has its callback: the work that waits for the game runs once the app is ready too.
     */
    void onGameLoaded();

    /**
     * Opens the shop on its membership (VIP) goods, coin type 3.
     */
    void openVipPage();

    /**
     * The login options mode: 1 offers the Twitter login button on the login home; any other value
     * hides it and its "recent" tag.
     */
    int getLoginMode();

    /**
     * Set by the login home: after the next login the hall is entered straight on.
     */
    void setAutoEnter(boolean autoEnter);

    /**
     * Remembers the main-page tab code to open on the next entry to the hall.
     */
    void setDefaultTab(int tab);

    /**
     * The one matching flag: true while a match (team or quick) is being looked for.
     */
    void setMatching(boolean matching);

    boolean isMatching();

    /**
     * Opens the shop; a non-zero tab is the id of the shop entry to open at once.
     */
    void openTab(int tab);

    /**
     * A logged-out user asked for something that needs an account: the login home is shown.
     */
    void showLoginGuide();

    /**
     * Ends the floating room-hook state after its close button left the room.
     */
    void stopHook();

    /**
     * The hall login was refused for this account (forbidden, banned or wrong package); cleared by
     * the next successful login.
     */
    void setRestricted(boolean restricted);

    boolean isRestricted();

    /**
     * A logout is under way (set before its teardown runs); cleared by the next successful login.
     */
    void setLoggingOut(boolean loggingOut);

    boolean isLoggingOut();

    /**
     * An invite can't be taken while the user sits in a voice room: the user is told so.
     */
    void handleInviteBlocked();

    /**
     * Held for the next bind dialog: told when that dialog succeeds or is cancelled.
     */
    void setResultCallback(ResultCallback callback);
    /** True while the player's level check blocks an app-icon switch. */
    boolean checkPlayerLevel();

    /** Online rewards are on; when off the reward dialog is skipped. */
    boolean isCydeNexEnabled();

    /** The Domino private-room switch state; 2 opens the local/online switch page. */
    int getPrivateOpenState();

    /** Opens the profile background setting from the own profile's menu. */
    void showBgSetting();

    /** The sign-in avatar of the given year was taken (true) and is shown as the user's. */
    void updateAvatarYear(boolean taken, int yearNum);

    /** The super-privilege reward pages of the royal treasure, by reward type. */
    void openRewardType3();

    void openRewardType4(int rewardId);

    void openRewardType5(int rewardId, String from);

    void openRewardType6(int rewardId, String from);

    void openRewardType7();

    void openRewardType9(int rewardId, String from);

    /** Opens the game of the given id from a reward or shop entry. */
    void openGame(int gameId, String from);

    /** The Rooms tab's regress-reward state: 1 while a reward is pending, 0 once closed. */
    void setTabState(int state);

    void resetTabState();
    /** Opens the recharge page (after a "not enough diamonds" answer). */
    void showRecharge();

    /** Opens the room pin-on-top shop entry. */
    void openPinOnTop();

    /** Opens the room-upgrade screen of the given room (asked for by the room description page). */
    default void openRoomUpgrade(long roomId) {}

    /** Opens the title page (reward type 12). */
    void openTitlePage();

    /** The gift wall's "go" buttons: open the gift shop. */
    void onGoClick();

    void onEmptyGoClick();

    /** A system-message page reported an empty link of type 2. */
    void handleEmptyLink();

    /** The shop opens one of its pages next. */
    void prepareNavigation();

    /** The shop page shows / is gone. */
    void onShowShop();

    void onHideShop();

    void setShopVisible(boolean visible);

    /** A watch request of a game starts. */
    void setWatching(boolean watching);

    boolean isWatching();

    /** The room share sheet's content height; 0 or less lets the sheet use its own. */
    int getShareDialogHeight();

    /** Reports a room share of the given type (the share report, no password wanted). */
    void sendRoomShare(long roomId, int shareType);

    void notifyRoomShared(long roomId, int shareType);

    /** A cash match was found. */
    void onCashMatchSuccess();

    /** Coupons may be applied to payments. */
    boolean isCouponEnabled();

    /** The app type of this build (8 = the special VIP one). */
    int getAppType();
    /** The event-48 codes that reset the Rooms tab's state. */
    java.util.List<Integer> tabStateResetCodes();
}
