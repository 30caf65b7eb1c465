/*
 * Holds one chat room's descriptive state, such as identifiers, owner, label, level and
 * experience, name, notice, images, lock settings, country and nested language and medal lists, as
 * a single Kotlin data class.
 */
package com.norrira.ludochat.model

/**
 * Every property has a default, so an instance can be built with no arguments. The last four are
 * read-only, so changing them needs copy(). Equality and hashCode cover all properties, nested
 * lists included.
 */
data class RoomModel(
    var barid: Long = 0, // 房间ID
    var baridx: Long = 0,
    var userhostid: Long = 0, // 房主用户ID
    var suffer: Long = 0,
    var own: Int = 0,
    var labelid: Int = 0, // 标签ID
    var labelname: String = "", // 标签名称
    var bartype: Int = 0, // 房间类型
    var barlevel: Int = 0, // 等级
    var experience: String? = null , // 经验值
    var experiencePercent: Double = 0.0, // 经验百分比
    var barname: String? = null, // 房间名称
    var notice: String? = null, // 房间公告
    var wage: Int = 0,
    var barimage: String? = null, // 封面
    var isfollow: Int = 0, // 是否已关注
    var ispwdroom: Int = 0,
    var isencrypt: Int = 0,
    var countryid: Int = 0, // 国家ID
    var dues: Int = 0,
    var membernum: Int = 0,
    var region: Int = 0,
    var isofficial:Int = 0,
    var markType:Int = 0, //标记类型
    var varietyLevel: String = "20",
    var ownMedals: String = "",
    var langData: List<LangConfigModel>? = null, // 多语言配置信息
    var hiMaiLevel: Int = 50,
    val medalData : List<MedalData>? = null,
    val fLockType: Int = 0, // 房间锁类型
    val fLockVal: String? = null, // 房间锁文本
    val noticeImage: String = "", // 房间公告图片
)
