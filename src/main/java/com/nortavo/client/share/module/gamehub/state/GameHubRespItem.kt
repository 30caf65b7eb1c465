/*
 * Holds one game entry from a game hub response, decoded with kotlinx.serialization. Each property
 * is bound to its JSON key through @SerialName and has a default value, so a key missing from the
 * payload decodes as 0 or null rather than failing. The class has no logic of its own.
 */
package com.nortavo.client.share.module.gamehub.state

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GameHubRespItem(
    @SerialName("FGameId")
    val fGameId: Int = 0,
    @SerialName("FGameMode")
    val fGameMode: Int = 0,      // 玩法类型
    @SerialName("FName")
    val fName: String ? = null,
    @SerialName("FEnName")
    val fEnName: String ? = null,
    @SerialName("FArName")
    val fArName: String ? = null,
    @SerialName("FEnterUrl")
    val fEnterUrl: String ? = null,
    @SerialName("FEnterUrlAr")
    val fEnterUrlAr: String ? = null,
    @SerialName("FType")
    val fType: Byte = 0,
    @SerialName("FTagType")
    val fTagType: Byte = 0,
    @SerialName("FTagStartTimetamp")
    val fTagStartTimetamp: Long = 0,  //有效期开始日期
    @SerialName("FTagEndTimetamp")
    val fTagEndTimetamp: Long = 0,    // 有效期结束日期

    @SerialName("FEffectMode")
    val fEffectMode: Byte= 0,  // 场景有效期模式
    @SerialName("FPeriodType")
    val fPeriodType: Byte = 0,   // 场景可用周期类型
    @SerialName("FPeriodUnits")
    val fPeriodUnits: String? = null, // 周期单个单位的关联描述
    @SerialName("FPeriodStartTime")
    val fPeriodStartTime: Long = 0,  // 有效周期开始时间（不含日期）
    @SerialName("FPeriodEndTime")
    val fPeriodEndTime: Long = 0,        // 有效周期结束时间

    @SerialName("FEffectStartTime")
    val fEffectStartTime: Long = 0,  //有效期开始日期
    @SerialName("FEffectEndTime")
    val fEffectEndTime: Long = 0,    // 有效期结束日期

    @SerialName("FMinLevel")
    val fMinLevel: Int = 0,
    @SerialName("FMinVersion")
    val fMinVersion: Int = 0,
    @SerialName("FSort")
    val fSort: Int = 0,
)
