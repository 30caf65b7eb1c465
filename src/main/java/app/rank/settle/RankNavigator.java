/*
 * Connects the lobby's rank-related dialog callbacks to concrete actions. Most callbacks either
 * open a rank page through the lobby view held by SessionHub or forward this instance to
 * SessionNotifier as a lifecycle event. Others start ActivityEntry, or send settle-list requests
 * whose responses are ignored. The settle flow needs init to be called first: init enqueues the
 * segment and global settle requests and keeps their ids in the two public fields, and destroy
 * cancels them. When each response arrives, it is turned into upgrade and reward dialogs for every
 * settle result it carries.
 */
package app.rank.settle;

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

import java.util.ArrayList;
import java.util.List;

import util.Logger;

import request.ProtoRequest;
import response.ResponseCallback;
import response.ProtoResponse;
import event.MessageBus;

import app.reward.dialog.SettleRewardDialogs;

import app.core.SessionNotifier;

import app.dialog.DialogController;

import app.session.UserManager;

import app.core.SessionHub;

import app.reward.dialog.HeadFrameDialogs;

public class RankNavigator implements DialogController {
    // ids of the pending settle requests, cancelled on init and destroy
    public int globalSettleRequestId;
    /**
     * Both ids come from enqueue. init treats 0 as "nothing to cancel", and each init overwrites
     * them with the ids of the new requests.
     */
    public int segSettleRequestId;

    @Override
    public void onPause() {
        // The lifecycle hooks here and below only forward this instance to the matching
        // SessionNotifier dispatch method and keep no state of their own.
        SessionNotifier.notifyPause(this);
    }

    @Override
    public void destroy() {
        // Cancels whichever requests init last enqueued. The fields are not reset afterwards, so a
        // later init will pass these same ids to cancel again.
        ProtoRequest.cancel(segSettleRequestId);
        ProtoRequest.cancel(globalSettleRequestId);
    }

    @Override
    public void init() {
        // The previous request is cancelled before its id is overwritten; otherwise it would stay
        // in flight with no stored id, and destroy could no longer cancel it.
        if (segSettleRequestId != 0) {
            ProtoRequest.cancel(segSettleRequestId);
        }
        if (globalSettleRequestId != 0) {
            ProtoRequest.cancel(globalSettleRequestId);
        }
        // The segment request is enqueued before the global one. Each call returns the id that
        // destroy and the next init cancel.
        segSettleRequestId = requestSegSettle();
        globalSettleRequestId = requestGlobalSettle();
    }

    @Override
    public void hideDialogContent() {
        // Despite its name, this only opens the star rank page in the lobby view.
        SessionHub.getInstance().getLobbyView().navigateTo(StarRankFragment.class);
    }

    @Override
    public void showDialogHeader() {
        SessionHub.getInstance().getLobbyView().navigateTo(RankFragment.class);
    }

    @Override
    public void closeDialog() {
        // Sends SEG_SETTLE_LIST with the current user's Idx and the command as params and ignores
        // the response. Unlike requestSegSettle it uses send, and no id is kept, so init and
        // destroy cannot cancel it.
        int users = UserManager.getInstance().getBasicInfo().getIdx();
        ProtoRequest.create(HallProtobuf.SegSettleRetsResponse.class).request(HallProtobuf.SegSettleRetsRequest.class)
            .command(HallProtobuf.Command.SEG_SETTLE_LIST_VALUE)
            .param("Idx", users)
            .param("Command", HallProtobuf.Command.SEG_SETTLE_LIST)
            .send(new ResponseCallback<HallProtobuf.SegSettleRetsResponse>() {
                @Override
                public void onResponse(ProtoResponse<HallProtobuf.SegSettleRetsResponse> response) {
                }
            });
    }

    @Override
    public void onLogout() {
        SessionNotifier.notifyLogout(this);
    }

    @Override
    public void clearDialogButtons() {
        // Opens the celebrity page with the reward-preview flag false, because setDialogCancelable
        // stores its argument under that Bundle key.
        setDialogCancelable(false);
    }

    @Override
    public void setDialogSize(int year, int tab, boolean selectYear) {
        // Passes year, tab and selectYear straight through, with no dismiss listener and the
        // reward-preview flag off.
        showDialogWithListener(year, tab, selectYear, null, false);
    }

    @Override
    public void showDialogSpinner() {
        SessionNotifier.notifyStart(this);
    }

    @Override
    public void resetDialog() {
        SessionHub.getInstance().getLobbyView().navigateTo(GlobalRankFragment.class);
    }

    @Override
    public void dismissDialogSafely() {
        // The global counterpart of closeDialog: it sends GLOBAL_SETTLE_LIST with the user's Idx,
        // ignores the reply and keeps no request id.
        int users = UserManager.getInstance().getBasicInfo().getIdx();
        ProtoRequest.create(HallProtobuf.GlobalSettleRetsResponse.class).request(HallProtobuf.GlobalSettleRetsRequest.class)
            .command(HallProtobuf.Command.GLOBAL_SETTLE_LIST_VALUE)
            .param("Idx", users)
            .param("Command", HallProtobuf.Command.GLOBAL_SETTLE_LIST)
            .send(new ResponseCallback<HallProtobuf.GlobalSettleRetsResponse>() {
                @Override
                public void onResponse(ProtoResponse<HallProtobuf.GlobalSettleRetsResponse> response) {
                }
            });
    }

    @Override
    public void setDialogCancelable(boolean show) {
        // The boolean is passed only as the reward-preview extra of the celebrity page.
        Bundle data = new Bundle();
        data.putBoolean("extra_is_show_reward_preview_dialog", show);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(CelebrityFragment.class,data);
    }

    @Override
    public void onStop() {
        SessionNotifier.notifyStop(this);
    }

    @Override
    public void onResume() {
        SessionNotifier.notifyResume(this);
    }

    @Override
    public void onStart() {
        SessionNotifier.notifyStart(this);
    }

    public void showBillionRank() {
        SessionHub.getInstance().getLobbyView().navigateTo(BillionRankFragment.class);
    }

    @Override
    public void setDialogPosition(int year, int type) {
        // Same call as showDialogWithListener, but with selectYear fixed to false, no listener and
        // no reward preview.
        HeadFrameDialogs.showFrameReward(SessionHub.getInstance().getLobbyView().getTopFragment(), SessionHub.getInstance().getLobbyView().getHostActivity(), year, 0L, type, false, null,false);
    }

    @Override
    public void onSave() {
        SessionNotifier.notifySave(this);
    }

    @Override
    public void showDialogWithListener(int year, int type, boolean selectYear, DialogInterface.OnDismissListener listener, boolean isRewardPreview) {
        // The long argument is always 0L on this path, while year and type fill the two int
        // positions around it.
        HeadFrameDialogs.showFrameReward(SessionHub.getInstance().getLobbyView().getTopFragment(), SessionHub.getInstance().getLobbyView().getHostActivity(), year, 0L, type, selectYear, listener,isRewardPreview);
    }

    @Override
    public void onRefresh() {
        SessionNotifier.notifyRefresh(this);
    }

    @Override
    public void enableDialogInput() {
        // Any existing UniqueIdRankFragment is removed before it is started again, so the page is
        // opened anew rather than left as it was.
        SessionHub.getInstance().getLobbyView().clearStack(UniqueIdRankFragment.class);
        SessionHub.getInstance().getLobbyView().navigateTo(UniqueIdRankFragment.class);
    }

    @Override
    public void disableDialogInput() {
        // Same remove-then-start sequence as enableDialogInput, applied to the achievement rank
        // page.
        SessionHub.getInstance().getLobbyView().clearStack(AchievementRankFragment.class);
        SessionHub.getInstance().getLobbyView().navigateTo(AchievementRankFragment.class);
    }

    @Override
    public void showDialogMessage(int activityType, String textToCheck, int index, int type, int selectedYear) {
        Bundle data = new Bundle();
        data.putInt("activityType", activityType);
        // A null title becomes an empty string, so the Bundle never holds null here. Note the key
        // mapping: index is stored as "year" and selectedYear as "activityConfigId".
        data.putString("title", textToCheck==null?"":textToCheck);
        data.putInt("year", index);
        data.putInt("rankType", type);
        data.putInt("activityConfigId", selectedYear);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(HistoryCelebrityDetailFragment.class,data);
    }

    @Override
    public void updateDialogState() {
        SessionHub.getInstance().getLobbyView().navigateTo(AllRankListFragment.class);

    }

    @Override
    public void onDialogTapped() {
        SessionHub.getInstance().getLobbyView().navigateTo(FriendRankFragment.class);
    }

    public int requestGlobalSettle() {
        // Enqueued with no params, unlike dismissDialogSafely. The returned id is what init stores
        // for later cancellation.
        return ProtoRequest.create(HallProtobuf.GlobalSettleRetsResponse.class).request(HallProtobuf.GlobalSettleRetsRequest.class)
            .command(HallProtobuf.Command.GLOBAL_SETTLE_LIST_VALUE).
            subscribe(new ResponseCallback<HallProtobuf.GlobalSettleRetsResponse>() {
                @Override
                public void onResponse(ProtoResponse<HallProtobuf.GlobalSettleRetsResponse> response) {
                    HallProtobuf.GlobalSettleRetsResponse data = response.getData();
                    // The reply is dropped if it has no data or if the user is no longer logged in
                    // when it arrives.
                    if(data==null || !UserManager.getInstance().isLoggedIn())return;
                    List<HallProtobuf.GlobalSettleRet> settleRetList = data.getSettleRetList();
                    if (settleRetList == null || settleRetList.isEmpty()) {
                        return;
                    }
                    // The lobby activity is read once and shared by every dialog and entry opened
                    // for this response.
                    final Activity activity = SessionHub.getInstance().getLobbyView().getHostActivity();
                    for (HallProtobuf.GlobalSettleRet settleRet : settleRetList) {
                        List<HallProtobuf.SettleReward> settleRewardList = settleRet.getSettleRewardList();
                        ArrayList<HallProtobuf.SettleReward> showLists=new ArrayList<>();
                        // Rewards of type Prop each start ActivityEntry with the reward id, the
                        // settle id and no page. All other rewards are gathered for the dialog.
                        // For example, rewards [Prop, coin, Prop] start two entries and pass one
                        // reward on.
                        for (HallProtobuf.SettleReward settleReward:settleRewardList){
                            if ( settleReward.getType() == HallProtobuf.ItemType.Prop){
                                HeadFrameDialogs.showFrameReward(null, activity, settleReward.getId(), settleRet.getId(), 0L, false, null,false);
                            }else {
                                showLists.add(settleReward);
                            }
                        }
                        // A reward dialog is shown for every settle result, even when all its
                        // rewards were Props and showLists is empty. The last argument is false
                        // here and true in the segment flow.
                        SettleRewardDialogs.showSettleReward(activity, settleRet.getId(),showLists, false);
                    }
                }
            });
    }

    public int requestSegSettle() {
        Logger.d("jdoe" , "  \u6bb5\u4f4d\u5206\u7ec4\u699c\u7ed3\u7b97\u7ed3");
        return ProtoRequest.create(HallProtobuf.SegSettleRetsResponse.class).request(HallProtobuf.SegSettleRetsRequest.class)
            .command(HallProtobuf.Command.SEG_SETTLE_LIST_VALUE).
            subscribe(new ResponseCallback<HallProtobuf.SegSettleRetsResponse>() {
                @Override
                public void onResponse(ProtoResponse<HallProtobuf.SegSettleRetsResponse> response) {
                    HallProtobuf.SegSettleRetsResponse data = response.getData();
                    if(data==null || !UserManager.getInstance().isLoggedIn())return;
                    List<HallProtobuf.SettleRet> settleRetList = data.getSettleRetList();
                    if (settleRetList == null || settleRetList.isEmpty()) {
                        return;
                    }
                    // Posted once per non-empty response, before any dialog is built.
                    MessageBus.post(56);
                    for (HallProtobuf.SettleRet tmp : settleRetList) {
                        // Unlike the global flow, the activity is fetched again for each settle
                        // result.
                        final Activity activity = SessionHub.getInstance().getLobbyView().getHostActivity();
                        SegRankDialog segUpgradeDialog = null;
                        // The upgrade flag is true only when the segment id rises. For example,
                        // 3→5 gives true, while 5→5 or 5→3 gives false. Both branches pass the
                        // response-level win money, so every result in one reply shows the same
                        // amount.
                        if (tmp.getBeforeSegmentId() < tmp.getAfterSegmentId()) {
                            segUpgradeDialog = new SegRankDialog(activity, true, tmp.getBeforeSegmentId(), tmp.getAfterSegmentId(), tmp.getRank(), data.getWinMoney());
                        } else {
                            segUpgradeDialog = new SegRankDialog(activity, false, tmp.getBeforeSegmentId(), tmp.getAfterSegmentId(), tmp.getRank(), data.getWinMoney());
                        }
                        // The upgrade dialog goes through DialogQueue, whereas the reward
                        // dialog next to it is shown directly by RewardDialog.show.
                        DialogQueue.getInstance().attachDialogCompletingOnDismiss(segUpgradeDialog, 5);
                        List<HallProtobuf.SettleReward> settleRewardList = tmp.getSettleRewardList();
                        // The full reward list is passed with no Prop filtering, unlike
                        // requestGlobalSettle.
                        SettleRewardDialogs.showSettleReward(activity, tmp.getId(), settleRewardList, true);
                    }
                }
            });
    }

    @Override
    public void onConfigChanged() {
        SessionNotifier.notifyConfigChanged(this);
    }

    @Override
    public void onUserLogin() {
        // Like the other hooks, this only notifies SessionNotifier; the settle requests are made
        // by init, not on login.
        SessionNotifier.notifyUserLogin(this);
    }
}
