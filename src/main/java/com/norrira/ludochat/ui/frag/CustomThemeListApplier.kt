/*
 * Hands the fragment the loaded custom themes; a failed result passes null.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.model.CustomThemeModel

internal fun RoomMyThemeChildFragment.applyCustomThemeResult(result: Result<List<CustomThemeModel>?>) {
    setCustomThemes(result.getOrNull())
}
