package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.GiftGroupModel
import kotlinx.coroutines.flow.FlowCollector

/** Fills the gift pager with the collected groups while it is still empty. */
internal class GiftGroupCollector(private val dialog: RoomGiftDialog) : FlowCollector<List<GiftGroupModel<GiftConfigModel>>> {
    override suspend fun emit(value: List<GiftGroupModel<GiftConfigModel>>) {
        val adapter = dialog.giftPage.viewPagerGift.adapter
        // A null adapter counts as zero pages.
        if ((adapter?.count ?: 0) <= 0) {
            if (value.isNotEmpty()) {
                dialog.giftPage.setGiftData(value, dialog.liveRoomFragment)
            }
            // Loading ends even when the list was empty and nothing was set.
            dialog.giftViewModel.loadingState.value = false
        } else {
            // With pages already present, the groups are dropped and loading ends.
            dialog.giftViewModel.loadingState.value = false
        }
    }
}
