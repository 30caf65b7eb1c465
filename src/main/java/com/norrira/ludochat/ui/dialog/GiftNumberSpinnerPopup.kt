/*
 * Shows a list of gift counts as a drop-down popup anchored under a view. Callers set the listener
 * and the data, then call showBelowView. setData sizes the popup to the full list height. Picking
 * a row reports its number and closes the popup.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.getColorById
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager

import com.norrira.game.base.utils.LocaleUtils

import com.norrira.ludochat.R

class GiftNumberSpinnerPopup(context: Context) {

    companion object {
        const val MAX_VISIBLE_ITEMS = 8

    }

    private val popupWindow: PopupWindow = PopupWindow(context)
    private val adapter: BaseAdapter<Int>

    private var onNumberSelected: ((Int) -> Unit)? = null

    fun setData(data: List<Int>) {
        adapter.setNewData(data)

        // measure(0, 0) passes UNSPECIFIED specs for both dimensions, so the list measures to its
        // full content height. That height becomes the popup height, letting the popup fit every
        // row.
        popupWindow.contentView.measure(0, 0)
        LogTools.logDebug("rowan") {
            "userPopup.contentView.measuredHeight->" + popupWindow.contentView.measuredHeight
        }
        popupWindow.height = popupWindow.contentView.measuredHeight
    }

    init {
        val contentList = RecyclerView(context)
        popupWindow.contentView = contentList
        popupWindow.width = dpToPxInt(68)
        // 设置默认背景
        popupWindow.setBackgroundDrawable(ColorDrawable(getColorById(R.color.transparent)))

        // 设置是否可点击外部关闭
        popupWindow.isFocusable = false
        popupWindow.isOutsideTouchable = true
        adapter = GiftNumberAdapter(context, R.layout.room_dialog_gift_num_spinner_popup)
        contentList.adapter = adapter
        contentList.layoutManager = FixLinearLayoutManager(context)
        contentList.setBackgroundResource(R.drawable.room_bg_room_spinner_num)
        adapter.setOnItemClickListener { _, _, position ->
            val number = adapter.data.getOrNull(position)
            if (number != null) {
                onNumberSelected?.invoke(number)
            }
            popupWindow.dismiss()
        }

    }


    fun showBelowView(tvUserName: TextView) {
        val mLocation = IntArray(2)
        tvUserName.getLocationOnScreen(mLocation)

        // The gravity picks the anchor's start or end edge by layout direction, so the popup lines
        // up with the leading edge in right-to-left locales too.
        popupWindow.showAsDropDown(
            tvUserName,
            0,
            0,
            Gravity.BOTTOM or (if (LocaleUtils.isRtl()) Gravity.END else Gravity.START)
        )
    }


    fun setOnNumberSelectedListener(listener: (Int) -> Unit) {
        // Only one listener is kept; a later call replaces the earlier one.
        onNumberSelected = listener
    }


}
