/*
 * Returns the fragment given at construction each time it is invoked.
 */
package com.norrira.ludochat.ui.frag

import androidx.fragment.app.Fragment

class ThisFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
