/*
 * Wraps a reflected static bind method as a Fragment-to-ViewBinding function, passing a
 * BaseFragment's rootView or else requireView(), and casting the result to ViewBinding.
 */
package com.norrira.games.common.ext

import androidx.fragment.app.Fragment
import com.norrira.games.common.base.BaseFragment
import java.lang.reflect.Method
import androidx.viewbinding.ViewBinding

class BindMethodInvoker(private val bindMethod: Method) : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment) = (if (fragment is BaseFragment) {
        bindMethod.invoke(null, fragment.rootView)
    } else {
        bindMethod.invoke(null, fragment.requireView())
    }) as ViewBinding
}
