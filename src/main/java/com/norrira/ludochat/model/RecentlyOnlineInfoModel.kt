/*
 * Holds one room's online count, mic, theme, medal and tag details, parsed by Gson from JSON;
 * every field is a var, so callers can change it after parsing.
 */
package com.norrira.ludochat.model

import com.google.gson.annotations.SerializedName

data class RecentlyOnlineInfoModel(
    var barid: Long,
    var baridx: Long,
    var isencrypt: String,
    var onlineNum: Int,
    var markType: Int,
    var  ifsupergroup:Int,
    var ownMedals: String,
    var  roomSignType: Int = 0,
var activityTagNameEn: String = "",

var activityTagNameAr: String = "",

var  gameCenterPicUrl:String = "",
var micType: Int = 0,
@SerializedName(value = "tenMicType", alternate = ["subMicType"])
var subMicType: Int = 0,
var themeId: Int = 0,
var themeSource: Int = 0,
var isTopicSuit: Int = 0,
var medalData: List<MedalData>? = null,
@SerializedName(value = "clubRating", alternate = ["ClubRating", "clubrating"])
var clubRating: Int = 0,
var fLockType: Int = 0

    )
