/*
 * Read-only delegate that builds a fragment's view binding through viewBinder and caches it while
 * the fragment's view lives. On a read with an empty cache, it builds a binding; unless the view
 * lifecycle is already destroyed, it also stores the binding and registers an observer whose
 * onDestroy unregisters itself and clears the cache.
 */
package com.norrira.games.common.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingProperty<F : Fragment, V : ViewBinding>(private val viewBinder: (F) -> V) : ReadOnlyProperty<F, V> {

    private var viewBinding: V? = null

    inner class ViewBindingLifecycleObserver : DefaultLifecycleObserver {

        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            clearBinding()
        }
    }

    fun clearBinding() {
        viewBinding = null
    }

    override fun getValue(thisRef: F, property: KProperty<*>): V {
        viewBinding?.let { return it }
        val binding = viewBinder(thisRef)
        try {
            val lifecycle = thisRef.viewLifecycleOwner.lifecycle
            // A destroyed lifecycle will not call onDestroy again, so a cached binding would never
            // be cleared; the binding is returned without caching.
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                return binding
            }
            lifecycle.addObserver(ViewBindingLifecycleObserver())
            viewBinding = binding
        } catch (e: Exception) {

        }
        return binding
    }
}
