/*
 * Holds a mutable integer type and count for one star box entry.
 */
package com.nortavo.client.share.module.collection.data

data class CardStarBoxItem(
    var type: Int,
    var num: Int,
)
