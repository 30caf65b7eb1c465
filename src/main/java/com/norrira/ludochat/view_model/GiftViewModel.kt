/*
 * Builds the flows a room gift dialog collects: gift groups joined with unlock status and box
 * resources into one UI model, rankings fetched from the gateway and grouped by type, and a room
 * reload when unlock gifts exist without status. Each flow writes its latest result into a shared
 * state flow as it passes through, so that state changes only while a caller collects.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.catchWithAction
import com.norrira.ludochat.manager.GiftManager
import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.GiftGroupModel
import com.norrira.ludochat.model.GiftSortType
import com.norrira.ludochat.model.GiftUIModel
import com.norrira.ludochat.model.isUnlockGift
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.proto.GiftExtendReply
import com.norrira.proto.RankingReply
import com.norrira.proto.RoomGiftDialogInitReply
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlin.reflect.KMutableProperty0

class GiftViewModel : RoomViewModel2() {

    val giftState = MutableStateFlow(GiftUIModel())

    val loadingState = MutableStateFlow(false)

    val rankingsByType = MutableStateFlow<Map<Int, List<RankingReply>>>(mutableMapOf())

    /** Set on each gift list that GiftManager publishes; the gift dialog applies it on show and clears it. */
    private val giftDataChanged = MutableStateFlow(false)

    init {
        GiftManager.giftGroupsFlow.onEach { giftDataChanged.value = true }.launchIn(viewModelScope)
    }

    fun getGiftDataChanged(): MutableStateFlow<Boolean> = giftDataChanged

    fun getGiftList(): StateFlow<List<GiftGroupModel<GiftConfigModel>>> = GiftManager.giftGroupsFlow

    /** Whether a send to everyone on the mics may go out; allowed unless set otherwise. */
    private var selectAllowed = true

    fun isSelectAllowed(): Boolean = selectAllowed

    fun setSelectAllowed(allowed: Boolean) {
        selectAllowed = allowed
    }

    fun getGiftWithBoxFlow(): Flow<GiftUIModel> {
        val stallGroupsFlow = GiftManager.stallGroupsFlow
        val unlockStatusFlow = giftUnlockStatusFlow
        val giftBoxResourceFlow = this.giftBoxResourceFlow

        // combine emits nothing until all three sources have emitted once, and conflate lets a
        // slow collector skip to the newest model.
        return combine(
            stallGroupsFlow,
            unlockStatusFlow,
            giftBoxResourceFlow
        ) { groups, unlockStatus, boxResource ->
            GiftUIModel(groups, unlockStatus, boxResource)
        }.conflate().onEach {
            giftState.value = it
        }.catchWithAction { }
    }

    /** The gift groups the page shows, sorted by the page's current sort type on each emission. */
    fun giftGroupFlow(sortType: () -> GiftSortType): Flow<List<GiftGroupModel<GiftConfigModel>>> =
        getGiftWithBoxFlow().map { it.getShowableGiftGroups(sortType()) }

    fun roomGiftDialogInitFlow(): Flow<Map<Int, List<RankingReply>>> {
        val apiFlow = flow {
            val response = syncPremiseGateway<RoomGiftDialogInitReply> {
                RoomGatewayProtoRepository.getRoomGiftDialogInit(getSavedValue())
            }
            // A missing reply or nested data yields an empty list, which leaves rankingsByType as
            // an empty map.
            val items = response.data?.data?.topsList ?: arrayListOf()
            emit(items)
        }

        // For a duplicate type, associate keeps the ranking list of the last entry.
        val combined = apiFlow.map { tops: List<GiftExtendReply> ->
            tops.associate { it.giftId to it.rankingsList }
        }
        // Store every mapped result in the rankings state.
        return combined.onEach((rankingsByType::value)::set)
    }

    fun unlockGiftConfigFlow(): Flow<Unit> {
        // The group snapshot is read once, when this method is called, so later group changes
        // don't redo the check.
        val hasUnlockGift = GiftManager.giftGroupsFlow.value.any { group ->
            group.propConfs.any(GiftConfigModel::isUnlockGift)
        }
        // Reload only when unlock gifts exist but no unlock status has been loaded yet.
        if (hasUnlockGift && getGiftUnlockStatusList().isEmpty()) {
            return flow {
                reloadRoom()
                emit(Unit)
            }
        }
        return emptyFlow()
    }

    fun mergedGiftFlow(): Flow<Any> {
        val roomFlow = roomGiftDialogInitFlow()
        val unlockFlow = unlockGiftConfigFlow()
        // flattenMerge collects both flows concurrently, so ranking and reload results may arrive
        // in either order.
        return listOf(roomFlow, unlockFlow).asFlow().flattenMerge()
    }

    companion object {
        /** Stores [map] in the rankings property that [receiver] is bound to. */
        @Suppress("UNCHECKED_CAST")
        fun setMapProperty(receiver: KMutableProperty0<*>, map: Map<Int, List<RankingReply>>) {
            (receiver as KMutableProperty0<Map<Int, List<RankingReply>>>).set(map)
        }
    }
}
