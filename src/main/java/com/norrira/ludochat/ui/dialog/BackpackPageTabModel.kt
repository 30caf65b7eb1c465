/*
 * Holds one backpack dialog tab: its type, title, selection and red-dot flag.
 */
package com.norrira.ludochat.ui.dialog

data class BackpackPageTabModel(
    val tab: RoomBackpackDialog.TabType,
    val title: String,
    var isSelected: Boolean,
    var isShowRedPoint: Boolean
)
