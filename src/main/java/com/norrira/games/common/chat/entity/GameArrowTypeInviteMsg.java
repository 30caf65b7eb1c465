/*
 * Game invite message that differs from GameInviteMsg only in reporting type 3009.
 */
package com.norrira.games.common.chat.entity;

public class GameArrowTypeInviteMsg extends GameInviteMsg {

    @Override
    public int getType() {
        //游戏邀请
        return 3009;
    }
}
