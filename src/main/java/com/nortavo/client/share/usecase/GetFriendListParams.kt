/*
 * Carries an optional search text and a flag that forces a fresh fetch.
 */
package com.nortavo.client.share.usecase

data class GetFriendListParams(
    val searchText: String? = null,
    val forceRefresh: Boolean = true
)
