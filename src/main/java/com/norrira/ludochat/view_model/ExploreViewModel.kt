/*
 * Builds the explore screen's room lists as flows of Result values, turning room and topic API
 * responses into lists and splicing an ad entry and a topic entry into the room list. A refresh
 * zips the rooms flow with a topic flow that restarts topic paging at page 1, while
 * getRoomTopicFlow moves to the next topic page each time it is collected; both share topicPage.
 * An ad is spliced in only if adList is set before the list arrives.
 */
package com.norrira.ludochat.view_model

import com.norrira.games.common.ad.LudoAd
import com.norrira.ludochat.R
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.toResult
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.throwException
import com.norrira.ludochat.view.adapter.RoomFastEntity
import com.norrira.ludochat.view.adapter.TopicRoomInfoModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip

class ExploreViewModel : BaseViewModel() {
    private val roomFastEntries = listOf(
        RoomFastEntity(
            fastType = 1,
            name = R.string.C_1520_0199.getString3(),
        ),
        RoomFastEntity(
            fastType = 4,
            name = R.string.C_1520_0200.getString3(),
        )
    )

    fun getRoomFastEntries() = roomFastEntries

    private val exploreRetryRequestWrapper by lazy { ExploreRetryRequestWrapper() }

    fun getRoomTopicFlow(): Flow<Result<List<TopicRoomInfoModel>>> =
        roomTopicListFlow(false)

    /**
     * Failures from the request or from throwException are caught below and emitted as
     * Result.failure, so collectors always receive exactly one Result.
     */
    fun exploreRoomsFlow(pullToRefresh: Boolean): Flow<Result<MutableList<RoomInfoModel>>> = flow {
        val result = exploreRetryRequestWrapper.requestApi(pullToRefresh)
        emit(result)
    }.map { response ->
        response.throwException().data.orEmpty().toMutableList()
    }.map { roomList ->
        Result.success(roomList)
    }.catch {
        emit(Result.failure(it))
    }

    //分页请求房间list
    fun getNewRoomListFlow(pageIndex: Int, removeDuplicatesData: (MutableList<RoomInfoModel>) -> Unit): Flow<Result<MutableList<RoomInfoModel>>> = flow {
        emit(RoomGatewayProtoRepository.getNewRoomList(pageIndex))
    }.map { response ->
        val roomList = response.throwException().data.orEmpty().toMutableList()
        // Only the first page goes through removeDuplicatesData, so the caller can drop rooms it
        // already shows before the ad index is applied.
        if (pageIndex == 1) {
            removeDuplicatesData(roomList)
        }
        insertAd(roomList)
        Result.success(roomList)
    }.catch {
        emit(Result.failure(it))
    }

    var currentPage = 1
    var adList: List<LudoAd>? = null

    fun refreshRoomList(pullToRefresh: Boolean): Flow<Result<MutableList<RoomInfoModel>>> {
        return refreshApiInsertAdAndTopicToRoomListFlow(pullToRefresh)
    }

    // 刷新房间列表的逻辑
    fun refreshApiInsertAdAndTopicToRoomListFlow(pullToRefresh: Boolean): Flow<Result<MutableList<RoomInfoModel>>> {
        val roomsFlow = exploreRoomsFlow(pullToRefresh)
        val topicsFlow = refreshRoomTopicListFlow()

        // zip pairs one rooms result with one topic list; a failed rooms result passes through
        // unchanged and gets no ad or topic.
        return roomsFlow.zip(topicsFlow) { roomInfo, topicList ->
            roomInfo.getOrNull()?.let { insertAd(it) }
            // The size check runs after insertAd, so an inserted ad counts toward the 8; for
            // example 7 rooms plus an ad with 5 topics qualifies.
            if (topicList.size >= 5 && (roomInfo.getOrNull()?.size ?: 0) >= 8) {
                val topic = LoadingTopicRoomInfo().apply {
                    type = 4
                    roomTopicList = topicList
                }
                roomInfo.getOrNull()?.add(topic.getInsertIndex(), topic)
            }
            roomInfo
        }
    }

    // 如果需要刷新话题列表
    fun refreshRoomTopicListFlow(): Flow<List<TopicRoomInfoModel>> {
        return roomTopicListFlow(true).map {
            it.getOrNull() ?: listOf()
        }
    }

    private fun insertAd(roomList: MutableList<RoomInfoModel>) {
        // Only the first ad is used, and only when the list has more than 6 entries; showRange 3
        // on 10 rooms inserts at index 3, while a negative value or 12 appends.
        if (roomList.size > 6 && !adList.isNullOrEmpty()) {
            val adModel = RoomInfoModel().apply {
                type = 1
                ludoAd = adList?.get(0)
            }
            val mIndex = adList?.get(0)?.showRange ?: 0
            if (mIndex < 0 || mIndex >= roomList.size) {
                roomList.add(adModel)
            } else {
                roomList.add(adList?.get(0)?.showRange ?: 0, adModel)
            }
        }
    }

    // A refresh starts again from the first topic page; "change" asks for the next one.
    private var topicPage = 0

    private fun roomTopicListFlow(isRefresh: Boolean) = flow {
        // From the initial 0, a non-refresh call requests page 1, then 2, and so on.
        topicPage = if (isRefresh) 1 else topicPage + 1
        emit(
            RoomGatewayProtoRepository.roomTopicList(topicPage).throwException().data.orEmpty()
        )
    }.toResult()
}
