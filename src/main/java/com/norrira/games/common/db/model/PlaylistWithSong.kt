/*
 * Pairs a playlist with the count of its songs.
 */
package com.norrira.games.common.db.model

data class PlaylistWithSong (
    val playlist:PlaylistsDBModel,
    val songCount:Int
)
