package com.norrira.ludochat.view.adapter

/**
 * Integer codes 1 to 4, one for each of four room categories.
 */
object RoomFastType {
    const val NEW_PERSON = 1
    const val ENJOY_MUSIC = 2
    const val SMALL_TALK = 3
    const val FIND_FRIENDS = 4
}
