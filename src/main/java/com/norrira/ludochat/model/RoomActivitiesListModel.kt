/*
 * Groups room activity entries by display slot; each entry is a RightData record, and PermitData
 * pairs one entry with an open flag.
 */
package com.norrira.ludochat.model

class RoomActivitiesListModel(

    var dataTop: ArrayList<RightData>? = null , // 活动参与

    var dataRight: ArrayList<RightData>? = null ,// 首充|首次赠送融豆

    var dataRightCarousel:ArrayList<RightData>? =null , // 活动赠送
    var permitIcon: RightData? = null ,        //  进房通用入口

){
    /**
     * Every field defaults to empty or zero; only activityurl may also be null.
     */
    data class RightData(
        val id: String = "",
        val title: String = "",
        val description: String = "",
        val imageurl: String = "",
        val activityurl: String? = "",
        val releasetime: String = "",
        val isshare: String = "",
        val releasetimep: String = "",
        var type: Int = 0
    )




    class PermitData (
        var isOpen :Boolean = false,
        var rightData :RightData?  =null

    )
}
