/*
 * Shop item contract exposing a shop id and an ownership flag.
 */
package com.norrira.ludochat.model

interface IShopModel {
    val shopId: Int
    val ownerShip: Boolean

    /** The ids this item stands for; a plain shop item has its own id only. */
    @Deprecated("")
    val shopIds: List<Int>
        get() = listOf(shopId)
}
