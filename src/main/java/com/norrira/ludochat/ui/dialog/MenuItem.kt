/*
 * Pairs an icon resource id with a display name for one menu entry.
 */
package com.norrira.ludochat.ui.dialog

class MenuItem(
    val icon: Int,
    val name: String,
)
