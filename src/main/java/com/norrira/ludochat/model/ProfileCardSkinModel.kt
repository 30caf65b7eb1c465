/*
 * Adapts a profile card skin to IShopModel through an anonymous object that reads shopId and
 * isObtain on every call.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.ext_fun.isTrue

fun ProfileCardSkinModel.mapToIShopModel(): IShopModel {
    return object : IShopModel {
        override fun getShopId(): Int {
            return this@mapToIShopModel.shopId
        }

        override fun getOwnerShip(): Boolean {
            return isObtain.isTrue()
        }
    }
}
