/*
 * Holds the search key a friend list was filtered with, together with the matching friends.
 */
package com.nortavo.client.share.usecase

import com.nortavo.client.share.module.collection.dialog.send.data.Friends

data class GetFriendListResult(
    val searchKey: String? = null,
    val friendList: List<Friends> = emptyList(),
)
