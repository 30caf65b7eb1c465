/*
 * Connects room callbacks from the game room to the events feature. Lifecycle methods pass this
 * listener to LifecycleHooks. The other methods open or close event pages through the preferences
 * object from ServiceRegistry, query the league presenters, or show level-reward dialogs. A cash
 * game id is kept in shared preferences under one key as userId_seatId: onSeatChanged writes it,
 * onRoll clears it, and getCachedCashGameId reads it back for onResume2. The level-info web dialog
 * and the upgrade-reward dialog each receive any shown instance of the other through
 * setInCompatibleDialog.
 */
package com.norrira.games.events;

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

import ui.FeatureFlags;

import app.util2.ResourceUtils;
import app.util2.LocaleUtils;

import event.MessageBus;

import tracking.SoundManager;
import tracking.CollectionUtils2;

import levelreward.UpgradeRewardDialog;

import app.game.ServiceRegistry;
import app.game.LifecycleHooks;
import app.events.config.EventListHelper;
import app.state.DataCache;
import app.session.UserManager;

public class EventsCallbacks implements app.game.room.RoomEventListener {

    @Override
    public void onGameStart() {
        // When a game starts, every open WebDialog fragment page is removed.
        ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(WebDialog.class);
    }

    @Override
    public void onGameEnd() {
        MessageBus.post(140);
    }

    @Override
    public boolean isReady() {
        return AssociatePresenter.Companion.getInstance().showCancelSignUpDialog();
    }

    @Override
    public void onStart() {
        LifecycleHooks.onStart(this);
    }

    @Override
    public void init() {
        LifecycleHooks.init(this);
    }

    @Override
    public void onItemClick(View view, long autoRoll) {
        EventListHelper.onEventClick(view, autoRoll);
    }


    @Override
    public void onLogout() {
        LifecycleHooks.onLogout(this);
    }

    @Override
    public void onSeatChanged(int oldSeatId) {
        // Stores userId_oldSeatId in encoded form. For example, user 123 leaving seat 7 stores
        // "123_7", which getCachedCashGameId later reads back as 7.
        Sputils.putEncodedApply("sp_user_pay_cashgame_id_", ServiceRegistry.getInstance().getUserSession().getUserId() + "_" + oldSeatId);
    }

    @Override
    public void onMuteChanged(boolean isChecked) {
        Bundle bundle = new Bundle();
        // The mute state is passed to AssociateFragment under the key "frome_game".
        bundle.putBoolean("frome_game", isChecked);
        ServiceRegistry.getInstance().getPreferences().startPage(AssociateFragment.class, bundle);
    }


    @Override
    public void onDismiss() {
        AssociatePresenter.Companion.getInstance().onLeagueExit();
    }


    @Override
    public void onRestart() {
        // Nothing happens when there is no current league. Otherwise AssociateFragment pages are
        // dropped first, so the watch page for that league id replaces them rather than stacking
        // on top.
        AssociateLeagueInfo associateLeagueInfo = AssociatePresenter.Companion.getInstance().findCurrentLeague();
        if (associateLeagueInfo != null) {
            ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(AssociateFragment.class);
            Bundle extras = new Bundle();
            extras.putLong("league_id", associateLeagueInfo.getLeagueId());
            ServiceRegistry.getInstance().getPreferences().startPage(AssociateWatchFragment.class, extras);
        }
    }

    @Override
    public void onRoll() {
        // With an empty value, getCachedCashGameId returns 0, so onResume2 opens no cash-game
        // event.
        Sputils.putEncodedApply("sp_user_pay_cashgame_id_", "");
    }

    @Override
    public void onHint() {
        AssociatePresenter.Companion.getInstance().onLeagueJoined(0L);
    }

    @Override
    public void onResume() {
        LifecycleHooks.onResume(this);
    }

    @Override
    public void onRefresh() {
        LifecycleHooks.onRefresh(this);
    }

    @Override
    public boolean canUndo() {
        Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        // True only while the visible fragment is an activity chest or pass task page. A null
        // fragment gives false.
        return fragment instanceof ActivityChestFragment || fragment instanceof PassTaskFragment;
    }

    @Override
    public void onUndo() {
        AssociateWatchPresenter.Companion.getInstance().sendWatchRequests();
    }

    @Override
    public boolean canPause() {

        // A missing or empty cache entry gives false. For example, at level 10 with rewards for
        // level 5 (received) and level 10 (not received), the loop returns true on the second
        // entry.
        List<LevelRewardData> list = (List<LevelRewardData>) DataCache.getInstance().get("upgrade_reward");

        if (CollectionUtils2.isNotEmpty(list)) {
            int level = UserManager.getInstance().getGameInfo().getLevel();
            for (LevelRewardData s : list) {
                if (!s.isIsReceived() && level >= s.getLevel()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onPause() {
        LifecycleHooks.onPause(this);
    }

    @Override
    public void onPause2() {
        WebDialog2 dialog = new WebDialog2(ServiceRegistry.getInstance().getPreferences().getActivity());
        dialog.setInCompatibleDialog(DialogManager.getInstance().findShownDialog(UpgradeRewardDialog.class));
        //设置弹窗ui
        dialog.setWidth(LocaleUtils.getCurrentLanguageIndex());
        dialog.setHeight(450);
        // Header changes are made in the show listener, so they apply once the dialog is
        // displayed.
        dialog.setOnShowListener(dialog1 -> {
            //显示title icon
            dialog.header.setStartIconVisibility(View.VISIBLE);
            //替换左侧按钮图片
            dialog.header.setStartIconResource(com.norrira.games.events.R.drawable.icon_level_reward);
            dialog.header.setStartIconClickListener(view -> {
                SoundManager.playClick();
                // This calls onStop on the registered room listener rather than on this instance
                // directly.
                ServiceRegistry.getInstance().getRoomEventListener().onStop();
                // The dismiss is posted to the view, so it runs after this click handler and the
                // onStop call have finished.
                view.post(dialog::dismiss);
            });

            // The start icon's dot shows whenever the registered listener's canPause reports an
            // earned but unclaimed reward.
            dialog.header.setStartDotVisible(ServiceRegistry.getInstance().getRoomEventListener().canPause());
        });
        dialog.setPageTitle(ResourceUtils.getString(R.string.about_level));
        // FeatureFlags.featureA chooses which of the two page addresses is loaded.
        String url = FeatureFlags.featureA ? "https://fat-activity.example/front/room/aboutlevel.html"
                : "https://activity.example/front/room/aboutlevel.html";
        dialog.setUrl(url);
        dialog.show();
    }

    @Override
    public boolean isPlaying() {
        return AssociatePresenter.Companion.getInstance().isSignedUp();
    }

    @Override
    public void onResume2() {
        int cashLivingRoom = getCachedCashGameId();
        // An id of 0 means nothing usable is cached, so no web event is opened. The current page
        // is closed in either case.
        if (cashLivingRoom > 0) {
            EventListHelper.openWebEvent(cashLivingRoom, WebDialog.WebType.LUDO_CASH_GAME);
        }
        ServiceRegistry.getInstance().getPreferences().closeCurrent();
    }

    @Override
    public void onCreate() {
        LifecycleHooks.onCreate(this);
    }


    @Override
    public void onStop() {
        // The dialog is tagged and bound to whichever fragment is visible at the moment onStop
        // runs.
        UpgradeRewardDialog dialog = new UpgradeRewardDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), true);
        dialog.setTag("UpgradeRewardDialog");
        // Any shown WebDialog2, such as the level-info dialog, is handed over as the incompatible
        // dialog.
        dialog.setInCompatibleDialog(DialogManager.getInstance().findShownDialog(WebDialog2.class));
        dialog.setBindFragment(ServiceRegistry.getInstance().getPreferences().getVisibleFragment());
        dialog.show();
    }

    @Override
    public void onDestroy() {
        LifecycleHooks.onDestroy(this);
    }

    @Override
    public boolean onTimeout(long timeout) {
        return EventListHelper.isEventActive(timeout);
    }

    /**
     * 缓存现金场房间号
     */
    public int getCachedCashGameId() {
        // A missing value defaults to an empty string, which returns 0.
        String cash = (String) Sputils.getValue("sp_user_pay_cashgame_id_", "");
        if (!TextUtils.isEmpty(cash)) {
            String[] split = cash.split("_");
            // Only a value with exactly two parts after splitting on "_" is read. The seat part is
            // parsed with Integer.parseInt, which throws NumberFormatException if it is not
            // numeric.
            if (split.length == 2) {
                return Integer.parseInt(split[1]);
            }
        }
        return 0;
    }

    @Override
    public void onConfigChange() {
        LifecycleHooks.onConfigChange(this);
    }

    @Override
    public void onUserLogin() {
        LifecycleHooks.onUserLogin(this);
    }
}
