package com.norrira.ludochat.ui.frag

/**
 * A page of the room's backpack panel (RoomBackpackDialog): the panel tells the page when it is
 * selected, so the page can publish its selected item and reset its target again.
 */
interface PromoEntry {
    fun onBackpackPageSelected2()
}
