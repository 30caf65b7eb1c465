/*
 * Log message that reads the runway's pathIcon and showMicEffectUrl when invoked, not when built.
 */
package com.norrira.ludochat.view

class PathStartLog(private val targetUid: Long,private val runway: GiftRunwayView) : () -> String {
    override fun invoke(): String = "开始播放轨迹礼物动画, targetUid:$targetUid, pathIcon: ${runway.pathIcon}, " +
            "showMicEffectUrl: ${runway.showMicEffectUrl}"
}
