/*
 * Generic selection contract for items of type T, holding the selected item, its position and its
 * checked view.
 */
package com.norrira.ludochat.view

interface OnMagicCardSelectedListener<T> {

    // 获取当前选中的道具数据
    fun getSelectedMagicCard(): T?

    // 设置当前选中的道具数据
    fun setSelectedMagicCard(card: T?)

    // 获取当前选中位置
    fun getSelectPosition(): Int

    // 设置当前选中位置
    fun setSelectPosition(position: Int)

    // 获取指定 model 的位置
    fun getPosition(item: T): Int

    fun getSelectView(): CheckedImageView?

    fun setSelectView(view: CheckedImageView?)
}
