/*
 * Each call returns the same Fragment that was passed to the constructor.
 */
package com.norrira.ludochat.ui.frag

import androidx.fragment.app.Fragment

class ViewModelsDefault11(
    private val `$this_viewModels`: Fragment
) : kotlin.jvm.functions.Function0<Fragment> {
    override operator fun invoke(): Fragment = `$this_viewModels`
}
