package com.norrira.ludochat.view.adapter

/**
 * Holds a quick-entry tile's integer type code and its display name.
 */
data class RoomFastEntity(val fastType: Int, val name: String)
