/*
 * Shop item contract exposing a shop id and an ownership flag.
 */
package com.norrira.ludochat.model

interface IShopModel {
    val shopId: Int
    val ownerShip: Boolean

    @Deprecated("")
    fun getShopIds(): List<Int> = ListExt.shopIdsOf(this)
}
