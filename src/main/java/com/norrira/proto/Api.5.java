package com.norrira.proto;

// Static descriptor and field accessor table holders for the room web API message types.
public final class Api {
  /**
   * Each message type gets two fields here: a Descriptor, which holds its schema (field names,
   * numbers and types), and a FieldAccessorTable, which GeneratedMessageV3 uses for reflective
   * calls such as getField and setField. Every name follows the pattern
   * internal_static_roomWebApi_<Message>_descriptor or _fieldAccessorTable, so the roomWebApi
   * segment is shared by all types in this holder. These fields are static final with no
   * initializer, so Java requires each one to be assigned exactly once while Api is being
   * initialized. Leaving one unassigned, or assigning it twice, is a compile error, so any field
   * added here needs exactly one matching assignment. Class initialization also makes the assigned
   * values visible to every thread without extra locking. The fields have no access modifier, so
   * only types in com.norrira.proto can read them.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomComRoomMsgByShareUrlReply_descriptor;
  /**
   * The accessor table is built over the descriptor declared just above it, and the pair must
   * describe the same message. If a table is paired with another type's descriptor, reflective
   * reads and writes resolve fields against the wrong schema. The protobuf runtime binds a table
   * to concrete message and builder classes only when ensureFieldAccessorsInitialized is called.
   * Until then, reflective access through it cannot be used.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomComRoomMsgByShareUrlReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomComRoomMsgByShareUrlItemReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomComRoomMsgByShareUrlItemReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomHandleListReplyV2_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomHandleListReplyV2_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomListDetail_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomListDetail_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomRecommendRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomRecommendRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomRecommendReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomRecommendReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomRecommendData_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomRecommendData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_MemberCenterUnJoinBarRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_MemberCenterUnJoinBarRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_UserFollowedOrJoinReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_UserFollowedOrJoinReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_UserFollowedOrJoinDataReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_UserFollowedOrJoinDataReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomComInquireUserInRoomRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomComInquireUserInRoomRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomComInquireUserInRoomReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomComInquireUserInRoomReply_fieldAccessorTable;
  /**
   * This type and RoomComInquireUserInRoomReply above it are separate message types with separate
   * descriptor and table pairs. Changing one pair does not affect the other.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomComInquireUserInRoomDataReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomComInquireUserInRoomDataReply_fieldAccessorTable;
  /**
   * PicQiniuUpTokenRequest and PicQiniuUpTokenData use a different letter case from
   * PicQiNiuRequest and PicQiNiuReply below. Java names are case-sensitive, so each spelling must
   * be kept exactly as written when referring to these fields.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_PicQiniuUpTokenRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_PicQiniuUpTokenRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_PicQiniuUpTokenData_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_PicQiniuUpTokenData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_PicQiNiuRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_PicQiNiuRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_PicQiNiuReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_PicQiNiuReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RecommendCountryHeatReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RecommendCountryHeatReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_CountryHotSortM_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_CountryHotSortM_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomComShareRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomComShareRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomComPropSfxListReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomComPropSfxListReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomComPropSfxListDataReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomComPropSfxListDataReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomComDetailPropSfxReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomComDetailPropSfxReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomComDetailPropSfxStatusReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomComDetailPropSfxStatusReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetUserCountryCodeRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetUserCountryCodeRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetUserCountryCodeReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetUserCountryCodeReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomServiceDefBarIdRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomServiceDefBarIdRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomServiceMgCardRedPointReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomServiceMgCardRedPointReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomServiceMgCardRedPointDataReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomServiceMgCardRedPointDataReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_TagPropConfigListReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_TagPropConfigListReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_TagPropConfigDataReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_TagPropConfigDataReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_TagPropConfigListDetailReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_TagPropConfigListDetailReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_NotAcquireThemeRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_NotAcquireThemeRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_NotAcquireThemeReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_NotAcquireThemeReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_NotAcquireThemeData_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_NotAcquireThemeData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomThemeData_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomThemeData_fieldAccessorTable;
  /**
   * The lower-case first letter in shopPriceData is part of the field name. A reference written
   * with an upper-case S names a different, undeclared field and fails to compile.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_shopPriceData_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_shopPriceData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetUserProfileCardListRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetUserProfileCardListRequest_fieldAccessorTable;
  /**
   * GetNUserProfileCardListReply and GetUserProfileCardListReplyData differ only by the N. They
   * are distinct types with distinct descriptor and table pairs, so a reference to one cannot
   * stand in for the other.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetNUserProfileCardListReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetNUserProfileCardListReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetNUserProfileCardListReplyData_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetNUserProfileCardListReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetUserProfileCardListReplyData_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetUserProfileCardListReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetShopLabelConfigRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetShopLabelConfigRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetShopLabelConfigReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetShopLabelConfigReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetShopLabelConfigReplyData_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetShopLabelConfigReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomDefIdRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomDefIdRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomPermitTaskExpectReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomPermitTaskExpectReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomPermitTaskExpectDataReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomPermitTaskExpectDataReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomExtRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomExtRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_IntReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_IntReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomSettingReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomSettingReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomSettingRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomSettingRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomSettingDetailReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomSettingDetailReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomExtOptRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomExtOptRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_SetSupportRoomRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_SetSupportRoomRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetUserSupportRoomInfosRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetUserSupportRoomInfosRequest_fieldAccessorTable;
  /**
   * The field name is spelled GetUserSupportRoomInfoDeply and must be referenced with exactly that
   * spelling.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetUserSupportRoomInfoDeply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetUserSupportRoomInfoDeply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetUserSupportRoomInfoData_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetUserSupportRoomInfoData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_UploadTokenRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_UploadTokenRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_UploadTokenReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_UploadTokenReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_UploadTokenData_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_UploadTokenData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetBarRecentlyOnlineInfoRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetBarRecentlyOnlineInfoRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RecommendedPreviewListReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RecommendedPreviewListReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RecommendedPreviewDetailListReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RecommendedPreviewDetailListReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetINRoomSpecialListRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetINRoomSpecialListRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetINRoomSpecialListReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetINRoomSpecialListReply_fieldAccessorTable;
  /**
   * The Item and Data types for GetINRoomSpecialList each have their own pair of fields. Nothing
   * in this holder links them to GetINRoomSpecialListReply.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetINRoomSpecialListReplyItem_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetINRoomSpecialListReplyItem_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetINRoomSpecialListReplyData_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetINRoomSpecialListReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_BuyINRoomSpecialByUserIdRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_BuyINRoomSpecialByUserIdRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_BuyINRoomSpecialByUserIdReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_BuyINRoomSpecialByUserIdReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_BuyINRoomSpecialByUserIdReplyData_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_BuyINRoomSpecialByUserIdReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_UsedINRoomSpecialByUserIdRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_UsedINRoomSpecialByUserIdRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_UsedINRoomSpecialByUserIdReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_UsedINRoomSpecialByUserIdReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomPlacementOptRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomPlacementOptRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_EmptyCustomThemeRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_EmptyCustomThemeRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetRoomCustomThemeListbyUserIdReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetRoomCustomThemeListbyUserIdReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetRoomCustomThemeListbyUserIdData_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetRoomCustomThemeListbyUserIdData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_CommonRoomCustomThemeShopIdRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_CommonRoomCustomThemeShopIdRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_CommonRoomCustomThemeShopIdReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_CommonRoomCustomThemeShopIdReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_UploadFinishHandleRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_UploadFinishHandleRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_InitShopConfigRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_InitShopConfigRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_InitShopConfigReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_InitShopConfigReply_fieldAccessorTable;
  /**
   * InitShopConfigReplyData and InitShopConfigReplyDataItem are separate types. Each keeps its own
   * descriptor and accessor table, so editing one pair leaves the other unchanged.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_InitShopConfigReplyData_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_InitShopConfigReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_InitShopConfigReplyDataItem_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_InitShopConfigReplyDataItem_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomGiftPageRequest_descriptor;
}
