/*
 * Prepares gift groups for display. It removes an existing box entry, adds a box built from the
 * reply to the group whose config type equals the reply's label, then sorts the classic groups.
 * The list passed in is changed in place and returned.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.model.GiftBoxModel
import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.GiftGroupModel
import com.norrira.ludochat.model.GiftSortType
import com.norrira.proto.GiftBoxResourceReply

internal class GiftWithBoxCombiner(
    private val getGiftSortType: () -> GiftSortType,
) {
    suspend operator fun invoke(
        groups: List<GiftGroupModel<GiftConfigModel>>,
        boxReply: GiftBoxResourceReply?,
    ): List<GiftGroupModel<GiftConfigModel>> {
        // Only the first box entry found across all groups is removed.
        groupLoop@ for (group in groups) {
            val iterator = group.propConfs.iterator()
            while (iterator.hasNext()) {
                if (iterator.next() is GiftBoxModel) {
                    iterator.remove()
                    break@groupLoop
                }
            }
        }

        // A null reply, a box ID of zero or less, or an empty GIF URL skips the insertion, and so
        // does a label that matches no group.
        boxReply?.takeIf { it.boxResourceId > 0 && it.gifUrl.isNotEmpty() }?.let { reply ->
            groups.firstOrNull { it.configType == reply.labelId }?.let { target ->
                GiftBoxModel(reply.boxResourceId, reply.fSort).apply {
                    imageUrl = reply.iconUrl
                    insertTo(target.propConfs)
                }
            }
        }

        // The sort type is read from the supplier once per call.
        val sort = getGiftSortType()
        // Only groups with config type 0 are sorted.
        groups.filter { it.configType == 0 }.forEach { group ->
            sort.sortClassicGiftByType(group.propConfs)
        }

        return groups
    }
}
