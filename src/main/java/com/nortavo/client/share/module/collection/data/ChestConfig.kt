/*
 * Read-only chest description: icon, button icon, cost text and rewards.
 */
package com.nortavo.client.share.module.collection.data

data class ChestConfig(
    val id: String,
    val chestIcon: String,
    val btnIcon: String,
    val cost: String,
    val rewards: List<RewardItem>)
