/*
 * Lists six event constant names, and getAllConstants returns all six in declaration order as a
 * new array.
 */
package com.norrira.games.events.impl;

public enum EventsConstantEnum {
    ONLINE_FRAGMENT_DATA,ONLINE_LAST_TIME, ONLINE_TASK_LIST, DAILY_TASK_RED,ONLINE_TASK_RED,ONLINE_TIME;

    public static EventsConstantEnum[] getAllConstants() {
        return new EventsConstantEnum[]{ONLINE_FRAGMENT_DATA,ONLINE_LAST_TIME,ONLINE_TASK_LIST,DAILY_TASK_RED,ONLINE_TASK_RED,ONLINE_TIME};
    }

}
