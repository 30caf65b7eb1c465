/*
 * Prints the stack trace of the held throwable when invoked.
 */
package com.norrira.ludochat.view_model

/**
 * 异常分支的日志打印
 */
internal class CharmRoomDayRankPrintError(private val throwable: Throwable) {
    operator fun invoke() {
        throwable.printStackTrace()
    }
}
