/*
 * Read-only result of a successful preview, with the room's identity, likes, channel key, audio
 * type and request id.
 */
package com.norrira.ludochat.model

class PreviewSuccessEntity(
    val roomId: Long,
    val roomName: String,
    val likeNum: Int,
    val roomChannelKey: String,
    val roomAudioType: Int,
    val requestId: String,
)
