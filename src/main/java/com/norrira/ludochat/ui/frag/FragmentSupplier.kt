/*
 * Hands back the same Fragment on every call, as a function value.
 */
package com.norrira.ludochat.ui.frag

import androidx.fragment.app.Fragment

class FragmentSupplier(
    private val thisViewModels: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
