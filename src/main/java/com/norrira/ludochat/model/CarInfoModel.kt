/*
 * Adapts a CarModel to IShopModel with an anonymous object whose getters read the car live on each
import com.norrira.ludochat.ext_fun.isTrue
 * access.
 */
package com.norrira.ludochat.model


fun CarModel.mapToIShopModel(): IShopModel {
    val carModel = this
    return object : IShopModel {
        override val shopId: Int get() = carModel.shopId
        override val shopIds: List<Int> get() = ListExt.shopIdsOf(this)
        override val ownerShip: Boolean get() = carModel.isObtain.isTrue()
    }
}
