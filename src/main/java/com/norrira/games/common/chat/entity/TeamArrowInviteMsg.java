/*
 * Reuses the team invite's body, parsing and preview, and replaces only the message type code with
 * 3010.
 */
package com.norrira.games.common.chat.entity;

public class TeamArrowInviteMsg extends TeamInviteMsg {
    @Override
    public int getType() {
        return 3010;
    }
}
