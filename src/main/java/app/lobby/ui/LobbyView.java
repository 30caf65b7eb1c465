/*
 * Declares everything a lobby implementation must expose: methods working with fragments,
 * activities, dialogs, Bundles, Views, player data and opened card pack results. Because it
 * extends SessionListener, an implementation must also supply the ten lifecycle callbacks.
 * SessionHub.setLobbyView both stores the implementation and registers it for every dispatch. None
 * of the methods has a default body, so an implementing class must provide all of them.
 */
package app.lobby.ui;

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

import app.core.SessionListener;

import app.category.CategoryListener;

/**
 * Extending SessionListener is what lets SessionHub.setLobbyView pass this object to addListener
 * without a cast.
 */
public interface LobbyView extends SessionListener {
    void setSoundEnabled(boolean enabled);

    void refreshBalance();

    void openPage(int sender, Bundle mode);

    void registerListener(ResultCallback resultCallback);

    void showBadge(int count);

    void hideKeyboard();

    void showRoomInvite(int matchId, String matchType, int roomId, boolean isPublic, int expireSeconds);

    void scrollToTop();

    void reloadPage();

    View getContentView();

    boolean isVisible();

    void setTitleRes(int titleRes);

    void updateTabBar(boolean isFavorite, int tabIndex, boolean animate, int color);

    void showEmptyState();

    void setDismissListener(DialogInterface.OnDismissListener listener);

    void showErrorCode(int errorCode);

    boolean isStacked();

    Fragment getCurrentFragment2();

    void removeTab(int tabIndex);

    /**
     * Callers that compile against this method get a deprecation warning, but every implementation
     * must still provide it because the interface gives it no default body.
     */
    @Deprecated
    void dismissSpinner();

    int getAppVersion();

    boolean isWithinRange(int matchId, int value);

    void showLoading();

    /**
     * The raw Class parameter accepts any class object, so nothing at compile time limits callers
     * to Activity subclasses. navigateWithArgs, findFragment, hasPage, isShowing and isAttached
     * are raw in the same way.
     */
    void navigateTo(Class activityClass);

    void setBusy(boolean busy);

    boolean checkPermission(int requestCode, int resultCode, boolean data);

    void closeAll();

    boolean hasPendingRequest();

    void bindPlayer(Player player, boolean isActive);

    void clearSelection();

    void runForPlayer(Player player, Runnable action);

    void setTimestamp(long timestamp);

    void refreshList();

    DeviceType getDeviceType();

    String formatCount(int count);

    void setNickname(String nickname);

    AppConfig getAppConfig();

    boolean isLoggedIn();

    /**
     * The images argument is typed ArrayList rather than List, so callers must pass that concrete
     * type.
     */
    void showImagePreview(Fragment fragment, Player gameType, ArrayList<ImagePreviewBean> images, int position, View view, String animStyle);

    Activity getHostActivity();

    void restoreState(Bundle savedInstanceState);

    Fragment findFragment(Class cls);

    void navigateWithArgs(Class activityClass, Bundle extras);

    void setCallback(LobbyCallback callback);

    void setTabState(int state, int index, boolean queue);

    Fragment getTopFragment();

    void resetScroll();

    void setProgress(int percent);

    void showNetworkError();

    boolean isRefreshing();

    boolean hasNetwork();

    boolean isPaused();

    List<Fragment> getFragments();

    boolean isShowing(Class cls);

    void selectTab(int index);

    void clearCountdown();

    void animateTab(int tabIndex, boolean animate, int color);

    void hideToolbar();

    int getSelectedIndex();

    String getSummary();

    HwLogin getHwLogin(Activity activity);

    void showRetry();

    String getTitle();

    void showTimedMessage(String message, int type, long timeMs);

    void onDominoSelected();

    void attachSession();

    void registerSession();

    void unregisterSession();

    void resetSession();
    void restartSession();

    void updateSailfishHosts();

    boolean hasPage(Class cls);

    void pauseMusic();

    void setDelay(long delay);

    void finishAnimation();

    void showToast(int matchId, String version);

    void setColumnCount(int columnCount);

    <T extends Fragment & CategoryListener> void attachFragment(Class<T> fragmentClass, int containerId);

    void updateCountdown(int tabIndex, long durationMs, boolean animate);

    void clearBadge();

    void setOrientation(int orientation);

    boolean isAttached(Class cls);

    void resetState();

    void showProgress();

    int getColumnCount();

    Dialog getDialog();

    boolean isEmpty();

    void hideDialog();

    void requestFocus();

    String getSubtitle();

    void showRewardDialog(int winner, int score, int index, int count, String effect);

    boolean isFragmentVisible(Fragment fragment);

    HonorLogin getHonorLogin(Activity activity);

    void setMargin(int margin);

    void scrollDown();

    void showConfirmDialog(String content, int dispatchTouchEvent, long visibilityPercentages, boolean persistentId, DialogInterface.OnDismissListener dismissListener);

    void showCountdown(String message, int uiTypeCustomIcon, long iconLength, long timeSec);


    /**
     * Takes the same LobbyCallback type as setCallback, so a caller chooses between the two by
     * name alone.
     */
    void setResultCallback(LobbyCallback listener);

    boolean isTransitioning();

    void setAnimationDuration(long duration);

    Fragment getActiveFragment();

    void setStatusCode(int statusCode);

    void reconnect();

    void setInteractive(boolean interactive);

    int getPageCount();

    void showTutorial();

    void setButtonsEnabled(boolean softKeyboard, boolean closeAll);

    String getPageTitle();

    /**
     * onComplete is a Kotlin Function0<Unit>. Java callers supply it as a lambda returning
     * Unit.INSTANCE, and an implementation runs it with invoke().
     */
    void showPackResults(List<PackOpenResult> results, boolean animate, Function0<Unit> onComplete);

    boolean isOpening();

    void openUrl(String url);

    boolean isReady();

    boolean isLocked();

    String getCurrentTag();

    void showFullDialog(boolean content, boolean visibilityPercentages, String resultCode, int eventType, long shouldDelayOnChangeConfiguration, boolean responseToNonExistingModelEntities, DialogInterface.OnDismissListener dismissListener);

    boolean isFocused();

    Activity getActivity();

    void setSize(int current, int total);

    void resumeAnimations();

    void setLoading(boolean enterChatRoomTip, int count);

    boolean isLoaded();

    void reloadAll();

    void showTimedLabel(int idx, long roomId, String source);

    /**
     * Being varargs, this can be called with no classes, in which case the implementation receives
     * an empty array.
     */
    void clearStack(Class... eventTypes);

    Fragment getSecondaryFragment();

    int getItemCount();

    void collapse();

    void expand();

    void setDepth(int offset);

    void setHighlight(boolean selected);

    String getHint();

    void handleBack();

    void showOverlay();

    void hideOverlay();

    boolean isOverlayShown();

    boolean isExpanded();

    void refreshTheme();

    void saveState(Bundle scrollPosition);

    boolean isDirty();

    View getHeaderView();

    void setHeaderHeight(int inputHeight);

    void setRefreshEnabled(boolean enabled);

    void setHint(String text);

    void resetInput();

    boolean isInputValid();

    String getInputText();

    void setInputLimit(int limit);

    boolean isKeyboardOpen();

    void dismissKeyboard();

    void setRetryCount(int retryCount);

    Fragment getPendingFragment();

    void setAlpha(int alpha);

    void setTextSize(int size);

    boolean isLandscape();

    void resetLayout();

    Fragment getDetailFragment();

    void recycle();

    void setLastUpdate(long timestamp);

    int getScrollOffset();

    void restoreInstance(Bundle scrollPosition);

    View getFooterView();

    void hideFooter();

    void flashIndicator();

    boolean isFooterVisible();

    void saveInstance(Bundle uid);

    void setSelectedPosition(int position);

    void onRefreshFinished();

    /**
     * Takes the same int and Bundle as openPage, so callers choose between the two by name, not by
     * types.
     */
    void replacePage(int sender, Bundle mode);

    /**
     * Parallels showPackResults but takes HallProtobuf.CardPackOpenResult items instead of
     * PackOpenResult, with a Kotlin Function0 named button as its last argument.
     */
    void showCardResults(List<HallProtobuf.CardPackOpenResult> cards, boolean autoJump, Function0<Unit> button);

    Class getPageClass();

    /**
     * Brings the lobby (MainFragment) to the front: every page above it is closed.
     */
    void showLobby();

    void bringFragmentToFront(Class clz);

    Dialog getCurrentDialog();

    /**
     * A debuggable build: the events page then shows its URL test field.
     */
    boolean isTestMode();

    /**
     * Opens team creation with the mode, magic flag and stake; with forceCreate the stake of the
     * team creation already open is updated instead.
     */
    void openTeamCreate(boolean forceCreate, int gameId, boolean isTeam, int prizeId, boolean isTeam2);

    /**
     * Asks whether to leave the game room the user sits in: confirming leaves it and calls
     * onSuccess, cancelling calls onCancel.
     */
    void showExitGameDialog(ResultCallback callback);
    /** The events page's timed refresh ticked (every 5 s while the lobby shows). */
    void onRefreshTick();

    /** A rank page opened its rules (2 = the global rank rules). */
    void onRulesOpened(int page);

    /** Opens the event room from its lobby tile: the Rooms tab. */
    void openEventRoom();

    /** Creates the user's own voice room (the Rooms tab's "mine" page does the job). */
    void createRoom();
}
