/*
 * Plain record of a failed HTTP call's code, message, URL and request body.
 */
package com.norrira.ludochat.network

import androidx.annotation.Keep

@Keep
data class SailfishHttpExceptionLogInfo(
    val code: Int,
    val message: String,
    val url: String,
    val requestBody: String
)
