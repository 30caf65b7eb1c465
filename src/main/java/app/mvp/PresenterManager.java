/*
 * Maps each presenter to its current view in a HashMap and logs each add and remove.
 */
package app.mvp;

import java.util.HashMap;
import java.util.Map;

import app.util2.Logger2;

/**
 * @note 管理Presenter与其View的对应关系，断开时移除View
 */
public class PresenterManager<V extends ContextProvider> {

    public Map<PresenterView<V>, V> presenters = new HashMap<>();

    public void remove(PresenterView<V> _this) {
        Logger2.info("devlog","销毁View+++++++++++++++++++++++++++++++");
        presenters.remove(_this);
    }

    public V get(PresenterView<V> _this) {
        return presenters.get(_this);
    }

    /**
     * Adding the same presenter again replaces its earlier view, since keys match by the
     * presenter's equals and hashCode.
     */
    public void add(PresenterView<V> _this, V view) {
        Logger2.info("devlog","加入View+++++++++++++++++++++++++++++++");
        presenters.put(_this, view);
    }
}
