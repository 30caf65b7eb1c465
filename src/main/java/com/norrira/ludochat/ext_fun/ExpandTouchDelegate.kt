/*
 * Routes touches that land in enlarged rectangles to one of several child views of a single
 * parent. Rects are stored in rectMap in the parent's coordinates. On ACTION_DOWN the first
 * matching rect picks the target view. That choice stays in force for the following events until
 * ACTION_CANCEL or the next down.
 */
package com.norrira.ludochat.ext_fun

import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View

import java.lang.ref.WeakReference

internal class ExpandTouchDelegate(rect: Rect? = null, delegateView: View) : TouchDelegate(rect, delegateView) {
    val rectMap: MutableMap<WeakReference<View>, Rect> = mutableMapOf()
    private var currentView: View? = null
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        when (event.getActionMasked()) {
            MotionEvent.ACTION_DOWN -> {
                currentView = findViewAt(x, y)
            }
            MotionEvent.ACTION_CANCEL -> currentView = null
        }
        if (currentView != null) {
            val touchXInView = currentView!!.width / 2.0f
            val touchYInView = currentView!!.height / 2.0f
            // Every forwarded event is moved to the target's centre, so the target sees the touch
            // as inside itself even when the finger is in the enlarged margin. For example, a
            // 40×20 target receives (20,10).
            event.setLocation(touchXInView, touchYInView)
            return currentView!!.dispatchTouchEvent(event)
        }
        return false
    }

    /**
     * Entries are scanned in insertion order, which mutableMapOf keeps, so with overlapping rects
     * the earliest registered wins. Returns null when nothing matches or when the matched view has
     * been collected.
     */
    fun findViewAt(x: Int, y: Int): View? {
        val set: Set<Map.Entry<WeakReference<View>, Rect>> =
            rectMap.entries
        val iterator: Iterator<Map.Entry<WeakReference<View>, Rect>> =
            set.iterator()
        var next: Map.Entry<WeakReference<View>, Rect>
        do {
            if (!iterator.hasNext()) return null
            next = iterator.next()
        } while (!next.value.contains(x, y))
        return next.key.get()
    }
}
