/*
 * Mutable row linking a song id to a playlist id for a user, with a Long cTime; all fields default
 * to zero.
 */
package com.norrira.games.common.db.model

class SongPlaylistDBModel {
    var playlistId = 0
    var songId = 0
    var uId = 0L
    var cTime = 0L
}
