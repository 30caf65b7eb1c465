/*
 * Describes one settings row in which only the title is required, and hasRedPoint and switchable
 * can change after creation.
 */
package com.norrira.ludochat.ui.frag

data class SettingInfo(
    val title: String,
    val titleEndDrawable: Int? = null,
    val type: SettingItemType = SettingItemType.EMPTY,
    val bottomTxt: TextValue? = null,
    val endTxt: StyledText? = null,
    var hasRedPoint: Boolean = false,
    var switchable: Switchable? = null,
)
