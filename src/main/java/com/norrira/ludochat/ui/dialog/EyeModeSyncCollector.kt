/*
 * Passes each non-null Boolean emission to RoomEyeProtectionServer, skipping the call when the
 * stored eyeOpen already matches it.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.service.eyeproject.RoomEyeProtectionServer
import kotlinx.coroutines.flow.FlowCollector

object EyeModeSyncCollector : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        if (value != null && RoomEyeProtectionServer.getEyeInfo().eyeOpen != value) {
            RoomEyeProtectionServer.applyEyeOpen(value)
        }
    }
}
