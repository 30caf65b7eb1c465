package com.norrira.games.common.entity;

/**
 * Posted when the fast-pay page is shown (true) or hidden (false).
 */
public class FastPayPageShowStateEvent {

    private final boolean show;

    public FastPayPageShowStateEvent(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }
}
