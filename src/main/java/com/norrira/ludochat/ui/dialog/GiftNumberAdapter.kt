/*
 * Binds each row of a gift-count list. Two special values map to a string label or an edit icon,
 * and any other value shows as its number. The divider line is hidden only on the last row.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.setInvisible
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.view.recyclerview.BaseAdapter

import com.chad.library.adapter.base.BaseViewHolder

import com.norrira.ludochat.R

class GiftNumberAdapter(context: Context, layout: Int) : BaseAdapter<Int>(context, layout) {

    override fun convert(helper: BaseViewHolder, integer: Int?) {

        val tv_gift_num = helper.getView<TextView>(R.id.tv_gift_num)
        // The background is cleared because rows are recycled; otherwise an edit icon set for
        // -8888 would stay on a row later bound to a number.
        tv_gift_num.background = null

        val text = when (integer) {
            -9999 -> {
                getStringById(R.string.room_backpack_all)
            }
            -8888 -> {
                tv_gift_num.setBackgroundResource(R.drawable.room_edit_icon)
                ""
            }
            else -> {
                integer.toString()
            }
        }

        helper.setText(R.id.tv_gift_num, text)

        // 最后一项隐藏分割线
        if (helper.layoutPosition == data.size - 1) {
            helper.getView<View>(R.id.vLine).setInvisible()
        } else {
            helper.getView<View>(R.id.vLine).setVisible()
        }
    }

}
