/*
 * Binds each GarraRexModel to one grid cell. The icon comes from the owning dialog's
 * shopSubClassIcons map. The price label shows the numeric price and the price icon when isUsed is
 * true; otherwise it shows an orange free label on a background. Taps on the image are only
 * registered here and are handled by the dialog's child-click listener.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getDrawable as getDrawableRes
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.setColorForSubstring
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.view.recyclerview.BaseAdapter

class LuckyNumberAdapter(
    context: Context,
    private val dialog: LuckyNumberDialog4,
    @LayoutRes layoutResId: Int
) : BaseAdapter<GarraRexModel>(context, layoutResId) {

    override fun convert(helper: BaseViewHolder, item: GarraRexModel) {
        // If the map has no entry for this shopSubClass, setImageResource is skipped, so a
        // recycled holder keeps whatever image it showed last.
        dialog.shopSubClassIcons[item.shopSubClass]?.let {
            helper.setImageResource(R.id.img, it)
        }

        // Registering R.id.img is what routes image taps to LuckyNumberDialog4's
        // setOnItemChildClickListener.
        helper.addOnClickListener(R.id.img)
        val priceText = helper.getView<TextView>(R.id.tv_price)
        val ivPrice = helper.getView<View>(R.id.ivPrice)

        // 默认文字白色
        priceText.setTextColor(Color.WHITE)

        // 免费时背景和文字颜色
        val freeBackground = if (item.isUsed) {
            null
        } else {
            getDrawableRes(R.drawable.room_funcenter_free_bg)
        }

        // 初始化背景占位
        priceText.background = null

        // Both branches set the price icon's visibility and the text color explicitly, because
        // recycled holders carry the previous item's state.
        if (item.isUsed) {
            ivPrice.showView()
            helper.setText(R.id.tv_price, item.price.toString())
        } else {
            ivPrice.hideView()
            priceText.background = freeBackground
            priceText.setTextColor(Color.parseColor("#ED9536"))

            // 文本中特定片段加色
            val content = getString3(R.string.C_1340_118)
            // Tints the C_1340_123 fragment inside the C_1340_118 text in a darker orange than the
            // rest of the label.
            priceText.setColorForSubstring(
                content,
                getString3(R.string.C_1340_123),
                Color.parseColor("#FF8400")
            )

        }
    }
}
