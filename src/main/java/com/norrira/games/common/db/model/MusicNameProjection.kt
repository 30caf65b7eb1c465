package com.norrira.games.common.db.model

/***********************Query*******************************/
data class MusicNameProjection (
    val id: Int,
    val displayName: String?,
    val artist: String?,
)
