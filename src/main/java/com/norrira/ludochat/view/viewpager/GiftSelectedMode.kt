/*
 * Declares an enum of three gift selection modes, with no other members.
 */
package com.norrira.ludochat.view.viewpager

enum class GiftSelectedMode {
    INIT_SELECTED,
    SWITCH_SELECTED,
    REPEAT_CLICK_SELECTED
}
