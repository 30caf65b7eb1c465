/*
 * Gson-mapped regress reward popup content URL and gift countdown in seconds.
 */
package com.norrira.ludochat.model

import com.google.gson.annotations.SerializedName

data class RegressRewardModel(
    /**
     * 召回礼包弹窗节点1内容
     */
    @SerializedName("RegressActUrl")
    val url: String,

    /**
     * 获取礼物倒计时
     * unit: seconds
     */
    @SerializedName("RegressActCountdown")
    val countDownInSeconds: Long
)
