/*
 * Holds one season's league entry (icon, fee, start and end times, game type, sign-up limit,
 * reward list, ids and names) and makes it Parcelable. The secondary constructor reads the fields
 * back in the order writeToParcel writes them, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.norrira.games.events.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 赛季信息
 */
data class AssociateLeagueInfo(
    /** 图标 */
    var icon: String?,
    /** 联赛费用 */
    var admissionPrice: Long,
    /** 开始时间 */
    var startTime: Long,
    /** 结束时间 */
    var endTime: Long,
    /** 游戏类型 */
    var gameType: Int,
    /** 赛季中场次报名用户上限 */
    var sceneSignInLimit: Int,
    /** 赛季场次信息 */
    var prizeCollect: List<AssociateRoundRewardInfo>?,
    /** 赛季id */
    var seasonId: Long,
    /** 联赛id */
    var leagueId: Long,
    /** 阿语名称 */
    var nameA: String?,
    /** 英文名称 */
    var nameE: String?,
) : Parcelable {
    /**
     * Values are read by position, not by name, so a mismatch with writeToParcel's order shifts
     * every later field; the reward list is rebuilt with AssociateRoundRewardInfo's creator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.createTypedArrayList(AssociateRoundRewardInfo),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * A new field must be written here and read in the constructor at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeLong(admissionPrice)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        parcel.writeInt(gameType)
        parcel.writeInt(sceneSignInLimit)
        parcel.writeTypedList(prizeCollect)
        parcel.writeLong(seasonId)
        parcel.writeLong(leagueId)
        parcel.writeString(nameA)
        parcel.writeString(nameE)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires this companion to be named CREATOR; newArray returns an array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<AssociateLeagueInfo> {
        override fun createFromParcel(parcel: Parcel): AssociateLeagueInfo {
            return AssociateLeagueInfo(parcel)
        }

        override fun newArray(size: Int): Array<AssociateLeagueInfo?> {
            return arrayOfNulls(size)
        }
    }
}
