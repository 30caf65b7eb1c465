/*
 * Gives a pack config its small pack image resource name. Each listed quality value maps to
 * "shared_packet_small" plus that value plus one, and any other value maps to an empty string.
 */
@file:JvmName("CollectionCardInfoKt")

package com.nortavo.client.share.module.collection.data

import com.norrira.collectionbook.proto.PackConfig
import com.norrira.collectionbook.proto.PackQuality

val PackConfig.packImg: String
    get() {
        return when (packQuality) {
            PackQuality.GREEN.value,
            PackQuality.BLUE.value,
            PackQuality.PURPLE.value,
            PackQuality.ORANGE.value,
            PackQuality.GOLD.value -> "shared_packet_small" + (packQuality + 1)
            else -> ""
        }
    }
