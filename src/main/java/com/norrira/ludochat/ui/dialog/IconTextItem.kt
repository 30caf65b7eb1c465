/*
 * Pairs an integer icon value with a display name, nothing more.
 */
package com.norrira.ludochat.ui.dialog

class IconTextItem(
    val icon: Int,
    val name: String
)
