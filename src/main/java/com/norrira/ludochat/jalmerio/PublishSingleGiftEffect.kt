/*
 * Builds a VideoGiftModel from one gift and its local file and publishes it to the display queue
 * LiveData.
 */
package com.norrira.ludochat.jalmerio

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.model.GiftInfo

/** 单次礼物视频：发布到 YLGiftPlayer 的 gift 队列。 */
internal fun publishSingleGiftEffect(queueModel: MutableLiveData<ImageLoader>, gift: GiftInfo, localPath: String, giftCount: Int) {
    // giftCount becomes loopCount and isSkipEffect stays false. Assigning value needs the main
    // thread, per LiveData.
    queueModel.value = VideoGiftModel(
        gift.playType,
        localPath,
        giftCount,
        gift.setRealVideoGiftModel(),
    )
}
