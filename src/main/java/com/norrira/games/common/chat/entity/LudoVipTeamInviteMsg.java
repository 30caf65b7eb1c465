/*
 * GameInviteMsg variant that only changes the type code to 3019.
 */
package com.norrira.games.common.chat.entity;

public class LudoVipTeamInviteMsg extends GameInviteMsg {

    @Override
    public int getType() {
        return 3019;
    }

}
