/*
 * Carries one group's row in a weekly ranking, with its room, score, index and room display
 * settings. Gson reads MicType, TenMicType and ThemeId under any of three key spellings.
 */
package com.norrira.ludochat.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel code from the constructor properties, so this row can travel in
 * Android bundles.
 */
@Parcelize
class MemberGroupWeeklyRank(
    var fNo: Int,               //小组编号
    val roomId: Long,           //房间id
    val roomName: String,       // 房间名字
    val barImage: String,       // 房间头像
    val fTotalScore: Long,
    val idx: Long,
    val roomServerIP: String?,
    @SerializedName(
        value = "MicType",
        alternate = ["micType", "mictype"]
    )
    var micType: Int = 0,

    @SerializedName(
        value = "TenMicType",
        alternate = ["tenMicType", "tenmictype"]
    )
    var tenMicType: Int = 0,

    @SerializedName(
        value = "ThemeId",
        alternate = ["themeId", "themeid"]
    )
    var themeId: Int = 0,
    var themeSource: Int = 0,
    var isTopicSuit: Int = 0
) : Parcelable
