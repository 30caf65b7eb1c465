/*
 * Immutable name, image and online count, with the count kept as a string.
 */
package com.norrira.ludochat.model

data class RoomHotRecommendModel(
        //名称
        val name: String = "",
        //头像
        val image: String = "",
        //人数
        val onLineNum: String = ""
)
