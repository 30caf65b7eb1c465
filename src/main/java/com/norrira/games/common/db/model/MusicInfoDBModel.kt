/*
 * Holds one audio file's metadata, its owner userId and a selection flag.
 */
package com.norrira.games.common.db.model

import androidx.annotation.NonNull
import androidx.room.Ignore

class MusicInfoDBModel {

    var id = 0
    var title: String? = null
    var artist: String? = null
    var path: String? = null

    var displayName: String? = null

    /**
     * the duration of the audio file
     */
    @NonNull
    var mDuration = 0

    /**
     * Ignore keeps isSelect out of the stored columns, so it is false on every object loaded from
     * the database.
     */
    @Ignore
    var isSelect = false

    var userId:String = ""
}
