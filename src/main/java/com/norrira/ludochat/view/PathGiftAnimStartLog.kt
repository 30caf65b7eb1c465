/*
 * Log message object that names the thread it is invoked on.
 */
package com.norrira.ludochat.view

object PathGiftAnimStartLog : () -> String {
    override fun invoke(): String = "礼物图标-缩放动画-开启 thread name:${Thread.currentThread().name}"
}
