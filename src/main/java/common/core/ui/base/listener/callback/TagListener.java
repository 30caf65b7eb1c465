/*
 * A single-method callback, so a lambda can implement it; T fixes the tag's type.
 */
package common.core.ui.base.listener.callback;

/**
 * 带标签的点击回调：视图把自己的标签交给监听者
 */
public interface TagListener<T> {
    void onClick(T tag);
}
