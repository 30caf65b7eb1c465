/*
 * Click span that sends each click to onValidClick when widget.clickEnable(500L, true) is true,
 * and otherwise to onInvalidClick, which does nothing by default.
 */
package com.common.support.utils.widget

import android.text.style.ClickableSpan
import android.view.View

abstract class ClickableTriggerSpan : ClickableSpan() {

    final override fun onClick(widget: View) {
        if (widget.clickEnable(500L, true)) {
            onValidClick(widget)
        } else {
            onInvalidClick(widget)
        }
    }

    open fun onInvalidClick(widget: View) {

    }

    abstract fun onValidClick(widget: View)

}
