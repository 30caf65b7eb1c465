/*
 * Exposes the integer view type of an undercover-room seat item.
 */
package com.norrira.ludochat.view.adapter.mic

interface IUndercoverMicData {
    fun getItemType(): Int
}
