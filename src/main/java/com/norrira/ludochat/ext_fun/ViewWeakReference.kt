/*
 * Lets a weak view reference act as a map key by comparing live referents, so registering the same
 * view again replaces its entry.
 */
package com.norrira.ludochat.ext_fun

import android.view.View

import java.lang.ref.WeakReference

internal class ViewWeakReference(view: View) : WeakReference<View>(view) {
    override fun equals(other: Any?): Boolean {
        val v1 = get() ?: return super.equals(other)
        val v2 = (other as? ViewWeakReference)?.get() ?: other
        return v1 == v2
    }

    override fun hashCode(): Int {
        return get()?.hashCode() ?: super.hashCode()
    }
}
