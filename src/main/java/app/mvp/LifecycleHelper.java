/*
 * Ties a presenter to its view and to an androidx Lifecycle through the shared maps on
 * PresenterView. attach creates the lifecycle and records the view, and detach removes both, so
 * the getters find data only between those two calls.
 */
package app.mvp;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import java.util.Map;

/**
 * @note presenter中获取生命周期等
 */
public final class LifecycleHelper {

    public static void prepare(PresenterView _this) {
        //可不调用，lifecycle状态在attach中设置
    }

    /**
     * A registry is made only on a presenter's first attach and is stepped from INITIALIZED
     * through CREATED to RESUMED. A later attach keeps that registry and only replaces the stored
     * view.
     */
    public static void attach(PresenterView _this, ContextProvider view) {
        Map<PresenterView, LifecycleRegistry> registryMap = PresenterView.registries;
        if (!registryMap.containsKey(_this)) {
            LifecycleRegistry registry = new LifecycleRegistry(_this);
            registryMap.put(_this, registry);
            // Marks state as INITIALIZED
            registry.setCurrentState(Lifecycle.State.INITIALIZED);
            // Marks state as CREATED
            registry.setCurrentState(Lifecycle.State.CREATED);
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }
        PresenterView.presenterManager.add(_this, view);
    }

    /**
     * The registry is set to DESTROYED before it is removed, so its observers receive the final
     * event.
     */
    public static void detach(PresenterView _this) {
        PresenterView.presenterManager.remove(_this);
        Map<PresenterView, LifecycleRegistry> registryMap = PresenterView.registries;
        if (registryMap.get(_this) != null) {
            registryMap.get(_this).setCurrentState(Lifecycle.State.DESTROYED);
            registryMap.remove(_this);
        }
    }

    public static ContextProvider getAttachedView(PresenterView _this) {
        return PresenterView.presenterManager.get(_this);
    }

    /**
     * Call only between attach and detach; otherwise the lookup returns null and getContext2
     * throws NullPointerException.
     */
    public static Context getContext(PresenterView _this) {
        return PresenterView.presenterManager.get(_this).getContext2();
    }

    /**
     * With no view set, a new registry that is already DESTROYED is returned instead of the shared
     * one.
     */
    public static Lifecycle getLifecycle(PresenterView _this) {
        if (_this.getView() == null) {
            LifecycleRegistry registry = new LifecycleRegistry(_this);
            registry.setCurrentState(Lifecycle.State.INITIALIZED);
            registry.setCurrentState(Lifecycle.State.CREATED);
            registry.setCurrentState(Lifecycle.State.DESTROYED);
            return registry;
        }
        return PresenterView.registries.get(_this);
    }
}
