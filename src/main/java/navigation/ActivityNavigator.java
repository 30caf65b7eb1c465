package navigation;

import android.content.DialogInterface;

import app.game.LifecycleListener;
import app.game.ServiceRegistry;

/**
 * The rank screens and settle results, as ServiceRegistry hands them out.
 */
public interface ActivityNavigator extends LifecycleListener {
    void destroy();

    void requestSegmentSettle();

    void requestGlobalSettle();

    void showStarRank();

    void showRankFragment();

    void showCelebrity();

    void showGlobalRank();

    void showSettleDialog(int headFrameId, int itemId, boolean isCanLive);

    void showCelebrityPage(boolean isShowDialog);

    void showBillionRank();

    void showSettleDialogWithListener(int headFrameId, int itemId, boolean isCanLive, DialogInterface.OnDismissListener listener, boolean isShowIcon);

    void showFriendRank();

    void showAchievementRank();

    void showSettleDialogNoListener(int headFrameId, int itemId);

    void showAllRankList();

    void showHistoryCelebrity(int lastMonthActivityType, String title, int year, int weekOfMonth, int currentStatus);

    void showUniqueIdRank();

    /** Whether the event entry cards (sign-in, event room) take a click now. */
    boolean isEntryClickable();

    /** Lets the event entry cards take clicks again. */
    void enableEntryClick();

    /** Whether the sign-in card reloads the day's sign-in info before it opens (message 139). */
    boolean needsDaySignCheck();

    /** The sign-in card's shown state, shared by the navigators. */
    final class EntryState {
        static boolean fullRewardShown;
    }

    /** All 28 sign-ins are taken: the full reward is shown. */
    default void showFullSignInReward() {
        EntryState.fullRewardShown = true;
    }

    /** The month's sign-in avatar of the given year is the reward shown. */
    default void showAvatarReward(boolean taken, int yearNum) {
        ServiceRegistry.getInstance().getPreferences().updateAvatarYear(taken, yearNum);
    }

    /** Opens the event room of a lobby tile: the Rooms tab. */
    default void openEventRoom() {
        ServiceRegistry.getInstance().getPreferences().moveToPositionMinus9();
    }
}
