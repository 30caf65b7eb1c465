/*
 * Items report their type through getItemType as TYPE_COUNT (1) or TYPE_KEYWORD (2).
 */
package com.norrira.ludochat.model

interface IRoomKeyword {
    companion object {
        const val TYPE_COUNT = 1
        const val TYPE_KEYWORD = 2
    }

    fun getItemType(): Int
}
