/*
 * Result of a lock purchase; Gson reads leftDays from either "leftDays" or "LeftDays".
 */
package com.norrira.ludochat.model

import com.google.gson.annotations.SerializedName

data class BuyLockModel(
    val balance : Long,
    @SerializedName(value = "leftDays", alternate = ["LeftDays"])
    val leftDays : Int, //购买成功后剩余天数
    )
