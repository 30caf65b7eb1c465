/*
 * Holds one theme tab's title and page key, with selection and red-dot flags that can change after
 * creation.
 */
package com.norrira.ludochat.ui.frag

data class MineThemeTab(
    val title: String,
    var selected: Boolean = false,
    var hasRedDot: Boolean = false,
    val page: String = "commonTheme",
) {
    override fun toString(): String {
        return "MineThemeTabModel(title=$title, selected=$selected, hasRedDot=$hasRedDot, page=$page)"
    }
}
