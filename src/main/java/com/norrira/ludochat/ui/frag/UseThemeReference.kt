/*
 * Function object that forwards a theme and its use type to the fragment's useTheme.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.model.RoomThemeModel

class UseThemeReference(private val frag: RoomMyThemeChildFragment) : (RoomThemeModel, String) -> Unit {
    override fun invoke(model: RoomThemeModel, useType: String) {
        frag.useTheme(model, useType)
    }
}
