/*
 * Mutable speak-ban record between two users, where silence starts at UN_BAN_SPEAK (0) until set
 * to BAN_SPEAK (1).
 */
package com.norrira.ludochat.model

class SilenceModel {
    var touid: Long = 0
    var fromuid: Long = 0
    var silence: Int = UN_BAN_SPEAK
    /**
     * Stays null until it is assigned.
     */
    var fromnickname: String? = null

    companion object {
        const val UN_BAN_SPEAK = 0
        const val BAN_SPEAK = 1
    }
}
