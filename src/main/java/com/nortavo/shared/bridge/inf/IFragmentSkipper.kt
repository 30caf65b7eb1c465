/*
 * Navigator contract: the Fragment returned by showViewInFragment is the one later passed to
 * finishFragment.
 */
package com.nortavo.shared.bridge.inf

import android.view.View

import androidx.fragment.app.Fragment

import com.nortavo.client.share.base.page.IPageAction

interface IFragmentSkipper {
    fun showViewInFragment(view: View, action: IPageAction): Fragment
    fun finishFragment(fragment: Fragment)
}
