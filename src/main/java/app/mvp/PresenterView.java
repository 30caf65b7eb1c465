/*
 * Presenter contract that owns a lifecycle and a view, backed by maps that every implementation
 * shares.
 */
package app.mvp;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.HashMap;
import java.util.Map;

/**
 * @note 保存View接口状态
 */
public interface PresenterView<V extends ContextProvider> extends LifecycleOwner {

    /**
     * Interface fields are implicitly static, so one manager and one registry map serve all
     * presenters.
     */
    static final PresenterManager presenterManager =  new PresenterManager<>();

    static final Map<PresenterView, LifecycleRegistry> registries = new HashMap<>();

    public V getView();

    public void setView(V view);

    public void destroy();

    public void onResume4();

}
