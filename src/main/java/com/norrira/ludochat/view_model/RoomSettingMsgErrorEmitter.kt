/*
 * Turns an upstream failure into a single null reply emitted downstream, discarding the throwable
 * itself.
 */
package com.norrira.ludochat.view_model

import com.norrira.proto.RoomSettingDetailReply
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<RoomSettingDetailReply?>.emitNullOnError(
    @Suppress("UNUSED_PARAMETER") throwable: Throwable
) {
    emit(value = null)
}
