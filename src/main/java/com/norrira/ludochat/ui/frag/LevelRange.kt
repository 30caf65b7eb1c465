package com.norrira.ludochat.ui.frag

/**
 * The SVGA play levels a user may pick (LiveRoomFragment.onLevelSelected); levels from 2 on set
 * the secondary level.
 */
object LevelRange {
    fun range(): IntRange = 1..4
}
