/*
 * Sealed root of the room events, so a when over its subtypes can be exhaustive.
 */
package com.norrira.ludochat.manager

sealed class RoomEvent
