/*
 * Loads the friend list through ludoPlatform into one StateFlow that every instance shares. It
 * gives each caller a flow that filters that list by the caller's own search text. A non-forced
 * call fetches only while the shared init flag is unset. clear resets both the list and the flag.
 */
package com.nortavo.client.share.usecase

import com.nortavo.client.share.di.IO
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.domian.FlowUseCase
import com.nortavo.client.share.module.collection.dialog.send.data.Friends
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class GetFriendListUseCase : FlowUseCase<GetFriendListParams, GetFriendListResult>(IO) {
    companion object {
        /**
         * Set once a non-forced call has started a fetch. Because the check below short-circuits,
         * a forced refresh leaves it unchanged.
         */
        private val init = AtomicBoolean(false)
        /**
         * Starts as an empty success, so collectors get an empty list until the first fetch
         * arrives.
         */
        private val _friendList = MutableStateFlow(Result.success(GetFriendListResult()))
        fun clear() {
            _friendList.update { Result.success(GetFriendListResult()) }
            // Re-arms the one-time fetch, so the next non-forced execute loads the list again.
            init.compareAndSet(true, false)
        }
    }

    override fun execute(parameters: GetFriendListParams): Flow<Result<GetFriendListResult>> {
        // The friend list is fetched once, then again only on a forced refresh
        if (parameters.forceRefresh || init.compareAndSet(false, true)) {
            ludoPlatform.fetchAllFriends(true) { result ->
                try {
                    // Stores the whole decoded list, and each collector filters it below.
                    _friendList.value =
                        Result.success(
                            GetFriendListResult(parameters.searchText,
                                Json.decodeFromString(ListSerializer(Friends.serializer()), result)
                            )
                        )
                } catch (e: Exception) {
                    // A decode error reaches every collector as a failed Result rather than being
                    // thrown from the callback.
                    _friendList.value = Result.failure(e)
                }
            }

        }
        return object : Flow<Result<GetFriendListResult>> {
            override suspend fun collect(collector: FlowCollector<Result<GetFriendListResult>>) {
                // Collecting a StateFlow never completes, so this flow replays the current value
                // and each later update until the collector is cancelled.
                _friendList.collect(object : FlowCollector<Result<GetFriendListResult>> {
                    override suspend fun emit(value: Result<GetFriendListResult>) {
                        val searchText = parameters.searchText
                        // Filters the cached list by nickname (case-insensitive) or pretty id
                        val result =
                            if (value.isSuccess) {
                                val data = value.getOrNull()
                                    ?: GetFriendListResult(parameters.searchText, emptyList())
                                Result.success(
                                    GetFriendListResult(
                                        parameters.searchText,
                                        if (searchText?.isNotEmpty() == true) {
                                            // Example: search text "an" keeps the nickname "Anna",
                                            // and "12" keeps a friend whose prettyId prints as
                                            // 41235.
                                            data.friendList.filter {
                                                it.nickName.lowercase()
                                                    .contains(searchText.lowercase()) ||
                                                        it.prettyId.toString().contains(searchText)
                                            }
                                        } else {
                                            data.friendList
                                        }
                                    )
                                )
                            } else {
                                // Failures pass through unfiltered.
                                value
                            }
                        collector.emit(result)
                    }
                })
            }

        }
    }
}
