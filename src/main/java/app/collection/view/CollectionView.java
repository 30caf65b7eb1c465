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
 * The view contract for collection screens. No method has a default body, so adding one here
 * forces a change in every implementer.
 */
public interface CollectionView extends LifecycleListener {

    /**
     * Callers get a deprecation warning, but implementers must still provide it.
     */
    @Deprecated
    void showLegacyDialog();

    void hideContent();

    void setClickable(boolean enabled);

    void openPage(int pageType, Bundle arguments);

    void setCurrentTab(int tabIndex);

    void notifyDataChanged();

    void showPackOpenDialog(int amount,String packName,int packPrice,boolean isGold,int packType);

    void setColumns(int columnCount);

    void handleBack();

    void hideDialog();

    View getContentView();

    boolean hasData();

    void finishLoading();

    void updateGoldState(boolean isGold,int goldChange,boolean isPropsChange,int propsChange);

    void showDialogWithDismiss(DialogInterface.OnDismissListener callback);

    void setCount(int totalCount);

    boolean isLoading();

    Fragment getCurrentPage();

    void setPageSize(int pageSize);

    int getAppVersion();

    boolean checkRange(int startOffset,int endOffset);

    void navigateTo(Class activityClass);

    boolean checkPermission(int permission,int fromType,boolean forceDelete);

    void onEmpty();

    boolean isTop();

    void updatePlayer(Player player,boolean isSmallCard);

    void resetState();

    void setVisible(boolean visible);

    void invitePlayer(Player player, Runnable callback);

    void onRetry();

    DeviceType getDeviceType();

    String getStringRes(int resId);

    void showError(String message);

    AppConfig getAppConfig();

    boolean isActive();

    void setStartTime(long startTime);

    Activity getHostActivity();

    void openImagePreview(Fragment fragment,Player player,ArrayList<ImagePreviewBean> previews,int gridItemGap,View cardShare,String url);

    void saveState(Bundle outState);

    void addLoginListener(LoginCallback loginCallback);

    void startPage(Class pageClass,Bundle arguments);

    int getPageCount();

    Fragment findFragment(Class fragmentClass);

    Fragment getCurrentTabFragment();

    void onPageReady();

    void scrollToPosition(int position);

    void reloadPage();

    boolean isDisplayed();

    boolean canScroll();

    Class getCurrentPageClass();

    boolean isReady();

    boolean isPageOpen(Class pageClass);

    List<Fragment> getFragments();

    void setProgress(int progress);

    void showCelebrate();

    void updateItem(int position,boolean isSelected,int newCount);

    void dismissAll();

    boolean isShowing(Class pageClass);

    void hideEmpty();

    HwLogin getHwLogin(Activity activity);

    String getUserName();

    void closeAll();

    int getLevel();

    void playSound();

    void openPageWithArgs(int pageType,Bundle arguments);

    void setDuration(long duration);

    void resetScroll();

    <T extends Fragment & CategoryListener> void addFragment(Class<T> pageClass, int containerId);

    void showInfo(int type,String description);

    void updateTimer(int time,long updateRate,boolean forceUpdate);

    void closePage();

    boolean isPageVisible(Class pageClass);

    void showErrorCode(int errorCode);

    void setHeaderHeight(int height);

    void refreshList();

    void showNextPage();

    int getSelectedCount();

    void hideHeader();

    void clearSelection();

    String getTitle();

    void showRewardDialog(int amount,int index,int stage,int currentStage,String value);

    boolean isFragmentVisible(Fragment fragment);

    HonorLogin getHonorLogin(Activity activity);

    boolean isExpanded();

    void updateBadge();

    /**
     * The trailing parameters (title, source, timeout, requestName, callback) match
     * showAdvancedDialog, so keep the two orders aligned.
     */
    void showConfirmDialog(String title, int source, long timeout, boolean requestName, DialogInterface.OnDismissListener callback);

    void showProgressMessage(String message,int source,long timeout);

    boolean canLoadMore();

    void setMode(int index);

    Fragment getSecondaryFragment();

    void setUserId(long userId);

    void showNoNetwork();

    void setEnabledAll(boolean enabled);

    int getPosition();

    void clearData();

    void refresh();

    String getHint();

    /**
     * onClosed is a Kotlin Function0, so a Java lambda passed here must return Unit.INSTANCE.
     */
    void showPackResults(List<PackOpenResult> results,boolean success,Function0<Unit> onClosed);

    boolean isPackOpening();

    void setResultCallback(ResultCallback resultCallback);

    void setTag(String tag);

    void scrollToTop();

    boolean isRefreshing();

    boolean isAnimating();

    String getSubtitle();

    boolean isFirstTime();

    void showSchedule(String startTime,int inviteId,long createTime,long scheduleTime);

    void refreshData();

    boolean isChecked();

    /**
     * Shares its trailing parameter order with showConfirmDialog.
     */
    void showAdvancedDialog(boolean showBalance,boolean autoAdvance,String title,int source,long timeout,boolean requestName,DialogInterface.OnDismissListener callback);

    void showProgress();

    boolean isSelected();

    Activity getActivity();

    void moveItem(int fromPosition,int toPosition);

    void setRefreshing(boolean refreshing);

    void showWaiting();

    void setSortOrder(boolean sortOrder,int footerId);

    boolean isPlaying();

    void onRefresh();

    void setLoginListener(LoginCallback loginCallback);

    void reportEvent(int type,long id,String message);

    /**
     * As with showPackResults, a Java caller's onClosed must return Unit.INSTANCE.
     */
    void showCardPackResults(List<HallProtobuf.CardPackOpenResult> resultList,boolean success,Function0<Unit> onClosed);

    void hidePages(Class... pageClasses);

    Fragment getVisibleFragment();

    int getTabCount();

    void updateTime(long time);

    void showEmptyView();

    void restoreState(Bundle savedState);

    void setIcon(int resId);

    void setLoadingVisible(boolean visible);

    boolean isEnabled();

    String getDescription();

    void showRetry();

    void showTips();

    void onLoadFailed();

    void showSharePanel(Bundle arguments);

    void setState(int state);

    View getRootView();

    void showEmptyHint();

    void setName(String name);

    boolean isInitialized();

    void setOffset(int offset);

    void setSelectedIndex(int position);

    boolean isNetworkAvailable();

    void setTabIndex(int index);

    Fragment getPrimaryFragment();

    boolean isEmptyState();

    void showMessage(int itemId);

    void clearCache();

    void unbind();

    Fragment getCurrentFragment();

    void hideSharePanel();

    void finishPage();

    void showGridItem(int columnIndex,int position,boolean isVisible);

    void bindArgs(Bundle inArguments);

    boolean isVisibleToUser();

    String getTag();

    void setIndex(int position);

    Dialog getDialog();

    void setButtonsEnabled(boolean allEnabled,boolean continueEnabled);

    void showErrorDialog(int errorCode);

    View getDecor();

    void dismissLoading();

    String getPageName();
}
