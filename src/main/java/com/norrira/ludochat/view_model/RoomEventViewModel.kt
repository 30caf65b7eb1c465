/*
 * Exposes room activity-notice operations to the UI as cold flows: history and prophesy pages,
 * creation, deletion, subscription, details, and text or picture checks. Each method passes a
 * repository call to flowOfPremiseGateway, which yields a Flow of Result, so nothing runs until
 * the flow is collected and each collection issues a new request. The two observe methods share
 * fetchActivityNoticeOptConfig and reshape its reply into poster or tag lists. The other methods
 * emit the repository response unchanged. The class holds no state of its own.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.ext_fun.flowOfPremiseGateway

import com.norrira.ludochat.model.ActivityNoticeDataModel
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.ludochat.ui.dialog.ActivityTagModel
import com.norrira.ludochat.ui.frag.OfficialPictureModel
import com.norrira.proto.ActivityNoticeOptConfigReply
import com.norrira.proto.ActivityPosterOutputRly
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class RoomEventViewModel : BaseViewModel() {

    /**
     * roomId and pageIndex go to the repository unchanged, and the page payload stays wrapped in
     * ApiResponse for the caller to unpack.
     */
    fun fetchActivityNoticeHistoryPage(
        roomId: Long,
        pageIndex: Int,
    ): Flow<Result<ApiResponse<ActivityNoticeDataModel>>> = flowOfPremiseGateway {
        RoomGatewayProtoRepository.getActivityNoticeHistory(roomId, pageIndex)
    }



    /**
     * 拉取活动配置。
     */
    suspend fun fetchActivityNoticeOptConfig(): ApiResponse<ActivityNoticeOptConfigReply> =
        RoomGatewayProtoRepository.getActivityNoticeOptConfig()

    /** 拉取活动配置并转换为海报列表，出错时发出失败结果。 */
    fun observeActivityNoticeOptConfig(): Flow<Result<List<OfficialPictureModel>>> = flowOfPremiseGateway {
        // The suspend call's ApiResponse arrives here as a Result. The map below unwraps
        // response.data?.data, so a null at any level yields an empty poster list rather than a
        // failure. The trailing catch turns any exception from upstream or from the mapping into
        // one failed Result emission, so collectors only receive Results.
        fetchActivityNoticeOptConfig()
    }.map { result ->
        result.fold(
            onSuccess = { response ->
                val picList = response.data?.data?.activityPostersList?.mapToUi()?.toMutableList()
                    ?: mutableListOf()
                Result.success(picList)
            },
            onFailure = { throwable ->
                Result.failure(throwable)
            },
        )
    }.catch { emit(Result.failure(it)) }

    /**
     * 活动预测（Prophesy）分页列表。
     */
    fun fetchActivityNoticeProphesyPage(
        roomId: Long,
        pageIndex: Int,
    ): Flow<Result<ApiResponse<ActivityNoticeDataModel>>> = flowOfPremiseGateway {
        RoomGatewayProtoRepository.getActivityNoticeProphesyPage(roomId, pageIndex)
    }


    /**
     * The repository reply is emitted as it is, and no mapping is applied.
     */
    fun checkActivityIfCanCreate(roomId: Long)= flowOfPremiseGateway{
        RoomGatewayProtoRepository.checkActivityIfCanCreate(roomId)
    }


    /** 拉取活动配置并转换为活动标签列表。 */
    internal fun observeActivityNoticeTags(): Flow<Result<List<ActivityTagModel>>> = flowOfPremiseGateway {
        // This is the same config request as observeActivityNoticeOptConfig. Each tag becomes
        // ActivityTagModel(fid, fEnName, fArName) in that position order, and a missing tag list
        // gives an empty list.
        fetchActivityNoticeOptConfig()
    }.map { result ->
        result.fold(
            onSuccess = { response ->
                val tagList = response.data?.data?.activityNoticeTagsList?.map { rly ->
                    ActivityTagModel(rly.fid, rly.fEnName, rly.fArName)
                } ?: mutableListOf()

                Result.success(tagList)
            },
            onFailure = { throwable -> Result.failure(throwable) },
        )
    }

    fun createActivityNotice(
        roomId: Long, startTime: Long, hours: Double, posterId: Int, tagId: Int, desc: String,
        picUrl: String,
    ) = flowOfPremiseGateway {
        // Arguments are forwarded by position in the same order as this method's parameters, so
        // reordering either side changes the meaning. hours stays a Double, so fractional
        // durations pass through.
        RoomGatewayProtoRepository.createActivityNotice(
            roomId, startTime, hours, posterId, tagId, desc, picUrl
        )
    }


    fun getActivityNoticeTag(roomId: Long) = flowOfPremiseGateway{
        RoomGatewayProtoRepository.getActivityNoticeTag(roomId)
    }


    /**
     * 删除房间活动告知。
     */
    fun deleteActivityNotice(activityId: Long) = flowOfPremiseGateway {
        RoomGatewayProtoRepository.deleteActivityNotice(activityId)
    }

    /**
     * This call goes through flowOfPremiseGateway with specialHandler instead of flowOfPremiseGateway.
     */
    fun fetchRoomActivityNoticeParticulars( activityId: Long,specialHandler: ApiErrorListener) =
        flowOfPremiseGateway(specialHandler) {
            // specialHandler is handed to flowOfPremiseGateway, so the caller decides how errors
            // from this one request are handled.
            RoomGatewayProtoRepository.getRoomActivityNoticeParticulars(activityId)
        }
    /**
     * Both unsubscribe here and subscribe below are keyed only by activityId, with no room id.
     */
    fun unSubscribeActivity(activityId: Long) = flowOfPremiseGateway {
        RoomGatewayProtoRepository.unsubscribeNoticeActivity(activityId)

    }

    fun subscribeActivity(activityId: Long) = flowOfPremiseGateway {
        RoomGatewayProtoRepository.subscribeNoticeActivity(activityId)
    }

    /**
     * 校验图片，校验请求成功后返回原 url。
     */
    fun verifyPictureIdentification(url: String): Flow<Result<String>> =
        flowOfPremiseGateway { RoomGatewayProtoRepository.verifyPictureIdentification(url) }
            .map { result ->
                result.fold(
                    onSuccess = { Result.success(url) },
                    onFailure = { Result.failure(it) },
                )
            }

    /**
     * The repository reply is emitted unchanged. verifyPictureIdentification differs: it replaces
     * a successful reply with the input url.
     */
    fun verifyText(text: String) = flowOfPremiseGateway {
        RoomGatewayProtoRepository.verifyText(text)
    }


    /**
     * OfficialPictureModel takes these arguments by position: title, image url, id, width, height, tag.
     * Keep this order if that constructor changes.
     */
    private fun List<ActivityPosterOutputRly>.mapToUi(): List<OfficialPictureModel> = map { poster ->
         OfficialPictureModel(
            poster.fTitle,
            poster.fImageUrl, poster.fid, poster.fWidth, poster.fHeight, poster.activityNoticeTag
        )
    }




}
