/*
 * Binds a props-center item: convert shows the shop name only when it is non-empty, and showPrice
 * switches the price text and diamond icon together.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.view.recyclerview.BaseAdapter

/**
 * 通用的道具中心适配器
 */
open class SubFunCenterAdapter<T : GarraRexModel>(
    context: Context,
    layoutRes: Int = R.layout.room_sub_fun_center
) : BaseAdapter<T>(context, layoutRes) {

    /**
     * With true, both price views stay visible and the price is written; with false, both are gone
     * and the text is not changed.
     */
    fun showPrice(showPrice: Boolean = true, helper: BaseViewHolder, item: T) {
        helper.setGone(R.id.tv_price, showPrice)
        helper.setGone(R.id.iv_diamonds, showPrice)
        if (showPrice) {
            helper.setText(R.id.tv_price, item.price.toString())
        }
    }

    /**
     * 名称为空的时候，隐藏名称控件
     */
    override fun convert(helper: BaseViewHolder, item: T) {
        // showName is true when the name is null or empty, and in that case the name view is
        // hidden and not written.
        val showName = item.shopName.isNullOrEmpty()
        helper.setGone(R.id.tv_name, showName.not())
        if (showName.not()) {
            helper.setText(R.id.tv_name, item.shopName)
        }
    }
}
