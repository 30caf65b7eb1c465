/*
 * Loads the room's props group list from the gateway, keeps the last response in a state flow as a
 * cache, and feeds each loaded list into PropsManager. requestGarraRexDataFlow builds the network
 * flow, turns failures into a null emission, and sets isLoading while the flow is collected.
 * startCollecting launches that flow in viewModelScope unless a load is already running.
 * getCachedOrRequest is what the zipped banner flow uses, and it replays the cached response
 * without a new request when one exists. cancelRequest stops the running collection and clears the
 * cache, so the next read fetches again.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.viewModelScope
import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.ext_fun.catchIfEnabled
import com.norrira.ludochat.manager.PropsManager
import com.norrira.ludochat.model.BannerInfoModel
import com.norrira.ludochat.model.props.GarraRexGroupAndBannerReplyModel
import com.norrira.ludochat.model.props.GarraRexGroupModel
import com.norrira.ludochat.model.props.GarraRexWrapper
import com.norrira.ludochat.model.props.PropsType
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import app.room.RoomRepo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip

class GarraRexViewModel : RoomViewModel2() {

    /**
     * Set in onStart and cleared in onCompletion, which also runs on cancellation or failure, so a
     * cancelled or failed load does not leave it set.
     */
    private var isLoading: Boolean = false

    /**
     * Null means nothing is cached yet; cancelRequest and a failed or null response both leave it
     * null.
     */
    private val garraRexState =
        MutableStateFlow<GarraRexGroupAndBannerReplyModel?>(null)

    private var collectJob: Job? = null

    fun cancelRequest() {
        collectJob?.cancel()
        garraRexState.value = null
    }

    /**
     * getOrThrow rethrows a failed result inside the flow, so the downstream catch turns it into a
     * null emission; the debug line is logged only after a successful emit.
     */
    private fun garraRexBlock(roomId: Long): suspend FlowCollector<GarraRexGroupAndBannerReplyModel?>.() -> Unit = {
        emit(RoomGatewayProtoRepository.getPropGroupCenterList(roomId).getOrThrow())
        LogTools.logDebug("RoomMainVm") { "garraRexRequest" }
    }

    fun getGarraRex(roomId: Long): Flow<GarraRexGroupAndBannerReplyModel?> =
        flow(garraRexBlock(roomId))

    fun isConfigEnabled(): Boolean =
        RoomStateStore.micMuteLive.value == true

    /**
     * Called by zip with the first item of each flow. block runs only when isConfigEnabled is
     * true, the props response is non-null and the banner list has an entry. It receives the
     * wrapped groups, the first banner, and the room image value, or an empty string when that
     * value is null.
     */
    private fun RequestGarraRexAndHotBannerFlow1(block: (List<GarraRexWrapper>, BannerInfoModel, String) -> Unit,
                                                    value: RoomViewModel2): suspend (GarraRexGroupAndBannerReplyModel?, List<BannerInfoModel>) -> Unit = { propsData, banners ->
        val queryUrl = RoomStateStore.roomImageLive.value.orEmpty()
        val firstBanner = banners.firstOrNull()
        LogTools.logDebug("GarraRexViewModel") { "banners = $firstBanner, queryUrl = $queryUrl" }

        if (isConfigEnabled() && propsData != null && firstBanner != null) {
            LogTools.logInfo("GarraRexViewModel") { "emit block" }
            block(wrapGarraRexGroups(propsData.data), firstBanner, queryUrl)
        }
    }

    private fun RequestGarraRexAndHotBannerFlow2(): suspend FlowCollector<Unit>.(e: Throwable) -> Unit = {
        LogTools.logError("GarraRexViewModel") { "emitAll block " + it.stackTraceToString() }
    }

    private fun GarraRexCatchBlock(): suspend FlowCollector<GarraRexGroupAndBannerReplyModel?>.(e: Throwable) -> Unit =
        { e ->
            LogTools.logError("GarraRexViewModel") { "rooms pk list api failed " + e.stackTraceToString() }
            emit(null)
        }

    fun getCachedOrRequest(): Flow<GarraRexGroupAndBannerReplyModel?> =
        garraRexState.value?.let { flowOf(it) } ?: requestGarraRexDataFlow()


    fun requestGarraRexDataFlow(): Flow<GarraRexGroupAndBannerReplyModel?> {
        // Without a session, the request is sent with room id 0.
        val roomId = RoomRepo.platform?.session?.roomId ?: 0L
        // Because catch sits upstream of onEach, the null it emits on failure still passes through
        // onEach.
        return getGarraRex(roomId).catch(GarraRexCatchBlock()).onStart {
            isLoading = true
        }.onEach { rsp ->
            val items = rsp?.data  ?: mutableListOf()
            PropsManager.initProps(items)
            garraRexState.value = rsp
        }.onCompletion {
            LogTools.logError("GarraRexViewModel") { "getFunCenter" }
            isLoading = false
        }
    }

    fun startCollecting() {
        // A running load is left alone rather than restarted; otherwise any previous job is
        // cancelled before the new one is launched.
        if (!isLoading) {
            collectJob?.cancel()
            collectJob = requestGarraRexDataFlow().launchIn(viewModelScope)
        }
    }

    /**
     * zip pairs the first props response with the first banner list; the props side emits a single
     * value, so block is called at most once per collection.
     */
    fun requestGarraRexAndHotBannerFlow(bannerFlow: Flow<List<BannerInfoModel>>, block: (List<GarraRexWrapper>, BannerInfoModel, queryUrl: String?) -> Unit): Flow<Unit> =
        getGarraRexFlow().zip(
            bannerFlow,
            RequestGarraRexAndHotBannerFlow1(block, this)
        ).catchIfEnabled(RequestGarraRexAndHotBannerFlow2())

    fun getGarraRexFlow(): Flow<GarraRexGroupAndBannerReplyModel?> = getCachedOrRequest()

    // Each group with children of a known props type becomes a title row followed by its items.
    internal fun wrapGarraRexGroups(
        data: List<GarraRexGroupModel>?
    ): MutableList<GarraRexWrapper> {
        val allowed = PropsType.values().map { it.type }
        val list = data ?: return mutableListOf()
        return list
            .filter { group -> !group.children.isNullOrEmpty() }
            .flatMap { group ->
                val filteredChildren = group.children.orEmpty()
                    .filter { child -> allowed.contains(child.shopType) }
                // Groups whose children all have unknown shop types yield no rows, so no title
                // appears without items; for example, children of a known type A and an unknown
                // type B give a title row plus one item row holding only A.
                if (filteredChildren.isEmpty()) emptyList()
                else listOf(
                    GarraRexWrapper(
                        true,
                        if (appNameplateFeatureEnabled) group.parentArabicName.orEmpty()
                        else group.parentEnName.orEmpty()
                    ),
                    GarraRexWrapper(filteredChildren)
                )
            }
            .toMutableList()
    }
}
