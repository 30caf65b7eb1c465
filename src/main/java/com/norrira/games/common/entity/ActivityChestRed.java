/*
 * Serializable progress snapshot for a chest: whether it has been received, plus current and total
 * counts, set through the constructor and changed by setters.
 */
package com.norrira.games.common.entity;

import java.io.Serializable;

public class ActivityChestRed implements Serializable {
    boolean hasReceive;
    int current;
    int total;

    /**
     * Stores the values as given; current is not checked against total, and no range is enforced.
     */
    public ActivityChestRed(boolean hasReceive, int current, int total) {
        this.hasReceive = hasReceive;
        this.current = current;
        this.total = total;
    }

    public int getCurrent() {
        return current;
    }

    public int getTotal() {
        return total;
    }

    public boolean isHasReceive() {
        return hasReceive;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setHasReceive(boolean hasReceive) {
        this.hasReceive = hasReceive;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
