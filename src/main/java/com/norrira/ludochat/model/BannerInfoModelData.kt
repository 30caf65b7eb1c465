package com.norrira.ludochat.model

import com.google.gson.annotations.SerializedName

/**
 * A banner of the room hall and the gift panel: its picture and title, and where a tap leads
 * (jumpType / extype 1 joins the room barid, 0 opens url, 99 opens a tag). Gson accepts each key
 * in the casings the room payloads use.
 */
data class BannerInfoModel(
    @SerializedName(value = "id", alternate = ["Id", "bannerid", "bannerId"]) var id: Int = 0,
    @SerializedName(value = "title", alternate = ["Title"]) var title: String = "",
    @SerializedName(value = "imageUrl", alternate = ["ImageUrl", "imageurl", "img"]) var imageUrl: String = "",
    @SerializedName(value = "url", alternate = ["Url", "linkUrl"]) var url: String? = null,
    @SerializedName(value = "jumpType", alternate = ["JumpType", "jumptype"]) var jumpType: Int = 0,
    @SerializedName(value = "extype", alternate = ["exType", "ExType"]) var extype: Int = 0,
    @SerializedName(value = "barid", alternate = ["barId", "BarId"]) var barid: String = "",
    @SerializedName(value = "roomServerIp", alternate = ["RoomServerIp", "roomserverip"]) var roomServerIp: String = "",
)
