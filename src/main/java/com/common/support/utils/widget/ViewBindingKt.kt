/*
 * Lets an activity declare a binding property that is inflated on first read.
 */
package com.common.support.utils.widget

import androidx.activity.ComponentActivity
import kotlin.Lazy
import androidx.viewbinding.ViewBinding

inline fun <reified VB : ViewBinding> ComponentActivity.viewBinding(): Lazy<VB> = ViewBindingLazy(VB::class, this)
