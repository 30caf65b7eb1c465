package com.norrira.ludochat.ui.frag

import theme.ThemeData

internal class ThemeDataApplier(
    private val fragment: RoomPreviewFragment
) : suspend (ThemeData) -> Unit {

    /**
     * Each emitted theme is passed unchanged to the preview view model.
     */
    override suspend fun invoke(value: ThemeData) {
        fragment.previewViewModelOf.updateTheme(value)
    }
}
