/*
 * Suspending callback that passes each RoomBackgroundState it receives to updateTheme on the
 * fragment's previewViewModelOf.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.service.RoomBackgroundState

internal class ThemeDataApplier(
    private val fragment: RoomPreviewFragment
) : suspend (RoomBackgroundState) -> Unit {

    override suspend fun invoke(value: RoomBackgroundState) {
        fragment.previewViewModelOf.updateTheme(value)
    }
}
