/*
 * Converts a Message10087 into a SilenceChatReplayModel, adding the room id that the caller passes
 * in.
 */
@file:JvmName("SilenceChatReplayModelKt")

package com.norrira.ludochat.model

import com.norrira.proto.Message10087

fun Message10087.toSilenceChatReplay(roomId: Long): SilenceChatReplayModel {
    // leftTime goes both into the model and into its ChatSilenceInfo, and a null username becomes
    // an empty string.
    return SilenceChatReplayModel(
        roomId,
        operate,
        leftTime,
        position,
        userid,
        ChatSilenceInfo(silence.silence, silence.member, silence.minLevel, leftTime),
        username ?: ""
    )
}
