/*
 * Holds one card's display state on a theme page: its info, ownership, duplicate count and new
 * flag, plus the duplicate label.
 */
package com.nortavo.client.share.module.collection.dialog.theme.state

import com.nortavo.client.share.base.DeviceType
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.module.collection.data.CollectionCardInfo
import com.nortavo.client.share.platform.deviceType

data class ThemeCardState(
    val card: CollectionCardInfo,
    val owned: Boolean,
    val duplicateCount: Int = 0,
    val isNew: Boolean = false,
) {
    fun getDuplicateText(): String {
        // When on Android and ludoPlatform.isArLanguage() is true, the plus sign goes after the
        // number (3 gives "3+"); otherwise before it ("+3").
        return if (deviceType == DeviceType.ANDROID && ludoPlatform.isArLanguage()) {
            "$duplicateCount+"
        } else {
            "+$duplicateCount"
        }
    }
}
