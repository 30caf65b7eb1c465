/*
 * Holds the theme dialog's state with 1-based page numbers; the getters derive the bottom bar and
 * button flags from currentPage and totalPages.
 */
package com.nortavo.client.share.module.collection.dialog.theme.dialog

import com.nortavo.client.share.base.DeviceType
import com.nortavo.client.share.base.mvvm.BaseViewState
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.module.collection.dialog.theme.state.ThemePageState
import com.nortavo.client.share.platform.deviceType

data class ThemeDialogViewState(
    val themes: List<ThemePageState> = emptyList(),
    val currentPage: Int = 1,
    val totalPages: Int = 1,
    val themesVersion: Int = 0,
    val pagerSelectRequest: Int = 0,
) : BaseViewState() {
    val showBottomBar: Boolean get() = totalPages > 1
    val showPrev: Boolean get() = currentPage > 1
    val showNext: Boolean get() = currentPage < totalPages
    /**
     * On Android with Arabic, the order is reversed, so page 2 of 5 reads "5 / 2".
     */
    val pageText: String get() = if (deviceType == DeviceType.ANDROID && ludoPlatform.isArLanguage()) {
        "$totalPages / $currentPage"
    } else {
        "$currentPage / $totalPages"
    }
}
