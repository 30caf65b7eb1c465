/*
 * Wraps the downloader's readiness check for one gift-box gift id in a cold flow that emits a
 * single value.
 */
package com.norrira.ludochat.view.h5

import com.norrira.ludochat.jalmerio.MP4FileDownloader

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private fun giftBoxFileFlow(giftBoxGiftId: Int): Flow<Boolean> = flow {
    emit(MP4FileDownloader.isReadyGiftEffect(giftBoxGiftId))
}
