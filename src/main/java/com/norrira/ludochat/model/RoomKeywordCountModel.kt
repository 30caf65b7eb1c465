/*
 * Keyword list entry carrying current and total counts, always reporting item type 1.
 */
package com.norrira.ludochat.model

class RoomKeywordCountModel(val currentCount: Int, val totalCount: Int) : IRoomKeyword {
    override fun getItemType(): Int = 1

}
