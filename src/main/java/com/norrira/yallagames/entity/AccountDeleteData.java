/*
 * Holds a single mutable long, nextDeleteTime, which starts at zero and is set and read through
 * plain accessors.
 */
package com.norrira.yallagames.entity;

public class AccountDeleteData {

    long nextDeleteTime;

    public long getNextDeleteTime() {
        return nextDeleteTime;
    }

    public void setNextDeleteTime(long nextDeleteTime) {
        this.nextDeleteTime = nextDeleteTime;
    }
}
