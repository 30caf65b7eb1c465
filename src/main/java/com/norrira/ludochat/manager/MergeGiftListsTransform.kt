package com.norrira.ludochat.manager

import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.GiftGroupModel

internal suspend fun mergeGiftListsTransform(
    local: List<GiftGroupModel<GiftConfigModel>>,
    remote: List<GiftConfigModel>
): List<GiftGroupModel<GiftConfigModel>> {
    return when {
        // Remote configs are merged only into existing groups. With no local groups, remote is
        // dropped.
        local.isNotEmpty() ->
            GiftManager.mergeGiftGroups(local, remote)

        else ->
            // Nothing to merge into, return the empty local list as is
            local
    }
}
