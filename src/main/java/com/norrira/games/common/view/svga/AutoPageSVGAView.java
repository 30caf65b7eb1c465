package com.norrira.games.common.view.svga;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norrira.games.common.base.PageStateObservable;
import com.opensource.svgaplayer.SVGAImageView;

import app.svga.player.PageModeState;
import app.svga.player.SvgaParams;

/**
 * An SVGA view that follows the page it sits in without being told: on attach it looks for the
 * nearest page (an enclosing view, else the fragment holding it, else its activity, that is a
 * PageStateObservable) and mirrors that page's visibility into the view's visible state. In STATE
 * mode a hidden page pauses the animation and a shown page plays it on; in EVENT mode an animation
 * cut off by a hidden page is dropped, since the event it showed is over. A PageModeState play
 * option that carries a mode sets it for that play.
 */
public class AutoPageSVGAView extends LudoSVGAView {

    public enum PageAwareMode {
        STATE,
        EVENT
    }

    private PageAwareMode pageAwareMode = PageAwareMode.STATE;
    private final PageVisibilityBinder pageBinder;

    public AutoPageSVGAView(Context context) {
        this(context, null);
    }

    public AutoPageSVGAView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoPageSVGAView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pageBinder = new PageVisibilityBinder(this);
    }

    public PageAwareMode getPageAwareMode() {
        return pageAwareMode;
    }

    public void setPageAwareMode(PageAwareMode pageAwareMode) {
        this.pageAwareMode = pageAwareMode == null ? PageAwareMode.STATE : pageAwareMode;
    }

    @Override
    public void play(String url, SvgaParams params) {
        if (params instanceof PageModeState && ((PageModeState) params).getPageMode() != null) {
            setPageAwareMode(((PageModeState) params).getPageMode());
        }
        super.play(url, params);
    }

    @Override
    public void setVisibleState(boolean visible) {
        super.setVisibleState(visible);
        if (!visible && pageAwareMode == PageAwareMode.EVENT
                && (getPlayingState() == SVGAImageView.State.PLAY_PAUSE_IN_HIDE
                || getPlayingState() == SVGAImageView.State.PRE_PLAY)) {
            stopAnimation(true);
            setPlayState(SVGAImageView.State.STOPPED);
        }
    }

    @Override
    public void onAttachedToWindow() {
        // Set before the binder's attach listener runs, so that listener registers it once.
        if (pageBinder.pageSource == null) {
            pageBinder.pageSource = findPage();
        }
        super.onAttachedToWindow();
    }

    private PageStateObservable findPage() {
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof PageStateObservable) {
                return (PageStateObservable) parent;
            }
            parent = parent.getParent();
        }
        try {
            Fragment fragment = FragmentManager.findFragment(this);
            while (fragment != null) {
                if (fragment instanceof PageStateObservable) {
                    return (PageStateObservable) fragment;
                }
                fragment = fragment.getParentFragment();
            }
        } catch (IllegalStateException notInFragment) {
            // The view belongs to no fragment; the activity is asked next.
        }
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof PageStateObservable) {
                return (PageStateObservable) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
