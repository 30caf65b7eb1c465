/*
 * Common contract for the cells inside the birthday party mic grid. The itemType value picks the
 * view type.
 */
package com.norrira.ludochat.view.adapter.mic

interface BaseBirthdayPartyMicData {
    val itemType: Int
}
