/*
 * Singleton no-op callback for any parameter typed as () -> Unit.
 */
package com.norrira.ludochat.ui.dialog

/**
 * 默认的关闭回调，不做任何处理
 */
object ParentDismissAction : () -> Unit {
    override fun invoke() {}
}
