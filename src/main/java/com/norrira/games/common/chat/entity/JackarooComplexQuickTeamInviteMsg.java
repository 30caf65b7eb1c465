/*
 * Reuses JackarooTeamInviteMsg's body, parsing and isMagic, with type code 3015.
 */
package com.norrira.games.common.chat.entity;

public class JackarooComplexQuickTeamInviteMsg extends JackarooTeamInviteMsg {

    @Override
    public int getType() {
        return 3015;
    }

}
