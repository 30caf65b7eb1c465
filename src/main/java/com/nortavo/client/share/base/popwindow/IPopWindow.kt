/*
 * Pop-up contract: show at an offset from an anchor view, and dismiss.
 */
package com.nortavo.client.share.base.popwindow

import android.view.View

interface IPopWindow {
    fun show(anchor: View, x: Int, y: Int)
    fun dismiss()
}
