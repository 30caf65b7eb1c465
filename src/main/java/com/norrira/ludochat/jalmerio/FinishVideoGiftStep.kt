/*
 * Ends one playback step of a gift video by decrementing the shared play counter and taking the
 * current item off the player's alpha view.
 */
package com.norrira.ludochat.jalmerio

import kotlin.jvm.internal.Ref
import video.player.VideoItem

/** 完成一步礼物视频：减少 [showTimes] 并移除 [alphaVideoViewItem]。 */
internal fun finishVideoGiftStep(
    showTimes: Ref.IntRef,
    player: YLGiftPlayer,
    alphaVideoViewItem: Ref.ObjectRef<VideoItem?>,
) {
    showTimes.element -= 1
    // Only the view loses the item; alphaVideoViewItem itself still references it afterwards.
    player.getAlphaView().remove(alphaVideoViewItem.element)
}
