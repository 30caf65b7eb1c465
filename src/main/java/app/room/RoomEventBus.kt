package app.room

import app.eventbus.EventBus2
import com.jeremyliao.liveeventbus.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

/**
 * The room session's event channels that its managers collect (NormalRoomBusiness): the notice
 * that a new gift box resource arrived, and the events of a chat log (its rows and the gifts sent
 * in it). A flow carries only what is posted while it is collected.
 */
class RoomEventBus {

    /** Told, with no value, after a new gift box resource arrived. */
    val refreshGiftBoxResState: Observable<Any> = EventBus2.observeRoom("refreshGiftBoxResState")

    private val events = MutableSharedFlow<Pair<String, Any>>(extraBufferCapacity = 64)

    /** Hands [event] to the collectors of the chat log [source]. */
    fun post(source: String, event: Any) {
        events.tryEmit(source to event)
    }

    /** Every event of the chat log [source]. */
    fun chatFlow(source: String): Flow<Any> = events.filter { it.first == source }.map { it.second }

    /** The gifts sent in the chat log [source]. */
    fun giftFlow(source: String): Flow<RoomGiftEvent> = chatFlow(source).filterIsInstance<RoomGiftEvent>()
}
