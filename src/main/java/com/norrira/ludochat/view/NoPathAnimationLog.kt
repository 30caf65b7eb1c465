/*
 * Log message object for exiting the runway without any path animation.
 */
package com.norrira.ludochat.view

object NoPathAnimationLog : () -> String {
    override fun invoke(): String = "没有路径动画 --- 直接退出跑道"
}
