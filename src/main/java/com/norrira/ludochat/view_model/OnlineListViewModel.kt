/*
 * Fetches online-user lists and search results over a socket by sending a request tagged with a
 * random message id, then waiting for an event-bus reply that carries the same id. awaitResponse
 * is the shared request/reply bridge. The refresh, load-more and search methods each wrap it in a
 * cold Flow that emits null, or a failure Result, on timeout or error. A search flow stores its
 * keyword when collected, and search load-more reuses it, so a search must run before it is paged.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.roomchat.dispatch.convertToRoomUser
import androidx.lifecycle.Observer
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.ext_fun.catchWithAction
import com.norrira.ludochat.model.OnlineListEvent
import com.norrira.ludochat.model.OnlineSearchEvent
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.model.SearchOnlineUserModel
import com.norrira.ludochat.network.socket.MineLorManager
import app.eventbus.EventBus2
import java.util.UUID
import java.util.concurrent.TimeoutException
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class OnlineListViewModel : BaseViewModel() {
    /**
     * Read by cancelJobs and isRefreshing; neither job is assigned anywhere in this class.
     */
    var refreshJob: Job? = null
    var loadMoreJob: Job? = null
    /**
     * Written only when a searchOnlineUser flow is collected; searchOnlineUserLoadMore reads it as
     * the keyword for the next page.
     */
    var keyword = ""
        private set

    /**
     * Sends a request tagged with a fresh message id and waits up to 30 seconds
     * for the matching response event; returns null on timeout.
     */
    suspend fun <T : Any> awaitResponse(
        eventKey: String,
        eventClass: Class<T>,
        msgIdOf: (T) -> Long,
        predicate: (T) -> Boolean = { true },
        sendRequest: (msgId: Long) -> Unit,
    ): T? = withContext(Dispatchers.Main.immediate) {
        val liveData = EventBus2.observeRoomTyped(eventKey, eventClass)
        // Always nonzero (see generateUid), so each reply can be matched to this one request.
        val msgId = generateUid()
        // On expiry the block is cancelled, which runs invokeOnCancellation and the finally, and
        // the whole call returns null.
        withTimeoutOrNull(30.seconds) {
            var observer: Observer<T>? = null
            try {
                suspendCancellableCoroutine<T> { cont ->
                    val responseObserver = Observer<T> { event ->
                        if (cont.isActive && event != null) {
                            val evtMsgId = msgIdOf(event)
                            // Replies to other requests on the same event key have different ids
                            // and are ignored; the predicate narrows further, for example by list
                            // type.
                            if (evtMsgId == msgId && predicate(event)) {
                                cont.resume(event)
                            }
                        }
                    }
                    // Kept outside the suspend block so the finally can unregister it after a
                    // normal resume, not only on cancellation.
                    observer = responseObserver
                    liveData.observeForever(responseObserver)
                    // The observer is registered before the request is sent, so a reply that
                    // arrives immediately on the main thread is not missed.
                    sendRequest(msgId)
                    cont.invokeOnCancellation {
                        observer?.apply {
                            liveData.removeObserver(this)
                        }
                        observer = null
                    }
                }
            } finally {
                // Runs on both resume and timeout; because each cleanup path clears the observer,
                // the second one skips the removal.
                observer?.apply {
                    liveData.removeObserver(this)
                }
                observer = null
            }
        }
    }

    fun cancelJobs() {
        refreshJob?.apply {
            // The field is cleared before cancelling, so isRefreshing reports false at once.
            refreshJob = null
            cancel()
        }
        cancelLoadMore()
    }

    fun cancelLoadMore() {
        loadMoreJob?.apply {
            loadMoreJob = null
            cancel()
        }
    }

    /**
     * 刷新在线用户数据
     * return null判定为请求失败
     */
    fun refreshOnlineList(): Flow<List<RoomUserModel>?> {
        return flow {
            // Requests the first page with zero priority, type 0 and zero uid, and accepts only
            // replies whose listType is 0.
            val event = awaitResponse(
                "199",
                OnlineListEvent::class.java,
                msgIdOf = { it.msgId },
                predicate = { it.listType == 0 },
                sendRequest = { msgId ->
                    MineLorManager.getInstance().sendRequest(0L, 0, 0L, msgId = msgId)
                }
            )
            // On timeout awaitResponse returns null, so null is emitted, the same as when an
            // exception is caught.
            emit(event?.users)
        }.catchWithAction {
            emit(null)
        }
    }

    fun isRefreshing(): Boolean {
        // False both when no job is held and when the held job has finished.
        return refreshJob?.isActive == true
    }

    /**
     * 加载更多用户数据
     * return null判定为请求失败
     */
    fun loadMoreOnlineList(
        priority: Long,
        uid: Long,
    ): Flow<List<RoomUserModel>?> {
        return flow {
            val event = awaitResponse(
                "199",
                OnlineListEvent::class.java,
                msgIdOf = { it.msgId },
                predicate = { it.listType == 0 },
                sendRequest = { msgId ->
                    MineLorManager.getInstance().sendRequest(
                        priority,
                        1,
                        uid,
                        msgId = msgId
                    )
                }
            )
            emit(event?.users)
        }.catchWithAction {
            emit(null)
        }
    }

    private fun generateUid(): Long {
        // A zero draw is redrawn recursively, so the result is never 0L.
        return UUID.randomUUID().mostSignificantBits.let {
            if (it == 0L) {
                generateUid()
            } else {
                it
            }
        }
    }

    fun searchOnlineUser(keyword: String): Flow<Result<List<SearchOnlineUserModel>>> {
        return flow {
            this@OnlineListViewModel.keyword = keyword
            val event = awaitResponse(
                "198",
                OnlineSearchEvent::class.java,
                msgIdOf = { it.msgId },
                sendRequest = { msgId ->
                    MineLorManager.getInstance().sendSearch(keyword, msgId)
                }
            )
            emit(event)
        }.map { it.toSearchResult() }.catchWithAction {
            emit(Result.failure(it))
        }
    }

    fun searchOnlineUserLoadMore(
        uid: Long,
        priority: Long,
    ): Flow<Result<List<SearchOnlineUserModel>>> {
        return flow {
            // Captured at collection time so the request keeps this keyword even if a newer search
            // changes the field.
            val searchKeyword = keyword
            val event = awaitResponse(
                "198",
                OnlineSearchEvent::class.java,
                msgIdOf = { it.msgId },
                sendRequest = { msgId ->
                    MineLorManager.getInstance().sendSearchLoadMore(uid, priority, searchKeyword, msgId)
                }
            )
            emit(event)
        }.map { it.toSearchResult() }.catchWithAction {
            emit(Result.failure(it))
        }
    }

    private fun OnlineSearchEvent?.toSearchResult(): Result<MutableList<SearchOnlineUserModel>> {
        val searchResponse = this
        return if (searchResponse == null) {
            // A null event means awaitResponse timed out.
            Result.failure(TimeoutException("search online user timeout"))
        } else {
            // A null message or a null usersList yields an empty list, not a failure. Each model
            // takes the keyword echoed in the reply rather than the stored field.
            val data = searchResponse.message?.let { msg ->
                mutableListOf<SearchOnlineUserModel>().apply {
                    addAll(msg.usersList?.map {
                        SearchOnlineUserModel(
                            it.convertToRoomUser(),
                            keyword = msg.keyword
                        )
                    } ?: listOf())
                }
            } ?: mutableListOf()
            Result.success(data)
        }
    }
}
