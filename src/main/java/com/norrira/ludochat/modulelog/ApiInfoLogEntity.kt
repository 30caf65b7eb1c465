/*
 * Holds one API call's code, name, method, headers and bodies for logging.
 */
package com.norrira.ludochat.modulelog

import androidx.annotation.Keep

@Keep
data class ApiInfoLogEntity(
    val code: Int,
    val name: String,
    val requestMethod: String,
    val requestHead: String,
    val requestBody: String,
    val responseBody: String
)
