/*
 * Wraps one shop id that can be changed after the object is built.
 */
package com.norrira.ludochat.model

data class ShopResultModel(
    var shopId: Int
)
