/*
 * Page whose platform view is read from the abstract binding on every access.
 */
package com.nortavo.client.share.base.page

import android.view.View
import com.nortavo.client.share.view.IView

abstract class AbsViewBindingPage<T : IView> : AbsPage() {

    abstract val binding: T

    override val platformView: View get() = binding.platformView
}
