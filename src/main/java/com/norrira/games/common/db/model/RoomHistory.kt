/*
 * Mutable record of one room entry with no behaviour: id, roomId, time, markType and isofficial
 * are numbers defaulting to zero, and every other field is a nullable string that stays null until
 * assigned.
 */
package com.norrira.games.common.db.model

class RoomHistory {

    var id: Int = 0
    var roomId: Int = 0
    var uid: String? = null
    var positionId: String? = null
    var onlineNum: String? = null
    var barIdx: String? = null
    var barId: String? = null
    var barType: String? = null
    var barName: String? = null
    var barImage: String? = null
    var liveState: String? = null
    var roomServerIp: String? = null
    var labelName: String?=null

    var countryId: String? = null
    var barLevel: String? = null

    var notice: String? = null

    var heatNow: String? = null
    var repeat: String? = null


    var time: Long = 0L

    var markType = 0

    //是否可加密
    var isencrypt: String? = null

    var isofficial = 0
}
