/*
 * Names the suspend view model extension type that maps a detail reply to a flow of setting item
 * groups.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.ui.frag.SettingItem
import com.norrira.proto.RoomSettingDetailReply
import kotlinx.coroutines.flow.Flow

private typealias SettingInfoLoader = suspend RoomSettingViewModel.(RoomSettingDetailReply) -> Flow<List<List<SettingItem>>>
