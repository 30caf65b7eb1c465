/*
 * Keeps two mic models for a room: the room's own model and the effective model, which an open
 * mic-model game may override. Both are StateFlows fetched from the room platform by fixed keys,
 * so an existing flow is reused and a new one is seeded. bindLifecycle combines the room model
 * with every IMicModelGame flow from GameManager and writes the resolved model into the effective
 * flow. updateMicModel replaces the room model, empties and reports seats beyond the new mic
 * count, and records the mic type for the room id.
 */
package com.norrira.ludochat.manager.component.mic

import androidx.lifecycle.LifecycleOwner
import androidx.core.os.BundleCompat
import app.eventbus.EventBus2
import app.room.RoomDataState
import app.room.SpecialRoom
import app.manager.micro.MicModelUtils
import app.util2.Logger2
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.FeatureFlags
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.manager.GameTypeSummaryProvider
import com.norrira.ludochat.manager.component.scaffolds.room.RoomComponent
import com.norrira.ludochat.manager.mic.model.FiveMicModel
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.model.MIC
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.model.PreMicMode
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.base.IMicModelGame
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.utils.RoomPreSourceCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEmpty

class RoomMicModelComponent(
    private val ludoRoom: SpecialRoom
) : RoomComponent() {
    override val room: SpecialRoom
        get() = ludoRoom

    /**
     * A new flow starts from the PreMicMode parcelled in the room bundle under KEY_MIC_MODE,
     * mapped through MicModelUtils by its mic type and sub type; without one it falls back to
     * FiveMicModel.
     */
    private val roomMicModelFlow: MutableStateFlow<MicModel> = room.platform.getOrCreateStateFlow("roomMicModel") {
        when (it) {
            is RoomDataState.Absent -> {
                val preMicMode: PreMicMode? =
                    BundleCompat.getParcelable(getRoomBundle(), KEY_MIC_MODE, PreMicMode::class.java)
                if (preMicMode != null) {
                    MutableStateFlow(
                        MicModelUtils.getModelForType(preMicMode.micType, preMicMode.subMicType)
                    )
                } else {
                    MutableStateFlow<MicModel>(FiveMicModel)
                }
            }
            is RoomDataState.Exists -> {
                MutableStateFlow(it.value)
            }
        }
    }

    /**
     * Starts equal to the room model and is later overwritten by the game-derived model collected
     * in bindLifecycle.
     */
    private val realMicModelFlow: MutableStateFlow<MicModel> = room.platform.getOrCreateStateFlow("realMicModel") {
        when (it) {
            is RoomDataState.Absent -> {
                // Seeded from the room model's current value, so roomMicModelFlow must be declared
                // and initialized before this property.
                MutableStateFlow<MicModel>(roomMicModelFlow.value)
            }

            is RoomDataState.Exists -> {
                MutableStateFlow(it.value)
            }
        }
    }

    /**
     * Uses the first game whose Game.isOpen() is true, and its getMicModel(base) result if that is
     * not null. A null or empty list, no open game, or a null game result all give base. Each
     * element is cast to Game, so an IMicModelGame that is not a Game throws here.
     */
    private fun resolveMicModel(base: MicModel, games: List<IMicModelGame>?): MicModel {
        if (!games.isNullOrEmpty()) {
            val firstOrNull = games.firstOrNull { (it as Game).isOpen() }
            if (firstOrNull != null) {
                return firstOrNull.getMicModel(base) ?: base
            }
            return base
        }
        return base
    }

    override fun bindLifecycle(roomLifecycleOwner: LifecycleOwner) {
        super.bindLifecycle(roomLifecycleOwner)
        launchCoroutine(Dispatchers.Main.immediate) {
            // Filters on each flow's value at this moment, so a flow counts only if it currently
            // holds an IMicModelGame.
            val myGameFlowList = GameManager.getGameFlows().filter { it.value is IMicModelGame }
            LogTools.logError("GameManager", GameTypeSummaryProvider(myGameFlowList))
            // With the flag enabled, finding no such game flow throws inside the coroutine instead
            // of falling back to the room model.
            if (FeatureFlags.isEnabled() && myGameFlowList.isEmpty()) {
                throw IllegalArgumentException("combineGamesOfType: gameFlowList is empty, maybe no game of type ${IMicModelGame::class.simpleName} in GameManager")
            }
            // The open mic-model game, if any, overrides the room's own mic model
            val derivedFlow = combine(
                roomMicModelFlow,
                combine(
                    *(myGameFlowList.toTypedArray())
                ) { array ->
                    array.filterIsInstance<IMicModelGame>()
                }.onEmpty { emit(emptyList()) },
                ::resolveMicModel
            ).distinctUntilChanged()
            // combine over zero flows completes without emitting, so onEmpty supplies an empty
            // list and the outer combine can still emit the room model. distinctUntilChanged skips
            // equal models, so the effective flow is only written on a real change.
            derivedFlow.collectLatest { model -> realMicModelFlow.value = model }

        }

    }

    fun getRealMicModel(): MicModel {
        return realMicModelFlow.value
    }

    fun getRoomMicModel(): MicModel {
        return roomMicModelFlow.value
    }

    fun getRealMicModelState(): StateFlow<MicModel> = realMicModelFlow

    /**
     * Seats from index micCount up to the last seat live are reset to an empty MicInfo. Example: a
     * 5-seat model with 9 seat lives clears indexes 5 to 8 and posts MIC events with micorder 6 to
     * 9.
     */
    private fun offAllMics(micModel: MicModel) {
        for (i in micModel.micCount until RoomStateStore.micSeatLives.size) {
            // Read before postValue replaces it, since the old occupant is still needed for the
            // unblock, the notification and the event.
            val micAdapterData = RoomStateStore.micSeatLives[i].value
            RoomStateStore.blockedUserIds.remove(micAdapterData?.user?.uid ?: 0L)
            RoomStateStore.micSeatLives[i].postValue(MicInfo(i))
            micAdapterData?.user?.uid?.toLong()?.takeIf { it > 0L }?.let { uid ->
                    Logger2.info(
                        RoomMicModelComponent::class.java.name,
                        "MIC_CHANGE need offMic[$i]:${
                            uid.toString().take(4)
                        }***"
                    )
                    // The current user is hidden and set ready; any other occupant is passed to
                    // notifyMicUser.
                    if (uid == AccountManager.selfUid) {
                        RoomStateStore.visibleLive.postValue(false)
                        RoomStateStore.readyLive.postValue(true)
                    } else {
                        notifyMicUser(uid)
                    }
                    EventBus2.observeRoomTyped("28", MIC::class.java).post(MIC().apply {
                        user = micAdapterData.user
                        userid = micAdapterData.user?.uid!!
                        reason = 0
                        micorder = i + 1
                    })
                }
        }
    }

    private fun notifyMicUser(id: Long) {
        // Posts nothing while loadingLive holds no value; otherwise posts the uid paired with its
        // muted flag.
        RoomStateStore.loadingLive.value?.also { loading ->
            // Muted while the whole room is muted or the user is shielded, as BaseCase posts it.
            RoomStateStore.micPairLive.postValue(
                id to (loading || room.platform.userShieldManager.checkShieldState(
                    id
                ))
            )
        }
    }

    fun setRoomMicModel(micModel: MicModel) {
        roomMicModelFlow.value = micModel
    }

    public fun updateMicModel(id: Long, micModel: MicModel) {
        setRoomMicModel(micModel)
        // The room model is set first because offAllMics uses the new model's micCount.
        offAllMics(micModel)
        // A positive id wins; otherwise the current roomIdLive value is used, and the cache is
        // updated only if that result is positive.
        val roomId = if (id > 0L) id else RoomStateStore.roomIdLive.value
        if (roomId != null && roomId > 0L) {
            RoomPreSourceCache.updatePreSource(
                roomId = roomId,
                micType = micModel.micType,
                subMicType = micModel.subMicType
            )
        }
    }

    public companion object {
        private const val KEY_MIC_MODE: String = "KEY_MIC_MODE"
    }
}
