/*
 * Prints the stored exception's stack trace each time it is invoked.
 */
package com.norrira.ludochat.view_model

import kotlin.Unit
import kotlin.jvm.functions.Function0

private class WeekRankExceptionLambda(private val exception: Throwable) : Function0<Unit> {
    override fun invoke() = exception.printStackTrace()
}
