/*
 * Base class that adds a view to, or removes it from, the decor view of whichever Activity the
 * tracker reports as current. Both calls do nothing when debug mode is off or when no Activity is
 * current.
 */
package app.overlay

import tracker.ActivityTracker
import android.view.View
import android.view.ViewGroup
import app.game.ServiceRegistry
import tracking.DebugToolHelper

/**
 * 管理在 Activity 中添加/移除浮层的通用工具。
 * - 可复用到不同类型的浮层视图
 */
abstract class ActivityOverlay<T>() {

    /**
     * 将浮层视图添加到当前 Activity 的 DecorView。
     */
    fun attachToActivity(view: View) {
        if (!isEnabled()) return
        val act = ActivityTracker.getInstance().getCurrentActivity()
        if (act != null) {
            val decor = act.window.decorView as? ViewGroup
            // The view is first detached from any earlier parent, because Android throws when a
            // view that still has a parent is added.
            val parent = view.parent as? ViewGroup
            parent?.removeView(view)
            decor?.addView(view)
        }
    }
    fun isEnabled(): Boolean {
        return DebugToolHelper.isDebugEnabled()
    }
    /**
     * 从当前 Activity 的 DecorView 中移除浮层视图。
     */
    fun detachFromActivity(view: View) {
        if (!isEnabled()) return
        val act = ActivityTracker.getInstance().getCurrentActivity()
        if (act != null) {
            val decor = act.window.decorView as? ViewGroup
            decor?.removeView(view)
        }
    }
}
