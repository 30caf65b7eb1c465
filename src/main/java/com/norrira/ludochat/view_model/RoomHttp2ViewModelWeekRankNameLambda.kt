/*
 * Returns the debug text sync(apiName) on every call, built from the stored name.
 */
package com.norrira.ludochat.view_model

import kotlin.jvm.functions.Function0

private class WeekRankNameLambda(private val apiName: String) : Function0<String> {
    override fun invoke() = "sync($apiName)"
}
