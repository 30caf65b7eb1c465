package com.norrira.proto;

// Static protobuf descriptor and field accessor table fields for the roomWebApi message types.
public final class Api {
  /**
   * Every field here is a blank static final, so Java requires each to be assigned exactly once
   * while Api itself is initialized. Any outside class that reads one triggers that initialization
   * first, so code outside Api never sees these fields before they are set.
   */
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_BuyRoomThemeReply_fieldAccessorTable;
  /**
   * Each message type has a descriptor field and an accessor-table field with the same name stem.
   * When a message is added, renamed or removed, change both fields together so the pair stays
   * matched.
   */
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_BuyRoomThemeReplyData_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_BuyRoomThemeReplyData_fieldAccessorTable;
  /**
   * Message names in these fields are written exactly as the schema spells them, including forms
   * such as NotAcquire. Correcting the spelling here alone would break the link to the message
   * classes that use these fields.
   */
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_GetNotAcquireRoomThemeByUserIdRequest_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_GetNotAcquireRoomThemeByUserIdRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_GetNotAcquireRoomThemeByUserIdReply_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_GetNotAcquireRoomThemeByUserIdReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_GetNotAcquireRoomThemeByUserIdData_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_GetNotAcquireRoomThemeByUserIdData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_AcquireRoomTheme_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_AcquireRoomTheme_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_ShopIdRequest_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_ShopIdRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_UsedRoomThemeByShopIdReply_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_UsedRoomThemeByShopIdReply_fieldAccessorTable;
  /**
   * The ReplyData types each have their own descriptor and table, separate from their Reply types.
   * Reflection on a nested data payload therefore uses the ReplyData entry, not the entry of the
   * enclosing reply.
   */
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_UsedRoomThemeByShopIdReplyData_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_UsedRoomThemeByShopIdReplyData_fieldAccessorTable;
  /**
   * Consum is spelled as the schema spells it. Names must match character for character.
   */
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_UserConsumDetailsNewRequest_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_UserConsumDetailsNewRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_UserConsumDetailsNewReply_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_UserConsumDetailsNewReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_UserConsumDetailsNewReplyData_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_UserConsumDetailsNewReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_UserPropHonorRequest_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_UserPropHonorRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_UserPropHonorReply_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_UserPropHonorReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_UserPropHonorReplyData_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_UserPropHonorReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_SetUserPropOrderRequest_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_SetUserPropOrderRequest_fieldAccessorTable;
  /**
   * RecordRequest has only a request pair. Reply types listed near it, such as
   * SendPropUserRankingReply and GiftCollectionRecordReply, have their own separate entries.
   */
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_RecordRequest_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_RecordRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_SendPropUserRankingReply_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_SendPropUserRankingReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_GetSendPropUserRankingReplyData_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_GetSendPropUserRankingReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_GiftCollectionRecordReply_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_GiftCollectionRecordReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_GiftCollectionRecordData_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_GiftCollectionRecordData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_HeInformationRequest_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_HeInformationRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_HeInformationReply_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_HeInformationReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_HeInformationReplyData_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_HeInformationReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_UserInformationReply_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_UserInformationReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_UserInformationReplyData_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_UserInformationReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_ReportRequest_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_ReportRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_VideoInfoData_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_VideoInfoData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_ReportReply_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_ReportReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_FeedBackMicProblemRequest_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_FeedBackMicProblemRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_FeedBackMicProblemReply_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_FeedBackMicProblemReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_BarRecentlyOnlineInfoRequest_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_BarRecentlyOnlineInfoRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_BarRecentlyOnlineInfoReply_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_BarRecentlyOnlineInfoReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_BarRecentlyOnlineInfoReplyData_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_BarRecentlyOnlineInfoReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_RapidIntoRoomInfoRequest_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_RapidIntoRoomInfoRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_RapidIntoRoomInfoReply_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_RapidIntoRoomInfoReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_RapidIntoRoomInfoReplyData_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_RapidIntoRoomInfoReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_GetGuideRoomRequest_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_GetGuideRoomRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_GetGuideRoomReply_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_GetGuideRoomReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_GetGuideRoomReplyData_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_GetGuideRoomReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_ActivityListRequest_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_ActivityListRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_ActivityListReply_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_ActivityListReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_ActivityListReplyData_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_ActivityListReplyData_fieldAccessorTable;
  /**
   * ActivityListReplyItem is a third level below ActivityListReply and ActivityListReplyData. Each
   * of the three levels needs its own descriptor and table, in the same way as the two-level reply
   * types.
   */
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_ActivityListReplyItem_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_ActivityListReplyItem_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_RecommendedAttentionRequest_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_RecommendedAttentionRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_BarInListMeRequest_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_BarInListMeRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_BarInListMeReply_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_BarInListMeReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_BarInListMeReplyData_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_BarInListMeReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_RecommendedAttentionReply_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_RecommendedAttentionReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_RecommendedAttentionReplyData_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_RecommendedAttentionReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_RoomHandleListHealthRequest_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_RoomHandleListHealthRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_RoomHandleListHealthReply_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_RoomHandleListHealthReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_RoomHandleListRequest_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_RoomHandleListRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_RoomHandleListReply_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_RoomHandleListReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_RoomHandleListDetailReply_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_RoomHandleListDetailReply_fieldAccessorTable;
  /**
   * RoomTagData and FriendInfo have no Request or Reply partner among these fields. Other messages
   * can refer to them, so removing either pair affects every type that embeds them.
   */
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_RoomTagData_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_RoomTagData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_FriendInfo_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_FriendInfo_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_GetRoomBlackByUserReply_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_GetRoomBlackByUserReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_GetRoomBlackByUserReplyData_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_GetRoomBlackByUserReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_SearchRoomManageRecordLogsRequest_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_SearchRoomManageRecordLogsRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_SearchRoomManageRecordLogsReply_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_SearchRoomManageRecordLogsReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_SearchRoomManageRecordLogsReplyData_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_SearchRoomManageRecordLogsReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_GetRoomAdminPermissionRequest_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_GetRoomAdminPermissionRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_GetRoomAdminPermissionReply_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_GetRoomAdminPermissionReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_GetRoomAdminPermissionReplyData_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_GetRoomAdminPermissionReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_RoomAdminPermissionSettingRequest_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_RoomAdminPermissionSettingRequest_fieldAccessorTable;
  /**
   * GetRoomLangConfigListReplybytes and GetRoomLangConfigListReply are two distinct messages. The
   * suffix is part of the name and does not mark a variant of the same type.
   */
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_GetRoomLangConfigListReplybytes_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_GetRoomLangConfigListReplybytes_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_GetRoomLangConfigListReply_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_GetRoomLangConfigListReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_GetRoomSuperStarStatusRequest_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_GetRoomSuperStarStatusRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_GetRoomSuperStarStatusReply_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_GetRoomSuperStarStatusReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_InterposeRoomSuperStarRequest_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_InterposeRoomSuperStarRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_InterposeRoomSuperStarReply_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_InterposeRoomSuperStarReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_DeleteRoomBlackMemberByUserIdRequest_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_DeleteRoomBlackMemberByUserIdRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_DeleteRoomBlackMemberByUserIdReply_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_DeleteRoomBlackMemberByUserIdReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_SearchRoomBlackMemberRequest_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_SearchRoomBlackMemberRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_SearchRoomBlackMemberReply_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_SearchRoomBlackMemberReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_SearchRoomBlackMemberReplyData_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_SearchRoomBlackMemberReplyData_fieldAccessorTable;
  /**
   * Forbide is spelled as the schema spells it. Any lookup by name must use this exact form.
   */
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_GetRoomForbideRequest_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_GetRoomForbideRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_GetRoomForbideReply_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_GetRoomForbideReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_GetRoomForbideReplyData_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_GetRoomForbideReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_RoomInfoRequest_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_RoomInfoRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_RoomInfoReply_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_RoomInfoReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_RoomInfoReplyData_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_RoomInfoReplyData_fieldAccessorTable;
  /**
   * RoomMedalData and RoomLangDetailData stand on their own like RoomTagData. They carry data that
   * other messages embed, so removing either pair affects every type that embeds them.
   */
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_RoomMedalData_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_RoomMedalData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
  internal_static_roomWebApi_RoomLangDetailData_descriptor;
  static final
  com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
  internal_static_roomWebApi_RoomLangDetailData_fieldAccessorTable;
}
