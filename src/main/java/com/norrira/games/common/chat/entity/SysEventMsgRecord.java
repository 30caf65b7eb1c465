/*
 * Holds one system-event chat message together with a player and an unread count. It is a plain
 * container with getters and setters and no logic of its own.
 */
package com.norrira.games.common.chat.entity;

import com.norrira.games.service.entity.Player;

public class SysEventMsgRecord {

    ChatMsg chatMsg;
    Player player;
    int unReadMsgNum;

    public ChatMsg getChatMsg() {
        return chatMsg;
    }

    public Player getPlayer() {
        return player;
    }

    public int getUnReadMsgNum() {
        return unReadMsgNum;
    }

    public void setChatMsg(ChatMsg chatMsg) {
        this.chatMsg = chatMsg;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void setUnReadMsgNum(int unReadMsgNum) {
        this.unReadMsgNum = unReadMsgNum;
    }

}
