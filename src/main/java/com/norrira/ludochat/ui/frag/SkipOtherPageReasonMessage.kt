/*
 * Returns a fixed reason line for a page hidden by moving to another page.
 */
package com.norrira.ludochat.ui.frag

/**
 * 页面隐藏原因：跳转到其他页面
 */
internal object SkipOtherPageReasonMessage : () -> String {
    override fun invoke(): String = "======> reason by skip other page"
}
