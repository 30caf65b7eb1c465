/*
 * Backpack reply payload: a Long value plus its item list, both defaulting to empty.
 */
package com.norrira.ludochat.model

class GetKnapsackReplyDataModel(
    val additionalData: Long = 0L,
    /** 背包道具列表 */
    val data: List<BackpackShopModel> = emptyList(),
)
