/*
 * Groups a pack's id, quality value and the cards it holds.
 */
package com.nortavo.client.share.module.collection.data

import com.norrira.collectionbook.proto.PackQuality

data class CollectionPacketInfo(
    val packId: Long,
    val packQuality: Int,
    val cards: List<CollectionCardInfo>
) {
    val packImg: String
        get() {
            // Uses the same quality-to-resource mapping as the pack config extension, with
            // unlisted values giving "".
            return when (packQuality) {
                PackQuality.GREEN.value,
                PackQuality.BLUE.value,
                PackQuality.PURPLE.value,
                PackQuality.ORANGE.value,
                PackQuality.GOLD.value -> "shared_packet_small" + (packQuality + 1)
                else -> ""
            }
        }
}
