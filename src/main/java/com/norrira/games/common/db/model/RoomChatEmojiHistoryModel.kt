package com.norrira.games.common.db.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room entity with uid as its primary key, so the table holds at most one row per uid.
 */
@Entity
class RoomChatEmojiHistoryModel {
    @PrimaryKey
    var uid: String? = null
    var fileName: String = ""
    var faceTag: String = ""
    var transformedFaceTag: String = ""
    var time = 0L
}
