/*
 * Declares the Retrofit service interfaces for a room gateway that speaks protobuf over POST,
 * grouped by the backend service prefix in each route string. A caller gets a service proxy from
 * one of the companion factories, which builds it from RoomApiFactory's protobuf builder and
 * HostConfig2.apiUrl, and then calls a suspend method. Each method sends one proto request message
 * as its body. Each method's ClassTypeBinding names a proto reply class, while its declared result
 * is an ApiResponse of an app model or of a proto type. JsBridgeService is the one exception: it
 * posts raw bytes to a URL the caller passes in and hands back the raw body. The only state the
 * factories read is HostConfig2.apiUrl, and they read it at build time.
 */
package com.norrira.ludochat.api

import com.norrira.proto.GetRoomMoreSettingData
import com.norrira.proto.VerifyRoomStatusReply
import app.reflect.ClassTypeBinding
import app.roomapi.RoomApiFactory
import com.norrira.games.service.ludochat.data.RoomInfo2GameModel
import com.norrira.games.service.ludochat.data.RoomInfoOfUserModel
import com.norrira.games.service.ludochat.data.RoomInfoPlayerIn
import com.norrira.ludochat.base.ApiResponse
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
import com.norrira.ludochat.model.RoomPermitTaskExpectModel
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
import com.norrira.ludochat.network.HostConfig2
import com.norrira.ludochat.view.adapter.TopicRoomInfoModel
import com.norrira.proto.ActivityListReply
import com.norrira.proto.ActivityListRequest
import com.norrira.proto.ActivityNoticeOptConfigReply
import com.norrira.proto.ActivityNoticePageReply
import com.norrira.proto.ActivityNoticeParticularsReply
import com.norrira.proto.BarFollowReply
import com.norrira.proto.BarFollowRequest
import com.norrira.proto.BarInfoEditReply
import com.norrira.proto.BarInfoEditRequest
import com.norrira.proto.BarMemberPageListReply
import com.norrira.proto.BarMemberPageListRequest
import com.norrira.proto.BarMemberSingleSearchReply
import com.norrira.proto.BarOneKeyFollowReply
import com.norrira.proto.BarOneKeyFollowRequest
import com.norrira.proto.BarRecentlyOnlineInfoReply
import com.norrira.proto.BarRecentlyOnlineInfoRequest
import com.norrira.proto.BarSearchReply
import com.norrira.proto.BarSearchRequest
import com.norrira.proto.BarUpgradeBarBeforeReply
import com.norrira.proto.BarUpgradeBarBeforeRequest
import com.norrira.proto.BarUpgradeBarReply
import com.norrira.proto.BarUpgradeBarRequest
import com.norrira.proto.BatchDelRoomMemberUserPageListReply
import com.norrira.proto.BatchDelRoomMemberUserPageListRequest
import com.norrira.proto.BatchDeleteRoomMemberRequest
import com.norrira.proto.BoolReply
import com.norrira.proto.BooleanReply
import com.norrira.proto.BuyINRoomSpecialByUserIdReply
import com.norrira.proto.BuyINRoomSpecialByUserIdRequest
import com.norrira.proto.BuyProfileCardByUserIdReply
import com.norrira.proto.BuyProfileCardByUserIdRequest
import com.norrira.proto.BuyRoomCarByUserIdReply
import com.norrira.proto.BuyRoomCarByUserIdRequest
import com.norrira.proto.BuyRoomThemeReply
import com.norrira.proto.BuyRoomThemeRequest
import com.norrira.proto.BuyShopUnitItemReply
import com.norrira.proto.BuyShopUnitItemRequest
import com.norrira.proto.CheckRoomMemberTeamIsCanEditReply
import com.norrira.proto.ClassDataReply
import com.norrira.proto.CommonRoomCustomThemeShopIdReply
import com.norrira.proto.CommonRoomCustomThemeShopIdRequest
import com.norrira.proto.CountryReply
import com.norrira.proto.CountryRequest
import com.norrira.proto.CreateActivityNoticeRequest
import com.norrira.proto.DeleteRoomBlackMemberByUserIdReply
import com.norrira.proto.DeleteRoomBlackMemberByUserIdRequest
import com.norrira.proto.DeleteRoomKeyWordRequest
import com.norrira.proto.EditRoomMemberTeamNameRequest
import com.norrira.proto.EmptyCustomThemeRequest
import com.norrira.proto.EmptyDataRequest
import com.norrira.proto.EmptyRequest
import com.norrira.proto.ExtensionRequest
import com.norrira.proto.FeedBackMicProblemReply
import com.norrira.proto.FeedBackMicProblemRequest
import com.norrira.proto.GamePlayRoomListRequest
import com.norrira.proto.GamePlayTabReply
import com.norrira.proto.GeneralUseKnaspsackRoomPropsRequest
import com.norrira.proto.GetAcquireRoomThemebyUserIdReply
import com.norrira.proto.GetAcquireRoomThemebyUserIdRequest
import com.norrira.proto.GetActivityNoticeCardReply
import com.norrira.proto.GetBannerListReply
import com.norrira.proto.GetBarRecentlyOnlineInfoRequest
import com.norrira.proto.GetCreateRoomRewardReply
import com.norrira.proto.GetEmojiListReply
import com.norrira.proto.GetEmojiListRequest
import com.norrira.proto.GetGiftRedPacketListByUserReply
import com.norrira.proto.GetGivingRoomThemeListRequest
import com.norrira.proto.GetGuideRoomReply
import com.norrira.proto.GetGuideRoomRequest
import com.norrira.proto.GetHatsListReply
import com.norrira.proto.GetINRoomSpecialListReply
import com.norrira.proto.GetINRoomSpecialListRequest
import com.norrira.proto.GetKnapsackHeadWearListByUserReply
import com.norrira.proto.GetKnapsackPropListByUserReply
import com.norrira.proto.GetKnaspsackRoomPropsListByUserReply
import com.norrira.proto.GetLinkwhitelistReply
import com.norrira.proto.GetMicEmojiListReply
import com.norrira.proto.GetNUserProfileCardListReply
import com.norrira.proto.GetRoomAdminPermissionReply
import com.norrira.proto.GetRoomAdminPermissionRequest
import com.norrira.proto.GetRoomBlackByUserReply
import com.norrira.proto.GetRoomCirclePageListRequest
import com.norrira.proto.GetRoomCustomThemeListbyRoomManagerRequest
import com.norrira.proto.GetRoomCustomThemeListbyUserIdReply
import com.norrira.proto.GetRoomForbideReply
import com.norrira.proto.GetRoomForbideRequest
import com.norrira.proto.GetRoomGeneralSettingsReply
import com.norrira.proto.GetRoomGeneralSettingsRequest
import com.norrira.proto.GetRoomIndifferentByUserReply
import com.norrira.proto.GetRoomIndifferentByUserRequest
import com.norrira.proto.GetRoomKeyWordListReply
import com.norrira.proto.GetRoomKeyWordListRequest
import com.norrira.proto.GetRoomLangConfigListReply
import com.norrira.proto.GetRoomPropGroupCenterListRequest
import com.norrira.proto.GetRoomSetTopListReply
import com.norrira.proto.GetRoomSetTopListRequest
import com.norrira.proto.GetRoomSetTopRecordReply
import com.norrira.proto.GetRoomSetTopRecordRequest
import com.norrira.proto.GetRoomSuperStarStatusReply
import com.norrira.proto.GetRoomSuperStarStatusRequest
import com.norrira.proto.GetRoomThemeByRoomManagerRequest
import com.norrira.proto.GetShopLabelConfigReply
import com.norrira.proto.GetShopLabelConfigRequest
import com.norrira.proto.GetShopUnitListReply
import com.norrira.proto.GetShopUnitListRequest
import com.norrira.proto.GetUserCountryCodeReply
import com.norrira.proto.GetUserCountryCodeRequest
import com.norrira.proto.GetUserProfileCardListRequest
import com.norrira.proto.GetUserRoomCarListReply
import com.norrira.proto.GetUserRoomCarListRequest
import com.norrira.proto.GetUserSupportRoomInfoDeply
import com.norrira.proto.GetUserSupportRoomInfosRequest
import com.norrira.proto.GiftBoxConfResourceReply
import com.norrira.proto.GiftBroadcastListReply
import com.norrira.proto.GiftBroadcastListRequest
import com.norrira.proto.GiftCollectionRecordReply
import com.norrira.proto.ImagecSynchronizationDetectionRequest
import com.norrira.proto.InitConfigReply
import com.norrira.proto.InitResultCodeReply
import com.norrira.proto.InitShopConfigReply
import com.norrira.proto.InitShopConfigRequest
import com.norrira.proto.IntReply
import com.norrira.proto.InterposeRoomSuperStarReply
import com.norrira.proto.InterposeRoomSuperStarRequest
import com.norrira.proto.MemberCenterDefBoolReply
import com.norrira.proto.MemberCenterDefReply
import com.norrira.proto.MemberCenterDefRequest
import com.norrira.proto.MemberCenterRoomDefRequest
import com.norrira.proto.MemberCenterRoomPageDefRequest
import com.norrira.proto.MemberCenterUnJoinBarRequest
import com.norrira.proto.MicWaveRequest
import com.norrira.proto.NotAcquireThemeReply
import com.norrira.proto.NotAcquireThemeRequest
import com.norrira.proto.Page
import com.norrira.proto.PersonalBarReply
import com.norrira.proto.PicQiNiuReply
import com.norrira.proto.PicQiNiuRequest
import com.norrira.proto.PrivateTagPropConfigsReply
import com.norrira.proto.QuickCreateRoomReply
import com.norrira.proto.QuickCreateRoomRequest
import com.norrira.proto.RankingDataReply
import com.norrira.proto.RankingDataRequest
import com.norrira.proto.RapidIntoRoomInfoReply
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
import com.norrira.proto.RoomActMsgReply
import com.norrira.proto.RoomActSubRequest
import com.norrira.proto.RoomAdminPermissionSettingRequest
import com.norrira.proto.RoomBuryingPointRequest
import com.norrira.proto.RoomCenterDefBoolReply
import com.norrira.proto.RoomCenterDefRequest
import com.norrira.proto.RoomCenterIntDefReply
import com.norrira.proto.RoomCirclePageDtoReply
import com.norrira.proto.RoomComDefReply
import com.norrira.proto.RoomComInquireUserInRoomReply
import com.norrira.proto.RoomComInquireUserInRoomRequest
import com.norrira.proto.RoomComPropSfxListReply
import com.norrira.proto.RoomComReply
import com.norrira.proto.RoomComRequest
import com.norrira.proto.RoomComRoomMsgByShareUrlReply
import com.norrira.proto.RoomComRoomMsgByShareUrlRequest
import com.norrira.proto.RoomComShareRequest
import com.norrira.proto.RoomComShortUrlRequest
import com.norrira.proto.RoomComStringDefReply
import com.norrira.proto.RoomDefIdRequest
import com.norrira.proto.RoomDelayStatusMsgReply
import com.norrira.proto.RoomExtOptRequest
import com.norrira.proto.RoomExtRequest
import com.norrira.proto.RoomGeneralSettingsRequest
import com.norrira.proto.RoomGiftDialogInitReply
import com.norrira.proto.RoomGiftDownLoadLogRequest
import com.norrira.proto.RoomGiftListReply
import com.norrira.proto.RoomGiftPageRequest
import com.norrira.proto.RoomHallPointReply
import com.norrira.proto.RoomHallRedPointDialogReply
import com.norrira.proto.RoomHallReply
import com.norrira.proto.RoomHallRequest
import com.norrira.proto.RoomHallSessionIdRequest
import com.norrira.proto.RoomHandleListReply
import com.norrira.proto.RoomHandleListReplyV2
import com.norrira.proto.RoomHandleListRequest
import com.norrira.proto.RoomInfoOfUserReply
import com.norrira.proto.RoomInfoOfUserRequest
import com.norrira.proto.RoomInfoReply
import com.norrira.proto.RoomInfoRequest
import com.norrira.proto.RoomInitConfigReply
import com.norrira.proto.RoomInitConfigRequest
import com.norrira.proto.RoomKeyWordRequest
import com.norrira.proto.RoomMemberTeamHomePageReply
import com.norrira.proto.RoomMemberTeamHostedHomePageReply
import com.norrira.proto.RoomMemberTeamUserListReply
import com.norrira.proto.RoomMemberWeeklyUserPageListRequest
import com.norrira.proto.RoomNoticeBasicRequest
import com.norrira.proto.RoomNoticeBoolDefReply
import com.norrira.proto.RoomNoticeCountDefReply
import com.norrira.proto.RoomNoticeDefReply
import com.norrira.proto.RoomNoticeDefRequest
import com.norrira.proto.RoomNoticeLangDefReply
import com.norrira.proto.RoomNoticePageDefRequest
import com.norrira.proto.RoomNoticeParticularsRequest
import com.norrira.proto.RoomNoticeStringDefReply
import com.norrira.proto.RoomNoticeSubRequest
import com.norrira.proto.RoomNoticeVerifyPictureRequest
import com.norrira.proto.RoomNoticeVerifyTextRequest
import com.norrira.proto.RoomPassessReply
import com.norrira.proto.RoomPassessReq
import com.norrira.proto.RoomPermitDefReply
import com.norrira.proto.RoomPermitDefRequest
import com.norrira.proto.RoomPermitTaskExpectReply
import com.norrira.proto.RoomPlacementOptRequest
import com.norrira.proto.RoomPropGroupCenterReply
import com.norrira.proto.RoomRecommendReply
import com.norrira.proto.RoomRecommendRequest
import com.norrira.proto.RoomServiceDefBarIdRequest
import com.norrira.proto.RoomServiceMgCardRedPointReply
import com.norrira.proto.RoomSetTopBidReply
import com.norrira.proto.RoomSetTopBidRequest
import com.norrira.proto.RoomSetTopPurchaseReply
import com.norrira.proto.RoomSetTopPurchaseRequest
import com.norrira.proto.RoomSettingReply
import com.norrira.proto.RoomSettingRequest
import com.norrira.proto.RoomSetupConfigReply
import com.norrira.proto.RoomTopicSquareReply
import com.norrira.proto.SearchRoomBlackMemberReply
import com.norrira.proto.SearchRoomBlackMemberRequest
import com.norrira.proto.SearchRoomManageRecordLogsReply
import com.norrira.proto.SearchRoomManageRecordLogsRequest
import com.norrira.proto.SendPropUserRankingReply
import com.norrira.proto.SetRoomIndifferentByUserReply
import com.norrira.proto.SetRoomIndifferentByUserRequest
import com.norrira.proto.SetRoomKeyWordReply
import com.norrira.proto.SetRoomMemberAutoCleanOperationRequest
import com.norrira.proto.SetRoomWelcomeMessageReply
import com.norrira.proto.SetRoomWelcomeMessageRequest
import com.norrira.proto.SetSupportRoomRequest
import com.norrira.proto.SetTopBidReply
import com.norrira.proto.SetTopBidRequest
import com.norrira.proto.SetTopPurchaseReply
import com.norrira.proto.SetTopPurchaseRequest
import com.norrira.proto.SetUserPropOrderRequest
import com.norrira.proto.ShopIdRequest
import com.norrira.proto.ShopTypeRequest
import com.norrira.proto.ShowRoomInternettrafficInfoReply
import com.norrira.proto.SingleBarDaylistIn
import com.norrira.proto.SingleBarDaylistOut
import com.norrira.proto.SingleBarSearchRequest
import com.norrira.proto.SingleBarWeeklistIn
import com.norrira.proto.SingleBarWeeklistOut
import com.norrira.proto.SingleBarXIdSearchRequest
import com.norrira.proto.StringReply
import com.norrira.proto.TagPropConfigListReply
import com.norrira.proto.TeamWeeklyChartDtoReply
import com.norrira.proto.TeamWeeklyDetailReply
import com.norrira.proto.TopRankReply
import com.norrira.proto.UploadFinishHandleRequest
import com.norrira.proto.UploadTokenReply
import com.norrira.proto.UploadTokenRequest
import com.norrira.proto.UseKnaspsackRoomPropsListByUserRequest
import com.norrira.proto.UsedINRoomSpecialByUserIdReply
import com.norrira.proto.UsedINRoomSpecialByUserIdRequest
import com.norrira.proto.UsedProfileCardByShopIdReply
import com.norrira.proto.UsedProfileCardByShopIdRequest
import com.norrira.proto.UsedRoomCarByUserIdReply
import com.norrira.proto.UsedRoomCarByUserIdRequest
import com.norrira.proto.UsedRoomThemeByShopIdReply
import com.norrira.proto.UserFollowedOrJoinReply
import com.norrira.proto.UserPropHonorReply
import com.norrira.proto.UserPropHonorRequest
import com.norrira.proto.UserSearchReply
import com.norrira.proto.UserSearchRequest
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Declares no functions of its own, only nested service interfaces and the companion, so it works
 * as a namespace: RoomGatewayProtoApi.getRoomService() reaches a factory and
 * RoomGatewayProtoApi.RoomService names a type. Nested interfaces in Kotlin hold no reference to
 * an outer instance, so each one can be handed to Retrofit's create on its own.
 */
interface RoomGatewayProtoApi {
    /**
     * The companion can implement the outer interface with no overrides, because that interface
     * declares no functions. As a result, the name RoomGatewayProtoApi used as a value is this
     * object. It has no fields, so the factories share nothing except what RoomApiFactory and
     * HostConfig2 keep.
     */
    companion object : RoomGatewayProtoApi {
        /**
         * Every factory here builds a new Retrofit and a new service proxy on each call, and reads
         * HostConfig2.apiUrl at that moment. A service obtained earlier keeps the host it was
         * built with, so a caller that caches one will not follow a later host change. A caller
         * that calls the factory every time pays for a fresh build instead. Retrofit rejects a
         * base URL whose path does not end in "/". The route strings below have no leading "/", so
         * they resolve under the base path rather than replacing it.
         */
        fun getRoomCarService(): RoomCarService {
            // Order matters here. baseUrl must be set before build(), because Retrofit's builder
            // throws at build() when no base URL was given. baseUrl itself throws if apiUrl is not
            // a parseable http or https URL, so every factory here fails the same way on a bad
            // host. create() then checks that the class is an interface and returns a dynamic
            // proxy.
            return RoomApiFactory.getProtobufRetrofitBuilder()
                .baseUrl(HostConfig2.apiUrl)
                .build().create(RoomCarService::class.java)
        }
        /**
         * Uses the same chain as getRoomCarService and differs only in the class passed to create.
         * create returns the type of the class it is given, so a mismatch between that class and
         * the declared return type fails to compile rather than at run time. A new service needs a
         * nested interface and a factory of this shape.
         */
        fun getFeedBackService(): FeedBackService {
            return RoomApiFactory.getProtobufRetrofitBuilder()
                .baseUrl(HostConfig2.apiUrl)
                .build().create(FeedBackService::class.java)
        }
        fun getJsBridgeService(): JsBridgeService {
            return RoomApiFactory.getProtobufRetrofitBuilder()
                .baseUrl(HostConfig2.apiUrl)
                .build().create(JsBridgeService::class.java)
        }
        fun getKnapsackService(): KnapsackService {
            return RoomApiFactory.getProtobufRetrofitBuilder()
                .baseUrl(HostConfig2.apiUrl)
                .build().create(KnapsackService::class.java)
        }
        /**
         * Several NavigationService methods use the proto reply class itself as ApiResponse's type
         * argument, for example RevDiamondDaylistResp and SingleBarWeeklistOut. Callers therefore
         * receive generated proto classes rather than app models. One method, getInsuredRoomList,
         * decodes into List<RoomInfoModel> instead.
         */
        fun getNavigationService(): NavigationService {
            return RoomApiFactory.getProtobufRetrofitBuilder()
                .baseUrl(HostConfig2.apiUrl)
                .build().create(NavigationService::class.java)
        }
        /**
         * NoticeActivityService has SubscribeActivity and UnSubscribeActivity routes with the same
         * names as RoomActivityService. Here they sit under
         * rpcroomnoticeactivity.RoomNoticeActivity and take RoomNoticeSubRequest rather than
         * RoomActSubRequest. The different request types keep a caller from passing one service's
         * request to the other's method.
         */
        fun getNoticeActivityService(): NoticeActivityService {
            return RoomApiFactory.getProtobufRetrofitBuilder()
                .baseUrl(HostConfig2.apiUrl)
                .build().create(NoticeActivityService::class.java)
        }
        /**
         * This factory yields the RpcNewRoomSetTopService routes. Its setTopBid posts
         * RoomSetTopBidRequest to RoomSetTopBid, which is a different route and request type from
         * the setTopBid of RoomSetTopService, even though both return ApiResponse<Long>.
         */
        fun getNewRoomSetTopService(): NewRoomSetTopService {
            return RoomApiFactory.getProtobufRetrofitBuilder()
                .baseUrl(HostConfig2.apiUrl)
                .build().create(NewRoomSetTopService::class.java)
        }
        fun getResourceService(): ResourceService {
            return RoomApiFactory.getProtobufRetrofitBuilder()
                .baseUrl(HostConfig2.apiUrl)
                .build().create(ResourceService::class.java)
        }
        /**
         * All five RoomActivityService routes live under api.RoomActivity. The lookup by room
         * takes RoomActBarIdRequest. The subscribe, unsubscribe, check and share calls all take
         * RoomActSubRequest, so one built request can serve each of those four.
         */
        fun getRoomActivityService(): RoomActivityService {
            return RoomApiFactory.getProtobufRetrofitBuilder()
                .baseUrl(HostConfig2.apiUrl)
                .build().create(RoomActivityService::class.java)
        }
        /**
         * Many RoomCommunalService methods take the same RoomInitConfigRequest: initial config,
         * setup config, gift box, gift dialog, delayed status, room status and more settings. A
         * change to that request message therefore reaches all of these routes at once.
         */
        fun getRoomCommunalService(): RoomCommunalService {
            return RoomApiFactory.getProtobufRetrofitBuilder()
                .baseUrl(HostConfig2.apiUrl)
                .build().create(RoomCommunalService::class.java)
        }
        /**
         * RoomHallService has three methods. The red point read takes RoomHallRequest, while the
         * set and dialog calls take RoomHallSessionIdRequest, so a caller needs a session id for
         * those two but not for the read.
         */
        fun getRoomHallService(): RoomHallService {
            return RoomApiFactory.getProtobufRetrofitBuilder()
                .baseUrl(HostConfig2.apiUrl)
                .build().create(RoomHallService::class.java)
        }
        /**
         * RoomListService is the largest service. Most of its methods take RoomHandleListRequest
         * and bind RoomHandleListReply, but they decode into different results. Two of its routes
         * leave the rpcroomlist.RoomList prefix: roomPassTaskList goes to NavigationBus and
         * getPermitActivity goes to rpcroompermitactivity.
         */
        fun getRoomListService(): RoomListService {
            return RoomApiFactory.getProtobufRetrofitBuilder()
                .baseUrl(HostConfig2.apiUrl)
                .build().create(RoomListService::class.java)
        }
        /**
         * The two RoomPropModuleService methods have identical request, binding and result types
         * and differ only in route. The sent list uses RoomSendGiftsList and the received list
         * uses RoomGetGiftsList, so only the route string tells the two apart.
         */
        fun getRoomPropModuleService(): RoomPropModuleService {
            return RoomApiFactory.getProtobufRetrofitBuilder()
                .baseUrl(HostConfig2.apiUrl)
                .build().create(RoomPropModuleService::class.java)
        }
        /**
         * Every RoomMemberService route sits under rpcroommembercenter.RoomMemberCenter. Most
         * calls take MemberCenterRoomDefRequest, while the paged lists and searches take their own
         * request types. searchSingleMember and singleBarXIdSearch both bind
         * BarMemberSingleSearchReply and return List<RoomMemberModel>.
         */
        fun getRoomMemberService(): RoomMemberService {
            return RoomApiFactory.getProtobufRetrofitBuilder()
                .baseUrl(HostConfig2.apiUrl)
                .build().create(RoomMemberService::class.java)
        }
        /**
         * Most RoomService routes are under RpcRoomCenterService.RoomService.
         * roomDownloadGiftPoint and roomBuryingPoint, however, post to RpcCLogService.ClogService,
         * so these log calls are reached through this proxy too.
         */
        fun getRoomService(): RoomService {
            return RoomApiFactory.getProtobufRetrofitBuilder()
                .baseUrl(HostConfig2.apiUrl)
                .build().create(RoomService::class.java)
        }
        /**
         * In RoomThemeService, setCardThemeId and useTheme both take ShopIdRequest and bind
         * UsedRoomThemeByShopIdReply. They differ in route and in declared result: the first
         * returns the proto reply and the second returns ShopResultModel.
         */
        fun getRoomThemeService(): RoomThemeService {
            return RoomApiFactory.getProtobufRetrofitBuilder()
                .baseUrl(HostConfig2.apiUrl)
                .build().create(RoomThemeService::class.java)
        }
        /**
         * ShopCenterService spans four backend groups under RpcShopCenterService:
         * ShopCenterService, ProfileCardService, INRoomSpecialService and RoomCustomThemeService.
         * All of them are reachable from the single proxy built here.
         */
        fun getShopCenterService(): ShopCenterService {
            return RoomApiFactory.getProtobufRetrofitBuilder()
                .baseUrl(HostConfig2.apiUrl)
                .build().create(ShopCenterService::class.java)
        }
        /**
         * SearchService has two methods, one for user search and one for room search. Each takes
         * its own request type and binds its own reply class, and both decode into lists.
         */
        fun getSearchService(): SearchService {
            return RoomApiFactory.getProtobufRetrofitBuilder()
                .baseUrl(HostConfig2.apiUrl)
                .build().create(SearchService::class.java)
        }
        /**
         * ShopUnitService covers the lock list, the lock purchase and the user country code. All
         * three routes sit under RpcShopUnitService.ShopUnitService, and the country code call
         * decodes straight into a String.
         */
        fun getShopUnitService(): ShopUnitService {
            return RoomApiFactory.getProtobufRetrofitBuilder()
                .baseUrl(HostConfig2.apiUrl)
                .build().create(ShopUnitService::class.java)
        }
        /**
         * UserService mixes model and proto results. setSortOfUserGifts decodes into Boolean,
         * while most other methods return the bound proto reply class itself as ApiResponse's
         * argument.
         */
        fun getUserService(): UserService {
            return RoomApiFactory.getProtobufRetrofitBuilder()
                .baseUrl(HostConfig2.apiUrl)
                .build().create(UserService::class.java)
        }
    }
    //region Jsbridge
    interface JsBridgeService {
        @POST
        suspend fun onRoomRequestInfo(
            @Url h5Url:String,
            @Body webParamsProto: RequestBody
        ): ResponseBody
    }
    //endregion

    //region GW Apis:

    interface ShopUnitService {
        //get room_lock list
        @ClassTypeBinding(classType = GetShopUnitListReply::class)
        @POST("RpcShopUnitService.ShopUnitService/GetShopUnitList")
        suspend fun getRoomLockList(@Body request: GetShopUnitListRequest):ApiResponse<RoomLockModel>
//buy room lock
        @ClassTypeBinding(classType = BuyShopUnitItemReply::class)
        @POST("RpcShopUnitService.ShopUnitService/BuyShopUnitItem")
        suspend fun buyRoomLock(@Body request: BuyShopUnitItemRequest):ApiResponse<BuyLockModel>
        //get country_code

        @ClassTypeBinding(classType = GetUserCountryCodeReply::class)
        @POST("RpcShopUnitService.ShopUnitService/GetUserCountryCode")
        suspend fun getUserCountryCode(@Body request: GetUserCountryCodeRequest):ApiResponse<String>

    }

    /**
     * The list, equip and buy calls of RoomCarService bind three different reply classes. buyCar
     * decodes into BuyResultModel, the same model as buyTheme and buyProfileCardSkin. useCar
     * decodes into ShopResultModel, the same model as useTheme and useProfileCardSkin.
     */
    interface RoomCarService {
        //Get User Car Lise
        @ClassTypeBinding(classType = GetUserRoomCarListReply::class)
        @POST("RpcShopCenterService.RoomCarService/GetUserRoomCarList")
        suspend fun getCarList(@Body request: GetUserRoomCarListRequest): ApiResponse<CarInfoModel>

        //using a car
        @POST("RpcShopCenterService.RoomCarService/UsedRoomCarByUserId")
        @ClassTypeBinding(classType = UsedRoomCarByUserIdReply::class)
        suspend fun useCar(@Body request: UsedRoomCarByUserIdRequest): ApiResponse<ShopResultModel>

        //buy new car
        @POST("RpcShopCenterService.RoomCarService/BuyRoomCarByUserId")
        @ClassTypeBinding(classType = BuyRoomCarByUserIdReply::class)
        suspend fun buyCar(
            @Body param: BuyRoomCarByUserIdRequest,
        ): ApiResponse<BuyResultModel>

    }
    //room member
    interface RoomMemberService {
        //check whether the user follows and joined the room
        @ClassTypeBinding(classType = UserFollowedOrJoinReply::class)
        @POST("rpcroommembercenter.RoomMemberCenter/CheckFollowAndJoin")
        suspend fun checkFollowAndJoin(@Body request: MemberCenterRoomDefRequest): ApiResponse<RoomFollowOrJoinModel>

        //whether the team name can be edited
        @ClassTypeBinding(classType = CheckRoomMemberTeamIsCanEditReply::class)
        @POST("rpcroommembercenter.RoomMemberCenter/CheckRoomMemberTeamIsCanEdit")
        suspend fun checkRoomMemberTeamIsCanEdit(@Body request: MemberCenterRoomDefRequest): ApiResponse<CanEditNameModel>

        // edit team name
        @ClassTypeBinding(classType = MemberCenterDefReply::class)
        @POST("rpcroommembercenter.RoomMemberCenter/EditRoomMemberTeamName")
        suspend fun editRoomMemberTeamName(@Body request: EditRoomMemberTeamNameRequest): ApiResponse<String>

        // get team members
        @ClassTypeBinding(classType = RoomMemberTeamUserListReply::class)
        @POST("rpcroommembercenter.RoomMemberCenter/RoomMemberTeamUserList")
        suspend fun roomMemberTeamUserList(@Body request: MemberCenterRoomPageDefRequest): ApiResponse<RoomMemberGroupUserListModel>

        // get one's team info
        @ClassTypeBinding(classType = RoomMemberTeamHomePageReply::class)
        @POST("rpcroommembercenter.RoomMemberCenter/RoomMemberTeamHomePage")
        suspend fun roomMemberTeamHomePage(@Body request: MemberCenterRoomDefRequest): ApiResponse<MemberTeamModel>

        // get the room host team info
        @ClassTypeBinding(classType = RoomMemberTeamHostedHomePageReply::class)
        @POST("rpcroommembercenter.RoomMemberCenter/RoomMemberTeamHostedHomePage")
        suspend fun roomMemberTeamHostedHomePage(@Body request: MemberCenterRoomDefRequest): ApiResponse<HostMemberTeamModel>


        //user list
        @ClassTypeBinding(classType = BatchDelRoomMemberUserPageListReply::class)
        @POST("rpcroommembercenter.RoomMemberCenter/BatchDelRoomMemberUserPageList")
        suspend fun roomMemberUserList(@Body batchDelRoomMemberUserPageListRequest: BatchDelRoomMemberUserPageListRequest): ApiResponse<List<DeleteMemberModel>>

        //move member
        @ClassTypeBinding(classType = MemberCenterDefReply::class)
        @POST("rpcroommembercenter.RoomMemberCenter/BatchDeleteRoomMember")
        suspend fun batchDeleteRoomMember(@Body batchDeleteRoomMemberRequest: BatchDeleteRoomMemberRequest): ApiResponse<String>

        //whether you can delete a user
        @ClassTypeBinding(classType = MemberCenterDefBoolReply::class)
        @POST("rpcroommembercenter.RoomMemberCenter/IsBatchDeleteRoomMember")
        suspend fun isBatchDeleteRoomMember(@Body memberCenterRoomDefRequest: MemberCenterRoomDefRequest): ApiResponse<Boolean>


        //Search user
        @ClassTypeBinding(classType = BarMemberSingleSearchReply::class)
        @POST("rpcroommembercenter.RoomMemberCenter/SingleBarSearch")
        suspend fun searchSingleMember(@Body singleBarSearchRequest: SingleBarSearchRequest): ApiResponse<List<RoomMemberModel>>

        //Search room ID
        @ClassTypeBinding(classType = BarMemberSingleSearchReply::class)
        @POST("rpcroommembercenter.RoomMemberCenter/SingleBarXIdSearch")
        suspend fun singleBarXIdSearch(@Body singleBarXIdSearchRequest: SingleBarXIdSearchRequest): ApiResponse<List<RoomMemberModel>>


        //get room member list
        @ClassTypeBinding(classType = BarMemberPageListReply::class)
        @POST("rpcroommembercenter.RoomMemberCenter/BarMemberPageList")
        suspend fun getRoomMemberList(@Body barMemberPageListRequest: BarMemberPageListRequest): ApiResponse<RoomMemberList>

        // get room members' team info
        @ClassTypeBinding(classType = RoomMemberTeamUserListReply::class)
        @POST("rpcroommembercenter.RoomMemberCenter/RoomMemberTeamWeeklyUserList")
        suspend fun roomMemberTeamWeeklyUserListAsync(@Body request: RoomMemberWeeklyUserPageListRequest): ApiResponse<RoomMemberGroupUserListModel>

        //room team weekly rank group card
        @ClassTypeBinding(classType = TeamWeeklyChartDtoReply::class)
        @POST("rpcroommembercenter.RoomMemberCenter/RoomMemberTeamWeeklyCharts")
        suspend fun roomMemberTeamWeeklyCharts(@Body request: MemberCenterRoomDefRequest): ApiResponse<RoomMemberGroupRankModel>

        //room team last weekly rank group
        @ClassTypeBinding(classType = TeamWeeklyDetailReply::class)
        @POST("rpcroommembercenter.RoomMemberCenter/RoomMemberTeamLastWeeklyCharts")
        suspend fun roomMemberTeamLastWeeklyCharts(@Body request: MemberCenterDefRequest): ApiResponse<List<MemberGroupWeeklyRank>>

        //whether member auto clean is open
        @ClassTypeBinding(classType = MemberCenterDefBoolReply::class)
        @POST("rpcroommembercenter.RoomMemberCenter/IsOpenRoomMemberAutoClean")
        suspend fun isOpenRoomMemberAutoClean(@Body memberCenterRoomDefRequest: MemberCenterRoomDefRequest): ApiResponse<Boolean>

        // upgrade tip
        @ClassTypeBinding(classType = MemberCenterDefBoolReply::class)
        @POST("rpcroommembercenter.RoomMemberCenter/IfRoomMemberTeamGrownNotice")
        suspend fun ifRoomMemberTeamGrownNotice(@Body memberCenterRoomDefRequest: MemberCenterRoomDefRequest): ApiResponse<Boolean>


        //set member auto clean
        @ClassTypeBinding(classType = MemberCenterDefBoolReply::class)
        @POST("rpcroommembercenter.RoomMemberCenter/SetRoomMemberAutoCleanOperation")
        suspend fun setRoomMemberAutoCleanOperation(@Body setRoomMemberAutoCleanOperationRequest: SetRoomMemberAutoCleanOperationRequest): ApiResponse<Boolean>

        //unjoin room
        @ClassTypeBinding(classType = MemberCenterDefReply::class)
        @POST("rpcroommembercenter.RoomMemberCenter/UnJoinBar")
        suspend fun unJoinBar(@Body param: MemberCenterUnJoinBarRequest): ApiResponse<String>

        //get room Moments info
        @ClassTypeBinding(classType = RoomCirclePageDtoReply::class)
        @POST("rpcroommembercenter.RoomMemberCenter/GetRoomCirclePageList")
        suspend fun getMomentsList(@Body request: GetRoomCirclePageListRequest):ApiResponse<List<RoomMomentsModel>>
    }
    /**
     * FeedBackService is a single-method service with its own factory. The method posts a
     * FeedBackMicProblemRequest and decodes the reply into a Boolean.
     */
    interface FeedBackService {
        @POST("RpcFeedBackService.FeedBackService/FeedBackMicProblem")
        @ClassTypeBinding(classType = FeedBackMicProblemReply::class)
        suspend fun feedbackMicProblem(@Body request: FeedBackMicProblemRequest): ApiResponse<Boolean>
    }
    //room property
    interface RoomPropModuleService {
        //send list
        @ClassTypeBinding(classType = RoomGiftListReply::class)
        @POST("api.RoomPropModule/RoomSendGiftsList")
        suspend fun getGiftRecordSentList(@Body request: RoomGiftPageRequest): ApiResponse<List<MyGiftRecordItemModel>>

        //receive list
        @ClassTypeBinding(classType = RoomGiftListReply::class)
        @POST("api.RoomPropModule/RoomGetGiftsList")
        suspend fun getGiftRecordReceiveList(@Body request: RoomGiftPageRequest): ApiResponse<List<MyGiftRecordItemModel>>

    }

    /**
     * The list calls of KnapsackService take EmptyRequest, while showRoomInternettrafficInfo takes
     * EmptyDataRequest. useKnaspsackRoomPropsListByUser binds the same reply class and model as
     * showRoomInternettrafficInfo, so using a prop yields the traffic info model.
     */
    interface KnapsackService {
        //red point
        @ClassTypeBinding(classType = BoolReply::class)
        @POST("RpcKnapsackService.KnapsackService/GetKnapsackRedHodByUser")
        suspend fun getBackpackRedHod(@Body request: ShopTypeRequest):ApiResponse<Boolean>
        /**
         * This call pairs with getBackpackRedHod: both take ShopTypeRequest and bind BoolReply.
         * One reads the flag and this one clears it for the shop type carried in the request.
         */
        @ClassTypeBinding(classType = BoolReply::class)
        @POST("RpcKnapsackService.KnapsackService/CancelKnapsackRedHodByUser")
        suspend fun cancelBackpackRedHod(@Body request: ShopTypeRequest):ApiResponse<Boolean>
//Get GIFT List
        @ClassTypeBinding(classType = GetKnapsackPropListByUserReply::class)
        @POST("RpcKnapsackService.KnapsackService/GetKnapsackPropListByUser")
        suspend fun getGiftBackpackList(@Body request: EmptyRequest):ApiResponse<GetKnapsackReplyDataModel>
        //get decorate List
        @ClassTypeBinding(classType = GetKnapsackHeadWearListByUserReply::class)
        @POST("RpcKnapsackService.KnapsackService/GetKnapsackHeadWearListByUser")
        suspend fun getMagicBackpackList(@Body request: EmptyRequest):ApiResponse<GetKnapsackReplyDataModel>
        //knaspsack room porps List
        @ClassTypeBinding(classType = GetKnaspsackRoomPropsListByUserReply::class)
        @POST("RpcKnapsackService.KnapsackService/GetKnaspsackRoomPropsListByUser")
        suspend fun getKnaspsackRoomPorpsListByUser(@Body request: EmptyRequest):ApiResponse<GetKnapsackReplyDataModel>
        //use knaspsack room porps
        @ClassTypeBinding(classType = ShowRoomInternettrafficInfoReply::class)
        @POST("RpcKnapsackService.KnapsackService/UseKnaspsackRoomPropsListByUser")
        suspend fun useKnaspsackRoomPropsListByUser(@Body request: UseKnaspsackRoomPropsListByUserRequest):ApiResponse<ShowRoomInternettrafficInfoReplyDataModel>
        //room internet traffic info
        @ClassTypeBinding(classType = ShowRoomInternettrafficInfoReply::class)
        @POST("RpcKnapsackService.KnapsackService/ShowRoomInternettrafficInfo")
        suspend fun showRoomInternettrafficInfo(@Body request: EmptyDataRequest):ApiResponse<ShowRoomInternettrafficInfoReplyDataModel>
        //use general prop
        @ClassTypeBinding(classType = ClassDataReply::class)
        @POST("RpcKnapsackService.KnapsackService/GeneralUseKnaspsackRoomProps")
        suspend fun generalUseKnaspsackRoomProps(@Body request: GeneralUseKnaspsackRoomPropsRequest):ApiResponse<ClassDataReplyDataModel>
    }
    /**
     * NavigationService routes are under room.gw.business.service.NavigationBus.
     * RoomListService.roomPassTaskList also posts to that prefix but is declared there, so a
     * search by prefix alone misses it.
     */
    interface NavigationService {
        /**
         * getInsuredRoomList binds RoomHandleListReply, the reply class most RoomListService lists
         * bind. It decodes into List<RoomInfoModel>, so its elements have the same type as those
         * lists.
         */
        @ClassTypeBinding(classType = RoomHandleListReply::class)
        @POST("room.gw.business.service.NavigationBus/InsuredRoomList")
        suspend fun getInsuredRoomList(@Body request: RoomHandleListRequest): ApiResponse<List<RoomInfoModel>>


        //character room today rank
        @ClassTypeBinding(classType = RevDiamondDaylistResp::class)
        @POST("room.gw.business.service.NavigationBus/RecvDiamondDayList")
        suspend fun getCharmRoomDayRank(@Body request: RevDiamondDaylistReq): ApiResponse<RevDiamondDaylistResp>

        //character room week rank
        @ClassTypeBinding(classType = RevDiamondWeeklistResp::class)
        @POST("room.gw.business.service.NavigationBus/RecvDiamondWeekList")
        suspend fun getCharmRoomWeekRank(@Body request: RevDiamondWeeklistReq): ApiResponse<RevDiamondWeeklistResp>

        //contrib room day rank
        @ClassTypeBinding(classType = SingleBarDaylistOut::class)
        @POST("room.gw.business.service.NavigationBus/SingleBarDaylist")
        suspend fun getContributeRoomDayRank(@Body request: SingleBarDaylistIn): ApiResponse<SingleBarDaylistOut>

        //contrib room week rank
        @ClassTypeBinding(classType = SingleBarWeeklistOut::class)
        @POST("room.gw.business.service.NavigationBus/SingleBarWeeklist")
        suspend fun getContributeRoomWeekRank(@Body request: SingleBarWeeklistIn): ApiResponse<SingleBarWeeklistOut>

        //GiftBroadcastList
         @ClassTypeBinding(classType = GiftBroadcastListReply::class)
        @POST("room.gw.business.service.NavigationBus/GiftBroadcastList")
        suspend fun giftBroadcastList(@Body request: GiftBroadcastListRequest): ApiResponse<GiftBroadcastListReply>

    }
    //room activity
    interface RoomActivityService {
        /**
         * This is the only RoomActivityService method that takes RoomActBarIdRequest. It decodes
         * into the nested model RoomChatModel.RoomActivityInfoModel rather than into a proto
         * reply.
         */
        @POST("api.RoomActivity/GetRoomActivityByBarId")
        @ClassTypeBinding(classType = RoomActMsgReply::class)
        suspend fun getRoomActivityByBarId(@Body request: RoomActBarIdRequest): ApiResponse<RoomChatModel.RoomActivityInfoModel>

        /**
         * The declared result is the proto RoomActDefReply itself, so whatever outcome the reply
         * reports is read from that generated class.
         */
        @ClassTypeBinding(classType = RoomActDefReply::class)
        @POST("api.RoomActivity/SubscribeActivity")
        suspend fun subscribeActivity(@Body request: RoomActSubRequest): ApiResponse<RoomActDefReply>


        /**
         * This call has the same request type, binding and result as subscribeActivity; only the
         * route string differs. Swapping the two strings would invert the action and still
         * compile.
         */
        @ClassTypeBinding(classType = RoomActDefReply::class)
        @POST("api.RoomActivity/UnSubscribeActivity")
        suspend fun unSubscribeActivity(@Body request: RoomActSubRequest): ApiResponse<RoomActDefReply>

        /**
         * The check also takes RoomActSubRequest, so the same request that subscribes can ask
         * whether the subscription exists. The answer comes back inside the proto
         * RoomActDefBoolReply.
         */
        @POST("api.RoomActivity/CheckIsSubscribeActivity")
        @ClassTypeBinding(classType = RoomActDefBoolReply::class)
        suspend fun checkIsSubscribeActivity(@Body request: RoomActSubRequest): ApiResponse<RoomActDefBoolReply>

        /**
         * checkIsCanShared takes RoomActSubRequest like the subscribe calls. The declared result
         * is the proto RoomActHReply rather than an app model.
         */
        @POST("api.RoomActivity/CheckIsCanShared")
        @ClassTypeBinding(classType = RoomActHReply::class)
        suspend fun checkIsCanShared(@Body request: RoomActSubRequest): ApiResponse<RoomActHReply>

    }
    //room set-top service
    interface NewRoomSetTopService {
        //get top list
        @POST("RpcNewRoomSetTopService.NewRoomSetTopService/GetRoomSetTopList")
        @ClassTypeBinding(classType = GetRoomSetTopListReply::class)
        suspend fun getRoomSetTopList(@Body request: GetRoomSetTopListRequest): ApiResponse<GetRoomSetTopListReply>

        //top bid
        @POST("RpcNewRoomSetTopService.NewRoomSetTopService/RoomSetTopBid")
        @ClassTypeBinding(classType = RoomSetTopBidReply::class)
        suspend fun setTopBid(@Body request: RoomSetTopBidRequest): ApiResponse<Long>

        //Purchase a position
        @POST("RpcNewRoomSetTopService.NewRoomSetTopService/RoomSetTopPurchase")
        @ClassTypeBinding(classType = RoomSetTopPurchaseReply::class)
        suspend fun roomSetTopPurchase(@Body request: RoomSetTopPurchaseRequest): ApiResponse<Long>

        //Display list
        @POST("RpcNewRoomSetTopService.NewRoomSetTopService/GetRoomSetTopRecord")
        @ClassTypeBinding(classType = GetRoomSetTopRecordReply::class)
        suspend fun getRoomSetTopRecord(@Body request: GetRoomSetTopRecordRequest): ApiResponse<List<RoomTopCardReply>>
    }

    //room set-top service: bid and purchase
    interface RoomSetTopService {
        /**
         * This setTopBid posts SetTopBidRequest to SetTopBid under RpcRoomSetTopService.
         * NewRoomSetTopService.setTopBid instead posts RoomSetTopBidRequest to RoomSetTopBid. The
         * distinct request types stop one call's request from being passed to the other.
         */
        @POST("RpcRoomSetTopService.RoomSetTopService/SetTopBid")
        @ClassTypeBinding(classType = SetTopBidReply::class)
        suspend fun setTopBid(@Body request: SetTopBidRequest): ApiResponse<Long>

        /**
         * setTopPurchase returns ApiResponse<Long>, like roomSetTopPurchase in
         * NewRoomSetTopService. Its request type, SetTopPurchaseRequest, and its route are its
         * own.
         */
        @POST("RpcRoomSetTopService.RoomSetTopService/SetTopPurchase")
        @ClassTypeBinding(classType = SetTopPurchaseReply::class)
        suspend fun setTopPurchase(@Body request: SetTopPurchaseRequest): ApiResponse<Long>
    }

    /**
     * Both getLinkwhitelist and generalParamConfig in ResourceService take EmptyDataRequest. The
     * upload flow spans two methods here, getPicUpToken and picQiNiu; the shown code does not fix
     * an order between them.
     */
    interface ResourceService {
        //link whitelist
        @POST("RpcResourceService.ResourceService/GetLinkwhitelist")
        @ClassTypeBinding(classType = GetLinkwhitelistReply::class)
        suspend fun getLinkwhitelist(@Body request: EmptyDataRequest): ApiResponse<List<GetLinkwhitelistModel>>

        //general parameter config
        @POST("RpcResourceService.ResourceService/InitConfig")
        @ClassTypeBinding(classType = InitConfigReply::class)
        suspend fun generalParamConfig(@Body request: EmptyDataRequest):ApiResponse<ParamConfig>

        //report uploaded picture
        @POST("RpcResourceService.ResourceService/UploadFinishHandle")
        @ClassTypeBinding(classType = StringReply::class)
        suspend fun picQiNiu(
            @Body request: UploadFinishHandleRequest
        ): ApiResponse<String>

        //get upload token
        @POST("RpcResourceService.ResourceService/GetUpLoadTokenAsync")
        @ClassTypeBinding(classType = UploadTokenReply::class)
        suspend fun getPicUpToken(
            @Body request: UploadTokenRequest
        ): ApiResponse<UploadTokenReply>

        //image detection
        @POST("RpcResourceService.ResourceService/ImagecSynchronizationDetection")
        @ClassTypeBinding(classType = StringReply::class)
        suspend fun imageSynchronizationDetection(
            @Body request: ImagecSynchronizationDetectionRequest
        ): ApiResponse<StringReply>

        //get error codes
        @POST("RpcResourceService.ResourceService/InitResultCode")
        @ClassTypeBinding(classType = InitResultCodeReply::class)
        suspend fun getWebErrorCode():ApiResponse<List<ErrorModel>>
    }
    /**
     * activityNoticeProphesyPage and activityNoticeHistoryPage share the same request, binding and
     * model, ActivityNoticeDataModel; only the route differs. Several other methods return the
     * proto reply itself, such as RoomNoticeDefReply.
     */
    interface NoticeActivityService {

        //Reminder activities list
        @ClassTypeBinding(classType = ActivityNoticePageReply::class)
        @POST("rpcroomnoticeactivity.RoomNoticeActivity/ActivityNoticeProphesyPage")
        suspend fun activityNoticeProphesyPage(@Body request: RoomNoticePageDefRequest): ApiResponse<ActivityNoticeDataModel>

        //historical activities list
       @ClassTypeBinding(classType = ActivityNoticePageReply::class)
       @POST("rpcroomnoticeactivity.RoomNoticeActivity/ActivityNoticeHistoryPage")
       suspend fun activityNoticeHistoryPage(@Body request: RoomNoticePageDefRequest): ApiResponse<ActivityNoticeDataModel>

        //Get reminder activity details
        @ClassTypeBinding(classType = ActivityNoticeParticularsReply::class)
        @POST("rpcroomnoticeactivity.RoomNoticeActivity/GetRoomActivityNoticeParticulars")
        suspend fun getRoomActivityNoticeParticulars(@Body request: RoomNoticeParticularsRequest): ApiResponse<ActivityNoticeParticularsReply>

        //Reminder event subscription
        @POST("rpcroomnoticeactivity.RoomNoticeActivity/SubscribeActivity")
        @ClassTypeBinding(classType = RoomNoticeDefReply::class)
        suspend fun subscribeActivity(@Body request: RoomNoticeSubRequest): ApiResponse<RoomNoticeDefReply>

        //Reminder event unsubscribe
        @ClassTypeBinding(classType = RoomNoticeDefReply::class)
        @POST("rpcroomnoticeactivity.RoomNoticeActivity/UnSubscribeActivity")
        suspend fun unSubscribeActivity(@Body request: RoomNoticeSubRequest): ApiResponse<RoomNoticeDefReply>

        //Checking reminder signage
        @ClassTypeBinding(classType = RoomNoticeCountDefReply::class)
        @POST("rpcroomnoticeactivity.RoomNoticeActivity/GetActivityNoticeTag")
        suspend fun getActivityNoticeTag(@Body request: RoomNoticeBasicRequest): ApiResponse<Int>

        //Get the event notice card
        @ClassTypeBinding(classType = GetActivityNoticeCardReply::class)
        @POST("rpcroomnoticeactivity.RoomNoticeActivity/GetActivityNoticeCardOutput")
        suspend fun getActivityNoticeCardOutput(@Body request: RoomNoticeBasicRequest): ApiResponse<ActivityNoticeModel>

        //Verify sensitive words.
        @ClassTypeBinding(classType = RoomNoticeDefReply::class)
        @POST("rpcroomnoticeactivity.RoomNoticeActivity/VerifyText")
        suspend fun verifyText(@Body request: RoomNoticeVerifyTextRequest): ApiResponse<RoomNoticeDefReply>

        //checking pictures
        @ClassTypeBinding(classType = RoomNoticeDefReply::class)
        @POST("rpcroomnoticeactivity.RoomNoticeActivity/VerifyPictureIdentification")
        suspend fun verifyPictureIdentification(@Body request: RoomNoticeVerifyPictureRequest): ApiResponse<RoomNoticeDefReply>

        //Delete an event.
        @ClassTypeBinding(classType = RoomNoticeDefReply::class)
        @POST("rpcroomnoticeactivity.RoomNoticeActivity/DeleteActivityNotice")
        suspend fun deleteActivityNotice(@Body request: RoomNoticeSubRequest): ApiResponse<RoomNoticeDefReply>

        //Create an event.
        @ClassTypeBinding(classType = RoomNoticeLangDefReply::class)
        @POST("rpcroomnoticeactivity.RoomNoticeActivity/CreateActivityNotice")
        suspend fun createActivityNotice(@Body request: CreateActivityNoticeRequest): ApiResponse<RoomNoticeLangDefReply>

        //Check the event configuration.
        @ClassTypeBinding(classType = ActivityNoticeOptConfigReply::class)
        @POST("rpcroomnoticeactivity.RoomNoticeActivity/ActivityNoticeOptConfig")
        suspend fun activityNoticeOptConfig(@Body request: RoomNoticeDefRequest): ApiResponse<ActivityNoticeOptConfigReply>

        //Check whether the event can be created.
        @ClassTypeBinding(classType = RoomNoticeStringDefReply::class)
        @POST("rpcroomnoticeactivity.RoomNoticeActivity/CheckActivityIfCanCreate")
        suspend fun checkActivityIfCanCreate(@Body request: RoomNoticeBasicRequest): ApiResponse<String>

        //Check whether the event has been booked.
        @ClassTypeBinding(classType = RoomNoticeBoolDefReply::class)
        @POST("rpcroomnoticeactivity.RoomNoticeActivity/CheckActivityIsSubscribe")
        suspend fun checkActivityIsSubscribe(@Body request: RoomNoticeSubRequest): ApiResponse<Boolean>
    }
    //room list
    interface RoomListService {
        //get activity list
        @ClassTypeBinding(classType = ActivityListReply::class)
        @POST("rpcroomlist.RoomList/ActivityList")
        suspend fun getRoomActivitiesInfo(@Body request: ActivityListRequest): ApiResponse<RoomActivitiesListModel>

        //get room list enter_room logic
        @ClassTypeBinding(classType = GetGuideRoomReply::class)
        @POST("rpcroomlist.RoomList/GetGuideRoom")
        suspend fun enterRandomRoom(@Body request: GetGuideRoomRequest): ApiResponse<RoomRandomModel>

        //get top club list
        @ClassTypeBinding(classType = RoomHandleListReply::class)
        @POST("rpcroomlist.RoomList/GetTopClubList")
        suspend fun getTopClubList(@Body request: RoomHandleListRequest):ApiResponse<List<RoomInfoModel>>

        //new union room list
        @POST("rpcroomlist.RoomList/GetNewStarRoomList")
        @ClassTypeBinding(classType = RoomHandleListReply::class)
        suspend fun getNewStarRoomList(@Body request: RoomHandleListRequest):ApiResponse<List<RoomInfoModel>>

        //get topic list
        @POST("rpcroomlist.RoomList/GetRoomTopicSquareList")
        @ClassTypeBinding(classType = RoomTopicSquareReply::class)
        suspend fun roomTopicList(@Body request: RoomHandleListRequest):ApiResponse<List<TopicRoomInfoModel>>
        //pass_task_list
        @POST("room.gw.business.service.NavigationBus/RoomPassess")
        @ClassTypeBinding(classType = RoomPassessReply::class)
        suspend fun roomPassTaskList(@Body request: RoomPassessReq):ApiResponse<RoomPassTaskWrapperModel>

        //new_room_list_3
        @POST("rpcroomlist.RoomList/GetRoomNewStarListByFirstScreen")
        @ClassTypeBinding(classType = RoomHandleListReply::class)
        suspend fun roomNewStarListByFirstScreen(@Body request: RoomHandleListRequest):ApiResponse<List<RoomInfoModel>>

        //new_room_list_3
        @POST("rpcroomlist.RoomList/GetRoomNewStarListByMore")
        @ClassTypeBinding(classType = RoomHandleListReply::class)
        suspend fun roomNewStarListByMore(@Body request: RoomHandleListRequest):ApiResponse<List<RoomInfoModel>>


        //Get recommended room list
        @POST("rpcroomlist.RoomList/RpcRoomRecommendList")
        @ClassTypeBinding(classType = RoomHandleListReply::class)
        suspend fun getNewRoomList(@Body request: RoomHandleListRequest): ApiResponse<List<RoomInfoModel>>
        /**
         * Posts RoomHandleListRequest to RecommendedHot and decodes into List<RoomInfoModel>, the
         * same shape as getNewRoomList, which posts to RpcRoomRecommendList.
         */
        @POST("rpcroomlist.RoomList/RecommendedHot")
        @ClassTypeBinding(classType = RoomHandleListReply::class)
        suspend fun getHotRecommendRoomList(@Body request: RoomHandleListRequest): ApiResponse<List<RoomInfoModel>>
        /**
         * Posts to RpcBarHomePageList with the shared RoomHandleListRequest and
         * RoomHandleListReply pair. Its result is a list of RoomInfoModel.
         */
        @POST("rpcroomlist.RoomList/RpcBarHomePageList")
        @ClassTypeBinding(classType = RoomHandleListReply::class)
       suspend fun popularRoomList(@Body request: RoomHandleListRequest): ApiResponse<List<RoomInfoModel>>
        /**
         * The method has no parameter besides the request, so any country filter must travel
         * inside RoomHandleListRequest. The route is RpcBarHomeExploreList.
         */
        @POST("rpcroomlist.RoomList/RpcBarHomeExploreList")
        @ClassTypeBinding(classType = RoomHandleListReply::class)
        suspend fun getBarHomeExploreByCountry(@Body request: RoomHandleListRequest): ApiResponse<List<RoomInfoModel>>
        //Join a room list
        @POST("rpcroomlist.RoomList/RpcBarJoinList")
        @ClassTypeBinding(classType = RoomHandleListReply::class)
        suspend fun getJoinedRoomListInfo(@Body request: RoomHandleListRequest): ApiResponse<List<RoomInfoModel>>
        //GetSimpleJoinedRoomList
        @POST("rpcroomlist.RoomList/RpcBarJoinList")
        @ClassTypeBinding(classType = RoomHandleListReply::class)
        suspend fun getSimpleJoinedRoomList(@Body request: RoomHandleListRequest): ApiResponse<List<RoomInfo2GameModel>>
        //Follow the room list
        @POST("rpcroomlist.RoomList/RpcBarFollowList")
        @ClassTypeBinding(classType = RoomHandleListReply::class)
        suspend fun getFollowedRoomListInfo(@Body request: RoomHandleListRequest): ApiResponse<List<RoomInfoModel>>
        //Recommend a room list
        @POST("rpcroomlist.RoomList/RecommendedAttention")
        @ClassTypeBinding(classType = RoomHandleListReply::class)
        suspend fun getRecommendRoomListInfo(@Body request: RecommendedAttentionRequest): ApiResponse<List<RoomInfoModel>>
        //top rank list
        @POST("rpcroomlist.RoomList/GetTopRankList")
        @ClassTypeBinding(classType = TopRankReply::class)
        suspend fun getTopRankList(@Body request: RecommendedAttentionRequest): ApiResponse<List<TopRankTop3Model>>

        //get ranking data
        @POST("rpcroomlist.RoomList/GetRankingData")
        @ClassTypeBinding(classType = RankingDataReply::class)
        suspend fun getRankingData(@Body request: RankingDataRequest): ApiResponse<RankingDetailDataModel>

        //Get rooms of online friends
        @POST("rpcroomlist.RoomList/GetFriendOnlineRoomList")
        @ClassTypeBinding(classType = RoomHandleListReply::class)
        suspend fun getFriendOnlineRoomList(@Body request: RoomHandleListRequest): ApiResponse<List<RoomInfoModel>>
        /**
         * The V2 route binds RoomHandleListReplyV2 and decodes into RoomListDetailModel rather
         * than a bare list. The request type stays the same as in getFriendOnlineRoomList.
         */
        @POST("rpcroomlist.RoomList/GetFriendOnlineRoomListV2")
        @ClassTypeBinding(classType = RoomHandleListReplyV2::class)
        suspend fun getFriendOnlineRoomListV2(@Body request: RoomHandleListRequest): ApiResponse<RoomListDetailModel>

       /**
        * getFriendRecommendRoomList shares the V2 binding and RoomListDetailModel result with
        * getFriendOnlineRoomListV2, but posts to GetFriendRecommendRoomList.
        */
       @POST("rpcroomlist.RoomList/GetFriendRecommendRoomList")
       @ClassTypeBinding(classType = RoomHandleListReplyV2::class)
       suspend fun getFriendRecommendRoomList(@Body request: RoomHandleListRequest): ApiResponse<RoomListDetailModel>

        //get game_play_tab
        @POST("rpcroomlist.RoomList/GetGamePlayTabList")
        @ClassTypeBinding(classType = GamePlayTabReply::class)
        suspend fun getGamePlayTabList(@Body request: CountryRequest): ApiResponse<GamePlayTabModel>
        //get game_play_tab_room
        @POST("rpcroomlist.RoomList/GetGamePlayRoomList")
        @ClassTypeBinding(classType = RoomHandleListReply::class)
        suspend fun getGamePlayRoomList(@Body request: GamePlayRoomListRequest): ApiResponse<List<RoomInfoModel>>

        //get quick login session_id
        @ClassTypeBinding(classType = RapidIntoRoomInfoReply::class)
        @POST("rpcroomlist.RoomList/RapidIntoRoomInfo")
        suspend fun getFastEnterRoomInfo(@Body request: RapidIntoRoomInfoRequest): ApiResponse<RoomLoginModel>
        //get country list
        @ClassTypeBinding(classType = CountryReply::class)
        @POST("rpcroomlist.RoomList/GetCountryList")
        suspend fun getCountryList(@Body request: CountryRequest): ApiResponse<CountryReply>


        //Recently online users of a room
        @ClassTypeBinding(classType = BarRecentlyOnlineInfoReply::class)
        @POST("rpcroomlist.RoomList/BarRecentlyOnlineInfo")
        suspend fun barRecentlyOnlineInfo(@Body request: BarRecentlyOnlineInfoRequest): ApiResponse<List<RecentlyOnlineInfoModel>>

        //Get recently online users of a room
        @ClassTypeBinding(classType = BarRecentlyOnlineInfoReply::class)
        @POST("rpcroomlist.RoomList/GetBarRecentlyOnlineInfo")
        suspend fun getBarRecentlyOnlineInfo(@Body request: GetBarRecentlyOnlineInfoRequest): ApiResponse<List<RecentlyOnlineInfoModel>>

        /**
         * The route is under rpcroompermitactivity.RoomPermitActivity, not rpcroomlist.RoomList.
         * It takes RoomPermitDefRequest and decodes into a String.
         */
        @ClassTypeBinding(classType = RoomPermitDefReply::class)
        @POST("rpcroompermitactivity.RoomPermitActivity/GetPermitActivity")
        suspend fun getPermitActivity(@Body request: RoomPermitDefRequest): ApiResponse<String>
    }

    /**
     * Results in RoomCommunalService range from app models, such as RoomInitConfigModel and
     * ShareCodeModel, to proto replies returned directly, such as RoomSetupConfigReply and
     * GiftBoxConfResourceReply.
     */
    interface RoomCommunalService {

        //get room web param
        @ClassTypeBinding(classType = RoomInitConfigReply::class)
        @POST("api.RoomCommunal/GetRoomInitConfig")
        suspend fun getRoomInitConfig(@Body request: RoomInitConfigRequest):ApiResponse<RoomInitConfigModel>

       /**
        * getRoomSetupConfig takes the same RoomInitConfigRequest as getRoomInitConfig. It returns
        * the proto RoomSetupConfigReply itself instead of a model.
        */
       @ClassTypeBinding(classType = RoomSetupConfigReply::class)
       @POST("api.RoomCommunal/GetRoomSetupConfig")
       suspend fun getRoomSetupConfig(@Body request: RoomInitConfigRequest):ApiResponse<RoomSetupConfigReply>

        //get inquire_user_in_room
        @ClassTypeBinding(classType = RoomComInquireUserInRoomReply::class)
        @POST("api.RoomCommunal/GetInquireUserInRoom")
        suspend fun getInquireUserInRoom(@Body request: RoomComInquireUserInRoomRequest): ApiResponse<RoomInfoPlayerIn>

        /**
         * deleteRoomThemeRedDot takes RoomComRequest, the same type as getVideoGiftList. It
         * returns the proto RoomComReply.
         */
        @ClassTypeBinding(classType = RoomComReply::class)
        @POST("api.RoomCommunal/DeleteRoomThemeRedDot")
        suspend fun deleteRoomThemeRedDot(@Body request: RoomComRequest): ApiResponse<RoomComReply>

        //gift_box
        @ClassTypeBinding(classType = GiftBoxConfResourceReply::class)
        @POST("api.RoomCommunal/GetGiftBoxResource")
        suspend fun getGiftBoxResource(@Body request: RoomInitConfigRequest): ApiResponse<GiftBoxConfResourceReply>
        //gift dialog init
        @ClassTypeBinding(classType = RoomGiftDialogInitReply::class)
        @POST("api.RoomCommunal/RoomGiftDialogInit")
        suspend fun getRoomGiftDialogInit(@Body request: RoomInitConfigRequest): ApiResponse<RoomGiftDialogInitReply>

        //onjoin room
        @ClassTypeBinding(classType = RoomComDefReply::class)
        @POST("api.RoomCommunal/RoomPlacementOperate")
        suspend fun setTopRoomOnJoined(@Body request: RoomPlacementOptRequest):ApiResponse<RoomComDefReply>

        //gift video
        @ClassTypeBinding(classType = RoomComPropSfxListReply::class)
        @POST("api.RoomCommunal/GetPropSfxList")
        suspend fun getVideoGiftList(@Body request: RoomComRequest): ApiResponse<RoomVideoGiftModel>

        //share
        @ClassTypeBinding(classType = RoomComRoomMsgByShareUrlReply::class)
        @POST("api.RoomCommunal/GetRoomInfoForShareUrl")
        suspend fun getRoomInfoForShareUrl(@Body request: RoomComRoomMsgByShareUrlRequest):ApiResponse<ShareCodeModel>

        /**
         * This and roomShareLog both bind RoomComStringDefReply and yield a String, with different
         * request types.
         */
        @POST("api.RoomCommunal/ShortUrl")
        @ClassTypeBinding(classType = RoomComStringDefReply::class)
        suspend fun shortUrl(@Body request: RoomComShortUrlRequest):ApiResponse<String>
        /**
         * roomShareLog posts RoomComShareRequest to RoomShareLog. Nothing ties this declaration to
         * shortUrl, so a change to one route's reply type has to be made on each declaration
         * separately.
         */
        @POST("api.RoomCommunal/RoomShareLog")
        @ClassTypeBinding(classType = RoomComStringDefReply::class)
        suspend fun roomShareLog(@Body request: RoomComShareRequest):ApiResponse<String>

        //room recommend
        @POST("api.RoomCommunal/RoomRecommend")
        @ClassTypeBinding(classType = RoomRecommendReply::class)
        suspend fun roomRecommend(@Body request: RoomRecommendRequest): ApiResponse<RoomRecommendReply>

        /**
         * Any delay the route name refers to is not applied by this declaration. The suspend call
         * returns as soon as the reply arrives, and it decodes into RoomDelayStatusMsgDetailModel.
         */
        @POST("api.RoomCommunal/GetRoomStatusMsgWithDelayTenSeconds")
        @ClassTypeBinding(classType = RoomDelayStatusMsgReply::class)
        suspend fun getRoomStatusMsgWithDelayTenSeconds(@Body request: RoomInitConfigRequest): ApiResponse<RoomDelayStatusMsgDetailModel>

        /**
         * Whether the room is hidden; its reply's data holds hideData. Asked before a top card is
         * bought for the room.
         */
        @POST("api.RoomCommunal/VerifyRoomStatus")
        suspend fun verifyRoomStatus(@Body request: RoomInitConfigRequest): ApiResponse<VerifyRoomStatusReply>

        /**
         * The room's more-menu settings: the password-room lock (days left, lock type) and the
         * member-convene count.
         */
        @POST("api.RoomCommunal/GetRoomMoreSetting")
        suspend fun getRoomMoreSetting(@Body request: RoomInitConfigRequest): ApiResponse<GetRoomMoreSettingData>


        /**
         * This is the only RoomCommunalService method that takes RoomDefIdRequest rather than one
         * of the RoomCom or RoomInitConfig requests. It decodes into RoomPermitTaskExpectModel.
         */
        @POST("api.RoomCommunal/RoomPermitTaskExpect")
        @ClassTypeBinding(classType = RoomPermitTaskExpectReply::class)
        suspend fun getRoomPermitTaskExpect(@Body request: RoomDefIdRequest): ApiResponse<RoomPermitTaskExpectModel>
    }

    /**
     * All UserService routes are under RpcUserService.UserService. The mic wave read and write
     * take different requests, RoomCenterDefRequest and MicWaveRequest, and bind different
     * replies.
     */
    interface UserService {
        //get mic wave
        @ClassTypeBinding(classType = RoomCenterIntDefReply::class)
        @POST("RpcUserService.UserService/GetUserMicWave")
        suspend fun getUserMicWave(@Body request: RoomCenterDefRequest): ApiResponse<RoomCenterIntDefReply>

        //user gift honor
        @ClassTypeBinding(classType = UserPropHonorReply::class)
        @POST("RpcUserService.UserService/UserPropHonor")
        suspend fun getListOfUserGifts(@Body request: UserPropHonorRequest):ApiResponse<UserPropHonorReply>

        //get support room call
        @ClassTypeBinding(classType = GetUserSupportRoomInfoDeply::class)
        @POST("RpcUserService.UserService/GetUserSupportRoomInfos")
        suspend fun getUserSupportRoomInfo(@Body request: GetUserSupportRoomInfosRequest): ApiResponse<GetUserSupportRoomInfoDeply>

        //Get gift log
        @ClassTypeBinding(classType = GiftCollectionRecordReply::class)
        @POST("RpcUserService.UserService/GetGiftCollectionRecord")
        suspend fun getGiftsRecord(@Body request: RecordRequest): ApiResponse<GiftCollectionRecordReply>

        //gift sender ranking
        @ClassTypeBinding(classType = SendPropUserRankingReply::class)
        @POST("RpcUserService.UserService/GetSendPropUserRanking")
        suspend fun getSenderGiftsRank(@Body request: RecordRequest): ApiResponse<SendPropUserRankingReply>

        //get gift red packet list
        @ClassTypeBinding(classType = GetGiftRedPacketListByUserReply::class)
        @POST("RpcUserService.UserService/GetGiftRedPacketListByUser")
        suspend fun getGiftRedPacketListByUser(@Body request: Page): ApiResponse<GetGiftRedPacketListByUserReply>

        // edit support room call
        @ClassTypeBinding(classType = RoomCenterIntDefReply::class)
        @POST("RpcUserService.UserService/SetUserSupportRoom")
        suspend fun setUserSupportRoom(@Body request: SetSupportRoomRequest): ApiResponse<RoomCenterIntDefReply>
        // setUserExtension

        @ClassTypeBinding(classType = RoomCenterDefBoolReply::class)
        @POST("RpcUserService.UserService/SetUserAccountExtension")
        suspend fun setUserExtension(@Body request: ExtensionRequest): ApiResponse<RoomCenterDefBoolReply>
        // edit_gift order

        @ClassTypeBinding(classType = BoolReply::class)
        @POST("RpcUserService.UserService/SetUserPropOrder")
        suspend fun setSortOfUserGifts(@Body request: SetUserPropOrderRequest): ApiResponse<Boolean>
        //set mic wave
        @ClassTypeBinding(classType = RoomCenterDefBoolReply::class)
        @POST("RpcUserService.UserService/SetUserMicWave")
        suspend fun setUserMicWave(@Body request: MicWaveRequest): ApiResponse<RoomCenterDefBoolReply>

    }

    /**
     * getMyRoomIncomeStatus, conveneOpportunityRoomMember, roomMemberConveneOpportunityCount,
     * myRoomInfo and getCreateRoomReward take EmptyDataRequest. Results are plain Int, Boolean or
     * models.
     */
    interface RoomService {
        //get room_income status
        @ClassTypeBinding(classType = IntReply::class)
        @POST("RpcRoomCenterService.RoomService/GetMyRoomIncomeStatus")
        suspend fun getMyRoomIncomeStatus(@Body request: EmptyDataRequest): ApiResponse<Int>


        //getRoomSuperStarStatus
        @POST("RpcRoomCenterService.RoomService/GetRoomSuperStarStatus")
        @ClassTypeBinding(classType = GetRoomSuperStarStatusReply::class)
        suspend fun getRoomSuperStarStatus(@Body request: GetRoomSuperStarStatusRequest): ApiResponse<GetRoomSuperStarStatusReply>

        //interposeRoomSuperStarStatus
        @POST("RpcRoomCenterService.RoomService/InterposeRoomSuperStarStatus")
        @ClassTypeBinding(classType = InterposeRoomSuperStarReply::class)
        suspend fun interposeRoomSuperStarStatus(@Body request: InterposeRoomSuperStarRequest): ApiResponse<InterposeRoomSuperStarReply>

        //ConveneOpportunityRoomMember
        @POST("RpcRoomCenterService.RoomService/ConveneOpportunityRoomMember")
        @ClassTypeBinding(classType = BoolReply::class)
        suspend fun conveneOpportunityRoomMember(@Body request: EmptyDataRequest): ApiResponse<Boolean>

        //RoomMemberConveneOpportunityCount
        @POST("RpcRoomCenterService.RoomService/RoomMemberConveneOpportunityCount")
        @ClassTypeBinding(classType = IntReply::class)
        suspend fun roomMemberConveneOpportunityCount(@Body request: EmptyDataRequest): ApiResponse<Int>

        //Get user's room list
        @ClassTypeBinding(classType = PersonalBarReply::class)
        @POST("RpcRoomCenterService.RoomService/PersonalBar")
        suspend fun myRoomInfo(@Body empty: EmptyDataRequest): ApiResponse<List<RoomInfoModel>>

        //createQuickRoom
        @POST("RpcRoomCenterService.RoomService/QuickCreateRoom")
        @ClassTypeBinding(classType = QuickCreateRoomReply::class)
        suspend fun createMyRoom(@Body request: QuickCreateRoomRequest): ApiResponse<QuickCreateRoomModel>

        //create room reward
        @POST("RpcRoomCenterService.RoomService/GetCreateRoomReward")
        @ClassTypeBinding(classType = GetCreateRoomRewardReply::class)
        suspend fun getCreateRoomReward(@Body request: EmptyDataRequest): ApiResponse<GetCreateRoomRewardReply>

        /**
         * Posts RoomInfoRequest to the RoomInfo route and decodes into RoomModel, which is a
         * different model from the RoomInfoModel the list calls use.
         */
        @POST("RpcRoomCenterService.RoomService/RoomInfo")
        @ClassTypeBinding(classType = RoomInfoReply::class)
        suspend fun getRoomProfileInfo(@Body request: RoomInfoRequest): ApiResponse<RoomModel>

        // room key word list
        @ClassTypeBinding(classType = GetRoomKeyWordListReply::class)
        @POST("RpcRoomCenterService.RoomService/GetRoomKeyWordList")
        suspend fun getRoomKeyWordList(@Body request: GetRoomKeyWordListRequest): ApiResponse<GetRoomKeyWordListReply>

        //bottom_config
        @POST("RpcRoomCenterService.RoomService/GetRoomSettingMsg")
        @ClassTypeBinding(classType = RoomSettingReply::class)
        suspend fun getRoomSettingMsg(@Body request: RoomSettingRequest): ApiResponse<RoomSettingReply>


        //room info of user
        @ClassTypeBinding(classType = RoomInfoOfUserReply::class)
        @POST("RpcRoomCenterService.RoomService/RoomInfoOfUser")
        suspend fun roomInfoOfUser(@Body request: RoomInfoOfUserRequest): ApiResponse<RoomInfoOfUserModel>

        //upgrade room
        @ClassTypeBinding(classType = BarUpgradeBarBeforeReply::class)
        @POST("RpcRoomCenterService.RoomService/BarUpgradeBarBefore")
        suspend fun getUpgradeRoomInfo(@Body request: BarUpgradeBarBeforeRequest): ApiResponse<UpgradeRoomModel>

        /**
         * Although declared in RoomService, this call posts to
         * RpcCLogService.ClogService/RoomGiftDownLoadLog and decodes IntReply into Int.
         */
        @ClassTypeBinding(classType = IntReply::class)
        @POST("RpcCLogService.ClogService/RoomGiftDownLoadLog")
        suspend fun roomDownloadGiftPoint(@Body request: RoomGiftDownLoadLogRequest): ApiResponse<Int>
        // roomBuryingPoint
        @POST("RpcCLogService.ClogService/RoomBuryingPoint")
        @ClassTypeBinding(classType = IntReply::class)
        suspend fun roomBuryingPoint(@Body request: RoomBuryingPointRequest):ApiResponse<Int>

        // upgrade room
        @POST("RpcRoomCenterService.RoomService/BarUpgradeBar")
        @ClassTypeBinding(classType = BarUpgradeBarReply::class)
        suspend fun upgradeRoom(@Body request: BarUpgradeBarRequest): ApiResponse<Long>

        // get room_default_lang_id
        @ClassTypeBinding(classType = GetRoomLangConfigListReply::class)
        @POST("RpcRoomCenterService.RoomService/GetRoomLangConfigList")
        suspend fun getRoomLangConfigList(@Body request: EmptyDataRequest): ApiResponse<List<LangConfigModel>>

        // get room_admin_permission
        @ClassTypeBinding(classType = GetRoomAdminPermissionReply::class)
        @POST("RpcRoomCenterService.RoomService/GetRoomAdminPermission")
        suspend fun getRoomAdminPermission(@Body request: GetRoomAdminPermissionRequest): ApiResponse<RoomAdminRight>
        // get room_black_list
        @ClassTypeBinding(classType = GetRoomBlackByUserReply::class)
        @POST("RpcRoomCenterService.RoomService/GetRoomBlackByUser")
        suspend fun getRoomBlackList(@Body request: Page): ApiResponse<List<RoomBlackUser>>
        // get room_op_record_list
        @ClassTypeBinding(classType = SearchRoomManageRecordLogsReply::class)
        @POST("RpcRoomCenterService.RoomService/SearchRoomManageRecordLogs")
        suspend fun getRoomOpRecordList(@Body request: SearchRoomManageRecordLogsRequest): ApiResponse<List<OpRecordUserModel>>
        // setRoomAdminPermission

        @ClassTypeBinding(classType = StringReply::class)
        @POST("RpcRoomCenterService.RoomService/RoomAdminPermissionSetting")
        suspend fun setRoomAdminPermission(@Body request: RoomAdminPermissionSettingRequest): ApiResponse<String>


        // room general settings

        @ClassTypeBinding(classType = IntReply::class)
        @POST("RpcRoomCenterService.RoomService/RoomGeneralSettings")
        suspend fun roomGeneralSettings(
            @Body request: RoomGeneralSettingsRequest
        ): ApiResponse<Int>


        /**
         * getRoomForbidden decodes into List<RoomInfoForbidden>. The request type
         * GetRoomForbideRequest is the only input.
         */
        @ClassTypeBinding(classType = GetRoomForbideReply::class)
        @POST("RpcRoomCenterService.RoomService/GetRoomForbide")
        suspend fun getRoomForbidden(@Body request: GetRoomForbideRequest): ApiResponse<List<RoomInfoForbidden>>
        /**
         * This search returns a single RoomBlackUser, unlike getRoomBlackList, which returns a
         * list of RoomBlackUser and takes a Page.
         */
        @ClassTypeBinding(classType = SearchRoomBlackMemberReply::class)
        @POST("RpcRoomCenterService.RoomService/SearchRoomBlackMember")
        suspend fun searchRoomBlackMember(@Body request: SearchRoomBlackMemberRequest): ApiResponse<RoomBlackUser>
        /**
         * setRoomWelcomeMessage returns the proto SetRoomWelcomeMessageReply itself rather than a
         * model.
         */
        @ClassTypeBinding(classType = SetRoomWelcomeMessageReply::class)
        @POST("RpcRoomCenterService.RoomService/SetRoomWelcomeMessage")
        suspend fun setRoomWelcomeMessage(@Body request: SetRoomWelcomeMessageRequest): ApiResponse<SetRoomWelcomeMessageReply>
        /**
         * Reads settings into GeneralSettingDataModel. The matching write is roomGeneralSettings,
         * which takes a different request type and returns an Int.
         */
        @ClassTypeBinding(classType = GetRoomGeneralSettingsReply::class)
        @POST("RpcRoomCenterService.RoomService/GetRoomGeneralSettings")
        suspend fun getRoomGeneralSettings(@Body request: GetRoomGeneralSettingsRequest): ApiResponse<GeneralSettingDataModel>
        /**
         * The setter binds BoolReply and yields Boolean. The matching getRoomExtension takes
         * RoomExtRequest rather than RoomExtOptRequest and yields an Int.
         */
        @ClassTypeBinding(classType = BoolReply::class)
        @POST("RpcRoomCenterService.RoomService/SetRoomExtension")
        suspend fun setRoomExtension(@Body request: RoomExtOptRequest): ApiResponse<Boolean>

        /**
         * Reads the indifferent state as a Boolean. The setter below takes its own request type
         * and also yields a Boolean.
         */
        @ClassTypeBinding(classType = GetRoomIndifferentByUserReply::class)
        @POST("RpcRoomCenterService.RoomService/GetRoomIndifferentByUser")
        suspend fun getRoomIndifferentState(@Body request: GetRoomIndifferentByUserRequest): ApiResponse<Boolean>
        /**
         * Writes the state that getRoomIndifferentState reads. Each call binds its own reply
         * class.
         */
        @ClassTypeBinding(classType = SetRoomIndifferentByUserReply::class)
        @POST("RpcRoomCenterService.RoomService/SetRoomIndifferentByUser")
        suspend fun setRoomIndifferentState(@Body request: SetRoomIndifferentByUserRequest): ApiResponse<Boolean>
        /**
         * setRoomKeyWord works with getRoomKeyWordList and deleteRoomKeyWord. The three take three
         * different request types and yield three different result types.
         */
        @ClassTypeBinding(classType = SetRoomKeyWordReply::class)
        @POST("RpcRoomCenterService.RoomService/SetRoomKeyWord")
        suspend fun setRoomKeyWord(@Body request: RoomKeyWordRequest): ApiResponse<SetRoomKeyWordReply>
        /**
         * Binds IntReply and yields a plain Int.
         */
        @ClassTypeBinding(classType = IntReply::class)
        @POST("RpcRoomCenterService.RoomService/GetRoomExtension")
        suspend fun getRoomExtension(@Body request: RoomExtRequest): ApiResponse<Int>
        /**
         * Binds IntReply like getRoomExtension, but declares ApiResponse<IntReply>, so a caller
         * receives the proto rather than an Int.
         */
        @ClassTypeBinding(classType = IntReply::class)
        @POST("RpcRoomCenterService.RoomService/DeleteRoomKeyWord")
        suspend fun deleteRoomKeyWord(@Body request: DeleteRoomKeyWordRequest): ApiResponse<IntReply>


        /**
         * deleteRoomBlackMember binds its own reply class and yields an Int, like the other edit
         * calls of RoomService.
         */
        @ClassTypeBinding(classType = DeleteRoomBlackMemberByUserIdReply::class)
        @POST("RpcRoomCenterService.RoomService/DeleteRoomBlackMemberByUserId")
        suspend fun deleteRoomBlackMember(@Body request: DeleteRoomBlackMemberByUserIdRequest): ApiResponse<Int>
        /**
         * updateRoomTag shares the BarInfoEdit route, the request type and the binding with
         * updateRoomName. What gets edited depends only on the fields the caller sets in
         * BarInfoEditRequest.
         */
        @ClassTypeBinding(classType = BarInfoEditReply::class)
        @POST("RpcRoomCenterService.RoomService/BarInfoEdit")
        suspend fun updateRoomTag(@Body request: BarInfoEditRequest): ApiResponse<Int>
        /**
         * followRoom posts BarFollowRequest to BarFollow and yields an Int.
         */
        @POST("RpcRoomCenterService.RoomService/BarFollow")
        @ClassTypeBinding(classType = BarFollowReply::class)
        suspend fun followRoom(@Body request: BarFollowRequest):ApiResponse<Int>
        /**
         * getFollowAll posts BarOneKeyFollowRequest to BarOneKeyFollow and yields an Int, like
         * followRoom.
         */
        @POST("RpcRoomCenterService.RoomService/BarOneKeyFollow")
        @ClassTypeBinding(classType = BarOneKeyFollowReply::class)
        suspend fun getFollowAll(@Body request: BarOneKeyFollowRequest):ApiResponse<Int>
        /**
         * updateRoomName has the same route, request, binding and result as updateRoomTag. The two
         * methods are interchangeable at the HTTP level.
         */
        @ClassTypeBinding(classType = BarInfoEditReply::class)
        @POST("RpcRoomCenterService.RoomService/BarInfoEdit")
        suspend fun updateRoomName(@Body request: BarInfoEditRequest):ApiResponse<Int>
        /**
         * The reply is decoded into GarraRexGroupAndBannerReplyModel, which holds both groups
         * and banners.
         */
        @ClassTypeBinding(classType = RoomPropGroupCenterReply::class)
        @POST("RpcRoomCenterService.RoomService/GetRoomPropGroupCenterModel")
        suspend fun getPropGroupCenterList(@Body request: GetRoomPropGroupCenterListRequest): ApiResponse<GarraRexGroupAndBannerReplyModel>

        /**
         * This picQiNiu posts PicQiNiuRequest to RoomService/PicQiNiu with a PicQiNiuReply
         * binding. It is separate from ResourceService.picQiNiu, which posts
         * UploadFinishHandleRequest to UploadFinishHandle. Both yield a String.
         */
        @ClassTypeBinding(classType = PicQiNiuReply::class)
        @POST("RpcRoomCenterService.RoomService/PicQiNiu")
        suspend fun picQiNiu(
            @Body request: PicQiNiuRequest
        ): ApiResponse<String>

        //room message card red point
        @ClassTypeBinding(classType = RoomServiceMgCardRedPointReply::class)
        @POST("RpcRoomCenterService.RoomService/RoomMessageCardRedPoint")
        suspend fun roomMessageCardRedPoint(@Body request: RoomServiceDefBarIdRequest): ApiResponse<RoomServiceMgCardRedPointReply>
    }


    /**
     * All three RoomHallService routes are under api.RoomHall. The read decodes into
     * RedPointModel, the set returns the proto RoomHallReply, and the dialog call decodes into
     * RoomHallRedPointDialogModel.
     */
    interface RoomHallService {
        //hall red point
        @POST("api.RoomHall/GetHallRedPointByUser")
        @ClassTypeBinding(classType = RoomHallPointReply::class)
        suspend fun getHallRedPointByUser(@Body request: RoomHallRequest): ApiResponse<RedPointModel>

        /**
         * Takes RoomHallSessionIdRequest, unlike the red point read above, and returns the proto
         * RoomHallReply.
         */
        @POST("api.RoomHall/SetHallRoomRedPointPropByUser")
        @ClassTypeBinding(classType = RoomHallReply::class)
        suspend fun setHallRoomRedPointPropByUser(@Body request: RoomHallSessionIdRequest): ApiResponse<RoomHallReply>

        /**
         * Shares RoomHallSessionIdRequest with the set call and decodes into
         * RoomHallRedPointDialogModel.
         */
        @POST("api.RoomHall/HallRoomRedPointDialogByUser")
        @ClassTypeBinding(classType = RoomHallRedPointDialogReply::class)
        suspend fun hallRoomRedPointDialogByUser(@Body request: RoomHallSessionIdRequest): ApiResponse<RoomHallRedPointDialogModel>
    }

    //Shop Center service
    interface ShopCenterService {
        //getPrivateTagPropConfigListReply
        @POST("RpcShopCenterService.ShopCenterService/GetPrivateTagPropConfigList")
        @ClassTypeBinding(classType = PrivateTagPropConfigsReply::class)
        suspend fun getPrivateTagPropConfigList(@Body request: EmptyRequest): ApiResponse<List<GiftGroupModel<PChatGiftModel>>>

        //get getShopLabelConfigList
        @POST("RpcShopCenterService.ShopCenterService/GetShopLabelConfigList")
        @ClassTypeBinding(classType = GetShopLabelConfigReply::class)
        suspend fun getShopLabelConfigList(@Body request: GetShopLabelConfigRequest): ApiResponse<List<ShopLabelModel>>

        //initShopConfig Shop_data
        @POST("RpcShopCenterService.ShopCenterService/InitShopConfig")
        @ClassTypeBinding(classType = InitShopConfigReply::class)
        suspend fun initShopConfig(@Body request: InitShopConfigRequest): ApiResponse<InitShopConfigReply>
        
        //get emoji config
        @ClassTypeBinding(classType = GetEmojiListReply::class)
        @POST("RpcShopCenterService.ShopCenterService/ShopGetEmojiList")
        suspend fun getEmojiConfig(@Body request: GetEmojiListRequest): ApiResponse<List<GifListJson>>
        
        //get mic emoji list
        @POST("RpcShopCenterService.ShopCenterService/ShopGetMicEmojiList")
        @ClassTypeBinding(classType = GetMicEmojiListReply::class)
        suspend fun getMicEmojiList(@Body request: EmptyRequest):ApiResponse<List<MicEmojiJson>>

        //BarRoomBanner
        @ClassTypeBinding(classType = GetBannerListReply::class)
        @POST("RpcShopCenterService.ShopCenterService/ShopGetBannerList")
        suspend fun getBarBanner(@Body request: EmptyRequest): ApiResponse<List<BannerInfoModel>>

        //getPastProfileCardList
        @ClassTypeBinding(classType = GetNUserProfileCardListReply::class)
        @POST("RpcShopCenterService.ProfileCardService/GetNPastProfileCardList")
        suspend fun getPastProfileCardList(@Body request: GetUserProfileCardListRequest): ApiResponse<ProfileCardSkinWrapperModel>
        //getProfileCardList
        @ClassTypeBinding(classType = GetNUserProfileCardListReply::class)
        @POST("RpcShopCenterService.ProfileCardService/GetNUserProfileCardList")
        suspend fun getProfileCardList(@Body request: GetUserProfileCardListRequest): ApiResponse<ProfileCardSkinWrapperModel>
        //BuyProfileCardByUserId
        @ClassTypeBinding(classType = BuyProfileCardByUserIdReply::class)
        @POST("RpcShopCenterService.ProfileCardService/BuyProfileCardByUserId")
        suspend fun buyProfileCardSkin(@Body request: BuyProfileCardByUserIdRequest): ApiResponse<BuyResultModel>
        /**
         * Posts to ProfileCardService/UsedProfileCardByShopId and decodes into ShopResultModel,
         * the same model as useCar and useTheme.
         */
        @ClassTypeBinding(classType = UsedProfileCardByShopIdReply::class)
        @POST("RpcShopCenterService.ProfileCardService/UsedProfileCardByShopId")
        suspend fun useProfileCardSkin(@Body request: UsedProfileCardByShopIdRequest): ApiResponse<ShopResultModel>

        //check update all gift
        @ClassTypeBinding(classType = BooleanReply::class)
        @POST("RpcShopCenterService.ShopCenterService/ShopIsUpdatedPropConfigV2")
        suspend fun checkUpdateAllGift(@Body request: EmptyDataRequest): ApiResponse<Boolean>

        //check update private gift
        @ClassTypeBinding(classType = BooleanReply::class)
        @POST("RpcShopCenterService.ShopCenterService/ShopIsUpdatedPrivatePropConfigV2")
        suspend fun checkUpdatePGift(@Body request: EmptyDataRequest): ApiResponse<Boolean>

        /**
         * getAllGiftList decodes into groups of GiftConfigModel. getPrivateTagPropConfigList
         * decodes into groups of PChatGiftModel, so the two gift lists use the same GiftGroupModel
         * wrapper with different element types.
         */
        @ClassTypeBinding(classType = TagPropConfigListReply::class)
        @POST("RpcShopCenterService.ShopCenterService/GetTagPropConfigList")
        suspend fun getAllGiftList(@Body request: EmptyDataRequest): ApiResponse<List<GiftGroupModel<GiftConfigModel>>>

        /**
         * The route is GetHatsList, bound to GetHatsListReply, and it decodes into
         * List<MagicCardPackage>.
         */
        @ClassTypeBinding(classType = GetHatsListReply::class)
        @POST("RpcShopCenterService.ShopCenterService/GetHatsList")
        suspend fun getMagicCardList(@Body request: EmptyDataRequest):ApiResponse<List<MagicCardPackage>>

        /**
         * getEnterAnimList is the first of three INRoomSpecialService routes reached through this
         * proxy. It decodes into EnterAnimInfoModel.
         */
        @ClassTypeBinding(classType = GetINRoomSpecialListReply::class)
        @POST("RpcShopCenterService.INRoomSpecialService/GetINRoomSpecialList")
        suspend fun getEnterAnimList(@Body request: GetINRoomSpecialListRequest): ApiResponse<EnterAnimInfoModel>


        /**
         * Returns the proto BuyINRoomSpecialByUserIdReply itself, whereas buyCar and buyTheme
         * decode into BuyResultModel.
         */
        @ClassTypeBinding(classType = BuyINRoomSpecialByUserIdReply::class)
        @POST("RpcShopCenterService.INRoomSpecialService/BuyINRoomSpecialByUserId")
        suspend fun buyINRoomSpecialByUserId(@Body request: BuyINRoomSpecialByUserIdRequest): ApiResponse<BuyINRoomSpecialByUserIdReply>


        /**
         * Returns the proto UsedINRoomSpecialByUserIdReply, whereas useCar and useTheme decode
         * into ShopResultModel.
         */
        @ClassTypeBinding(classType = UsedINRoomSpecialByUserIdReply::class)
        @POST("RpcShopCenterService.INRoomSpecialService/UsedINRoomSpecialByUserId")
        suspend fun usedINRoomSpecialByUserId(@Body request: UsedINRoomSpecialByUserIdRequest): ApiResponse<UsedINRoomSpecialByUserIdReply>

        /**
         * Takes EmptyCustomThemeRequest and binds CommonRoomCustomThemeShopIdReply, the same reply
         * class as the delete, renewal and use calls. It yields an Int.
         */
        @ClassTypeBinding(classType = CommonRoomCustomThemeShopIdReply::class)
        @POST("RpcShopCenterService.RoomCustomThemeService/GetCustomThemeOpportunityCount")
        suspend fun getCustomThemeOpportunityCount(@Body request: EmptyCustomThemeRequest): ApiResponse<Int>

        /**
         * getRoomCustomThemeListByUserId takes EmptyCustomThemeRequest.
         * getRoomCustomThemeListByRoomId, below, binds the same reply and returns the same
         * List<CustomThemeModel> but needs a room manager request.
         */
        @ClassTypeBinding(classType = GetRoomCustomThemeListbyUserIdReply::class)
        @POST("RpcShopCenterService.RoomCustomThemeService/GetRoomCustomThemeListbyUserId")
        suspend fun getRoomCustomThemeListByUserId(
            @Body request: EmptyCustomThemeRequest
        ):ApiResponse<List<CustomThemeModel>>

        /**
         * Same reply class and result as the by-user list. It differs in route,
         * GetRoomCustomThemeListbyRoomManager, and in request type.
         */
        @ClassTypeBinding(classType = GetRoomCustomThemeListbyUserIdReply::class)
        @POST("RpcShopCenterService.RoomCustomThemeService/GetRoomCustomThemeListbyRoomManager")
        suspend fun getRoomCustomThemeListByRoomId(
            @Body request: GetRoomCustomThemeListbyRoomManagerRequest
        ):ApiResponse<List<CustomThemeModel>>

        /**
         * deleteRoomCustomThemeByShopId, renewalRoomCustomThemeShopId and
         * usedRoomCustomThemeByShopId share request type, binding and Int result. Only their route
         * strings tell them apart.
         */
        @ClassTypeBinding(classType = CommonRoomCustomThemeShopIdReply::class)
        @POST("RpcShopCenterService.RoomCustomThemeService/DeleteRoomCustomThemeByShopId")
        suspend fun deleteRoomCustomThemeByShopId(
            @Body request:CommonRoomCustomThemeShopIdRequest
        ):ApiResponse<Int>

        /**
         * Same shape as the delete call above; renewal differs only in the route
         * RenewalRoomCustomThemeShopId.
         */
        @ClassTypeBinding(classType = CommonRoomCustomThemeShopIdReply::class)
        @POST("RpcShopCenterService.RoomCustomThemeService/RenewalRoomCustomThemeShopId")
        suspend fun renewalRoomCustomThemeShopId(
            @Body request:CommonRoomCustomThemeShopIdRequest
        ):ApiResponse<Int>

        /**
         * Same shape again; the route UsedRoomCustomThemeByShopId is the only difference from
         * delete and renewal.
         */
        @ClassTypeBinding(classType = CommonRoomCustomThemeShopIdReply::class)
        @POST("RpcShopCenterService.RoomCustomThemeService/UsedRoomCustomThemeByShopId")
        suspend fun usedRoomCustomThemeByShopId(
            @Body request:CommonRoomCustomThemeShopIdRequest
        ):ApiResponse<Int>
    }

    /**
     * getThemeList and getGivingRoomThemeList share the NotAcquireThemeReply binding and the
     * List<RoomThemeTotalModel> result. getMyThemeList and getRoomOwnerThemeList share another
     * binding and RoomMyThemeModel.
     */
    interface RoomThemeService {

        //getBuyThemeReply
        @ClassTypeBinding(classType = NotAcquireThemeReply::class)
        @POST("RpcShopCenterService.RoomThemeService/GetNewNotAcquireRoomTheme")
        suspend fun getThemeList(@Body request: NotAcquireThemeRequest):ApiResponse<List<RoomThemeTotalModel>>

        //getGivingThemeReply
        @ClassTypeBinding(classType = NotAcquireThemeReply::class)
        @POST("RpcShopCenterService.RoomThemeService/GetGivingRoomThemeList")
        suspend fun getGivingRoomThemeList(@Body request: GetGivingRoomThemeListRequest):ApiResponse<List<RoomThemeTotalModel>>

        //getMyThemeeReply
        @ClassTypeBinding(classType = GetAcquireRoomThemebyUserIdReply::class)
        @POST("RpcShopCenterService.RoomThemeService/GetAcquireRoomThemebyUserId")
        suspend fun getMyThemeList(@Body request: GetAcquireRoomThemebyUserIdRequest):ApiResponse<RoomMyThemeModel>

        //getRoomManagerThemeReply
        @ClassTypeBinding(classType = GetAcquireRoomThemebyUserIdReply::class)
        @POST("RpcShopCenterService.RoomThemeService/GetRoomThemeByRoomManager")
        suspend fun getRoomOwnerThemeList(@Body request: GetRoomThemeByRoomManagerRequest):ApiResponse<RoomMyThemeModel>

        //buyRoomThemeReply
        @ClassTypeBinding(classType = BuyRoomThemeReply::class)
        @POST("RpcShopCenterService.RoomThemeService/BuyRoomThemeByShopId")
        suspend fun buyTheme(@Body request: BuyRoomThemeRequest):ApiResponse<BuyResultModel>

        //useProfileThemeReply
        @POST("RpcShopCenterService.RoomThemeService/UsedProfileThemeByUserId")
        @ClassTypeBinding(classType = UsedRoomThemeByShopIdReply::class)
        suspend fun setCardThemeId(@Body request: ShopIdRequest):ApiResponse<UsedRoomThemeByShopIdReply>

        //useRoomThemeReply
        @POST("RpcShopCenterService.RoomThemeService/UsedRoomThemeByShopId")
        @ClassTypeBinding(classType = UsedRoomThemeByShopIdReply::class)
        suspend fun useTheme(@Body request: ShopIdRequest):ApiResponse<ShopResultModel>

    }


    /**
     * Both SearchService methods decode into lists: users into SearchUserModel and rooms into
     * RoomInfoModel, the same element type as the room list calls.
     */
    interface SearchService {

        
        //搜索用户
        @POST("RpcSearchService.SearchService/UserSearch")
        @ClassTypeBinding(classType = UserSearchReply::class)
        suspend fun searchUsers(@Body request: UserSearchRequest):ApiResponse<List<SearchUserModel>>

        
        //房间搜索
        @POST("RpcSearchService.SearchService/BarSearch")
        @ClassTypeBinding(classType = BarSearchReply::class)
        suspend fun searchRooms(@Body request: BarSearchRequest):ApiResponse<List<RoomInfoModel>>

    }
    //endregion
}
