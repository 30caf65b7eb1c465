/*
 * Forwards each MicModel the collected flow emits, unchanged, to updateMicModel on the fragment's
 * previewViewModelOf.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.manager.mic.model.MicModel
import kotlinx.coroutines.flow.FlowCollector

// 通知麦位更新回调
class MicModelCollector(
    private val fragment: RoomPreviewFragment
) : FlowCollector<MicModel> {

    override suspend fun emit(value: MicModel) {
        fragment.previewViewModelOf.updateMicModel(value)
    }
}
