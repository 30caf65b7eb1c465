/*
 * Pairs a show-type code (diamond 0 or coin 1) with an amount.
 */
package com.norrira.ludochat.model.state

import com.norrira.ludochat.AccountManager

data class GiftAssetsState(
    val showType: Int,
    val value: Long
) {
    companion object {
        const val ASSETS_SHOW_TYPE_DIAMOND = 0

        const val ASSETS_SHOW_TYPE_COIN = 1

        /**
         * Rebuilt on every read: the diamond type with the account's current live diamond value,
         * or 0 when that value is null.
         */
        val DEFAULT: GiftAssetsState
            get() {
                val value = AccountManager.getSelfDiamondLive().value ?: 0L
                return GiftAssetsState(ASSETS_SHOW_TYPE_DIAMOND, value)
            }
    }


}
