/*
 * Broadcast payload about a magic card between two room users; num defaults to 1 and balance to
 * -1.
 */
package com.norrira.ludochat.model

class MagicCardBroadcastModel {
    var fromUser: RoomUserModel? = null

    var toUser: RoomUserModel? = null

    var num = 1

    var balance: Long = -1

    var isAllMic = false
}
