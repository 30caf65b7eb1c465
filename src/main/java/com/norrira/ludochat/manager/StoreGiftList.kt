/*
 * Saves gift groups into GiftManager's local state, then clears the gift-history pending-record
 * flag.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.api.repository.GiftHistoryRepository
import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.GiftGroupModel

internal suspend fun storeGiftList(groups: List<GiftGroupModel<GiftConfigModel>>) {
    // Replaces the whole stored list rather than merging into it.
    GiftManager.mutableLocalGiftGroups.value = groups
    GiftHistoryRepository.setRecordPending(false)
}
