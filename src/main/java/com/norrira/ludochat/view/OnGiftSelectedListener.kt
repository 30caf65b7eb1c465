/*
 * Contract for sharing one gift selection between a host and its list items. It holds the selected
 * BackpackShopModel, its position and the views showing it (icon, checked frame and name), each
 * readable and settable.
 */
package com.norrira.ludochat.view

import android.widget.ImageView
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.model.BackpackShopModel

interface OnGiftSelectedListener {

    // 获取当前选中的礼物数据
    fun getSelectedGift(): BackpackShopModel?

    // 设置当前选中的礼物数据
    fun setSelectedGift(gift: BackpackShopModel?)

    // 获取当前选中位置
    fun getSelectPosition(): Int

    // 设置当前选中位置
    fun setSelectPosition(position: Int)

    // 获取指定 model 的位置
    fun getPosition(item: BackpackShopModel): Int

    // 获取当前选中的礼物图标视图
    fun getSelectGiftView(): ImageView?

    fun setSelectGiftView(view: ImageView?)

    /**
     * The CheckedImageView currently tracked as selected, or null.
     */
    fun getSelectView(): CheckedImageView?

    fun setSelectView(view: CheckedImageView?)

    fun postOutOfData(item: BackpackShopModel)

    // 设置和获取当前选中礼物的名字视图
    fun getSelectGiftNameView(): CustomTextView?
    fun setSelectGiftNameView(view: CustomTextView?)
}
