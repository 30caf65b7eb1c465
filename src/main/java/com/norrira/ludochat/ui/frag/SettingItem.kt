/*
 * Describes one settings row: a title, an optional Int for an end drawable, a row type, optional
 * bottom and end texts, plus red-point and switch state that can change.
 */
package com.norrira.ludochat.ui.frag

data class SettingItem(
    val title: String,
    val titleEndDrawable: Int? = null,
    val type: SettingItemType = SettingItemType.EMPTY,
    val bottomTxt: TextValue? = null,
    val endTxt: StyledText? = null,
    var hasRedPoint: Boolean = false,
    var switchable: Switchable? = null
) {
    /**
     * Prints under the label SettingInfo rather than the class name, listing every constructor
     * property.
     */
    override fun toString(): String {
        return "SettingInfo(title=$title, titleEndDrawable=$titleEndDrawable, type=$type, bottomTxt=$bottomTxt, endTxt=$endTxt, hasRedPoint=$hasRedPoint, switchable=$switchable)"
    }
}
