/*
 * Mutable rank entry whose fields all have defaults, so an instance can be created empty and
 * filled property by property; numbers start at 0 and text at an empty string or null.
 */
package com.norrira.ludochat.model

class RankModel {
    var id: Long = 0
    var name: String = ""
    var imageUrl: String? = null
    var num: Int = 0
    var goldNum: Int = 0
    var micType: Int = 0
    var visibility: Int = 0
    var level: Int = 0
    var themeId: Int = 0
    var themeSource: Int = 0
    var royalLevel: Int = 0
    var vip: Int = 0
    var sex: Int = 0
    var nameAnimation: Int = 0
    var number: Int = 0
    var barLevel: Int = 0
    /**
     * Null until assigned, which callers must tell apart from an empty list.
     */
    var medalData: List<MedalData>? = null
    var countryId: Int = 0
    var headframeId: Int = 0
    var topicSuit: Int = 0
    var vipVisible: Int = 0
    var subMicType: Int = 0
    var type: String? = null
    var roomServerip: String? = null
    var ludoSurfing: Int = 0
    /**
     * Defaults to false and is not read inside this class.
     */
    var isMockData: Boolean = false
}
