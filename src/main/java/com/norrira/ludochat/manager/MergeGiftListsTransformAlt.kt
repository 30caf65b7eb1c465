/*
 * Merges remote gift configs into the local gift groups through GiftManager.mergeGiftGroups.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.GiftGroupModel

internal suspend fun mergeGiftListsTransformAlt(
    local: List<GiftGroupModel<GiftConfigModel>>,
    resp: List<GiftConfigModel>
): List<GiftGroupModel<GiftConfigModel>> {
    return if (local.isEmpty()) {
        // With no local groups, the remote configs are dropped and the empty list is returned.
        local
    } else {
        GiftManager.mergeGiftGroups(local, resp)
    }
}
