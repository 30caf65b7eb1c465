package com.norrira.ludochat.model

import com.google.gson.annotations.SerializedName

/**
 * Gson maps by SerializedName, so the "messge" keys must keep that spelling. scope binds by its
 * own name.
 */
data class ErrorModel(
    @SerializedName("code")
    val Code: String = "",
    @SerializedName("messgeEn")
    val MessgeEn: String = "",
    @SerializedName("messgeME")
    val MessgeME: String = "",
    val scope: Int = 0,
)
