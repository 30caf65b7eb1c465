/*
 * Contract for a page that reports whether it is visible and lets listeners register for
 * visibility changes.
 */
package com.norrira.games.common.base;

public interface PageStateObservable {


    void addOnPageStateChangeListener(PageStateListener listener);

    void removePageStateChangeListener(PageStateListener listener);

    boolean isPageVisible();


    public interface PageStateListener {
        void onChange(boolean isVisible);
    }
}
