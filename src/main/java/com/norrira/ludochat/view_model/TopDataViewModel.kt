/*
 * Holds the ranking screen's selections and builds a cold Flow that, when collected, requests
 * ranking details through the gateway helper and emits its one response. The string rank and
 * period choices are turned into integer codes and a time string before the request.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.model.RankModel
import com.norrira.ludochat.model.RankingDetailDataModel
import com.norrira.ludochat.model.TopRankUiType
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TopDataViewModel : BaseViewModel() {
    var rankList: List<RankModel>? = null

    var rankingDetail: RankingDetailDataModel? = null
    var totalCount: Long = 0

    /**
     * With these defaults, the rank code and the period code are both 0.
     */
    var rankType: String = "barSend"
    var timeType: String = "day"
    var uiType: TopRankUiType = TopRankUiType.default()

    companion object

    /**
     * 获取排行榜数据（通过网关）
     * 直接返回 Flow，调用方通过 collect 接收结果
     */
    fun getRankList(rankType: String, timeType: String): Flow<ApiResponse<RankingDetailDataModel>> {
        // The request runs only when the flow is collected, once for each collection.
        return flow {
            // 等待网关就绪后发起请求，网关失败时重新登录并重试
            val result = syncPremiseGateway {
                RoomGatewayProtoRepository.getRankingData(
                    totalCount,
                    rankCode(rankType),
                    periodCode(timeType),
                    sanitizeTime(rankType, timeType)
                )
            }
            emit(result)
        }
    }

    /**
     * Unknown rank types fall back to 0, the same code as "barSend".
     */
    internal fun rankCode(rankType: String): Int {
        return when (rankType) {
            "barSend" -> 0
            "perSend" -> 2
            "perGet" -> 1
            "member_group" -> 3
            "like" -> 4
            else -> 0
        }
    }

    /**
     * Only "last_week" and "last_hour" give 1, so "week" gives 0.
     */
    internal fun periodCode(dataType: String): Int {
        return when (dataType) {
            "last_week", "last_hour" -> 1
            else -> 0
        }
    }

    internal fun sanitizeTime(rankType: String, dataType: String): String {
        // The time string is sent only for rank codes 0 to 2. For example, "like" (code 4) gives
        // "", and so does any unlisted period such as "last_week".
        val allowed = listOf(2, 1, 0)
        if (rankCode(rankType) !in allowed) return ""
        return when (dataType) {
            "day" -> "day"
            "hour" -> "hour"
            "week" -> "week"
            "month" -> "month"
            else -> ""
        }
    }
}
