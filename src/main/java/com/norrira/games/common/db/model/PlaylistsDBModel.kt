/*
 * Stores a playlist's id, owner uid, name and cTime. songNum, isPlaying and isSelect are ignored
 * by Room and exist in memory only.
 */
package com.norrira.games.common.db.model

import androidx.room.Ignore

class PlaylistsDBModel {

    var id  = 0
    var uid = 0L
    var name:String? = null
    var cTime = 0L

    @Ignore
    var songNum = 0

    @Ignore
    var isPlaying = false

    @Ignore
    var isSelect = false
}
