/*
 * Fetches the room setup configuration once when the component is created and exposes per-room
 * views of it. onCreate launches a request in the room, wraps success or failure in a
 * RoomResourceModel tagged with the room id and result code, and writes it into a state flow kept
 * in the room's state store under a fixed key. Each consumer passes a predicate that keeps only
 * models whose roomId matches the requested room, then either suspends for one mapped value or
 * collects a mapped flow. The other lifecycle hooks do nothing.
 */
package com.norrira.ludochat.manager.component.roomres

import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.manager.component.scaffolds.room.RoomComponent
import com.norrira.ludochat.model.ClubWelcomeEffectResourceModel
import com.norrira.ludochat.model.GiftUnlockStatus
import com.norrira.ludochat.model.RoomResourceModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.proto.GiftBoxResourceReply
import com.norrira.proto.RoomSetupConfigDetailReply
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.room.SpecialRoom as LudoRoom
import debug.DebugFlags

class RoomResourceComponent(
    private val ludoRoom: LudoRoom
) : RoomComponent(), RoomResourceRepository {

    override val room: LudoRoom
        get() = ludoRoom

    // 日志标签 - 非调试环境为空
    private val logTag: String = if (DebugFlags.isDebug()) "RoomResourceComponent" else ""

    companion object {
        private const val ROOM_RESOURCE_STORAGE_KEY = "RoomResourceSetupConfig"
    }

    /**
     * Null means no response has been stored yet; onCreate replaces it with a model on both
     * success and failure.
     */
    private val roomResourceFlow: MutableStateFlow<RoomResourceModel?> =
        getLudoRoom().platform.getOrCreateStateFlow(ROOM_RESOURCE_STORAGE_KEY) {
            MutableStateFlow(null)
        }

    val resourceState: StateFlow<RoomResourceModel?> = roomResourceFlow

    fun getLudoRoom(): LudoRoom {
        return ludoRoom
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The room id is read inside the launched block and stored in the model, so consumers
        // asking for another room never match it.
        launchCoroutine {
            val roomId = getLudoRoom().roomId

            val result = syncPremiseGateway {
                RoomGatewayProtoRepository.getRoomSetupConfig(roomId)
            }

            if (result.isSuccess()) {
                // On success the config is the nested data of the response and the throwable is
                // null.
                roomResourceFlow.value = RoomResourceModel(roomId, result.data?.data, null, result.code)
            } else {
                // On failure the config is null and the error is the ApiError's subThrowable when
                // present, otherwise the ApiError itself, or null if there is no ApiError.
                roomResourceFlow.value = RoomResourceModel(roomId, null, result.apiError?.let { it.subThrowable ?: it }, result.code)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {

    }

    override fun onPause(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onStop(owner: LifecycleOwner) {

    }

    /**
     * A missing config or a missing welcome list both map to an empty list, so callers never get
     * null.
     */
    override suspend fun loadWelcomeEffects(roomId: Long): List<ClubWelcomeEffectResourceModel> {
        val result = awaitResourceSingle(
            resourceFlow = roomResourceFlow,
            predicate = { it.roomId == roomId },
            mapper = { model -> model.toClubWelcomeEffectsList() }
        )
        LogTools.logDebug(logTag) { 
            "singleClubWelcomeResource call result:${result.joinToString(separator = ",", prefix = "[", postfix = "]")}" 
        }
        return result
    }

    override fun getGiftBoxResources(roomId: Long): Flow<GiftBoxResourceReply?> {
        return collectResourceFlow(
            resourceFlow = roomResourceFlow,
            predicate = { it.roomId == roomId },
        ) {
            // Emits null when the config or its gift box field is absent, for example after a
            // failed request.
            val result = it.roomSetupConfig?.giftBoxResource
            LogTools.logDebug(logTag) { "giftBoxResourceSingleFlow call result:$result" }
            result
        }
    }

    fun unlockGiftResourceSingleFlow(roomId: Long): Flow<List<GiftUnlockStatus>> {
        return collectResourceFlow(
            resourceFlow = roomResourceFlow,
            predicate = { it.roomId == roomId },
        ) {
            // A missing config gives a server timestamp of 0.
            val serverTimeStamp = it.roomSetupConfig?.serverTimestamp ?: 0L
            // Read once per emission, so every status in this list shares the same local reference
            // time.
            val realTime = SystemClock.elapsedRealtime()
            val giftUnlockListList = it.roomSetupConfig?.giftUnlockListList
            val result = giftUnlockListList?.let {
                ArrayList<GiftUnlockStatus>().apply {
                    for (status in giftUnlockListList) {
                        val bean = GiftUnlockStatus(status).initTime(realTime, serverTimeStamp)
                        add(bean)
                    }
                }
            } ?: ArrayList()

            LogTools.logDebug(logTag) { "unlockGiftResourceSingleFlow call result:$result" }
            result.toMutableList()
        }
    }

    override fun getRoomSetupConfig(roomId: Long): Flow<Result<RoomSetupConfigDetailReply>> {
        return collectResourceFlow(
            resourceFlow = roomResourceFlow,
            predicate = { it.roomId == roomId },
        ) { model ->
            val roomSetupConfig = model.roomSetupConfig
            // A null config means the request failed; the stored error is reported, or
            // ApiError(-1002) when the failure carried no error.
            if (roomSetupConfig == null) {
                Result.failure(model.throwable ?: ApiError(-1002))
            } else {
                Result.success(roomSetupConfig)
            }.also {
                LogTools.logDebug(logTag) { "likeResourceSingleFlow call result:${it.getOrNull()}" }
            }
        }
    }

    /** Waits for the first stored model that [predicate] accepts and maps it. */
    private suspend fun <R> awaitResourceSingle(
        resourceFlow: StateFlow<RoomResourceModel?>,
        predicate: (RoomResourceModel) -> Boolean,
        mapper: (RoomResourceModel) -> R
    ): R = mapper(resourceFlow.filterNotNull().first(predicate))

    /** The stored models that [predicate] accepts, each mapped. */
    private fun <R> collectResourceFlow(
        resourceFlow: StateFlow<RoomResourceModel?>,
        predicate: (RoomResourceModel) -> Boolean,
        mapper: (RoomResourceModel) -> R
    ): Flow<R> = resourceFlow.filterNotNull().filter(predicate).map(mapper)
}
