/*
 * Mutable ranking bundle: a RankModel list with room fields, gold count, medals and last-hour
 * entries; nullable fields default to null.
 */
package com.norrira.ludochat.model

/**
 * As a data class, equality compares all twelve properties, including the lists.
 */
data class TopRankModel (
        var pernumber: Int = 0, //我的排行
        var str: String? = null,     //排行用于展示
        var type: String? = null,    //当前在哪个榜
        var imageurl: String? = null,//头像地址
        var roomid: String? = null,  //房间id
        var barname: String = "",//房间名称
        var roomserverip: String? = null,
        var data: List<RankModel>? = null,    //榜单数据
        var countryId: Int = 0,
        var goldNum : Int = 0,
        var medalData : List<MedalData> ? = null,
        var lastHourData: List<LastHourData> ? = null
)
