/*
 * Binds one fun-center item into its row. It shows a local icon or loads the remote picture, sets
 * the name, then styles the price area in one of three ways. A leaf item with a positive price
 * that is used shows the coin icon and the number. An unused item shows a free badge with gradient
 * text. Any other item keeps the reset styling. A warning mark is shown only for shopType 12 with
 * a nonzero red-dot flag.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.norrira.ludochat.ext_fun.drawableOf
import com.norrira.ludochat.ext_fun.hide
import com.norrira.ludochat.ext_fun.show
import com.norrira.ludochat.model.FunCenterModel
import tracking.ImageLoader
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.R
import textview.setGradient
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.setInvisible

class FunCenterItemAdapter(
    private val context: Context,
    private val dialog: FunCenterDialog,
    layout: Int,
    data: List<FunCenterModel>
) :
    BaseAdapter<FunCenterModel>(context, layout, data) {

    override fun convert(helper: BaseViewHolder, item: FunCenterModel) {
        // A leaf item is one whose children are null or empty; the unused branch below can still
        // show the price area when this is false.
        helper.setVisible(
            R.id.ll_price,
            (item.children == null || item.children.isEmpty()) && item.price > 0
        )

        // A non-null resource from the dialog takes precedence, and picUrl is loaded only when
        // none is found.
        val iconRes = dialog.shopIconOf(item.shopType)
        if (iconRes == null) {
            ImageLoader.loadContextDrawable(
                context, item.picUrl,
                imageView = helper.getView(R.id.img)
            )
        } else {
            helper.setImageResource(R.id.img, iconRes)
        }

        val icon = helper.getView<View>(R.id.loading)
        icon.setInvisible()

        helper.setText(R.id.tv_name, item.shopName ?: "")

        val llPrice = helper.getView<View>(R.id.ll_price)
        val ivPrice = helper.getView<ImageView>(R.id.ivPrice)
        val tvPrice = helper.getView<TextView>(R.id.tv_price)
        val freeBg =
            if (item.isUsed) null else drawableOf(R.drawable.room_funcenter_free_bg)
        // Size, color and background are reset first because rows are reused and the unused branch
        // changes all three.
        tvPrice.textSize = 9f
        tvPrice.setTextColor(Color.WHITE)
        llPrice.background = null
        // Example: no children, price 50 and used gives the coin icon with text 50.
        if ((item.children == null || item.children.isEmpty()) && item.price > 0 && item.isUsed) {
            ivPrice.show()
            tvPrice.text = "${item.price}"
        } else if (!item.isUsed) {
            llPrice.show()
            llPrice.background = freeBg
            tvPrice.textSize = 7f
            tvPrice.setTextColor(Color.parseColor("#ED9536"))
            tvPrice.setGradient(
                getString3(R.string.C_1340_118),
                getString3(R.string.C_1340_123),
                Color.parseColor("#FF8400")
            )
            ivPrice.hide()
        }
        val ivWarring = helper.getView<ImageView>(R.id.ivWarring)
        // Example: shopType 12 with isShowRedDot 1 is VISIBLE; shopType 12 with 0, or any other
        // type, is GONE.
        ivWarring.visibility = if ((item.shopType == 12 && item.isShowRedDot == 0) || item.shopType != 12) View.GONE else View.VISIBLE
    }

}
