/*
 * GameInviteMsg variant that only changes the type code to 3017.
 */
package com.norrira.games.common.chat.entity;

public class LudoVipInviteMsg extends GameInviteMsg {

    @Override
    public int getType() {
        return 3017;
    }

}
