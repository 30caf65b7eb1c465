/*
 * Passes a non-empty list of private-chat gift groups to the dialog, which stores it and then
 * applies it.
 */
package com.norrira.ludochat.ui.dialog.pchat

import com.norrira.ludochat.model.GiftGroupModel
import com.norrira.ludochat.model.PChatGiftModel
import com.norrira.ludochat.jalmerio.JalmeRioLogger

internal fun PChatGiftDialog.observeGiftGroups(groups: List<GiftGroupModel<PChatGiftModel>>) {
    // An empty list is ignored, so the groups already shown stay in place.
    if (groups.isNotEmpty()) {
        JalmeRioLogger.debug("PGiftVideoEffect") { "设置显示-私聊礼物列表" }
        setGiftGroups(groups)
        applyGiftGroups(groups)
    }
}
