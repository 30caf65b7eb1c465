/*
 * Seat state pairing a Player with a ready flag; the player stays null and the flag false until
 * set.
 */
package com.norrira.games.battle.data;

import com.norrira.games.service.entity.Player;

public class PrivatePeopleSeatInfo {
    Player player;
    boolean isReady;

    public Player getPlayer() {
        return player;
    }

    public boolean isReady() {
        return isReady;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void setReady(boolean ready) {
        isReady = ready;
    }
}
