/*
 * Log message object for a path animation ending and the runway exit starting.
 */
package com.norrira.ludochat.view

object PathExitStartLog : () -> String {
    override fun invoke(): String = "轨迹动画结束 ---- 开始退出跑道"
}
