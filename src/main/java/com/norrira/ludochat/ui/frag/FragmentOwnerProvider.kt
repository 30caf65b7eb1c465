/*
 * Function object that returns the fragment it was built with on every call.
 */
package com.norrira.ludochat.ui.frag

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
