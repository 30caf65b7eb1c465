/*
 * Builds a log line naming the thread current when invoked.
 */
package com.norrira.ludochat.ui.frag

/**
 * 记录 loginPreview 调用所在线程
 */
internal object LoginPreviewThreadMessage : () -> String {

    override fun invoke(): String = "loginPreview call on thread:${Thread.currentThread().name}"
}
