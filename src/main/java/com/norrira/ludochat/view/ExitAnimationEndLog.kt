/*
 * Log message object for the end of the scale animation before the exit animation.
 */
package com.norrira.ludochat.view

object ExitAnimationEndLog : () -> String {
    override fun invoke(): String = "===>礼物跑道--->缩放动画结束，开启退出动画"
}
