/*
 * Supplies the friend list for the send-or-ask dialog. It asks the platform for all friends as a
 * JSON string and decodes it with kotlinx.serialization into Friends objects. The view state stays
 * an empty CollectionSendListState, and results go straight to the caller's callback.
 */
package com.nortavo.client.share.module.collection.dialog.send

import com.nortavo.client.share.base.mvvm.BaseViewModel
import com.nortavo.client.share.di.logger
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.module.collection.CollectionGlobalConfig
import com.nortavo.client.share.module.collection.dialog.send.data.Friends
import com.nortavo.client.share.repository.CollectionRepository
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class CollectionSendListViewModel(data: CollectionRepository) :
    BaseViewModel<CollectionSendListState>() {

    override fun initialViewState(): CollectionSendListState {
        return CollectionSendListState()
    }

    /**
     * Passes the block friends at or above the season levelLimit, or 0 without config. A parse
     * failure gives an empty list instead of throwing; block runs once.
     */
    fun getFriendUsers(block: (List<Friends>) -> Unit) {
        ludoPlatform.fetchAllFriends(true) { jsonString ->
            val finalList = try {
                val friendList =
                    Json.decodeFromString(ListSerializer(Friends.serializer()), jsonString)
                // The season config is read when the reply arrives, not when the request is made.
                val globalCollectionConfig = CollectionGlobalConfig.seasonConfig
                friendList.filter {
                    it.level >= (globalCollectionConfig?.levelLimit ?: 0)
                }
            } catch (e: Exception) {
                logger.e("CollectionSendListViewModel", "failed to decode friend list: ${e.message}")
                emptyList()
            }
            block.invoke(finalList)
        }
    }
}
