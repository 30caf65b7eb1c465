/*
 * Bridges a flow of optional banners to the dialog's bannerInfo property, one emission at a time.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.model.BannerInfoModel
import kotlinx.coroutines.flow.FlowCollector

/** Hands each non-null banner to the dialog. */
internal class BannerCollector(private val dialog: RoomGiftDialog) : FlowCollector<BannerInfoModel?> {
    override suspend fun emit(value: BannerInfoModel?) {
        // A null emission leaves the previously set banner in place.
        value?.let { dialog.bannerInfo = it }
    }
}
