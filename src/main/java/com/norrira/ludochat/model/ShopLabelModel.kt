/*
 * A shop label, where labelId -1 and empty names are the defaults and isSelected can change in
 * place.
 */
package com.norrira.ludochat.model

data class ShopLabelModel(
    val labelId: Int = -1,
    val labelEName: String = "",
    val labelArName: String = "",
    var isSelected: Boolean = false
)
