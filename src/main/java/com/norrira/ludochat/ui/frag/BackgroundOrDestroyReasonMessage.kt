package com.norrira.ludochat.ui.frag

/**
 * 页面隐藏原因：APP 切后台 或 lifecycle destroy
 */
internal object BackgroundOrDestroyReasonMessage : () -> String {
    /**
     * One reason text covers both background and destroy; they are not told apart.
     */
    override fun invoke(): String = "======> reason by [app to background] or [lifecycle destroy]"
}
