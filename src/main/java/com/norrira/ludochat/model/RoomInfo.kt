/*
 * Holds room display and connection details, with getIp_2 splitting a semicolon-separated ip
 * string into a list.
 */
package com.norrira.ludochat.model

data class RoomInfo(
    var background: String = "",   // 房间背景图
    var dues: Int = 0,
    var roomid: Long = 0,
    var roomidx: Long = 0,
    var image: String = "",        // 头像地址
    var ip: String = "",            // ip地址
    var level: Int = 0,            // 房间等级
    var name: String = "",         // 房间名称
    var notice: String = "", // 公告
    var region: Int = 0,    // 区域
    var mictype: Int = 0,
    var guestlive: Int = 0,
    var audio: Int = 0,
    var channelkey: String = "",
) {
    //split;字符串可以返回size=1的集合
    fun getIp_2(): List<String>? {
        val ipList = ArrayList<String>()
        if (ip.isBlank()) return null
        //如果是多来源,分割成单个
        val set = ip.split(";")
        if (set.isNotEmpty()) {
            ipList.addAll(set)
        } else {
            ipList.add(ip)
        }
        return ipList
    }


}
