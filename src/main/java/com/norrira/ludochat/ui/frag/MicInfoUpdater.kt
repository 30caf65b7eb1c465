/*
 * Forwards each received MicInfo to the fragment's preview view model as an update at its fixed
 * index.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.model.MicInfo

class MicInfoUpdater(
    private val fragment: RoomPreviewFragment,
    private val index: Int
) : (MicInfo) -> Unit {
    override fun invoke(micInfo: MicInfo) {
        RoomPreviewFragment.previewViewModelOf(fragment).updateMic(index, micInfo)
    }
}
