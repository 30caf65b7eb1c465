/*
 * Shows a one-item popup below an anchor whose icon and label depend on whether the show state is
 * on. Tapping the content runs the caller's callback and then closes the popup. The constructor
 * sets the icon and text first, then measures the content with no size limits and uses that
 * measured width as the popup width. Callers show it with showBelow, which does nothing if it is
 * already visible, and close it with dismissIfShowing.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.databinding.RoomPopupRankTabSettingBinding
import com.norrira.ludochat.ext_fun.dismissPopup
import com.norrira.ludochat.ext_fun.getMirroredDrawable
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.setDrawableEnd
import com.norrira.ludochat.model.RankAttractionShowState
import com.norrira.ludochat.view.listener.clickWithTrigger

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.logTagForTest

class RankTabSettingPopupWindow(
    context: Context,
    attractionShowState: RankAttractionShowState,
    val clickCallBack: () -> Unit
) : PopupWindow(context) {
    val tag: String = logTagForTest { "RankTabSettingPopupWindow" }
    val binding = RoomPopupRankTabSettingBinding.inflate(LayoutInflater.from(context))

    init {
        val contentView = binding.root
        // attractionShowState.show is read only here at construction: true gives
        // room_icon_rank_tab_close and C_1460_0044, false gives room_icon_rank_tab_show and
        // C_1460_0045, so a changed state needs a new popup instance to show up.
        binding.tvRankTabText.setDrawableEnd(
            getMirroredDrawable(
                if (attractionShowState.show) R.drawable.room_icon_rank_tab_close
                else R.drawable.room_icon_rank_tab_show
            )
        )
        binding.tvRankTabText.text =
            getStringById(
                if (attractionShowState.show) R.string.C_1460_0044
                else R.string.C_1460_0045
            )
        // The callback runs before the popup is dismissed, so any work it does happens while the
        // popup is still showing.
        binding.root.clickWithTrigger {
            clickCallBack.invoke()
            dismissPopup()
        }

        // Measure the content so the popup takes its natural width
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Measuring comes after the text and end drawable are set, so the width includes the icon;
        // measuring earlier would leave the popup too narrow for its content.
        val popupWidth = contentView.measuredWidth

        width = popupWidth
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Not focusable, so key input stays with the window beneath; with outside touch enabled
        // and a background drawable set, a tap outside can close it.
        isFocusable = false
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setContentView(contentView)

        LogTools.logDebug(tag) { "init call popupWidth:$popupWidth" }
    }

    fun dismissIfShowing() {
        LogTools.logDebug(tag) { "dismissIfShowing call" }
        if (isShowing) {
            dismissPopup()
        }
    }

    fun showBelow(anchor: View, xOff: Int, yOff: Int): RankTabSettingPopupWindow? {
        LogTools.logDebug(tag) { "showBelow call xOff:$xOff yOff:$yOff" }
        // Returns null instead of showing again when already visible, which leaves the current
        // position unchanged.
        if (isShowing) {
            return null
        }
        showAsDropDown(anchor, xOff, yOff)
        return this
    }
}
