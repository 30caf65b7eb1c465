package com.norrira.games.common.view

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.norrira.games.common.base.PageStateObservable

/**
 * Decides whether a view's own animation may run: it is active while the view is attached, the
 * page that holds the view is visible, and the owner wants to play. On attach it looks for that
 * page (an enclosing view, else the fragment holding the view, else its activity, that is a
 * PageStateObservable; with none the page counts as visible) and listens to it until detach. The
 * listener set with setOnActiveChangedListener hears every change of the active state.
 */
class PageAwareAnimController(private val view: View) {

    private var attached = false
    private var playing = false
    private var page: PageStateObservable? = null
    private var pageVisible = true
    private var active = false
    private var onActiveChanged: ((Boolean) -> Unit)? = null

    private val pageListener = PageStateObservable.PageStateListener { visible ->
        pageVisible = visible
        update()
    }

    fun setOnActiveChangedListener(listener: ((Boolean) -> Unit)?) {
        onActiveChanged = listener
    }

    /** Whether the owner wants its animation to run. */
    fun setPlaying(playing: Boolean) {
        this.playing = playing
        update()
    }

    fun isActive(): Boolean = active

    fun isPageVisible(): Boolean = pageVisible

    fun onAttached() {
        attached = true
        page?.removePageStateChangeListener(pageListener)
        page = findPage()
        page?.addOnPageStateChangeListener(pageListener)
        pageVisible = page?.isPageVisible() ?: true
        update()
    }

    fun onDetached() {
        attached = false
        page?.removePageStateChangeListener(pageListener)
        page = null
        update()
    }

    private fun update() {
        val now = attached && pageVisible && playing
        if (now != active) {
            active = now
            onActiveChanged?.invoke(now)
        }
    }

    private fun findPage(): PageStateObservable? {
        var parent = view.parent
        while (parent != null) {
            if (parent is PageStateObservable) return parent
            parent = parent.parent
        }
        var fragment: Fragment? = try {
            FragmentManager.findFragment<Fragment>(view)
        } catch (notInFragment: IllegalStateException) {
            null
        }
        while (fragment != null) {
            if (fragment is PageStateObservable) return fragment
            fragment = fragment.parentFragment
        }
        var context: Context? = view.context
        while (context is ContextWrapper) {
            if (context is PageStateObservable) return context
            context = context.baseContext
        }
        return null
    }
}
