/*
 * Presenter for the rank screens: navigation methods open rank fragments or pages through the
 * object returned by ServiceRegistry's getPreferences, and lifecycle callbacks pass this instance
 * to the matching LifecycleHooks method. init sends two silent socket requests, one for segment
 * and one for global settlement results, and keeps their ids, which init and destroy use to remove
 * pending requests. Both response handlers act only when data arrived, a user is logged in and the
 * result list is non-empty. They then queue or show rank and reward dialogs on the current
 * activity.
 */
package rank;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import com.norrira.games.common.manager.DialogQueue;
import com.norrira.games.rank.AchievementRankFragment;
import com.norrira.games.rank.AllRankListFragment;
import com.norrira.games.rank.BillionRankFragment;
import com.norrira.games.rank.FriendRankFragment;
import com.norrira.games.rank.GlobalRankFragment;
import com.norrira.games.rank.RankFragment;
import com.norrira.games.rank.StarRankFragment;
import com.norrira.games.rank.UniqueIdRankFragment;
import com.norrira.games.rank.celebrity.CelebrityFragment;
import com.norrira.games.rank.celebrity.histroy.HistoryCelebrityDetailFragment;
import com.norrira.games.rank.dialog.SegRankDialog;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.protobuf.HallProtobuf.GlobalSettleRet;
import com.norrira.protobuf.HallProtobuf.GlobalSettleRetsRequest;
import com.norrira.protobuf.HallProtobuf.GlobalSettleRetsResponse;
import com.norrira.protobuf.HallProtobuf.ItemType;
import com.norrira.protobuf.HallProtobuf.SegSettleRetsRequest;
import com.norrira.protobuf.HallProtobuf.SegSettleRetsResponse;
import com.norrira.protobuf.HallProtobuf.SettleRet;
import com.norrira.protobuf.HallProtobuf.SettleReward;

import java.util.ArrayList;
import java.util.List;

import app.reward.dialog.HeadFrameDialogs;
import app.reward.dialog.SettleRewardDialogs;
import app.game.LifecycleHooks;
import app.game.ServiceRegistry;
import app.request.SocketManager;
import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;
import app.session.UserManager;
import app.util2.Logger2;
import event.MessageBus;
import navigation.ActivityNavigator;

public class RankPresenter implements ActivityNavigator {
    /**
     * Id returned by SocketManager for the pending segment settlement request; 0 means init has
     * not sent one yet.
     */
    public int segmentSettleId;
    /**
     * The same, for the global settlement request.
     */
    public int globalSettleId;
    @Override
    public void onResume() {
        LifecycleHooks.onResume(this);
    }

    @Override
    public void destroy() {
        // The ids are not reset, so a later init passes them to removeRequest again before
        // re-requesting.
        SocketManager.removeRequest(segmentSettleId);
        SocketManager.removeRequest(globalSettleId);
    }

    @Override
    public void init() {
        // Removes the requests from an earlier init before sending new ones, so repeated init
        // calls keep one id of each kind; a 0 id is skipped.
        if (segmentSettleId != 0) SocketManager.removeRequest(segmentSettleId);
        if (globalSettleId != 0) SocketManager.removeRequest(globalSettleId);
        // Each send returns the id stored for later removal.
        segmentSettleId = requestSegmentSettleList();
        globalSettleId = requestGlobalSettleList();
    }

    @Override
    public void showStarRank() {
        // Navigation goes through the object returned by getPreferences. These rank methods
        // navigate directly, except showAchievementRank and showUniqueIdRank, which clear earlier
        // instances first.
        ServiceRegistry.getInstance().getPreferences().navigateTo(StarRankFragment.class);
    }

    @Override
    public void onPause() {
        LifecycleHooks.onPause(this);
    }

    @Override
    public void requestSegmentSettle() {
        // Unlike requestSegmentSettleList, this request carries the user's Idx and the command as
        // parameters and uses send instead of sendSilently.
        int userId = UserManager.getInstance().getBasicInfo().getIdx();
        SocketManager.request(SegSettleRetsResponse.class)
                .setTargetClass(SegSettleRetsRequest.class)
                .setRetryCount(HallProtobuf.Command.SEG_SETTLE_LIST.getNumber())
                .putParam("Idx", userId)
                .putParam("Command", HallProtobuf.Command.SEG_SETTLE_LIST)
                .send(new ResponseHandler<SegSettleRetsResponse>() {
                    @Override
                    public void onResponse(DataProvider<SegSettleRetsResponse> p) {

                    }
                });
    }

    @Override
    public void showRankFragment() {
        ServiceRegistry.getInstance().getPreferences().navigateTo(RankFragment.class);
    }

    @Override
    public void showCelebrity() {
        // Opens the celebrity page without the reward preview flag.
        showCelebrityPage(false);
    }

    @Override
    public void requestGlobalSettle() {
        // Mirrors requestSegmentSettle for the global list, with the same Idx and Command
        // parameters, sent with send.
        int userId = UserManager.getInstance().getBasicInfo().getIdx();
        SocketManager.request(GlobalSettleRetsResponse.class)
                .setTargetClass(GlobalSettleRetsRequest.class)
                .setRetryCount(HallProtobuf.Command.GLOBAL_SETTLE_LIST.getNumber())
                .putParam("Idx", userId)
                .putParam("Command", HallProtobuf.Command.GLOBAL_SETTLE_LIST)
                .send(new ResponseHandler<GlobalSettleRetsResponse>() {
                    @Override
                    public void onResponse(DataProvider<GlobalSettleRetsResponse> p) {

                    }
                });
    }

    @Override
    public void showGlobalRank() {
        ServiceRegistry.getInstance().getPreferences().navigateTo(GlobalRankFragment.class);
    }

    @Override
    public void showSettleDialog(int headFrameId, int itemId, boolean isCanLive) {
        // Shows the dialog with no dismiss listener and no icon.
        showSettleDialogWithListener(headFrameId, itemId, isCanLive, null, false);
    }

    @Override
    public void showCelebrityPage(boolean isShowDialog) {
        Bundle bundle = new Bundle();
        // The flag goes into the page's bundle under this key, and startPage opens
        // CelebrityFragment with it.
        bundle.putBoolean("extra_is_show_reward_preview_dialog", isShowDialog);
        ServiceRegistry.getInstance().getPreferences().startPage(CelebrityFragment.class, bundle);
    }

    @Override
    public void onStart() {
        LifecycleHooks.onStart(this);
    }

    @Override
    public void onLogout() {
        LifecycleHooks.onLogout(this);
    }

    @Override
    public void showBillionRank() {
        ServiceRegistry.getInstance().getPreferences().navigateTo(BillionRankFragment.class);
    }

    @Override
    public void onCreate() {
        LifecycleHooks.onCreate(this);
    }

    @Override
    public void showSettleDialogWithListener(int headFrameId, int itemId, boolean isCanLive, DialogInterface.OnDismissListener listener, boolean isShowIcon) {
        // The reward dialog is anchored to the currently visible fragment and the activity. The
        // fourth argument is 0 here, where the global settlement path passes the settlement id.
        HeadFrameDialogs.showFrameReward(ServiceRegistry.getInstance().getPreferences().getVisibleFragment(), ServiceRegistry.getInstance().getPreferences().getActivity(), headFrameId, 0, itemId, isCanLive, listener, isShowIcon);
    }

    @Override
    public void showFriendRank() {
        ServiceRegistry.getInstance().getPreferences().navigateTo(FriendRankFragment.class);
    }

    @Override
    public void onDestroy() {
        LifecycleHooks.onDestroy(this);
    }

    @Override
    public void showAchievementRank() {
        // Earlier instances of the fragment are removed before navigating to it.
        ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(AchievementRankFragment.class);
        ServiceRegistry.getInstance().getPreferences().navigateTo(AchievementRankFragment.class);
    }

    @Override
    public void onRefresh() {
        LifecycleHooks.onRefresh(this);
    }

    @Override
    public void showSettleDialogNoListener(int headFrameId, int itemId) {
        // Same call as showSettleDialogWithListener(headFrameId, itemId, false, null, false).
        HeadFrameDialogs.showFrameReward(ServiceRegistry.getInstance().getPreferences().getVisibleFragment(), ServiceRegistry.getInstance().getPreferences().getActivity(), headFrameId, 0, itemId, false, null, false);
    }

    @Override
    public void showAllRankList() {
        ServiceRegistry.getInstance().getPreferences().navigateTo(AllRankListFragment.class);
    }

    /**
     * Sends the segment settlement request silently, without Idx or Command parameters, and
     * returns the request id that init stores. The handler turns each settlement entry into a
     * queued rank dialog plus a reward dialog.
     */
    public int requestSegmentSettleList() {
        Logger2.error("dev", "  段位分组榜结算结");
        return SocketManager.request(SegSettleRetsResponse.class)
                .setTargetClass(SegSettleRetsRequest.class)
                .setRetryCount(HallProtobuf.Command.SEG_SETTLE_LIST.getNumber())
                .sendSilently(new ResponseHandler<SegSettleRetsResponse>() {
                    @Override
                    public void onResponse(DataProvider<SegSettleRetsResponse> p) {
                        SegSettleRetsResponse result = p.getData();
                        // Responses that carry no data or arrive after logout show nothing.
                        if (result != null && UserManager.getInstance().isLoggedIn()) {
                            List<SettleRet> settleRetList = result.getSettleRetList();
                            if (settleRetList == null || settleRetList.isEmpty()) {
                                return;
                            }
                            // Message 56 is posted once per non-empty response, before any dialog
                            // is built.
                            MessageBus.post(56);

                            for (SettleRet settleRet : settleRetList) {
                                // The activity is read again for each entry.
                                Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
                                SegRankDialog dialog;
                                // The boolean is true only when the after segment id is larger:
                                // before 3 and after 5 gives true, while 5 to 5 or 5 to 3 gives
                                // false.
                                if (settleRet.getBeforeSegmentId() < settleRet.getAfterSegmentId()) {
                                    // getWinMoney comes from the response, so every entry's dialog
                                    // gets the same amount.
                                    dialog = new SegRankDialog(activity, true, settleRet.getBeforeSegmentId(), settleRet.getAfterSegmentId(),
                                            settleRet.getRank(), result.getWinMoney());
                                } else {
                                    dialog = new SegRankDialog(activity, false, settleRet.getBeforeSegmentId(), settleRet.getAfterSegmentId(),
                                            settleRet.getRank(), result.getWinMoney());
                                }
                                // The rank dialog is handed to DialogQueue with 5 rather than
                                // shown directly.
                                DialogQueue.getInstance().attachDialogCompletingOnDismiss(dialog, 5);

                                List<SettleReward> rewardList = settleRet.getSettleRewardList();
                                // Each entry's full reward list goes to showSettleReward with
                                // true. The global path passes false and filters props out first.
                                SettleRewardDialogs.showSettleReward(activity, settleRet.getId(), rewardList, true);
                            }
                        }
                    }
                });
    }

    /**
     * Sends the global settlement request silently and returns its id. For each settlement entry,
     * the handler splits the rewards into prop rewards shown one by one and the rest shown
     * together.
     */
    public int requestGlobalSettleList() {
        return SocketManager.request(GlobalSettleRetsResponse.class)
                .setTargetClass(GlobalSettleRetsRequest.class)
                .setRetryCount(HallProtobuf.Command.GLOBAL_SETTLE_LIST.getNumber())
                .sendSilently(new ResponseHandler<GlobalSettleRetsResponse>() {
                    @Override
                    public void onResponse(DataProvider<GlobalSettleRetsResponse> p) {
                        GlobalSettleRetsResponse response = p.getData();
                        if (response != null && UserManager.getInstance().isLoggedIn()) {
                            List<GlobalSettleRet> settleRetList = response.getSettleRetList();
                            if (settleRetList == null || settleRetList.isEmpty()) {
                                return;
                            }
                            // Read once for all entries, unlike in the segment handler.
                            Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
                            for (GlobalSettleRet settleRet : settleRetList) {
                                List<SettleReward> rewardList = settleRet.getSettleRewardList();
                                List<SettleReward> finalList = new ArrayList<>();
                                for (SettleReward settleReward : rewardList) {
                                    // 道具奖励单独弹出，其余奖励合并展示
                                    if (settleReward.getType() == ItemType.Prop) {
                                        // No fragment is passed here, only the activity.
                                        HeadFrameDialogs.showFrameReward(null, activity,
                                                settleReward.getId(), settleRet.getId(),
                                                0, false, null, false);
                                    } else {
                                        finalList.add(settleReward);
                                    }
                                }
                                SettleRewardDialogs.showSettleReward(activity, settleRet.getId(), finalList, false);
                            }
                        }
                    }
                });
    }

    @Override
    public void showHistoryCelebrity(int lastMonthActivityType, String title, int year, int weekOfMonth, int currentStatus) {
        Bundle bundle = new Bundle();
        bundle.putInt("activityType", lastMonthActivityType);
        bundle.putString("title", title != null ? title : "");
        bundle.putInt("year", year);
        bundle.putInt("rankType", weekOfMonth);
        bundle.putInt("activityConfigId", currentStatus);
        ServiceRegistry.getInstance().getPreferences().startPage(HistoryCelebrityDetailFragment.class, bundle);
    }

    @Override
    public void showUniqueIdRank() {
        // Like showAchievementRank, this removes earlier instances before navigating.
        ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(UniqueIdRankFragment.class);
        ServiceRegistry.getInstance().getPreferences().navigateTo(UniqueIdRankFragment.class);
    }

    @Override
    public void onConfigChange() {
        LifecycleHooks.onConfigChange(this);
    }

    @Override
    public void onUserLogin() {
        LifecycleHooks.onUserLogin(this);
    }

    /** Set by enableEntryClick; nothing turns it off yet. */
    public boolean entryClickable = true;
    /** The sign-in card reloads the day's info on message 139 unless this is cleared. */
    public boolean daySignCheck = true;

    @Override
    public boolean isEntryClickable() {
        // Returns the public flag as it stands; it starts true.
        return entryClickable;
    }

    @Override
    public void enableEntryClick() {
        entryClickable = true;
    }

    @Override
    public boolean needsDaySignCheck() {
        // The flag starts true, and no method in this class changes it.
        return daySignCheck;
    }
}
