/*
 * Suspends while collecting the mic model flow, handing each emission to a MicModelCollector for
 * the fragment.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.manager.mic.MicModelManager

suspend fun collectMicModels(
    fragment: RoomPreviewFragment
) {
    MicModelManager
        .getMicModelFlow()
        .collect(MicModelCollector(fragment))
}
