/*
 * Holds one seat of a VIP room: the seated Player, a chat message and a left flag, as
 * package-visible fields with getters and setters. JackarooVipRoomItemView treats a null player,
 * or one whose idx is 0, as an empty seat.
 */
package com.norrira.games.battle.vip.entity;

import com.norrira.games.service.entity.Player;

public class VipSeatInfo {
    String chatMsg;
    boolean isLeft;
    Player player;

    public String getChatMsg() {
        return this.chatMsg;
    }

    public Player getPlayer() {
        return this.player;
    }

    public boolean isLeft() {
        return this.isLeft;
    }

    public void setChatMsg(String chatMsg) {
        this.chatMsg = chatMsg;
    }

    public void setLeft(boolean left) {
        this.isLeft = left;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }
}
