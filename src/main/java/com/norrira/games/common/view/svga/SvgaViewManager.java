/*
 * Keeps one shared list of weakly held SVGA views and reacts to foreground and background events
 * on the main thread. The first view added subscribes the manager to event messages. A background
 * event sets the paused flag and asks every live view to release its bitmaps. A foreground event
 * clears the flag and asks each live view to reparse. Each pass over the list also drops
 * references whose views were collected, so callers need not clean up, though removeView lets a
 * view leave early.
 */
package com.norrira.games.common.view.svga;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import event.Message2;
import event.MessageBus;
import event.MainThreadSubscriber;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class SvgaViewManager implements MainThreadSubscriber {
    public static final SvgaViewManager INSTANCE = new SvgaViewManager();

    /**
     * Weak references let a view be garbage-collected even if it never calls removeView; adding
     * the same view twice stores two entries.
     */
    public final List<WeakReference<LudoSVGAView>> views = new ArrayList<>();
    public boolean registered = false;
    /**
     * Holds the state set by the last foreground or background event; it starts false, so views
     * added before any event are treated as being in the foreground.
     */
    public boolean paused = false;

    public static SvgaViewManager getInstance() {
        return INSTANCE;
    }

    public boolean isPaused() {
        return paused;
    }

    public final void releaseBitmaps() {
        Iterator<WeakReference<LudoSVGAView>> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            WeakReference<LudoSVGAView> reference = iterator.next();
            LudoSVGAView view = reference.get();
            // drop references whose view has been collected
            if (view == null) {
                iterator.remove();
                continue;
            }

            view.releaseSvgaBitmapOnBackground();
        }
    }

    public final void reparseOnForeground() {
        Iterator<WeakReference<LudoSVGAView>> iterator = this.views.iterator();

        while (iterator.hasNext()) {
            WeakReference<LudoSVGAView> reference = iterator.next();
            LudoSVGAView view = reference.get();
            // drop references whose view has been collected
            if (view == null) {
                iterator.remove();
                continue;
            }

            view.reparseSvgaOnForeground();
        }
    }

    /**
     * Matches by identity rather than equals, so every duplicate of the target goes, along with
     * any cleared references met on the way; a null target changes nothing.
     */
    public void removeView(LudoSVGAView target) {
        if (target != null) {
            Iterator<WeakReference<LudoSVGAView>> iterator = this.views.iterator();

            while (iterator.hasNext()) {
                WeakReference<LudoSVGAView> reference = iterator.next();
                LudoSVGAView current = reference.get();
                if (current == null || current == target) {
                    iterator.remove();
                }
            }

        }
    }

    public void addView(LudoSVGAView view) {
        if (view != null) {
            // Registration happens once, on the first non-null view, and is never undone here,
            // even when the list becomes empty.
            if (!this.registered) {
                MessageBus.register(this);
                this.registered = true;
            }

            this.views.add(new WeakReference<>(view));
        }
    }

    @Override
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventMainThread(Message2 event) {
        // 167: back in the foreground, 168: moved to the background
        switch (event.what) {
            case 167:
                this.paused = false;
                this.reparseOnForeground();
                break;
            case 168:
                this.paused = true;
                this.releaseBitmaps();
                break;
            default:
                break;
        }

    }

}
