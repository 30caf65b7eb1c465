/*
 * Returns the fixed success log text for the stored API name.
 */
package com.norrira.ludochat.view_model

import kotlin.jvm.functions.Function0

private class WeekRankSuccessLambda(private val apiName: String) : Function0<String> {
    override fun invoke() = "sync($apiName) response success"
}
