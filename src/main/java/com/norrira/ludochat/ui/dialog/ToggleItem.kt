/*
 * Pairs a number with a mutable selection flag for a toggleable item.
 */
package com.norrira.ludochat.ui.dialog

class ToggleItem(
    val num: Int,
    var isSelected: Boolean = false
)
