/*
 * Dialog whose displayed view and size come from a binding object.
 */
package com.nortavo.client.share.base.dialog

import android.view.View
import com.nortavo.client.share.base.page.IPage
import com.nortavo.client.share.platform.PlatformViewOwner
import com.nortavo.client.share.view.IView

abstract class AbsViewBindingDialog<T : IView>(container: View?) : AbsDialog(container),
    PlatformViewOwner {

    constructor(page: IPage?) : this(page?.platformView) {
        currentPage = page
    }

    /**
     * Read on every access to platformView, width and height, so it must be usable once show
     * starts.
     */
    abstract val binding: T

    override val platformView: View
        get() = binding.platformView

    override val width: Double
        get() = binding.getWidth()

    override val height: Double
        get() = binding.getHeight()
}
