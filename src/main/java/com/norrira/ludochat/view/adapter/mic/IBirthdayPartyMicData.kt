/*
 * Lets each birthday-party seat item expose an integer view type.
 */
package com.norrira.ludochat.view.adapter.mic

interface IBirthdayPartyMicData {
    val itemType: Int
}
