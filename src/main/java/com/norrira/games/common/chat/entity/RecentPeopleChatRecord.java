/*
 * Plain holder for a one-to-one recent chat: its last ChatMsg, unread count and Player.
 * RecentChatRecord reads it when isGroupChatType is false, and each field has a getter and setter
 * with no checks.
 */
package com.norrira.games.common.chat.entity;

import com.norrira.games.service.entity.Player;

public class RecentPeopleChatRecord {
    ChatMsg chatMsg;
    int unReadMsgNum;
    Player player;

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
