/*
 * Binds settings rows from SettingInfo. Each row has a title, a red point, optional right and
 * bottom description texts, and either a switch or an arrow on the right. The right text can carry
 * a diamond icon with padding. updateRoomMemberCost changes the membership-fee row's end text in
 * place and rebinds only that row through notifyItemChanged.
 */
package com.norrira.ludochat.view.adapter

import androidx.core.content.ContextCompat
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import android.content.Context
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.setCheckedWithBackground
import com.norrira.ludochat.ext_fun.setEndDrawable
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.isNull
import com.norrira.ludochat.ui.frag.SettingInfo
import com.norrira.ludochat.ui.frag.SettingItemType
import com.norrira.ludochat.view.recyclerview.BaseAdapter

class SettingItemAdapter(
    context: Context,
    layoutResId: Int = R.layout.room_item_item_setting,
    isShowLoading: Boolean = true,
) : BaseAdapter<SettingInfo>(context, layoutResId, isShowLoading) {

    /**
     * indexOfFirst gives -1 when no RoomMembershipFee row exists, and the range check turns that
     * into a no-op. A null endTxt skips the text write, but the row is still notified.
     */
    fun updateRoomMemberCost(cost: Int) {
        val index = data.indexOfFirst { it.type == SettingItemType.RoomMembershipFee }
        if (index in 0 until data.size) {
            data[index].endTxt?.txt = cost.toString()
            notifyItemChanged(index)
        }
    }

    override fun convert(helper: BaseViewHolder, item: SettingInfo) {

        // The flag for R.id.line is false only when indexOf equals the last position. An item
        // equal to an earlier one gets that earlier index and so counts as not last.
        helper.setGone(
            R.id.line, if (data.indexOf(item) == data.size - 1) {
                false
            } else {
                true
            }
        )
        helper.setText(R.id.tvTitle, item.title)

        helper.setGone(R.id.ivSettingBonusRed, item.hasRedPoint)

        val rightTxt = helper.getView<TextView>(R.id.tvDescRight)
        val bottomTxt = helper.getView<TextView>(R.id.tvDescBottom)

        // When both texts are null, both views are gone. Otherwise each text is handled on its own
        // below.
        if (item.bottomTxt.isNull && item.endTxt.isNull) {
            rightTxt.setGone()
            bottomTxt.setGone()
        } else {
            if (item.bottomTxt == null) {
                bottomTxt.setGone()
            } else {
                bottomTxt.setVisible()
                bottomTxt.text = item.bottomTxt.txt
                // Compound drawables and padding on the bottom text are cleared on every bind, so
                // a recycled view never keeps an icon there.
                bottomTxt.setCompoundDrawables(null, null, null, null)
                bottomTxt.setCompoundDrawablePadding(0)
                bottomTxt.setTextColor(item.bottomTxt.txtColor)
            }
            if (item.endTxt == null) {
                rightTxt.setGone()
            } else {
                rightTxt.setVisible()
                rightTxt.text = item.endTxt.txt
                rightTxt.setTextColor(item.endTxt.txtColor)
                // showDiamond adds the diamond drawable with 4dp padding. The else branch clears
                // both, so a row that showed a diamond before loses it.
                if (item.endTxt.isPrice) {
                    val diamond = ContextCompat.getDrawable(mContext, R.drawable.diamonds_s)
                    rightTxt.setEndDrawable(diamond)
                    rightTxt.setCompoundDrawablePadding(4.dpToPx())
                } else {
                    rightTxt.setCompoundDrawables(null, null, null, null)
                    rightTxt.setCompoundDrawablePadding(0)
                }
            }
        }


        val swTag = helper.getView<CheckedTextView>(R.id.swRight)
        val arrow = helper.getView<ImageView>(R.id.ivArror)
        // A non-null switchable shows the switch with its checked state and hides the arrow. A
        // null one does the reverse.
        item.switchable?.let {
            swTag.setVisible()
            arrow.setGone()
            swTag.setCheckedWithBackground(it.state)
        } ?: run {
            swTag.setGone()
            arrow.setVisible()
        }
    }

}
