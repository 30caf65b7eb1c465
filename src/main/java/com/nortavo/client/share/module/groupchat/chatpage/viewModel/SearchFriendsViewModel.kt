/*
 * Fetches the friend list from the platform, decodes the JSON reply into Friends objects and hands
 * the list to a callback the caller supplies. The view model keeps only its default view state.
 */
package com.nortavo.client.share.module.groupchat.chatpage.viewModel

import com.nortavo.client.share.base.mvvm.BaseViewModel
import com.nortavo.client.share.di.logger
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.module.collection.dialog.send.data.Friends
import com.nortavo.client.share.repository.CollectionRepository

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json


class SearchFriendsViewModel(data: CollectionRepository) :
    BaseViewModel<SearchFriendsViewState>() {
    override fun initialViewState(): SearchFriendsViewState = SearchFriendsViewState()

    /**
     * The result arrives through the callback, not as a return value. The callback is called from
     * inside the platform's fetch callback. On a decode failure it is still called, with an empty
     * list.
     */
    fun getFriendUsers(block: (list: List<Friends>) -> Unit) {
        ludoPlatform.fetchAllFriends(true) { it ->
            // Falls back to an empty list when the JSON cannot be parsed
            val list = try {
                Json.decodeFromString(ListSerializer(Friends.serializer()), it)
            } catch (exception: Exception) {
                logger.e("SearchFriendsViewModel", "failed to decode friend list: ${exception.message}")
                emptyList()
            }
            block.invoke(list)
        }
    }

}
