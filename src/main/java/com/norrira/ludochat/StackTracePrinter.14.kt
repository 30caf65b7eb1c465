package com.norrira.ludochat

/**
 * 打印 [Throwable] 的堆栈。
 */
class StackTracePrinter(private val throwable: Throwable) : () -> Unit {
    /**
     * Lets an instance be passed wherever a () -> Unit is expected.
     */
    override fun invoke() {
        throwable.printStackTrace()
    }
}
