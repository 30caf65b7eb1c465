/*
 * Aggregates one account's full user view: an AccountBaseInfo profile, an AccountGameInfo
 * statistics block, a medal count object and a medal list. Each part is stored by reference
 * through plain accessors, so any of them may be null until set, and each is shared with whoever
 * set it.
 */
package com.norrira.yallagames.entity;

import com.norrira.games.service.entity.AccountMedalCountInfo;
import com.norrira.games.service.entity.AccountMedalInfo;

import java.util.List;

public class AccountUserData {

    AccountBaseInfo baseInfo;

    AccountGameInfo gameInfo;

    AccountMedalCountInfo medalCountInfo;

    /**
     * Holds the exact list passed to setMedalList, not a copy.
     */
    List<AccountMedalInfo> medalList;

    public AccountBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public AccountGameInfo getGameInfo() {
        return gameInfo;
    }

    public AccountMedalCountInfo getMedalCountInfo() {
        return medalCountInfo;
    }

    public List<AccountMedalInfo> getMedalList() {
        return medalList;
    }

    public void setBaseInfo(AccountBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setGameInfo(AccountGameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public void setMedalCountInfo(AccountMedalCountInfo medalCountInfo) {
        this.medalCountInfo = medalCountInfo;
    }

    public void setMedalList(List<AccountMedalInfo> medalList) {
        this.medalList = medalList;
    }
}
