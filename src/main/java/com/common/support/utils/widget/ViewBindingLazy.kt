/*
 * Builds the binding on the first read of value by calling the binding class's static
 * inflate(LayoutInflater) through reflection with the activity's inflater, then returns the cached
 * instance. isInitialized reports whether that has happened.
 */
package com.common.support.utils.widget

import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import kotlin.Lazy
import kotlin.reflect.KClass
import androidx.viewbinding.ViewBinding

class ViewBindingLazy<VB : ViewBinding>(
    private val viewModelClass: KClass<VB>,
    private val context: ComponentActivity
) : Lazy<VB> {

    private var cached: VB? = null

    override fun isInitialized() = cached != null

    override val value: VB
        get() {
            val binding = cached
            return if (binding == null) {
                val newBinding = viewModelClass.java.getMethod("inflate", LayoutInflater::class.java)
                    .invoke(null, context.layoutInflater) as VB
                cached = newBinding
                newBinding
            } else {
                binding
            }
        }
}
