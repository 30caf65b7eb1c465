/*
 * Pairs a room id and request id with a RoomAnnoInfo login result.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.lifecycle.materials.RoomAnnoInfo

class RoomSuccessEntity(val roomId: Long, val requestId: String, val roomLoginSuccessful: RoomAnnoInfo)
