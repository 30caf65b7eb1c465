package com.norrira.ludochat.model

import android.os.Bundle
import android.provider.MediaStore

/**
 * One song on the device, as the music scanners read it from MediaStore: a Bundle of the row's
 * columns, keyed by their MediaStore names. Columns the query did not ask for read as null or 0.
 */
class Audio() {
    var id: Int = 0
    var title: String? = null
    var artist: String? = null
    var path: String? = null
    var duration: Int = 0
    var displayName: String? = null
    var nameArtist: String? = null
    var isMusic: Boolean = false

    constructor(values: Bundle) : this() {
        id = values.getInt(MediaStore.Audio.Media._ID)
        title = values.getString(MediaStore.Audio.Media.TITLE)
        artist = values.getString(MediaStore.Audio.Media.ARTIST)
        path = values.getString(MediaStore.Audio.Media.DATA)
        duration = values.getInt(MediaStore.Audio.Media.DURATION)
        displayName = values.getString(MediaStore.Audio.Media.DISPLAY_NAME)
        isMusic = values.getInt(MediaStore.Audio.Media.IS_MUSIC) != 0
    }
}
