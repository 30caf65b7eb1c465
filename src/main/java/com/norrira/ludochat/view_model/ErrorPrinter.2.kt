package com.norrira.ludochat.view_model

/**
 * 打印异常堆栈。
 */
class ErrorPrinter(
    val throwable: Throwable,
) : () -> Unit {
    fun printError() {
        throwable.printStackTrace()
    }

    /**
     * Lets this be passed wherever a () -> Unit is expected.
     */
    override fun invoke() {
        printError()
    }
}
