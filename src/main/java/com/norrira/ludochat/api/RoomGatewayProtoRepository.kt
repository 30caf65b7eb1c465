/*
 * Turns plain Kotlin arguments into protobuf request messages and hands each one to a service
 * obtained from RoomGatewayProtoApi, covering room, shop, theme, member-team, notice, activity,
 * list and ranking endpoints. Nearly every method builds one request with a builder, makes one
 * suspend call and returns that call's ApiResponse unchanged; postRoomRequestInfo instead returns
 * a raw OkHttp ResponseBody. Some requests are filled from state read at call time:
 * AccountManager.selfUid, LocaleUtils language indexes, the session country from ServiceRegistry
 * and RoomLiveDataSource.roomId. Local shaping is limited to a few steps: coupons are attached
 * only when positive, a JSON id list is parsed, booleans become 1 or 0, upload source codes map to
 * a bucket enum and the more-settings reply is repacked. getRoomAdminPermission is the one method
 * that writes back, posting the permission code into RoomLiveDataSource.
 */
package com.norrira.ludochat.api

import com.norrira.ludochat.model.RoomMoreActionShopData
import com.norrira.proto.VerifyRoomStatusReply
import com.norrira.ludochat.service.RoomLiveDataSource
import com.google.protobuf.StringValue
import com.norrira.games.service.ludochat.data.RoomInfo2GameModel
import com.norrira.games.service.ludochat.data.RoomInfoOfUserModel
import com.norrira.games.service.ludochat.data.RoomInfoPlayerIn
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.toLongOrZero
import com.norrira.ludochat.model.ActivityNoticeDataModel
import com.norrira.ludochat.model.ActivityNoticeModel
import com.norrira.ludochat.model.BannerInfoModel
import com.norrira.ludochat.model.BuyLockModel
import com.norrira.ludochat.model.BuyResultModel
import com.norrira.ludochat.model.CanEditNameModel
import com.norrira.ludochat.model.CarInfoModel
import com.norrira.ludochat.model.ClassDataReplyDataModel
import com.norrira.ludochat.model.CustomThemeModel
import com.norrira.ludochat.model.DeleteMemberModel
import com.norrira.ludochat.model.EnterAnimInfoModel
import com.norrira.ludochat.model.ErrorModel
import com.norrira.ludochat.model.GamePlayTabModel
import com.norrira.ludochat.model.GeneralSettingDataModel
import com.norrira.ludochat.model.GetKnapsackReplyDataModel
import com.norrira.ludochat.model.GetLinkwhitelistModel
import com.norrira.ludochat.model.GifListJson
import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.GiftGroupModel
import com.norrira.ludochat.model.HostMemberTeamModel
import com.norrira.ludochat.model.LangConfigModel
import com.norrira.ludochat.model.MagicCardPackage
import com.norrira.ludochat.model.MemberGroupWeeklyRank
import com.norrira.ludochat.model.MemberTeamModel
import com.norrira.ludochat.model.MicEmojiJson
import com.norrira.ludochat.model.MyGiftRecordItemModel
import com.norrira.ludochat.model.OpRecordUserModel
import com.norrira.ludochat.model.PChatGiftModel
import com.norrira.ludochat.model.ParamConfig
import com.norrira.ludochat.model.ProfileCardSkinWrapperModel
import com.norrira.ludochat.model.QuickCreateRoomModel
import com.norrira.ludochat.model.RankingDetailDataModel
import com.norrira.ludochat.model.RecentlyOnlineInfoModel
import com.norrira.ludochat.model.RedPointModel
import com.norrira.ludochat.model.RoomActivitiesListModel
import com.norrira.ludochat.model.RoomAdminRight
import com.norrira.ludochat.model.RoomBlackUser
import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.RoomDelayStatusMsgDetailModel
import com.norrira.ludochat.model.RoomFollowOrJoinModel
import com.norrira.ludochat.model.RoomHallRedPointDialogModel
import com.norrira.ludochat.model.RoomInfoForbidden
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.model.RoomInitConfigModel
import com.norrira.ludochat.model.RoomListDetailModel
import com.norrira.ludochat.model.RoomLockModel
import com.norrira.ludochat.model.RoomLoginModel
import com.norrira.ludochat.model.RoomMemberGroupRankModel
import com.norrira.ludochat.model.RoomMemberGroupUserListModel
import com.norrira.ludochat.model.RoomMemberList
import com.norrira.ludochat.model.RoomMemberModel
import com.norrira.ludochat.model.RoomModel
import com.norrira.ludochat.model.RoomMomentsModel
import com.norrira.ludochat.model.RoomMyThemeModel
import com.norrira.ludochat.model.RoomPassTaskWrapperModel
import com.norrira.ludochat.model.RoomRandomModel
import com.norrira.ludochat.model.RoomThemeTotalModel
import com.norrira.ludochat.model.RoomTopCardReply
import com.norrira.ludochat.model.RoomVideoGiftModel
import com.norrira.ludochat.model.SearchUserModel
import com.norrira.ludochat.model.ShareCodeModel
import com.norrira.ludochat.model.ShopLabelModel
import com.norrira.ludochat.model.ShopResultModel
import com.norrira.ludochat.model.ShowRoomInternettrafficInfoReplyDataModel
import com.norrira.ludochat.model.TopRankTop3Model
import com.norrira.ludochat.model.UpgradeRoomModel
import com.norrira.ludochat.model.props.GarraRexGroupAndBannerReplyModel
import com.norrira.ludochat.utils.GsonProvider
import com.norrira.ludochat.view.adapter.TopicRoomInfoModel
import com.norrira.proto.ActivityListRequest
import com.norrira.proto.ActivityNoticeOptConfigReply
import com.norrira.proto.ActivityNoticeParticularsReply
import com.norrira.proto.BarFollowRequest
import com.norrira.proto.BarInfoEditRequest
import com.norrira.proto.BarMemberPageListRequest
import com.norrira.proto.BarOneKeyFollowRequest
import com.norrira.proto.BarSearchRequest
import com.norrira.proto.BarUpgradeBarBeforeRequest
import com.norrira.proto.BarUpgradeBarRequest
import com.norrira.proto.BatchDelRoomMemberUserPageListRequest
import com.norrira.proto.BatchDeleteRoomMemberRequest
import com.norrira.proto.BuyINRoomSpecialByUserIdReply
import com.norrira.proto.BuyINRoomSpecialByUserIdRequest
import com.norrira.proto.BuyProfileCardByUserIdRequest
import com.norrira.proto.BuyRoomCarByUserIdRequest
import com.norrira.proto.BuyRoomThemeRequest
import com.norrira.proto.BuyShopUnitItemRequest
import com.norrira.proto.CommonRoomCustomThemeShopIdRequest
import com.norrira.proto.CountryReply
import com.norrira.proto.CountryRequest
import com.norrira.proto.CreateActivityNoticeRequest
import com.norrira.proto.DeleteRoomBlackMemberByUserIdRequest
import com.norrira.proto.DeleteRoomKeyWordRequest
import com.norrira.proto.EditRoomMemberTeamNameRequest
import com.norrira.proto.EmptyCustomThemeRequest
import com.norrira.proto.EmptyDataRequest
import com.norrira.proto.EmptyRequest
import com.norrira.proto.EnumUpLoadBucketType
import com.norrira.proto.ExtensionRequest
import com.norrira.proto.FeedBackMicProblemRequest
import com.norrira.proto.GamePlayRoomListRequest
import com.norrira.proto.GeneralUseKnaspsackRoomPropsRequest
import com.norrira.proto.GetAcquireRoomThemebyUserIdRequest
import com.norrira.proto.GetBarRecentlyOnlineInfoRequest
import com.norrira.proto.GetCreateRoomRewardReply
import com.norrira.proto.GetEmojiListRequest
import com.norrira.proto.GetGiftRedPacketListByUserReply
import com.norrira.proto.GetGivingRoomThemeListRequest
import com.norrira.proto.GetGuideRoomRequest
import com.norrira.proto.GetINRoomSpecialListRequest
import com.norrira.proto.GetRoomAdminPermissionRequest
import com.norrira.proto.GetRoomCirclePageListRequest
import com.norrira.proto.GetRoomCustomThemeListbyRoomManagerRequest
import com.norrira.proto.GetRoomForbideRequest
import com.norrira.proto.GetRoomGeneralSettingsRequest
import com.norrira.proto.GetRoomIndifferentByUserRequest
import com.norrira.proto.GetRoomKeyWordListReply
import com.norrira.proto.GetRoomKeyWordListRequest
import com.norrira.proto.GetRoomPropGroupCenterListRequest
import com.norrira.proto.GetRoomSetTopListReply
import com.norrira.proto.GetRoomSetTopListRequest
import com.norrira.proto.GetRoomSetTopRecordRequest
import com.norrira.proto.GetRoomSuperStarStatusReply
import com.norrira.proto.GetRoomSuperStarStatusRequest
import com.norrira.proto.GetRoomThemeByRoomManagerRequest
import com.norrira.proto.GetShopLabelConfigRequest
import com.norrira.proto.GetShopUnitListRequest
import com.norrira.proto.GetUserCountryCodeRequest
import com.norrira.proto.GetUserProfileCardListRequest
import com.norrira.proto.GetUserRoomCarListRequest
import com.norrira.proto.GetUserSupportRoomInfoDeply
import com.norrira.proto.GetUserSupportRoomInfosRequest
import com.norrira.proto.GiftBoxConfResourceReply
import com.norrira.proto.GiftBroadcastListReply
import com.norrira.proto.GiftBroadcastListRequest
import com.norrira.proto.GiftCollectionRecordReply
import com.norrira.proto.ImagecSynchronizationDetectionRequest
import com.norrira.proto.InitShopConfigReply
import com.norrira.proto.InitShopConfigRequest
import com.norrira.proto.IntReply
import com.norrira.proto.InterposeRoomSuperStarReply
import com.norrira.proto.InterposeRoomSuperStarRequest
import com.norrira.proto.MemberCenterDefRequest
import com.norrira.proto.MemberCenterRoomDefRequest
import com.norrira.proto.MemberCenterRoomPageDefRequest
import com.norrira.proto.MemberCenterUnJoinBarRequest
import com.norrira.proto.MicWaveRequest
import com.norrira.proto.NotAcquireThemeRequest
import com.norrira.proto.Page
import com.norrira.proto.QuickCreateRoomRequest
import com.norrira.proto.RankingDataRequest
import com.norrira.proto.RapidIntoRoomInfoRequest
import com.norrira.proto.RecommendedAttentionRequest
import com.norrira.proto.RecordRequest
import com.norrira.proto.RevDiamondDaylistReq
import com.norrira.proto.RevDiamondDaylistResp
import com.norrira.proto.RevDiamondWeeklistReq
import com.norrira.proto.RevDiamondWeeklistResp
import com.norrira.proto.RoomActBarIdRequest
import com.norrira.proto.RoomActDefBoolReply
import com.norrira.proto.RoomActDefReply
import com.norrira.proto.RoomActHReply
import com.norrira.proto.RoomActSubRequest
import com.norrira.proto.RoomAdminPermissionSettingRequest
import com.norrira.proto.RoomBuryingPointRequest
import com.norrira.proto.RoomCenterDefBoolReply
import com.norrira.proto.RoomCenterDefRequest
import com.norrira.proto.RoomCenterIntDefReply
import com.norrira.proto.RoomComDefReply
import com.norrira.proto.RoomComInquireUserInRoomRequest
import com.norrira.proto.RoomComReply
import com.norrira.proto.RoomComRequest
import com.norrira.proto.RoomComRoomMsgByShareUrlRequest
import com.norrira.proto.RoomComShareRequest
import com.norrira.proto.RoomComShortUrlRequest
import com.norrira.proto.RoomExtOptRequest
import com.norrira.proto.RoomGeneralSettingsRequest
import com.norrira.proto.RoomGiftDialogInitReply
import com.norrira.proto.RoomGiftDownLoadLogRequest
import com.norrira.proto.RoomGiftPageRequest
import com.norrira.proto.RoomHallReply
import com.norrira.proto.RoomHallRequest
import com.norrira.proto.RoomHallSessionIdRequest
import com.norrira.proto.RoomHandleListRequest
import com.norrira.proto.RoomInfoOfUserRequest
import com.norrira.proto.RoomInfoRequest
import com.norrira.proto.RoomInitConfigRequest
import com.norrira.proto.RoomKeyWordRequest
import com.norrira.proto.RoomMemberWeeklyUserPageListRequest
import com.norrira.proto.RoomNoticeBasicRequest
import com.norrira.proto.RoomNoticeDefReply
import com.norrira.proto.RoomNoticeDefRequest
import com.norrira.proto.RoomNoticeLangDefReply
import com.norrira.proto.RoomNoticePageDefRequest
import com.norrira.proto.RoomNoticeParticularsRequest
import com.norrira.proto.RoomNoticeSubRequest
import com.norrira.proto.RoomNoticeVerifyPictureRequest
import com.norrira.proto.RoomNoticeVerifyTextRequest
import com.norrira.proto.RoomPassessReq
import com.norrira.proto.RoomPermitDefRequest
import com.norrira.proto.RoomPlacementOptRequest
import com.norrira.proto.RoomRecommendReply
import com.norrira.proto.RoomRecommendRequest
import com.norrira.proto.RoomSetTopBidRequest
import com.norrira.proto.RoomSetTopPurchaseRequest
import com.norrira.proto.RoomSettingReply
import com.norrira.proto.RoomSettingRequest
import com.norrira.proto.RoomSetupConfigReply
import com.norrira.proto.SearchRoomBlackMemberRequest
import com.norrira.proto.SearchRoomManageRecordLogsRequest
import com.norrira.proto.SendPropUserRankingReply
import com.norrira.proto.SetRoomIndifferentByUserRequest
import com.norrira.proto.SetRoomKeyWordReply
import com.norrira.proto.SetRoomMemberAutoCleanOperationRequest
import com.norrira.proto.SetRoomWelcomeMessageReply
import com.norrira.proto.SetRoomWelcomeMessageRequest
import com.norrira.proto.SetSupportRoomRequest
import com.norrira.proto.SetUserPropOrderRequest
import com.norrira.proto.ShopIdRequest
import com.norrira.proto.SingleBarDaylistIn
import com.norrira.proto.SingleBarDaylistOut
import com.norrira.proto.SingleBarSearchRequest
import com.norrira.proto.SingleBarWeeklistIn
import com.norrira.proto.SingleBarWeeklistOut
import com.norrira.proto.SingleBarXIdSearchRequest
import com.norrira.proto.StringReply
import com.norrira.proto.UploadFinishHandleRequest
import com.norrira.proto.UploadTokenReply
import com.norrira.proto.UploadTokenRequest
import com.norrira.proto.UseKnaspsackRoomPropsListByUserRequest
import com.norrira.proto.UsedINRoomSpecialByUserIdReply
import com.norrira.proto.UsedINRoomSpecialByUserIdRequest
import com.norrira.proto.UsedProfileCardByShopIdRequest
import com.norrira.proto.UsedRoomCarByUserIdRequest
import com.norrira.proto.UsedRoomThemeByShopIdReply
import com.norrira.proto.UserPropHonorReply
import com.norrira.proto.UserPropHonorRequest
import com.norrira.proto.UserSearchRequest

import app.game.ServiceRegistry

import app.util2.LocaleUtils

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body

/**
 * Singleton with no fields of its own, so calls are independent of each other; the only shared
 * state is the external singletons that some methods read (account, locale, session country, room
 * live data) and the one LiveData that getRoomAdminPermission writes.
 */
object RoomGatewayProtoRepository {

    /**
     * 购买房间主题
     */
    suspend fun buyRoomTheme(
        shopId: Int,
        useDiscount: Int,
        useRoyalDiscount: Int,
        roomId: Long,
        couponId: Int?
    ): ApiResponse<BuyResultModel> {
        // Builds the theme purchase request. shopId, both discount values and roomId are always
        // copied, while the coupon is attached inside apply so the whole builder chain stays a
        // single expression. The theme service's reply is returned as it is.
        val request = BuyRoomThemeRequest.newBuilder()
            .setShopId(shopId)
            .setUseDiscount(useDiscount)
            .setUseRoyalDiscount(useRoyalDiscount)
            .setRoomId(roomId)
            .apply {
                // A coupon counts only when it is non-null and positive. A null, 0 or -3 leaves
                // the coupon field untouched on the builder, so only a real id like 12 is ever
                // set.
                if (couponId != null && couponId > 0) {
                    setCouponId(couponId)
                }
            }
            .build()
        return RoomGatewayProtoApi.getRoomThemeService().buyTheme(request)
    }

    /**
     * 查询活动公告历史列表
     */
    suspend fun getActivityNoticeHistory(roomId: Long, pageIndex: Int): ApiResponse<ActivityNoticeDataModel> {
        // The history and prophesy pages build the identical RoomNoticePageDefRequest and differ
        // only in the notice-service method they call, so a change to the paging fields must be
        // made in both.
        val request = RoomNoticePageDefRequest.newBuilder()
            .setRoomid(roomId)
            .setPageindex(pageIndex)
            .build()
        return RoomGatewayProtoApi.getNoticeActivityService().activityNoticeHistoryPage(request)
    }

    /**
     * 获取活动类型通告配置
     */
    suspend fun getActivityNoticeOptConfig(
    ): ApiResponse<ActivityNoticeOptConfigReply> {
        // No fields are set, so the config request is empty. The reply is the raw
        // ActivityNoticeOptConfigReply protobuf message, not a mapped model.
        val request = RoomNoticeDefRequest.newBuilder()
            .build()
        return RoomGatewayProtoApi.getNoticeActivityService().activityNoticeOptConfig(request)
    }

    /**
     * 查询预告活动公告列表
     */
    suspend fun getActivityNoticeProphesyPage(roomId: Long, pageIndex: Int): ApiResponse<ActivityNoticeDataModel> {
        // Same room-id-plus-page-index request as getActivityNoticeHistory. pageIndex is forwarded
        // as given, so whether paging starts at 0 or 1 is settled between the caller and the
        // server.
        val request = RoomNoticePageDefRequest.newBuilder()
            .setRoomid(roomId)
            .setPageindex(pageIndex)
            .build()
        return RoomGatewayProtoApi.getNoticeActivityService().activityNoticeProphesyPage(request)
    }

    /**
     * 多选批量踢指定用户
     */
    suspend fun batchDeleteRoomMember(roomId: Long, uids: String): ApiResponse<String> {
        //传过来的是 JSON 字符串，解析为用户Id列表
        val iResult =
            try {
                // uids arrives as a JSON array of strings and is parsed with
                // GsonProvider.fromJsonList. Any exception, such as one from malformed JSON, is
                // printed and replaced by an empty list, so the request below is still sent, just
                // with no user ids.
                val list = GsonProvider.fromJsonList(uids, String::class.java)
                list
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList<String>()
            }

        //请求转多选的用户Id
        val request = BatchDeleteRoomMemberRequest.newBuilder()
            .setBarId(roomId)
            .addAllUserIds(iResult.map { it.toLongOrZero() }).build()
        // Each parsed string is converted with toLongOrZero before addAllUserIds, so the id list
        // keeps the order and count of the JSON array. The room id travels in the barId field.
        return RoomGatewayProtoApi.getRoomMemberService().batchDeleteRoomMember(request)
    }

    /**
     * 购买进入房间动画
     */
    suspend fun buyInRoomSpecialByUserId(
        shopId: Int,
        useBirthdayDiscount: Int,
        useRoyalDiscount: Int,
        couponId: Int?,
    ): ApiResponse<BuyINRoomSpecialByUserIdReply> {
        // The enter-room animation purchase uses a builder variable instead of apply. The
        // useBirthdayDiscount argument fills the request's generic useDiscount field.
        val builder = BuyINRoomSpecialByUserIdRequest.newBuilder()
            .setShopId(shopId)
            .setUseDiscount(useBirthdayDiscount)
            .setUseRoyalDiscount(useRoyalDiscount)

        // Same coupon rule as buyRoomTheme: only a non-null, positive id is set before build().
        // Any other value leaves the field as the builder default.
        if (couponId != null && couponId > 0) {
            builder.setCouponId(couponId)
        }
        val request = builder.build()
        return RoomGatewayProtoApi.getShopCenterService().buyINRoomSpecialByUserId(request)
    }

    /**
     * 购买房间座驾
     */
    suspend fun buyRoomCar(shopId: Int): ApiResponse<BuyResultModel> {
        // The car purchase sends only the shop id. No discount or coupon fields exist on this
        // path, unlike the theme, animation and profile-card purchases.
        val request = BuyRoomCarByUserIdRequest.newBuilder().setShopId(shopId).build()
        return RoomGatewayProtoApi.getRoomCarService().buyCar(request)
    }

    /**
     * 购买个人卡片皮肤
     */
    suspend fun buyProfileCardSkin(
        shopId: Int,
        useDiscount: Int,
        useRoyalDiscount: Int,
        couponId: Int?,
    ): ApiResponse<BuyResultModel> {
        // Mirrors buyInRoomSpecialByUserId. The shop id and both discount values are always set,
        // the coupon only when positive, and the request goes to the shop-center service's
        // profile-card endpoint.
        val builder = BuyProfileCardByUserIdRequest.newBuilder()
            .setShopId(shopId)
            .setUseDiscount(useDiscount)
            .setUseRoyalDiscount(useRoyalDiscount)
        if (couponId != null && couponId > 0) {
            builder.setCouponId(couponId)
        }
        val request = builder.build()
        return RoomGatewayProtoApi.getShopCenterService().buyProfileCardSkin(request)
    }

    /**
     * 购买房间密码
     */
    suspend fun buyRoomLock(shopId: Int): ApiResponse<BuyLockModel> {
        // The room lock purchase reuses the generic shop-unit item request with just the shop id.
        // getRoomLockList reads the matching catalog from the same shop-unit service.
        val request = BuyShopUnitItemRequest.newBuilder().setShopId(shopId).build()
        return RoomGatewayProtoApi.getShopUnitService().buyRoomLock(request)
    }

    /**
     * 检测能否创建活动
     */
    suspend fun checkActivityIfCanCreate(roomId: Long): ApiResponse<String> {
        // Uses the basic notice request, which carries only the room id.
        // getActivityNoticeCardOutput and getActivityNoticeTag send this same shape to other
        // notice endpoints.
        val request =
            RoomNoticeBasicRequest.newBuilder().setRoomid(roomId).build()
        return RoomGatewayProtoApi.getNoticeActivityService().checkActivityIfCanCreate(request)
    }

    /**
     * 检测活动是否已订阅
     */
    suspend fun checkActivityIsSubscribe(activityId: Long): ApiResponse<Boolean> {
        // Keyed by activity id in the factivityid field. deleteActivityNotice,
        // subscribeNoticeActivity and unsubscribeNoticeActivity build this same
        // RoomNoticeSubRequest.
        val request =
            RoomNoticeSubRequest.newBuilder().setFactivityid(activityId).build()
        return RoomGatewayProtoApi.getNoticeActivityService().checkActivityIsSubscribe(request)
    }

    /**
     * 检测是否关注及加入房间
     */
    suspend fun checkFollowAndJoin(roomId: Long): ApiResponse<RoomFollowOrJoinModel> {
        // One of several member-service calls that send a MemberCenterRoomDefRequest holding only
        // barId. The room id parameter is copied there unchanged.
        val request =
            MemberCenterRoomDefRequest.newBuilder().setBarId(roomId).build()
        return RoomGatewayProtoApi.getRoomMemberService().checkFollowAndJoin(request)
    }

    /**
     * 检测是否已订阅活动
     */
    suspend fun checkIsSubscribeActivity(
        activityId: Long,
    ): ApiResponse<RoomActDefBoolReply> {
        // Goes to the room-activity service, not the notice-activity service used by
        // checkActivityIsSubscribe. The activity id is placed in RoomActSubRequest's id field.
        val request =
            RoomActSubRequest.newBuilder().setId(activityId).build()
        return RoomGatewayProtoApi.getRoomActivityService().checkIsSubscribeActivity(request)
    }

    /**
     * 检测用户分享房间是否可领取奖励
     */
    suspend fun checkIsCanShared(id: Long): ApiResponse<RoomActHReply> {
        // Builds the same RoomActSubRequest as the room-activity subscribe calls, but sends it to
        // the share-reward check. The reply stays the raw RoomActHReply protobuf.
        val request = RoomActSubRequest.newBuilder().setId(id).build()
        return RoomGatewayProtoApi.getRoomActivityService().checkIsCanShared(request)
    }

    //获取房间成员支团是否可以编辑权限
    suspend fun checkRoomMemberTeamIsCanEdit(roomId: Long): ApiResponse<CanEditNameModel> {
        // Same barId-only request as checkFollowAndJoin. The reply is mapped to CanEditNameModel,
        // which pairs with editRoomMemberTeamName.
        val request =
            MemberCenterRoomDefRequest.newBuilder().setBarId(roomId).build()
        return RoomGatewayProtoApi.getRoomMemberService().checkRoomMemberTeamIsCanEdit(request)
    }

    /**
     * 检测礼物更新
     */
    suspend fun checkUpdateAllGift(): ApiResponse<Boolean> {
        // Sends an empty EmptyDataRequest. checkUpdatePGift sends the same empty message to a
        // different shop-center endpoint, and both return a plain Boolean.
        val request = EmptyDataRequest.newBuilder().build()
        return RoomGatewayProtoApi.getShopCenterService().checkUpdateAllGift(request)
    }

    /**
     * 召集群成员
     */
    suspend fun conveneOpportunityRoomMember(): ApiResponse<Boolean> {
        // The request carries no fields, so nothing here names a room. The room service returns a
        // Boolean; roomMemberConveneOpportunityCount reads the related count.
        val request = EmptyDataRequest.newBuilder().build()
        return RoomGatewayProtoApi.getRoomService().conveneOpportunityRoomMember(request)
    }

    /**
     * 配置表里面的道具更新
     */
    suspend fun checkUpdatePGift(): ApiResponse<Boolean> {
        val request = EmptyDataRequest.newBuilder().build()
        return RoomGatewayProtoApi.getShopCenterService().checkUpdatePGift(request)
    }

    /**
     * 创建活动通告
     */
    suspend fun createActivityNotice(
        roomId: Long,
        startTime: Long,
        hours: Double,
        posterId: Int,
        tagId: Int,
        desc: String,
        picUrl: String,
    ): ApiResponse<RoomNoticeLangDefReply> {
        // All seven arguments are copied one-to-one. desc becomes msgtext, and hours, a Double,
        // becomes fhours, so fractional values such as 1.5 pass through. Setter order does not
        // change the encoded message.
        val request = CreateActivityNoticeRequest.newBuilder().setRoomid(roomId)
            .setStarttime(startTime)
            .setPosterid(posterId)
            .setTagid(tagId)
            .setMsgtext(desc)
            .setFhours(hours)
            .setPicurl(picUrl)
            .build()
        return RoomGatewayProtoApi.getNoticeActivityService().createActivityNotice(request)
    }

    /**
     * 商城操作：通过房间主题商店id删除房间主题
     */
    suspend fun deleteRoomCustomThemeByShopId(shopId: Int): ApiResponse<Int> {
        // Shares CommonRoomCustomThemeShopIdRequest with renewalRoomCustomThemeShopId and
        // usedRoomCustomThemeByShopId. Only the shop-center endpoint differs, and each of the
        // three returns an Int.
        val request = CommonRoomCustomThemeShopIdRequest.newBuilder().setShopId(shopId).build()
        return RoomGatewayProtoApi.getShopCenterService().deleteRoomCustomThemeByShopId(request)
    }

    /**
     * 创建房间/发布房间公告
     */
    suspend fun createMyRoom(
        barName: String?,
        notice: String?,
        type: Int = 1
    ): ApiResponse<QuickCreateRoomModel> {
        // Name and notice are each wrapped in a StringValue message rather than set as plain
        // strings, so both wrapper fields are always present in the request. type falls back to 1
        // when the caller omits it.
        val request = QuickCreateRoomRequest.newBuilder()
            .setBarname(StringValue.newBuilder().setValue(barName).build())
            .setNotice(StringValue.newBuilder().setValue(notice).build())  // 设置房间公告
            .setType(type)                             // 设置类型，默认为1
            .build()
        return RoomGatewayProtoApi.getRoomService().createMyRoom(request)
    }

    /**
     * 删除活动
     */
    suspend fun deleteActivityNotice(activityId: Long): ApiResponse<RoomNoticeDefReply> {
        // Deletion reuses the notice subscription request. The activity id is its only field.
        val request = RoomNoticeSubRequest.newBuilder().setFactivityid(activityId).build()
        return RoomGatewayProtoApi.getNoticeActivityService().deleteActivityNotice(request)
    }

    /**
     * 解除黑名单
     */
    suspend fun deleteRoomBlackMember(blackUserId: Long): ApiResponse<Int> {
        // The request holds only the blacklisted user's id. searchRoomBlackMember and
        // getRoomBlackList are the related read calls on the same room service.
        val request = DeleteRoomBlackMemberByUserIdRequest.newBuilder().setBlackUserId(blackUserId)
            .build()
        return RoomGatewayProtoApi.getRoomService().deleteRoomBlackMember(request)
    }

    /**
     * 消除已获得的商品的红点，此商品是房间主题  清除红点。
     */
    suspend fun deleteRoomThemeRedDot(): ApiResponse<RoomComReply> {
        // Sends an empty RoomComRequest to the communal service. No theme or shop id is included.
        val request = RoomComRequest.newBuilder().build()
        return RoomGatewayProtoApi.getRoomCommunalService().deleteRoomThemeRedDot(request)
    }

    /**
     * 删除房间关键词
     */
    suspend fun deleteRoomKeyWord(roomId: Long, id: Long): ApiResponse<IntReply> {
        // Keywords are removed by room id plus numeric id. They are added by text through
        // setRoomKeyWord and listed through getRoomKeyWordList, all on the room service.
        val request = DeleteRoomKeyWordRequest.newBuilder().setRoomId(roomId)
            .setId(id)
            .build()
        return RoomGatewayProtoApi.getRoomService().deleteRoomKeyWord(request)
    }

    /**
     * 编辑房间支团名称
     */
    suspend fun editRoomMemberTeamName(
        roomId: Long,
        name: String
    ): ApiResponse<String> {
        // The team name is forwarded exactly as given, with no trimming or local checks. The
        // member service returns a String reply.
        val request = EditRoomMemberTeamNameRequest.newBuilder().setBarId(roomId).setName(name)
            .build()
        return RoomGatewayProtoApi.getRoomMemberService().editRoomMemberTeamName(request)
    }

    /**
     * 麦位反馈
     */
    suspend fun feedbackMicProblem(roomId: Long, data: String): ApiResponse<Boolean> {
        // data is an opaque string forwarded with the room id to the feedback service. Its format
        // is set entirely by the caller.
        val request = FeedBackMicProblemRequest.newBuilder()
            .setBarId(roomId)
            .setData(data)
            .build()
        return RoomGatewayProtoApi.getFeedBackService().feedbackMicProblem(request)
    }

    /**
     * 随机房卡片请求
     */
    suspend fun enterRandomRoom(): ApiResponse<RoomRandomModel> {
        val request = GetGuideRoomRequest.newBuilder().build()
        // The random room card uses the guide-room request with no fields set. The list service
        // maps the reply to RoomRandomModel.
        return RoomGatewayProtoApi.getRoomListService().enterRandomRoom(request)
    }

    /**
     * 关注房间
     */
    suspend fun followRoom(roomId: Long, currentFollow: Int): ApiResponse<Int> {
        // currentFollow goes into the type field unchanged. This method neither inverts nor
        // validates it, so the caller chooses the value for following or unfollowing.
        val request =
            BarFollowRequest.newBuilder().setBarid(roomId).setType(currentFollow)
                .build()
        return RoomGatewayProtoApi.getRoomService().followRoom(request)
    }

    /**
     * 配置表：获取通用参数
     */
    suspend fun getGeneralParamConfig(): ApiResponse<ParamConfig> {
        val request = EmptyDataRequest.newBuilder().build()
        // Empty request to the resource service. The reply maps to ParamConfig.
        return RoomGatewayProtoApi.getResourceService().generalParamConfig(request)
    }

    /**
     * 商城操作：获取自定义房间主题的机会次数
     */
    suspend fun getCustomThemeOpportunityCount(): ApiResponse<Int> {
        val request = EmptyCustomThemeRequest.newBuilder().build()
        return RoomGatewayProtoApi.getShopCenterService().getCustomThemeOpportunityCount(request)
    }

    /**
     * 获取全部礼物分组列表
     */
    suspend fun getAllGiftList(): ApiResponse<List<GiftGroupModel<GiftConfigModel>>> {
        // Returns a nested generic list of GiftGroupModel<GiftConfigModel>.
        // getPrivateTagPropConfigList returns the same group wrapper holding PChatGiftModel items.
        val request = EmptyDataRequest.newBuilder().build()
        return RoomGatewayProtoApi.getShopCenterService().getAllGiftList(request)
    }

    /**
     *使用房间道具
     */
    suspend fun generalUseKnapsackRoomProps(roomId: Long, propId: Long, propType: Int): ApiResponse<ClassDataReplyDataModel> {
        // Prop id, room id and prop type are set in one chain. useKnapsackRoomPropsListByUser
        // sends a similar knapsack request that has no prop type.
        val request = GeneralUseKnaspsackRoomPropsRequest.newBuilder().setPropId(propId).setRoomId(roomId).setPropType(propType).build()
        return RoomGatewayProtoApi.getKnapsackService().generalUseKnaspsackRoomProps(request)
    }

    /**
     * 通过房间ID查询活动公告输出卡片
     */
    suspend fun getActivityNoticeCardOutput(roomId: Long): ApiResponse<ActivityNoticeModel> {
        val request = RoomNoticeBasicRequest.newBuilder().setRoomid(roomId).build()
        return RoomGatewayProtoApi.getNoticeActivityService().getActivityNoticeCardOutput(request)
    }

    /**
     * 获取用户可以添加的活动标签类型
     */
    suspend fun getActivityNoticeTag(roomId: Long): ApiResponse<Int> {
        val request = RoomNoticeBasicRequest.newBuilder().setRoomid(roomId).build()
        // Same room-id-only notice request as getActivityNoticeCardOutput. The reply is a single
        // Int.
        return RoomGatewayProtoApi.getNoticeActivityService().getActivityNoticeTag(request)
    }

    /**
     * 广场跳转信息
     */
    suspend fun getBarBanner(): ApiResponse<List<BannerInfoModel>> {
        val request = EmptyRequest.newBuilder().build()
        // The banner fetch uses EmptyRequest, not EmptyDataRequest, on the shop-center service and
        // returns a list of BannerInfoModel.
        return RoomGatewayProtoApi.getShopCenterService().getBarBanner(request)
    }

    /*
    *
    * 按国家获取房间
    * */
    suspend fun getBarHomeExploreByCountry(
        countryId: Int, pageIndex: Int
    ): ApiResponse<List<RoomInfoModel>> {
        // Country id and page index both come from the caller here. The followed, hot, joined and
        // new room lists instead read the country from the user session.
        val request = RoomHandleListRequest.newBuilder().setCountryid(countryId).setPageindex(pageIndex)
            .build()
        return RoomGatewayProtoApi.getRoomListService().getBarHomeExploreByCountry(request)
    }

    /**
     * Requests the car list with an empty GetUserRoomCarListRequest. The reply maps to
     * CarInfoModel, which sits alongside buyRoomCar and useCar on the same car service.
     */
    suspend fun getCarList(): ApiResponse<CarInfoModel> {
        val request = GetUserRoomCarListRequest.newBuilder().build()
        return RoomGatewayProtoApi.getRoomCarService().getCarList(request)
    }

    /**
     * 多个房间最近在线信息
     */
    suspend fun getBarRecentlyOnlineInfo(
        pageIndex: Int,
        pageSize: Int,
        barIds: List<Long>
    ): ApiResponse<List<RecentlyOnlineInfoModel>> {
        // Room ids are appended in the given order through addAllRoomIds, together with the page
        // index. An empty barIds list sends no ids.
        val request = GetBarRecentlyOnlineInfoRequest.newBuilder().setPageIndex(pageIndex)
            .addAllRoomIds(barIds).build()
        return RoomGatewayProtoApi.getRoomListService().getBarRecentlyOnlineInfo(request)
    }

    /**
     * version is passed through. getGamePlayTabList builds the identical CountryRequest for a
     * different list-service endpoint.
     */
    suspend fun getCountryList(version: Long): ApiResponse<CountryReply> {
        val request = CountryRequest.newBuilder().setVersion(version).build()
        return RoomGatewayProtoApi.getRoomListService().getCountryList(request)
    }

    /**
     * 创建房间奖励
     */
    suspend fun getCreateRoomReward(): ApiResponse<GetCreateRoomRewardReply> {
        val request = EmptyDataRequest.newBuilder().build()
        return RoomGatewayProtoApi.getRoomService().getCreateRoomReward(request)
    }

    /**
     *一键关注房间
     */
    suspend fun getFollowAll(barIds: String): ApiResponse<Int> {
        // barIds is one string sent as it is, with no splitting or JSON parsing here.
        // batchDeleteRoomMember, by contrast, parses its JSON id list before sending.
        val request = BarOneKeyFollowRequest.newBuilder().setBarids(barIds).build()
        return RoomGatewayProtoApi.getRoomService().getFollowAll(request)
    }

    /**
     * 请求进房间背景动画
     */
    suspend fun getEnterAnimList(): ApiResponse<EnterAnimInfoModel> {
        val request = GetINRoomSpecialListRequest.newBuilder().build()
        return RoomGatewayProtoApi.getShopCenterService().getEnterAnimList(request)
    }

    /**
     * 获取表情配置
     */
    suspend fun getEmojiConfig(iForceRefresh: Boolean): ApiResponse<List<GifListJson>> {
        // Region comes from LocaleUtils.getLanguageIndex, not the getCurrentLanguageIndex used by
        // the room lists, and the user comes from AccountManager.selfUid. V is a fixed constant,
        // and iForceRefresh is copied into isRefresh.
        val request = GetEmojiListRequest.newBuilder()
            .setRegion(LocaleUtils.getLanguageIndex())
            .setUserid(AccountManager.selfUid)
            .setV(36)
            .setIsRefresh(iForceRefresh)
            .build()
        return RoomGatewayProtoApi.getShopCenterService().getEmojiConfig(request)
    }

    /**
     * 快速进入房间请求
     */
    suspend fun getFastEnterRoomInfo(labelType: Int): ApiResponse<RoomLoginModel> {
        // labelType is the only filter sent. The reply is a single RoomLoginModel rather than a
        // list.
        val request = RapidIntoRoomInfoRequest.newBuilder().setLabelType(labelType).build()
        return RoomGatewayProtoApi.getRoomListService().getFastEnterRoomInfo(request)
    }

    /**
     * 房间列表：关注的房间
     */
    suspend fun getFollowedRoomListInfo(pageIndex: Int): ApiResponse<List<RoomInfoModel>> {
        // The country is read from ServiceRegistry's user session on every call, so a country
        // change in the session takes effect on the next page request. Only country and page index
        // are sent.
        val request = RoomHandleListRequest.newBuilder()
            .setCountryid(ServiceRegistry.getInstance().getUserSession().getCountry()).setPageindex(pageIndex).build()
        return RoomGatewayProtoApi.getRoomListService().getFollowedRoomListInfo(request)
    }

    /**
     * Sends the self uid, page index and current language index, but no country.
     * getFriendOnlineRoomListV2 builds the same request for another endpoint.
     */
    suspend fun getFriendRecommendRoomList(pageIndex: Int): ApiResponse<RoomListDetailModel> {
        val request = RoomHandleListRequest.newBuilder()
            .setUserid(AccountManager.selfUid)
            .setPageindex(pageIndex).setRegion(LocaleUtils.getCurrentLanguageIndex()).build()
        return RoomGatewayProtoApi.getRoomListService().getFriendRecommendRoomList(request)
    }


    suspend fun getGamePlayRoomList(
        pageIndex: Int,
        gamePlayType: Int
    ): ApiResponse<List<RoomInfoModel>> {
        // Combines every kind of ambient value used in this object: self uid, current language
        // index and session country. The caller supplies the page index and game-play type.
        val request = GamePlayRoomListRequest.newBuilder()
            .setUserid(AccountManager.selfUid)
            .setRegion(LocaleUtils.getCurrentLanguageIndex())
            .setCountryid(
                ServiceRegistry.getInstance().getUserSession().getCountry()
            )
            .setPageindex(pageIndex).setGamePlayType(gamePlayType).build()
        return RoomGatewayProtoApi.getRoomListService().getGamePlayRoomList(request)
    }

    /**
     * Reuses CountryRequest, so the game-play tabs are requested by version just like
     * getCountryList.
     */
    suspend fun getGamePlayTabList(version: Long): ApiResponse<GamePlayTabModel> {
        val request = CountryRequest.newBuilder().setVersion(version).build()
        return RoomGatewayProtoApi.getRoomListService().getGamePlayTabList(request)
    }

    /**
     * 背包
     */
    suspend fun getGiftBackpackList(): ApiResponse<GetKnapsackReplyDataModel> {
        // The gift backpack and magic backpack both send EmptyRequest to the knapsack service and
        // return the same GetKnapsackReplyDataModel type.
        val request = EmptyRequest.newBuilder().build()
        return RoomGatewayProtoApi.getKnapsackService().getGiftBackpackList(request)
    }

    /**
     *幸运宝箱配置接口
     */
    suspend fun getGiftBoxResource(roomID: Long = 0): ApiResponse<GiftBoxConfResourceReply> {
        // roomID defaults to 0 when omitted. It is sent as rid in the same RoomInitConfigRequest
        // that getRoomInitConfig and the other communal calls use.
        val request = RoomInitConfigRequest.newBuilder().setRid(roomID).build()
        return RoomGatewayProtoApi.getRoomCommunalService().getGiftBoxResource(request)
    }

    suspend fun getGiftRecordList(
        roomId: Long,
        pageIndex: Int,
        giftRecordType: Int
    ): ApiResponse<List<MyGiftRecordItemModel>> {
        // Page size is fixed at 25, while pageIndex and roomId come from the caller. The one
        // request object built here serves both branches below.
        val request =
            RoomGiftPageRequest.newBuilder().setBarId(roomId).setPageIndex(pageIndex).setPageSize(25).build()
        //giftRecordType 为 1 查询收到的礼物，否则查询送出的礼物

        if (giftRecordType == 1) {
            // Both endpoints return List<MyGiftRecordItemModel>, so the caller gets the same shape
            // whichever branch runs.
            return RoomGatewayProtoApi.getRoomPropModuleService().getGiftRecordReceiveList(request)
        }
        return RoomGatewayProtoApi.getRoomPropModuleService().getGiftRecordSentList(request)
    }

    /**
     *获取红包礼物列表
     */
    suspend fun getGiftRedPacketListByUser(
        pageIndex: Int,
        pageSize: Int
    ): ApiResponse<GetGiftRedPacketListByUserReply> {
        // The Page message itself is the request body. No wrapper message or user id is added.
        val page = Page.newBuilder().setPageIndex(pageIndex).setPageSize(pageSize).build()
        return RoomGatewayProtoApi.getUserService().getGiftRedPacketListByUser(page)
    }

    /**
     * 个人中心我的礼物墙
     */
    suspend fun getGiftsRecord(pageIndex: Int): ApiResponse<GiftCollectionRecordReply> {
        // Only the page index is set on RecordRequest. getSenderGiftsRank sends the same message
        // to another user-service endpoint.
        val request = RecordRequest.newBuilder().setPageIndex(pageIndex).build()
        return RoomGatewayProtoApi.getUserService().getGiftsRecord(request)
    }

    /**
     *获取房间主题缩略列表
     */
    suspend fun getGivingRoomThemeList(roomId: Long): ApiResponse<List<RoomThemeTotalModel>> {
        val request = GetGivingRoomThemeListRequest.newBuilder().setRoomId(roomId).build()
        return RoomGatewayProtoApi.getRoomThemeService().getGivingRoomThemeList(request)
    }

    /**
     * 热门推荐
     */
    suspend fun getHotRecommendRoomList(
        pageIndex: Int
    ): ApiResponse<List<RoomInfoModel>> {
        // The session country is read at call time and sent with the page index. No user id or
        // region is set.
        val request = RoomHandleListRequest.newBuilder().setCountryid(ServiceRegistry.getInstance().getUserSession().getCountry())
            .setPageindex(pageIndex).build()
        return RoomGatewayProtoApi.getRoomListService().getHotRecommendRoomList(request)
    }

    /**
     * 查询大厅红点信息
     */
    suspend fun getHallRedPointByUser(): ApiResponse<RedPointModel> {
        val request = RoomHallRequest.newBuilder().build()
        return RoomGatewayProtoApi.getRoomHallService().getHallRedPointByUser(request)
    }

    /**
     * 查询好友是否在房间内
     */
    suspend fun getInquireUserInRoom(friendUid: Long): ApiResponse<RoomInfoPlayerIn> {
        // The friend's uid is the only field. The reply maps to RoomInfoPlayerIn.
        val request = RoomComInquireUserInRoomRequest.newBuilder().setFriendUid(friendUid).build()
        return RoomGatewayProtoApi.getRoomCommunalService().getInquireUserInRoom(request)
    }

    /**
     *保险房
     */
    suspend fun getInsuredRoomList(): ApiResponse<List<RoomInfoModel>> {
        // Only the current language index is set. No page index is sent, unlike the other room
        // lists.
        val request = RoomHandleListRequest.newBuilder().setRegion(LocaleUtils.getCurrentLanguageIndex()).build()
        return RoomGatewayProtoApi.getNavigationService().getInsuredRoomList(request)
    }

    /**
     * 魅力榜单-日榜
     */
    suspend fun getCharmRoomDayRank(@Body dayRank: RevDiamondDaylistReq): ApiResponse<RevDiamondDaylistResp> {
        // The caller builds the full day-rank request, which is passed through unchanged, and the
        // raw protobuf reply is returned. The charm and contribution rank methods below follow the
        // same pass-through pattern.
        return RoomGatewayProtoApi.getNavigationService().getCharmRoomDayRank(dayRank)
    }

    /**
     * 魅力榜单-周榜
     */
    suspend fun getCharmRoomWeekRank(@Body weekRank: RevDiamondWeeklistReq): ApiResponse<RevDiamondWeeklistResp> {
        return RoomGatewayProtoApi.getNavigationService().getCharmRoomWeekRank(weekRank)
    }

    /**
     * 送礼榜单-日榜
     */
    suspend fun getContributeRoomDayRank(@Body dayRank: SingleBarDaylistIn): ApiResponse<SingleBarDaylistOut> {
        // The contribution ranks use the SingleBar in/out messages, while the charm ranks above
        // use the RevDiamond request/response pair.
        return RoomGatewayProtoApi.getNavigationService().getContributeRoomDayRank(dayRank)
    }

    /**
     * 送礼榜单-周榜
     */
    suspend fun getContributeRoomWeekRank(@Body weekRank: SingleBarWeeklistIn): ApiResponse<SingleBarWeeklistOut> {
        return RoomGatewayProtoApi.getNavigationService().getContributeRoomWeekRank(weekRank)
    }

    /**
     * 支团
     * 成员信息X号查询
     */
    suspend fun searchBarMembersByXId(roomId: Long, search: Long): ApiResponse<List<RoomMemberModel>> {
        // search is a Long here and goes into searchKey. searchSingleMember sends a String key
        // through a different request type.
        val request =
            SingleBarXIdSearchRequest.newBuilder().setBarId(roomId)
                .setSearchKey(search).build()
        return RoomGatewayProtoApi.getRoomMemberService().singleBarXIdSearch(request)
    }

    /**
     * **获取用户支持的房间列表
     */
    suspend fun getUserSupportRoomInfo(uid: Long): ApiResponse<GetUserSupportRoomInfoDeply> {
            // uid is whichever user the caller asks about. The raw GetUserSupportRoomInfoDeply
            // reply is returned.
            val request = GetUserSupportRoomInfosRequest.newBuilder().setUserId(uid).build()
        return RoomGatewayProtoApi.getUserService().getUserSupportRoomInfo(request)
    }

    suspend fun getRoomInitConfig(roomId: Long): ApiResponse<RoomInitConfigModel> {
        // The room id becomes rid. This single-field request is also used by getGiftBoxResource,
        // getRoomSetupConfig, getRoomStatusMsgWithDelayTenSeconds, verifyRoomStatus,
        // getRoomMoreActionShopData and getRoomGiftDialogInit.
        val request = RoomInitConfigRequest.newBuilder().setRid(roomId).build()
        return RoomGatewayProtoApi.getRoomCommunalService().getRoomInitConfig(request)
    }

    /**
     * 获取房间管理员权限
     */
    suspend fun getRoomAdminPermission(roomId: Long): ApiResponse<RoomAdminRight> {
        val request = GetRoomAdminPermissionRequest.newBuilder().setBarid(roomId).build()
        // Returns the same response object after one side effect: on success with non-null data,
        // statusCode is posted to RoomLiveDataSource.roomAdminPermissionCode. postValue hands the
        // value to the main thread asynchronously, so observers may see it after this function
        // returns. A failed or data-less reply leaves the previous value in place.
        return RoomGatewayProtoApi.getRoomService().getRoomAdminPermission(request).also {
            if (it.isSuccess) it.data?.let { right -> RoomLiveDataSource.roomAdminPermissionCode.postValue(right.statusCode) }
        }
    }

    suspend fun getRoomActivitiesInfo(
        activityType: String,
        roomId: Long
    ): ApiResponse<RoomActivitiesListModel> {
        // activityType travels in the field named s, and roomId becomes barId.
        val request = ActivityListRequest.newBuilder().setS(activityType).setBarId(roomId).build()
        return RoomGatewayProtoApi.getRoomListService().getRoomActivitiesInfo(request)
    }

    //获取房间活动信息
    suspend fun getRoomActivityByBarId(
        roomId: Long
    ): ApiResponse<RoomChatModel.RoomActivityInfoModel> {
        // The reply maps to the nested model RoomChatModel.RoomActivityInfoModel.
        val request = RoomActBarIdRequest.newBuilder().setBarId(roomId).build()
        return RoomGatewayProtoApi.getRoomActivityService().getRoomActivityByBarId(request)
    }

    /**
     * 获取房间活动公告详情*
     */
    suspend fun getRoomActivityNoticeParticulars(activityId: Long): ApiResponse<ActivityNoticeParticularsReply> {
        val request = RoomNoticeParticularsRequest.newBuilder().setFactivityid(activityId).build()
        return RoomGatewayProtoApi.getNoticeActivityService().getRoomActivityNoticeParticulars(request)
    }

    /**
     * 根据房间Id获取自定义主题列表
     */
    suspend fun getRoomCustomThemeListByRoomId(roomId: Long): ApiResponse<List<CustomThemeModel>> {
        // The room-manager variant of the custom theme list. getRoomCustomThemeListByUserId
        // fetches the caller's own list with an empty request.
        val request = GetRoomCustomThemeListbyRoomManagerRequest.newBuilder().setRoomId(roomId).build()
        return RoomGatewayProtoApi.getShopCenterService().getRoomCustomThemeListByRoomId(request)
    }

    /**
     * 黑名单列表获取
     */
    suspend fun getRoomBlackList(pageIndex: Int): ApiResponse<List<RoomBlackUser>> {
        // Only the page index is set, so the page size stays at the builder default. No room id is
        // part of this request.
        val request = Page.newBuilder().setPageIndex(pageIndex).build()
        return RoomGatewayProtoApi.getRoomService().getRoomBlackList(request)
    }

    /**
     * 获取用户的皮肤数据
     */
    suspend fun getRoomCustomThemeListByUserId(): ApiResponse<List<CustomThemeModel>> {
        val request = EmptyCustomThemeRequest.newBuilder().build()
        return RoomGatewayProtoApi.getShopCenterService().getRoomCustomThemeListByUserId(request)
    }

    /**
     * 房间禁言
     */
    suspend fun getRoomForbidden(roomId: Long): ApiResponse<List<RoomInfoForbidden>> {
        val request = GetRoomForbideRequest.newBuilder()
            .setBarid(roomId)
            .build()
        return RoomGatewayProtoApi.getRoomService().getRoomForbidden(request)
    }

    /**
     * 房间数据配置项获取
     */
    suspend fun getRoomGeneralSettings(
        settingType: Int,
        roomId: Long
    ): ApiResponse<GeneralSettingDataModel> {
        // settingType selects which setting to read for roomId. roomGeneralSettings writes a value
        // for a setting type without a room id.
        val request =
            GetRoomGeneralSettingsRequest.newBuilder().setSettingType(settingType).setRoomId(roomId)
                .build()
        return RoomGatewayProtoApi.getRoomService().getRoomGeneralSettings(request)
    }

    //房间勿扰状态
    suspend fun getRoomIndifferentState(roomId: Long): ApiResponse<Boolean> {
        // Reads the state for one room. setRoomIndifferentState writes it through the same room
        // service, using a type value.
        val request = GetRoomIndifferentByUserRequest.newBuilder().setBarId(roomId).build()
        return RoomGatewayProtoApi.getRoomService().getRoomIndifferentState(request)
    }

    suspend fun getRoomInfoForShareUrl(shareCode: String): ApiResponse<ShareCodeModel> {
        // shareCode is forwarded as it is. The reply maps to ShareCodeModel.
        val request = RoomComRoomMsgByShareUrlRequest.newBuilder().setShareCode(shareCode).build()
        return RoomGatewayProtoApi.getRoomCommunalService().getRoomInfoForShareUrl(request)
    }

    suspend fun getRoomProfileInfo(roomId: Long): ApiResponse<RoomModel> {
        val request = RoomInfoRequest.newBuilder().setBarid(roomId).build()
        return RoomGatewayProtoApi.getRoomService().getRoomProfileInfo(request)
    }

    suspend fun getRoomMemberList(
        barId: Long,
        pageIndex: Int,
        lastScore: Long
    ): ApiResponse<RoomMemberList> {
        // Page index and lastScore are both forwarded unchanged. This method does not derive one
        // from the other, so the caller supplies the last score along with each page.
        val request = BarMemberPageListRequest.newBuilder()
            .setBarId(barId)
            .setPageIndex(pageIndex)
            .setLastScore(lastScore)
            .build()
        return RoomGatewayProtoApi.getRoomMemberService().getRoomMemberList(request)
    }

    /**
     * 房间关键词列表
     */
    suspend fun getRoomKeyWordList(roomId: Long): ApiResponse<GetRoomKeyWordListReply> {
        val request = GetRoomKeyWordListRequest.newBuilder().setRoomId(roomId).build()
        return RoomGatewayProtoApi.getRoomService().getRoomKeyWordList(request)
    }

    /**
     * 查询管理记录
     */
    suspend fun getRoomOpRecordList(
        roomId: Long,
        searchKey: String,
        optionType: Int,
        pageIndex: Int
    ): ApiResponse<List<OpRecordUserModel>> {
        // searchKey fills the FprettyId field, and the page index is wrapped in a nested Page with
        // no size. optionType is forwarded unchanged.
        val request = SearchRoomManageRecordLogsRequest.newBuilder()
            .setBarId(roomId)
            .setFprettyId(searchKey)
            .setOptionType(optionType)
            .setPage(Page.newBuilder().setPageIndex(pageIndex).build())
            .build()
        return RoomGatewayProtoApi.getRoomService().getRoomOpRecordList(request)
    }

    /**
     * 单个置顶记录
     */
    suspend fun getRoomSetTopRecord(
        setTopId: Int,
        times: Long,
        pageIndex: Int,
        id: Long
    ): ApiResponse<List<RoomTopCardReply>> {
        val request = GetRoomSetTopRecordRequest.newBuilder()
            .setSetTopId(setTopId)  // 设置置顶卡 ID
            .setTimes(times)          // 设置次数
            .setPageIndex(pageIndex)         // 设置分页参数
            .setMinId(id)       // 设置最小 ID
            .build()
        // All four arguments are copied directly. The reply is a list of RoomTopCardReply items
        // from the set-top service.
        return RoomGatewayProtoApi.getNewRoomSetTopService().getRoomSetTopRecord(request)
    }

    /**
     * 页面初始化
     */
    suspend fun getRoomSetTopList(reTrySecondData: Boolean): ApiResponse<GetRoomSetTopListReply> {
        // reTrySecondData is a plain boolean forwarded to the set-top list endpoint. The raw
        // GetRoomSetTopListReply comes back.
        val request = GetRoomSetTopListRequest.newBuilder()
            .setReTrySecondData(reTrySecondData)
            .build()

        return RoomGatewayProtoApi.getNewRoomSetTopService().getRoomSetTopList(request)
    }

    suspend fun getRoomSettingMsg(roomId: Long, barType: Int): ApiResponse<RoomSettingReply> {
        val request =
            RoomSettingRequest.newBuilder().setRoomId(roomId).setBarType(barType).build()
        // roomId and barType are copied directly. The raw RoomSettingReply protobuf comes back.
        return RoomGatewayProtoApi.getRoomService().getRoomSettingMsg(request)
    }

    /**
     * 获取房间设置配置
     */
    suspend fun getRoomSetupConfig(roomID: Long): ApiResponse<RoomSetupConfigReply> {
        val request = RoomInitConfigRequest.newBuilder().setRid(roomID).build()
        return RoomGatewayProtoApi.getRoomCommunalService().getRoomSetupConfig(request)
    }

    //房间超级之星状态
    suspend fun getRoomSuperStarStatus(): ApiResponse<GetRoomSuperStarStatusReply> {
        val request = GetRoomSuperStarStatusRequest.newBuilder().build()
        // Reads the status with an empty request. interposeRoomSuperStarStatus changes it on the
        // same room service.
        return RoomGatewayProtoApi.getRoomService().getRoomSuperStarStatus(request)
    }

    suspend fun getRoomStatusMsgWithDelayTenSeconds(roomId: Long): ApiResponse<RoomDelayStatusMsgDetailModel> {
        val request = RoomInitConfigRequest.newBuilder().setRid(roomId).build()
        // Same rid request as getRoomInitConfig. No delay or timer is applied on this side; the
        // call returns as soon as the service replies.
        return RoomGatewayProtoApi.getRoomCommunalService().getRoomStatusMsgWithDelayTenSeconds(request)
    }

    suspend fun verifyRoomStatus(roomId: Long): ApiResponse<VerifyRoomStatusReply> {
        val request = RoomInitConfigRequest.newBuilder().setRid(roomId).build()
        // Same rid request again. The raw VerifyRoomStatusReply protobuf is returned without
        // mapping.
        return RoomGatewayProtoApi.getRoomCommunalService().verifyRoomStatus(request)
    }

    /**
     * The current room's more-menu shop values, read from its more settings; the reply's code,
     * message and error are kept.
     */
    suspend fun getRoomMoreActionShopData(
        roomId: Long = RoomLiveDataSource.roomId.value ?: 0L
    ): ApiResponse<RoomMoreActionShopData> {
        // When no roomId is passed, the default reads RoomLiveDataSource.roomId.value at call time
        // and falls back to 0L if that LiveData holds null.
        val request = RoomInitConfigRequest.newBuilder().setRid(roomId).build()
        val reply = RoomGatewayProtoApi.getRoomCommunalService().getRoomMoreSetting(request)
        // shopData is built only when the reply carries data and that message reports hasData();
        // otherwise it is null. Unset pwdRoom or assembleMembers sub-messages read as protobuf
        // default instances, so their values come out as defaults. Example: a reply without its
        // data message yields a response with code and message but null data.
        val shopData = reply.data?.takeIf { it.hasData() }?.data?.let {
            RoomMoreActionShopData(
                pwdRoomLeftDays = it.pwdRoom.leftDays,
                pwdRoomLockType = it.pwdRoom.lockType,
                conveneCount = it.assembleMembers.count,
            )
        }
        // A new ApiResponse is created from the reply's code and message, and apiError is then
        // copied inside apply, so the failure details carry over even though the payload type
        // changes.
        return ApiResponse(reply.code, reply.message, shopData).apply { apiError = reply.apiError }
    }

    /**
     *送出礼物排行
     */
    suspend fun getSenderGiftsRank(pageIndex: Int): ApiResponse<SendPropUserRankingReply> {
        val request =
            RecordRequest.newBuilder().setPageIndex(pageIndex).build()
        // Same RecordRequest, holding only the page index, that getGiftsRecord sends. The reply is
        // the raw SendPropUserRankingReply.
        return RoomGatewayProtoApi.getUserService().getSenderGiftsRank(request)
    }


    /**
     * 打开送礼窗初始化信息
     */
    suspend fun getRoomGiftDialogInit(roomID: Long): ApiResponse<RoomGiftDialogInitReply> {
            val request = RoomInitConfigRequest.newBuilder().setRid(roomID).build()
        // Same rid request as the other communal calls. The raw RoomGiftDialogInitReply is
        // returned for the gift panel.
        return RoomGatewayProtoApi.getRoomCommunalService().getRoomGiftDialogInit(request)
    }

    /**
     * 房间列表：Top廳
     */
    suspend fun getTopClubList(pageIndex: Int): ApiResponse<List<RoomInfoModel>> {
        // The Top club list sends every ambient value: self uid, session country, page index and
        // current language index.
        val request = RoomHandleListRequest.newBuilder()
            .setUserid(AccountManager.selfUid)
            .setCountryid(ServiceRegistry.getInstance().getUserSession().getCountry())
            .setPageindex(pageIndex)
            .setRegion(LocaleUtils.getCurrentLanguageIndex()).build()
        return RoomGatewayProtoApi.getRoomListService().getTopClubList(request)
    }

    suspend fun getShopLabelConfigList(shopType: Int): ApiResponse<List<ShopLabelModel>> {
        val request = GetShopLabelConfigRequest.newBuilder().setShopType(shopType).build()
        // shopType is forwarded unchanged. The reply is a list of ShopLabelModel.
        return RoomGatewayProtoApi.getShopCenterService().getShopLabelConfigList(request)
    }

    suspend fun getSimpleJoinedRoomList(pageIndex: Int): ApiResponse<List<RoomInfo2GameModel>> {
        // Returns the game-side RoomInfo2GameModel list instead of RoomInfoModel. The request
        // matches getJoinedRoomListInfo: session country plus page index.
        val request = RoomHandleListRequest.newBuilder()
            .setCountryid(ServiceRegistry.getInstance().getUserSession().getCountry()).setPageindex(pageIndex).build()
        return RoomGatewayProtoApi.getRoomListService().getSimpleJoinedRoomList(request)
    }

    /**
     * 获取主题列表
     */
    suspend fun getThemeList(shopType: Int): ApiResponse<List<RoomThemeTotalModel>> {
        val request = NotAcquireThemeRequest.newBuilder().setShopLvType(shopType).build()
        // The shopType argument is sent in the shopLvType field.
        return RoomGatewayProtoApi.getRoomThemeService().getThemeList(request)
    }

    /**
     * 获取房间密码列表
     */
    suspend fun getRoomLockList(shopType: Int): ApiResponse<RoomLockModel> {
        val request = GetShopUnitListRequest.newBuilder().setShopType(shopType).build()
        // shopType goes onto the shop-unit list request. buyRoomLock buys from the same shop-unit
        // service.
        return RoomGatewayProtoApi.getShopUnitService().getRoomLockList(request)
    }

    suspend fun getTopRankList(
    ): ApiResponse<List<TopRankTop3Model>> {
        val request = RecommendedAttentionRequest.newBuilder().build()
        // Uses the empty RecommendedAttentionRequest, as getRecommendRoomListInfo does, but calls
        // the top-rank endpoint.
        return RoomGatewayProtoApi.getRoomListService().getTopRankList(request)
    }

    //获取房间升级信息
    suspend fun getUpgradeRoomInfo(roomId: Long): ApiResponse<UpgradeRoomModel> {
        val request = BarUpgradeBarBeforeRequest.newBuilder().setBarid(roomId).build()
        // Reads the pre-upgrade information by room id. upgradeRoom performs the upgrade with an
        // added type.
        return RoomGatewayProtoApi.getRoomService().getUpgradeRoomInfo(request)
    }

    /**
     * 获取用户国家代码
     */
    suspend fun getUserCountryCode(): ApiResponse<String> {
        val request = GetUserCountryCodeRequest.newBuilder().build()
        // Empty request to the shop-unit service. The reply is the country code as a String.
        return RoomGatewayProtoApi.getShopUnitService().getUserCountryCode((request))
    }

    //房间语言配置
    suspend fun getRoomLangConfigList(): ApiResponse<List<LangConfigModel>> {
        val request = EmptyDataRequest.newBuilder().build()
        return RoomGatewayProtoApi.getRoomService().getRoomLangConfigList(request)
    }

    //麦位效果列表
    suspend fun getUserMicWaveEffect(): ApiResponse<RoomCenterIntDefReply> {
        // Both mic-wave reads call getUserMicWave. This one sets effectType to 1, while
        // getUserMicWave leaves the field unset. The same split exists between
        // setUserMicWaveEffect and setUserMicWave.
        val request = RoomCenterDefRequest.newBuilder().setEffectType(1).build()
        return RoomGatewayProtoApi.getUserService().getUserMicWave(request)
    }

    /**
     *麦位外框效果列表
     */
    suspend fun getUserMicWave(): ApiResponse<RoomCenterIntDefReply> {
        val request = RoomCenterDefRequest.newBuilder().build()
        return RoomGatewayProtoApi.getUserService().getUserMicWave(request)
    }

    /**
     * 商城操作：通过房间主题商店id续费房间主题
     */
    suspend fun renewalRoomCustomThemeShopId(shopId: Int): ApiResponse<Int> {
        val request = CommonRoomCustomThemeShopIdRequest.newBuilder().setShopId(shopId).build()
        // The renewal shares the shop-id request with the delete and use calls. Only the
        // shop-center endpoint differs.
        return RoomGatewayProtoApi.getShopCenterService().renewalRoomCustomThemeShopId(request)
    }

    /**
     * 勾选是否开启批量踢人*
     */
    suspend fun isBatchDeleteRoomMember(roomId: Long): ApiResponse<Boolean> {
        val iResult = MemberCenterRoomDefRequest.newBuilder().setBarId(roomId).build()
        // The same barId-only request as the other member-service checks. The reply is a Boolean.
        return RoomGatewayProtoApi.getRoomMemberService().isBatchDeleteRoomMember(iResult)
    }

    /**
     * 初始化商店
     */
    suspend fun initShopConfig(
        version: Long,
        versionTime: Long
    ): ApiResponse<InitShopConfigReply> {
        // Both version numbers are forwarded. This object caches no version, so the caller
        // supplies the last values it knows.
        val request =
            InitShopConfigRequest.newBuilder().setVersion(version).setVersionTime(versionTime)
                .build()
        return RoomGatewayProtoApi.getShopCenterService().initShopConfig(request)
    }

    /**
     * 获取视频礼物列表
     */
    suspend fun getVideoGiftList(): ApiResponse<RoomVideoGiftModel> {
        val request = RoomComRequest.newBuilder().build()
        return RoomGatewayProtoApi.getRoomCommunalService().getVideoGiftList(request)
    }

    suspend fun interposeRoomSuperStarStatus(
        status: Boolean
    ): ApiResponse<InterposeRoomSuperStarReply> {
        // true maps to 1 and false to 0 because the request's status field is an integer.
        val iStatus = if (status) 1 else 0
        val request =
            InterposeRoomSuperStarRequest.newBuilder().setStatus(iStatus).build()
        return RoomGatewayProtoApi.getRoomService().interposeRoomSuperStarStatus(request)
    }

    /**
     *查询房间成员支团是否晋级了*
     */
    suspend fun ifRoomMemberTeamGrownNotice(barId: Long): ApiResponse<Boolean> {
        val request = MemberCenterRoomDefRequest.newBuilder()
            .setBarId(barId)
            .build()
        // Same barId-only member request as the other team checks. The reply is a plain Boolean.
        return RoomGatewayProtoApi.getRoomMemberService().ifRoomMemberTeamGrownNotice(request)
    }

    /**
     * Bypasses the ApiResponse wrapper: h5Url and the already-encoded RequestBody go straight to
     * the JS bridge service, and the raw OkHttp ResponseBody is returned, which the caller has to
     * read and close.
     */
    suspend fun postRoomRequestInfo(h5Url: String, webParamsProto: RequestBody): ResponseBody {
        return RoomGatewayProtoApi.getJsBridgeService().onRoomRequestInfo(
            h5Url, webParamsProto
        )
    }

    suspend fun isOpenRoomMemberAutoClean(roomId: Long): ApiResponse<Boolean> {
        val request = MemberCenterRoomDefRequest.newBuilder()
            .setBarId(roomId)
            .build()
        // Reads the auto-clean flag with the barId-only request. setRoomMemberAutoCleanOperation
        // writes it.
        return RoomGatewayProtoApi.getRoomMemberService().isOpenRoomMemberAutoClean(request)
    }

    suspend fun giftBroadcastList(): ApiResponse<GiftBroadcastListReply> {
        // Only the current language index is set. The navigation service returns the raw
        // GiftBroadcastListReply.
        val request = GiftBroadcastListRequest.newBuilder()
            .setRegion(LocaleUtils.getCurrentLanguageIndex())
            .build()
        return RoomGatewayProtoApi.getNavigationService().giftBroadcastList(request)
    }

    /**
     * 上传图片回调修改路径
     */
    suspend fun picQiNiu(
        id: Long,
        upType: Int,
        imageUrl: String
    ): ApiResponse<String> {
        // id, upType and imageUrl are all sent in one UploadFinishHandleRequest. The resource
        // service returns a String.
        val request =
            UploadFinishHandleRequest.newBuilder().setId(id).setUpType(upType).setImageUrl(imageUrl)
                .build()
        return RoomGatewayProtoApi.getResourceService().picQiNiu(request)
    }


    /**
     * 热门房间列表
     */
    suspend fun popularRoomList(
        pageIndex: Int,
        region: Int,
        countryId: Int
    ): ApiResponse<List<RoomInfoModel>> {

        // Region and country come from the caller here, not from LocaleUtils or the user session
        // as in the other room lists.
        val request =
            RoomHandleListRequest.newBuilder().setRegion(region).setCountryid(countryId)
                .setPageindex(pageIndex).build()
        return RoomGatewayProtoApi.getRoomListService().popularRoomList(request)
    }

    /**
     * 任务列表
     */
    suspend fun roomPassTaskList(
        roomId: Long
    ): ApiResponse<RoomPassTaskWrapperModel> {
        // taskId is fixed at 0L, and the self uid is added. getRoomPassTaskListWithExpire calls
        // the same endpoint with a caller-chosen task id and an expire timestamp.
        val req =
            RoomPassessReq.newBuilder().setRoomId(roomId)
                .setUserId(AccountManager.selfUid)
                .setTaskId(0L).build()
        return RoomGatewayProtoApi.getRoomListService().roomPassTaskList(req)
    }

    /**
     * 获取房主的房间主题
     */
    suspend fun getRoomOwnerThemeList(
        roomId: Long, getShopTime: Long
    ): ApiResponse<RoomMyThemeModel> {
        val request = GetRoomThemeByRoomManagerRequest.newBuilder().setRoomId(roomId)
            .setGetShopTime(getShopTime).build()
        // roomId and getShopTime are both copied. getMyThemeList sends getShopTime alone for the
        // caller's own themes.
        return RoomGatewayProtoApi.getRoomThemeService().getRoomOwnerThemeList(request)
    }

    /**
     * * 房间数据埋点统计代码收集
     * */
    suspend fun roomBuryingPoint(topicType: Int, message: String): ApiResponse<Int> {
        // topicType and message are forwarded unchanged to the room service. The reply is an Int.
        val request =
            RoomBuryingPointRequest.newBuilder().setTopicType(topicType).setMessage(message).build()
        return RoomGatewayProtoApi.getRoomService().roomBuryingPoint(request)
    }

    /**
     * 查询我的房间信息
     */
    suspend fun myRoomInfo(): ApiResponse<List<RoomInfoModel>> {
        val request = EmptyDataRequest.newBuilder().build()
        // Empty request. The reply is a list of RoomInfoModel rather than a single room.
        return RoomGatewayProtoApi.getRoomService().myRoomInfo(request)
    }

    /**
     * 房间数据配置设置
     */
    suspend fun roomGeneralSettings(settingType: Int, settingValue: Int): ApiResponse<Int> {
        val request = RoomGeneralSettingsRequest.newBuilder().setSettingType(settingType)
            .setSettingValue(settingValue).build()
        // Carries a setting type and value but no room id. getRoomGeneralSettings reads settings
        // per room.
        return RoomGatewayProtoApi.getRoomService().roomGeneralSettings(request)
    }

    /**
     * 查询用户所在房间信息
     */
    suspend fun roomInfoOfUser(uid: Long): ApiResponse<RoomInfoOfUserModel> {
        // uid goes into the touserid field.
        val request = RoomInfoOfUserRequest.newBuilder().setTouserid(uid).build()
        return RoomGatewayProtoApi.getRoomService().roomInfoOfUser(request)
    }

    /**
     * 关注推荐：推荐的数据列表
     */
    suspend fun getRecommendRoomListInfo(): ApiResponse<List<RoomInfoModel>> {
        val request = RecommendedAttentionRequest.newBuilder().build()
        return RoomGatewayProtoApi.getRoomListService().getRecommendRoomListInfo(request)
    }

    suspend fun roomMemberConveneOpportunityCount(): ApiResponse<Int> {
        val request = EmptyDataRequest.newBuilder().build()
        // Empty request. This pairs with conveneOpportunityRoomMember on the same room service.
        return RoomGatewayProtoApi.getRoomService().roomMemberConveneOpportunityCount(request)
    }

    //获取房间我的支团主页面
    suspend fun roomMemberTeamHomePage(roomId: Long): ApiResponse<MemberTeamModel> {
        val request =
            MemberCenterRoomDefRequest.newBuilder().setBarId(roomId).build()
        // Barid-only member request. The reply maps to MemberTeamModel;
        // roomMemberTeamHostedHomePage is the owner-side counterpart.
        return RoomGatewayProtoApi.getRoomMemberService().roomMemberTeamHomePage(request)
    }

    /**
     * 图片同步检测
     */
    suspend fun imageSynchronizationDetection(
        type: EnumUpLoadBucketType,
        imageUrl: String
    ): ApiResponse<StringReply> {
        // The bucket enum is passed in directly. getPicUpToken, by contrast, maps an Int source
        // code to this enum.
        val request = ImagecSynchronizationDetectionRequest.newBuilder()
            .setBusinessType(type)
            .setImageUrl(imageUrl)
            .build()
        return RoomGatewayProtoApi.getResourceService().imageSynchronizationDetection(request)
    }

    //获取房主的支团主页面
    suspend fun roomMemberTeamHostedHomePage(roomId: Long): ApiResponse<HostMemberTeamModel> {
        val request =
            MemberCenterRoomDefRequest.newBuilder().setBarId(roomId).build()
        return RoomGatewayProtoApi.getRoomMemberService().roomMemberTeamHostedHomePage(request)
    }

    //获取支团上周周榜
    suspend fun roomMemberTeamLastWeeklyCharts(): ApiResponse<List<MemberGroupWeeklyRank>> {
        val request = MemberCenterDefRequest.newBuilder().build()
        return RoomGatewayProtoApi.getRoomMemberService().roomMemberTeamLastWeeklyCharts(request)
    }

    /**
     * *获取支团房间成员列表
     */
    suspend fun roomMemberTeamUserList(
        roomId: Long,
        pageIndex: Int,
        pageSize: Int = 50
    ): ApiResponse<RoomMemberGroupUserListModel> {
        // pageSize defaults to 50 when omitted, the same default as
        // roomMemberTeamWeeklyUserListAsync.
        val request = MemberCenterRoomPageDefRequest.newBuilder().setBarId(roomId)
            .setPageIndex(pageIndex).setPageSize(pageSize)
            .build()
        return RoomGatewayProtoApi.getRoomMemberService().roomMemberTeamUserList(request)
    }

    //错误码
    suspend fun getWebErrorCode2(): ApiResponse<List<ErrorModel>> {
        // The only call here with no request message: the resource service method takes no
        // argument.
        return RoomGatewayProtoApi.getResourceService().getWebErrorCode()
    }

    //获取本房间支团周榜
    suspend fun roomMemberTeamWeeklyCharts(roomId: Long): ApiResponse<RoomMemberGroupRankModel> {
        val request = MemberCenterRoomDefRequest.newBuilder().setBarId(roomId).build()
        // Same barId-only request as roomMemberTeamHomePage. The reply maps to
        // RoomMemberGroupRankModel.
        return RoomGatewayProtoApi.getRoomMemberService().roomMemberTeamWeeklyCharts(request)
    }

    /**
     *  *获取支团房间成员周榜用户列表*/
    suspend fun roomMemberTeamWeeklyUserListAsync(
        roomId: Long,
        isLastWeek: Int = 0,
        pageIndex: Int,
        pageSize: Int = 50
    ): ApiResponse<RoomMemberGroupUserListModel> {
        // isLastWeek defaults to 0, but because it comes before the required pageIndex, a caller
        // relying on that default must pass pageIndex and pageSize by name.
        val request = RoomMemberWeeklyUserPageListRequest.newBuilder().setBarId(roomId)
            .setIsLastWeek(isLastWeek).setPageIndex(pageIndex).setPageSize(pageSize)
            .build()
        return RoomGatewayProtoApi.getRoomMemberService().roomMemberTeamWeeklyUserListAsync(request)
    }

    suspend fun hallRoomRedPointDialogByUser(sessionId: String): ApiResponse<RoomHallRedPointDialogModel> {
        // Uses the same session-id request as setHallRoomRedPointPropByUser.
        val request = RoomHallSessionIdRequest.newBuilder().setSessionId(sessionId).build()
        return RoomGatewayProtoApi.getRoomHallService().hallRoomRedPointDialogByUser(request)
    }

    /**
     * 批量踢人的列表获取*
     */
    suspend fun roomMemberUserList(
        roomId: Long,
        orderBy: Int,
        pageIndex: Int,
        pageSize: Int = 20
    ): ApiResponse<List<DeleteMemberModel>> {
        // pageSize defaults to 20 here, smaller than the member-team lists' 50. orderBy is
        // forwarded unchanged.
        val request =
            BatchDelRoomMemberUserPageListRequest.newBuilder().setBarId(roomId).setOrderBy(orderBy)
                .setPageIndex(pageIndex)
                .setPageSize(pageSize).build()
        return RoomGatewayProtoApi.getRoomMemberService().roomMemberUserList(request)
    }

    suspend fun roomRecommend(
        roomId: Long,
        opType: RoomRecommendRequest.OpType,
    ): ApiResponse<RoomRecommendReply> {
            // opType is a protobuf enum nested in RoomRecommendRequest, so the caller can only
            // pass one of its generated constants.
            val request = RoomRecommendRequest.newBuilder().setRoomId(roomId).setOpType(opType).build()
        return RoomGatewayProtoApi.getRoomCommunalService().roomRecommend(request)
    }

    //新星房间see more
    suspend fun roomNewStarListByMore(pageIndex: Int): ApiResponse<List<RoomInfoModel>> {
        val request = RoomHandleListRequest.newBuilder()
            .setUserid(AccountManager.selfUid)
            .setRegion(LocaleUtils.getCurrentLanguageIndex()).setPageindex(pageIndex).build()
        // Sends self uid, current language index and page index, but no country.
        return RoomGatewayProtoApi.getRoomListService().roomNewStarListByMore(request)
    }

    /**
     * 分享房间记录
     */
    suspend fun roomShareLog(
        roomId: Long,
        type: Int,
        isFreePassRm: Boolean,
    ): ApiResponse<String> {
        // roomId, type and the isFreePassRm boolean are set directly. The communal service returns
        // a String.
        val request = RoomComShareRequest.newBuilder().setBarId(roomId).setType(type)
            .setIsFreePassRm(isFreePassRm).build()
        return RoomGatewayProtoApi.getRoomCommunalService().roomShareLog(request)
    }

    /**
     * 话题房间列表
     */
    suspend fun roomTopicList(
        pageIndex: Int,
    ): ApiResponse<List<TopicRoomInfoModel>> {
        val request = RoomHandleListRequest.newBuilder().setUserid(AccountManager.selfUid)
            .setRegion(LocaleUtils.getCurrentLanguageIndex()).setPageindex(pageIndex).build()
        // Same request fields as roomNewStarListByMore. The reply maps to TopicRoomInfoModel.
        return RoomGatewayProtoApi.getRoomListService().roomTopicList(request)
    }

    /**
     * 自定义房间成员搜索
     */
    suspend fun searchSingleMember(
        roomId: Long,
        search: String
    ): ApiResponse<List<RoomMemberModel>> {
        val request =
            SingleBarSearchRequest.newBuilder().setBarId(roomId).setSearchKey(search).build()
        // The String search key and room id go into SingleBarSearchRequest. searchBarMembersByXId
        // is the numeric-key variant.
        return RoomGatewayProtoApi.getRoomMemberService().searchSingleMember(request)
    }

    /**
     * 搜索房间
     */
    suspend fun searchRooms(
        searchStr: String,
        pageIndex: Int
    ): ApiResponse<List<RoomInfoModel>> {
        val request =
            BarSearchRequest.newBuilder()
                .setSearch(searchStr)
                .setPageindex(pageIndex)
                .build()
        // searchRooms and searchUsers build parallel requests from the query string and page
        // index, but they use different message types on the search service.
        return RoomGatewayProtoApi.getSearchService().searchRooms(request)
    }

    suspend fun searchUsers(
        searchStr: String,
        pageIndex: Int
    ): ApiResponse<List<SearchUserModel>> {
        val request =
            UserSearchRequest.newBuilder()
                .setSearch(searchStr)
                .setPageindex(pageIndex)
                .build()
        // Same query and page fields as searchRooms. The reply maps to SearchUserModel items.
        return RoomGatewayProtoApi.getSearchService().searchUsers(request)
    }

    /**
     * 设置卡片主题
     */
    suspend fun setCardThemeId(cardThemeId: Int): ApiResponse<UsedRoomThemeByShopIdReply> {
        val request = ShopIdRequest.newBuilder().setShopId(cardThemeId).build()
        // cardThemeId fills the shop id of ShopIdRequest. useTheme sends the same message type to
        // the theme service's useTheme.
        return RoomGatewayProtoApi.getRoomThemeService().setCardThemeId(request)
    }

    /**
     * 设置房间管理员权限
     */
    suspend fun setRoomAdminPermission(
        roomId: Long,
        authCode: Long,
        enabled: Long,
    ): ApiResponse<String> {
        val request =
            RoomAdminPermissionSettingRequest.newBuilder().setBarId(roomId)
                .setAuthCode(authCode).setEnabled(enabled).build()
        // authCode and enabled are both Long values forwarded unchanged. No Boolean is converted
        // here.
        return RoomGatewayProtoApi.getRoomService().setRoomAdminPermission(request)
    }

    /**
     * 已读大厅红点信息
     */
    suspend fun setHallRoomRedPointPropByUser(sessionId: String): ApiResponse<RoomHallReply> {
        val request = RoomHallSessionIdRequest.newBuilder().setSessionId(sessionId).build()
        // Marks the hall red point as read with the session id. hallRoomRedPointDialogByUser reads
        // with the same request type.
        return RoomGatewayProtoApi.getRoomHallService().setHallRoomRedPointPropByUser(request)
    }

    /**
     * 房间扩展设置/停用 */
    suspend fun setRoomExtension(
        roomId: Long,
        extensionType: Int,
        value: Int,
    ): ApiResponse<Boolean> {
        val request =
            RoomExtOptRequest.newBuilder().setRoomId(roomId).setExtensionType(extensionType).setValue(value).build()
        // roomId, extension type and value are copied directly. setUserExtension is the per-user
        // counterpart without a room id.
        return RoomGatewayProtoApi.getRoomService().setRoomExtension(request)
    }

    //设置房间勿扰状态
    suspend fun setRoomIndifferentState(roomId: Long, type: Int): ApiResponse<Boolean> {
        val request = SetRoomIndifferentByUserRequest.newBuilder().setBarId(roomId).setType(type).build()
        // roomId and type are copied directly. The room service returns a Boolean.
        return RoomGatewayProtoApi.getRoomService().setRoomIndifferentState(request)
    }

    /**
     * 好友在线房间列表
     */
    suspend fun getFriendOnlineRoomListV2(pageIndex: Int): ApiResponse<RoomListDetailModel> {
        val request = RoomHandleListRequest.newBuilder()
            .setUserid(AccountManager.selfUid)
            .setPageindex(pageIndex).setRegion(LocaleUtils.getCurrentLanguageIndex()).build()
        // Request identical to getFriendRecommendRoomList: self uid, page index and current
        // language index.
        return RoomGatewayProtoApi.getRoomListService().getFriendOnlineRoomListV2(request)
    }

    /**
     * 设置房间关键词
     */
    suspend fun setRoomKeyWord(roomId: Long, keyWord: String): ApiResponse<SetRoomKeyWordReply> {
        val request = RoomKeyWordRequest.newBuilder().setRoomId(roomId).setKeyWord(keyWord).build()
        // The keyword text is sent with the room id. The reply is the raw SetRoomKeyWordReply.
        return RoomGatewayProtoApi.getRoomService().setRoomKeyWord(request)
    }

    /**
     * 置顶卡购买
     */
    suspend fun roomSetTopPurchase(setTopId: Int): ApiResponse<Long> {
        val request = RoomSetTopPurchaseRequest.newBuilder().setSetTopId(setTopId).build()
        // Returns a Long. setTopBid also returns a Long from the same set-top service.
        return RoomGatewayProtoApi.getNewRoomSetTopService().roomSetTopPurchase(request)
    }

    /**
     *设置房间欢迎语*
     */
    suspend fun setRoomWelcomeMessage(welcomeMsg: String): ApiResponse<SetRoomWelcomeMessageReply> {
        val request = SetRoomWelcomeMessageRequest.newBuilder().setWelcomeMsg(welcomeMsg).build()
        // Only the message text is sent, with no room id.
        return RoomGatewayProtoApi.getRoomService().setRoomWelcomeMessage(request)
    }

    suspend fun setRoomMemberAutoCleanOperation(
        isOpenAuto: Boolean,
        roomId: Long
    ): ApiResponse<Any> {
        val iResult = if (isOpenAuto) 1 else 0 //1 开启  0 关闭
        val request = SetRoomMemberAutoCleanOperationRequest.newBuilder().setBarId(roomId)
            .setOperationVal(iResult).build()
        // The member service's typed response is cast to ApiResponse<Any>. Generics are erased at
        // runtime, so this unchecked cast only widens the declared type.
        @Suppress("UNCHECKED_CAST")
        return RoomGatewayProtoApi.getRoomMemberService().setRoomMemberAutoCleanOperation(request) as ApiResponse<Any>
    }

    /**
     *设置用户礼物墙排序
     */
    suspend fun setSortOfUserGifts(orderWay: Int): ApiResponse<Boolean> {
        val request = SetUserPropOrderRequest.newBuilder().setOrderWay(orderWay).build()
        // orderWay is forwarded unchanged. The user service returns a Boolean.
        return RoomGatewayProtoApi.getUserService().setSortOfUserGifts(request)
    }

    suspend fun setTopBid(
        setTopId: Int,
        price: Int,
        times: Long
    ): ApiResponse<Long> {
        // setTopId, price and times are copied directly. price is an Int, while times is a Long.
        val request =
            RoomSetTopBidRequest.newBuilder().setSetTopId(setTopId).setPrice(price)
                .setTimes(times).build()
        return RoomGatewayProtoApi.getNewRoomSetTopService().setTopBid(request)
    }

    /**
     * 个人扩展设置/停用
     */
    suspend fun setUserExtension(
        targetValue: Int,
        extensionType: Int
    ): ApiResponse<RoomCenterDefBoolReply> {
        val request = ExtensionRequest.newBuilder().setValue(targetValue).setExtensionType(extensionType).build()
        // targetValue goes into value, with the extension type. No room id is set.
        return RoomGatewayProtoApi.getUserService().setUserExtension(request)
    }

    suspend fun setTopRoomOnJoined(roomId: Long, opType: Int): ApiResponse<RoomComDefReply> {
        // opType is sent in the optVal field along with the room id.
        val request = RoomPlacementOptRequest.newBuilder().setBarId(roomId).setOptVal(opType).build()
        return RoomGatewayProtoApi.getRoomCommunalService().setTopRoomOnJoined(request)
    }

    /**
     * 保存用户选中的麦位效果
     */
    suspend fun setUserMicWaveEffect(micSitEffectType: Int): ApiResponse<RoomCenterDefBoolReply> {
        // Sets effectType to 1 next to the chosen type, matching getUserMicWaveEffect.
        // setUserMicWave leaves effectType unset.
        val request = MicWaveRequest.newBuilder().setType(micSitEffectType).setEffectType(1).build()
        return RoomGatewayProtoApi.getUserService().setUserMicWave(request)
    }

    /**
     * 关注房间添加到用户
     * @param roomIdList 房间id-list
     */
    suspend fun setUserSupportRoom(
        uid: Long,
        roomIdList: List<Long>,
        opType: Int
    ): ApiResponse<RoomCenterIntDefReply> {
        // roomIdList is appended in order. An empty list sends no ids, and opType is forwarded as
        // the operate type.
        val request = SetSupportRoomRequest.newBuilder()
            .setUserId(uid)
            .addAllRoomIds(roomIdList)
            .setOperateType(opType)
            .build()
        return RoomGatewayProtoApi.getUserService().setUserSupportRoom(request)
    }

    /**
     * 保存用户选中的麦位外框效果
     */
    suspend fun setUserMicWave(micWaveType: Int): ApiResponse<RoomCenterDefBoolReply> {
        val request = MicWaveRequest.newBuilder().setType(micWaveType).build()
        // Only the type is set, so effectType stays at the builder default. setUserMicWaveEffect
        // sets it to 1.
        return RoomGatewayProtoApi.getUserService().setUserMicWave(request)
    }

    //短链生成
    suspend fun shortUrl(eventId: Int, roomId: Long): ApiResponse<String> {
        val request = RoomComShortUrlRequest.newBuilder().setEventId(eventId)
            .setRoomId(roomId).build()
        // eventId and roomId are both sent. The reply is the link as a String.
        return RoomGatewayProtoApi.getRoomCommunalService().shortUrl(request)
    }

    /**
     * 可以使用的流量卡
     */
    suspend fun showRoomInternettrafficInfo(): ApiResponse<ShowRoomInternettrafficInfoReplyDataModel> {
        val request = EmptyDataRequest.newBuilder().build()
        // Empty request. The reply type is the same one useKnapsackRoomPropsListByUser returns.
        return RoomGatewayProtoApi.getKnapsackService().showRoomInternettrafficInfo(request)
    }

    /**
     * 使用用户进场动画
     */
    suspend fun usedINRoomSpecialByUserId(shopId: Int): ApiResponse<UsedINRoomSpecialByUserIdReply> {
        val request = UsedINRoomSpecialByUserIdRequest.newBuilder().setShopId(shopId).build()
        return RoomGatewayProtoApi.getShopCenterService().usedINRoomSpecialByUserId(request)
    }

    suspend fun unsubscribeRoomActivity(activityId: Long): ApiResponse<RoomActDefReply> {
        val request = RoomActSubRequest.newBuilder().setId(activityId).build()
        // The room-activity unsubscribe. unsubscribeNoticeActivity is the notice-service
        // counterpart keyed by factivityid.
        return RoomGatewayProtoApi.getRoomActivityService().unSubscribeActivity(request)
    }

    //用户退出房间支团
    suspend fun unJoinBar(roomId: Long, type: Int): ApiResponse<String> {
        val request = MemberCenterUnJoinBarRequest.newBuilder().setBarId(roomId).setType(type).build()
        // type is forwarded unchanged with the room id. The member service returns a String.
        return RoomGatewayProtoApi.getRoomMemberService().unJoinBar(request)
    }

    /**
     * 任务列表
     */
    suspend fun getRoomPassTaskListWithExpire(
        roomId: Long,
        taskId: Int,
        expireTimestamp: Int
    ): ApiResponse<RoomPassTaskWrapperModel> {
        // The Int taskId is widened with toLong for the Long field, while expireTimestamp stays an
        // Int.
        val req =
            RoomPassessReq.newBuilder().setRoomId(roomId)
                .setUserId(AccountManager.selfUid)
                .setTaskId(taskId.toLong()).setExpireTimestamp(expireTimestamp).build()
        return RoomGatewayProtoApi.getRoomListService().roomPassTaskList(req)
    }

    suspend fun unsubscribeNoticeActivity(activityId: Long): ApiResponse<RoomNoticeDefReply> {
        val request = RoomNoticeSubRequest.newBuilder().setFactivityid(activityId).build()
        // Same RoomNoticeSubRequest as subscribeNoticeActivity. Only the endpoint differs.
        return RoomGatewayProtoApi.getNoticeActivityService().unSubscribeActivity(request)
    }

    /**
     * 更新房间语言
     */
    suspend fun updateRoomLanguages(roomId: Long, languageIdList: List<Int>): ApiResponse<Int> {
        // The language ids are added to BarInfoEditRequest and sent through the room service's
        // updateRoomName call, the same endpoint updateRoomBarName uses. The name wrapper is not
        // set on this path.
        val request = BarInfoEditRequest.newBuilder().setBarid(roomId)
            .addAllLangIds(languageIdList).build()
        return RoomGatewayProtoApi.getRoomService().updateRoomName(request)
    }

    /**
     * 更新房间标签
     */
    suspend fun updateRoomTag(roomId: Long, labelid: String): ApiResponse<Int> {
        val request =
            BarInfoEditRequest.newBuilder().setBarid(roomId).build()
        return RoomGatewayProtoApi.getRoomService().updateRoomTag(request)
    }

    /**
     * 房间升级
     */
    suspend fun upgradeRoom(roomId: Long, type: Int): ApiResponse<Long> {
        val request = BarUpgradeBarRequest.newBuilder().setBarid(roomId).setType(type).build()
        // roomId and type are copied directly. The reply is a Long.
        return RoomGatewayProtoApi.getRoomService().upgradeRoom(request)
    }

    /**
     * 使用背包道具
     */
    suspend fun useKnapsackRoomPropsListByUser(
        roomId: Long,
        propId: Long
    ): ApiResponse<ShowRoomInternettrafficInfoReplyDataModel> {
        // Sets prop id and room id without a prop type. generalUseKnapsackRoomProps adds the type
        // and goes to another knapsack endpoint.
        val request = UseKnaspsackRoomPropsListByUserRequest
            .newBuilder()
            .setPropId(propId)
            .setRoomId(roomId)
            .build()
        return RoomGatewayProtoApi.getKnapsackService().useKnaspsackRoomPropsListByUser(request)
    }

    /**
     * 使用房间座驾
     */
    suspend fun useCar(shopId: Int): ApiResponse<ShopResultModel> {
        val request = UsedRoomCarByUserIdRequest.newBuilder().setShopId(shopId).build()
        // The car is selected by shop id alone. The reply maps to ShopResultModel, as
        // useProfileCardSkin's does.
        return RoomGatewayProtoApi.getRoomCarService().useCar(request)
    }

    /**
     *使用个人卡片皮肤
     */
    suspend fun useProfileCardSkin(shopId: Int): ApiResponse<ShopResultModel> {
            val request = UsedProfileCardByShopIdRequest.newBuilder().setShopId(shopId).build()
        return RoomGatewayProtoApi.getShopCenterService().useProfileCardSkin(request)
    }

    /**
     * 获取链接白名单
     */
    suspend fun getLinkwhitelist(): ApiResponse<List<GetLinkwhitelistModel>> {
        val request = EmptyDataRequest.newBuilder().build()
        // Empty request to the resource service. The reply is a list of GetLinkwhitelistModel.
        return RoomGatewayProtoApi.getResourceService().getLinkwhitelist(request)
    }

    //图片检测
    suspend fun verifyPictureIdentification(pictureUrl: String): ApiResponse<RoomNoticeDefReply> {
        val request = RoomNoticeVerifyPictureRequest.newBuilder().setPicurl(pictureUrl).build()
        // The picture check and verifyText both go through the notice-activity service and return
        // RoomNoticeDefReply.
        return RoomGatewayProtoApi.getNoticeActivityService().verifyPictureIdentification(request)
    }

    /**
     * 通过房间主题商店id设置房间主题为使用中
     */
    suspend fun usedRoomCustomThemeByShopId(shopId: Int): ApiResponse<Int> {
        val request =
            CommonRoomCustomThemeShopIdRequest.newBuilder().setShopId(shopId).build()
        // Marks a custom theme as in use by shop id, through the same request as the delete and
        // renewal calls.
        return RoomGatewayProtoApi.getShopCenterService().usedRoomCustomThemeByShopId(request)
    }

    /**
     * 文字检测
     */
    suspend fun verifyText(text: String): ApiResponse<RoomNoticeDefReply> {
        val request = RoomNoticeVerifyTextRequest.newBuilder().setMsgtext(text).build()
        // The text goes into msgtext, the same field name createActivityNotice fills.
        return RoomGatewayProtoApi.getNoticeActivityService().verifyText(request)
    }

    /**
     * 根据用户id获取用户收到的礼物列表
     */
    suspend fun getListOfUserGifts(uid: Long, pageIndex: Int): ApiResponse<UserPropHonorReply> {
        // The page index is wrapped in a nested Page without a size and attached next to the
        // target uid.
        val page = Page.newBuilder().setPageIndex(pageIndex).build()
        val request =
            UserPropHonorRequest.newBuilder().setTouserid(uid).setPage(page).build()
        return RoomGatewayProtoApi.getUserService().getListOfUserGifts(request)
    }

    //魔法背包
    suspend fun getMagicBackpackList(): ApiResponse<GetKnapsackReplyDataModel> {
        val request = EmptyRequest.newBuilder().build()
        return RoomGatewayProtoApi.getKnapsackService().getMagicBackpackList(request)
    }

    suspend fun getMagicCardList(): ApiResponse<List<MagicCardPackage>> {
        val request = EmptyDataRequest.newBuilder().build()
        // Empty EmptyDataRequest. The reply is a list of MagicCardPackage.
        return RoomGatewayProtoApi.getShopCenterService().getMagicCardList(request)
    }

    suspend fun getNewRoomList(pageIndex: Int): ApiResponse<List<RoomInfoModel>> {
        // The new-room list sends the session country, page index and current language index.
        val request = RoomHandleListRequest.newBuilder().setCountryid(ServiceRegistry.getInstance().getUserSession().getCountry()).setPageindex(pageIndex)
            .setRegion(LocaleUtils.getCurrentLanguageIndex()).build()
        return RoomGatewayProtoApi.getRoomListService().getNewRoomList(request)
    }

    /**
     * 获取用户拥有的房间主题
     */
    suspend fun getMyThemeList(getShopTime: Long): ApiResponse<RoomMyThemeModel> {
        // getShopTime is forwarded. getRoomOwnerThemeList sends the same field plus a room id.
        val request = GetAcquireRoomThemebyUserIdRequest.newBuilder()
            .setGetShopTime(getShopTime)
            .build()
        return RoomGatewayProtoApi.getRoomThemeService().getMyThemeList(request)
    }

    suspend fun subscribeRoomActivity(activityId: Long): ApiResponse<RoomActDefReply> {
        val request = RoomActSubRequest.newBuilder().setId(activityId).build()
        // The room-activity subscribe, paired with unsubscribeRoomActivity through the same
        // RoomActSubRequest.
        return RoomGatewayProtoApi.getRoomActivityService().subscribeActivity(request)
    }

    suspend fun getMicEmojiList(): ApiResponse<List<MicEmojiJson>> {
        val request = EmptyRequest.newBuilder().build()
        return RoomGatewayProtoApi.getShopCenterService().getMicEmojiList(request)
    }

    suspend fun getRankingData(
        roomId: Long,
        sType: Int,
        sCycle: Int,
        cycleStr: String
    ): ApiResponse<RankingDetailDataModel> {
        // All four ranking parameters are copied directly. cycleStr is a string whose format the
        // caller chooses.
        val request = RankingDataRequest.newBuilder().setRoomID(roomId).setSType(sType).setSCycle(sCycle).setCycleStr(cycleStr)
            .build()
        return RoomGatewayProtoApi.getRoomListService().getRankingData(request)
    }

    suspend fun subscribeNoticeActivity(activityId: Long): ApiResponse<RoomNoticeDefReply> {
        val request = RoomNoticeSubRequest.newBuilder().setFactivityid(activityId).build()
        return RoomGatewayProtoApi.getNoticeActivityService().subscribeActivity(request)
    }

    suspend fun getProfileCardList(): ApiResponse<ProfileCardSkinWrapperModel> {
        val request = GetUserProfileCardListRequest.newBuilder().build()
        return RoomGatewayProtoApi.getShopCenterService().getProfileCardList(request)
    }

    suspend fun getPicUpToken(
        userId: Long,
        source: Int,
        imageType: Int
    ): ApiResponse<UploadTokenReply> {
        // source is mapped by the when below to an upload bucket. For example, source 4 gives
        // roomActivity, and any unlisted value such as 0 or 9 gives emptyImg. userId and imageType
        // are forwarded unchanged.
        val request = UploadTokenRequest.newBuilder()
            .setType(
                when (source) {
                    1 -> EnumUpLoadBucketType.roomImg
                    2 -> EnumUpLoadBucketType.reportImg
                    3 -> EnumUpLoadBucketType.chatImg
                    4 -> EnumUpLoadBucketType.roomActivity
                    5 -> EnumUpLoadBucketType.roomSelfThemeUpload
                    6 -> EnumUpLoadBucketType.noticeImg
                    7 -> EnumUpLoadBucketType.groupChatImg
                    else -> EnumUpLoadBucketType.emptyImg
                }
            )
            .setUserId(userId)
            .setImageType(imageType)
            .build()
        return RoomGatewayProtoApi.getResourceService().getPicUpToken(request)
    }

    suspend fun getPrivateTagPropConfigList(): ApiResponse<List<GiftGroupModel<PChatGiftModel>>> {
        val request = EmptyRequest.newBuilder().build()
        return RoomGatewayProtoApi.getShopCenterService().getPrivateTagPropConfigList(request)
    }

    //房间礼物下载日志
    suspend fun roomDownloadGiftPoint(msgInfo: String): ApiResponse<Int> {
        val request = RoomGiftDownLoadLogRequest.newBuilder().setMsginfo(msgInfo).build()
        // msgInfo goes into the msginfo field. The room service returns an Int.
        return RoomGatewayProtoApi.getRoomService().roomDownloadGiftPoint(request)
    }

    suspend fun getJoinedRoomListInfo(pageIndex: Int): ApiResponse<List<RoomInfoModel>> {
        val request = RoomHandleListRequest.newBuilder().setCountryid(ServiceRegistry.getInstance().getUserSession().getCountry())
            .setPageindex(pageIndex).build()
        // The session country and page index are the only fields, the same as
        // getSimpleJoinedRoomList.
        return RoomGatewayProtoApi.getRoomListService().getJoinedRoomListInfo(request)
    }

    suspend fun getNewStarRoomList(pageIndex: Int): ApiResponse<List<RoomInfoModel>> {
        val request = RoomHandleListRequest.newBuilder()
            .setUserid(AccountManager.selfUid)
            .setCountryid(ServiceRegistry.getInstance().getUserSession().getCountry())
            .setPageindex(pageIndex).setRegion(LocaleUtils.getCurrentLanguageIndex()).build()
        // Sends the self uid, session country, page index and current language index.
        return RoomGatewayProtoApi.getRoomListService().getNewStarRoomList(request)
    }

    suspend fun getPastProfileCardList(): ApiResponse<ProfileCardSkinWrapperModel> {
        val request = GetUserProfileCardListRequest.newBuilder().build()
        // Same empty profile-card request as getProfileCardList, but sent to the past-list
        // endpoint.
        return RoomGatewayProtoApi.getShopCenterService().getPastProfileCardList(request)
    }

    suspend fun getPermitActivity(): ApiResponse<String> {
        val request = RoomPermitDefRequest.newBuilder().build()
        // Empty RoomPermitDefRequest. The reply is a String.
        return RoomGatewayProtoApi.getRoomListService().getPermitActivity(request)
    }

    /**
     * 更新房间名称
     */
    suspend fun updateRoomBarName(roomId: Long, barname: String): ApiResponse<Int> {
        val request =
            BarInfoEditRequest.newBuilder().setBarid(roomId).setBarname(StringValue.newBuilder().setValue(barname).build()).build()
        return RoomGatewayProtoApi.getRoomService().updateRoomName(request)
    }

    /**
     * 获取用户动态列表*
     */
    suspend fun getMomentsList(
        roomId: Long,
        circleType: Int,
        pageIndex: Int
    ): ApiResponse<List<RoomMomentsModel>> {
        // Page size is fixed at 15. circleType and pageIndex are forwarded unchanged.
        val request = GetRoomCirclePageListRequest.newBuilder().setBarId(roomId).setCircleType(circleType)
            .setPageIndex(pageIndex).setPageSize(15)
            .build()
        return RoomGatewayProtoApi.getRoomMemberService().getMomentsList(request)
    }

    suspend fun useTheme(shopId: Int): ApiResponse<ShopResultModel> {
        val request = ShopIdRequest.newBuilder().setShopId(shopId).build()
        // Shares ShopIdRequest with setCardThemeId but calls the theme service's useTheme.
        return RoomGatewayProtoApi.getRoomThemeService().useTheme(request)
    }

    suspend fun getPropGroupCenterList(
        roomId: Long
    ): ApiResponse<GarraRexGroupAndBannerReplyModel> {
        val request = GetRoomPropGroupCenterListRequest.newBuilder().setRoomId(roomId).build()
        // Room id only. The reply maps to GarraRexGroupAndBannerReplyModel.
        return RoomGatewayProtoApi.getRoomService().getPropGroupCenterList(request)
    }

    suspend fun getKnapsackRoomPropsListByUser(): ApiResponse<GetKnapsackReplyDataModel> {
        val request = EmptyRequest.newBuilder().build()
        return RoomGatewayProtoApi.getKnapsackService().getKnaspsackRoomPorpsListByUser(request)
    }

    /**
     * 搜索房间黑名单成员
     */
    suspend fun searchRoomBlackMember(searchNumber: Long): ApiResponse<RoomBlackUser> {
        // searchNumber is a Long. The reply is a single RoomBlackUser rather than a list.
        val request =
            SearchRoomBlackMemberRequest.newBuilder().setSearchNumber(searchNumber).build()
        return RoomGatewayProtoApi.getRoomService().searchRoomBlackMember(request)
    }
}
