package com.norrira.ludochat.ui.dialog

/** What a music edit dialog works on: one song or a playlist. */
enum class MusicEditTarget {
    SONG,
    PLAYLIST
}
