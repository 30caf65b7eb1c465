/*
 * Builds a log line naming the thread current when invoked, not when constructed.
 */
package com.norrira.ludochat.ui.frag

/**
 * 记录 changePreview 调用所在线程
 */
internal object ChangePreviewThreadMessage : () -> String {

    override fun invoke(): String = "changePreview call on thread:${Thread.currentThread().name}"
}
