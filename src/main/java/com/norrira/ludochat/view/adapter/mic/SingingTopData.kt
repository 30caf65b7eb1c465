/*
 * Marks the top row; item type 24 picks SingingMicAdapter's top layout.
 */
package com.norrira.ludochat.view.adapter.mic

class SingingTopData : ISingingMicData {
    override fun getItemType(): Int {
        return 24
    }
}
