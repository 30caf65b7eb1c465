/*
 * Shows a short, non-focusable info popup for a rank tab, anchored below a given view.
 * Construction sets the text, measures the layout to fix the popup width, and configures
 * outside-touch behavior. showBelow does nothing while the popup is already showing, and
 * dismissIfShowing closes it only when it is visible.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.config2.LogFacade
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomPopupRankTabInfoBinding
import com.norrira.ludochat.ext_fun.dismissPopupSafely

class RankTabInfoPopup(context: Context) : PopupWindow(context) {

    private val TAG: String
    init {
        // An empty tag is used when logging is not enabled.
        TAG = if (LogFacade.isLoggable()) "RankTabInfoPopupWindow" else ""
    }

    private val binding = RoomPopupRankTabInfoBinding.inflate(LayoutInflater.from(context))

    init {
        // 先inflate出布局，在measure计算宽高，再设置进来
        val rootView = binding.root
        // The text is set before measuring so the measured width fits it.
        binding.tvRankTabText.text = getString3(R.string.C_1460_0046)
        // UNSPECIFIED specs let the layout report its natural size without any parent constraint.
        rootView.measure(
            /* widthMeasureSpec = */ View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            /* heightMeasureSpec = */ View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        val popupWidth = rootView.measuredWidth
        width = popupWidth
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = false
        isOutsideTouchable = true
        // A transparent background is set together with outside touchability so touches outside
        // the popup close it.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(rootView)
        LogTools.logError(TAG) { "init call popupWidth:${popupWidth}" }
    }

    fun dismissIfShowing() {
        LogTools.logError(TAG) { "dismissIfShowing call" }
        if (isShowing) {
            dismissPopupSafely()
        }
    }

    /**
     * 展示在View下方
     */
    fun showBelow(anchor: View, xOff: Int, yOff: Int): RankTabInfoPopup? {
        LogTools.logError(TAG) { "showBelow call xOff:$xOff yOff:$yOff" }
        // A null return tells the caller that nothing new was shown because the popup was already
        // visible.
        if (isShowing) return null
        showAsDropDown(anchor, xOff, yOff)
        return this
    }
}
