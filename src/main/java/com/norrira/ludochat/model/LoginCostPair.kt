/*
 * Pairs a room id with a time value; each field is volatile, so a write to one field is seen by
 * other threads, but the two fields are not updated together as one step.
 */
package com.norrira.ludochat.model

  class LoginCostPair {

    @Volatile
    var roomId: Long

    @Volatile var time: Long

    constructor(roomId: Long, time: Long) {
        this.roomId = roomId
        this.time = time
    }
}
