/*
 * Shows a player's game details, league info and hub game details in three child views, all fed
 * from the Player passed in the fragment arguments. It also pads the layout below the system
 * status bar, closes on a close button, and decides its background music and notice handling from
 * the current room and chat-room state.
 */
package com.norrira.yallagames.ui.userinfo.v2;

import android.os.Bundle;
import android.view.View;

import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.service.entity.Player;
import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.userinfo.view.UserGameDetailView;
import com.norrira.yallagames.ui.userinfo.view.UserHubGameDetailView;
import com.norrira.yallagames.ui.userinfo.view.UserLeagueView;

import analytics.SoundManager;
import app.core.SessionHub;

public class UserGameInfoFragment extends BaseFragment {

    /**
     * Stays null when the fragment has no arguments bundle; it is still passed unchanged to every
     * child view.
     */
    public Player player;

    public UserGameDetailView gameDetailView;
    public UserLeagueView leagueView;
    public UserHubGameDetailView hubGameDetailView;

    @Override
    public int setView() {
        return R.layout.fragment_user_game_info;
    }

    @Override
    public void initViews() {
        super.initViews();
        Bundle arg = getArguments();
        if (arg != null) {
            player = arg.getParcelable("player");
        }
        gameDetailView = findViewById(R.id.user_game_info_view);

        leagueView = findViewById(R.id.user_game_info_league);

        hubGameDetailView = findViewById(R.id.user_hub_game_info_view);
        hubGameDetailView.applyRoyalStyle(new UserInfoItem(), player);

        gameDetailView.applyRoyalStyle(new UserInfoItem(), player);

        leagueView.setInfo(new UserInfoItem(), player);

        hubGameDetailView.applyRoyalStyle(new UserInfoItem(), player);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playCloseSound();
                closeFragment(UserGameInfoFragment.this);
            }
        });
    }

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        // The height is looked up by resource name at runtime; getIdentifier returns 0 when no
        // such resource exists, so the padding then stays 0.
        int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (statusBarHeightId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(statusBarHeightId);
        }
        findViewById(R.id.rl_main).setPadding(0, statusBarHeight, 0, 0);
    }

    @Override
    public boolean isCanPlayBgMusic() {
        // Background music is allowed only while the user is outside a room.
        return !SessionHub.getInstance().getRoomManager().isGameRunning();
    }

    @Override
    public boolean needReceiveNotice() {
        // Being in a room wins first; outside one, notices are still refused while the chat room
        // setting is active.
        if (SessionHub.getInstance().getRoomManager().isGameRunning()) {
            return false;
        }
        return !SessionHub.getInstance().getSettingsController().hasRoom();
    }

    @Override
    public int customMusicResourceId() {
        // Checked in order: chat room beats VIP room, so a user in a VIP room with the chat room
        // active gets the chat-room track.
        if (SessionHub.getInstance().getSettingsController().hasRoom()) {
            return R.raw.bgm_chatroom;
        }
        if (SessionHub.getInstance().getRoomManager().isGameOver()) {
            return R.raw.bgm_viproom;
        }
        return super.customMusicResourceId();
    }

    /**
     * Static helper used by the close button's listener; it only calls finish on the given
     * fragment.
     */
    public static void closeFragment(UserGameInfoFragment fragment) {
        fragment.finish();
    }
}
