/*
 * Turns two room event-bus channels into flows: event 12 updates a login-success state flow and
 * rebroadcasts the entity, and event 95 emits a replayed signal. The state and event flows come
 * from the room platform by key, and the bus observers are bound to the room's lifecycle.
 */
package com.norrira.ludochat.lifecycle.materials

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import room.RoomLifecycleObserver
import app.room.SpecialRoom
import app.feedback.FeedbackActions
import com.norrira.ludochat.model.RoomSuccessEntity
import com.norrira.ludochat.model.RoomSuccessState
import app.eventbus.EventBus2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class RoomInfoCompletePlugin(
    private val ludoRoom: SpecialRoom,
) : RoomLifecycleObserver(ludoRoom) {
    /**
     * A replay of one lets collectors that subscribe late still receive the latest signal.
     */
    val loginSuccessSignal: MutableSharedFlow<Unit> =
        MutableSharedFlow(replay = 1)

    val loginSuccessState: MutableStateFlow<RoomSuccessState> =
        ludoRoom.platform.getOrCreateStateFlow("loginSuccessState") {
            // The initial value before any event has room id 0 and an empty RoomAnnoInfo.
            MutableStateFlow(RoomSuccessState(0, RoomAnnoInfo()))
        }

    val loginSuccessEvent: MutableSharedFlow<RoomSuccessEntity> =
        ludoRoom.platform.getOrCreateSharedFlow("loginSuccessEvent") {
            // There is no replay or buffer, so an entity emitted while no collector is active is
            // lost.
            MutableSharedFlow<RoomSuccessEntity>()
        }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // 事件 12: 更新 loginSuccessState 并转发 loginSuccessEvent
        EventBus2.observeRoom("12").observe(ludoRoom) {
            handleLoginSuccessEntity(it)
        }

        // 事件 95: 发出 loginSuccessSignal
        EventBus2.observeRoom("95").observe(ludoRoom) {
            owner.lifecycleScope.launch {
                loginSuccessSignal.emit(Unit)
            }
        }
    }



    private fun handleLoginSuccessEntity(
        it: Any?
    ) {
        // Payloads of other types are ignored; the state is set before the event emission is
        // launched.
        if (it is RoomSuccessEntity) {
            loginSuccessState.value = RoomSuccessState(
                roomId = it.roomId,
                roomLoginSuccessful = it.roomLoginSuccessful
            )
            ludoRoom.lifecycleScope.launch {
                loginSuccessEvent.emit(it)
            }
            FeedbackActions.sendSecondary()
        }
    }
}
