/*
 * Carries a room's changed notice text and image, keyed by the room id.
 */
package com.norrira.ludochat.model

data class AnnoInfoChangeModel (val roomId: Long, val noticeText: String, val noticeImage: String)
