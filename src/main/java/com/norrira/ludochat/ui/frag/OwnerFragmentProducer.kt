/*
 * Producer function that returns the same given fragment on every call.
 */
package com.norrira.ludochat.ui.frag

import androidx.fragment.app.Fragment

class OwnerFragmentProducer(private val ownerFragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = ownerFragment
}
