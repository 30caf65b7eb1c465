/*
 * Exposes the given fragment through a Function0 that returns it unchanged.
 */
package com.norrira.ludochat.ui.activity

import androidx.fragment.app.Fragment

class FragmentProviderB(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
