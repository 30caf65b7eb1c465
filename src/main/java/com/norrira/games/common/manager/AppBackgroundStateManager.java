/*
 * Process-wide registry of AppStateListener that fans out background and foreground notifications
 * to every registered listener in registration order. The class does not detect app state itself.
 * Some other code must call notifyBackground and notifyForeground. observeWithCallbacks ties a
 * listener to a LifecycleOwner: it registers the listener and removes it automatically when the
 * owner's lifecycle reaches ON_DESTROY, so listeners need no manual removal. The listener list is
 * a plain ArrayList with no locking.
 */
package com.norrira.games.common.manager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import util.Logger;

import appstate.AppStateListener;
import app.ui.lifecycle.BackgroundListener;
import app.ui.lifecycle.ForegroundListener;

@Deprecated
public class AppBackgroundStateManager {

    public String tag = "AppBackgroundStateObserver";

    /**
     * Kept free of duplicates by addObserver; iteration follows insertion order.
     */
    public final List<AppStateListener> observers = new ArrayList<>();

    /**
     * Holder class: the singleton is built when getInstance first touches this class.
     */
    public static class InstanceHolder {
        public static final AppBackgroundStateManager instance = new AppBackgroundStateManager(null);

        public static AppBackgroundStateManager getInstance() {
            return instance;
        }
    }


    public static final AppBackgroundStateManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 移除监听
     */
    public final void removeObserver(AppStateListener appBackgroundState){
        Logger.d(tag, "removeObserve() appBackgroundState:" + appBackgroundState);
        observers.remove(appBackgroundState);
    }

    public final void addObserver(AppStateListener appBackgroundState){
        Logger.d(tag, "addObserve() appBackgroundState:" + appBackgroundState);
        // Duplicates are detected with equals, so re-adding the same listener is a no-op.
        if (observers.contains(appBackgroundState)) return;
        observers.add(appBackgroundState);
    }

    public void notifyBackground(){
        Logger.d(tag, "callAppBackgroundState()");

        // Each listener is called synchronously on the caller's thread.
        for (AppStateListener appStateListener: new ArrayList<>(observers)) {
            appStateListener.onBackground();
        }
    }

    public void notifyForeground(){
        Logger.d(tag, "callAppForegroundState()");

        for (AppStateListener appStateListener: new ArrayList<>(observers)) {
            appStateListener.onForeground();
        }
    }

    public AppBackgroundStateManager() {

    }

    public AppBackgroundStateManager(ConstructorTag tag) {
        this();
    }

    /**
     * Only ON_DESTROY targets DESTROYED, so every other event leaves the listener registered.
     */
    public final void onLifecycleEvent(AppStateListener appBackgroundState , LifecycleOwner owner , Lifecycle.Event event){
        if (event.getTargetState() == Lifecycle.State.DESTROYED){
            removeObserver(appBackgroundState);
        }
    }



    /**
     * With both callbacks null, a null listener becomes a wrapper that does nothing.
     */
    public void observe(LifecycleOwner lifecycleOwner, AppStateListener appBackgroundState) {
        observeWithCallbacks(lifecycleOwner,  appBackgroundState,null,null);
    }

    public final void observeWithCallbacks(LifecycleOwner lifecycleOwner,  AppStateListener appBackgroundState , BackgroundListener callback,  ForegroundListener foreground) {
        if (lifecycleOwner == null) {
            return;
        }
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        // Owners still INITIALIZED or already DESTROYED fail this check, and nothing is registered
        // for them.
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {

            // A null listener is replaced by an adapter forwarding to the two optional callbacks;
            // either may be null on its own.
            if (appBackgroundState == null){
                appBackgroundState = new AppStateListener() {
                    @Override
                    public void onBackground() {
                        if (callback != null){
                            callback.onBackground();
                        }
                    }

                    @Override
                    public void onForeground() {
                        if (foreground != null){
                            foreground.onForeground();
                        }
                    }
                };
            }


            // Copies into final locals because appBackgroundState was reassigned above and the
            // lambda needs effectively final captures.
            AppBackgroundStateManager finalAppBackgroundState = this;
            AppStateListener finalAppBackgroundState1 = appBackgroundState;
            // 生命周期销毁时自动移除监听
            lifecycle.addObserver((LifecycleEventObserver) (source, event) ->{
                finalAppBackgroundState.onLifecycleEvent(finalAppBackgroundState1,source,event);
            });
            addObserver(appBackgroundState);
        }
    }




}
