/*
 * Exits the runway straight away, logging first, for gifts without a path.
 */
package com.norrira.ludochat.view

import com.raldelor.logtools.LogTools

/** 退出跑道（没有轨迹动画） */
fun GiftRunwayView.exitWithoutPath() {
    LogTools.logDebug("MiniFlyMic", msg = NoPathAnimationLog)
    startExitAnimation()
}
