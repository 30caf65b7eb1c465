/*
 * Pairs an integer type with a shop id, and equality compares both fields.
 */
package com.norrira.ludochat.model

data class ShopNewObtainEntity(
    val type: Int,
    val shopId: Int
)
