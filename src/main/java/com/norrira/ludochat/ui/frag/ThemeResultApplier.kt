/*
 * Applies one page of the user's themes. It sets the adapter's in-use shop id, then replaces the
 * list on refresh or appends to it otherwise.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.model.RoomMyThemeModel

internal fun RoomMyThemeChildFragment.applyThemeResult(pair: Pair<Boolean, Result<RoomMyThemeModel>>) {
    val isRefresh = pair.first
    val list = pair.second.getOrNull()?.data
    pair.second.getOrNull()?.let { model ->
        mineThemeListAdapter.usingShopId =
            if (pageType == "profileTheme") {
                model.additionalOtherData
            } else {
                model.additionalData
            }
    }
    if (isRefresh) {
        setCommonThemes(list?.toMutableList())
    } else {
        // A failed load appends nothing, but the empty state is still checked.
        mineThemeListAdapter.addData(list?.toMutableList() ?: mutableListOf())
        mineThemeListAdapter.showEmptyIfNeeded()
    }
}
