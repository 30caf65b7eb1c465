/*
 * Exposes the integer view type of a singing-room seat item.
 */
package com.norrira.ludochat.view.adapter.mic

interface ISingingMicData {
    fun getItemType(): Int
}
