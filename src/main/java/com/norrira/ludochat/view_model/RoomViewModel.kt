/*
 * Sends a room admin permission change through the gateway once login has settled. It waits up to
 * ten seconds for gatewayCompleteState, returning ApiResponse.empty() for authenticated or
 * cancelled outcomes and a timeout response when no state arrives. When no account is present it
 * logs in again first. It then calls requestPremiseGateway up to twice, refreshing login between
 * the two attempts.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.needsGatewayRetry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.api.Api
import com.norrira.ludochat.api.UserApiService
import com.norrira.ludochat.model.ConsumeDetailApiModel
import com.norrira.ludochat.network.ApiResult
import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.ext_fun.flowOfPremiseGateway
import com.norrira.ludochat.manager.GrowthBonusState
import com.norrira.ludochat.model.BuyLockModel
import com.norrira.ludochat.model.DeleteMemberModel
import com.norrira.ludochat.model.LangConfigModel
import com.norrira.ludochat.model.MyGiftRecordItemModel
import com.norrira.ludochat.model.OpRecordUserModel
import com.norrira.ludochat.model.RoomAdminRight
import com.norrira.ludochat.model.RoomBlackUser
import com.norrira.ludochat.model.RoomFollowOrJoinModel
import com.norrira.ludochat.model.RoomInitConfigModel
import com.norrira.ludochat.model.RoomLockModel
import com.norrira.ludochat.model.RoomMemberGroupRankModel
import com.norrira.ludochat.model.RoomTopCardModel
import com.norrira.ludochat.network.liveDataApi
import com.norrira.ludochat.view_model.holder.base.ViewModelHolderGroup
import com.norrira.ludochat.view_model.holder.base.CompositeSubViewModelHolder
import com.norrira.ludochat.view_model.holder.biz.MoreActionModelHolder
import com.norrira.ludochat.view_model.holder.biz.RedPacketSubHolder
import com.norrira.ludochat.view_model.holder.biz.UndercoverSubHolder
import com.norrira.ludochat.view_model.holder.biz.selection.GiftSelectionStateHolder
import com.norrira.ludochat.view_model.holder.biz.selection.SelectionStateController as SelectionHolder
import com.norrira.ludochat.view_model.holder.biz.selection.RoomSelectionHolder as SelectionHolderGroup
import com.norrira.proto.RoomActDefReply
import com.norrira.proto.RoomActHReply
import com.norrira.proto.RoomRecommendReply
import com.norrira.proto.RoomRecommendRequest
import com.norrira.proto.VerifyRoomHideData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.service.RoomService2
import com.norrira.proto.GetRoomSetTopListReply
import com.norrira.proto.VerifyRoomStatusReply
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import app.broadcast.ConsumableEvent
import app.room.RoomDataState
import app.room.RoomRepo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

suspend fun setRoomAdminPermission(roomId: Long, authCode: Long, enabled: Long): ApiResponse<String> {
    val roomPremiseRetryConfig = FetchPolicy.RetryCountPolicy()

    when (val outcome = withTimeoutOrNull(10_000.milliseconds) { gatewayCompleteState() }) {
        is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> return ApiResponse.empty()
        is GatewayLoginOperate.SuccessState -> if (AccountManager.getGatewayLoginModel() == null) {
            // A failed login is passed back with its code, message and apiError carried into a
            // String-typed response.
            val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
            if (!loginResponse.isSuccess()) return ApiResponse<String>(
                loginResponse.code,
                loginResponse.message,
                null
            ).apply { apiError = loginResponse.apiError }
        }
        is GatewayLoginOperate.ErrorState -> {
            val failedState = outcome.errorResponse
            // Only a cancellation lets the request continue. Any other failure is returned as it
            // stands.
            if (!failedState.isCancellationException()) return ApiResponse<String>(
                failedState.code,
                failedState.message,
                null
            ).apply { apiError = failedState.apiError }
            if (AccountManager.getGatewayLoginModel() == null) {
                val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                if (!loginResponse.isSuccess()) return ApiResponse<String>(
                    loginResponse.code,
                    loginResponse.message,
                    null
                ).apply { apiError = loginResponse.apiError }
            }
        }
        // withTimeoutOrNull yields null only when the ten seconds run out.
        null -> return ApiResponse.timeout()
    }

    val roomPremiseHandler = DelegatingErrorListener(null)
    var response: ApiResponse<String> = ApiResponse.empty()

    // Two attempts; a login refresh runs between them when the first response asks for a retry.
    for (attemptIndex in 0 until 2) {
        response = syncPremiseGateway(roomPremiseRetryConfig, roomPremiseHandler, true) {
            RoomGatewayProtoRepository.setRoomAdminPermission(roomId, authCode, enabled)
        }

        // For example, if the first response needs a retry, login refreshes and a second request
        // runs. If that one needs a retry too, it is returned below.
        if (!needsGatewayRetry(response)) return response

        // Skipping login after the last attempt avoids a refresh whose result nothing would use.
        if (attemptIndex < 1) {
            GatewayLoginOperate.refreshGatewayLogin()
        }
    }

    return response
}

/*
 * Exposes room-screen operations to the UI by wrapping suspend requests in LiveData or cold Flows,
 * and keeps a group of sub-holders whose lifecycle it drives. The holder group is created with
 * this view model, gets onCreate during construction and gets onStop when the view model is
 * cleared, while several public properties hand out its sub-holders directly. Most LiveData
 * methods create an empty MutableLiveData, launch the matching body function in viewModelScope and
 * return at once, so observers see a value only later. Flow methods do nothing until collected.
 * Room-recommend requests add a wait for gateway login, one re-login retry and a filter that keeps
 * only replies for the current room.
 */
class RoomViewModel : RoomViewModel2() {

    /**
     * This must be declared before the properties below, because Kotlin runs property initializers
     * in order and they read sub-holders from this group.
     */
    private val holders = ViewModelHolderGroup(this)

    val moreActionModelHolder : MoreActionModelHolder = holders.moreActionHolder

    val selectionHolderGroup : SelectionHolderGroup = holders.selectionHolder

    val giftSelectionStateHolder : GiftSelectionStateHolder = selectionHolderGroup.giftSelectionHolder

    val selectionHolder : SelectionHolder = selectionHolderGroup.selectionController

    val roomRecordHolder : UndercoverSubHolder = holders.featureHolder
    val roomBizHolder : RedPacketSubHolder = holders.optionHolder
    val compositeHolder = holders.registerHolder { CompositeSubViewModelHolder(this) }

    /**
     * This runs after all property initializers above, so every exposed holder reference already
     * points into the group when onCreate is called.
     */
    init {
        holders.onCreate()
    }

    /**
     * This suspends the caller directly instead of wrapping the result, so the caller picks the
     * scope and handles the response.
     */
    suspend fun getMyGiftRecordList(
        roomId: Long,
        pageIndex: Int,
        giftRecordType: Int
    ): ApiResponse<List<MyGiftRecordItemModel>> = RoomGatewayProtoRepository.getGiftRecordList(roomId,pageIndex,giftRecordType)

    /**
     * The returned LiveData starts empty. The launched coroutine hands it to the body function,
     * which fills it when the request finishes, and the coroutine is cancelled if the view model
     * is cleared first.
     */
    fun getRoomOpRecordList(barid : Long,searchUid: String,recordType : Int,pageIndex : Int): LiveData<ApiResponse<List<OpRecordUserModel>>> {
        val result = MutableLiveData<ApiResponse<List<OpRecordUserModel>>>()
        viewModelScope.launch {
            getRoomOpRecordListBody(result,barid,searchUid,recordType,pageIndex)
        }
        return result
    }

    /** The page of the consume details last loaded (ConsumeDetailsDialog); a refresh starts at page 1 again. */
    private var consumeDetailsPage = 0

    /** One page of the user's consume details: the first on a refresh, else the one after the last loaded. */
    fun getConsumeDetails(isRefresh: Boolean): LiveData<ApiResult<ConsumeDetailApiModel>> {
        val result = MutableLiveData<ApiResult<ConsumeDetailApiModel>>()
        val page = if (isRefresh) 1 else consumeDetailsPage + 1
        launchRequest({
            consumeDetailsPage = page
            result.value = ApiResult(data = it)
        }, {
            result.value = ApiResult(false, it)
        }) {
            Api.createApi<UserApiService.UserApi>(UserApiService()).loadConsumeDetails(page)
        }
        return result
    }

    /**
     * Forwards to the holder group's onStart; the group's onStop is reached only through
     * onCleared.
     */
    fun releaseHolders(){
        holders.onStart()
    }

    /**
     * Does nothing when seatManager is null.
     */
    fun refreshRoom(){
        seatManager?.connect()
    }

    /**
     * The inner flow is cold and goes through roomSetTopListMap, so the request runs only when the
     * mapped flow is collected, and again on each new collection; reTrySecondData is forwarded
     * unchanged.
     */
    fun getRoomSetTopList(reTrySecondData: Boolean): Flow<RoomTopCardModel> {
        return roomSetTopListMap(
            flow {
                getRoomSetTopListBody(reTrySecondData)
            }
        )
    }

    /**
     * requestAsync builds and returns the LiveData itself, unlike the manual MutableLiveData
     * pattern in the neighbouring methods.
     */
    fun roomInitConfig(roomId: Long): LiveData<ApiResponse<RoomInitConfigModel>> {
        return liveDataApi {
            fetchRoomInitConfigBody(roomId)
        }
    }

    /**
     * isOrder is passed ahead of the result holder and activityId in the body call, an order that
     * differs from this method's parameters.
     */
    fun isOrderRoomActivity(activityId: Long,isOrder: Boolean): LiveData<ApiResponse<RoomActDefReply>> {
        val result = MutableLiveData<ApiResponse<RoomActDefReply>>()
        viewModelScope.launch {
            isOrderRoomActivityBody(isOrder,result,activityId)
        }
        return result
    }

    /**
     * Check Share Link Activity
     * @param fActivityID Activity ID
     * @return LiveData<ApiResponse<RoomActHReply>>
     */
    fun checkShareActivity(fActivityID: Long): LiveData<ApiResponse<RoomActHReply>> {
        val result = MutableLiveData<ApiResponse<RoomActHReply>>()
        viewModelScope.launch {
            com.norrira.ludochat.view_model.checkShareActivity(result, fActivityID)
        }
        return result
    }

    /**
     * 關注房間
     */
    fun followRoom(roomId: Long,currentFollow : Int,coroutineScope : CoroutineScope,failCall: ((ApiResponse<*>) -> Unit)?,successCall: ((ApiResponse<*>) -> Unit)?) {
        // This runs in the caller's scope, not viewModelScope, so the request lives and dies with
        // that scope. The callbacks are declared fail-then-success in the signature but passed
        // success-then-fail to the body.
        coroutineScope.launch {
            followRoomBody(roomId,currentFollow,successCall,failCall)
        }
    }

    /**
     * This is a getter that is read again on every access and yields null whenever seatManager is
     * null, so collectors must read it after the seat manager exists.
     */
    val roomTitleFlow: Flow<String>?
        get() = seatManager?.messageEvents
    val roomStateFlow: StateFlow<GrowthBonusState>?
        get() = seatManager?.propsState

    /**
     * The LiveData carries a Result around the response, so observers unwrap it before reading the
     * ApiResponse.
     */
    fun getRoomAdminPermission(roomId : Long): LiveData<Result<ApiResponse<RoomAdminRight?>>> {
        return liveDataApi { 
            getRoomAdminPermissionBody(roomId)
        }
    }

    fun setRoomAdminPermission(roomId : Long,authCode : Long,enabled : Long): LiveData<ApiResponse<String?>> {
        return liveDataApi {
            com.norrira.ludochat.view_model.setRoomAdminPermission(roomId, authCode, enabled).nullableData()
        }
    }

    fun buyRoomLock(shopId : Int): LiveData<ApiResponse<BuyLockModel?>> {
        val result = MutableLiveData<ApiResponse<BuyLockModel?>>()
        viewModelScope.launch {
            buyRoomLockBody(result,shopId)
        }
        return result
    }

    /**
     * Callers that omit shopType get 3.
     */
    fun getRoomLockList(shopType : Int = 3): LiveData<ApiResponse<RoomLockModel?>> {
        val resultData = MutableLiveData<ApiResponse<RoomLockModel?>>()
        viewModelScope.launch {
            getRoomLockListBody(resultData,shopType)
        }
        return resultData
    }

    fun setTopPurchase(setTopId : Int): LiveData<ApiResponse<Long?>> {
        val result = MutableLiveData<ApiResponse<Long?>>()
        viewModelScope.launch {
            setTopPurchaseBody(result,setTopId)
        }
        return result
    }

    /**
     * price and times are forwarded unchanged, with no checks made here.
     */
    fun setTopBid(setTopId : Int,price : Int,times : Long): LiveData<ApiResponse<Long?>> {
        val result = MutableLiveData<ApiResponse<Long?>>()
        viewModelScope.launch {
            setTopBidBody(result,setTopId,price,times)
        }
        return result
    }

    /**
     * Each collection sends the request again; nothing is cached between pages.
     */
    fun getRoomBlackList(pageIndex : Int) : Flow<Result<ApiResponse<List<RoomBlackUser>?>>> {
        return flow {
            getRoomBlackListBody(pageIndex)
        }
    }

    fun searchRoomBlackMember(searchNumber : Long): Flow<ApiResponse<RoomBlackUser?>> {
        return flow {
            searchRoomBlackMemberBody(searchNumber)
        }
    }

    fun deleteRoomBlackMember(blackUserId : Long): Flow<ApiResponse<Int?>> {
        return flow {
            deleteRoomBlackMemberBody(blackUserId)
        }
    }

    /**
     * flowWithResult wraps the repository call, so the emitted value is a Result around the
     * response.
     */
    fun updateRoomLanguage(roomId: Long, languageIdList: List<Int>): Flow<Result<ApiResponse<Int>>> {
        return flowOfPremiseGateway {
            RoomGatewayProtoRepository.updateRoomLanguages(roomId,languageIdList)
        }
    }

    fun getRoomLangConfigList(): Flow<Result<ApiResponse<List<LangConfigModel>>>> {
        return flowOfPremiseGateway {
            RoomGatewayProtoRepository.getRoomLangConfigList()
        }
    }

    /**
     * asLiveData means the body runs only once the LiveData has an active observer, and the
     * collection is cancelled if observers stay away longer than the converter's timeout.
     */
    fun checkUpdateGift(): LiveData<ApiResponse<Boolean?>> {
        return flow<ApiResponse<Boolean?>> {
            checkUpdateGiftBody()
        }.asLiveData()
    }

    fun requestRoomRecommend(roomId : Long,positive : Boolean): Flow<ApiResponse<RoomRecommendReply>> {

        // This emits at most one value. It emits nothing when the reply's room id is missing or
        // zero, when there is no current room, or when the two ids differ.
        return flow {
            // This is kept as a lambda so the retry loop can send the same request again.
            val request: suspend () -> ApiResponse<RoomRecommendReply> = {
                RoomGatewayProtoRepository.roomRecommend(roomId, if (positive) RoomRecommendRequest.OpType.Set else RoomRecommendRequest.OpType.Unset)
            }

            // Logs in when no account is present, then sends the request and retries it after a re-login
            suspend fun loginAndRequest(): ApiResponse<RoomRecommendReply> {
                if (AccountManager.getGatewayLoginModel() == null) {
                    val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                    if (!loginResponse.isSuccess()) {
                        return ApiResponse<RoomRecommendReply>(loginResponse.code, loginResponse.message, null).apply {
                            apiError = loginResponse.apiError
                        }
                    }
                }
                // Starts as unknownError so the variable has a value, although the loop always
                // assigns it at least once.
                var result: ApiResponse<RoomRecommendReply> = ApiResponse.unknown()
                val maxTimes = 2
                var times = 0
                // With maxTimes 2, a first reply that needs re-login sets times to 1 and logs in
                // again. If the second reply also needs re-login, times becomes 2, no further
                // login is made, and that second reply is returned.
                while (times < maxTimes) {
                    result = request()
                    if (!needsGatewayRetry(result)) break
                    times++
                    if (times != maxTimes) {
                        GatewayLoginOperate.refreshGatewayLogin()
                    }
                }
                return result
            }

            // Waits up to 10 seconds for the gateway login to settle
            val gatewayCompleteState = withTimeoutOrNull(10000L.milliseconds) {
                gatewayCompleteState()
            }
            // Connecting or Idle after the wait gives unknownError without sending any request,
            // and a timeout (null) gives timeoutError.
            val result: ApiResponse<RoomRecommendReply> = when (gatewayCompleteState) {
                is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> ApiResponse.unknown()
                is GatewayLoginOperate.SuccessState -> loginAndRequest()
                is GatewayLoginOperate.ErrorState -> {
                    val error = gatewayCompleteState.errorResponse
                    // A cancelled login is not treated as a failure: the request still goes ahead
                    // through loginAndRequest, which logs in again if no account is present.
                    if (!error.isCancellationException()) {
                        ApiResponse<RoomRecommendReply>(error.code, error.message, null).apply {
                            apiError = error.apiError
                        }
                    } else {
                        loginAndRequest()
                    }
                }
                null -> ApiResponse.timeout()
            }

            // For example, a reply for room 42 while the current room is 42 is emitted. A reply
            // for 42 while in room 7, or any id of 0, is dropped. Error replies with null data map
            // to 0 and are therefore never emitted.
            val resultRoomId = result.data?.data?.roomId ?: 0L
            val currentRoomId = getCurrentRoomId()
            if (resultRoomId == 0L || currentRoomId == 0L || resultRoomId != currentRoomId) return@flow
            emit(result)
        }
    }

    fun checkFollowOrJoinedRoom(roomId : Long) : LiveData<ApiResponse<RoomFollowOrJoinModel?>>{
        val result = MutableLiveData<ApiResponse<RoomFollowOrJoinModel?>>()
        viewModelScope.launch {
            checkFollowOrJoinedRoomBody(result,roomId)
        }
        return result
    }

    /**
     * This follows the same empty-then-filled LiveData pattern, with eventId and roomId forwarded
     * unchanged.
     */
    fun getShortUrl(eventId : Int,roomId: Long) : LiveData<ApiResponse<String?>>{
        val result = MutableLiveData<ApiResponse<String?>>()
        viewModelScope.launch {
            getShortUrlBody(result,eventId,roomId)
        }
        return result
    }

    /**
     * orderBy is passed to the body under the name listType.
     */
    fun roomMemberUserList(roomId: Long,pageIndex : Int,orderBy : Int) : Flow<ApiResponse<List<DeleteMemberModel>?>> {
        return flow {
            getRoomMemberUserListBody(roomId, pageIndex = pageIndex,listType = orderBy)
        }
    }

    /**
     * uids travels as one String, not a list, and is passed through unchanged.
     */
    fun batchDeleteRoomMember(roomId: Long,uids : String): Flow<ApiResponse<String?>> {
        return flow {
            batchDeleteRoomMemberBody(roomId, uids)
        }
    }

    /**
     * catch is placed after the map, so exceptions from both the request body and the mapping
     * reach roomMemberTeamWeeklyChartsCatch; exceptions thrown by the downstream collector do not.
     */
    fun getRoomMemberTeamWeeklyCharts(isLastWeek : Boolean,roomId: Long): Flow<Result<ApiResponse<RoomMemberGroupRankModel?>>> {
        return roomMemberTeamWeeklyChartsMap(flow {
            emitRoomMemberTeamWeeklyCharts(isLastWeek, roomId)
        }).catch {
            roomMemberTeamWeeklyChartsCatch(it)
        }
    }

    /**
     * The status check runs again on every collection of this cold flow.
     */
    fun verifyRoomStatus(roomId: Long): Flow<VerifyRoomHideData> {
        return flow {
            verifyRoomStatusBody(roomId)
        }
    }

    /**
     * The ViewModel framework has already cancelled viewModelScope by the time onCleared runs, so
     * pending launched requests are stopped before the holder group gets onStop.
     */
    override fun onCleared() {
        super.onCleared()
        holders.onStop()
    }

    /**
     * The room platform's one-shot share event, the "showShareSingleRoom" flow that
     * DoSomeThingWhenEnterRoom sets; null while no room is active. Reading it keeps the event held.
     */
    val shareRoomEventFlow: StateFlow<ConsumableEvent<Long>>?
        get() = RoomRepo.platform?.getOrCreateStateFlow("showShareSingleRoom") { state ->
            MutableStateFlow((state as? RoomDataState.Exists)?.value ?: ConsumableEvent(0L))
        }

    /**
     * The id of the room the user is in, 0 when none.
     */
    private fun getCurrentRoomId(): Long = RoomService2.currentRoomId().value ?: 0L

    /**
     * Puts the empty event (0) back once the share view has been shown.
     */
    fun clearShareRoomEvent() {
        RoomRepo.platform?.getOrCreateStateFlow<ConsumableEvent<Long>>("showShareSingleRoom") {
            MutableStateFlow(ConsumableEvent(0L))
        }
    }
}

/**
 * The gateway wait, login and two attempts of the weekly-charts request, for the view model's other
 * requests. The reply is handed on under the data type the caller declares (nullable or not).
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <R> premiseCall(request: suspend () -> ApiResponse<*>): ApiResponse<R> =
    syncGatewayRequest { _, _, _ -> request() } as ApiResponse<R>

@Suppress("UNCHECKED_CAST")
internal fun <T> ApiResponse<T>.nullableData(): ApiResponse<T?> = this as ApiResponse<T?>

private suspend fun getRoomOpRecordListBody(
    result: MutableLiveData<ApiResponse<List<OpRecordUserModel>>>, barid: Long, searchUid: String, recordType: Int, pageIndex: Int
) {
    result.value = premiseCall { RoomGatewayProtoRepository.getRoomOpRecordList(barid, searchUid, recordType, pageIndex) }
}

private fun roomSetTopListMap(flow: Flow<ApiResponse<GetRoomSetTopListReply>>): Flow<RoomTopCardModel> = RoomSetTopListMapFlow(flow)

private suspend fun FlowCollector<ApiResponse<GetRoomSetTopListReply>>.getRoomSetTopListBody(reTrySecondData: Boolean) {
    emit(premiseCall { RoomGatewayProtoRepository.getRoomSetTopList(reTrySecondData) })
}

private suspend fun fetchRoomInitConfigBody(roomId: Long): ApiResponse<RoomInitConfigModel> =
    premiseCall { RoomGatewayProtoRepository.getRoomInitConfig(roomId) }

/**
 * An order subscribes the user to the activity; taking it back unsubscribes.
 */
private suspend fun isOrderRoomActivityBody(isOrder: Boolean, result: MutableLiveData<ApiResponse<RoomActDefReply>>, activityId: Long) {
    result.value = premiseCall {
        if (isOrder) RoomGatewayProtoRepository.subscribeRoomActivity(activityId)
        else RoomGatewayProtoRepository.unsubscribeRoomActivity(activityId)
    }
}

/**
 * The callbacks run on the main thread: success for a successful reply, fail for any other.
 */
private suspend fun followRoomBody(
    roomId: Long, currentFollow: Int, successCall: ((ApiResponse<*>) -> Unit)?, failCall: ((ApiResponse<*>) -> Unit)?
) {
    val response: ApiResponse<Int> = premiseCall { RoomGatewayProtoRepository.followRoom(roomId, currentFollow) }
    withContext(Dispatchers.Main) {
        if (response.isSuccess) successCall?.invoke(response) else failCall?.invoke(response)
    }
}

private suspend fun getRoomAdminPermissionBody(roomId: Long): Result<ApiResponse<RoomAdminRight?>> =
    runCatching { premiseCall { RoomGatewayProtoRepository.getRoomAdminPermission(roomId) } }

private suspend fun buyRoomLockBody(result: MutableLiveData<ApiResponse<BuyLockModel?>>, shopId: Int) {
    result.value = premiseCall { RoomGatewayProtoRepository.buyRoomLock(shopId) }
}

private suspend fun getRoomLockListBody(result: MutableLiveData<ApiResponse<RoomLockModel?>>, shopType: Int) {
    result.value = premiseCall { RoomGatewayProtoRepository.getRoomLockList(shopType) }
}

private suspend fun setTopPurchaseBody(result: MutableLiveData<ApiResponse<Long?>>, setTopId: Int) {
    result.value = premiseCall { RoomGatewayProtoRepository.roomSetTopPurchase(setTopId) }
}

private suspend fun setTopBidBody(result: MutableLiveData<ApiResponse<Long?>>, setTopId: Int, price: Int, times: Long) {
    result.value = premiseCall { RoomGatewayProtoRepository.setTopBid(setTopId, price, times) }
}

private suspend fun FlowCollector<Result<ApiResponse<List<RoomBlackUser>?>>>.getRoomBlackListBody(pageIndex: Int) {
    emit(runCatching { premiseCall { RoomGatewayProtoRepository.getRoomBlackList(pageIndex) } })
}

private suspend fun FlowCollector<ApiResponse<RoomBlackUser?>>.searchRoomBlackMemberBody(searchNumber: Long) {
    emit(premiseCall { RoomGatewayProtoRepository.searchRoomBlackMember(searchNumber) })
}

private suspend fun FlowCollector<ApiResponse<Int?>>.deleteRoomBlackMemberBody(blackUserId: Long) {
    emit(premiseCall { RoomGatewayProtoRepository.deleteRoomBlackMember(blackUserId) })
}

private suspend fun FlowCollector<ApiResponse<Boolean?>>.checkUpdateGiftBody() {
    emit(premiseCall { RoomGatewayProtoRepository.checkUpdateAllGift() })
}

private suspend fun checkFollowOrJoinedRoomBody(result: MutableLiveData<ApiResponse<RoomFollowOrJoinModel?>>, roomId: Long) {
    result.value = premiseCall { RoomGatewayProtoRepository.checkFollowAndJoin(roomId) }
}

private suspend fun getShortUrlBody(result: MutableLiveData<ApiResponse<String?>>, eventId: Int, roomId: Long) {
    result.value = premiseCall { RoomGatewayProtoRepository.shortUrl(eventId, roomId) }
}

private suspend fun FlowCollector<ApiResponse<List<DeleteMemberModel>?>>.getRoomMemberUserListBody(roomId: Long, pageIndex: Int, listType: Int) {
    emit(premiseCall { RoomGatewayProtoRepository.roomMemberUserList(roomId, listType, pageIndex) })
}

private suspend fun FlowCollector<ApiResponse<String?>>.batchDeleteRoomMemberBody(roomId: Long, uids: String) {
    emit(premiseCall { RoomGatewayProtoRepository.batchDeleteRoomMember(roomId, uids) })
}

@Suppress("UNCHECKED_CAST")
private fun roomMemberTeamWeeklyChartsMap(
    flow: Flow<ApiResponse<RoomMemberGroupRankModel>>
): Flow<Result<ApiResponse<RoomMemberGroupRankModel?>>> =
    TeamWeeklyChartsFlow(flow) as Flow<Result<ApiResponse<RoomMemberGroupRankModel?>>>

private suspend fun <T> FlowCollector<Result<T>>.roomMemberTeamWeeklyChartsCatch(throwable: Throwable) {
    emit(Result.failure(throwable))
}

/**
 * Emits the reply's hide data; an error reply emits nothing.
 */
private suspend fun FlowCollector<VerifyRoomHideData>.verifyRoomStatusBody(roomId: Long) {
    val response: ApiResponse<VerifyRoomStatusReply> = premiseCall { RoomGatewayProtoRepository.verifyRoomStatus(roomId) }
    response.data?.data?.hideData?.let { emit(it) }
}
