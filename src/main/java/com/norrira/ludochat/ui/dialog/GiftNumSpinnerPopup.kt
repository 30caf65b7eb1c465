/*
 * Shows a small non-focusable popup listing gift quantities in a RecyclerView, placed above an
 * anchor text view. Callers fill it through updateData, which also measures the list and sizes the
 * popup to fit, then call showAsDropDown. updateData must run first, because the vertical offset
 * uses the popup height. Tapping a row passes its number to the listener set with
 * setOnItemSelectedListener and closes the popup.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import app.util2.LocaleUtils
class GiftNumSpinnerPopup(
    context: Context,
    backgroundRes: Int = R.drawable.room_bg_room_spinner_num,
    isSetBackground: Boolean = false
) {

    private val userPopup = PopupWindow(context)
    private val adapter: BaseAdapter<Int>
    private var onItemSelectedListener: ((Int) -> Unit)? = null

    init {
        val recyclerView = RecyclerView(context)
        userPopup.contentView = recyclerView
        // The width is fixed at 68dp; updateData later sets the height from the measured list.
        userPopup.width = dpToPxInt(68)
        userPopup.setBackgroundDrawable(ColorDrawable(getColor(R.color.transparent)))
        userPopup.isFocusable = false
        userPopup.isOutsideTouchable = true
        adapter = GiftNumAdapter(
            context,
            isSetBackground,
            R.layout.room_dialog_gift_num_spinner_popup
        )
        recyclerView.adapter = adapter
        recyclerView.layoutManager = FixLinearLayoutManager(context)
        recyclerView.setBackgroundResource(backgroundRes)
        // getOrNull skips the listener when the position no longer maps to data; the popup is
        // dismissed either way.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.getOrNull(position)?.let { onItemSelectedListener?.invoke(it) }
            userPopup.dismiss()
        }
    }

    class GiftNumAdapter(
        context: Context,
        private val isSetBackground: Boolean,
        layoutId: Int
    ) : BaseAdapter<Int>(context, layoutId) {
        override fun convert(helper: BaseViewHolder, item: Int?) {
            val tvGiftNum = helper.getView<TextView>(R.id.tv_gift_num).apply {
                // Views are recycled, and the -8888 row sets an icon background, so the background
                // is cleared first to keep that icon off other rows.
                this.background = null
            }
            val text = when (item) {
                -9999 -> getString3(R.string.room_backpack_all)
                -8888 -> {
                    tvGiftNum.setBackgroundResource(R.drawable.room_edit_icon)
                    ""
                }

                else -> item.toString()
            }
            helper.setText(R.id.tv_gift_num, text)
            val ivLine = helper.getView<ImageView>(R.id.vLine)
            // Only the last row hides its divider; every other row shows the line chosen by
            // isSetBackground.
            if (helper.layoutPosition == data.size - 1) {
                ivLine.makeInvisible()
            } else {
                ivLine.showView()
                ivLine.setImageResource(if (isSetBackground) R.drawable.room_pchat_line_bg else R.drawable.room_line_bg)
            }
        }
    }

    fun setOnItemSelectedListener(listener: (Int) -> Unit) {
        onItemSelectedListener = listener
    }

    fun showAsDropDown(tvUserName: TextView) {
        // With clipping disabled, the popup may be placed partly outside the screen bounds when it
        // is shifted upward.
        userPopup.isClippingEnabled = false
        // A y offset of minus (anchor height + popup height) moves the popup from below the anchor
        // to just above it. For example, a 40px anchor and a 200px popup give -240.
        userPopup.showAsDropDown(
            tvUserName,
            0,
            -(tvUserName.height + userPopup.height),
            if (LocaleUtils.isArabic()) Gravity.END else Gravity.START
        )
    }

    fun updateData(data: List<Int>) {
        adapter.setNewData(data)
        // measure(0, 0) is an UNSPECIFIED spec, so the list reports its full natural height, and
        // that value becomes the popup height.
        userPopup.contentView.measure(0, 0)
        LogTools.logError("tester") {
            "userPopup.contentView.measuredHeight->${userPopup.contentView.measuredHeight}"
        }
        userPopup.height = userPopup.contentView.measuredHeight
    }

    companion object
}
