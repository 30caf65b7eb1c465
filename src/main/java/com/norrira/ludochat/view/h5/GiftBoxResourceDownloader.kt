/*
 * Downloads the gift box MP4 for an unpaid gift box, but only when the room session's current gift
 * box resource has the requested id and a non-empty URL.
 */
package com.norrira.ludochat.view.h5

import app.room.RoomRepo
import com.norrira.ludochat.model.GiftBoxModel
import com.norrira.ludochat.jalmerio.MP4FileDownloader

/**
 * Download gift box resource if id matches
 */
internal suspend fun downloadGiftBoxResource(giftBoxId: Int, paidStatus: Boolean) {
    // A paid status skips the download entirely.
    if (!paidStatus) {
        val giftBoxResourceId = RoomRepo.platform
            ?.session
            ?.normalRoomBusiness
            ?.giftBoxResourceState
            ?.value
            ?.boxResourceId
        val gifUrl = RoomRepo.platform
            ?.session
            ?.normalRoomBusiness
            ?.giftBoxResourceState
            ?.value
            ?.gifUrl
        if (!gifUrl.isNullOrEmpty()) {
            if (giftBoxResourceId != null && giftBoxResourceId == giftBoxId) {
                // The downloader is keyed by the gift id converted from the box id, not by the box
                // id itself.
                MP4FileDownloader.downloadMp4File(GiftBoxModel.giftBoxIdToGiftId(giftBoxResourceId), gifUrl)
            }
        }
    }
}
