package com.norrira.ludochat.manager

/** A chat-log event: the room's gift box limit grew, so the box resource is asked again at once. */
object GiftBoxLimitAddNum
