/*
 * Builds a log message with the current gift's num, or null if absent.
 */
package com.norrira.ludochat.view

internal class GiftRunwayExitCountLog(
    private val view: GiftRunwayView
) : () -> String {
    override fun invoke(): String =
        "===>数字缩放动画结束,开启礼物动效个数:${view.currentGiftRoomModel?.gift?.num}"
}
