/*
 * Supplies the fixed log text marking the end of the runway entrance animation.
 */
package com.norrira.ludochat.view

internal object GiftRunwayEnterEndLog : () -> String {
    override fun invoke(): String = "礼物跑道--->进场动画结束，开启数字缩放动画"
}
