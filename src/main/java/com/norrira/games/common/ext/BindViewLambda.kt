/*
 * Builds a view binding for a fragment by passing its root view to a static bind method called
 * through reflection.
 */
package com.norrira.games.common.ext

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.norrira.games.common.base.BaseFragment
import java.lang.reflect.Method

class BindViewLambda(private val bindMethod: Method) : (Fragment) -> ViewBinding {
    override fun invoke(it: Fragment): ViewBinding {
        val view = if (it is BaseFragment) {
            it.getRootView()
        } else {
            it.requireView()
        }
        // The null receiver requires a static method taking one view argument; a non-binding
        // result throws ClassCastException.
        return bindMethod.invoke(null, view) as ViewBinding
    }
}
