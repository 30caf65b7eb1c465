package com.norrira.ludochat.ui.frag

/**
 * One row of the remove-members page's sort popup: its title and whether it is the active order.
 */
data class OrderItem(val title: String, var selected: Boolean = false)
