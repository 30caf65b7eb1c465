package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.norrira.ludochat.ext_fun.drawBg
import com.norrira.ludochat.ext_fun.hide
import com.norrira.ludochat.ext_fun.show
import com.norrira.ludochat.model.FunCenterModel
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import adapter.BaseViewHolder
import com.norrira.ludochat.R
import textutil.TextPaintUtils

class BallItemAdapter(context: Context, val dialog: BallDialog, layoutResId: Int) :
    BaseAdapter<FunCenterModel>(context, layoutResId) {

    override fun convert(helper: BaseViewHolder, item: FunCenterModel) {
        // 设置图标
        dialog.subClassIcons[item.shopSubClass]?.let {
            helper.setImageResource(R.id.img, it)
        }
        // This child click on the image is what BallDialog's item listener handles.
        helper.addOnClickListener(R.id.img)
        helper.setVisible(R.id.tv_name, true)
        helper.setText(R.id.tv_name, item.shopName ?: "")

        val priceView = helper.getView<TextView>(R.id.tv_price)
        val priceIcon = helper.getView<View>(R.id.ivPrice)
        // Colour and background are reset on every bind because holders are recycled and the
        // unused branch overrides both.
        priceView.setTextColor(Color.WHITE)
        val drawable = if (item.isUsed) null else
            drawBg(R.drawable.room_funcenter_free_bg)
        priceView.background = null
        // Used items show the numeric price with its icon; unused ones show the combined text
        // instead, since the first use is not charged.
        if (item.isUsed) {
            priceIcon.show()
            // 显示真实价格
            helper.setText(R.id.tv_price, "${item.price}")
        } else {
            priceIcon.hide()
            priceView.background = drawable
            priceView.setTextColor(Color.parseColor("#ED9536"))
            // 使用文本组合
            TextPaintUtils.setTextWithColoredSuffix(
                priceView,
                getString3(R.string.C_1340_118),
                getString3(R.string.C_1340_123),
                Color.parseColor("#FF8400")
            )
        }
    }

}
