/*
 * Base pop-up: show runs onCreate, has LudoShareUnit.skipper display the view at the anchor
 * offset, keeps the returned handle, then runs onShow.
 */
package com.nortavo.client.share.base.popwindow

import android.view.View
import com.nortavo.client.share.LudoShareUnit
import com.nortavo.client.share.base.IDismissAble

abstract class AbsPopWindow(var view: View) : IPopWindow {
    var dismissAble: IDismissAble? = null
    abstract fun onCreate()
    override fun show(anchor: View, x: Int, y: Int) {
        onCreate()
        dismissAble = LudoShareUnit.skipper.showPopWindow(anchor, x, y, view)
        onShow()
    }

    /**
     * If show never ran, the null handle is skipped, but onDismiss still runs.
     */
    override fun dismiss() {
        dismissAble?.dismiss()
        onDismiss()
    }

    abstract fun onShow()
    abstract fun onDismiss()
}
