/*
 * Holds an expiry value and two display flags, with plain accessors and no logic tying them
 * together; they default to 0 and false until set.
 */
package com.norrira.games.battle.data;

public class CakeShow {

    long expireDate;
    boolean cakeShow;
    boolean pageIcon;

    public long getExpireDate() {
        return expireDate;
    }

    public boolean isCakeShow() {
        return cakeShow;
    }

    public boolean isPageIcon() {
        return pageIcon;
    }

    public void setCakeShow(boolean cakeShow) {
        this.cakeShow = cakeShow;
    }

    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    public void setPageIcon(boolean pageIcon) {
        this.pageIcon = pageIcon;
    }
}
