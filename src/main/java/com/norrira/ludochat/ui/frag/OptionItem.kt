/*
 * Pairs a title with a changeable selected flag, and toString prints it under the label Order.
 */
package com.norrira.ludochat.ui.frag

data class OptionItem(val title: String, var selected: Boolean) {
    override fun toString(): String {
        return "Order(title=$title, selected=$selected)"
    }
}
