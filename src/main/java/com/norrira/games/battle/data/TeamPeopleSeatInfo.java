/*
 * Pairs one team seat's protobuf player display info with a ready flag, read and written through
 * plain accessors; until set, the player is null and the flag false.
 */
package com.norrira.games.battle.data;

import com.norrira.protobuf.HallProtobuf;

public class TeamPeopleSeatInfo {

    boolean isReady;
    HallProtobuf.TeamPlayerShowInfo player;

    public HallProtobuf.TeamPlayerShowInfo getPlayer() {
        return player;
    }

    public boolean isReady() {
        return isReady;
    }

    public void setPlayer(HallProtobuf.TeamPlayerShowInfo player) {
        this.player = player;
    }

    public void setReady(boolean ready) {
        isReady = ready;
    }
}
