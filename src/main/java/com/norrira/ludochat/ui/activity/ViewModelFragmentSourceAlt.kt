/*
 * Returns the fragment given at construction, unchanged, on every call.
 */
package com.norrira.ludochat.ui.activity

import androidx.fragment.app.Fragment

private class ViewModelFragmentSourceAlt(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
