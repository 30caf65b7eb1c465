package com.norrira.games.common.ext

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Binds the fragment's view with the binding class's static bind(View), looked up once when the
 * property is created; FragmentViewBindingProperty keeps the binding until the view is destroyed.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified V : ViewBinding> Fragment.viewBinding(): FragmentViewBindingProperty<Fragment, V> =
    FragmentViewBindingProperty(BindMethodInvoker(V::class.java.getMethod("bind", View::class.java)) as (Fragment) -> V)
