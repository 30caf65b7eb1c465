/*
 * Returns a fixed reason line for a page hidden by slide switching.
 */
package com.norrira.ludochat.ui.frag

/**
 * 页面隐藏原因：滑动切换
 */
internal object SlideSwitchReasonMessage : () -> String {
    override fun invoke(): String = "======> reason by slide to switch"
}
