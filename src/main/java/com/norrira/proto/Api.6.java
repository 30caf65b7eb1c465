package com.norrira.proto;

/**
 * Holder for the descriptor and reflection accessor table of each message in the roomWebApi
 * schema. The class is final and has only static members, so it works purely as a namespace. The
 * fields are package-private, so the generated message classes in com.norrira.proto can read them
 * without adding them to the public API.
 */
public final class Api {

  /**
   * A FieldAccessorTable maps each field descriptor onto the generated getters and setters of one
   * message class. GeneratedMessageV3 reflection (getField, setField, hasField and anything
   * printing or parsing through the reflective API) goes through it. The message classes bind it
   * to their message and builder classes through ensureFieldAccessorsInitialized before reflective
   * use.
   */
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomGiftPageRequest_fieldAccessorTable;
  /**
   * Every field here is static final with no initializer, so Java requires each one to be assigned
   * exactly once during class initialization of Api. Adding a message means declaring and
   * assigning both its descriptor and its accessor table there, or the class does not compile.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomGiftListReply_descriptor;
  /**
   * Descriptors and accessor tables come in pairs named after the same message. A table has to be
   * built from the descriptor of that same message, because it resolves fields through the
   * descriptor it was given. Pairing RoomGiftListReply's table with another message's descriptor
   * compiles but mismatches fields at runtime.
   */
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomGiftListReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomGiftListItemReply_descriptor;
  /**
   * Values assigned during class initialization are visible to every thread once Api is
   * initialized, so these fields need no volatile or locking. If that initialization throws, the
   * first access fails with ExceptionInInitializerError and every later access fails with
   * NoClassDefFoundError. Either failure can surface from any message class that touches these
   * fields.
   */
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomGiftListItemReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetRoomCustomThemeListbyRoomManagerRequest_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_GetRoomCustomThemeListbyRoomManagerRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomInitConfigRequest_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomInitConfigRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomInitConfigReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomInitConfigReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GoInRoomGetCommonDetailReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_GoInRoomGetCommonDetailReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_PropTagHallStatusReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_PropTagHallStatusReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomBuryingPointRequest_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomBuryingPointRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomGiftDownLoadLogRequest_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomGiftDownLoadLogRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_SetRoomWelcomeMessageRequest_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_SetRoomWelcomeMessageRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_SetRoomWelcomeMessageReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_SetRoomWelcomeMessageReply_fieldAccessorTable;
  /**
   * The name carries no outer-message segment, so SetRoomWelcomeMessageReplyData is a top-level
   * message of its own, not nested inside SetRoomWelcomeMessageReply. A nested message would get
   * the outer name as an extra segment, e.g.
   * internal_static_roomWebApi_SetRoomWelcomeMessageReply_Data_descriptor. The same holds for the
   * other ReplyData, DataItem and DataSetTop entries.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_SetRoomWelcomeMessageReplyData_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_SetRoomWelcomeMessageReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_InitRoomProductRedPpointReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_InitRoomProductRedPpointReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_InitRoomProductRedPpointReplyData_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_InitRoomProductRedPpointReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomSetupConfigReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomSetupConfigReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomSetupConfigDetailReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomSetupConfigDetailReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_SponsorReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_SponsorReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_PelnoVelResourceReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_PelnoVelResourceReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_LikesIconResourceReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_LikesIconResourceReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetGivingRoomThemeListRequest_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_GetGivingRoomThemeListRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GiftBoxResourceReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_GiftBoxResourceReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GiftBoxConfResourceReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_GiftBoxConfResourceReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_ClubEntrySpecialEffectReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_ClubEntrySpecialEffectReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomDelayStatusMsgReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomDelayStatusMsgReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomDelayStatusMsgDetailReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomDelayStatusMsgDetailReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomMemberTaskBonusCardReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomMemberTaskBonusCardReply_fieldAccessorTable;
  /**
   * Each field name embeds the schema package roomWebApi and the message name exactly as spelled
   * in the schema, here GetKnaspsackRoomPropsListByUserReply. The message classes refer to the
   * field by that exact name, so renaming the field alone breaks them. Change the name only
   * together with the message itself.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetKnaspsackRoomPropsListByUserReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_GetKnaspsackRoomPropsListByUserReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomPermitDefRequest_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomPermitDefRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomPermitDefReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomPermitDefReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomPassessReq_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomPassessReq_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomPassessReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomPassessReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_PassessTaskList_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_PassessTaskList_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_PassessTask_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_PassessTask_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_UsedProfileCardByShopIdRequest_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_UsedProfileCardByShopIdRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_UsedProfileCardByShopIdReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_UsedProfileCardByShopIdReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_UsedProfileCardByShopIdReplyData_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_UsedProfileCardByShopIdReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_BuyProfileCardByUserIdReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_BuyProfileCardByUserIdReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_BuyProfileCardByUserIdReplyData_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_BuyProfileCardByUserIdReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_BuyProfileCardByUserIdRequest_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_BuyProfileCardByUserIdRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_UseKnaspsackRoomPropsListByUserRequest_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_UseKnaspsackRoomPropsListByUserRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_ShowRoomInternettrafficInfoReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_ShowRoomInternettrafficInfoReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_ShowRoomInternettrafficInfoReplyData_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_ShowRoomInternettrafficInfoReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_MyRoomIncomeReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_MyRoomIncomeReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_MyRoomIncomeReplyData_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_MyRoomIncomeReplyData_fieldAccessorTable;
  /**
   * MyRoomIncomeReply, MyRoomIncomeReplyData and MyRoomIncomeReplyDataItem are three separate
   * top-level messages, each with its own descriptor and table. Changing one does not touch the
   * accessor tables of the others.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_MyRoomIncomeReplyDataItem_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_MyRoomIncomeReplyDataItem_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomGeneralSettingsRequest_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomGeneralSettingsRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetRoomGeneralSettingsRequest_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_GetRoomGeneralSettingsRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetRoomGeneralSettingsReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_GetRoomGeneralSettingsReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetRoomGeneralSettingsReplyData_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_GetRoomGeneralSettingsReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomGeneralSettingsInfo_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomGeneralSettingsInfo_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetLinkwhitelistReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_GetLinkwhitelistReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetLinkwhitelistReplyData_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_GetLinkwhitelistReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GeneralUseKnaspsackRoomPropsRequest_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_GeneralUseKnaspsackRoomPropsRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_ClassDataReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_ClassDataReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_ClassDataReplyData_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_ClassDataReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_ClassDataReplyDataSetTop_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_ClassDataReplyDataSetTop_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomTopicSquareReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomTopicSquareReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomTopicSquareDetailReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomTopicSquareDetailReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_ImagecSynchronizationDetectionRequest_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_ImagecSynchronizationDetectionRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_CountryRequest_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_CountryRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_CountryReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_CountryReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_CountryDetailReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_CountryDetailReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_CountryInfoReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_CountryInfoReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomGiftDialogInitReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomGiftDialogInitReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomGiftDialogInitDataReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomGiftDialogInitDataReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GiftExtendReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_GiftExtendReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RankingReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RankingReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetRoomKeyWordListRequest_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_GetRoomKeyWordListRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetRoomKeyWordListReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_GetRoomKeyWordListReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetRoomKeyWordListReplyData_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_GetRoomKeyWordListReplyData_fieldAccessorTable;
  /**
   * Like every entry here, GetRoomKeyWordListReplyDataItem needs its descriptor and its accessor
   * table assigned together. A table assigned without its descriptor, or the reverse, leaves the
   * class uncompilable under the blank-final rule above.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetRoomKeyWordListReplyDataItem_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_GetRoomKeyWordListReplyDataItem_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomKeyWordRequest_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomKeyWordRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_SetRoomKeyWordReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_SetRoomKeyWordReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_SetRoomKeyWordReplyData_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_SetRoomKeyWordReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_DeleteRoomKeyWordRequest_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_DeleteRoomKeyWordRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_PrivateTagPropConfigsReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_PrivateTagPropConfigsReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_PrivateTagPropConfReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_PrivateTagPropConfReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_PrivateTagPropConfDetailReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_PrivateTagPropConfDetailReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetGiftRedPacketListByUserReply_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_GetGiftRedPacketListByUserReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetGiftRedPacketListByUserData_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_GetGiftRedPacketListByUserData_fieldAccessorTable;
  /**
   * ExRedPacketInfo and ExRedPacketGift follow the same pattern: one descriptor plus one accessor
   * table per message, both reachable only from within com.norrira.proto.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_ExRedPacketInfo_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_ExRedPacketInfo_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_ExRedPacketGift_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_ExRedPacketGift_fieldAccessorTable;

}
