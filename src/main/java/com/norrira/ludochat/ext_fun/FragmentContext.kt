package com.norrira.ludochat.ext_fun

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.util2.ResourceUtils

/**
 * The fragment's own context while attached, else the top activity or the app context.
 */
fun Fragment?.fragmentContext(): Context = this?.context ?: ResourceUtils.getContext()

/**
 * The view's lifecycle owner while the fragment has a view, else the fragment itself, so that
 * observing never throws before onCreateView or after onDestroyView.
 */
fun Fragment.getSafeViewLifecycleOwner(): LifecycleOwner =
    if (view != null) viewLifecycleOwner else this
