/*
 * Event that carries the AccountVipInfo passed to its constructor in a public field, which callers
 * can read or replace.
 */
package com.norrira.games.shop.bean;

import com.norrira.games.common.entity.AccountVipInfo;

import app.event2.Event;

public class AccountVipChangeEvent extends Event {

    public AccountVipInfo accountVipInfo;

    public AccountVipChangeEvent(AccountVipInfo accountVipInfo) {
        this.accountVipInfo = accountVipInfo;
    }
}
