/*
 * Holds the room details parsed from a share code, filled by Gson through its field names.
 */
package com.norrira.ludochat.model

import com.google.gson.annotations.SerializedName

data class ShareCodeModel(
    val eventId: Int,
    val lang: Long,
    val roomId: Long,
    val roomIdx: Long,
    val roomImg: String,
    val roomName: String,
    @SerializedName(value = "roomServerIp", alternate = ["roomServerIP"])
    val roomServerIP: String
)
