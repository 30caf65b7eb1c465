/*
 * Applies each non-null Boolean emission to the global eye-protection state, tagged with the
 * dialog's first two page keys, then notifies the dialog.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.service.eyeproject.RoomEyeProtectionServer
import kotlinx.coroutines.flow.FlowCollector

class EyeStateCollector(private val dialog: EyeProtectionDialog) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        if (value != null) {
            // The dialog must hold at least two pages, or this indexing fails.
            val pageKey1 = dialog.pages[0].key
            val pageKey2 = dialog.pages[1].key
            // 更新全局护眼状态
            RoomEyeProtectionServer.updateEyeProtection(value, pageKey1, pageKey2)
            dialog.onEyeModeChanged(value)
        }
    }
}
