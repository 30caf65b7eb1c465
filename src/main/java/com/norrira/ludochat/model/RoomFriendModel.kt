/*
 * Friend record read by Gson, which maps the JSON keys UserId, HeadUrl and Nick to these
 * properties.
 */
package com.norrira.ludochat.model

import com.google.gson.annotations.SerializedName

class RoomFriendModel(
    @SerializedName("UserId") val userId: Long,
    @SerializedName("HeadUrl") val headPhoto: String?,
    @SerializedName("Nick") val name: String?
)
