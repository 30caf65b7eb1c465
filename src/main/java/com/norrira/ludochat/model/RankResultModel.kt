/*
 * Every argument has a default, so RankResultModel() gives zeros, an empty string and an empty
 * list.
 */
package com.norrira.ludochat.model

import com.norrira.proto.RankUserView

class RankResultModel(
    val selfValue: Int = 0,
    val updateTime: String = "",
    val sumAmount: Long = 0L,
    val dataUsers: List<RankUserView> = arrayListOf()
)
