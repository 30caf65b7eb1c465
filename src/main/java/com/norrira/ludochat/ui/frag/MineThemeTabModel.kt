/*
 * Only the selection and red-dot flags can change; the title and page stay fixed.
 */
package com.norrira.ludochat.ui.frag

data class MineThemeTabModel(
    val title: String,
    var selected: Boolean = false,
    var hasRedDot: Boolean = false,
    val page: String = "commonTheme",
)
