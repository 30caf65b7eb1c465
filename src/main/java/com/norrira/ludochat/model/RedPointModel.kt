/*
 * Holds the red dot state and the regress reward popup for a user; Gson reads userid, userId or
 * UserId into userId.
 */
package com.norrira.ludochat.model

import com.google.gson.annotations.SerializedName

/**
 * A regressRewardType other than 1 or 2 makes both type checks return false.
 */
data class RedPointModel(
    val isShowRedDot: Boolean,
    val sessionId: String,
    @SerializedName(value = "userid", alternate = ["userId", "UserId"])
    val userId: Int,
    @SerializedName("regressActType")
    val regressRewardType: Int,
    @SerializedName("regressAct")
    val regressRewardData: RegressRewardModel
) {
    // 1 -- 表示新的召回礼包弹窗类型
    fun isNewTypeRegressReward() = regressRewardType == 1

    // 2 -- 表示老的召回礼包弹窗类型
    fun isOldTypeRegressReward() = regressRewardType == 2
}
