/*
 * Holds a throwable so that invoking this task prints its stack trace.
 */
package com.norrira.ludochat.ui.dialog

/**
 * 用于在错误发生时输出错误信息的离散函数
 */
 class ErrorLogTask(private val throwable: Throwable) : Function0<Unit> {
    /**
     * Delegates to printError, so both entry points do the same thing.
     */
    override fun invoke() {
        printError();
    }

    fun printError() {
        throwable.printStackTrace()
    }
}
