/*
 * Carries the notice text and image set in a room, plus the setting user's id.
 */
package com.norrira.ludochat.model

data class AnnoSettingSuccessModel (val roomId: Long, val userId: Long, val noticeText: String, val noticeImage: String)
