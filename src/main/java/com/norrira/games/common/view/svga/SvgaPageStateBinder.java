/*
 * Ties an SVGA view's visible state to its window attachment and to an optional page-state host.
 * While the view is attached, the binder listens to the host and forwards each page visibility
 * change through applyVisibleState; on detach it stops listening. With no host, attaching simply
 * marks the view visible. setPageStateProvider may be called before or after attachment, and a
 * detached view is forced invisible until the attach callback syncs it.
 */
package com.norrira.games.common.view.svga;

import android.view.View;

import com.norrira.games.common.base.PageStateObservable;

public class SvgaPageStateBinder {
    public LudoSVGAView svgaView;
    public PageStateObservable pageStateProvider;
    /**
     * A single instance is kept so that the add and remove calls on the host always pass the same
     * object.
     */
    public PageStateObservable.PageStateListener pageStateListener = this::applyVisibleState;

    public View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            if (pageStateProvider != null) {
                pageStateProvider.addOnPageStateChangeListener(pageStateListener);
                svgaView.setVisibleState(pageStateProvider.isPageVisible());
            } else {
                svgaView.setVisibleState(true);
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            if (pageStateProvider != null) {
                pageStateProvider.removePageStateChangeListener(pageStateListener);
            }
        }
    };

    /**
     * A null view never gets the attach listener, so later calls only reach the null-guarded
     * paths.
     */
    public SvgaPageStateBinder(LudoSVGAView svgaView) {
        this.svgaView = svgaView;
        if (svgaView != null) {
            svgaView.addOnAttachStateChangeListener(attachListener);
        }
    }

    public void setPageStateProvider(PageStateObservable pageStateHost) {
        if (pageStateHost != null) {
            pageStateHost.removePageStateChangeListener(pageStateListener);
        }
        if (this.pageStateProvider != null) {
            this.pageStateProvider.removePageStateChangeListener(pageStateListener);
        }

        this.pageStateProvider = pageStateHost;

        if (pageStateHost != null && svgaView != null) {
            // A detached view is hidden here and synced later by onViewAttachedToWindow, which
            // also registers the listener, so the listener is not added twice.
            if (!svgaView.isAttachedToWindow()) {
                svgaView.setVisibleState(false);
            } else if (pageStateHost != null) {
                svgaView.setVisibleState(pageStateHost.isPageVisible());
                pageStateHost.addOnPageStateChangeListener(pageStateListener);
            }
        }
    }

    public final void applyVisibleState(boolean visible) {
        if (svgaView != null) {
            svgaView.setVisibleState(visible);
        }
    }
}
