/*
 * Binds each fun-center item into a list row. The icon comes from the dialog's icon map, keyed by
 * the item's shop sub class. The price area has two states: a used item shows the price icon and
 * its numeric price in white, while an unused item hides that icon and shows highlighted text from
 * two string resources on an orange background.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.norrira.ludochat.ext_fun.drawableOf
import com.norrira.ludochat.model.FunCenterModel
import com.norrira.ludochat.view.recyclerview.BaseAdapter

import com.chad.library.adapter.base.BaseViewHolder

import textutil.setHighlightText

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3

class FunCenterAdapter(
    context: Context,
    private val dialog: LuckyNumberDialog,
    layoutResId: Int
) : BaseAdapter<FunCenterModel>(context, layoutResId) {

    override fun convert(helper: BaseViewHolder, item: FunCenterModel) {
        // With no map entry, the image is left untouched, so a recycled row keeps its previous
        // icon.
        dialog.iconMap[item.shopSubClass]?.let {
            helper.setImageResource(R.id.img, it)
        }
        helper.addOnClickListener(R.id.img)
        val tvPrice: TextView = helper.getView(R.id.tv_price)
        val ivPrice: View = helper.getView(R.id.ivPrice)
        // Text color and background are reset before branching because a recycled row keeps the
        // previous item's styling.
        tvPrice.setTextColor(Color.WHITE)
        val d = if (item.isUsed) null else drawableOf(R.drawable.room_funcenter_free_bg)
        tvPrice.background = null
        if (item.isUsed) {
            ivPrice.setVisible()
            helper.setText(R.id.tv_price, item.price.toString())
        } else {
            ivPrice.setGone()
            tvPrice.background = d
            tvPrice.setTextColor(Color.parseColor("#ED9536"))
            tvPrice.setHighlightText(
                getString3(R.string.C_1340_118),
                getString3(R.string.C_1340_123),
                Color.parseColor("#FF8400")
            )
        }
    }
}
