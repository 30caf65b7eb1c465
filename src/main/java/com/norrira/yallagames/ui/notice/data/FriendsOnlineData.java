package com.norrira.yallagames.ui.notice.data;

import com.norrira.games.service.entity.Player;

import app.ui.target.TargetHolder;

/**
 * Holder for a friend-online notice: the friend who came online.
 */
public class FriendsOnlineData extends TargetHolder {
    private final Player player;

    public FriendsOnlineData(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return this.player;
    }
}
