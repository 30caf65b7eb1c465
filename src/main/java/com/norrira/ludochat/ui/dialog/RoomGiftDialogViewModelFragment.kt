/*
 * This function value returns the fragment given at construction every time it is invoked.
 */
package com.norrira.ludochat.ui.dialog

import androidx.fragment.app.Fragment

internal class RoomGiftDialogViewModelFragment(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
