package com.norrira.ludochat.model

import com.norrira.ludochat.ext_fun.isTrue

fun ProfileCardSkinModel.mapToIShopModel(): IShopModel {
    val goShopModel = this
    val item = object : IShopModel {
        override val shopId: Int
            get() = goShopModel.shopId
        // Ownership comes from isObtain (0/1 obtained flag) through intToBoolean.
        override val ownerShip: Boolean
            get() = goShopModel.isObtain.isTrue()
    }
    return item
}
