/*
 * Builds a placeholder gift entry for a blind box: it derives a gift id from the box id, pins type
 * and price to fixed values, and inserts itself into a gift list at the position given by fSort.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
/**
 * 盲盒礼物。用于多款盲盒礼物的占位标识
 */
class GiftBoxModel(
    val giftBoxId: Int, //盲盒ID
    val fSort: Int      //盲盒礼物插入的位置
) : GiftConfigModel(giftBoxIdToGiftId(giftBoxId)) {
    init {
        arbicName = getString3(R.string.C_1440_0015)
        name = getString3(R.string.C_1440_0015)
    }

    companion object {
        // 盲盒礼物id，根据盲盒ID确定
        fun giftBoxIdToGiftId(giftBoxId: Int): Int {
            // Counts down from the top of the Int range, so box id 1 gives Int.MAX_VALUE - 1.
            return Int.MAX_VALUE - giftBoxId
        }
    }

    // 盲盒礼物类型固定，忽略赋值
    override var giftType: Int
        get() = -100
        set(value) {}


    // 盲盒礼物价格为固定占位值，忽略赋值
    override var price: Int
        get() = 88888888
        set(value) {}


    private fun fSortToIndex(giftListSize: Int): Int {
        // fSort is treated as 1-based and clamped to the list bounds: fSort 0 gives index 0, and
        // fSort 10 on a 3-item list gives index 3, which appends.
        return (fSort - 1).coerceIn(0, maxOf(giftListSize, 0))
    }

    fun insertTo(list: MutableList<GiftConfigModel>) {
        list.add(fSortToIndex(list.size), this)
    }
}
