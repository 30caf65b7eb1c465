/*
 * An API result that lists UniqueIdBag entries in surfing, together with changeInterval and
 * changeSurfingTime. The fields are package-private and start as 0 or null. surfing stays null
 * until setSurfing runs, so callers must check it before iterating.
 */
package com.norrira.games.shop.bean;

import com.norrira.games.common.entity.BaseApiResult;

import java.util.List;

public class UniqueIdBagData extends BaseApiResult {


    int changeInterval;
    long changeSurfingTime;
    List<UniqueIdBag> surfing;

    public int getChangeInterval() {
        return changeInterval;
    }

    public long getChangeSurfingTime() {
        return changeSurfingTime;
    }

    public List<UniqueIdBag> getSurfing() {
        return surfing;
    }

    public void setChangeInterval(int changeInterval) {
        this.changeInterval = changeInterval;
    }

    public void setChangeSurfingTime(long changeSurfingTime) {
        this.changeSurfingTime = changeSurfingTime;
    }

    public void setSurfing(List<UniqueIdBag> surfing) {
        this.surfing = surfing;
    }
}
