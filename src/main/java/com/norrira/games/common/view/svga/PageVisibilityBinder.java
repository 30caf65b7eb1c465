/*
 * Keeps a LudoSVGAView's visible state in step with a PageStateObservable page. Listener
 * registration follows the view's attachment: attaching subscribes the shared listener and copies
 * the page's current visibility, and detaching unsubscribes it. With no page source set, an
 * attached view is simply marked visible.
 */
package com.norrira.games.common.view.svga;

import android.view.View;

import com.norrira.games.common.base.PageStateObservable;

public class PageVisibilityBinder {
    public PageStateObservable pageSource;
    public PageStateObservable.PageStateListener pageStateListener;
    public LudoSVGAView view;
    public View.OnAttachStateChangeListener attachListener;

    public PageVisibilityBinder(LudoSVGAView view) {
        // Page changes go through applyVisibleState, and the single listener instance lets add and
        // remove calls match by identity.
        this.pageStateListener = visible -> applyVisibleState(visible);
        this.attachListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (pageSource != null) {
                    pageSource.addOnPageStateChangeListener(pageStateListener);
                    PageVisibilityBinder.this.view.setVisibleState(pageSource.isPageVisible());
                } else {
                    PageVisibilityBinder.this.view.setVisibleState(true);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (pageSource != null) {
                    pageSource.removePageStateChangeListener(pageStateListener);
                }
            }
        };
        this.view = view;
        if (this.view != null) {
            // With a null view no callbacks are registered, so the binder never changes any
            // visibility.
            this.view.addOnAttachStateChangeListener(this.attachListener);
        }
    }

    public void setPageSource(PageStateObservable pageSource) {
        // Removing from the new source first keeps the listener from being registered twice when
        // the same source is set again.
        if (pageSource != null) {
            pageSource.removePageStateChangeListener(pageStateListener);
        }
        if (this.pageSource != null) {
            this.pageSource.removePageStateChangeListener(pageStateListener);
        }
        this.pageSource = pageSource;

        // Passing null only unsubscribes, leaving the view's current state unchanged.
        if (pageSource != null && view != null) {
            if (view.isAttachedToWindow()) {
                if (this.pageSource != null) {
                    view.setVisibleState(this.pageSource.isPageVisible());
                    this.pageSource.addOnPageStateChangeListener(pageStateListener);
                }
            } else {
                // A detached view stays hidden until onViewAttachedToWindow subscribes and reads
                // the page state.
                view.setVisibleState(false);
            }
        }
    }

    public final void applyVisibleState(boolean visible) {
        if (view != null) {
            view.setVisibleState(visible);
        }
    }
}
