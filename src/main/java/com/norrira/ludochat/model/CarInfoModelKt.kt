/*
 * Adapts a CarModel to IShopModel; the returned object reads the car's values on every access.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.ext_fun.isTrue

// 装扮用IShopModel

fun CarModel.mapToIShopModel(): IShopModel {
    // Needed because inside the object, this means the object itself.
    val carModel = this
    return object : IShopModel {
        override val ownerShip: Boolean
            get() = carModel.isObtain.isTrue()
        override val shopId: Int
            get() = carModel.shopId
    }
}
