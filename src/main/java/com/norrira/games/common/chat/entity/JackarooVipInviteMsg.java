/*
 * Same body and parsing as GameInviteMsg, but reporting type 3018.
 */
package com.norrira.games.common.chat.entity;

public class JackarooVipInviteMsg extends GameInviteMsg {

    @Override
    public int getType() {
        return 3018;
    }

}
