/*
 * Lifecycle hooks for visibility changes, creation, destruction and resume, inherited by
 * ActivityView.
 */
package ui.activity;

public interface LifecycleCallbacks {
    //提供可见性回调方法
    void onVisibilityChanged(boolean isVisible);

    //提供创建方法
    void onCreate();

    //提供销毁方法
    void onDestroy();

    //提供onResume方法
    void onResume();
}
