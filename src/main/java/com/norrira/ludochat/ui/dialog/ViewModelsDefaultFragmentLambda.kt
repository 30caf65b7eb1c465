/*
 * Returns the fragment given at construction, for use as an owner producer.
 */
package com.norrira.ludochat.ui.dialog

import androidx.fragment.app.Fragment

internal class ViewModelsDefaultFragmentLambda(val fragment: Fragment) : Function0<Fragment> {
    override operator fun invoke(): Fragment = fragment
}
