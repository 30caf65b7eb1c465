/*
 * Immutable pair of a Long id and a Long time value.
 */
package com.norrira.ludochat.model

data class RoomTaskH5Model(
    public val id:Long,
    public val time:Long
)
