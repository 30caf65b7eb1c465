/*
 * A GameInviteMsg with body and parsing unchanged, reporting type 3023.
 */
package com.norrira.games.common.chat.entity;

public class HopGameInviteMsg extends GameInviteMsg {

    @Override
    public int getType() {
        return 3023;
    }

}
