/*
 * Pairs a reward's icon string with its count.
 */
package com.nortavo.client.share.module.collection.data

data class RewardItem(
    val icon: String,
    val count: Int
)
