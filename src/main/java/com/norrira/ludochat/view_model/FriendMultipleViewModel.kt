/*
 * Combines two paged room lists, friends' online rooms followed by recommended rooms, into one
 * stream of UI states. startRefresh reloads page 1 and emits the combined list. startLoad appends
 * the next page of the online list until that list ends, then pages recommendations. Both
 * coroutines read and write onlineRooms, recommendRooms and the two page indices; each cancels
 * its own previous job, and a refresh also cancels a pending load. The flow has no replay, so a state emitted while nothing collects
 * observeUiState is not kept.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.viewModelScope
import com.raldelor.logtools.LogTools
import com.norrira.game.base.utils.Sputils
import app.game.ServiceRegistry
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.model.FriendsDividingTitle
import com.norrira.ludochat.model.FriendsListEmpty
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.model.RoomListDetailModel
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

// --- ViewModel ---

class FriendMultipleViewModel : BaseViewModel() {

    companion object

    // --- 状态管理 ---
    private val onlineRooms = mutableListOf<RoomInfoModel>()
    /**
     * Holds a FriendsDividingTitle at index 0 whenever it has rooms; startLoad checks whether it
     * is empty to decide which list to page next.
     */
    private val recommendRooms = mutableListOf<RoomInfoModel>()

    // UI 状态事件流
    private val _uiStateFlow = MutableSharedFlow<FriendMultipleUiState>()

    private var refreshJob: Job? = null
    private var loadJob: Job? = null

    /**
     * -1 means never set; isCacheExpired treats any value of 0 or less as not expired.
     */
    private var lastFetchTime = -1L
    /**
     * After a successful refresh this is the next page to request, so page 1 moves it to 2.
     */
    private var onlinePageIndex = 1
    private var recommendPageIndex = 1

    // 记录本次刷新开始时的 trailing 状态
    private var cachedTrailing = false

    // 判断当前 trailing 状态是否与刷新时记录的状态不同
    val isTrailingChanged: Boolean
        get() {
            // Compares the preference as it is now with the value recorded at the start of the
            // last startRefresh.
            val currentTrailing = isTrailingEnabled()
            return cachedTrailing != currentTrailing
        }

    /**
     * 设置最后一次获取数据的时间
     */
    fun setLastFetchTime(time: Long) {
        lastFetchTime = time
    }

    /**
     * 重置分页索引
     */
    private fun resetPaging() {
        onlinePageIndex = 1
        recommendPageIndex = 1
    }

    /**
     * 设置缓存的 trailing 状态
     */
    fun setCachedTrailing(value: Boolean) {
        cachedTrailing = value
    }


    // --- 公开方法 ---
    /**
     * 开始刷新流程
     */
    fun startRefresh(pullToRefresh: Boolean) {
        // Cancelling first means an older refresh stops before it can overwrite the lists that the
        // newer one fills.
        refreshJob?.cancel()
        loadJob?.cancel()
        refreshJob = viewModelScope.launch {

            // 1. 重置分页索引，准备新一轮数据
            resetPaging()

            // 决定是否为新的 trailing 周期
            val nextTrailing = isTrailingEnabled()
            // Records the value that isTrailingChanged later compares against.
            setCachedTrailing(nextTrailing)

            // When trailing is on, online rooms are skipped and replaced by a FriendsListEmpty(1)
            // placeholder. If recommendations are also empty, buildUiState drops that lone
            // placeholder and emits an empty list.
            if (nextTrailing) {
                // 若已进入 trailing 状态，则只发一次推荐列表请求
                onlineRooms.clear()
                onlineRooms.add(FriendsListEmpty(1))
                performRecommendRefresh(pullToRefresh) // 直接刷新推荐列表
                // The error flag is always false here, even when the recommendation request
                // failed.
                _uiStateFlow.emit(buildUiState(false))
            } else {
                // 2. 创建一个延迟异步操作(Deferred)来获取推荐房间列表
                // 'async' 会立即启动推荐请求，但不阻塞后续代码的执行。
                // 我们将在需要时通过 'await()' 来拿到结果。
                val recommendApiDeferred = async { fetchRecommendRoomList(1, pullToRefresh) }

                // 3. 执行活跃房间的刷新操作，并获取其执行结果
                val (isLastOnlinePage, isOnlineApiError) = performActiveRefresh(pullToRefresh)

                // The recommendation request was started before the online fetch, so the two run
                // at the same time; it is awaited only when the online list fits on one page.
                if (isLastOnlinePage) {
                    // 4. 如果活跃房间列表已是最后一页
                    // 则使用推荐列表的请求结果
                    val recommendResponse = recommendApiDeferred.await()
                    // On success this also moves recommendPageIndex from 1 to 2, so the next load
                    // asks for recommendation page 2.
                    applyRecommendResponse(recommendResponse)
                } else {
                    // 5. 如果活跃房间列表数据超过一页
                    // 则不需要理会推荐列表数据
                    recommendPageIndex = 1 // 重置推荐列表页码
                    // Clearing recommendRooms makes startLoad page the online list next.
                    recommendRooms.clear() // 清空推荐列表
                }

                // 6. 请求完成后，发射合并后的 UI State
                _uiStateFlow.emit(buildUiState(isOnlineApiError))
            }
        }
    }


    /**
     * 开始加载流程
     */
    fun startLoad() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // 根据当前推荐列表是否为空来决定加载哪个列表
            val result = if (recommendRooms.isEmpty()) {
                // An empty recommendRooms means the online list has not yet reached its last page.
                performActiveLoad() // 如果没有推荐，则继续加载活跃房间
            } else {
                performRecommendLoad() // 如果已有推荐列表，则加载更多推荐
            }
            // 发射本次加载结果的 UI State
            val finalState = FriendMultipleUiState(
                isRefresh = false,
                mainApiError = result.apiError,
                listData = result.listData,
                noMoreData = result.noMoreData
            )
            // Unlike a refresh state, roomList here holds only the items fetched by this load.
            _uiStateFlow.emit(finalState)
        }
    }

    // --- 内部核心逻辑 ---

    /**
     * 执行一次完整的刷新
     * @return Pair<Boolean, Boolean> -> first:isLastOnlinePage, second:isOnlineApiError
     */
    private suspend fun performActiveRefresh(pullToRefresh: Boolean): Pair<Boolean, Boolean> {
        val onlineResponse = fetchOnlineRoomList(pageIndex = 1, pullToRefresh)
        // isLast is read before the success check, so a failed response still reports it when data
        // is present.
        val isLastOnlinePage = onlineResponse.data?.isLast ?: false

        if (!onlineResponse.isSuccess) {
            // On failure onlineRooms and onlinePageIndex stay as they were.
            return Pair(isLastOnlinePage, true)
        }

        onlinePageIndex++
        onlineRooms.clear()
        onlineResponse.data?.roomList?.let { onlineRooms.addAll(it) }

        if (onlineRooms.isEmpty()) {
            // The FriendsListEmpty(0) placeholder stands for "no friends online", so
            // recommendations are still shown below it.
            onlineRooms.add(FriendsListEmpty(0))
        }

        return Pair(isLastOnlinePage, false)
    }

    /**
     * 执行一次加载更多（会根据情况自动加载推荐）
     */
    private suspend fun performActiveLoad(): LoadMoreResult {
        // If no refresh has succeeded yet, the index is still 1; moving it to 2 stops page 1 from
        // being requested twice.
        if (onlinePageIndex == 1) {
            onlinePageIndex++
        }

        var isApiError = false
        var noMoreData = false
        val newItems = mutableListOf<RoomInfoModel>()

        // 1. 加载下一页在线房间
        val onlineResponse = fetchOnlineRoomList(onlinePageIndex, pullToRefresh = false)

        // 判断是否为最后一个在线列表页码
        val isLastOnLinePage: Boolean
        if (onlineResponse.isSuccess) {
            onlinePageIndex++
            onlineResponse.data?.roomList?.let {
                onlineRooms.addAll(it)
                newItems.addAll(it)
            }
            isLastOnLinePage = onlineResponse.data?.isLast ?: false
        } else {
            // A failed page also stops further loading, and isLastOnLinePage stays false, so no
            // recommendations are fetched.
            isApiError = true
            noMoreData = true
            isLastOnLinePage = false
        }

        // 2. 在线列表pageIndex已经到达最后一页，判断是否需要刷新推荐
        if (isLastOnLinePage) {
            // The online list has ended, so recommendation page 1 is fetched once and appended
            // after the online items, with its divider title. If recommendations already exist
            // there is nothing more to page.
            if (recommendRooms.isEmpty()) {
                // 1 初始化 recommendPageIndex
                recommendPageIndex = 1
                // 2 刷新推荐列表
                val recommendResponse = performRecommendRefresh(false)
                newItems.addAll(recommendRooms)
                // 3 判断是否为最后一页
                val dataSize = recommendResponse.data?.roomList?.size ?: 0

                // The count excludes the divider. For example, 12 recommended rooms are fewer than
                // 15, so no more data.
                if (dataSize < 15) {
                    noMoreData = true
                }
            } else {
                noMoreData = true
            }
        }

        // Any batch under 15 items ends paging. For example, a page of 10 online rooms sets
        // noMoreData even when the online page was not marked last.
        if (newItems.size < 15) {
            noMoreData = true
        }

        return LoadMoreResult(noMoreData, isApiError, newItems)
    }

    /**
     * 执行一次推荐列表的完整刷新
     */
    private suspend fun performRecommendRefresh(pullToRefresh: Boolean): ApiResponse<RoomListDetailModel> {
        // Always asks for page 1; applyRecommendResponse then replaces the whole list.
        val recommendResponse = fetchRecommendRoomList(pageIndex = 1, pullToRefresh)
        applyRecommendResponse(recommendResponse)
        return recommendResponse
    }

    /**
     * 执行一次“加载更多”推荐操作
     */
    private suspend fun performRecommendLoad(): LoadMoreResult {
        val newItems = mutableListOf<RoomInfoModel>()
        var isApiError = false

        // 确保加载下一页
        if (recommendPageIndex == 1) recommendPageIndex++

        val recommendResponse = fetchRecommendRoomList(recommendPageIndex, pullToRefresh = false)

        // The index advances only on success, so a failed page is asked for again on the next
        // load.
        if (recommendResponse.isSuccess) {
            // 将新获取的数据追加到现有列表中
            recommendPageIndex++
            recommendResponse.data?.roomList?.let {
                recommendRooms.addAll(it)
                newItems.addAll(it)
            }
        } else {
            // noMoreData is also set here, because a failure leaves newItems empty.
            isApiError = true
        }

        // 判断获取到的新数据是否小于一页，以确定是否还有更多
        val isNoMore = newItems.size < 15

        // 返回本次新获取的数据
        return LoadMoreResult(isNoMore, isApiError, newItems)
    }

    // region 网络请求
    private suspend fun fetchOnlineRoomList(
        pageIndex: Int,
        pullToRefresh: Boolean
    ): ApiResponse<RoomListDetailModel> {
        LogTools.logInfo("FriendMultiple") { "friendOnlineRoomList call pageIndex:$pageIndex" }
        val result = syncPremiseGateway(
            FetchPolicy.RetryCountPolicy(),
            autoHandError = pullToRefresh
        ) {
            RoomGatewayProtoRepository.getFriendOnlineRoomListV2(pageIndex)
        }
        if (result.isSuccess) {
            // Online rooms are tagged 0 and recommended rooms 1 through friendListType, so items
            // stay distinguishable after the two lists are merged.
            result.data?.roomList?.setListType(0)
        }

        return result
    }

    internal suspend fun fetchRecommendRoomList(
        pageIndex: Int,
        pullToRefresh: Boolean
    ): ApiResponse<RoomListDetailModel> {
        LogTools.logInfo("FriendMultiple") { "friendRecommendRoomList call pageIndex:$pageIndex" }
        val result = syncPremiseGateway(
            FetchPolicy.RetryCountPolicy(),
            autoHandError = pullToRefresh
        ) {
            RoomGatewayProtoRepository.getFriendRecommendRoomList(pageIndex)
        }
        if (result.isSuccess) {
            // A failed response is returned without tagging.
            result.data?.roomList?.setListType(1)
        }

        return result
    }
    // endregion

    // region trailing 状态

    /**
     * 读取当前用户的 trailing 开关状态
     */
    fun isTrailingEnabled(): Boolean {
        // The key includes the current user's ID; a missing or non-Boolean stored value reads as
        // false.
        return Sputils.getValue("trailing_${ServiceRegistry.getInstance().getUserSession().getUserId()}", false) as? Boolean ?: false
    }

    // endregion

    // 辅助函数：为列表的每个元素设置类型
    private fun List<RoomInfoModel>.setListType(type: Int) {
        this.forEach { it.friendListType = type }
    }

    private fun applyRecommendResponse(response: ApiResponse<RoomListDetailModel>) {
        // A failed response leaves recommendRooms and recommendPageIndex unchanged.
        if (response.isSuccess) {
            recommendPageIndex++
            recommendRooms.clear()
            response.data?.roomList?.let { recommendRooms.addAll(it) }
            if (recommendRooms.isNotEmpty()) {
                // The divider is added only when there are rooms to separate.
                recommendRooms.add(0, FriendsDividingTitle())
            }
        }

    }

    fun observeUiState(): Flow<FriendMultipleUiState> {
        // Returned as a read-only Flow so that only this class can emit.
        return _uiStateFlow
    }

    private fun buildUiState(error: Boolean): FriendMultipleUiState {
        val fullList = ArrayList<RoomInfoModel>().apply {
            addAll(onlineRooms)
            addAll(recommendRooms)
        }
        // A list made of nothing but the empty placeholder becomes truly empty. A placeholder
        // followed by recommendations is kept.
        if (fullList.size == 1 && fullList[0] is FriendsListEmpty) {
            fullList.clear()
        }
        return FriendMultipleUiState(
            isRefresh = true,
            mainApiError = error,
            listData = fullList
        )
    }

    // 判断缓存是否已过期，默认有效期 10 分钟
    fun isCacheExpired(cacheExpirationTime: Long = 10 * 60 * 1000L): Boolean {
        // For example, a fetch at time t gives true at t plus 11 minutes and false at t plus 9
        // minutes.
        return if (lastFetchTime > 0) {
            System.currentTimeMillis() - lastFetchTime > cacheExpirationTime
        } else {
            false
        }
    }

}
