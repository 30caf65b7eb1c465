/*
 * Binds each prop entry in the fun-center dialog's grid: it takes the prop icon from the owning
 * PropsOtherDialog's icon map, shows the name, and styles the amount label in one of two ways
 * based on isUsed. Entries with isUsed true show the numeric price beside a coin icon, and the
 * others show a highlighted label on a drawable background with the coin icon hidden.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.norrira.ludochat.ext_fun.getColorById
import com.norrira.ludochat.ext_fun.getDrawable as getDrawableById
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setColorSpanOf
import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R

class PropsItemAdapter(context: Context, private val dialog: PropsOtherDialog, layoutResId: Int) :
    BaseAdapter<GarraRexModel>(context, layoutResId) {
    override fun convert(helper: BaseViewHolder, item: GarraRexModel) {
        // A shopSubClass missing from the dialog's map sets no image here.
        dialog.propIconMap[item.shopSubClass]?.let { helper.setImageResource(R.id.img, it) }
        // Taps on the icon reach the dialog's item-child click listener, which acts on the tapped
        // position.
        helper.addOnClickListener(R.id.img)
        helper.setVisible(R.id.tv_name, true)
        helper.setText(R.id.tv_name, item.shopName.orEmpty())
        val amountTv = helper.getView<TextView>(R.id.tv_price)
        val coinIcon = helper.getView<View>(R.id.ivPrice)
        // Text color and background are reset on every bind because recycled rows may still carry
        // the other state's styling.
        amountTv.setTextColor(Color.WHITE)
        // The background drawable is non-null only for entries whose isUsed is false.
        val bgDrawable = if (!item.isUsed) {
            getDrawableById(R.drawable.room_funcenter_free_bg)
        } else {
            null
        }
        amountTv.background = null
        if (item.isUsed) {
            coinIcon.setVisible()
            helper.setText(R.id.tv_price, item.price.toString())
        } else {
            coinIcon.setGone()
            amountTv.background = bgDrawable
            amountTv.setTextColor(
                getColorById(R.color.room_color_ED9536)
            )
            // Replaces the price text with a colored span built from two string resources, so no
            // number is shown for these entries.
            amountTv.setColorSpanOf(
                getStringById(R.string.C_1340_118),
                getStringById(R.string.C_1340_123),
                getColorById(R.color.room_color_FF8400)
            )
        }
    }
}
