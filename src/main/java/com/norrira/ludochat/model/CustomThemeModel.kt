/*
 * Custom theme data in which only isUsed can change after construction.
 */
package com.norrira.ludochat.model

data class CustomThemeModel(
    val shopId: Int,
    val picUrl: String,
    val timeLong: Long,
    val imgStatus: Int,
    var isUsed: Int,
)
