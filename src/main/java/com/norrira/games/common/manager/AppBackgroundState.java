/*
 * Keeps one list of AppLifecycleListener objects and passes app background and foreground signals
 * on to them. Callers register through observeWithCallbacks, which ties each listener to a
 * LifecycleOwner so that the listener leaves the list when that owner heads to DESTROYED.
 * notifyBackground and notifyForeground are triggered from outside and call the listeners in the
 * order they were added. All state lives in the observers list of the instance reached through
 * getInstance.
 */
package com.norrira.games.common.manager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import app.util2.Logger2;

import app.ui.lifecycle.AppLifecycleListener;
import app.ui.lifecycle.BackgroundListener;
import app.ui.lifecycle.ForegroundListener;

public class AppBackgroundState {

    /**
     * Registration order is call order for both notify methods, and addObserver keeps the entries
     * distinct by equals.
     */
    public final List<AppLifecycleListener> observers = new ArrayList<>();
    /**
     * Log tag passed to Logger2 by every method here that logs.
     */
    public String tag = "AppBackgroundStateObserver";


    public static final AppBackgroundState getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The marker only selects this overload; the object is built exactly as the no-argument
     * constructor builds it.
     */
    public AppBackgroundState(EmptyMarkerA marker) {
        this();
    }

    public AppBackgroundState() {
    }
    /**
     * Holder idiom: the JVM creates instance when InstanceHolder is first touched, so getInstance
     * builds it lazily and only once, with class initialization guarding against races.
     */
    public static class InstanceHolder {
        public static final AppBackgroundState instance = new AppBackgroundState();
        public static AppBackgroundState getInstance() {
            return instance;
        }

    }
    public final void removeObserver(AppLifecycleListener appBackgroundState) {
        Logger2.info(tag, "removeObserve() appBackgroundState:" + appBackgroundState);
        observers.remove(appBackgroundState);
    }


    public final void addObserver(AppLifecycleListener appBackgroundState) {
        Logger2.info(tag, "addObserve() appBackgroundState:" + appBackgroundState);
        // Repeat registrations are ignored, judged by equals, so a listener is called once per
        // event however often it is added.
        if (observers.contains(appBackgroundState)) {
            return;
        }
        observers.add(appBackgroundState);
    }

    public void notifyBackground() {
        Logger2.info(tag, "callAppBackgroundState()");
        for (AppLifecycleListener observer : observers) {
            observer.onBackground();
        }
    }

    public void notifyForeground() {
        Logger2.info(tag, "callAppForegroundState()");
        for (AppLifecycleListener observer : observers) {
            observer.onForeground();
        }
    }
    public final void onLifecycleEvent(AppLifecycleListener appBackgroundState, LifecycleOwner owner, Lifecycle.Event event) {
        // Only ON_DESTROY has DESTROYED as its target state, so the listener leaves the list as
        // its owner is destroyed.
        if (event.getTargetState() == Lifecycle.State.DESTROYED) {
            removeObserver(appBackgroundState);
        }
    }

    public void observe(LifecycleOwner lifecycleOwner, AppLifecycleListener appBackgroundState) {
        observeWithCallbacks(lifecycleOwner, appBackgroundState, null, null);
    }

    public final void observeWithCallbacks(LifecycleOwner lifecycleOwner, AppLifecycleListener appBackgroundState, BackgroundListener onBackgroundCallback, ForegroundListener onForegroundCallback) {
        if (lifecycleOwner == null) {
            return;
        }
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        // Owners still INITIALIZED or already DESTROYED fail this check, so nothing is registered
        // and the call has no effect.
        if (!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            return;
        }
        // With no listener given, the two callbacks are wrapped in a new listener that skips
        // whichever callback is null. The wrapper is new on each call, so the duplicate check in
        // addObserver cannot merge repeated calls.
        appBackgroundState = appBackgroundState == null ? new AppLifecycleListener() {
            @Override
            public void onBackground() {
                if (onBackgroundCallback != null) onBackgroundCallback.onBackground();

            }

            @Override
            public void onForeground() {
                if (onForegroundCallback != null) onForegroundCallback.onForeground();

            }
        } : appBackgroundState;
        final AppLifecycleListener observerInternal = appBackgroundState;
        // Adding to the lifecycle replays catch-up events up to the current state. None of them
        // targets DESTROYED, so the listener is not removed before addObserver below adds it.
        lifecycle.addObserver((LifecycleEventObserver) (LifecycleOwner lifecycleOwnerInternal, Lifecycle.Event lifecycleEvent) -> onLifecycleEvent(observerInternal, lifecycleOwnerInternal, lifecycleEvent));

        addObserver(observerInternal);
    }


}
