/*
 * Function object that always returns the fragment it was built with.
 */
package com.norrira.ludochat.ui.frag

import androidx.fragment.app.Fragment

class LiveRoomViewModelsDefault6(
    val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
