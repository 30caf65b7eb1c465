/*
 * Whether the winner list shows, and the red packet grabbers it lists.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.manager.component.redpacket.GiftPacketUserModel

data class WinnerListInternal(
    val isShown: Boolean,
    val list: List<GiftPacketUserModel>,
)
