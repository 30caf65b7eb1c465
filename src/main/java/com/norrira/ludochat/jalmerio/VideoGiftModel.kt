/*
 * Generic queue payload made of a play type, a file path, a loop count and a typed real model.
 */
package com.norrira.ludochat.jalmerio

// 发送到视频礼物组件显示队列的对象
data class VideoGiftModel<T>(
    val playType: Int,
    var filePath: String,
    var loopCount: Int,
    var realVideoGiftModel: T,
    var isSkipEffect: Boolean = false,
) : ImageLoader() {
    /**
     * True only when playType equals 1.
     */
    val isPlayTypeOne
        get() = playType == 1
}
