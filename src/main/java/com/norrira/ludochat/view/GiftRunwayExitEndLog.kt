/*
 * Supplies the fixed log text for the end of the exit animation.
 */
package com.norrira.ludochat.view

internal object GiftRunwayExitEndLog : () -> String {
    override fun invoke(): String = "礼物跑道--->出场动画执行结束，发送消息取 礼物栈 数据"
}
