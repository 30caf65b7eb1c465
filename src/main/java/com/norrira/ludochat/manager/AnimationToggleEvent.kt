/*
 * Room event that carries a single boolean animation flag as its payload.
 */
package com.norrira.ludochat.manager

class AnimationToggleEvent(val anim: Boolean) : RoomEvent()
