package com.common.support.utils.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * A shortcut to get the [LayoutInflater] from a given ViewGroup.
 */
val ViewGroup.inflater: LayoutInflater
    get() = LayoutInflater.from(this.context)

/**
 * Inflates the specified XML layout into this ViewGroup, without attaching it.
 *
 * @param layoutRes The layout to be inflated
 *
 * @return The generated Hierarchy
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View {
    // Passing this as root gives the view this group's LayoutParams; false leaves adding it to the
    // caller.
    return this.inflater.inflate(layoutRes, this, false)
}
