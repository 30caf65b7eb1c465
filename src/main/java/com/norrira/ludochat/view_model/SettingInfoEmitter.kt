/*
 * Builds the room setting item groups from an optional detail reply and emits them once. A
 * non-null reply installs the welcome message info on the view model and may add a welcome item.
 * The regular cleaning item is always inserted at the front of the punishment items before the
 * basic setting groups are emitted.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.dialog.EditWelcomeMessageDialog
import com.norrira.ludochat.ui.frag.RegularCleaningConfig
import com.norrira.ludochat.ui.frag.SettingItem
import com.norrira.ludochat.ui.frag.SettingItemType
import com.norrira.proto.RoomSettingDetailReply
import kotlinx.coroutines.flow.FlowCollector
import com.norrira.ludochat.ext_fun.isTrue

private suspend fun FlowCollector<List<List<SettingItem>>>.emitSettingInfo(
    reply: RoomSettingDetailReply?,
    model: RoomSettingViewModel
) {
    if (reply != null) {
        model.assignWelcomeMessageListener(
            EditWelcomeMessageDialog.WelcomeMessageInfo(
                welcomeMessageState = reply.welcomeMsgState,
                welcomeMessageNextEditableTime = reply.welcomeMsgNextEditableTime,
                content = reply.welcomeMsg
            )
        )
        // The welcome item is added only when the live member count is at least 6, and an unset
        // count is treated as 0.
        if ((RoomStateStore.roomMemberCountLive.value ?: 0) >= 6) {
            model.readMainSettingItems().add(model.welcomeItemOf(reply.welcomeMsg))
        }
    }
    model.readPunishmentItems().apply {
        val title = getString3(R.string.C_1390_028)
        val type = SettingItemType.RegularCleaning
        // With no reply, regular cleaning shows as off.
        val data = RegularCleaningConfig(if (reply != null) reply.roomMemberAutoClean.isTrue() else false)
        val item = SettingItem(title, type = type, isSelected = false, data = data)
        // Index 0 puts it ahead of any existing punishment items.
        add(0, item)
    }
    val emitItems = model.readBasicSettingGroups()
    emit(emitItems)
}
