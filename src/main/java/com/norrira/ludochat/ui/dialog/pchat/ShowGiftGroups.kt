/*
 * Logs, then passes a gift group list to the dialog through setGiftGroups followed by applyGroups,
 * both receiving the same list.
 */
package com.norrira.ludochat.ui.dialog.pchat

import com.norrira.ludochat.model.GiftGroupModel
import com.norrira.ludochat.model.PChatGiftModel
import com.norrira.ludochat.jalmerio.GiftPrefix

internal fun showGiftGroups(dialog: PChatGiftDialog, list: List<GiftGroupModel<PChatGiftModel>>) {
    // An empty list is skipped without logging or calling the dialog, so the dialog's existing
    // groups are left as they were.
    if (list.isNotEmpty()) {
        GiftPrefix.logInfo("PGiftVideoEffect") { "设置显示-私聊礼物列表" }
        dialog.setGiftGroups(list)
        dialog.applyGroups(list)
    }
}
