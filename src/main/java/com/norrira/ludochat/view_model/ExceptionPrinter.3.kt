package com.norrira.ludochat.view_model

/**
 * 异常打印器。
 *
 * @property throwable 异常对象
 */
internal class ExceptionPrinter(
    private val throwable: Throwable,
) : () -> Unit {

    fun printStack() {
        throwable.printStackTrace()
    }

    /**
     * Lets an instance be passed wherever a () -> Unit is expected.
     */
    override fun invoke() = printStack()
}
