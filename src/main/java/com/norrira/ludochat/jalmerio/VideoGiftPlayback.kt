/*
 * Posts one VideoGiftModel for a given local file path to the shared queue; setting LiveData.value
 * requires the main thread.
 */
package com.norrira.ludochat.jalmerio

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.model.GiftInfo

internal class VideoGiftPlayback(
    private val queueModel: MutableLiveData<GiftModelBase>,
    private val gift: GiftInfo,
    private val localPath: String,
    private val giftCount: Int
) {

    fun run() {
        queueModel.value = VideoGiftModel(gift.playType, localPath, giftCount, gift.setRealVideoGiftModel())
    }
}
