/*
 * Plays an SVGA animation only while a chosen lobby page is showing. XML attributes supply the
 * page index and whether the view registers with SvgaViewManager. On attach, the index is resolved
 * to a PageStateObservable and handed to the SvgaPageStateBinder. When the view becomes visible and SVGA
 * is not disabled on the device, it switches to showing the animation.
 */
package com.norrira.games.common.view.svga;

import app.game.ServiceRegistry;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.base.PageStateObservable;
import com.norrira.games.common.manager.SvgaViewManager;

import app.core.SessionHub;
import app.util2.DeviceInfo2;
public class FragmentStateBindSVGAImageView extends LudoSVGAView {
    /**
     * Lobby page index to follow; -1 means no index-based binding.
     */
    public int bindPage = -1;

    public boolean controlBySvgaManager = false;

    public SvgaPageStateBinder pageBinder = null;

    public FragmentStateBindSVGAImageView(Context context) {
        this(context, null);
    }

    public FragmentStateBindSVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FragmentStateBindSVGAImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Created before attributes are read, so every constructor path has a binder.
        pageBinder = new SvgaPageStateBinder(this);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, com.example.common.R.styleable.FragmentStateBindSVGAImageView);
            bindPage = typedArray.getInteger(com.example.common.R.styleable.FragmentStateBindSVGAImageView_bindPage, -1);
            controlBySvgaManager = typedArray.getBoolean(com.example.common.R.styleable.FragmentStateBindSVGAImageView_controlBySVGAManager, false);
            typedArray.recycle();
        }
    }

    // Resolves the page host for the given page index; null when none applies.
    public final PageStateObservable getPage(int fragmentPos) {
        // Indices 0, 3 and 4 return fragments; 1, 2 and 6 return the page view only if it
        // implements PageStateObservable. Index 5, negatives and values above 6 fall through to null, so
        // getPage(5) returns null.
        if (fragmentPos >= 0) {
            if (fragmentPos == 0) {
                return (BaseFragment) ServiceRegistry.getInstance().getPreferences().getEventsFragment();
            } else if (fragmentPos == 1) {
                View view = ServiceRegistry.getInstance().getPreferences().getLudoView();
                if (view instanceof PageStateObservable)
                    return (PageStateObservable) view;
            } else if (fragmentPos == 2) {
                View view = ServiceRegistry.getInstance().getPreferences().getDominoView();
                if (view instanceof PageStateObservable)
                    return (PageStateObservable) view;
            } else if (fragmentPos == 3) {
                return (BaseFragment) ServiceRegistry.getInstance().getPreferences().getBattleFragment();
            } else if (fragmentPos == 4) {
                return (BaseFragment) ServiceRegistry.getInstance().getPreferences().getVipRoomFragment();
            } else if (fragmentPos == 5) {
            } else if (fragmentPos == 6) {
                View view = ServiceRegistry.getInstance().getPreferences().getJackarooView();
                if (view instanceof PageStateObservable)
                    return (PageStateObservable) view;
            }
        }
        return null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // In the layout editor preview, the lobby lookup and manager registration are skipped.
        if (isInEditMode()) {
            return;
        }

        if (controlBySvgaManager)
            SvgaViewManager.getInstance().addView(this);

        // The page is resolved on every attach, so the lobby pages must exist by then. A null host
        // is passed to the binder unchanged.
        if (bindPage >= 0) {
            PageStateObservable host = getPage(bindPage);
            pageBinder.setPageStateProvider(host);
        }
    }

    @Override
    public void setVisibleState(boolean isVisibleToUser) {
        super.setVisibleState(isVisibleToUser);
        // Only becoming visible triggers display; becoming hidden runs just the superclass
        // handling.
        if (isVisibleToUser && !DeviceInfo2.isAnimationsOff()) {
            changeToShowSvga();
        }

    }

    public void setObservePage(PageStateObservable pageProvider) {
        // Clearing the index stops a later reattach from replacing this explicit host with a lobby
        // lookup.
        bindPage = -1;
        pageBinder.setPageStateProvider(pageProvider);
    }
}
