package com.norrira.ludochat.view_model

// 打印异常堆栈的回调
internal class ErrorStackPrinter(
    private val err: Throwable
): () -> Unit {
    fun printStackTrace() = err.printStackTrace()
    /**
     * Lets an instance be passed where a () -> Unit is expected.
     */
    override operator fun invoke() = printStackTrace()
}
