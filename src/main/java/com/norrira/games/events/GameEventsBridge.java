package com.norrira.games.events;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.dialog.WebDialog2;
import com.norrira.games.common.dialog.WebDialog;
import com.norrira.games.common.manager.DialogManager;
import com.norrira.games.events.entity.AssociateLeagueInfo;
import com.norrira.games.events.events.activitychest.ActivityChestFragment;
import com.norrira.games.events.events.associate.AssociateFragment;
import com.norrira.games.events.events.associate.AssociatePresenter;
import com.norrira.games.events.events.associate.watch.AssociateWatchFragment;
import com.norrira.games.events.events.associate.watch.AssociateWatchPresenter;
import com.norrira.games.events.pass.PassTaskFragment;
import com.norrira.games.service.entity.LevelRewardData;

import java.util.List;

import config.AppConfig2;

import app.state.DataCache;

import app.util2.ResourceUtils;
import app.util2.LocaleUtils;
import event.MessageBus;

import tracking.SoundManager;
import tracking.CollectionUtils2;

import levelreward.UpgradeRewardDialog;

import app.core.SessionHub;
import app.game.ServiceRegistry;
import app.core.SessionNotifier;

import app.notify.NotifyController;

import app.events.config.EventListHelper;

import app.session.UserManager;

/**
 * Implements NotifyController mostly as a thin pass-through: lifecycle and session calls go to
 * SessionNotifier, event queries to EventListHelper, and associate calls to the AssociateManager
 * or AssociateWatchPresenter singletons. The only state it keeps is a cash-game id in Sputils,
 * written by setCashGameId, cleared by clearCashGameId and read by getSavedCashGameId and
 * backToCashGame. It also builds and links the upgrade-reward and about-level (exp tips) dialogs, which can
 * open each other.
 */
public class GameEventsBridge implements NotifyController {

    @Override
    public void init() {
        // Hands this instance over, so SessionNotifier calls back into the same object that
        // release later removes.
        SessionNotifier.notifyInit(this);

    }

    @Override
    public void onConfigChanged() {
        SessionNotifier.notifyConfigChanged(this);
    }

    @Override
    public void onUserLogin() {
        SessionNotifier.notifyUserLogin(this);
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
    public void openActivity(View view, long id) {
        EventListHelper.onEventClick(view, id);
    }

    @Override
    public void onStop() {
        SessionNotifier.notifyStop(this);
    }

    @Override
    public void clearNotifications() {
        SessionHub.getInstance().getLobbyView().clearStack(WebDialog.class);
    }

    @Override
    public boolean isActivityUrlOpen(String url) {
        return EventListHelper.isActiveUrlInTime(url);
    }

    @Override
    public boolean isActivityOpen(long id) {
        return EventListHelper.isEventActive(id);
    }

    @Override
    public void onSave() {
        SessionNotifier.notifySave(this);
    }

    @Override
    public boolean isBusy() {
        return AssociatePresenter.Companion.getInstance().showCancelSignUpDialog();
    }

    @Override
    public boolean isInviteBlocked() {
        return AssociatePresenter.Companion.getInstance().isSignedUp();
    }

    @Override
    public void onRefresh() {
        SessionNotifier.notifyRefresh(this);
    }

    public void requestAssociateWatch() {
        AssociateWatchPresenter.Companion.getInstance().sendWatchRequests();
    }

    public void loadAssociateLeague() {
        AssociatePresenter.Companion.getInstance().onLeagueJoined(0L);
    }

    @Override
    public void reset() {
        // Writing an empty string makes getSavedCashGameId see an empty value and return 0, so
        // backToCashGame skips reopening the event.
        Sputils.putEncodedApply("sp_user_pay_cashgame_id_", "");
    }

    public void postStatEvent() {
        MessageBus.post(140);
    }

    @Override
    public void setCashGameId(int id) {
        // Stored as "<userId>_<id>", for example user 1234 and game 7 give "1234_7";
        // getSavedCashGameId reads back only the part after the underscore.
        Sputils.putEncodedApply("sp_user_pay_cashgame_id_", SessionHub.getInstance().getShopService().getLevel() + "_" + id);
    }

    public boolean hasLevelReward() {
        // Unchecked cast: whatever is cached under "upgrade_reward" must be a list of
        // LevelRewardData, or the loop below fails with a ClassCastException.
        List<LevelRewardData> levelRewards = (List<LevelRewardData>) DataCache.getInstance().get("upgrade_reward");
        if (CollectionUtils2.isNotEmpty(levelRewards)) {
            int curLevel = UserManager.getInstance().getGameInfo().getLevel();
            // Returns true on the first unclaimed reward the user has reached. For example, at
            // level 5 with rewards at level 3 (already received) and level 5 (not received), the
            // first is skipped and the second matches, giving true.
            for (LevelRewardData levelReward : levelRewards) {
                if (levelReward.isIsReceived()) continue;
                if (curLevel >= levelReward.getLevel()) return true;
            }
        }
        return false;
    }

    public void openAssociate(boolean fromGame) {
        Bundle bundle = new Bundle();
        // The key is spelled "frome_game", and AssociateFragment must read that exact spelling to
        // get the flag.
        bundle.putBoolean("frome_game", fromGame);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(AssociateFragment.class, bundle);
    }

    @Override
    public boolean isShowing() {
        Fragment fragment = SessionHub.getInstance().getLobbyView().getTopFragment();
        // Only these two fragment types count; any other fragment on top, or none, gives false.
        return fragment instanceof ActivityChestFragment || fragment instanceof PassTaskFragment;
    }

    @Override
    public void onResume() {
        SessionNotifier.notifyResume(this);
    }

    @Override
    public void onPause() {
        SessionNotifier.notifyPause(this);
    }

    public void refreshAssociate() {
        AssociatePresenter.Companion.getInstance().onLeagueExit();
    }

    public void showUpgradeRewardDialog() {
        UpgradeRewardDialog konfentti = new UpgradeRewardDialog(SessionHub.getInstance().getLobbyView().getHostActivity(), true);
        konfentti.setTag("UpgradeRewardDialog");
        // The two dialog builders are paired: this one is given the current SimpleDialog, and
        // showExpTips gives its SimpleDialog the current UpgradeRewardDialog.
        konfentti.setInCompatibleDialog(DialogManager.getInstance().findShownDialog(WebDialog2.class));
        konfentti.setBindFragment(SessionHub.getInstance().getLobbyView().getTopFragment());
        konfentti.show();
    }

    @Override
    public void showExpTips() {
        final WebDialog2 dialog = new WebDialog2(SessionHub.getInstance().getLobbyView().getHostActivity());
        dialog.setInCompatibleDialog(DialogManager.getInstance().findShownDialog(UpgradeRewardDialog.class));
        dialog.setWidth(LocaleUtils.getCurrentLanguageIndex());
        dialog.setHeight(450);
        // Header changes run in the show listener, so they apply each time the dialog is shown
        // rather than at construction.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                dialog.header.setStartIconVisibility(View.VISIBLE);
                dialog.header.setStartIconResource(com.norrira.games.events.R.drawable.icon_level_reward);
                dialog.header.setStartIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SoundManager.playClick();
                        // Opens the reward dialog first (this bridge is the hub's notify controller); the
                        // about-level dialog is dismissed only afterwards.
                        showUpgradeRewardDialog();
                        // Posting the dismiss defers it until after the click handler returns,
                        // instead of dismissing while the click is still being handled.
                        view.post(dialog::dismiss);
                    }
                });
                // The red dot reflects hasLevelReward only at the moment of showing; nothing here
                // updates it while the dialog stays open.
                dialog.header.setStartDotVisible(hasLevelReward());
            }
        });
        dialog.setPageTitle(ResourceUtils.getString(R.string.about_level));
        // AppConfig2.isFat picks between the test host and the live host for the same page.
        dialog.setUrl(AppConfig2.isFat ? "https://fat-activity.app.example/front/room/aboutlevel.html"
                : "https://activity.app.example/front/room/aboutlevel.html");
        dialog.show();
    }

    public void backToCashGame() {
        int cashGameId = getSavedCashGameId();
        // The event page is reopened only when a positive id was saved, but the current page is
        // closed in every case.
        if (cashGameId > 0) {
            EventListHelper.openWebEvent(cashGameId, WebDialog.WebType.LUDO_CASH_GAME);
        }
        ServiceRegistry.getInstance().getPreferences().closeCurrent();
    }

    public boolean isEventGame(long gameId) {
        return EventListHelper.containsEventId(gameId);
    }

    public void openAssociateWatch() {
       AssociateLeagueInfo leagueInfo= AssociatePresenter.Companion.getInstance().findCurrentLeague();
       // Without league info there is no league id to pass, so the current page stays as it is.
       if(leagueInfo==null)return;
        // The associate page is finished before the watch page starts, so the two are not both
        // left open.
        SessionHub.getInstance().getLobbyView().clearStack(AssociateFragment.class);
        Bundle bundle=new Bundle();
        bundle.putLong("league_id", leagueInfo.getLeagueId());
        SessionHub.getInstance().getLobbyView().navigateWithArgs(AssociateWatchFragment.class,bundle);
    }

    public int getSavedCashGameId() {
        // Parses the value written by setCashGameId: "1234_7" splits into ["1234", "7"] and gives
        // 7. An empty value, or a value that does not split into exactly two parts (such as a user
        // id that contains an underscore), gives 0. A second part that is not a number makes
        // Integer.parseInt throw NumberFormatException.
        String payId = (String) Sputils.getValue("sp_user_pay_cashgame_id_", "");
        if (!TextUtils.isEmpty(payId)) {
            String[] split = payId.split("_");
            if (split.length == 2) {
                return Integer.parseInt(split[1]);
            }
        }
        return 0;
    }

    /**
     * The user-info page's help icon opens the about-level page.
     */
    @Override
    public void openHelp() {
        showExpTips();
    }

    /**
     * The game-start guards below are the same check as isBusy: a user signed up for a league is
     * offered to cancel the sign-up, and the start is dropped.
     */
    @Override
    public boolean isPending() {
        return isBusy();
    }

    @Override
    public boolean isInGame() {
        return isBusy();
    }

    @Override
    public boolean isLoggedOut() {
        return isBusy();
    }

    @Override
    public boolean isJoinBlocked() {
        return isBusy();
    }
}
