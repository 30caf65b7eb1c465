package com.norrira.proto;

/**
 * Holds, for each message type of the roomWebApi schema package, a Descriptor and a
 * FieldAccessorTable named internal_static_roomWebApi_<Message>_descriptor and
 * _fieldAccessorTable. Message classes reach their schema and reflective field access through
 * these statics, so both names of a pair must refer to the same message.
 */
public  final class Api{


  /**
   * Index 0 selects the first message type declared in the .proto file, so this binding depends on
   * InitResultCodeReply staying first. Reordering or inserting messages ahead of it without
   * regenerating would attach this descriptor to a different type. The call to getDescriptor()
   * runs during class initialization, and Java runs static initializers in textual order, so the
   * file descriptor must be available by the time this line executes.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_InitResultCodeReply_descriptor =
      getDescriptor().getMessageTypes().get(0);
  /**
   * The accessor table maps the descriptor's fields to the generated Java accessors and backs
   * reflective calls such as getField and setField. It must be built from the descriptor of the
   * same message type declared just above. Protobuf binds it to the message and builder classes
   * lazily, on first use.
   */
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_InitResultCodeReply_fieldAccessorTable;
  /**
   * This field and every later declaration without an initializer is a blank static final. Java
   * requires each to be assigned exactly once before class initialization completes. Code that
   * runs earlier in that same initialization and reads one of them sees null.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_InitResultCodeReplyData_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_InitResultCodeReplyData_fieldAccessorTable;
  /**
   * EmptyDataRequest and EmptyRequest are separate message types, each with its own descriptor and
   * table. A message keeps the descriptor of the type it was built or parsed as, so
   * descriptor-based checks treat the two as different even when their contents match.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_EmptyDataRequest_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_EmptyDataRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_Page_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_Page_fieldAccessorTable;
  /**
   * BoolReply and BooleanReply are likewise distinct types. Changing one does not change the
   * other, and the two are not interchangeable wherever a specific descriptor is expected.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_BoolReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_BoolReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_StringReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_StringReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_BarStreamRequest_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_BarStreamRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_BarStreamReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_BarStreamReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_BarSearchRequest_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_BarSearchRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_BarSearchReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_BarSearchReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_BarSearchReplyData_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_BarSearchReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_SearchMedalData_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_SearchMedalData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_UserSearchRequest_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_UserSearchRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_UserSearchReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_UserSearchReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_UserSearchReplyData_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_UserSearchReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_EmptyRequest_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_EmptyRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_ShopTypeRequest_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_ShopTypeRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetKnapsackPropListByUserReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetKnapsackPropListByUserReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_CancelKnapsackRedHodByUserReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_CancelKnapsackRedHodByUserReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetKnapsackRedHodByUserReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetKnapsackRedHodByUserReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetRoomKnapsackCommonReplyData_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetRoomKnapsackCommonReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetKnapsackHeadWearListByUserReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetKnapsackHeadWearListByUserReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetKnapsackReplyData_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetKnapsackReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetShopPurchaseExpDaysRequest_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetShopPurchaseExpDaysRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetShopPurchaseExpDaysReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetShopPurchaseExpDaysReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_BuyShopUnitItemRequest_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_BuyShopUnitItemRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_BuyShopUnitItemReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_BuyShopUnitItemReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_BuyShopUnitItemReplyData_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_BuyShopUnitItemReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetShopUnitListRequest_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetShopUnitListRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetShopUnitListReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetShopUnitListReply_fieldAccessorTable;
  /**
   * GetShopUnitListReplyItem, GetShopUnitListReplyData and GetShopUnitListReplyData1 are three
   * separate messages. A trailing digit in these names is part of the message name, as it is for
   * the Item1 and Item2 types further down, so renaming must keep each descriptor and its table in
   * step.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetShopUnitListReplyItem_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetShopUnitListReplyItem_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetShopUnitListReplyData_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetShopUnitListReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetShopUnitListReplyData1_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetShopUnitListReplyData1_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_BuyRoomCarByUserIdRequest_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_BuyRoomCarByUserIdRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_BuyRoomCarByUserIdReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_BuyRoomCarByUserIdReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_BuyRoomCarByUserIdReplyData_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_BuyRoomCarByUserIdReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetUserRoomCarListRequest_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetUserRoomCarListRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetUserRoomCarListReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetUserRoomCarListReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetUserRoomCarListReplyItem_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetUserRoomCarListReplyItem_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetUserRoomCarListReplyData_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetUserRoomCarListReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_UsedRoomCarByUserIdRequest_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_UsedRoomCarByUserIdRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_UsedRoomCarByUserIdReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_UsedRoomCarByUserIdReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_UsedRoomCarByUserIdReplyData_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_UsedRoomCarByUserIdReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_SetTopBidRequest_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_SetTopBidRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_SetTopBidReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_SetTopBidReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetSetTopListRequest_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetSetTopListRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetSetTopListReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetSetTopListReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetSetTopListReplyItem_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetSetTopListReplyItem_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetSetTopListReplyItem1_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetSetTopListReplyItem1_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetSetTopListReplyItem2_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetSetTopListReplyItem2_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_SetTopPurchaseRequest_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_SetTopPurchaseRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_SetTopPurchaseReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_SetTopPurchaseReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetRoomSetTopListRequest_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetRoomSetTopListRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetRoomSetTopListReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetRoomSetTopListReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetRoomSetTopListReplyItem_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetRoomSetTopListReplyItem_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetRoomSetTopListReplyItem1_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetRoomSetTopListReplyItem1_fieldAccessorTable;
  /**
   * GetRoomSetTopRecordReplyData is declared between two GetRoomSetTopListReplyItem types but
   * belongs to its own message. Its descriptor and table must not be swapped with the list item
   * types around it.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetRoomSetTopRecordReplyData_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetRoomSetTopRecordReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetRoomSetTopListReplyItem2_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetRoomSetTopListReplyItem2_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomSetTopPurchaseRequest_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomSetTopPurchaseRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomSetTopPurchaseReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomSetTopPurchaseReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomSetTopBidRequest_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomSetTopBidRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomSetTopBidReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomSetTopBidReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetRoomSetTopRecordRequest_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetRoomSetTopRecordRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetRoomSetTopRecordReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetRoomSetTopRecordReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_BooleanReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_BooleanReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetBannerListReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetBannerListReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_BannerListReplyData_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_BannerListReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetPropConfigTeamReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetPropConfigTeamReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_PropConfigTeamReplyData_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_PropConfigTeamReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetPropConfigListReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetPropConfigListReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_PropConfigListReplyData_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_PropConfigListReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetMicEmojiListReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetMicEmojiListReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_MicEmojiListReplyData_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_MicEmojiListReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetEmojiListRequest_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetEmojiListRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetEmojiListReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetEmojiListReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_EmojiListFolderItem_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_EmojiListFolderItem_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_EmojiListItem_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_EmojiListItem_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_BuyShopWithUserIdAndShopIdRequest_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_BuyShopWithUserIdAndShopIdRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_BuyShopWithUserIdAndShopIdReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_BuyShopWithUserIdAndShopIdReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetRoomThemeByRoomManagerRequest_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetRoomThemeByRoomManagerRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetAcquireRoomThemebyUserIdRequest_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetAcquireRoomThemebyUserIdRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetAcquireRoomThemebyUserIdReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetAcquireRoomThemebyUserIdReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetAcquireRoomThemebyUserIdReplyItem_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetAcquireRoomThemebyUserIdReplyItem_fieldAccessorTable;
  /**
   * The descriptors for BuyRoomThemeRequest and BuyRoomThemeReply follow the same naming pattern
   * as the pairs above. A Descriptor on its own is enough for descriptor-driven work such as
   * DynamicMessage. The generated accessors additionally need a FieldAccessorTable for the same
   * type.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_BuyRoomThemeRequest_descriptor;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_BuyRoomThemeReply_descriptor;

}
