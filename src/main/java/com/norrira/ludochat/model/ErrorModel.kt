/*
 * Error code with English and second-language messages, which Gson reads from the keys code,
 * messgeEn and messgeME, while scope uses its own field name; the defaults are empty strings and
 * zero.
 */
package com.norrira.ludochat.model

import com.google.gson.annotations.SerializedName

data class ErrorModel(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("messgeEn")
    val messgeEn: String = "",
    @SerializedName("messgeME")
    val messgeME: String = "",
    val scope: Int = 0,
)
