package com.norrira.proto;

/**
 * Holds, for each message type of the roomWebApi schema package, a Descriptor and a
 * FieldAccessorTable named internal_static_roomWebApi_<Message>_descriptor and
 * _fieldAccessorTable. Message classes reach their schema and reflective field access through
 * these statics, so both names of a pair must refer to the same message.
 */
public  final class Api{
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GiftUnlockStatusReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GiftUnlockStatusReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetUserRoomCarListReplyList_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetUserRoomCarListReplyList_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_BatchDelMemberDtoRly_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_BatchDelMemberDtoRly_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomTopicSquareReplyData_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomTopicSquareReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomNoticeStringDefReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomNoticeStringDefReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomInitConfigDataReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomInitConfigDataReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_PropTagStatusItemReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_PropTagStatusItemReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomComUserInRoomItemReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomComUserInRoomItemReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomComPropSfxListItemReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomComPropSfxListItemReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomComPropSfxItemReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomComPropSfxItemReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomComShareUrlRoomReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomComShareUrlRoomReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomComStringDefReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomComStringDefReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomPermitTaskExpectItemReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomPermitTaskExpectItemReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomHallRedPointDialogDataReply_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomHallRedPointDialogDataReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_NUserProfileCardListData_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_NUserProfileCardListData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_NUserProfileCardItem_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_NUserProfileCardItem_fieldAccessorTable;
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      "\n\020roomWebApi.proto\022\nroomWebApi\032\nchat.pro" +
      "to\032 enums/EnumUpLoadBucketType.proto\032\016ro" +
      "omuser.proto\032\036google/protobuf/wrappers.p" +
      "roto\"g\n\023InitResultCodeReply\022\014\n\004code\030\001 \001(" +
      "\005\022\017\n\007message\030\002 \001(\t\0221\n\004data\030\003 \003(\0132#.roomW" +
      "ebApi.InitResultCodeReplyData\"Z\n\027InitRes" +
      "ultCodeReplyData\022\014\n\004code\030\001 \001(\005\022\020\n\010messge" +
      "En\030\002 \001(\t\022\020\n\010messgeME\030\003 \001(\t\022\r\n\005scope\030\004 \001(" +
      "\005\"0\n\020EmptyDataRequest\022\013\n\003val\030\001 \001(\005\022\017\n\007la" +
      "belid\030\002 \001(\005\"I\n\004Page\022\021\n\tpageIndex\030\001 \001(\005\022\020" +
      "\n\010pageSize\030\002 \001(\005\022\013\n\003val\030\003 \001(\005\022\017\n\007labelid" +
      "\030\004 \001(\005\"8\n\tBoolReply\022\014\n\004code\030\001 \001(\005\022\017\n\007mes" +
      "sage\030\002 \001(\t\022\014\n\004data\030\003 \001(\010\":\n\013StringReply\022" +
      "\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\022\014\n\004data\030\003" +
      " \001(\t\"\022\n\020BarStreamRequest\"j\n\016BarStreamRep" +
      "ly\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0229\n\004dat" +
      "a\030\003 \001(\0132+.roomWebApi.GetUserProfileCardL" +
      "istReplyData\"S\n\020BarSearchRequest\022\016\n\006sear" +
      "ch\030\001 \001(\t\022\021\n\tpageindex\030\002 \001(\005\022\013\n\003val\030\003 \001(\005" +
      "\022\017\n\007labelid\030\004 \001(\005\"]\n\016BarSearchReply\022\014\n\004c" +
      "ode\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\022,\n\004data\030\003 \003(\013" +
      "2\036.roomWebApi.BarSearchReplyData\"\372\006\n\022Bar" +
      "SearchReplyData\022\r\n\005barid\030\001 \001(\t\022\016\n\006baridx" +
      "\030\002 \001(\t\022\017\n\007bartype\030\003 \001(\t\022\017\n\007barname\030\004 \001(\t" +
      "\022\020\n\010barlevel\030\005 \001(\t\022\020\n\010barimage\030\006 \001(\t\022\024\n\014" +
      "roomserverip\030\007 \001(\t\022\021\n\tonlinenum\030\010 \001(\t\022\016\n" +
      "\006notice\030\t \001(\t\022\r\n\005istop\030\n \001(\005\022\021\n\tlabelNam" +
      "e\030\013 \001(\t\022\021\n\tcountryid\030\014 \001(\t\022\022\n\nisofficial" +
      "\030\r \001(\005\022\021\n\tisencrypt\030\016 \001(\005\022\023\n\013ludosurfing" +
      "\030\017 \001(\005\022\020\n\010markType\030\020 \001(\005\022\021\n\townMedals\030\021 " +
      "\001(\t\022\017\n\007micType\030\022 \001(\005\022\022\n\ntenMicType\030\023 \001(\005" +
      "\022\017\n\007themeId\030\024 \001(\005\022.\n\tmedalData\030\025 \003(\0132\033.r" +
      "oomWebApi.SearchMedalData\022\023\n\013themeSource" +
      "\030\026 \001(\005\022\023\n\013isTopicSuit\030\027 \001(\005\022\021\n\tfLockType" +
      "\030\030 \001(\005\022\024\n\014ifsupergroup\030\031 \001(\005\022\022\n\nclubRati" +
      "ng\030\032 \001(\005\022\036\n\nfriendNums\030\033 \001(\005R\nFriendNums" +
      "\0226\n\nfriendList\030\034 \003(\0132\026.roomWebApi.Friend" +
      "InfoR\nFriendList\022\021\n\tsessionid\030\035 \001(\t\022\024\n\014r" +
      "oomSignType\030\036 \001(\005\022\026\n\016isCustomSetTop\030\037 \001(" +
      "\010\022,\n\013roomTagData\030  \001(\0132\027.roomWebApi.Room" +
      "TagData\022\022\n\nfWaterFall\030! \001(\005\022\031\n\021activityT" +
      "agNameEn\030\" \001(\t\022\031\n\021activityTagNameAr\030# \001(" +
      "\t\022\026\n\016friendListType\030$ \001(\005\022\014\n\004type\030% \001(\005\022" +
      "\030\n\020gameCenterPicUrl\030& \001(\t\022\022\n\nrecallName\030" +
      "\' \001(\t\"@\n\017SearchMedalData\022\016\n\006return\030\001 \001(\005" +
      "\022\017\n\007medalId\030\002 \001(\005\022\014\n\004rank\030\003 \001(\003\"T\n\021UserS" +
      "earchRequest\022\016\n\006search\030\001 \001(\t\022\021\n\tpageinde" +
      "x\030\002 \001(\005\022\013\n\003val\030\003 \001(\005\022\017\n\007labelid\030\004 \001(\005\"_\n" +
      "\017UserSearchReply\022\014\n\004code\030\001 \001(\005\022\017\n\007messag" +
      "e\030\002 \001(\t\022-\n\004data\030\003 \003(\0132\037.roomWebApi.UserS" +
      "earchReplyData\"\257\001\n\023UserSearchReplyData\022\n" +
      "\n\002id\030\001 \001(\t\022\013\n\003idx\030\002 \001(\t\022\020\n\010nickname\030\003 \001(" +
      "\t\022\013\n\003sex\030\004 \001(\t\022\022\n\nisOfficial\030\005 \001(\010\022\017\n\007he" +
      "adurl\030\006 \001(\t\022\023\n\013ludosurfing\030\007 \001(\005\022\022\n\nvisi" +
      "bility\030\010 \001(\005\022\022\n\nroyalLevel\030\t \001(\005\",\n\014Empt" +
      "yRequest\022\013\n\003val\030\001 \001(\005\022\017\n\007labelid\030\002 \001(\005\"\021" +
      "\n\017ShopTypeRequest\"o\n\036GetKnapsackPropList" +
      "ByUserReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001" +
      "(\t\022.\n\004data\030\003 \001(\0132 .roomWebApi.GetKnapsac" +
      "kReplyData\"{\n\037CancelKnapsackRedHodByUser" +
      "Reply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0229\n\004" +
      "data\030\003 \001(\0132+.roomWebApi.GetUserProfileCa" +
      "rdListReplyData\"x\n\034GetKnapsackRedHodByUs" +
      "erReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0229" +
      "\n\004data\030\003 \001(\0132+.roomWebApi.GetUserProfile" +
      "CardListReplyData\"\222\003\n\036GetRoomKnapsackCom" +
      "monReplyData\022\016\n\006shopId\030\001 \001(\005\022\020\n\010shopName" +
      "\030\002 \001(\t\022\017\n\007shopUrl\030\003 \001(\t\022\017\n\007shopNum\030\004 \001(\005" +
      "\022\033\n\023expirationTimeStamp\030\005 \001(\003\022\026\n\016expirat" +
      "ionTime\030\006 \001(\t\022\022\n\ncreateTime\030\007 \001(\t\022\022\n\nsho" +
      "pSource\030\010 \001(\005\022\021\n\tshopPrice\030\t \001(\005\022\020\n\010shop" +
      "Type\030\n \001(\005\022\025\n\rpreviewSfxUrl\030\013 \001(\t\022\020\n\010pro" +
      "pType\030\014 \001(\005\022\021\n\tarbicName\030\r \001(\t\022\017\n\007isComb" +
      "o\030\016 \001(\010\022\024\n\014fEffectsType\030\017 \001(\005\022\021\n\tfGiftTy" +
      "pe\030\020 \001(\005\022\016\n\006enDesc\030\021 \001(\t\022\016\n\006arDesc\030\022 \001(\t" +
      "\022\024\n\014roomPropType\030\023 \001(\005\"s\n\"GetKnapsackHea" +
      "dWearListByUserReply\022\014\n\004code\030\001 \001(\005\022\017\n\007me" +
      "ssage\030\002 \001(\t\022.\n\004data\030\003 \001(\0132 .roomWebApi.G" +
      "etKnapsackReplyData\"h\n\024GetKnapsackReplyD" +
      "ata\022\026\n\016additionalData\030\001 \001(\003\0228\n\004data\030\002 \003(" +
      "\0132*.roomWebApi.GetRoomKnapsackCommonRepl" +
      "yData\"\037\n\035GetShopPurchaseExpDaysRequest\"w" +
      "\n\033GetShopPurchaseExpDaysReply\022\014\n\004code\030\001 " +
      "\001(\005\022\017\n\007message\030\002 \001(\t\0229\n\004data\030\003 \001(\0132+.roo" +
      "mWebApi.GetUserProfileCardListReplyData\"" +
      "F\n\026BuyShopUnitItemRequest\022\016\n\006shopId\030\001 \001(" +
      "\005\022\013\n\003val\030\002 \001(\005\022\017\n\007labelid\030\003 \001(\005\"i\n\024BuySh" +
      "opUnitItemReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message" +
      "\030\002 \001(\t\0222\n\004data\030\003 \001(\0132$.roomWebApi.BuySho" +
      "pUnitItemReplyData\"=\n\030BuyShopUnitItemRep" +
      "lyData\022\017\n\007balance\030\001 \001(\003\022\020\n\010leftDays\030\002 \001(" +
      "\005\"H\n\026GetShopUnitListRequest\022\020\n\010shopType\030" +
      "\001 \001(\005\022\013\n\003val\030\002 \001(\005\022\017\n\007labelid\030\003 \001(\005\"i\n\024G" +
      "etShopUnitListReply\022\014\n\004code\030\001 \001(\005\022\017\n\007mes" +
      "sage\030\002 \001(\t\0222\n\004data\030\003 \001(\0132$.roomWebApi.Ge" +
      "tShopUnitListReplyData\",\n\030GetShopUnitLis" +
      "tReplyItem\022\020\n\010leftdays\030\001 \001(\005\"\215\001\n\030GetShop" +
      "UnitListReplyData\022<\n\016additionalData\030\001 \001(" +
      "\0132$.roomWebApi.GetShopUnitListReplyItem\022" +
      "3\n\004data\030\002 \003(\0132%.roomWebApi.GetShopUnitLi" +
      "stReplyData1\"\253\001\n\031GetShopUnitListReplyDat" +
      "a1\022\016\n\006shopId\030\001 \001(\005\022\020\n\010shopName\030\002 \001(\t\022\016\n\006" +
      "picUrl\030\003 \001(\t\022\r\n\005price\030\004 \001(\005\022\026\n\016promotion" +
      "Price\030\005 \001(\005\022\r\n\005renew\030\006 \001(\005\022\020\n\010timeLong\030\007" +
      " \001(\005\022\024\n\014shopSubClass\030\010 \001(\005\"I\n\031BuyRoomCar" +
      "ByUserIdRequest\022\016\n\006shopId\030\001 \001(\005\022\013\n\003val\030\002" +
      " \001(\005\022\017\n\007labelid\030\003 \001(\005\"o\n\027BuyRoomCarByUse" +
      "rIdReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\022" +
      "5\n\004data\030\003 \001(\0132\'.roomWebApi.BuyRoomCarByU" +
      "serIdReplyData\"@\n\033BuyRoomCarByUserIdRepl" +
      "yData\022\017\n\007balance\030\001 \001(\003\022\020\n\010leftDays\030\002 \001(\005" +
      "\"9\n\031GetUserRoomCarListRequest\022\013\n\003val\030\001 \001" +
      "(\005\022\017\n\007labelid\030\002 \001(\005\"o\n\027GetUserRoomCarLis" +
      "tReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0225\n" +
      "\004data\030\003 \001(\0132\'.roomWebApi.GetUserRoomCarL" +
      "istReplyList\"\035\n\033GetUserRoomCarListReplyI" +
      "tem\"l\n\033GetUserRoomCarListReplyList\022\026\n\016ad" +
      "ditionalData\030\001 \001(\005\0225\n\004data\030\002 \003(\0132\'.roomW" +
      "ebApi.GetUserRoomCarListReplyData\"\304\003\n\033Ge" +
      "tUserRoomCarListReplyData\022\016\n\006shopId\030\001 \001(" +
      "\005\022\020\n\010shopName\030\002 \001(\t\022\r\n\005price\030\003 \001(\005\022\016\n\006pi" +
      "cUrl\030\004 \001(\t\022\016\n\006gifUrl\030\005 \001(\t\022\020\n\010timeLong\030\006" +
      " \001(\005\022\026\n\016promotionPrice\030\007 \001(\005\022\016\n\006canBuy\030\010" +
      " \001(\005\022\020\n\010shopType\030\t \001(\005\022\026\n\016shopTypeExtend" +
      "\030\n \001(\005\022\017\n\007quality\030\013 \001(\005\022\017\n\007labelId\030\014 \001(\005" +
      "\022\021\n\tlabelName\030\r \001(\t\022\020\n\010labelUrl\030\016 \001(\t\022\020\n" +
      "\010isObtain\030\017 \001(\005\022\017\n\007enabled\030\020 \001(\005\022\021\n\tlimi" +
      "tDays\030\021 \001(\005\022\r\n\005state\030\022 \001(\005\022\033\n\023activityCo" +
      "pywriting\030\023 \001(\t\022\021\n\tactiveUrl\030\024 \001(\t\022\020\n\010is" +
      "Mirror\030\025 \001(\005\022\020\n\010arGIFUrl\030\026 \001(\t\022\020\n\010active" +
      "Id\030\027 \001(\005\"J\n\032UsedRoomCarByUserIdRequest\022\016" +
      "\n\006shopId\030\001 \001(\005\022\013\n\003val\030\002 \001(\005\022\017\n\007labelid\030\003" +
      " \001(\005\"q\n\030UsedRoomCarByUserIdReply\022\014\n\004code" +
      "\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0226\n\004data\030\003 \001(\0132(." +
      "roomWebApi.UsedRoomCarByUserIdReplyData\"" +
      ".\n\034UsedRoomCarByUserIdReplyData\022\016\n\006shopI" +
      "d\030\001 \001(\005\"B\n\020SetTopBidRequest\022\r\n\005price\030\002 \001" +
      "(\005\022\020\n\010setTopId\030\001 \001(\005\022\r\n\005times\030\003 \001(\003\"=\n\016S" +
      "etTopBidReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002" +
      " \001(\t\022\014\n\004data\030\003 \001(\003\"\026\n\024GetSetTopListReque" +
      "st\"n\n\022GetSetTopListReply\022\014\n\004code\030\001 \001(\005\022\017" +
      "\n\007message\030\002 \001(\t\0229\n\004data\030\003 \001(\0132+.roomWebA" +
      "pi.GetUserProfileCardListReplyData\"\030\n\026Ge" +
      "tSetTopListReplyItem\"\376\001\n\027GetSetTopListRe" +
      "plyItem1\022\020\n\010setTopId\030\001 \001(\005\022\r\n\005price\030\002 \001(" +
      "\005\022\026\n\016expiryDateTime\030\003 \001(\t\022\022\n\nexpiryTime\030" +
      "\004 \001(\003\022\025\n\rpurchaseState\030\005 \001(\005\022\024\n\014biddingS" +
      "tate\030\006 \001(\005\022\024\n\014setTopUserid\030\007 \001(\003\022\024\n\014bidd" +
      "erUserId\030\010 \001(\003\022\020\n\010nickName\030\t \001(\t\022\017\n\007head" +
      "Url\030\n \001(\t\022\013\n\003idx\030\013 \001(\003\022\r\n\005times\030\014 \001(\003\"\031\n" +
      "\027GetSetTopListReplyItem2\"\027\n\025SetTopPurcha" +
      "seRequest\"B\n\023SetTopPurchaseReply\022\014\n\004code" +
      "\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\022\014\n\004data\030\003 \001(\003\"Q\n" +
      "\030GetRoomSetTopListRequest\022\027\n\017reTrySecond" +
      "Data\030\001 \001(\010\022\013\n\003val\030\002 \001(\005\022\017\n\007labelid\030\003 \001(\005" +
      "\"m\n\026GetRoomSetTopListReply\022\014\n\004code\030\001 \001(\005" +
      "\022\017\n\007message\030\002 \001(\t\0224\n\004data\030\003 \001(\0132&.roomWe" +
      "bApi.GetRoomSetTopListReplyItem\"\322\001\n\032GetR" +
      "oomSetTopListReplyItem\022?\n\016additionalData" +
      "\030\003 \001(\0132\'.roomWebApi.GetRoomSetTopListRep" +
      "lyItem2\0225\n\004data\030\001 \003(\0132\'.roomWebApi.GetRo" +
      "omSetTopListReplyItem1\022<\n\nsecondData\030\002 \003" +
      "(\0132(.roomWebApi.GetRoomSetTopRecordReply" +
      "Data\"\202\002\n\033GetRoomSetTopListReplyItem1\022\020\n\010" +
      "setTopId\030\001 \001(\005\022\r\n\005price\030\002 \001(\005\022\026\n\016expiryD" +
      "ateTime\030\003 \001(\t\022\022\n\nexpiryTime\030\004 \001(\003\022\025\n\rpur" +
      "chaseState\030\005 \001(\005\022\024\n\014biddingState\030\006 \001(\005\022\024" +
      "\n\014setTopUserid\030\007 \001(\003\022\024\n\014bidderUserId\030\010 \001" +
      "(\003\022\020\n\010nickName\030\t \001(\t\022\017\n\007headUrl\030\n \001(\t\022\013\n" +
      "\003idx\030\013 \001(\003\022\r\n\005times\030\014 \001(\003\"\254\001\n\034GetRoomSet" +
      "TopRecordReplyData\022\020\n\010setTopId\030\001 \001(\005\022\020\n\010" +
      "nickName\030\002 \001(\t\022\017\n\007headUrl\030\003 \001(\t\022\013\n\003idx\030\004" +
      " \001(\003\022\r\n\005times\030\005 \001(\003\022\r\n\005price\030\006 \001(\005\022\024\n\014se" +
      "tTopStatus\030\007 \001(\005\022\026\n\016createTimeLong\030\010 \001(\003" +
      "\"\201\001\n\033GetRoomSetTopListReplyItem2\022\016\n\006isRo" +
      "om\030\001 \001(\010\022\r\n\005isTop\030\002 \001(\003\022\025\n\risSetTopToast" +
      "\030\003 \001(\010\022\027\n\017setTopToastType\030\004 \001(\005\022\023\n\013setTo" +
      "pTimes\030\005 \001(\005\"K\n\031RoomSetTopPurchaseReques" +
      "t\022\020\n\010setTopId\030\001 \001(\005\022\013\n\003val\030\002 \001(\005\022\017\n\007labe" +
      "lid\030\003 \001(\005\"F\n\027RoomSetTopPurchaseReply\022\014\n\004" +
      "code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\022\014\n\004data\030\003 \001(" +
      "\003\"F\n\024RoomSetTopBidRequest\022\020\n\010setTopId\030\001 " +
      "\001(\005\022\r\n\005price\030\002 \001(\005\022\r\n\005times\030\003 \001(\003\"A\n\022Roo" +
      "mSetTopBidReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message" +
      "\030\002 \001(\t\022\014\n\004data\030\003 \001(\003\"}\n\032GetRoomSetTopRec" +
      "ordRequest\022\020\n\010setTopId\030\001 \001(\005\022\013\n\003val\030\002 \001(" +
      "\005\022\017\n\007labelid\030\003 \001(\005\022\r\n\005times\030\004 \001(\003\022\021\n\tpag" +
      "eIndex\030\005 \001(\005\022\r\n\005minId\030\006 \001(\003\"q\n\030GetRoomSe" +
      "tTopRecordReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message" +
      "\030\002 \001(\t\0226\n\004data\030\003 \003(\0132(.roomWebApi.GetRoo" +
      "mSetTopRecordReplyData\";\n\014BooleanReply\022\014" +
      "\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\022\014\n\004data\030\003 " +
      "\001(\010\"b\n\022GetBannerListReply\022\014\n\004code\030\001 \001(\005\022" +
      "\017\n\007message\030\002 \001(\t\022-\n\004data\030\003 \003(\0132\037.roomWeb" +
      "Api.BannerListReplyData\"\226\001\n\023BannerListRe" +
      "plyData\022\n\n\002id\030\001 \001(\005\022\r\n\005title\030\002 \001(\t\022\020\n\010im" +
      "ageUrl\030\003 \001(\t\022\013\n\003url\030\004 \001(\t\022\020\n\010jumpType\030\005 " +
      "\001(\005\022\016\n\006extype\030\006 \001(\005\022\r\n\005barid\030\007 \001(\t\022\024\n\014ro" +
      "omServerIp\030\010 \001(\t\"r\n\026GetPropConfigTeamRep" +
      "ly\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0229\n\004dat" +
      "a\030\003 \001(\0132+.roomWebApi.GetUserProfileCardL" +
      "istReplyData\"\031\n\027PropConfigTeamReplyData\"" +
      "r\n\026GetPropConfigListReply\022\014\n\004code\030\001 \001(\005\022" +
      "\017\n\007message\030\002 \001(\t\0229\n\004data\030\003 \001(\0132+.roomWeb" +
      "Api.GetUserProfileCardListReplyData\"\266\003\n\027" +
      "PropConfigListReplyData\022\016\n\006propId\030\001 \001(\005\022" +
      "\014\n\004name\030\002 \001(\t\022\014\n\004type\030\003 \001(\005\022\r\n\005price\030\004 \001" +
      "(\005\022\r\n\005state\030\005 \001(\005\022\020\n\010imageUrl\030\006 \001(\t\022\014\n\004s" +
      "ort\030\007 \001(\005\022\013\n\003hot\030\010 \001(\005\022\014\n\004week\030\t \001(\005\022\020\n\010" +
      "propType\030\n \001(\005\022\016\n\006region\030\013 \001(\005\022\t\n\001v\030\014 \001(" +
      "\005\022\017\n\007hintMsg\030\r \001(\t\022\025\n\rpreviewSfxUrl\030\016 \001(" +
      "\t\022\023\n\013specialType\030\017 \001(\005\022\020\n\010labelUrl\030\020 \001(\t" +
      "\022\021\n\tarbicName\030\021 \001(\t\022\017\n\007isCombo\030\022 \001(\010\022\r\n\005" +
      "month\030\025 \001(\005\022\022\n\ncustomType\030\026 \001(\005\022\022\n\nenBan" +
      "nerId\030\027 \001(\005\022\022\n\narBannerId\030\030 \001(\005\022\021\n\tisMic" +
      "Prop\030\031 \001(\005\022\030\n\020micPreviewsfxUrl\030\032 \001(\t\"f\n\024" +
      "GetMicEmojiListReply\022\014\n\004code\030\001 \001(\005\022\017\n\007me" +
      "ssage\030\002 \001(\t\022/\n\004data\030\003 \003(\0132!.roomWebApi.M" +
      "icEmojiListReplyData\"\307\001\n\025MicEmojiListRep" +
      "lyData\022\024\n\014currencyType\030\006 \001(\005\022\022\n\nfolderIc" +
      "on\030\002 \001(\t\022\020\n\010folderId\030\010 \001(\005\022\022\n\nfolderName" +
      "\030\001 \001(\t\022\024\n\014isAlreadyBuy\030\007 \001(\005\022\'\n\004item\030\003 \003" +
      "(\0132\031.roomWebApi.EmojiListItem\022\r\n\005price\030\005" +
      " \001(\005\022\020\n\010saleType\030\004 \001(\005\"q\n\023GetEmojiListRe" +
      "quest\022\016\n\006region\030\001 \001(\005\022\016\n\006userid\030\002 \001(\003\022\t\n" +
      "\001v\030\003 \001(\005\022\021\n\tisRefresh\030\004 \001(\010\022\013\n\003val\030\005 \001(\005" +
      "\022\017\n\007labelid\030\006 \001(\005\"a\n\021GetEmojiListReply\022\014" +
      "\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\022-\n\004data\030\003 " +
      "\003(\0132\037.roomWebApi.EmojiListFolderItem\"\233\002\n" +
      "\023EmojiListFolderItem\022\022\n\nemojiIndex\030\003 \001(\005" +
      "\022\030\n\020memberGroupLevel\030\004 \001(\005\022\'\n\004item\030\005 \003(\013" +
      "2\031.roomWebApi.EmojiListItem\022\020\n\010saleType\030" +
      "\006 \001(\005\022\r\n\005price\030\007 \001(\005\022\024\n\014currencyType\030\010 \001" +
      "(\005\022\024\n\014isAlreadyBuy\030\t \001(\005\022\022\n\nroyalLevel\030\n" +
      " \001(\005\022\020\n\010folderId\030\013 \001(\005\022\022\n\nfolderName\030\001 \001" +
      "(\t\022\022\n\nfolderIcon\030\002 \001(\t\022\022\n\nfolderSort\030\014 \001" +
      "(\005\"v\n\rEmojiListItem\022\n\n\002id\030\001 \001(\005\022\014\n\004name\030" +
      "\002 \001(\t\022\013\n\003png\030\003 \001(\t\022\013\n\003gif\030\004 \001(\t\022\021\n\tbutto" +
      "ngif\030\005 \001(\t\022\014\n\004svga\030\006 \001(\t\022\020\n\010emojType\030\007 \001" +
      "(\005\"#\n!BuyShopWithUserIdAndShopIdRequest\"" +
      "{\n\037BuyShopWithUserIdAndShopIdReply\022\014\n\004co" +
      "de\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0229\n\004data\030\003 \001(\0132" +
      "+.roomWebApi.GetUserProfileCardListReply" +
      "Data\"e\n GetRoomThemeByRoomManagerRequest" +
      "\022\016\n\006roomId\030\001 \001(\003\022\023\n\013getShopTime\030\002 \001(\003\022\013\n" +
      "\003val\030\003 \001(\005\022\017\n\007labelid\030\004 \001(\005\"W\n\"GetAcquir" +
      "eRoomThemebyUserIdRequest\022\023\n\013getShopTime" +
      "\030\001 \001(\003\022\013\n\003val\030\002 \001(\005\022\017\n\007labelid\030\003 \001(\005\"\201\001\n" +
      " GetAcquireRoomThemebyUserIdReply\022\014\n\004cod" +
      "e\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\022>\n\004data\030\003 \001(\01320" +
      ".roomWebApi.GetAcquireRoomThemebyUserIdR" +
      "eplyItem\"\207\001\n$GetAcquireRoomThemebyUserId" +
      "ReplyItem\022\026\n\016additionalData\030\001 \001(\005\022\033\n\023add" +
      "itionalOtherData\030\002 \001(\005\022*\n\004data\030\003 \003(\0132\034.r" +
      "oomWebApi.AcquireRoomTheme\"\224\001\n\023BuyRoomTh" +
      "emeRequest\022\016\n\006shopId\030\001 \001(\005\022\023\n\013useDiscoun" +
      "t\030\002 \001(\005\022\030\n\020useRoyalDiscount\030\003 \001(\005\022\016\n\006roo" +
      "mId\030\004 \001(\003\022\020\n\010couponId\030\005 \001(\005\022\013\n\003val\030\006 \001(\005" +
      "\022\017\n\007labelid\030\007 \001(\005\"c\n\021BuyRoomThemeReply\022\014" +
      "\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\022/\n\004data\030\003 " +
      "\001(\0132!.roomWebApi.BuyRoomThemeReplyData\":" +
      "\n\025BuyRoomThemeReplyData\022\017\n\007balance\030\001 \001(\003" +
      "\022\020\n\010leftDays\030\002 \001(\005\"\'\n%GetNotAcquireRoomT" +
      "hemeByUserIdRequest\"\202\001\n#GetNotAcquireRoo" +
      "mThemeByUserIdReply\022\014\n\004code\030\001 \001(\005\022\017\n\007mes" +
      "sage\030\002 \001(\t\022<\n\004data\030\003 \001(\0132..roomWebApi.Ge" +
      "tNotAcquireRoomThemeByUserIdData\"$\n\"GetN" +
      "otAcquireRoomThemeByUserIdData\"\206\003\n\020Acqui" +
      "reRoomTheme\022\016\n\006shopId\030\001 \001(\005\022\020\n\010shopName\030" +
      "\002 \001(\t\022\r\n\005price\030\003 \001(\005\022\026\n\016promotionPrice\030\004" +
      " \001(\005\022\021\n\tlimitDays\030\005 \001(\005\022\024\n\014activityName\030" +
      "\006 \001(\t\022\016\n\006picUrl\030\007 \001(\t\022\016\n\006gifUrl\030\010 \001(\t\022\020\n" +
      "\010timeLong\030\t \001(\005\022\016\n\006canBuy\030\n \001(\005\022\020\n\010video" +
      "Url\030\013 \001(\t\022\017\n\007labelId\030\014 \001(\005\022\021\n\tlabelName\030" +
      "\r \001(\t\022\020\n\010labelUrl\030\016 \001(\t\022\030\n\020shopLvTypeExt" +
      "end\030\017 \001(\005\022\023\n\013isTopicSuit\030\020 \001(\005\022\024\n\014topicS" +
      "uitUrl\030\021 \001(\t\022\034\n\024discountExpTimestamp\030\022 \001" +
      "(\003\022\023\n\013getShopTime\030\023 \001(\003\"=\n\rShopIdRequest" +
      "\022\016\n\006shopId\030\001 \001(\005\022\013\n\003val\030\002 \001(\005\022\017\n\007labelid" +
      "\030\003 \001(\005\"u\n\032UsedRoomThemeByShopIdReply\022\014\n\004" +
      "code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0228\n\004data\030\003 \001(" +
      "\0132*.roomWebApi.UsedRoomThemeByShopIdRepl" +
      "yData\"0\n\036UsedRoomThemeByShopIdReplyData\022" +
      "\016\n\006shopId\030\001 \001(\005\"\035\n\033UserConsumDetailsNewR" +
      "equest\"\213\001\n\031UserConsumDetailsNewReply\022\026\n\016" +
      "additionalData\030\004 \001(\005\022\014\n\004code\030\001 \001(\005\0227\n\004da" +
      "ta\030\003 \003(\0132).roomWebApi.UserConsumDetailsN" +
      "ewReplyData\022\017\n\007message\030\002 \001(\t\"\212\001\n\035UserCon" +
      "sumDetailsNewReplyData\022\021\n\ttradeTime\030\001 \001(" +
      "\003\022\021\n\ttradeType\030\002 \001(\005\022\022\n\ntradeCount\030\003 \001(\003" +
      "\022\020\n\010descName\030\004 \001(\t\022\016\n\006region\030\005 \001(\005\022\r\n\005fN" +
      "ame\030\006 \001(\t\"f\n\024UserPropHonorRequest\022\020\n\010tou" +
      "serid\030\001 \001(\003\022\036\n\004page\030\002 \001(\0132\020.roomWebApi.P" +
      "age\022\013\n\003val\030\003 \001(\005\022\017\n\007labelid\030\004 \001(\005\"e\n\022Use" +
      "rPropHonorReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message" +
      "\030\002 \001(\t\0220\n\004data\030\003 \003(\0132\".roomWebApi.UserPr" +
      "opHonorReplyData\"\302\001\n\026UserPropHonorReplyD" +
      "ata\022\014\n\004site\030\001 \001(\005\022\016\n\006skinId\030\002 \001(\005\022\022\n\nunl" +
      "ockTime\030\003 \001(\003\022\014\n\004name\030\004 \001(\t\022\020\n\010imageUrl\030" +
      "\005 \001(\t\022\030\n\020specialEffectUrl\030\006 \001(\t\022\023\n\013skinQ" +
      "uality\030\007 \001(\005\022\026\n\016needRoyalLevel\030\010 \001(\005\022\017\n\007" +
      "propNum\030\t \001(\005\"I\n\027SetUserPropOrderRequest" +
      "\022\020\n\010orderWay\030\001 \001(\005\022\013\n\003val\030\002 \001(\005\022\017\n\007label" +
      "id\030\003 \001(\005\"@\n\rRecordRequest\022\021\n\tpageIndex\030\001" +
      " \001(\005\022\013\n\003val\030\002 \001(\005\022\017\n\007labelid\030\003 \001(\005\"t\n\030Se" +
      "ndPropUserRankingReply\022\014\n\004code\030\001 \001(\005\022\017\n\007" +
      "message\030\002 \001(\t\0229\n\004data\030\003 \003(\0132+.roomWebApi" +
      ".GetSendPropUserRankingReplyData\"\271\001\n\037Get" +
      "SendPropUserRankingReplyData\022\016\n\006userId\030\001" +
      " \001(\003\022\023\n\013userHeadUrl\030\002 \001(\t\022\020\n\010userName\030\003 " +
      "\001(\t\022\023\n\013totalAmount\030\004 \001(\003\022\016\n\006skinId\030\005 \001(\005" +
      "\022\022\n\nroyalLevel\030\006 \001(\005\022\017\n\007country\030\007 \001(\005\022\025\n" +
      "\rnameAnimation\030\010 \001(\005\"n\n\031GiftCollectionRe" +
      "cordReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t" +
      "\0222\n\004data\030\003 \003(\0132$.roomWebApi.GiftCollecti" +
      "onRecordData\"\275\001\n\030GiftCollectionRecordDat" +
      "a\022\016\n\006giftId\030\001 \001(\005\022\020\n\010giftName\030\002 \001(\t\022\017\n\007g" +
      "iftUrl\030\003 \001(\t\022\021\n\tgiftPrice\030\004 \001(\005\022\017\n\007giftN" +
      "um\030\005 \001(\005\022\020\n\010sendTime\030\006 \001(\003\022\021\n\taccountId\030" +
      "\007 \001(\003\022\020\n\010userName\030\010 \001(\t\022\023\n\013userHeadUrl\030\t" +
      " \001(\t\"7\n\024HeInformationRequest\022\r\n\005barId\030\002 " +
      "\001(\005\022\020\n\010touserid\030\001 \001(\003\"e\n\022HeInformationRe" +
      "ply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0220\n\004da" +
      "ta\030\003 \001(\0132\".roomWebApi.HeInformationReply" +
      "Data\"\030\n\026HeInformationReplyData\"i\n\024UserIn" +
      "formationReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030" +
      "\002 \001(\t\0222\n\004data\030\003 \001(\0132$.roomWebApi.UserInf" +
      "ormationReplyData\"\247\002\n\030UserInformationRep" +
      "lyData\022\n\n\002id\030\001 \001(\003\022\020\n\010nickname\030\002 \001(\t\022\021\n\t" +
      "userlevel\030\003 \001(\005\022\021\n\tcountryid\030\004 \001(\005\022\016\n\006re" +
      "gion\030\005 \001(\005\022\017\n\007headurl\030\006 \001(\t\022\020\n\010birthday\030" +
      "\007 \001(\t\022\013\n\003age\030\010 \001(\005\022\013\n\003sex\030\t \001(\005\022\017\n\007regTi" +
      "me\030\n \001(\t\022\017\n\007diamond\030\013 \001(\003\022\014\n\004coin\030\014 \001(\003\022" +
      "\021\n\ttimestamp\030\r \001(\t\022\021\n\tisnewuser\030\016 \001(\005\022\020\n" +
      "\010prettyId\030\017 \001(\003\022\022\n\nisOfficial\030\020 \001(\010\"\223\002\n\r" +
      "ReportRequest\022\017\n\007sources\030\001 \001(\005\022\020\n\010source" +
      "id\030\002 \001(\003\022\014\n\004type\030\003 \001(\005\022\017\n\007content\030\004 \001(\t\022" +
      "\016\n\006moudle\030\005 \001(\005\022\020\n\010chatInfo\030\006 \001(\t\022\022\n\nact" +
      "ivityId\030\007 \001(\003\022\026\n\016officialPoster\030\010 \001(\005\022\030\n" +
      "\020activityDescribe\030\t \001(\t\022\024\n\014posterImgUrl\030" +
      "\n \001(\t\022\024\n\014otherWebType\030\013 \001(\005\022,\n\tvideoinfo" +
      "\030\014 \001(\0132\031.roomWebApi.VideoInfoData\"v\n\rVid" +
      "eoInfoData\022\021\n\tvideoLink\030\001 \001(\t\022\021\n\ttimePoi" +
      "nt\030\002 \001(\005\022\020\n\010category\030\003 \001(\t\022\016\n\006topics\030\004 \003" +
      "(\t\022\017\n\007videoId\030\005 \001(\t\022\014\n\004from\030\006 \001(\005\"g\n\013Rep" +
      "ortReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\022" +
      "9\n\004data\030\003 \001(\0132+.roomWebApi.GetUserProfil" +
      "eCardListReplyData\"V\n\031FeedBackMicProblem" +
      "Request\022\014\n\004data\030\001 \001(\t\022\r\n\005barId\030\002 \001(\003\022\013\n\003" +
      "val\030\003 \001(\005\022\017\n\007labelid\030\004 \001(\005\"F\n\027FeedBackMi" +
      "cProblemReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002" +
      " \001(\t\022\014\n\004data\030\003 \001(\010\"\036\n\034BarRecentlyOnlineI" +
      "nfoRequest\"u\n\032BarRecentlyOnlineInfoReply" +
      "\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0228\n\004data\030" +
      "\003 \003(\0132*.roomWebApi.BarRecentlyOnlineInfo" +
      "ReplyData\"\267\003\n\036BarRecentlyOnlineInfoReply" +
      "Data\022\031\n\021activityTagNameAr\030\n \001(\t\022\031\n\021activ" +
      "ityTagNameEn\030\t \001(\t\022\016\n\006baridx\030\002 \001(\003\022\r\n\005ba" +
      "rid\030\001 \001(\003\022\022\n\nclubRating\030\022 \001(\005\022\021\n\tfLockTy" +
      "pe\030\023 \001(\005\022\030\n\020gameCenterPicUrl\030\013 \001(\t\022\024\n\014if" +
      "supergroup\030\006 \001(\005\022\021\n\tisencrypt\030\003 \001(\005\022\023\n\013i" +
      "sTopicSuit\030\020 \001(\005\022\020\n\010markType\030\005 \001(\005\022(\n\tme" +
      "dalData\030\021 \003(\0132\025.roomWebApi.MedalData\022\017\n\007" +
      "micType\030\014 \001(\005\022\021\n\tonlineNum\030\004 \001(\005\022\021\n\townM" +
      "edals\030\007 \001(\t\022\024\n\014roomSignType\030\010 \001(\005\022\022\n\nten" +
      "MicType\030\r \001(\005\022\017\n\007themeId\030\016 \001(\005\022\023\n\013themeS" +
      "ource\030\017 \001(\005\"K\n\030RapidIntoRoomInfoRequest\022" +
      "\021\n\tlabelType\030\001 \001(\005\022\013\n\003val\030\002 \001(\005\022\017\n\007label" +
      "id\030\003 \001(\005\"m\n\026RapidIntoRoomInfoReply\022\014\n\004co" +
      "de\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0224\n\004data\030\003 \001(\0132" +
      "&.roomWebApi.RapidIntoRoomInfoReplyData\"" +
      "\335\002\n\032RapidIntoRoomInfoReplyData\022\r\n\005barId\030" +
      "\001 \001(\003\022\016\n\006barIdx\030\002 \001(\003\022\017\n\007barName\030\003 \001(\t\022\020" +
      "\n\010barImage\030\004 \001(\t\022\021\n\tsessionId\030\005 \001(\t\022\024\n\014r" +
      "oomServerIp\030\006 \001(\t\022\021\n\tonlineNum\030\007 \001(\005\022\017\n\007" +
      "micType\030\010 \001(\005\022\022\n\ntenMicType\030\t \001(\005\022\017\n\007the" +
      "meId\030\n \001(\005\022\023\n\013themeSource\030\013 \001(\005\022\023\n\013isTop" +
      "icSuit\030\014 \001(\005\022\020\n\010password\030\r \001(\t\022\022\n\nsource" +
      "Path\030\016 \001(\005\022\022\n\nrecallName\030\017 \001(\t\022\024\n\014pwdFre" +
      "eToken\030\020 \001(\t\022\021\n\trequestId\030\021 \001(\t\"3\n\023GetGu" +
      "ideRoomRequest\022\013\n\003val\030\001 \001(\005\022\017\n\007labelid\030\002" +
      " \001(\005\"c\n\021GetGuideRoomReply\022\014\n\004code\030\001 \001(\005\022" +
      "\017\n\007message\030\002 \001(\t\022/\n\004data\030\003 \001(\0132!.roomWeb" +
      "Api.GetGuideRoomReplyData\"o\n\025GetGuideRoo" +
      "mReplyData\022\r\n\005barId\030\001 \001(\003\022\016\n\006barIdx\030\002 \001(" +
      "\003\022\017\n\007barName\030\003 \001(\t\022\020\n\010barLevel\030\004 \001(\005\022\024\n\014" +
      "roomServerIP\030\005 \001(\t\"M\n\023ActivityListReques" +
      "t\022\t\n\001s\030\001 \001(\t\022\r\n\005barId\030\002 \001(\003\022\013\n\003val\030\003 \001(\005" +
      "\022\017\n\007labelid\030\004 \001(\005\"c\n\021ActivityListReply\022\014" +
      "\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\022/\n\004data\030\003 " +
      "\001(\0132!.roomWebApi.ActivityListReplyData\"\366" +
      "\001\n\025ActivityListReplyData\0222\n\007dataTop\030\001 \003(" +
      "\0132!.roomWebApi.ActivityListReplyItem\0224\n\t" +
      "dataRight\030\002 \003(\0132!.roomWebApi.ActivityLis" +
      "tReplyItem\022<\n\021dataRightCarousel\030\003 \003(\0132!." +
      "roomWebApi.ActivityListReplyItem\0225\n\nperm" +
      "itIcon\030\004 \001(\0132!.roomWebApi.ActivityListRe" +
      "plyItem\"\212\001\n\025ActivityListReplyItem\022\014\n\004fro" +
      "m\030\001 \001(\005\022\n\n\002id\030\002 \001(\t\022\r\n\005title\030\003 \001(\t\022\023\n\013de" +
      "scription\030\004 \001(\t\022\020\n\010imageurl\030\005 \001(\t\022\023\n\013act",
      "ivityurl\030\006 \001(\t\022\014\n\004type\030\007 \001(\005\";\n\033Recommen" +
      "dedAttentionRequest\022\013\n\003val\030\001 \001(\005\022\017\n\007labe" +
      "lid\030\002 \001(\005\"\024\n\022BarInListMeRequest\"a\n\020BarIn" +
      "ListMeReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001" +
      "(\t\022.\n\004data\030\003 \001(\0132 .roomWebApi.BarInListM" +
      "eReplyData\"\026\n\024BarInListMeReplyData\"s\n\031Re" +
      "commendedAttentionReply\022\014\n\004code\030\001 \001(\005\022\017\n" +
      "\007message\030\002 \001(\t\0227\n\004data\030\003 \001(\0132).roomWebAp" +
      "i.RecommendedAttentionReplyData\"\037\n\035Recom" +
      "mendedAttentionReplyData\"\035\n\033RoomHandleLi" +
      "stHealthRequest\"u\n\031RoomHandleListHealthR" +
      "eply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0229\n\004d" +
      "ata\030\003 \001(\0132+.roomWebApi.GetUserProfileCar" +
      "dListReplyData\"]\n\025RoomHandleListRequest\022" +
      "\021\n\tcountryid\030\003 \001(\005\022\021\n\tpageindex\030\004 \001(\005\022\016\n" +
      "\006region\030\002 \001(\005\022\016\n\006userid\030\001 \001(\003\"i\n\023RoomHan" +
      "dleListReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 " +
      "\001(\t\0223\n\004data\030\003 \003(\0132%.roomWebApi.RoomHandl" +
      "eListDetailReply\"\305\007\n\031RoomHandleListDetai" +
      "lReply\022\r\n\005barId\030\001 \001(\003\022\016\n\006barIdx\030\002 \001(\003\022\017\n" +
      "\007barType\030\003 \001(\005\022\017\n\007barName\030\004 \001(\t\022\020\n\010barLe" +
      "vel\030\005 \001(\005\022\020\n\010barImage\030\006 \001(\t\022\021\n\tliveState" +
      "\030\007 \001(\005\022\021\n\tisEncrypt\030\010 \001(\005\022\021\n\tonlineNum\030\t" +
      " \001(\005\022\016\n\006notice\030\n \001(\t\022\r\n\005isTop\030\013 \001(\005\022\017\n\007h" +
      "eatNow\030\014 \001(\005\022\021\n\tcountryId\030\r \001(\005\022\022\n\nisOff" +
      "icial\030\016 \001(\005\022\021\n\tlabelName\030\017 \001(\t\022\024\n\014roomSe" +
      "rverIp\030\020 \001(\t\022\021\n\tsessionId\030\021 \001(\t\022\024\n\014ifsup" +
      "erGroup\030\022 \001(\005\022\021\n\tsubscript\030\023 \001(\005\022\020\n\010mark" +
      "Type\030\024 \001(\005\022\021\n\townMedals\030\025 \001(\t\022\024\n\014roomSig" +
      "nType\030\026 \001(\005\022\031\n\021activityTagNameEn\030\027 \001(\t\022\031" +
      "\n\021activityTagNameAr\030\030 \001(\t\0226\n\nfriendList\030" +
      "\031 \003(\0132\026.roomWebApi.FriendInfoR\nFriendLis" +
      "t\022\036\n\nfriendNums\030\032 \001(\005R\nFriendNums\022\030\n\020gam" +
      "eCenterPicUrl\030\033 \001(\t\022\017\n\007micType\030\034 \001(\005\022\022\n\n" +
      "tenMicType\030\035 \001(\005\022\017\n\007themeId\030\036 \001(\005\022\022\n\nrec" +
      "allName\030\037 \001(\t\022\026\n\016isCustomSetTop\030  \001(\010\022(\n" +
      "\tmedalData\030! \003(\0132\025.roomWebApi.MedalData\022" +
      "\023\n\013themeSource\030\" \001(\005\022\023\n\013isTopicSuit\030# \001(" +
      "\005\022,\n\013roomTagData\030$ \001(\0132\027.roomWebApi.Room" +
      "TagData\022\022\n\nclubRating\030% \001(\005\022\021\n\tfLockType" +
      "\030& \001(\005\022\022\n\nfWaterFall\030\' \001(\005\022\023\n\013ludosurfin" +
      "g\030( \001(\005\022\026\n\016friendListType\030) \001(\005\022\014\n\004type\030" +
      "* \001(\005\022\021\n\tisSupport\030+ \001(\010\"D\n\013RoomTagData\022" +
      "\017\n\007tagType\030\001 \001(\005\022\021\n\ttagNameEn\030\002 \001(\t\022\021\n\tt" +
      "agNameAr\030\003 \001(\t\"R\n\nFriendInfo\022\026\n\006userId\030\001" +
      " \001(\003R\006UserId\022\030\n\007headUrl\030\002 \001(\tR\007HeadUrl\022\022" +
      "\n\004nick\030\003 \001(\tR\004Nick\"o\n\027GetRoomBlackByUser" +
      "Reply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0225\n\004" +
      "data\030\003 \003(\0132\'.roomWebApi.GetRoomBlackByUs" +
      "erReplyData\"}\n\033GetRoomBlackByUserReplyDa" +
      "ta\022\016\n\006userId\030\001 \001(\003\022\013\n\003idx\030\002 \001(\003\022\017\n\007headU" +
      "rl\030\003 \001(\t\022\013\n\003sex\030\004 \001(\005\022\021\n\tuserLevel\030\005 \001(\005" +
      "\022\020\n\010userName\030\006 \001(\t\"\227\001\n!SearchRoomManageR" +
      "ecordLogsRequest\022\r\n\005barId\030\001 \001(\003\022\021\n\tfpret" +
      "tyId\030\002 \001(\t\022\022\n\noptionType\030\003 \001(\005\022\036\n\004page\030\004" +
      " \001(\0132\020.roomWebApi.Page\022\013\n\003val\030\005 \001(\005\022\017\n\007l" +
      "abelid\030\006 \001(\005\"\177\n\037SearchRoomManageRecordLo" +
      "gsReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\022=" +
      "\n\004data\030\003 \003(\0132/.roomWebApi.SearchRoomMana" +
      "geRecordLogsReplyData\"\251\001\n#SearchRoomMana" +
      "geRecordLogsReplyData\022\022\n\nfHeaderUrl\030\003 \001(" +
      "\t\022\013\n\003fid\030\001 \001(\003\022\016\n\006fLevel\030\005 \001(\005\022\r\n\005fName\030" +
      "\002 \001(\t\022\014\n\004fSex\030\004 \001(\005\022\022\n\nfTimestamp\030\007 \001(\003\022" +
      "\020\n\010hostDesc\030\006 \001(\t\022\016\n\006optype\030\010 \001(\005\"L\n\035Get" +
      "RoomAdminPermissionRequest\022\r\n\005barid\030\001 \001(" +
      "\003\022\013\n\003val\030\002 \001(\005\022\017\n\007labelid\030\003 \001(\005\"w\n\033GetRo" +
      "omAdminPermissionReply\022\014\n\004code\030\001 \001(\005\022\017\n\007" +
      "message\030\002 \001(\t\0229\n\004data\030\003 \001(\0132+.roomWebApi" +
      ".GetRoomAdminPermissionReplyData\"V\n\037GetR" +
      "oomAdminPermissionReplyData\022\r\n\005barId\030\001 \001" +
      "(\003\022\022\n\nstatusCode\030\002 \001(\003\022\020\n\010openCode\030\003 \001(\003" +
      "\"s\n!RoomAdminPermissionSettingRequest\022\r\n" +
      "\005barId\030\001 \001(\003\022\020\n\010authCode\030\002 \001(\003\022\017\n\007enable" +
      "d\030\003 \001(\003\022\013\n\003val\030\004 \001(\005\022\017\n\007labelid\030\005 \001(\005\"!\n" +
      "\037GetRoomLangConfigListReplybytes\"i\n\032GetR" +
      "oomLangConfigListReply\022\014\n\004code\030\001 \001(\005\022\017\n\007" +
      "message\030\002 \001(\t\022,\n\004data\030\003 \003(\0132\036.roomWebApi" +
      ".RoomLangDetailData\"=\n\035GetRoomSuperStarS" +
      "tatusRequest\022\013\n\003val\030\001 \001(\005\022\017\n\007labelid\030\002 \001" +
      "(\005\"J\n\033GetRoomSuperStarStatusReply\022\014\n\004cod" +
      "e\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\022\014\n\004data\030\003 \001(\005\"M" +
      "\n\035InterposeRoomSuperStarRequest\022\016\n\006statu" +
      "s\030\001 \001(\005\022\013\n\003val\030\002 \001(\005\022\017\n\007labelid\030\003 \001(\005\"J\n" +
      "\033InterposeRoomSuperStarReply\022\014\n\004code\030\001 \001" +
      "(\005\022\017\n\007message\030\002 \001(\t\022\014\n\004data\030\003 \001(\005\"Y\n$Del" +
      "eteRoomBlackMemberByUserIdRequest\022\023\n\013bla" +
      "ckUserId\030\001 \001(\003\022\013\n\003val\030\002 \001(\005\022\017\n\007labelid\030\003" +
      " \001(\005\"Q\n\"DeleteRoomBlackMemberByUserIdRep" +
      "ly\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\022\014\n\004dat" +
      "a\030\003 \001(\005\"R\n\034SearchRoomBlackMemberRequest\022" +
      "\024\n\014searchNumber\030\001 \001(\003\022\013\n\003val\030\002 \001(\005\022\017\n\007la" +
      "belid\030\003 \001(\005\"u\n\032SearchRoomBlackMemberRepl" +
      "y\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0228\n\004data" +
      "\030\003 \001(\0132*.roomWebApi.SearchRoomBlackMembe" +
      "rReplyData\"\200\001\n\036SearchRoomBlackMemberRepl" +
      "yData\022\016\n\006userId\030\001 \001(\003\022\013\n\003idx\030\002 \001(\003\022\017\n\007he" +
      "adUrl\030\003 \001(\t\022\013\n\003sex\030\004 \001(\005\022\021\n\tuserLevel\030\005 " +
      "\001(\005\022\020\n\010userName\030\006 \001(\t\"D\n\025GetRoomForbideR" +
      "equest\022\r\n\005barid\030\001 \001(\003\022\013\n\003val\030\002 \001(\005\022\017\n\007la" +
      "belid\030\003 \001(\005\"g\n\023GetRoomForbideReply\022\014\n\004co" +
      "de\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0221\n\004data\030\003 \003(\0132" +
      "#.roomWebApi.GetRoomForbideReplyData\"\254\001\n" +
      "\027GetRoomForbideReplyData\022\031\n\021forbideExpir" +
      "eTime\030\001 \001(\t\022\036\n\026forbideExpireTimeStamp\030\002 " +
      "\001(\003\022\n\n\002id\030\003 \001(\005\022\016\n\006reason\030\004 \001(\t\022\020\n\010restT" +
      "ype\030\005 \001(\005\022\016\n\006roomId\030\006 \001(\005\022\030\n\020serviceTime" +
      "Stamp\030\007 \001(\003\">\n\017RoomInfoRequest\022\r\n\005barid\030" +
      "\001 \001(\003\022\013\n\003val\030\002 \001(\005\022\017\n\007labelid\030\003 \001(\005\"[\n\rR" +
      "oomInfoReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 " +
      "\001(\t\022+\n\004data\030\003 \001(\0132\035.roomWebApi.RoomInfoR" +
      "eplyData\"\250\005\n\021RoomInfoReplyData\022\r\n\005barid\030" +
      "\001 \001(\003\022\016\n\006baridx\030\002 \001(\003\022\022\n\nuserhostid\030\003 \001(" +
      "\003\022\017\n\007bartype\030\004 \001(\005\022\017\n\007labelid\030\005 \001(\005\022\021\n\tl" +
      "abelname\030\006 \001(\t\022\017\n\007barname\030\007 \001(\t\022\020\n\010barle" +
      "vel\030\010 \001(\005\022\020\n\010barimage\030\t \001(\t\022\016\n\006notice\030\n " +
      "\001(\t\022\014\n\004dues\030\013 \001(\005\022\016\n\006suffer\030\014 \001(\005\022\021\n\tise" +
      "ncrypt\030\r \001(\005\022\021\n\tispwdroom\030\016 \001(\005\022\021\n\tcount" +
      "ryid\030\017 \001(\005\022\013\n\003own\030\020 \001(\005\022\014\n\004wage\030\021 \001(\005\022\020\n" +
      "\010isfollow\030\022 \001(\005\022\021\n\tmembernum\030\023 \001(\005\022\016\n\006re" +
      "gion\030\024 \001(\005\022\022\n\nisofficial\030\025 \001(\005\022\022\n\nexperi" +
      "ence\030\026 \001(\t\022\031\n\021experiencePercent\030\027 \001(\001\022\024\n" +
      "\014varietyLevel\030\030 \001(\005\022\023\n\013ludosurfing\030\031 \001(\005" +
      "\022\020\n\010markType\030\032 \001(\005\022\021\n\townMedals\030\033 \001(\t\0220\n" +
      "\010langData\030\034 \003(\0132\036.roomWebApi.RoomLangDet" +
      "ailData\022\022\n\nhiMaiLevel\030\035 \001(\005\022,\n\tmedalData" +
      "\030\036 \003(\0132\031.roomWebApi.RoomMedalData\022\021\n\tfLo" +
      "ckType\030\037 \001(\005\022\020\n\010fLockVal\030  \001(\t\022\023\n\013notice" +
      "Image\030! \001(\t\".\n\rRoomMedalData\022\017\n\007medalId\030" +
      "\001 \001(\005\022\014\n\004rank\030\002 \001(\003\"\\\n\022RoomLangDetailDat" +
      "a\022\016\n\006langId\030\001 \001(\005\022\020\n\010langName\030\002 \001(\t\022\020\n\010l" +
      "angSort\030\003 \001(\005\022\022\n\nisSelected\030\004 \001(\010\"(\n\026Bar" +
      "OneKeyFollowRequest\022\016\n\006barids\030\001 \001(\t\"C\n\024B" +
      "arOneKeyFollowReply\022\014\n\004code\030\001 \001(\005\022\017\n\007mes" +
      "sage\030\002 \001(\t\022\014\n\004data\030\003 \001(\005\"M\n\020BarFollowReq" +
      "uest\022\r\n\005barid\030\001 \001(\003\022\014\n\004type\030\002 \001(\005\022\013\n\003val" +
      "\030\003 \001(\005\022\017\n\007labelid\030\004 \001(\005\"=\n\016BarFollowRepl" +
      "y\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\022\014\n\004data" +
      "\030\003 \001(\005\"\023\n\021BarWageGetRequest\"k\n\017BarWageGe" +
      "tReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0229\n" +
      "\004data\030\003 \001(\0132+.roomWebApi.GetUserProfileC" +
      "ardListReplyData\"Q\n\024BarUpgradeBarRequest" +
      "\022\r\n\005barid\030\001 \001(\003\022\014\n\004type\030\002 \001(\005\022\013\n\003val\030\003 \001" +
      "(\005\022\017\n\007labelid\030\004 \001(\005\"A\n\022BarUpgradeBarRepl" +
      "y\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\022\014\n\004data" +
      "\030\003 \001(\003\"I\n\032BarUpgradeBarBeforeRequest\022\r\n\005" +
      "barid\030\001 \001(\003\022\013\n\003val\030\002 \001(\005\022\017\n\007labelid\030\003 \001(" +
      "\005\"q\n\030BarUpgradeBarBeforeReply\022\014\n\004code\030\001 " +
      "\001(\005\022\017\n\007message\030\002 \001(\t\0226\n\004data\030\003 \001(\0132(.roo" +
      "mWebApi.BarUpgradeBarBeforeReplyData\"\232\001\n" +
      "\034BarUpgradeBarBeforeReplyData\022A\n\016additio" +
      "nalData\030\001 \001(\0132).roomWebApi.BarUpgradeBar" +
      "BeforeReplyData1\0227\n\004data\030\002 \003(\0132).roomWeb" +
      "Api.BarUpgradeBarBeforeReplyData2\"\254\001\n\035Ba" +
      "rUpgradeBarBeforeReplyData2\022\n\n\002id\030\001 \001(\t\022" +
      "\017\n\007maxline\030\002 \001(\t\022\016\n\006maxnum\030\003 \001(\t\022\r\n\005barI" +
      "d\030\004 \001(\003\022\021\n\tmaxManage\030\005 \001(\005\022\021\n\tmaxMember\030" +
      "\006 \001(\005\022\024\n\014maxViceOwner\030\007 \001(\005\022\023\n\013hotAdditi" +
      "on\030\010 \001(\t\"C\n\035BarUpgradeBarBeforeReplyData" +
      "1\022\017\n\007bartype\030\001 \001(\005\022\021\n\tmydiamond\030\002 \001(\t\"\241\001" +
      "\n\026QuickCreateRoomRequest\022-\n\007barname\030\001 \001(" +
      "\0132\034.google.protobuf.StringValue\022,\n\006notic" +
      "e\030\002 \001(\0132\034.google.protobuf.StringValue\022\013\n" +
      "\003val\030\003 \001(\005\022\017\n\007labelid\030\004 \001(\005\022\014\n\004type\030\005 \001(" +
      "\005\"i\n\024QuickCreateRoomReply\022\014\n\004code\030\001 \001(\005\022" +
      "\017\n\007message\030\002 \001(\t\0222\n\004data\030\003 \001(\0132$.roomWeb" +
      "Api.QuickCreateRoomReplyData\"\177\n\030QuickCre" +
      "ateRoomReplyData\022\016\n\006roomid\030\001 \001(\t\022\024\n\014room" +
      "serverip\030\002 \001(\t\022\017\n\007balance\030\003 \001(\t\022\014\n\004name\030" +
      "\004 \001(\t\022\r\n\005level\030\005 \001(\t\022\017\n\007roomidx\030\006 \001(\t\"z\n" +
      "\024CreateBarBeforeReply\022\014\n\004code\030\001 \001(\005\022\017\n\007m" +
      "essage\030\002 \001(\t\0222\n\004data\030\003 \003(\0132$.roomWebApi." +
      "CreateBarBeforeReplyData\022\017\n\007diamond\030\004 \001(" +
      "\003\"G\n\030CreateBarBeforeReplyData\022\n\n\002id\030\001 \001(" +
      "\t\022\016\n\006maxnum\030\002 \001(\t\022\017\n\007maxline\030\003 \001(\t\"r\n\026Ba" +
      "rCreateBarCheckReply\022\014\n\004code\030\001 \001(\005\022\017\n\007me" +
      "ssage\030\002 \001(\t\0229\n\004data\030\003 \001(\0132+.roomWebApi.G" +
      "etUserProfileCardListReplyData\"a\n\020Person" +
      "alBarReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(" +
      "\t\022.\n\004data\030\003 \003(\0132 .roomWebApi.PersonalBar" +
      "ReplyData\"\321\003\n\024PersonalBarReplyData\022\r\n\005ba" +
      "rId\030\001 \001(\003\022\016\n\006barIdx\030\002 \001(\003\022\017\n\007barName\030\003 \001" +
      "(\t\022\017\n\007barType\030\004 \001(\005\022\020\n\010barLevel\030\005 \001(\005\022\020\n" +
      "\010barImage\030\006 \001(\t\022\021\n\tliveState\030\007 \001(\005\022\024\n\014ro" +
      "omServerIp\030\010 \001(\t\022\021\n\tonlineNum\030\t \001(\005\022\016\n\006n" +
      "otice\030\n \001(\t\022\021\n\tcountryId\030\013 \001(\005\022\022\n\nisOffi" +
      "cial\030\014 \001(\005\022\021\n\tlabelName\030\r \001(\t\022\021\n\tisEncry" +
      "pt\030\016 \001(\005\022\021\n\tsessionId\030\017 \001(\t\022\031\n\021activityT" +
      "agNameEn\030\020 \001(\t\022\031\n\021activityTagNameAr\030\021 \001(" +
      "\t\022\017\n\007micType\030\022 \001(\005\022\022\n\ntenMicType\030\023 \001(\005\022\023" +
      "\n\013themeSource\030\024 \001(\005\022\023\n\013isTopicSuit\030\025 \001(\005" +
      "\022\017\n\007themeId\030\026 \001(\005\022\022\n\nclubRating\030\027 \001(\005\" \n" +
      "\036GetRoomThemeManagerAuthRequest\"Q\n!GetRo" +
      "omPropGroupCenterListRequest\022\016\n\006roomId\030\001" +
      " \001(\003\022\013\n\003val\030\002 \001(\005\022\017\n\007labelid\030\003 \001(\005\"q\n\030Ro" +
      "omPropGroupCenterReply\022\014\n\004code\030\001 \001(\005\022\017\n\007" +
      "message\030\002 \001(\t\0226\n\004data\030\003 \001(\0132(.roomWebApi" +
      ".RoomPropGroupCenterDataReply\"\235\001\n\034RoomPr" +
      "opGroupCenterDataReply\022>\n\006banner\030\001 \001(\0132." +
      ".roomWebApi.RoomPropGroupCenterDataBanne" +
      "rReply\022=\n\004data\030\002 \003(\0132/.roomWebApi.GetRoo" +
      "mPropGroupCenterListReplyData\"R\n\"RoomPro" +
      "pGroupCenterDataBannerReply\022\020\n\010bannerid\030" +
      "\001 \001(\005\022\013\n\003url\030\002 \001(\t\022\r\n\005title\030\003 \001(\t\"\177\n\037Get" +
      "RoomPropGroupCenterListReply\022\014\n\004code\030\001 \001" +
      "(\005\022\017\n\007message\030\002 \001(\t\022=\n\004data\030\003 \001(\0132/.room" +
      "WebApi.GetRoomPropGroupCenterListReplyDa" +
      "ta\"\262\001\n#GetRoomPropGroupCenterListReplyDa" +
      "ta\022\020\n\010parentId\030\001 \001(\005\022\024\n\014parentEnName\030\002 \001" +
      "(\t\022\030\n\020parentArabicName\030\003 \001(\t\022I\n\010children" +
      "\030\004 \003(\01327.roomWebApi.GetRoomPropGroupCent" +
      "erListReplyDataChildren\"\254\002\n+GetRoomPropG" +
      "roupCenterListReplyDataChildren\022\016\n\006shopI" +
      "d\030\001 \001(\003\022\024\n\014shopSubClass\030\002 \001(\005\022\020\n\010shopNam" +
      "e\030\003 \001(\t\022\r\n\005price\030\004 \001(\003\022\016\n\006picUrl\030\005 \001(\t\022\020" +
      "\n\010shopType\030\006 \001(\005\022\017\n\007linkUrl\030\007 \001(\t\022\022\n\nisO" +
      "penLink\030\010 \001(\005\022\024\n\014isShowRedDot\030\t \001(\005\022\016\n\006i" +
      "sUsed\030\n \001(\010\022I\n\010children\030\013 \003(\01327.roomWebA" +
      "pi.GetRoomPropGroupCenterListReplyDataCh" +
      "ildren\"G\n\025RoomInfoOfUserRequest\022\020\n\010touse" +
      "rid\030\001 \001(\003\022\013\n\003val\030\002 \001(\005\022\017\n\007labelid\030\003 \001(\005\"" +
      "g\n\023RoomInfoOfUserReply\022\014\n\004code\030\001 \001(\005\022\017\n\007" +
      "message\030\002 \001(\t\0221\n\004data\030\003 \001(\0132#.roomWebApi" +
      ".RoomInfoOfUserReplyData\"\207\001\n\027RoomInfoOfU" +
      "serReplyData\022\013\n\003idx\030\001 \001(\003\022\n\n\002id\030\002 \001(\003\022\020\n" +
      "\010barImage\030\003 \001(\t\022\020\n\010barLevel\030\004 \001(\005\022\020\n\010roo" +
      "mName\030\005 \001(\t\022\021\n\tmemberNum\030\006 \001(\005\022\n\n\002ip\030\007 \001" +
      "(\t\"\\\n\037SetRoomIndifferentByUserRequest\022\r\n" +
      "\005barId\030\001 \001(\003\022\014\n\004type\030\002 \001(\005\022\013\n\003val\030\003 \001(\005\022" +
      "\017\n\007labelid\030\004 \001(\005\"L\n\035SetRoomIndifferentBy" +
      "UserReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t" +
      "\022\014\n\004data\030\003 \001(\010\"N\n\037GetRoomIndifferentByUs" +
      "erRequest\022\r\n\005barId\030\001 \001(\003\022\013\n\003val\030\002 \001(\005\022\017\n" +
      "\007labelid\030\003 \001(\005\"L\n\035GetRoomIndifferentByUs" +
      "erReply\022\014\n\004code\030\001 \001(\005\022\014\n\004data\030\003 \001(\010\022\017\n\007m" +
      "essage\030\002 \001(\t\"\221\001\n\022BarInfoEditRequest\022\r\n\005b" +
      "arid\030\001 \001(\003\022-\n\007barname\030\002 \001(\0132\034.google.pro" +
      "tobuf.StringValue\022\017\n\007langIds\030\004 \003(\005\022,\n\006no" +
      "tice\030\003 \001(\0132\034.google.protobuf.StringValue" +
      "\"?\n\020BarInfoEditReply\022\014\n\004code\030\001 \001(\005\022\017\n\007me" +
      "ssage\030\002 \001(\t\022\014\n\004data\030\003 \001(\005\"q\n\030GetCreateRo" +
      "omRewardReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002" +
      " \001(\t\0226\n\004data\030\003 \001(\0132(.roomWebApi.GetCreat" +
      "eRoomRewardReplyData\"\205\001\n\034GetCreateRoomRe" +
      "wardReplyData\022\025\n\rrewardGiftUrl\030\001 \001(\t\022\027\n\017" +
      "rewardGiftCount\030\002 \001(\005\022\031\n\021firstRewardImgU" +
      "rl\030\003 \001(\t\022\032\n\022secondRewardImgUrl\030\004 \001(\t\"4\n\024" +
      "RoomNoticeDefRequest\022\013\n\003val\030\001 \001(\005\022\017\n\007lab" +
      "elid\030\002 \001(\005\"\020\n\016QiNiuUploadRly\"n\n\022RoomNoti" +
      "ceDefReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(" +
      "\t\0229\n\004data\030\003 \001(\0132+.roomWebApi.GetUserProf" +
      "ileCardListReplyData\"r\n\026RoomNoticeLongDe" +
      "fReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0229\n" +
      "\004data\030\003 \001(\0132+.roomWebApi.GetUserProfileC" +
      "ardListReplyData\"s\n\032GetActivityNoticeCar" +
      "dReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0226\n" +
      "\004data\030\003 \001(\0132(.roomWebApi.ActivityNoticeB" +
      "asicOutputRly\"o\n\027ActivityNoticePageReply" +
      "\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0225\n\004data\030" +
      "\003 \001(\0132\'.roomWebApi.ActivityNoticePageOut" +
      "putRly\"\177\n\033ActivityNoticePageOutputRly\022\022\n" +
      "\nmembership\030\001 \001(\005\022L\n\032activityNoticeBasic" +
      "Outputs\030\002 \003(\0132(.roomWebApi.ActivityNotic" +
      "eBasicOutputRly\"\242\003\n\034ActivityNoticeBasicO" +
      "utputRly\022\020\n\003fid\030\001 \001(\003R\003fID\022\021\n\tfLanguage\030" +
      "\002 \001(\005\022\017\n\007fRoomID\030\003 \001(\003\022\017\n\007fUserID\030\004 \001(\003\022" +
      "\022\n\nfPosterUrl\030\005 \001(\t\022\022\n\nfEnTagName\030\006 \001(\t\022" +
      "\022\n\nfArTagName\030\007 \001(\t\022\r\n\005fDesc\030\010 \001(\t\022\025\n\rfS" +
      "ubscribeNum\030\t \001(\005\022\022\n\nfStartTime\030\n \001(\003\022\020\n" +
      "\010fEndTime\030\013 \001(\003\022\024\n\014isSubscribed\030\014 \001(\010\022\020\n" +
      "\010fRoomXID\030\r \001(\005\022\021\n\tfRoomName\030\016 \001(\t\022\030\n\020lu" +
      "doRoomServerIp\030\017 \001(\t\022\022\n\nserverTime\030\020 \001(\003" +
      "\022\021\n\tfPosterID\030\021 \001(\005\022\016\n\006fWidth\030\022 \001(\005\022\017\n\007f" +
      "Height\030\023 \001(\005\022\026\n\016fActivityCount\030\024 \001(\005\"}\n\036" +
      "ActivityNoticeParticularsReply\022\014\n\004code\030\001" +
      " \001(\005\022\017\n\007message\030\002 \001(\t\022<\n\004data\030\003 \001(\0132..ro" +
      "omWebApi.ActivityNoticeParticularsOutput" +
      "Rly\"\227\001\n\"ActivityNoticeParticularsOutputR" +
      "ly\022E\n\023activityNoticeBasic\030\001 \001(\0132(.roomWe" +
      "bApi.ActivityNoticeBasicOutputRly\022*\n\tuse" +
      "rModel\030\002 \001(\0132\027.roomWebApi.UserMoleRly\"\313\001" +
      "\n\013UserMoleRly\022\017\n\007fUserID\030\001 \001(\003\022\021\n\tfUserN" +
      "ame\030\002 \001(\t\022\026\n\016fUserHeadImage\030\003 \001(\t\022\014\n\004fSe" +
      "x\030\004 \001(\005\022\022\n\nroyalLevel\030\005 \001(\005\022\022\n\nvisibilit" +
      "y\030\006 \001(\005\022\021\n\tfVipLevel\030\007 \001(\005\022\014\n\004fVip\030\010 \001(\005" +
      "\022\025\n\rnameAnimation\030\t \001(\005\022\022\n\nvipVisible\030\n " +
      "\001(\005\"Q\n\034RoomNoticeParticularsRequest\022\023\n\013f" +
      "activityid\030\001 \001(\003\022\013\n\003val\030\002 \001(\005\022\017\n\007labelid" +
      "\030\003 \001(\005\"[\n\030RoomNoticePageDefRequest\022\016\n\006ro" +
      "omid\030\001 \001(\003\022\021\n\tpageindex\030\002 \001(\005\022\013\n\003val\030\003 \001" +
      "(\005\022\017\n\007labelid\030\004 \001(\005\"\260\001\n\033CreateActivityNo" +
      "ticeRequest\022\016\n\006roomid\030\001 \001(\003\022\021\n\tstarttime" +
      "\030\002 \001(\003\022\020\n\010posterid\030\003 \001(\005\022\r\n\005tagid\030\004 \001(\005\022" +
      "\017\n\007msgtext\030\005 \001(\t\022\016\n\006fhours\030\006 \001(\001\022\016\n\006picu" +
      "rl\030\007 \001(\t\022\013\n\003val\030\010 \001(\005\022\017\n\007labelid\030\t \001(\005\"F" +
      "\n\027RoomNoticeCountDefReply\022\014\n\004code\030\001 \001(\005\022" +
      "\017\n\007message\030\002 \001(\t\022\014\n\004data\030\003 \001(\005\"I\n\024RoomNo" +
      "ticeSubRequest\022\023\n\013factivityid\030\001 \001(\003\022\013\n\003v" +
      "al\030\002 \001(\005\022\017\n\007labelid\030\003 \001(\005\"F\n\026RoomNoticeB" +
      "asicRequest\022\016\n\006roomid\030\001 \001(\003\022\013\n\003val\030\002 \001(\005" +
      "\022\017\n\007labelid\030\003 \001(\005\"L\n\033RoomNoticeVerifyTex" +
      "tRequest\022\017\n\007msgtext\030\001 \001(\t\022\013\n\003val\030\002 \001(\005\022\017" +
      "\n\007labelid\030\003 \001(\005\"N\n\036RoomNoticeVerifyPictu" +
      "reRequest\022\016\n\006picurl\030\001 \001(\t\022\013\n\003val\030\002 \001(\005\022\017" +
      "\n\007labelid\030\003 \001(\005\"o\n\034ActivityNoticeOptConf" +
      "igReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0220" +
      "\n\004data\030\003 \001(\0132\".roomWebApi.ActivityBasicC" +
      "onfigRly\"\232\001\n\026ActivityBasicConfigRly\022<\n\017a" +
      "ctivityPosters\030\001 \003(\0132#.roomWebApi.Activi" +
      "tyPosterOutputRly\022B\n\022activityNoticeTags\030" +
      "\002 \003(\0132&.roomWebApi.ActivityNoticeTagOutp" +
      "utRly\"\275\001\n\027ActivityPosterOutputRly\022\013\n\003fID" +
      "\030\001 \001(\003\022\016\n\006fTitle\030\002 \001(\t\022\021\n\tfImageUrl\030\003 \001(" +
      "\t\022\016\n\006fTagId\030\004 \001(\005\022A\n\021activityNoticeTag\030\005" +
      " \001(\0132&.roomWebApi.ActivityNoticeTagOutpu" +
      "tRly\022\016\n\006fWidth\030\006 \001(\005\022\017\n\007fHeight\030\007 \001(\005\"Y\n" +
      "\032ActivityNoticeTagOutputRly\022\014\n\004from\030\001 \001(" +
      "\003\022\013\n\003fID\030\002 \001(\003\022\017\n\007fEnName\030\003 \001(\t\022\017\n\007fArNa" +
      "me\030\004 \001(\t\"\024\n\022RankingListRequest\"\362\002\n\013Ranki" +
      "ngList\022\020\n\010barlevel\030\r \001(\005\022\021\n\tcountryId\030\016 " +
      "\001(\005\022\017\n\007goldNum\030\017 \001(\005\022\023\n\013headframeId\030\t \001(" +
      "\005\022\n\n\002id\030\002 \001(\003\022\020\n\010imageurl\030\003 \001(\t\022\r\n\005level" +
      "\030\005 \001(\005\022\023\n\013ludoSurfing\030\021 \001(\005\022(\n\tmedalData" +
      "\030\020 \003(\0132\025.roomWebApi.MedalData\022\025\n\rnameAni" +
      "mation\030\022 \001(\005\022\014\n\004name\030\004 \001(\t\022\016\n\006number\030\007 \001" +
      "(\005\022\013\n\003num\030\001 \001(\005\022\024\n\014roomserverip\030\014 \001(\t\022\022\n" +
      "\nroyalLevel\030\013 \001(\005\022\013\n\003sex\030\006 \001(\005\022\022\n\nvipVis" +
      "ible\030\023 \001(\005\022\013\n\003vip\030\010 \001(\005\022\022\n\nvisibility\030\n " +
      "\001(\005\"*\n\tMedalData\022\017\n\007medalId\030\001 \001(\005\022\014\n\004ran" +
      "k\030\002 \001(\003\"a\n\020RankingListReply\022\014\n\004code\030\001 \001(" +
      "\005\022\017\n\007message\030\002 \001(\t\022.\n\004data\030\003 \001(\0132 .roomW" +
      "ebApi.RankingListReplyData\"\262\002\n\024RankingLi" +
      "stReplyData\022\021\n\tpernumber\030\001 \001(\005\022\013\n\003str\030\002 " +
      "\001(\t\022\014\n\004type\030\003 \001(\t\022\020\n\010imageurl\030\004 \001(\t\022\016\n\006r" +
      "oomid\030\005 \001(\003\022\017\n\007barname\030\006 \001(\t\022\024\n\014roomserv" +
      "erip\030\007 \001(\t\022%\n\004data\030\010 \003(\0132\027.roomWebApi.Ra" +
      "nkingList\022\021\n\tcountryId\030\t \001(\005\022\017\n\007goldNum\030" +
      "\n \001(\005\022(\n\tmedalData\030\013 \003(\0132\025.roomWebApi.Me" +
      "dalData\022.\n\014lastHourData\030\014 \003(\0132\030.roomWebA" +
      "pi.LastHourData\"U\n\022RankingDataRequest\022\016\n" +
      "\006roomID\030\001 \001(\003\022\r\n\005sType\030\002 \001(\005\022\016\n\006sCycle\030\003" +
      " \001(\005\022\020\n\010cycleStr\030\004 \001(\t\"c\n\020RankingDataRep" +
      "ly\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0220\n\004dat" +
      "a\030\003 \001(\0132\".roomWebApi.RankingDetailDataRe" +
      "ply\"\271\001\n\026RankingDetailDataReply\022+\n\006bottom" +
      "\030\001 \001(\0132\033.roomWebApi.RankingItemInfo\022*\n\005i" +
      "tems\030\002 \003(\0132\033.roomWebApi.RankingItemInfo\022" +
      "2\n\rlastHourItems\030\003 \003(\0132\033.roomWebApi.Rank" +
      "ingItemInfo\022\022\n\nrankingLen\030\004 \001(\005\"\366\003\n\017Rank" +
      "ingItemInfo\022\020\n\010barLevel\030\r \001(\005\022\021\n\tcountry" +
      "Id\030\016 \001(\005\022\017\n\007goldNum\030\017 \001(\005\022\023\n\013headframeId" +
      "\030\t \001(\005\022\n\n\002id\030\002 \001(\003\022\020\n\010imageUrl\030\003 \001(\t\022\r\n\005" +
      "level\030\005 \001(\005\022\023\n\013ludoSurfing\030\021 \001(\005\022(\n\tmeda" +
      "lData\030\020 \003(\0132\025.roomWebApi.MedalData\022\017\n\007mi" +
      "cType\030\024 \001(\005\022\025\n\rnameAnimation\030\022 \001(\005\022\014\n\004na" +
      "me\030\004 \001(\t\022\016\n\006number\030\007 \001(\005\022\013\n\003num\030\001 \001(\005\022\024\n" +
      "\014roomServerip\030\014 \001(\t\022\022\n\nroyalLevel\030\013 \001(\005\022" +
      "\013\n\003sex\030\006 \001(\005\022\022\n\nsubMicType\030\025 \001(\005\022\017\n\007them" +
      "eId\030\026 \001(\005\022\023\n\013themeSource\030\030 \001(\005\022\021\n\ttopicS" +
      "uit\030\027 \001(\005\022\022\n\nvipVisible\030\023 \001(\005\022\013\n\003vip\030\010 \001" +
      "(\005\022\022\n\nvisibility\030\n \001(\005\022\014\n\004type\030\031 \001(\t\022\022\n\n" +
      "isMockData\030\032 \001(\010\"[\n\014TopRankReply\022\014\n\004code" +
      "\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\022,\n\004data\030\003 \003(\0132\036." +
      "roomWebApi.TopRankDetailReply\"e\n\022TopRank" +
      "DetailReply\022\021\n\tfRankType\030\001 \001(\005\022+\n\005ranks\030" +
      "\002 \003(\0132\034.roomWebApi.TopRankInfoReply\022\017\n\007l" +
      "inkUrl\030\003 \001(\t\">\n\020TopRankInfoReply\022\r\n\005fNam" +
      "e\030\001 \001(\t\022\r\n\005fRank\030\003 \001(\005\022\014\n\004fUrl\030\002 \001(\t\"c\n\020" +
      "GamePlayTabReply\022\014\n\004code\030\001 \001(\005\022\017\n\007messag" +
      "e\030\002 \001(\t\0220\n\004data\030\003 \001(\0132\".roomWebApi.GameP" +
      "layTabDetailReply\"Y\n\026GamePlayTabDetailRe" +
      "ply\022\017\n\007version\030\001 \001(\003\022.\n\004data\030\002 \003(\0132 .roo" +
      "mWebApi.GamePlayTabInfoReply\"]\n\024GamePlay" +
      "TabInfoReply\022\021\n\tfGamePlay\030\001 \001(\005\022\021\n\ttabEn" +
      "Name\030\002 \001(\t\022\021\n\ttabArName\030\003 \001(\t\022\014\n\004sort\030\004 " +
      "\001(\005\"u\n\027GamePlayRoomListRequest\022\016\n\006userid" +
      "\030\001 \001(\003\022\016\n\006region\030\002 \001(\005\022\021\n\tcountryid\030\003 \001(" +
      "\005\022\021\n\tpageindex\030\004 \001(\005\022\024\n\014gamePlayType\030\005 \001" +
      "(\005\"\016\n\014LastHourData\"e\n\022RankingTopAllReply" +
      "\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0220\n\004data\030" +
      "\003 \001(\0132\".roomWebApi.RankingTopAllReplyDat" +
      "a\"\327\003\n\026RankingTopAllReplyData\022/\n\016dayPerSe" +
      "ndData\030\001 \003(\0132\027.roomWebApi.RankingList\022.\n" +
      "\rdayPerGetData\030\002 \003(\0132\027.roomWebApi.Rankin" +
      "gList\022/\n\016dayBarSendData\030\003 \003(\0132\027.roomWebA" +
      "pi.RankingList\0220\n\017weekPerSendData\030\004 \003(\0132" +
      "\027.roomWebApi.RankingList\022/\n\016weekPerGetDa" +
      "ta\030\005 \003(\0132\027.roomWebApi.RankingList\0220\n\017wee" +
      "kBarSendData\030\006 \003(\0132\027.roomWebApi.RankingL" +
      "ist\0221\n\020monthPerSendData\030\007 \003(\0132\027.roomWebA" +
      "pi.RankingList\0220\n\017monthPerGetData\030\010 \003(\0132" +
      "\027.roomWebApi.RankingList\0221\n\020monthBarSend" +
      "Data\030\t \003(\0132\027.roomWebApi.RankingList\"_\n\017I" +
      "nitConfigReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030" +
      "\002 \001(\t\022-\n\004data\030\003 \001(\0132\037.roomWebApi.InitCon" +
      "figReplyData\"\223\007\n\023InitConfigReplyData\022\025\n\r" +
      "hotRecmdLimit\030\001 \001(\005\022\027\n\017topMessagePrice\030\002" +
      " \001(\005\0223\n\013refreshData\030\003 \003(\0132\036.roomWebApi.R" +
      "efreshCdReplyData\022\031\n\021muteMonitInterval\030\004" +
      " \001(\001\022\027\n\017suggestRoomHour\030\005 \001(\005\022\023\n\013jsonMic" +
      "Mode\030\006 \001(\t\022\027\n\017aiDenoiseIsOpen\030\007 \001(\005\022\031\n\021a",
      "iDenoiseIfCanSet\030\010 \001(\005\022\035\n\025permitNoticeUs" +
      "erLevel\030\t \001(\005\022\027\n\017micPkModelLevel\030\n \001(\005\022\022" +
      "\n\nupLoadType\030\013 \001(\005\022\033\n\023waterFallWaitSecon" +
      "d\030\014 \001(\005\022\027\n\017waterFallIsOpen\030\r \001(\005\022\022\n\nisAl" +
      "lOnMic\030\016 \001(\010\022\"\n\032roomThemeRecommendInterv" +
      "al\030\017 \001(\005\022\033\n\023isSupportBattleHost\030\020 \001(\005\022\027\n" +
      "\017muteAuditSwitch\030\021 \001(\005\022\037\n\027isOpenPrivateG" +
      "iftGiving\030\022 \001(\005\022 \n\030sendRoomThemeMemberLe" +
      "vel\030\023 \001(\005\022\032\n\022soundVersionSwitch\030\024 \001(\005\022\027\n" +
      "\017h5BrowserSwitch\030\025 \001(\005\022\027\n\017notRoomRecharg" +
      "e\030\026 \001(\005\022?\n\023punishThresholdData\030\027 \003(\0132\".r" +
      "oomWebApi.MessagePunishThreshold\022\023\n\013feat" +
      "ureCode\030\030 \001(\003\022\027\n\017lockAllMicPrice\030\031 \001(\005\022\017" +
      "\n\007bitRate\030\032 \001(\005\022\035\n\025rtcQualityReportDelay" +
      "\030\033 \001(\005\022\030\n\020optimizationCode\030\034 \001(\003\022A\n\024room" +
      "GameLevelConfigs\030\035 \003(\0132#.roomWebApi.Room" +
      "GamePlayLevelConfig\022\035\n\025rankCountLimitOpt" +
      "ions\030\036 \003(\005\"?\n\027RoomGamePlayLevelConfig\022\020\n" +
      "\010gameType\030\001 \001(\005\022\022\n\nlevelLimit\030\002 \001(\005\"B\n\026M" +
      "essagePunishThreshold\022\024\n\014messageCount\030\001 " +
      "\001(\005\022\022\n\ntimeWindow\030\002 \001(\005\"P\n\022RefreshCdRepl" +
      "yData\022\025\n\rstartInterval\030\001 \001(\005\022\023\n\013endInter" +
      "val\030\002 \001(\005\022\016\n\006cdTime\030\003 \001(\005\"g\n\023GetPropSfxL" +
      "istReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\022" +
      "1\n\004data\030\003 \001(\0132#.roomWebApi.GetPropSfxLis" +
      "tReplyData\"\031\n\027GetPropSfxListReplyItem\"\031\n" +
      "\027GetPropSfxListReplyData\"\032\n\030GetPropSfxLi" +
      "stReplyData1\"a\n\020GetHatsListReply\022\014\n\004code" +
      "\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\022.\n\004data\030\003 \003(\0132 ." +
      "roomWebApi.GetHatsListReplyData\"h\n\024GetHa" +
      "tsListReplyData\022\025\n\rpageTitleName\030\001 \001(\t\022\020" +
      "\n\010shopType\030\002 \001(\005\022\'\n\010children\030\003 \003(\0132\025.roo" +
      "mWebApi.SkillCard\"\333\001\n\tSkillCard\022\016\n\006shopI" +
      "d\030\001 \001(\005\022\020\n\010shopName\030\002 \001(\t\022\016\n\006picUrl\030\003 \001(" +
      "\t\022\020\n\010timeLong\030\004 \001(\005\022\020\n\010labelUrl\030\005 \001(\t\022\014\n" +
      "\004time\030\006 \001(\003\022\r\n\005price\030\007 \001(\005\022\013\n\003num\030\010 \001(\005\022" +
      "\r\n\005state\030\t \001(\005\022\020\n\010shopType\030\n \001(\005\022\025\n\rpage" +
      "TitleName\030\013 \001(\t\022\026\n\016promotionPrice\030\014 \001(\005\"" +
      "6\n\026MemberCenterDefRequest\022\013\n\003val\030\001 \001(\005\022\017" +
      "\n\007labelid\030\002 \001(\005\"I\n\032MemberCenterRoomDefRe" +
      "quest\022\r\n\005barId\030\001 \001(\003\022\013\n\003val\030\002 \001(\005\022\017\n\007lab" +
      "elid\030\003 \001(\005\"r\n\036MemberCenterRoomPageDefReq" +
      "uest\022\r\n\005barId\030\001 \001(\003\022\021\n\tpageIndex\030\002 \001(\005\022\020" +
      "\n\010pageSize\030\003 \001(\005\022\013\n\003val\030\004 \001(\005\022\017\n\007labelid" +
      "\030\005 \001(\005\"C\n\024MemberCenterDefReply\022\014\n\004code\030\001" +
      " \001(\005\022\017\n\007message\030\002 \001(\t\022\014\n\004data\030\003 \001(\t\"G\n\030M" +
      "emberCenterDefBoolReply\022\014\n\004code\030\001 \001(\005\022\017\n" +
      "\007message\030\002 \001(\t\022\014\n\004data\030\003 \001(\010\"k\n&SetRoomM" +
      "emberAutoCleanOperationRequest\022\r\n\005barId\030" +
      "\001 \001(\003\022\024\n\014operationVal\030\002 \001(\005\022\013\n\003val\030\003 \001(\005" +
      "\022\017\n\007labelid\030\004 \001(\005\"\204\001\n\034GetRoomCirclePageL" +
      "istRequest\022\r\n\005barId\030\001 \001(\003\022\022\n\ncircleType\030" +
      "\002 \001(\005\022\021\n\tpageIndex\030\003 \001(\005\022\020\n\010pageSize\030\004 \001" +
      "(\005\022\013\n\003val\030\005 \001(\005\022\017\n\007labelid\030\006 \001(\005\"\\\n\034Batc" +
      "hDeleteRoomMemberRequest\022\r\n\005barId\030\001 \001(\003\022" +
      "\017\n\007userIds\030\002 \003(\003\022\013\n\003val\030\003 \001(\005\022\017\n\007labelid" +
      "\030\004 \001(\005\"\212\001\n%BatchDelRoomMemberUserPageLis" +
      "tRequest\022\r\n\005barId\030\001 \001(\003\022\017\n\007orderBy\030\002 \001(\005" +
      "\022\021\n\tpageIndex\030\003 \001(\005\022\020\n\010pageSize\030\004 \001(\005\022\013\n" +
      "\003val\030\005 \001(\005\022\017\n\007labelid\030\006 \001(\005\"Z\n\035EditRoomM" +
      "emberTeamNameRequest\022\r\n\005barId\030\001 \001(\003\022\014\n\004n" +
      "ame\030\002 \001(\t\022\013\n\003val\030\003 \001(\005\022\017\n\007labelid\030\004 \001(\005\"" +
      "\213\001\n#RoomMemberWeeklyUserPageListRequest\022" +
      "\r\n\005barId\030\001 \001(\003\022\022\n\nisLastWeek\030\002 \001(\005\022\021\n\tpa" +
      "geIndex\030\003 \001(\005\022\020\n\010pageSize\030\004 \001(\005\022\013\n\003val\030\005" +
      " \001(\005\022\017\n\007labelid\030\006 \001(\005\"m\n\030BarMemberPageLi" +
      "stRequest\022\r\n\005barId\030\001 \001(\003\022\021\n\tpageIndex\030\002 " +
      "\001(\005\022\021\n\tlastScore\030\003 \001(\003\022\013\n\003val\030\004 \001(\005\022\017\n\007l" +
      "abelid\030\005 \001(\005\":\n\026SingleBarSearchRequest\022\r" +
      "\n\005barId\030\001 \001(\003\022\021\n\tsearchKey\030\002 \001(\t\"c\n\026Room" +
      "CirclePageDtoReply\022\014\n\004code\030\001 \001(\005\022\017\n\007mess" +
      "age\030\002 \001(\t\022*\n\004data\030\003 \003(\0132\034.roomWebApi.Cir" +
      "cleInfoDtoRly\"\340\001\n\020CircleInfoDtoRly\022\017\n\007ro" +
      "omIdx\030\001 \001(\003\022\020\n\010roomName\030\002 \001(\t\022\023\n\013roomHea" +
      "dImg\030\003 \001(\t\022\017\n\007content\030\004 \001(\t\022\016\n\006region\030\005 " +
      "\001(\005\022\017\n\007isTopdy\030\006 \001(\005\022\022\n\ncircleType\030\007 \001(\005" +
      "\022\021\n\tcircleImg\030\010 \001(\t\022\022\n\nlikeNumber\030\t \001(\005\022" +
      "\025\n\rtransmitCount\030\n \001(\005\022\020\n\010sendTime\030\013 \001(\003" +
      "\"t\n#BatchDelRoomMemberUserPageListReply\022" +
      "\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\022.\n\004data\030\003" +
      " \003(\0132 .roomWebApi.BatchDelMemberDtoRly\"\312" +
      "\002\n\024BatchDelMemberDtoRly\022\022\n\nfTimestamp\030\001 " +
      "\001(\003\022\016\n\006userid\030\002 \001(\003\022\022\n\npositionid\030\003 \001(\005\022" +
      "\020\n\010nickname\030\004 \001(\t\022\021\n\tuserlevel\030\005 \001(\005\022\013\n\003" +
      "sex\030\006 \001(\005\022\017\n\007headurl\030\007 \001(\t\022\022\n\nisOfficial" +
      "\030\010 \001(\010\022\013\n\003vip\030\t \001(\005\022\022\n\nvisibility\030\n \001(\005\022" +
      "\022\n\nroyalLevel\030\013 \001(\005\022\025\n\rnameAnimation\030\014 \001" +
      "(\005\022\022\n\nvipVisible\030\r \001(\005\022\027\n\017currentVerLabe" +
      "l\030\016 \001(\t\022\025\n\rhonourIconUrl\030\017 \001(\t\022\023\n\013gameIc" +
      "onUrl\030\020 \001(\t\"\200\002\n\017BarMemberDtoRly\022\022\n\nfTime" +
      "stamp\030\001 \001(\003\022\016\n\006userid\030\002 \001(\003\022\022\n\npositioni" +
      "d\030\003 \001(\005\022\020\n\010nickname\030\004 \001(\t\022\021\n\tuserlevel\030\005" +
      " \001(\005\022\013\n\003sex\030\006 \001(\005\022\017\n\007headurl\030\007 \001(\t\022\022\n\nis" +
      "Official\030\010 \001(\010\022\013\n\003vip\030\t \001(\005\022\022\n\nvisibilit" +
      "y\030\n \001(\005\022\022\n\nroyalLevel\030\013 \001(\005\022\025\n\rnameAnima" +
      "tion\030\014 \001(\005\022\022\n\nvipVisible\030\r \001(\005\"h\n\025TeamWe" +
      "eklyDetailReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message" +
      "\030\002 \001(\t\0220\n\004data\030\003 \003(\0132\".roomWebApi.TeamWe" +
      "eklyDetailDtoRly\"\361\001\n\026TeamWeeklyDetailDto" +
      "Rly\022\013\n\003fNo\030\001 \001(\005\022\016\n\006roomId\030\002 \001(\003\022\020\n\010room" +
      "Name\030\003 \001(\t\022\020\n\010barImage\030\004 \001(\t\022\023\n\013fTotalSc" +
      "ore\030\005 \001(\003\022\024\n\014roomServerIP\030\006 \001(\t\022\013\n\003idx\030\007" +
      " \001(\003\022\017\n\007micType\030\010 \001(\005\022\022\n\ntenMicType\030\t \001(" +
      "\005\022\017\n\007themeId\030\n \001(\005\022\023\n\013themeSource\030\013 \001(\005\022" +
      "\023\n\013isTopicSuit\030\014 \001(\005\"i\n\027TeamWeeklyChartD" +
      "toReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\022/" +
      "\n\004data\030\003 \001(\0132!.roomWebApi.TeamWeeklyChar" +
      "tDtoRly\"\333\001\n\025TeamWeeklyChartDtoRly\022\017\n\007ran" +
      "king\030\001 \001(\005\022\020\n\010gapScore\030\002 \001(\003\022\020\n\010roomName" +
      "\030\003 \001(\t\022\020\n\010barImage\030\004 \001(\t\022\016\n\006roomId\030\005 \001(\003" +
      "\022\023\n\013fTotalScore\030\006 \001(\003\022\024\n\014noMySelfRoom\030\007 " +
      "\001(\010\022@\n\024teamWeeklyDetailDtos\030\010 \003(\0132\".room" +
      "WebApi.TeamWeeklyDetailDtoRly\"r\n!RoomMem" +
      "berTeamHostedHomePageReply\022\014\n\004code\030\001 \001(\005" +
      "\022\017\n\007message\030\002 \001(\t\022.\n\004data\030\003 \001(\0132 .roomWe" +
      "bApi.RoomHostedPageDtoRly\"\251\003\n\024RoomHosted" +
      "PageDtoRly\022\023\n\013memberCount\030\001 \001(\005\022<\n\021finis" +
      "hMemberCount\030\002 \003(\0132!.roomWebApi.TeamGrow" +
      "nFinishDtoRly\022E\n\032yesterdayFinishMemberCo" +
      "unt\030\003 \003(\0132!.roomWebApi.TeamGrownFinishDt" +
      "oRly\022\027\n\017isOpenChallenge\030\004 \001(\010\022\026\n\016challen" +
      "geState\030\005 \001(\005\022?\n\024finishChallengeCount\030\006 " +
      "\003(\0132!.roomWebApi.TeamGrownFinishDtoRly\022G" +
      "\n\034lastWeekFinishChallengeCount\030\007 \003(\0132!.r" +
      "oomWebApi.TeamGrownFinishDtoRly\022<\n\020weekl" +
      "yClubRating\030\010 \001(\0132\".roomWebApi.WeeklyClu" +
      "bRatingDtoRly\"E\n\025TeamGrownFinishDtoRly\022\r" +
      "\n\005fType\030\001 \001(\005\022\016\n\006fCount\030\002 \001(\003\022\r\n\005fDesc\030\003" +
      " \001(\t\"t\n\026WeeklyClubRatingDtoRly\022\022\n\nclubRa" +
      "ting\030\001 \001(\005\022\022\n\ntotalScore\030\002 \001(\005\022\022\n\nfStart" +
      "Date\030\003 \001(\003\022\020\n\010fEndDate\030\004 \001(\003\022\014\n\004rank\030\005 \001" +
      "(\005\"p\n\033RoomMemberTeamHomePageReply\022\014\n\004cod" +
      "e\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0222\n\004data\030\003 \001(\0132$" +
      ".roomWebApi.RoomMemberTeamPageDtoRly\"\263\003\n" +
      "\030RoomMemberTeamPageDtoRly\022\027\n\017grownTotalS" +
      "core\030\001 \001(\003\022\016\n\006fLevel\030\002 \001(\005\022\021\n\tneedScore\030" +
      "\003 \001(\003\022\025\n\rdayTotalScore\030\004 \001(\003\022\023\n\013dayMaxSc" +
      "ore\030\005 \001(\003\0225\n\ndetailDtos\030\006 \003(\0132!.roomWebA" +
      "pi.TeamGrownDetailDtoRly\022\027\n\017isOpenChalle" +
      "nge\030\007 \001(\010\0225\n\016challengeModel\030\010 \001(\0132\035.room" +
      "WebApi.ChallengeModelRly\022\023\n\013isShowFlame\030" +
      "\t \001(\010\022-\n\naccelerate\030\n \001(\0132\031.roomWebApi.A" +
      "ccelerateRly\022\022\n\nclubRating\030\013 \001(\005\022 \n\030user" +
      "RoomLevelDisplayType\030\014 \001(\005\022\024\n\014displaySco" +
      "re\030\r \001(\005\022\030\n\020displayIncrScore\030\016 \001(\005\"Y\n\025Te" +
      "amGrownDetailDtoRly\022\r\n\005fType\030\001 \001(\005\022\020\n\010ma" +
      "xScore\030\002 \001(\003\022\020\n\010getScore\030\003 \001(\003\022\r\n\005fDesc\030" +
      "\004 \001(\t\"\262\001\n\021ChallengeModelRly\022\026\n\016challenge" +
      "State\030\001 \001(\005\022\021\n\tcountDown\030\002 \001(\005\022\020\n\010taskNa" +
      "me\030\003 \001(\t\022\022\n\ntaskImgUrl\030\004 \001(\t\022\025\n\rprogress" +
      "Value\030\005 \001(\005\0225\n\010levelDto\030\006 \003(\0132#.roomWebA" +
      "pi.ChallengeModelDetailRly\"V\n\027ChallengeM" +
      "odelDetailRly\022\022\n\nlevelValue\030\001 \001(\005\022\023\n\013rew" +
      "ardValue\030\002 \001(\t\022\022\n\nrewardType\030\003 \001(\005\"I\n\rAc" +
      "celerateRly\022\014\n\004from\030\001 \001(\003\022\027\n\017accelerateV" +
      "alue\030\002 \001(\005\022\021\n\tcountDown\030\003 \001(\005\"q\n!CheckRo" +
      "omMemberTeamIsCanEditReply\022\014\n\004code\030\001 \001(\005" +
      "\022\017\n\007message\030\002 \001(\t\022-\n\004data\030\003 \001(\0132\037.roomWe" +
      "bApi.IsCanEditMessageRly\"Q\n\023IsCanEditMes" +
      "sageRly\022\016\n\006notice\030\001 \001(\t\022\021\n\tisCanEdit\030\002 \001" +
      "(\010\022\027\n\017expireTimestamp\030\003 \001(\003\"r\n\033RoomMembe" +
      "rTeamUserListReply\022\014\n\004code\030\001 \001(\005\022\017\n\007mess" +
      "age\030\002 \001(\t\0224\n\004data\030\003 \001(\0132&.roomWebApi.Tea" +
      "mGrownMemberChartDtoRly\"r\n\032TeamGrownMemb" +
      "erChartDtoRly\022\023\n\013memberCount\030\001 \001(\005\022?\n\023te" +
      "amGrownMemberDtos\030\002 \003(\0132\".roomWebApi.Tea" +
      "mGrownMemberDtosRly\"\363\001\n\026TeamGrownMemberD" +
      "tosRly\022\016\n\006userId\030\001 \001(\003\022\020\n\010userName\030\002 \001(\t" +
      "\022\016\n\006fLevel\030\003 \001(\005\022\022\n\ntotalScore\030\004 \001(\003\022\014\n\004" +
      "fSex\030\005 \001(\005\022\017\n\007headUrl\030\006 \001(\t\022\022\n\nroyalLeve" +
      "l\030\007 \001(\005\022\022\n\nvisibility\030\010 \001(\005\022\025\n\rnameAnima" +
      "tion\030\t \001(\005\022\023\n\013isShowFlame\030\n \001(\010\022 \n\030userR" +
      "oomLevelDisplayType\030\013 \001(\005\"e\n\026BarMemberPa" +
      "geListReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001" +
      "(\t\022,\n\004data\030\003 \001(\0132\036.roomWebApi.BarMemberE" +
      "ntityRly\"y\n\022BarMemberEntityRly\022\023\n\013member" +
      "Count\030\001 \001(\005\022\020\n\010maxcount\030\002 \001(\005\022\021\n\tlastSco" +
      "re\030\003 \001(\003\022)\n\004list\030\004 \003(\0132\033.roomWebApi.Memb" +
      "erEntityRly\"\275\002\n\017MemberEntityRly\022\016\n\006userI" +
      "d\030\001 \001(\003\022\022\n\npositionId\030\002 \001(\005\022\020\n\010nickName\030" +
      "\003 \001(\t\022\017\n\007headUrl\030\004 \001(\t\022\021\n\tuserLevel\030\005 \001(" +
      "\005\022\013\n\003vip\030\006 \001(\005\022\013\n\003sex\030\007 \001(\005\022\022\n\nisOfficia" +
      "l\030\010 \001(\010\022\022\n\nvisibility\030\t \001(\005\022\022\n\nroyalLeve" +
      "l\030\n \001(\005\022\021\n\trowNumber\030\013 \001(\005\022\023\n\013ludoSurfin" +
      "g\030\014 \001(\005\022\025\n\rnameAnimation\030\r \001(\005\022\022\n\njoined" +
      "Days\030\016 \001(\005\022\023\n\013memberLevel\030\017 \001(\005\022\022\n\nvipVi" +
      "sible\030\020 \001(\005\"f\n\032BarMemberSingleSearchRepl" +
      "y\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\022)\n\004data" +
      "\030\003 \003(\0132\033.roomWebApi.MemberEntityRly\"[\n\031S" +
      "ingleBarXIdSearchRequest\022\r\n\005barId\030\001 \001(\003\022" +
      "\021\n\tsearchKey\030\002 \001(\003\022\013\n\003val\030\003 \001(\005\022\017\n\007label" +
      "id\030\004 \001(\005\"E\n\026RoomNoticeBoolDefReply\022\014\n\004co" +
      "de\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\022\014\n\004data\030\003 \001(\010\"" +
      "r\n\026RoomNoticeLangDefReply\022\014\n\004code\030\001 \001(\005\022" +
      "\017\n\007message\030\002 \001(\t\0229\n\004data\030\003 \001(\0132+.roomWeb" +
      "Api.GetUserProfileCardListReplyData\"\346\004\n\031" +
      "GradeLevelPropConfigReply\022\016\n\006propId\030\001 \001(" +
      "\005\022\014\n\004name\030\002 \001(\t\022\021\n\tarbicName\030\003 \001(\t\022\r\n\005pr" +
      "ice\030\004 \001(\005\022\r\n\005state\030\005 \001(\005\022\020\n\010imageUrl\030\006 \001" +
      "(\t\022\025\n\rpreviewSfxUrl\030\007 \001(\t\022\014\n\004sort\030\010 \001(\005\022" +
      "\020\n\010propType\030\t \001(\005\022\016\n\006region\030\n \001(\005\022\t\n\001v\030\013" +
      " \001(\005\022\017\n\007hintMsg\030\014 \001(\t\022\020\n\010labelUrl\030\r \001(\t\022" +
      "\017\n\007isCombo\030\016 \001(\010\022\022\n\nenBannerId\030\017 \001(\005\022\022\n\n" +
      "arBannerId\030\020 \001(\005\022\030\n\020micPreviewsfxUrl\030\021 \001" +
      "(\t\022\020\n\010iconType\030\022 \001(\005\022\020\n\010giftType\030\023 \001(\005\022\023" +
      "\n\013effectsType\030\024 \001(\005\022\023\n\013unLockLevel\030\025 \001(\005" +
      "\022\022\n\nconfigType\030\026 \001(\005\022\023\n\013fGradeLevel\030\027 \001(" +
      "\005\022\023\n\013fTriggerNum\030\030 \001(\005\022\020\n\010fThemeId\030\031 \001(\005" +
      "\022\024\n\014fColorChange\030\032 \001(\005\022\014\n\004type\030\033 \001(\005\022\r\n\005" +
      "month\030\034 \001(\005\022\014\n\004week\030\035 \001(\005\022\013\n\003hot\030\036 \001(\005\022\016" +
      "\n\006fExtId\030\037 \001(\005\022\020\n\010fExtType\030  \001(\005\022\022\n\nfHea" +
      "dCount\030! \001(\005\"\026\n\024MineLorDomainRequest\"n\n\022" +
      "MineLorDomainReply\022\014\n\004code\030\001 \001(\005\022\017\n\007mess" +
      "age\030\002 \001(\t\0229\n\004data\030\003 \001(\0132+.roomWebApi.Get" +
      "UserProfileCardListReplyData\"P\n\016MicWaveR" +
      "equest\022\014\n\004type\030\001 \001(\005\022\022\n\neffectType\030\002 \001(\005" +
      "\022\013\n\003val\030\003 \001(\005\022\017\n\007labelid\030\004 \001(\005\"E\n\026RoomCe" +
      "nterDefBoolReply\022\014\n\004code\030\001 \001(\005\022\017\n\007messag" +
      "e\030\002 \001(\t\022\014\n\004data\030\003 \001(\010\"V\n\020ExtensionReques" +
      "t\022\r\n\005value\030\001 \001(\005\022\025\n\rextensionType\030\002 \001(\005\022" +
      "\013\n\003val\030\003 \001(\005\022\017\n\007labelid\030\004 \001(\005\"H\n\024RoomCen" +
      "terDefRequest\022\022\n\neffectType\030\001 \001(\005\022\013\n\003val" +
      "\030\002 \001(\005\022\017\n\007labelid\030\003 \001(\005\"D\n\025RoomCenterInt" +
      "DefReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\022" +
      "\014\n\004data\030\003 \001(\005\"\021\n\017RoomActHRequest\"i\n\rRoom" +
      "ActHReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t" +
      "\0229\n\004data\030\003 \001(\0132+.roomWebApi.GetUserProfi" +
      "leCardListReplyData\"k\n\017RoomActDefReply\022\014" +
      "\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0229\n\004data\030\003 " +
      "\001(\0132+.roomWebApi.GetUserProfileCardListR" +
      "eplyData\"B\n\023RoomActDefBoolReply\022\014\n\004code\030" +
      "\001 \001(\005\022\017\n\007message\030\002 \001(\t\022\014\n\004data\030\003 \001(\010\"=\n\021" +
      "RoomActSubRequest\022\n\n\002id\030\001 \001(\003\022\013\n\003val\030\002 \001" +
      "(\005\022\017\n\007labelid\030\003 \001(\005\"B\n\023RoomActBarIdReque" +
      "st\022\r\n\005barId\030\001 \001(\003\022\013\n\003val\030\002 \001(\005\022\017\n\007labeli" +
      "d\030\003 \001(\005\"_\n\017RoomActMsgReply\022\014\n\004code\030\001 \001(\005" +
      "\022\017\n\007message\030\002 \001(\t\022-\n\004data\030\003 \001(\0132\037.roomWe" +
      "bApi.RoomActMsgDataReply\"\224\003\n\023RoomActMsgD" +
      "ataReply\022\034\n\024roomIsCreateActivity\030\001 \001(\010\022\021" +
      "\n\tisNoticed\030\002 \001(\010\022\023\n\013fActivityID\030\003 \001(\003\022\020" +
      "\n\010fEndTime\030\004 \001(\003\022\022\n\nfStartTime\030\005 \001(\003\022\017\n\007" +
      "fTypeID\030\006 \001(\005\022\025\n\rfSubscribeNum\030\007 \001(\005\022\017\n\007" +
      "fRoomId\030\010 \001(\003\022\016\n\006fTitle\030\t \001(\t\022\016\n\006fImage\030" +
      "\n \001(\t\022\r\n\005fDesc\030\013 \001(\t\022\r\n\005fType\030\014 \001(\005\022\020\n\010f" +
      "BarName\030\r \001(\t\022\021\n\tcountryId\030\016 \001(\005\022\020\n\010barI" +
      "mage\030\017 \001(\t\022\016\n\006barIdx\030\020 \001(\003\022\024\n\014roomServer" +
      "IP\030\021 \001(\t\022\027\n\017fActivityStatus\030\022 \001(\005\022\017\n\007own" +
      "erID\030\023 \001(\003\022\023\n\013isSubscribe\030\024 \001(\010\"/\n\017RoomH" +
      "allRequest\022\013\n\003val\030\001 \001(\005\022\017\n\007labelid\030\002 \001(\005" +
      "\"i\n\rRoomHallReply\022\014\n\004code\030\001 \001(\005\022\017\n\007messa" +
      "ge\030\002 \001(\t\0229\n\004data\030\003 \001(\0132+.roomWebApi.GetU" +
      "serProfileCardListReplyData\"K\n\030RoomHallS" +
      "essionIdRequest\022\021\n\tsessionId\030\001 \001(\t\022\013\n\003va" +
      "l\030\002 \001(\005\022\017\n\007labelid\030\003 \001(\005\"e\n\022RoomHallPoin" +
      "tReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0220\n" +
      "\004data\030\003 \001(\0132\".roomWebApi.RoomHallPointIt" +
      "emReply\"\237\001\n\026RoomHallPointItemReply\022\016\n\006us" +
      "erid\030\001 \001(\003\022\021\n\tsessionId\030\002 \001(\t\022\024\n\014isShowR" +
      "edDot\030\003 \001(\010\022\026\n\016regressActType\030\004 \001(\005\0224\n\nr" +
      "egressAct\030\005 \001(\0132 .roomWebApi.RegressActi" +
      "vityReply\"\346\001\n\024RegressActivityReply\022\014\n\004co" +
      "de\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0229\n\004data\030\003 \001(\0132" +
      "+.roomWebApi.GetUserProfileCardListReply" +
      "Data\022\014\n\004from\030\004 \001(\003\022\016\n\006return\030\005 \001(\005\022$\n\rre" +
      "gressActUrl\030\006 \001(\tR\rRegressActUrl\0220\n\023regr" +
      "essActCountdown\030\007 \001(\003R\023RegressActCountdo" +
      "wn\"w\n\033RoomHallRedPointDialogReply\022\014\n\004cod" +
      "e\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0229\n\004data\030\003 \001(\0132+" +
      ".roomWebApi.RoomHallRedPointDialogDataRe" +
      "ply\"{\n\037RoomHallRedPointDialogItemReply\022\014" +
      "\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0229\n\004data\030\003 " +
      "\001(\0132+.roomWebApi.GetUserProfileCardListR" +
      "eplyData\"\205\001\n\030HallUserFlyBackRoomReply\022\r\n" +
      "\005barId\030\001 \001(\003\022\016\n\006barIdx\030\002 \001(\003\022\017\n\007barName\030" +
      "\003 \001(\t\022\020\n\010barLevel\030\004 \001(\005\022\024\n\014roomServerIp\030" +
      "\005 \001(\t\022\021\n\tsessionId\030\006 \001(\t\"\244\001\n\024HallUserFly" +
      "BackReply\022\016\n\006propId\030\001 \001(\003\022\020\n\010propName\030\002 " +
      "\001(\t\022\017\n\007propNum\030\003 \001(\005\022\024\n\014propTimeLong\030\004 \001" +
      "(\003\022\017\n\007textMsg\030\005 \001(\t\022\017\n\007propUrl\030\006 \001(\t\022\016\n\006" +
      "region\030\007 \001(\005\022\021\n\ttextTitle\030\010 \001(\t\".\n\016RoomC" +
      "omRequest\022\013\n\003val\030\001 \001(\005\022\017\n\007labelid\030\002 \001(\005\"" +
      "h\n\014RoomComReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message" +
      "\030\002 \001(\t\0229\n\004data\030\003 \001(\0132+.roomWebApi.GetUse" +
      "rProfileCardListReplyData\"\017\n\rRoomIdReque" +
      "st\"W\n\026RoomComShortUrlRequest\022\017\n\007eventId\030" +
      "\001 \001(\005\022\016\n\006roomId\030\002 \001(\003\022\013\n\003val\030\003 \001(\005\022\017\n\007la" +
      "belid\030\004 \001(\005\"R\n\037RoomComRoomMsgByShareUrlR" +
      "equest\022\021\n\tshareCode\030\001 \001(\t\022\013\n\003val\030\002 \001(\005\022\017" +
      "\n\007labelid\030\003 \001(\005\"B\n\023RoomComDefBoolReply\022\014" +
      "\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\022\014\n\004data\030\003 " +
      "\001(\010\"k\n\017RoomComDefReply\022\014\n\004code\030\001 \001(\005\022\017\n\007" +
      "message\030\002 \001(\t\0229\n\004data\030\003 \001(\0132+.roomWebApi" +
      ".GetUserProfileCardListReplyData\"r\n\035Room" +
      "ComRoomMsgByShareUrlReply\022\014\n\004code\030\001 \001(\005\022" +
      "\017\n\007message\030\002 \001(\t\0222\n\004data\030\003 \001(\0132$.roomWeb" +
      "Api.RoomComShareUrlRoomReply\"P\n!RoomComR" +
      "oomMsgByShareUrlItemReply\022\014\n\004code\030\001 \001(\005\022" +
      "\017\n\007message\030\002 \001(\t\022\014\n\004data\030\003 \001(\t\"`\n\025RoomHa" +
      "ndleListReplyV2\022\014\n\004code\030\001 \001(\005\022\017\n\007message" +
      "\030\002 \001(\t\022(\n\004data\030\003 \001(\0132\032.roomWebApi.RoomLi" +
      "stDetail\"Y\n\016RoomListDetail\022\016\n\006isLast\030\002 \001" +
      "(\010\0227\n\010roomList\030\001 \003(\0132%.roomWebApi.RoomHa" +
      "ndleListDetailReply\"\246\001\n\024RoomRecommendReq" +
      "uest\022\016\n\006roomId\030\001 \001(\003\0227\n\006opType\030\002 \001(\0162\'.r" +
      "oomWebApi.RoomRecommendRequest.OpType\022\013\n" +
      "\003val\030\003 \001(\005\022\017\n\007labelid\030\004 \001(\005\"\'\n\006OpType\022\t\n" +
      "\005Query\020\000\022\007\n\003Set\020\001\022\t\n\005Unset\020\002\"`\n\022RoomReco" +
      "mmendReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(" +
      "\t\022+\n\004data\030\003 \001(\0132\035.roomWebApi.RoomRecomme" +
      "ndData\"#\n\021RoomRecommendData\022\016\n\006roomId\030\001 " +
      "\001(\003\"Y\n\034MemberCenterUnJoinBarRequest\022\r\n\005b" +
      "arId\030\001 \001(\003\022\014\n\004type\030\002 \001(\005\022\013\n\003val\030\003 \001(\005\022\017\n" +
      "\007labelid\030\004 \001(\005\"o\n\027UserFollowedOrJoinRepl" +
      "y\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0225\n\004data" +
      "\030\003 \001(\0132\'.roomWebApi.UserFollowedOrJoinDa" +
      "taReply\"D\n\033UserFollowedOrJoinDataReply\022\023" +
      "\n\013isFollowing\030\001 \001(\010\022\020\n\010isJoined\030\002 \001(\010\"R\n" +
      "\037RoomComInquireUserInRoomRequest\022\021\n\tfrie" +
      "ndUid\030\001 \001(\003\022\013\n\003val\030\002 \001(\005\022\017\n\007labelid\030\003 \001(" +
      "\005\"t\n\035RoomComInquireUserInRoomReply\022\014\n\004co" +
      "de\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0224\n\004data\030\003 \001(\0132" +
      "&.roomWebApi.RoomComUserInRoomItemReply\"" +
      "}\n!RoomComInquireUserInRoomDataReply\022\014\n\004" +
      "code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0229\n\004data\030\003 \001(" +
      "\0132+.roomWebApi.GetUserProfileCardListRep" +
      "lyData\"\030\n\026PicQiniuUpTokenRequest\"\025\n\023PicQ" +
      "iniuUpTokenData\"\021\n\017PicQiNiuRequest\"<\n\rPi" +
      "cQiNiuReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001" +
      "(\t\022\014\n\004data\030\003 \001(\t\"H\n\031RecommendCountryHeat" +
      "Reply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\022\014\n\004" +
      "data\030\003 \001(\005\"\021\n\017CountryHotSortM\"f\n\023RoomCom" +
      "ShareRequest\022\r\n\005barId\030\001 \001(\003\022\014\n\004type\030\002 \001(" +
      "\005\022\024\n\014isFreePassRm\030\003 \001(\010\022\013\n\003val\030\004 \001(\005\022\017\n\007" +
      "labelid\030\005 \001(\005\"o\n\027RoomComPropSfxListReply" +
      "\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0225\n\004data\030" +
      "\003 \001(\0132\'.roomWebApi.RoomComPropSfxListIte" +
      "mReply\"w\n\033RoomComPropSfxListDataReply\022\014\n" +
      "\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0229\n\004data\030\003 \001" +
      "(\0132+.roomWebApi.GetUserProfileCardListRe" +
      "plyData\"u\n\031RoomComDetailPropSfxReply\022\014\n\004" +
      "code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0229\n\004data\030\003 \001(" +
      "\0132+.roomWebApi.GetUserProfileCardListRep" +
      "lyData\"P\n\037RoomComDetailPropSfxStatusRepl" +
      "y\022\030\n\020isLaunchDownload\030\001 \001(\010\022\023\n\013propVersi" +
      "on\030\002 \001(\005\"9\n\031GetUserCountryCodeRequest\022\013\n" +
      "\003val\030\001 \001(\005\022\017\n\007labelid\030\002 \001(\005\"F\n\027GetUserCo" +
      "untryCodeReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030" +
      "\002 \001(\t\022\014\n\004data\030\003 \001(\005\"\034\n\032RoomServiceDefBar" +
      "IdRequest\"z\n\036RoomServiceMgCardRedPointRe" +
      "ply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0229\n\004da" +
      "ta\030\003 \001(\0132+.roomWebApi.GetUserProfileCard" +
      "ListReplyData\"~\n\"RoomServiceMgCardRedPoi" +
      "ntDataReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001" +
      "(\t\0229\n\004data\030\003 \001(\0132+.roomWebApi.GetUserPro" +
      "fileCardListReplyData\"i\n\026TagPropConfigLi" +
      "stReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0220" +
      "\n\004data\030\003 \003(\0132\".roomWebApi.TagPropConfigD" +
      "ataReply\"\220\001\n\026TagPropConfigDataReply\022\022\n\nc" +
      "onfigType\030\001 \001(\005\022\021\n\ttagEnName\030\002 \001(\t\022\022\n\nta" +
      "gArbName\030\003 \001(\t\022;\n\tpropConfs\030\004 \003(\0132(.room" +
      "WebApi.TagPropConfigListDetailReply\"\372\004\n\034" +
      "TagPropConfigListDetailReply\022\016\n\006propId\030\001" +
      " \001(\005\022\014\n\004name\030\002 \001(\t\022\021\n\tarbicName\030\003 \001(\t\022\r\n" +
      "\005price\030\004 \001(\005\022\r\n\005state\030\005 \001(\005\022\020\n\010imageUrl\030" +
      "\006 \001(\t\022\025\n\rpreviewSfxUrl\030\007 \001(\t\022\014\n\004sort\030\010 \001" +
      "(\005\022\020\n\010propType\030\t \001(\005\022\016\n\006region\030\n \001(\005\022\t\n\001" +
      "v\030\013 \001(\005\022\017\n\007hintMsg\030\014 \001(\t\022\020\n\010labelUrl\030\r \001" +
      "(\t\022\017\n\007isCombo\030\016 \001(\010\022\022\n\nenBannerId\030\017 \001(\005\022" +
      "\022\n\narBannerId\030\020 \001(\005\022\030\n\020micPreviewsfxUrl\030" +
      "\021 \001(\t\022\020\n\010iconType\030\022 \001(\005\022\020\n\010giftType\030\023 \001(" +
      "\005\022\023\n\013effectsType\030\024 \001(\005\022\023\n\013unLockLevel\030\025 " +
      "\001(\005\022\022\n\nconfigType\030\026 \001(\005\0229\n\ngradeProps\030\027 " +
      "\003(\0132%.roomWebApi.GradeLevelPropConfigRep" +
      "ly\022\020\n\010fThemeId\030\030 \001(\005\022\024\n\014fColorChange\030\031 \001" +
      "(\005\022\020\n\010fExtType\030\032 \001(\005\022\016\n\006fExtId\030\033 \001(\005\022\022\n\n" +
      "fHeadCount\030\034 \001(\005\022\014\n\004type\030\035 \001(\005\022\r\n\005month\030" +
      "\036 \001(\005\022\014\n\004week\030\037 \001(\005\022\013\n\003hot\030  \001(\005\"J\n\026NotA" +
      "cquireThemeRequest\022\022\n\nshopLvType\030\001 \001(\005\022\013" +
      "\n\003val\030\002 \001(\005\022\017\n\007labelid\030\003 \001(\005\"d\n\024NotAcqui" +
      "reThemeReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 " +
      "\001(\t\022-\n\004data\030\003 \003(\0132\037.roomWebApi.NotAcquir" +
      "eThemeData\"t\n\023NotAcquireThemeData\022\030\n\020cla" +
      "ssificateName\030\001 \001(\t\022\026\n\016classificateId\030\002 " +
      "\001(\005\022+\n\010dataList\030\003 \003(\0132\031.roomWebApi.RoomT" +
      "hemeData\"\335\003\n\rRoomThemeData\022\020\n\010activeId\030\025" +
      " \001(\005\022\021\n\tactiveUrl\030\020 \001(\t\022\024\n\014activityDesc\030" +
      "\021 \001(\t\022\024\n\014activityName\030\003 \001(\t\022\016\n\006canBuy\030\006 " +
      "\001(\005\022\034\n\024discountExpTimestamp\030\016 \001(\003\022\023\n\013get" +
      "ShopTime\030\024 \001(\003\022\016\n\006gifUrl\030\005 \001(\t\022\026\n\016isActi" +
      "vityShop\030\017 \001(\010\022\023\n\013isTopicSuit\030\014 \001(\005\022\017\n\007l" +
      "abelId\030\010 \001(\005\022\021\n\tlabelName\030\t \001(\t\022\020\n\010label" +
      "Url\030\n \001(\t\022\021\n\tlimitDays\030\002 \001(\005\022\016\n\006picUrl\030\004" +
      " \001(\t\022!\n\031royalDiscountExpTimestamp\030\023 \001(\003\022" +
      "+\n\010shopData\030\022 \003(\0132\031.roomWebApi.shopPrice" +
      "Data\022\030\n\020shopLvTypeExtend\030\013 \001(\005\022\020\n\010shopNa" +
      "me\030\001 \001(\t\022\024\n\014topicSuitUrl\030\r \001(\t\022\020\n\010videoU" +
      "rl\030\007 \001(\t\"u\n\rshopPriceData\022\n\n\002id\030\001 \001(\005\022\r\n" +
      "\005price\030\002 \001(\005\022\020\n\010timeLong\030\003 \001(\005\022\026\n\016promot" +
      "ionPrice\030\004 \001(\005\022\037\n\027activityCouponCanBeUse" +
      "d\030\005 \001(\010\"=\n\035GetUserProfileCardListRequest",
      "\022\013\n\003val\030\001 \001(\005\022\017\n\007labelid\030\002 \001(\005\"q\n\034GetNUs" +
      "erProfileCardListReply\022\014\n\004code\030\001 \001(\005\022\017\n\007" +
      "message\030\002 \001(\t\0222\n\004data\030\003 \001(\0132$.roomWebApi" +
      ".NUserProfileCardListData\"u\n GetNUserPro" +
      "fileCardListReplyData\022\026\n\016additionalData\030" +
      "\002 \001(\005\0229\n\004data\030\001 \003(\0132+.roomWebApi.GetUser" +
      "ProfileCardListReplyData\"\203\004\n\037GetUserProf" +
      "ileCardListReplyData\022\016\n\006shopId\030\001 \001(\005\022\020\n\010" +
      "shopName\030\002 \001(\t\022\r\n\005price\030\003 \001(\005\022\016\n\006picUrl\030" +
      "\004 \001(\t\022\016\n\006gifUrl\030\005 \001(\t\022\020\n\010timeLong\030\006 \001(\005\022" +
      "\026\n\016promotionPrice\030\007 \001(\005\022\016\n\006canBuy\030\010 \001(\005\022" +
      "\020\n\010shopType\030\t \001(\005\022\026\n\016shopTypeExtend\030\n \001(" +
      "\005\022\017\n\007quality\030\013 \001(\005\022\017\n\007labelId\030\014 \001(\005\022\021\n\tl" +
      "abelName\030\r \001(\t\022\020\n\010labelUrl\030\016 \001(\t\022\020\n\010isOb" +
      "tain\030\017 \001(\005\022\r\n\005state\030\020 \001(\005\022\034\n\024discountExp" +
      "Timestamp\030\021 \001(\003\022\021\n\tlimitDays\030\022 \001(\005\022\023\n\013de" +
      "scription\030\023 \001(\t\022\021\n\tactiveUrl\030\024 \001(\t\022!\n\031ro" +
      "yalDiscountExpTimestamp\030\025 \001(\003\022\020\n\010activeI" +
      "d\030\026 \001(\005\022\037\n\027activityCouponCanBeUsed\030\027 \001(\010" +
      "\022\024\n\014shopTabLabel\030\030 \001(\t\"K\n\031GetShopLabelCo" +
      "nfigRequest\022\020\n\010shopType\030\001 \001(\005\022\013\n\003val\030\002 \001" +
      "(\005\022\017\n\007labelid\030\003 \001(\005\"o\n\027GetShopLabelConfi" +
      "gReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0225\n" +
      "\004data\030\003 \003(\0132\'.roomWebApi.GetShopLabelCon" +
      "figReplyData\"W\n\033GetShopLabelConfigReplyD" +
      "ata\022\017\n\007labelId\030\001 \001(\005\022\022\n\nlabelEName\030\002 \001(\t" +
      "\022\023\n\013labelArName\030\003 \001(\t\"\022\n\020RoomDefIdReques" +
      "t\"s\n\031RoomPermitTaskExpectReply\022\014\n\004code\030\001" +
      " \001(\005\022\017\n\007message\030\002 \001(\t\0227\n\004data\030\003 \001(\0132).ro" +
      "omWebApi.RoomPermitTaskExpectItemReply\"y" +
      "\n\035RoomPermitTaskExpectDataReply\022\014\n\004code\030" +
      "\001 \001(\005\022\017\n\007message\030\002 \001(\t\0229\n\004data\030\003 \001(\0132+.r" +
      "oomWebApi.GetUserProfileCardListReplyDat" +
      "a\"\020\n\016RoomExtRequest\"7\n\010IntReply\022\014\n\004code\030" +
      "\001 \001(\005\022\017\n\007message\030\002 \001(\t\022\014\n\004data\030\003 \001(\005\"c\n\020" +
      "RoomSettingReply\022\014\n\004code\030\001 \001(\005\022\017\n\007messag" +
      "e\030\002 \001(\t\0220\n\004data\030\003 \001(\0132\".roomWebApi.RoomS" +
      "ettingDetailReply\"S\n\022RoomSettingRequest\022" +
      "\016\n\006roomId\030\001 \001(\003\022\017\n\007barType\030\002 \001(\005\022\013\n\003val\030" +
      "\003 \001(\005\022\017\n\007labelid\030\004 \001(\005\"\262\001\n\026RoomSettingDe" +
      "tailReply\022\033\n\023roomMemberAutoClean\030\001 \001(\005\022\027" +
      "\n\017fMessageTracing\030\002 \001(\005\022\021\n\twaterfall\030\003 \001" +
      "(\005\022\022\n\nwelcomeMsg\030\004 \001(\t\022\027\n\017welcomeMsgStat" +
      "e\030\005 \001(\005\022\"\n\032welcomeMsgNextEditableTime\030\006 " +
      "\001(\003\"g\n\021RoomExtOptRequest\022\016\n\006roomId\030\001 \001(\003" +
      "\022\025\n\rextensionType\030\002 \001(\005\022\r\n\005value\030\003 \001(\005\022\013" +
      "\n\003val\030\004 \001(\005\022\017\n\007labelid\030\005 \001(\005\"k\n\025SetSuppo" +
      "rtRoomRequest\022\016\n\006userId\030\001 \001(\003\022\017\n\007roomIds" +
      "\030\002 \003(\003\022\023\n\013operateType\030\003 \001(\005\022\013\n\003val\030\004 \001(\005" +
      "\022\017\n\007labelid\030\005 \001(\005\"N\n\036GetUserSupportRoomI" +
      "nfosRequest\022\016\n\006userId\030\001 \001(\003\022\013\n\003val\030\002 \001(\005" +
      "\022\017\n\007labelid\030\003 \001(\005\"r\n\033GetUserSupportRoomI" +
      "nfoDeply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\022" +
      "4\n\004data\030\003 \003(\0132&.roomWebApi.GetUserSuppor" +
      "tRoomInfoData\"\211\001\n\032GetUserSupportRoomInfo" +
      "Data\022\022\n\nroomOnline\030\001 \001(\005\022\020\n\010roomName\030\002 \001" +
      "(\t\022\021\n\troomImage\030\003 \001(\t\022\021\n\troomLevel\030\004 \001(\005" +
      "\022\016\n\006roomId\030\005 \001(\003\022\017\n\007roomIdx\030\006 \001(\003\"\230\001\n\022Up" +
      "loadTokenRequest\022A\n\004type\030\001 \001(\01623.roomenu" +
      "m.EnumUpLoadBucketType.EnumUpLoadBucketT" +
      "ype\022\016\n\006userId\030\002 \001(\003\022\021\n\timageType\030\003 \001(\005\022\013" +
      "\n\003val\030\004 \001(\005\022\017\n\007labelid\030\005 \001(\005\"\\\n\020UploadTo" +
      "kenReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\022" +
      ")\n\004data\030\003 \001(\0132\033.roomWebApi.UploadTokenDa" +
      "ta\"\271\001\n\017UploadTokenData\022\020\n\010fileName\030\001 \001(\t" +
      "\022\017\n\007upToken\030\002 \001(\t\022\022\n\nupLoadType\030\003 \001(\005\022\014\n" +
      "\004host\030\004 \001(\t\022\016\n\006policy\030\005 \001(\t\022\021\n\tsignature" +
      "\030\006 \001(\t\022\022\n\ncredential\030\007 \001(\t\022\026\n\016expiration" +
      "Date\030\010 \001(\t\022\022\n\nconditions\030\t \001(\t\"c\n\037GetBar" +
      "RecentlyOnlineInfoRequest\022\021\n\tpageIndex\030\001" +
      " \001(\005\022\017\n\007roomIds\030\002 \003(\003\022\013\n\003val\030\003 \001(\005\022\017\n\007la" +
      "belid\030\004 \001(\005\"w\n\033RecommendedPreviewListRep" +
      "ly\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0229\n\004dat" +
      "a\030\003 \001(\0132+.roomWebApi.GetUserProfileCardL" +
      "istReplyData\"}\n!RecommendedPreviewDetail" +
      "ListReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t" +
      "\0229\n\004data\030\003 \001(\0132+.roomWebApi.GetUserProfi" +
      "leCardListReplyData\";\n\033GetINRoomSpecialL" +
      "istRequest\022\013\n\003val\030\001 \001(\005\022\017\n\007labelid\030\002 \001(\005" +
      "\"s\n\031GetINRoomSpecialListReply\022\014\n\004code\030\001 " +
      "\001(\005\022\017\n\007message\030\002 \001(\t\0227\n\004data\030\003 \001(\0132).roo" +
      "mWebApi.GetINRoomSpecialListReplyData\"\321\003" +
      "\n\035GetINRoomSpecialListReplyItem\022\020\n\010shopN" +
      "ame\030\001 \001(\t\022\016\n\006picUrl\030\002 \001(\t\022\016\n\006gifUrl\030\003 \001(" +
      "\t\022\026\n\016shopTypeExtend\030\004 \001(\005\022\017\n\007quality\030\005 \001" +
      "(\005\022\020\n\010labelUrl\030\006 \001(\t\022\033\n\023activityCopywrit" +
      "ing\030\007 \001(\t\022\021\n\tactiveUrl\030\010 \001(\t\022%\n\035birthdDa" +
      "yDiscountExpTimestamp\030\t \001(\003\022!\n\031royalDisc" +
      "ountExpTimestamp\030\n \001(\003\022\026\n\016shopStatusType" +
      "\030\013 \001(\005\022\022\n\nshopLvType\030\014 \001(\005\022\020\n\010activeId\030\r" +
      " \001(\005\022\037\n\027activityCouponCanBeUsed\030\016 \001(\010\022\020\n" +
      "\010isMirror\030\017 \001(\005\022\020\n\010arGIFUrl\030\020 \001(\t\022\020\n\010arP" +
      "icUrl\030\021 \001(\t\0224\n\010shopData\030\022 \003(\0132\".roomWebA" +
      "pi.INRoomSpecialPriceData\"p\n\035GetINRoomSp" +
      "ecialListReplyData\022\026\n\016additionalData\030\001 \001" +
      "(\005\0227\n\004data\030\002 \003(\0132).roomWebApi.GetINRoomS" +
      "pecialListReplyItem\"r\n\037BuyINRoomSpecialB" +
      "yUserIdRequest\022\016\n\006shopId\030\001 \001(\005\022\023\n\013useDis" +
      "count\030\002 \001(\005\022\030\n\020useRoyalDiscount\030\003 \001(\005\022\020\n" +
      "\010couponId\030\004 \001(\005\"{\n\035BuyINRoomSpecialByUse" +
      "rIdReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\022" +
      ";\n\004data\030\003 \001(\0132-.roomWebApi.BuyINRoomSpec" +
      "ialByUserIdReplyData\"F\n!BuyINRoomSpecial" +
      "ByUserIdReplyData\022\017\n\007balance\030\001 \001(\003\022\020\n\010le" +
      "ftDays\030\002 \001(\005\"P\n UsedINRoomSpecialByUserI" +
      "dRequest\022\016\n\006shopId\030\001 \001(\005\022\013\n\003val\030\002 \001(\005\022\017\n" +
      "\007labelid\030\003 \001(\005\"M\n\036UsedINRoomSpecialByUse" +
      "rIdReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\022" +
      "\014\n\004data\030\003 \001(\005\"V\n\027RoomPlacementOptRequest" +
      "\022\r\n\005barId\030\001 \001(\003\022\016\n\006optVal\030\002 \001(\005\022\013\n\003val\030\003" +
      " \001(\005\022\017\n\007labelid\030\004 \001(\005\"7\n\027EmptyCustomThem" +
      "eRequest\022\013\n\003val\030\001 \001(\005\022\017\n\007labelid\030\002 \001(\005\"\202" +
      "\001\n#GetRoomCustomThemeListbyUserIdReply\022\014" +
      "\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\022<\n\004data\030\003 " +
      "\003(\0132..roomWebApi.GetRoomCustomThemeListb" +
      "yUserIdData\"y\n\"GetRoomCustomThemeListbyU" +
      "serIdData\022\021\n\timgStatus\030\004 \001(\005\022\016\n\006isUsed\030\005" +
      " \001(\005\022\016\n\006picUrl\030\002 \001(\t\022\016\n\006shopId\030\001 \001(\005\022\020\n\010" +
      "timeLong\030\003 \001(\003\"R\n\"CommonRoomCustomThemeS" +
      "hopIdRequest\022\016\n\006shopId\030\001 \001(\005\022\013\n\003val\030\002 \001(" +
      "\005\022\017\n\007labelid\030\003 \001(\005\"O\n CommonRoomCustomTh" +
      "emeShopIdReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030" +
      "\002 \001(\t\022\014\n\004data\030\003 \001(\005\"g\n\031UploadFinishHandl" +
      "eRequest\022\n\n\002id\030\001 \001(\003\022\016\n\006upType\030\002 \001(\005\022\020\n\010" +
      "imageUrl\030\003 \001(\t\022\013\n\003val\030\004 \001(\005\022\017\n\007labelid\030\005" +
      " \001(\005\"[\n\025InitShopConfigRequest\022\017\n\007version" +
      "\030\001 \001(\003\022\023\n\013versionTime\030\002 \001(\003\022\013\n\003val\030\003 \001(\005" +
      "\022\017\n\007labelid\030\004 \001(\005\"g\n\023InitShopConfigReply" +
      "\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0221\n\004data\030" +
      "\003 \001(\0132#.roomWebApi.InitShopConfigReplyDa" +
      "ta\"}\n\027InitShopConfigReplyData\022\017\n\007version" +
      "\030\001 \001(\003\022\023\n\013versionTime\030\002 \001(\003\022<\n\013versionDa" +
      "ta\030\003 \003(\0132\'.roomWebApi.InitShopConfigRepl" +
      "yDataItem\"\325\001\n\033InitShopConfigReplyDataIte" +
      "m\022\016\n\006shopId\030\001 \001(\005\022\016\n\006picUrl\030\002 \001(\t\022\016\n\006gif" +
      "Url\030\003 \001(\t\022\022\n\nshopLvType\030\004 \001(\005\022\030\n\020shopLvT" +
      "ypeExtend\030\005 \001(\005\022\020\n\010shopType\030\006 \001(\005\022\020\n\010vid" +
      "eoUrl\030\007 \001(\t\022\020\n\010isMirror\030\010 \001(\005\022\020\n\010arGIFUr" +
      "l\030\t \001(\t\022\020\n\010arPicUrl\030\n \001(\t\"g\n\023RoomGiftPag" +
      "eRequest\022\r\n\005barId\030\001 \001(\003\022\021\n\tpageIndex\030\002 \001" +
      "(\005\022\020\n\010pageSize\030\003 \001(\005\022\013\n\003val\030\004 \001(\005\022\017\n\007lab" +
      "elid\030\005 \001(\005\"c\n\021RoomGiftListReply\022\014\n\004code\030" +
      "\001 \001(\005\022\017\n\007message\030\002 \001(\t\022/\n\004data\030\003 \003(\0132!.r" +
      "oomWebApi.RoomGiftListItemReply\"\336\001\n\025Room" +
      "GiftListItemReply\022\013\n\003uid\030\001 \001(\003\022\017\n\007headIm" +
      "g\030\002 \001(\t\022\020\n\010nickName\030\003 \001(\t\022\026\n\016sendTimeDif" +
      "fer\030\004 \001(\003\022\017\n\007sendNum\030\005 \001(\005\022\022\n\nroyalLevel" +
      "\030\006 \001(\005\022\014\n\004type\030\007 \001(\005\022\017\n\007propUrl\030\010 \001(\t\022\016\n" +
      "\006propId\030\t \001(\005\022\022\n\nvisibility\030\n \001(\010\022\025\n\rnam" +
      "eAnimation\030\013 \001(\005\"Z\n*GetRoomCustomThemeLi" +
      "stbyRoomManagerRequest\022\016\n\006roomId\030\001 \001(\003\022\013" +
      "\n\003val\030\002 \001(\005\022\017\n\007labelid\030\003 \001(\005\"B\n\025RoomInit" +
      "ConfigRequest\022\013\n\003rid\030\001 \001(\003\022\013\n\003val\030\002 \001(\005\022" +
      "\017\n\007labelid\030\003 \001(\005\"g\n\023RoomInitConfigReply\022" +
      "\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0221\n\004data\030\003" +
      " \001(\0132#.roomWebApi.RoomInitConfigDataRepl" +
      "y\"x\n\034GoInRoomGetCommonDetailReply\022\014\n\004cod" +
      "e\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0229\n\004data\030\003 \001(\0132+" +
      ".roomWebApi.GetUserProfileCardListReplyD" +
      "ata\"r\n\026PropTagHallStatusReply\022\014\n\004code\030\001 " +
      "\001(\005\022\017\n\007message\030\002 \001(\t\0229\n\004data\030\003 \001(\0132+.roo" +
      "mWebApi.GetUserProfileCardListReplyData\"" +
      "[\n\027RoomBuryingPointRequest\022\017\n\007message\030\001 " +
      "\001(\t\022\021\n\ttopicType\030\002 \001(\005\022\013\n\003val\030\003 \001(\005\022\017\n\007l" +
      "abelid\030\004 \001(\005\"K\n\032RoomGiftDownLoadLogReque" +
      "st\022\017\n\007msginfo\030\001 \001(\t\022\013\n\003val\030\002 \001(\005\022\017\n\007labe" +
      "lid\030\003 \001(\005\"P\n\034SetRoomWelcomeMessageReques" +
      "t\022\022\n\nwelcomeMsg\030\001 \001(\t\022\013\n\003val\030\002 \001(\005\022\017\n\007la" +
      "belid\030\003 \001(\005\"u\n\032SetRoomWelcomeMessageRepl" +
      "y\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0228\n\004data" +
      "\030\003 \001(\0132*.roomWebApi.SetRoomWelcomeMessag" +
      "eReplyData\"q\n\036SetRoomWelcomeMessageReply" +
      "Data\022\022\n\nwelcomeMsg\030\001 \001(\t\022\027\n\017welcomeMsgSt" +
      "ate\030\002 \001(\005\022\"\n\032welcomeMsgNextEditableTime\030" +
      "\003 \001(\003\"{\n\035InitRoomProductRedPpointReply\022\014" +
      "\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\022;\n\004data\030\003 " +
      "\001(\0132-.roomWebApi.InitRoomProductRedPpoin" +
      "tReplyData\"#\n!InitRoomProductRedPpointRe" +
      "plyData\"k\n\024RoomSetupConfigReply\022\014\n\004code\030" +
      "\001 \001(\005\022\017\n\007message\030\002 \001(\t\0224\n\004data\030\003 \001(\0132&.r" +
      "oomWebApi.RoomSetupConfigDetailReply\"\223\003\n" +
      "\032RoomSetupConfigDetailReply\0228\n\014iconResou" +
      "rce\030\001 \001(\0132\".roomWebApi.LikesIconResource" +
      "Reply\0229\n\017giftBoxResource\030\002 \001(\0132 .roomWeb" +
      "Api.GiftBoxResourceReply\022@\n\017clubEntryEff" +
      "ect\030\003 \003(\0132\'.roomWebApi.ClubEntrySpecialE" +
      "ffectReply\022;\n\020pelnoVelResource\030\004 \003(\0132!.r" +
      "oomWebApi.PelnoVelResourceReply\022-\n\013spons" +
      "orList\030\005 \003(\0132\030.roomWebApi.SponsorReply\022\027" +
      "\n\017serverTimestamp\030\006 \001(\003\0229\n\016giftUnlockLis" +
      "t\030\007 \003(\0132!.roomWebApi.GiftUnlockStatusRep" +
      "ly\"\303\001\n\014SponsorReply\022\014\n\004code\030\001 \001(\005\022\017\n\007mes" +
      "sage\030\002 \001(\t\0229\n\004data\030\003 \001(\0132+.roomWebApi.Ge" +
      "tUserProfileCardListReplyData\022\027\n\017hasIcon" +
      "Resource\030\004 \001(\010\022\013\n\003pId\030\005 \001(\005\022\016\n\006userId\030\006 " +
      "\001(\003\022\020\n\010userName\030\007 \001(\t\022\021\n\theaderUrl\030\010 \001(\t" +
      "\"\257\001\n\025PelnoVelResourceReply\022\014\n\004code\030\001 \001(\005" +
      "\022\017\n\007message\030\002 \001(\t\0229\n\004data\030\003 \001(\0132+.roomWe" +
      "bApi.GetUserProfileCardListReplyData\022\027\n\017" +
      "hasIconResource\030\004 \001(\010\022\016\n\006propId\030\005 \001(\005\022\023\n" +
      "\013resourceIds\030\006 \003(\005\"\253\001\n\026LikesIconResource" +
      "Reply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0229\n\004" +
      "data\030\003 \001(\0132+.roomWebApi.GetUserProfileCa" +
      "rdListReplyData\022\014\n\004from\030\004 \001(\005\022\027\n\017hasIcon" +
      "Resource\030\005 \001(\010\022\020\n\010iconUrls\030\006 \003(\t\"M\n\035GetG" +
      "ivingRoomThemeListRequest\022\016\n\006roomId\030\001 \001(" +
      "\003\022\013\n\003val\030\002 \001(\005\022\017\n\007labelid\030\003 \001(\005\"\357\001\n\024Gift" +
      "BoxResourceReply\022\014\n\004code\030\001 \001(\005\022\017\n\007messag" +
      "e\030\002 \001(\t\0229\n\004data\030\003 \001(\0132+.roomWebApi.GetUs" +
      "erProfileCardListReplyData\022\025\n\rboxResourc" +
      "eId\030\004 \001(\005\022\016\n\006gifUrl\030\005 \001(\t\022\017\n\007labelId\030\006 \001" +
      "(\005\022\r\n\005fSort\030\007 \001(\005\022\017\n\007iconUrl\030\010 \001(\t\022\014\n\004fr" +
      "om\030\t \001(\005\022\027\n\017hasIconResource\030\n \001(\010\"t\n\030Gif" +
      "tBoxConfResourceReply\022\014\n\004code\030\001 \001(\005\022\017\n\007m" +
      "essage\030\002 \001(\t\0229\n\004data\030\003 \001(\0132+.roomWebApi." +
      "GetUserProfileCardListReplyData\"\325\001\n\033Club" +
      "EntrySpecialEffectReply\022\014\n\004code\030\001 \001(\005\022\017\n" +
      "\007message\030\002 \001(\t\0229\n\004data\030\003 \001(\0132+.roomWebAp" +
      "i.GetUserProfileCardListReplyData\022\027\n\017has" +
      "IconResource\030\004 \001(\010\022\022\n\nclubRating\030\005 \001(\005\022\013" +
      "\n\003url\030\006 \001(\t\022\022\n\nresourceId\030\007 \001(\005\022\016\n\006regio" +
      "n\030\010 \001(\005\"q\n\027RoomDelayStatusMsgReply\022\014\n\004co" +
      "de\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0227\n\004data\030\003 \001(\0132" +
      ").roomWebApi.RoomDelayStatusMsgDetailRep" +
      "ly\"\207\001\n\035RoomDelayStatusMsgDetailReply\022$\n\034" +
      "roomMemberChallengeCountdown\030\001 \001(\003\022@\n\016bo" +
      "nusCardReply\030\002 \001(\0132(.roomWebApi.RoomMemb" +
      "erTaskBonusCardReply\"I\n\034RoomMemberTaskBo" +
      "nusCardReply\022\026\n\016bonusCardValue\030\001 \001(\005\022\021\n\t" +
      "countdown\030\002 \001(\003\"u\n$GetKnaspsackRoomProps" +
      "ListByUserReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message" +
      "\030\002 \001(\t\022.\n\004data\030\003 \001(\0132 .roomWebApi.GetKna" +
      "psackReplyData\"4\n\024RoomPermitDefRequest\022\013" +
      "\n\003val\030\001 \001(\005\022\017\n\007labelid\030\002 \001(\005\"A\n\022RoomPerm" +
      "itDefReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(" +
      "\t\022\014\n\004data\030\003 \001(\t\"Y\n\016RoomPassessReq\022\016\n\006roo" +
      "mId\030\001 \001(\003\022\016\n\006userId\030\002 \001(\003\022\016\n\006taskId\030\003 \001(" +
      "\003\022\027\n\017expireTimestamp\030\004 \001(\005\"\\\n\020RoomPasses" +
      "sReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\022)\n" +
      "\004data\030\003 \001(\0132\033.roomWebApi.PassessTaskList" +
      "\"k\n\017PassessTaskList\022\024\n\014curTimestamp\030\001 \001(" +
      "\005\022\027\n\017expireTimestamp\030\002 \001(\005\022)\n\010taskList\030\003" +
      " \003(\0132\027.roomWebApi.PassessTask\"S\n\013Passess" +
      "Task\022\016\n\006taskId\030\001 \001(\005\022\020\n\010taskType\030\002 \001(\005\022\020" +
      "\n\010taskTime\030\003 \001(\005\022\020\n\010finished\030\004 \001(\005\"N\n\036Us" +
      "edProfileCardByShopIdRequest\022\016\n\006shopId\030\001" +
      " \001(\005\022\013\n\003val\030\002 \001(\005\022\017\n\007labelid\030\003 \001(\005\"y\n\034Us" +
      "edProfileCardByShopIdReply\022\014\n\004code\030\001 \001(\005" +
      "\022\017\n\007message\030\002 \001(\t\022:\n\004data\030\003 \001(\0132,.roomWe" +
      "bApi.UsedProfileCardByShopIdReplyData\"2\n" +
      " UsedProfileCardByShopIdReplyData\022\016\n\006sho" +
      "pId\030\001 \001(\005\"w\n\033BuyProfileCardByUserIdReply" +
      "\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0229\n\004data\030" +
      "\003 \001(\0132+.roomWebApi.BuyProfileCardByUserI" +
      "dReplyData\"D\n\037BuyProfileCardByUserIdRepl" +
      "yData\022\017\n\007balance\030\001 \001(\003\022\020\n\010leftDays\030\002 \001(\005" +
      "\"p\n\035BuyProfileCardByUserIdRequest\022\016\n\006sho" +
      "pId\030\001 \001(\005\022\023\n\013useDiscount\030\002 \001(\005\022\030\n\020useRoy" +
      "alDiscount\030\003 \001(\005\022\020\n\010couponId\030\004 \001(\005\"H\n&Us" +
      "eKnaspsackRoomPropsListByUserRequest\022\016\n\006" +
      "propId\030\001 \001(\003\022\016\n\006roomId\030\002 \001(\003\"\201\001\n ShowRoo" +
      "mInternettrafficInfoReply\022\014\n\004code\030\001 \001(\005\022" +
      "\017\n\007message\030\002 \001(\t\022>\n\004data\030\003 \001(\01320.roomWeb" +
      "Api.ShowRoomInternettrafficInfoReplyData" +
      "\"j\n$ShowRoomInternettrafficInfoReplyData" +
      "\022\016\n\006propId\030\001 \001(\003\022\033\n\023expirationTimeStamp\030" +
      "\002 \001(\003\022\025\n\rintoRoomCount\030\003 \001(\005\"c\n\021MyRoomIn" +
      "comeReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t" +
      "\022/\n\004data\030\003 \001(\0132!.roomWebApi.MyRoomIncome" +
      "ReplyData\"d\n\025MyRoomIncomeReplyData\0223\n\004da" +
      "ta\030\001 \003(\0132%.roomWebApi.MyRoomIncomeReplyD" +
      "ataItem\022\026\n\016additionalData\030\002 \001(\003\"\201\001\n\031MyRo" +
      "omIncomeReplyDataItem\022\022\n\nincomeType\030\001 \001(" +
      "\005\022\024\n\014incomeRoomId\030\002 \001(\003\022\024\n\014incomeAmount\030" +
      "\003 \001(\003\022\023\n\013incomeState\030\004 \001(\005\022\017\n\007getTime\030\005 " +
      "\001(\003\"G\n\032RoomGeneralSettingsRequest\022\023\n\013set" +
      "tingType\030\001 \001(\005\022\024\n\014settingValue\030\002 \001(\005\"b\n\035" +
      "GetRoomGeneralSettingsRequest\022\023\n\013setting" +
      "Type\030\001 \001(\005\022\016\n\006roomId\030\002 \001(\003\022\013\n\003val\030\003 \001(\005\022" +
      "\017\n\007labelid\030\004 \001(\005\"w\n\033GetRoomGeneralSettin" +
      "gsReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0229" +
      "\n\004data\030\003 \001(\0132+.roomWebApi.GetRoomGeneral" +
      "SettingsReplyData\"k\n\037GetRoomGeneralSetti" +
      "ngsReplyData\022\024\n\014settingValue\030\001 \001(\005\0222\n\005in" +
      "fos\030\002 \003(\0132#.roomWebApi.RoomGeneralSettin" +
      "gsInfo\"6\n\027RoomGeneralSettingsInfo\022\014\n\004typ" +
      "e\030\001 \001(\005\022\r\n\005value\030\002 \001(\005\"k\n\025GetLinkwhiteli" +
      "stReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0223" +
      "\n\004data\030\003 \003(\0132%.roomWebApi.GetLinkwhiteli" +
      "stReplyData\"K\n\031GetLinkwhitelistReplyData" +
      "\022\014\n\004link\030\001 \001(\t\022\017\n\007isMatch\030\002 \001(\005\022\017\n\007subLi" +
      "nk\030\003 \001(\t\"u\n#GeneralUseKnaspsackRoomProps" +
      "Request\022\016\n\006propId\030\001 \001(\003\022\016\n\006roomId\030\002 \001(\003\022" +
      "\020\n\010propType\030\003 \001(\005\022\013\n\003val\030\004 \001(\005\022\017\n\007labeli" +
      "d\030\005 \001(\005\"]\n\016ClassDataReply\022\014\n\004code\030\001 \001(\005\022" +
      "\017\n\007message\030\002 \001(\t\022,\n\004data\030\003 \001(\0132\036.roomWeb" +
      "Api.ClassDataReplyData\"J\n\022ClassDataReply" +
      "Data\0224\n\006setTop\030\001 \001(\0132$.roomWebApi.ClassD" +
      "ataReplyDataSetTop\"4\n\030ClassDataReplyData" +
      "SetTop\022\030\n\020remainingSeconds\030\001 \001(\003\"i\n\024Room" +
      "TopicSquareReply\022\014\n\004code\030\001 \001(\005\022\017\n\007messag" +
      "e\030\002 \001(\t\0222\n\004data\030\003 \003(\0132$.roomWebApi.RoomT" +
      "opicSquareReplyData\"v\n\032RoomTopicSquareDe" +
      "tailReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t" +
      "\0229\n\004data\030\003 \001(\0132+.roomWebApi.GetUserProfi" +
      "leCardListReplyData\"\242\001\n%ImagecSynchroniz" +
      "ationDetectionRequest\022I\n\014businessType\030\001 " +
      "\001(\01623.roomenum.EnumUpLoadBucketType.Enum" +
      "UpLoadBucketType\022\020\n\010imageUrl\030\002 \001(\t\022\013\n\003va" +
      "l\030\003 \001(\005\022\017\n\007labelid\030\004 \001(\005\"?\n\016CountryReque" +
      "st\022\017\n\007version\030\001 \001(\003\022\013\n\003val\030\002 \001(\005\022\017\n\007labe" +
      "lid\030\003 \001(\005\"[\n\014CountryReply\022\014\n\004code\030\001 \001(\005\022" +
      "\017\n\007message\030\002 \001(\t\022,\n\004data\030\003 \001(\0132\036.roomWeb" +
      "Api.CountryDetailReply\"~\n\022CountryDetailR" +
      "eply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\022*\n\004d" +
      "ata\030\003 \003(\0132\034.roomWebApi.CountryInfoReply\022" +
      "\017\n\007version\030\004 \001(\003\022\014\n\004list\030\005 \001(\005\"z\n\020Countr" +
      "yInfoReply\022\024\n\014belongRegion\030\006 \001(\005\022\021\n\tcoun" +
      "tryId\030\002 \001(\005\022\023\n\013countryName\030\003 \001(\t\022\016\n\006hotI" +
      "co\030\004 \001(\005\022\n\n\002id\030\001 \001(\005\022\014\n\004sort\030\005 \001(\005\"o\n\027Ro" +
      "omGiftDialogInitReply\022\014\n\004code\030\001 \001(\005\022\017\n\007m" +
      "essage\030\002 \001(\t\0225\n\004data\030\003 \001(\0132\'.roomWebApi." +
      "RoomGiftDialogInitDataReply\"H\n\033RoomGiftD" +
      "ialogInitDataReply\022)\n\004tops\030\001 \003(\0132\033.roomW" +
      "ebApi.GiftExtendReply\"M\n\017GiftExtendReply" +
      "\022\016\n\006giftId\030\001 \001(\005\022*\n\010rankings\030\002 \003(\0132\030.roo" +
      "mWebApi.RankingReply\"Q\n\014RankingReply\022\016\n\006" +
      "avatar\030\003 \001(\t\022\017\n\007ranking\030\004 \001(\005\022\016\n\006userid\030" +
      "\002 \001(\003\022\020\n\010username\030\001 \001(\t\"I\n\031GetRoomKeyWor" +
      "dListRequest\022\016\n\006roomId\030\001 \001(\003\022\013\n\003val\030\002 \001(" +
      "\005\022\017\n\007labelid\030\003 \001(\005\"o\n\027GetRoomKeyWordList" +
      "Reply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0225\n\004" +
      "data\030\003 \001(\0132\'.roomWebApi.GetRoomKeyWordLi" +
      "stReplyData\"\224\001\n\033GetRoomKeyWordListReplyD" +
      "ata\0229\n\004data\030\001 \003(\0132+.roomWebApi.GetRoomKe" +
      "yWordListReplyDataItem\022\014\n\004list\030\002 \001(\005\022\026\n\016" +
      "additionalData\030\003 \001(\005\022\024\n\014currentCount\030\004 \001" +
      "(\005\"\221\001\n\037GetRoomKeyWordListReplyDataItem\022\n" +
      "\n\002id\030\001 \001(\003\022\017\n\007keyWord\030\002 \001(\t\022\024\n\014identityT" +
      "ype\030\003 \001(\005\022\013\n\003idx\030\004 \001(\003\022\020\n\010userName\030\005 \001(\t" +
      "\022\016\n\006userId\030\006 \001(\003\022\014\n\004list\030\007 \001(\005\"S\n\022RoomKe" +
      "yWordRequest\022\016\n\006roomId\030\001 \001(\003\022\017\n\007keyWord\030" +
      "\002 \001(\t\022\013\n\003val\030\003 \001(\005\022\017\n\007labelid\030\004 \001(\005\"g\n\023S" +
      "etRoomKeyWordReply\022\014\n\004code\030\001 \001(\005\022\017\n\007mess" +
      "age\030\002 \001(\t\0221\n\004data\030\003 \001(\0132#.roomWebApi.Set" +
      "RoomKeyWordReplyData\"T\n\027SetRoomKeyWordRe" +
      "plyData\0229\n\004data\030\001 \001(\0132+.roomWebApi.GetRo" +
      "omKeyWordListReplyDataItem\"T\n\030DeleteRoom" +
      "KeyWordRequest\022\016\n\006roomId\030\001 \001(\003\022\n\n\002id\030\002 \001" +
      "(\003\022\013\n\003val\030\003 \001(\005\022\017\n\007labelid\030\004 \001(\005\"n\n\032Priv" +
      "ateTagPropConfigsReply\022\014\n\004code\030\001 \001(\005\022\017\n\007" +
      "message\030\002 \001(\t\0221\n\004data\030\003 \003(\0132#.roomWebApi" +
      ".PrivateTagPropConfReply\"\221\001\n\027PrivateTagP" +
      "ropConfReply\022\022\n\nconfigType\030\001 \001(\005\022\021\n\ttagE" +
      "nName\030\002 \001(\t\022\021\n\ttagArName\030\003 \001(\t\022<\n\tpropCo" +
      "nfs\030\004 \003(\0132).roomWebApi.PrivateTagPropCon" +
      "fDetailReply\"\233\003\n\035PrivateTagPropConfDetai" +
      "lReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\0229\n" +
      "\004data\030\003 \001(\0132+.roomWebApi.GetUserProfileC" +
      "ardListReplyData\022\016\n\006propId\030\004 \001(\005\022\014\n\004name" +
      "\030\005 \001(\t\022\021\n\tarbicName\030\006 \001(\t\022\020\n\010imageUrl\030\007 " +
      "\001(\t\022\022\n\nconfigType\030\010 \001(\005\022\020\n\010propType\030\t \001(" +
      "\005\022\025\n\rpreviewSfxUrl\030\n \001(\t\022\r\n\005price\030\013 \001(\005\022" +
      "\020\n\010labelUrl\030\014 \001(\t\022\017\n\007hintMsg\030\r \001(\t\022\020\n\010ic" +
      "onType\030\016 \001(\005\022\014\n\004sort\030\017 \001(\005\022\022\n\nfHeadCount" +
      "\030\020 \001(\005\022\023\n\013unLockLevel\030\021 \001(\005\022\020\n\010giftType\030" +
      "\022 \001(\005\022\023\n\013effectsType\030\023 \001(\005\"z\n\037GetGiftRed" +
      "PacketListByUserReply\022\014\n\004code\030\001 \001(\005\022\017\n\007m" +
      "essage\030\002 \001(\t\0228\n\004data\030\003 \003(\0132*.roomWebApi." +
      "GetGiftRedPacketListByUserData\"\307\001\n\036GetGi" +
      "ftRedPacketListByUserData\022\023\n\013redPacketId" +
      "\030\001 \001(\003\022\020\n\010roomName\030\002 \001(\t\022\020\n\010sendTime\030\003 \001" +
      "(\003\022\021\n\tgiftPrice\030\004 \001(\005\022\017\n\007giftNum\030\005 \001(\005\022\023" +
      "\n\013returnedNum\030\006 \001(\005\0223\n\016eRedPacketInfo\030\007 " +
      "\001(\0132\033.roomWebApi.ExRedPacketInfo\"Y\n\017ExRe" +
      "dPacketInfo\022\n\n\002id\030\001 \001(\003\022\016\n\006amount\030\002 \001(\003\022" +
      "*\n\005gifts\030\003 \003(\0132\033.roomWebApi.ExRedPacketG" +
      "ift\"W\n\017ExRedPacketGift\022\n\n\002id\030\001 \001(\005\022\013\n\003nu" +
      "m\030\002 \001(\005\022\013\n\003url\030\003 \001(\t\022\016\n\006enName\030\004 \001(\t\022\016\n\006" +
      "arName\030\005 \001(\t\"p\n\026INRoomSpecialPriceData\022\n" +
      "\n\002id\030\001 \001(\005\022\r\n\005price\030\002 \001(\005\022\020\n\010timeLong\030\003 " +
      "\001(\005\022\026\n\016promotionPrice\030\004 \001(\005\022\021\n\tlimitDays" +
      "\030\005 \001(\005\"\260\004\n\031PropConfigListReplyDataV2\022\022\n\n" +
      "arBannerId\030\020 \001(\005\022\021\n\tarbicName\030\003 \001(\t\022\022\n\nc" +
      "onfigType\030\026 \001(\005\022\023\n\013effectsType\030\024 \001(\005\022\022\n\n" +
      "enBannerId\030\017 \001(\005\022\024\n\014fColorChange\030\031 \001(\005\022\020" +
      "\n\010fThemeId\030\030 \001(\005\022\020\n\010giftType\030\023 \001(\005\0229\n\ngr" +
      "adeProps\030\027 \003(\0132%.roomWebApi.GradeLevelPr" +
      "opConfigReply\022\017\n\007hintMsg\030\014 \001(\t\022\020\n\010iconTy" +
      "pe\030\022 \001(\005\022\020\n\010imageUrl\030\006 \001(\t\022\017\n\007isCombo\030\016 " +
      "\001(\010\022\020\n\010labelUrl\030\r \001(\t\022\030\n\020micPreviewsfxUr" +
      "l\030\021 \001(\t\022\014\n\004name\030\002 \001(\t\022\025\n\rpreviewSfxUrl\030\007" +
      " \001(\t\022\r\n\005price\030\004 \001(\005\022\016\n\006propId\030\001 \001(\005\022\020\n\010p" +
      "ropType\030\t \001(\005\022\016\n\006region\030\n \001(\005\022\014\n\004sort\030\010 " +
      "\001(\005\022\r\n\005state\030\005 \001(\005\022\022\n\ntagArbName\030\033 \001(\t\022\021" +
      "\n\ttagEnName\030\032 \001(\t\022\023\n\013unLockLevel\030\025 \001(\005\022\t" +
      "\n\001v\030\013 \001(\005\"\220\001\n\030RoomMoreSettingReplyData\022A" +
      "\n\017assembleMembers\030\001 \001(\0132(.roomuser.RoomM" +
      "oreSettingAssembleMembers\0221\n\007pwdRoom\030\002 \001" +
      "(\0132 .roomuser.RoomMoreSettingPwdRoom\"\352\001\n",
      "\025GiftUnlockStatusReply\022\014\n\004code\030\001 \001(\005\022\017\n\007" +
      "message\030\002 \001(\t\0229\n\004data\030\003 \001(\0132+.roomWebApi" +
      ".GetUserProfileCardListReplyData\022\014\n\004from" +
      "\030\004 \001(\005\022\030\n\020offlineTimestamp\030\005 \001(\003\022\016\n\006gift" +
      "Id\030\006 \001(\005\022\022\n\nisInEffect\030\007 \001(\010\022\026\n\016showWhen" +
      "Locked\030\010 \001(\010\022\023\n\013activityUrl\030\t \001(\t\"b\n\030Roo" +
      "mTopicSquareReplyData\022\r\n\005fDesc\030\001 \001(\t\0227\n\010" +
      "roomInfo\030\002 \001(\0132%.roomWebApi.RoomHandleLi" +
      "stDetailReply\"G\n\030RoomNoticeStringDefRepl" +
      "y\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\022\014\n\004data" +
      "\030\003 \001(\t\"O\n\027RoomInitConfigDataReply\0224\n\010pro" +
      "pHall\030\001 \003(\0132\".roomWebApi.PropTagStatusIt" +
      "emReply\"/\n\026PropTagStatusItemReply\022\n\n\002id\030" +
      "\001 \001(\005\022\t\n\001v\030\002 \001(\005\"{\n\032RoomComUserInRoomIte" +
      "mReply\022\016\n\006roomId\030\001 \001(\005\022\017\n\007roomIdx\030\002 \001(\003\022" +
      "\021\n\troomImage\030\003 \001(\t\022\027\n\017roomInquireCode\030\004 " +
      "\001(\005\022\020\n\010roomName\030\005 \001(\t\"\233\001\n\033RoomComPropSfx" +
      "ListItemReply\022B\n\rpropSfxStatus\030\001 \001(\0132+.r" +
      "oomWebApi.RoomComDetailPropSfxStatusRepl" +
      "y\0228\n\013propSfxList\030\002 \003(\0132#.roomWebApi.Room" +
      "ComPropSfxItemReply\"Z\n\027RoomComPropSfxIte" +
      "mReply\022\016\n\006propId\030\001 \001(\005\022\014\n\004type\030\002 \001(\005\022\017\n\007" +
      "propUrl\030\003 \001(\t\022\020\n\010propName\030\004 \001(\t\"\223\001\n\030Room" +
      "ComShareUrlRoomReply\022\017\n\007eventId\030\001 \001(\005\022\014\n" +
      "\004lang\030\002 \001(\003\022\016\n\006roomId\030\003 \001(\003\022\017\n\007roomIdx\030\004" +
      " \001(\003\022\017\n\007roomImg\030\005 \001(\t\022\020\n\010roomName\030\006 \001(\t\022" +
      "\024\n\014roomServerIp\030\007 \001(\t\"D\n\025RoomComStringDe" +
      "fReply\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\022\014\n" +
      "\004data\030\003 \001(\t\"V\n\035RoomPermitTaskExpectItemR" +
      "eply\022\021\n\trewardUrl\030\001 \001(\t\022\021\n\trewardNum\030\002 \001" +
      "(\005\022\017\n\007linkUrl\030\003 \001(\t\"\207\001\n\037RoomHallRedPoint" +
      "DialogDataReply\0225\n\007flyRoom\030\001 \001(\0132$.roomW" +
      "ebApi.HallUserFlyBackRoomReply\022-\n\003fly\030\002 " +
      "\003(\0132 .roomWebApi.HallUserFlyBackReply\"b\n" +
      "\030NUserProfileCardListData\022.\n\004data\030\001 \003(\0132" +
      " .roomWebApi.NUserProfileCardItem\022\026\n\016add" +
      "itionalData\030\002 \001(\005\"\243\003\n\024NUserProfileCardIt" +
      "em\022\016\n\006shopId\030\001 \001(\005\022\020\n\010shopName\030\002 \001(\t\022\r\n\005" +
      "price\030\003 \001(\005\022\016\n\006picUrl\030\004 \001(\t\022\016\n\006gifUrl\030\005 " +
      "\001(\t\022\026\n\016promotionPrice\030\007 \001(\005\022\016\n\006canBuy\030\010 " +
      "\001(\005\022\020\n\010shopType\030\t \001(\005\022\026\n\016shopTypeExtend\030" +
      "\n \001(\005\022\020\n\010isObtain\030\017 \001(\005\022\034\n\024discountExpTi" +
      "mestamp\030\021 \001(\003\022\021\n\tlimitDays\030\022 \001(\005\022\023\n\013desc" +
      "ription\030\023 \001(\t\022\021\n\tactiveUrl\030\024 \001(\t\022!\n\031roya" +
      "lDiscountExpTimestamp\030\025 \001(\003\022\020\n\010activeId\030" +
      "\026 \001(\005\022\037\n\027activityCouponCanBeUsed\030\027 \001(\010\022\024" +
      "\n\014shopTabLabel\030\030 \001(\t\022\021\n\tgifUrlPre\030\031 \001(\tB" +
      "\032\n\021com.norrira.protoB\003ApiP\001b\006proto3"
    };
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.norrira.proto.ChatIM.getDescriptor(),
          com.norrira.proto.EnumUpLoadBucketTypeProto.getDescriptor(),
          com.norrira.proto.Room.getDescriptor(),
          com.google.protobuf.WrappersProto.getDescriptor(),
        });
  }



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


	/**
	 * Every message type here has two package-private fields: a Descriptor, then on the next
	 * declaration the FieldAccessorTable for the same type. Treat the two as a pair. Adding,
	 * renaming or dropping a message type means changing both fields together, or the pair stops
	 * lining up.
	 */
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_BarOneKeyFollowRequest_descriptor;
	/**
	 * GeneratedMessageV3 uses this table for reflective field access on the matching message. It
	 * has to describe the same type as the descriptor just above it. A table matched to the wrong
	 * descriptor breaks reflection for that message.
	 */
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_BarOneKeyFollowRequest_fieldAccessorTable;
	/**
	 * Both fields are static final, so once Api finishes class initialization they can never be
	 * reassigned. The JVM's class-initialization locking also means that any thread reading them
	 * afterwards sees the assigned values, with no extra synchronization.
	 */
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_BarOneKeyFollowReply_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_BarOneKeyFollowReply_fieldAccessorTable;
	/**
	 * The names follow internal_static_roomWebApi_<Type>_descriptor and
	 * internal_static_roomWebApi_<Type>_fieldAccessorTable. The two halves of a pair are linked
	 * only by that shared type part. A typo in one name separates it from its partner without any
	 * compile error.
	 */
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_BarFollowRequest_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_BarFollowRequest_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_BarFollowReply_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_BarFollowReply_fieldAccessorTable;
	/**
	 * Request and reply types for the same call get separate pairs. Each message is described on
	 * its own, even when the names show the two belong to one call.
	 */
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_BarWageGetRequest_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_BarWageGetRequest_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_BarWageGetReply_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_BarWageGetReply_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_BarUpgradeBarRequest_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_BarUpgradeBarRequest_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_BarUpgradeBarReply_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_BarUpgradeBarReply_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_BarUpgradeBarBeforeRequest_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_BarUpgradeBarBeforeRequest_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_BarUpgradeBarBeforeReply_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_BarUpgradeBarBeforeReply_fieldAccessorTable;
	/**
	 * A ReplyData type has its own descriptor and table apart from its Reply. Reflection on the
	 * nested data goes through this pair, not through the reply's.
	 */
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_BarUpgradeBarBeforeReplyData_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_BarUpgradeBarBeforeReplyData_fieldAccessorTable;
	/**
	 * Data2 is declared before Data1. Pairs are matched by name, so a field's position in this
	 * class says nothing about which type it belongs to.
	 */
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_BarUpgradeBarBeforeReplyData2_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_BarUpgradeBarBeforeReplyData2_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_BarUpgradeBarBeforeReplyData1_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_BarUpgradeBarBeforeReplyData1_fieldAccessorTable;
	/**
	 * Package-private access limits these fields to classes in com.norrira.proto. Making them wider
	 * would expose the descriptor wiring to code that never needs to touch it.
	 */
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_QuickCreateRoomRequest_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_QuickCreateRoomRequest_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_QuickCreateRoomReply_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_QuickCreateRoomReply_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_QuickCreateRoomReplyData_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_QuickCreateRoomReplyData_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_CreateBarBeforeReply_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_CreateBarBeforeReply_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_CreateBarBeforeReplyData_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_CreateBarBeforeReplyData_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_BarCreateBarCheckReply_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_BarCreateBarCheckReply_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_PersonalBarReply_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_PersonalBarReply_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_PersonalBarReplyData_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_PersonalBarReplyData_fieldAccessorTable;
	/**
	 * GetRoomThemeManagerAuthRequest has a pair, but no reply pair is declared next to it. Don't
	 * assume every request in this class has a matching reply entry.
	 */
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_GetRoomThemeManagerAuthRequest_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_GetRoomThemeManagerAuthRequest_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_GetRoomPropGroupCenterListRequest_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_GetRoomPropGroupCenterListRequest_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_RoomPropGroupCenterReply_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomPropGroupCenterReply_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_RoomPropGroupCenterDataReply_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomPropGroupCenterDataReply_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_RoomPropGroupCenterDataBannerReply_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomPropGroupCenterDataBannerReply_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_GetRoomPropGroupCenterListReply_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_GetRoomPropGroupCenterListReply_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_GetRoomPropGroupCenterListReplyData_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_GetRoomPropGroupCenterListReplyData_fieldAccessorTable;
	/**
	 * Type names grow by appending suffixes such as Data and Children, and the field names must
	 * carry the full type name exactly. Shortening one of them breaks the link to its partner.
	 */
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_GetRoomPropGroupCenterListReplyDataChildren_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_GetRoomPropGroupCenterListReplyDataChildren_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_RoomInfoOfUserRequest_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomInfoOfUserRequest_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_RoomInfoOfUserReply_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomInfoOfUserReply_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_RoomInfoOfUserReplyData_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomInfoOfUserReplyData_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_SetRoomIndifferentByUserRequest_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_SetRoomIndifferentByUserRequest_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_SetRoomIndifferentByUserReply_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_SetRoomIndifferentByUserReply_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_GetRoomIndifferentByUserRequest_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_GetRoomIndifferentByUserRequest_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_GetRoomIndifferentByUserReply_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_GetRoomIndifferentByUserReply_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_BarInfoEditRequest_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_BarInfoEditRequest_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_BarInfoEditReply_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_BarInfoEditReply_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_GetCreateRoomRewardReply_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_GetCreateRoomRewardReply_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_GetCreateRoomRewardReplyData_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_GetCreateRoomRewardReplyData_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_RoomNoticeDefRequest_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomNoticeDefRequest_fieldAccessorTable;

	/**
	 * QiNiuUploadRly sits between the RoomNoticeDef request and reply pairs. Its position does not
	 * tie it to either of them.
	 */
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_QiNiuUploadRly_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_QiNiuUploadRly_fieldAccessorTable;

	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_RoomNoticeDefReply_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomNoticeDefReply_fieldAccessorTable;
	/**
	 * RoomNoticeDefReply and RoomNoticeLongDefReply are distinct types with separate pairs.
	 * Neither shares a descriptor or accessor table with the other.
	 */
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_RoomNoticeLongDefReply_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomNoticeLongDefReply_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_GetActivityNoticeCardReply_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_GetActivityNoticeCardReply_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_ActivityNoticePageReply_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_ActivityNoticePageReply_fieldAccessorTable;
	/**
	 * Some types end in Rly and others in Reply. Keep each spelling exactly as it appears here,
	 * because the field names have to match the type name.
	 */
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_ActivityNoticePageOutputRly_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_ActivityNoticePageOutputRly_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_ActivityNoticeBasicOutputRly_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_ActivityNoticeBasicOutputRly_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_ActivityNoticeParticularsReply_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_ActivityNoticeParticularsReply_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_ActivityNoticeParticularsOutputRly_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_ActivityNoticeParticularsOutputRly_fieldAccessorTable;
	/**
	 * UserMoleRly's name stands as given. Like every other entry, only the shared type part of its
	 * two field names connects its descriptor to its table.
	 */
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_UserMoleRly_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_UserMoleRly_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_RoomNoticeParticularsRequest_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomNoticeParticularsRequest_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_RoomNoticePageDefRequest_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomNoticePageDefRequest_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_CreateActivityNoticeRequest_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_CreateActivityNoticeRequest_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_RoomNoticeCountDefReply_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomNoticeCountDefReply_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_RoomNoticeSubRequest_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomNoticeSubRequest_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_RoomNoticeBasicRequest_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomNoticeBasicRequest_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_RoomNoticeVerifyTextRequest_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomNoticeVerifyTextRequest_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_RoomNoticeVerifyPictureRequest_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomNoticeVerifyPictureRequest_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_ActivityNoticeOptConfigReply_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_ActivityNoticeOptConfigReply_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_ActivityBasicConfigRly_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_ActivityBasicConfigRly_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_ActivityPosterOutputRly_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_ActivityPosterOutputRly_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_ActivityNoticeTagOutputRly_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_ActivityNoticeTagOutputRly_fieldAccessorTable;
	/**
	 * The ranking types (request, list, reply, data, detail and item) each have their own pair.
	 * Changing one ranking message does not touch the descriptors of the others.
	 */
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_RankingListRequest_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RankingListRequest_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_RankingList_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RankingList_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_MedalData_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_MedalData_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_RankingListReply_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RankingListReply_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_RankingListReplyData_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RankingListReplyData_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_RankingDataRequest_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RankingDataRequest_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_RankingDataReply_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RankingDataReply_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_RankingDetailDataReply_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RankingDetailDataReply_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_RankingItemInfo_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RankingItemInfo_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_TopRankReply_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_TopRankReply_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_TopRankDetailReply_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_TopRankDetailReply_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_TopRankInfoReply_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_TopRankInfoReply_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_GamePlayTabReply_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_GamePlayTabReply_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_GamePlayTabDetailReply_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_GamePlayTabDetailReply_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_GamePlayTabInfoReply_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_GamePlayTabInfoReply_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_GamePlayRoomListRequest_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_GamePlayRoomListRequest_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_LastHourData_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_LastHourData_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_RankingTopAllReply_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RankingTopAllReply_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_RankingTopAllReplyData_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RankingTopAllReplyData_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_InitConfigReply_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_InitConfigReply_fieldAccessorTable;
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_InitConfigReplyData_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_InitConfigReplyData_fieldAccessorTable;
	/**
	 * RoomGamePlayLevelConfig is the last pair declared. A new message type gets its own
	 * descriptor and accessor table, both static final and named on the same pattern.
	 */
	static final com.google.protobuf.Descriptors.Descriptor internal_static_roomWebApi_RoomGamePlayLevelConfig_descriptor;
	static final
			com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_roomWebApi_RoomGamePlayLevelConfig_fieldAccessorTable;

  /**
   * Each message type has one Descriptor and one FieldAccessorTable declared as an adjacent pair.
   * A table has to be built from the descriptor of the same message, so add, remove or rename both
   * members of a pair together.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_MessagePunishThreshold_descriptor;
  /**
   * GeneratedMessageV3 reflection, such as getField, setField and hasField, looks up fields
   * through this table. A table built against the wrong descriptor would point those calls at
   * fields of another type.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_MessagePunishThreshold_fieldAccessorTable;
  /**
   * Every member is static final with a non-constant type, so the first read of any one of them
   * initializes the whole Api class. The JVM guards that initialization, so concurrent first
   * readers all see assigned values and never a partly built set.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RefreshCdReplyData_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RefreshCdReplyData_fieldAccessorTable;
  /**
   * Item, Data and Data1 are named without an extra underscore segment after GetPropSfxListReply.
   * Under the protobuf naming scheme that makes them top-level messages, not types nested inside
   * this one.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetPropSfxListReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetPropSfxListReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetPropSfxListReplyItem_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetPropSfxListReplyItem_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetPropSfxListReplyData_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetPropSfxListReplyData_fieldAccessorTable;
  /**
   * Data1 has its own descriptor, separate from GetPropSfxListReplyData. A field descriptor taken
   * from one of them is rejected with IllegalArgumentException when set on a message of the other.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetPropSfxListReplyData1_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetPropSfxListReplyData1_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetHatsListReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetHatsListReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetHatsListReplyData_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetHatsListReplyData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_SkillCard_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_SkillCard_fieldAccessorTable;
  /**
   * The member-center requests come in three separate types: plain, room and room-page. Each has
   * its own descriptor, so code that picks a request type by descriptor has to tell all three
   * apart.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_MemberCenterDefRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_MemberCenterDefRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_MemberCenterRoomDefRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_MemberCenterRoomDefRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_MemberCenterRoomPageDefRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_MemberCenterRoomPageDefRequest_fieldAccessorTable;
  /**
   * The Def reply and the DefBool reply are distinct message types, even though their names differ
   * only by the value kind. The same split recurs under the RoomNotice, RoomCenter, RoomAct and
   * RoomCom prefixes, and none of these descriptors stands in for another.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_MemberCenterDefReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_MemberCenterDefReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_MemberCenterDefBoolReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_MemberCenterDefBoolReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_SetRoomMemberAutoCleanOperationRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_SetRoomMemberAutoCleanOperationRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GetRoomCirclePageListRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GetRoomCirclePageListRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_BatchDeleteRoomMemberRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_BatchDeleteRoomMemberRequest_fieldAccessorTable;
  /**
   * This request and the matching reply at the BatchDelRoomMemberUserPageListReply pair differ
   * only in the final word. Swapping the two in a lookup compiles but binds the wrong message.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_BatchDelRoomMemberUserPageListRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_BatchDelRoomMemberUserPageListRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_EditRoomMemberTeamNameRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_EditRoomMemberTeamNameRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomMemberWeeklyUserPageListRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomMemberWeeklyUserPageListRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_BarMemberPageListRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_BarMemberPageListRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_SingleBarSearchRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_SingleBarSearchRequest_fieldAccessorTable;
  /**
   * Names ending in Reply and names ending in Rly are separate families of descriptors. Keep the
   * exact spelling when referring to them, because these members are looked up by Java name.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomCirclePageDtoReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomCirclePageDtoReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_CircleInfoDtoRly_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_CircleInfoDtoRly_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_BatchDelRoomMemberUserPageListReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_BatchDelRoomMemberUserPageListReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_BarMemberDtoRly_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_BarMemberDtoRly_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_TeamWeeklyDetailReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_TeamWeeklyDetailReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_TeamWeeklyDetailDtoRly_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_TeamWeeklyDetailDtoRly_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_TeamWeeklyChartDtoReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_TeamWeeklyChartDtoReply_fieldAccessorTable;
  /**
   * TeamWeeklyChartDtoReply and TeamWeeklyChartDtoRly are two distinct messages with separate
   * tables. They are easy to confuse because the names are so close.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_TeamWeeklyChartDtoRly_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_TeamWeeklyChartDtoRly_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomMemberTeamHostedHomePageReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomMemberTeamHostedHomePageReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomHostedPageDtoRly_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomHostedPageDtoRly_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_TeamGrownFinishDtoRly_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_TeamGrownFinishDtoRly_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_WeeklyClubRatingDtoRly_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_WeeklyClubRatingDtoRly_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomMemberTeamHomePageReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomMemberTeamHomePageReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomMemberTeamPageDtoRly_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomMemberTeamPageDtoRly_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_TeamGrownDetailDtoRly_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_TeamGrownDetailDtoRly_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_ChallengeModelRly_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_ChallengeModelRly_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_ChallengeModelDetailRly_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_ChallengeModelDetailRly_fieldAccessorTable;
  /**
   * Like the other entries, this pair is package-private, so only classes in com.norrira.proto can
   * read it.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_AccelerateRly_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_AccelerateRly_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_CheckRoomMemberTeamIsCanEditReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_CheckRoomMemberTeamIsCanEditReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_IsCanEditMessageRly_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_IsCanEditMessageRly_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomMemberTeamUserListReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomMemberTeamUserListReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_TeamGrownMemberChartDtoRly_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_TeamGrownMemberChartDtoRly_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_TeamGrownMemberDtosRly_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_TeamGrownMemberDtosRly_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_BarMemberPageListReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_BarMemberPageListReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_BarMemberEntityRly_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_BarMemberEntityRly_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_MemberEntityRly_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_MemberEntityRly_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_BarMemberSingleSearchReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_BarMemberSingleSearchReply_fieldAccessorTable;
  /**
   * SingleBarXIdSearchRequest is its own type, separate from SingleBarSearchRequest. The XId
   * segment is part of the message name and must be kept exactly as written.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_SingleBarXIdSearchRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_SingleBarXIdSearchRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomNoticeBoolDefReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomNoticeBoolDefReply_fieldAccessorTable;
  /**
   * The Lang reply sits next to the Bool reply under the same RoomNotice prefix, but it carries
   * its own descriptor and table.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomNoticeLangDefReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomNoticeLangDefReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_GradeLevelPropConfigReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_GradeLevelPropConfigReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_MineLorDomainRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_MineLorDomainRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_MineLorDomainReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_MineLorDomainReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_MicWaveRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_MicWaveRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomCenterDefBoolReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomCenterDefBoolReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_ExtensionRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_ExtensionRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomCenterDefRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomCenterDefRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomCenterIntDefReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomCenterIntDefReply_fieldAccessorTable;
  /**
   * The RoomAct group declares request and reply types side by side. Its H, Sub, BarId and Msg
   * variants are each separate messages, so a table from one cannot serve another.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomActHRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomActHRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomActHReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomActHReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomActDefReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomActDefReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomActDefBoolReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomActDefBoolReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomActSubRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomActSubRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomActBarIdRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomActBarIdRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomActMsgReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomActMsgReply_fieldAccessorTable;
  /**
   * RoomActMsgDataReply has its own pair, apart from RoomActMsgReply. Reflective access to its
   * fields needs this table, not the one for RoomActMsgReply.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomActMsgDataReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomActMsgDataReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomHallRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomHallRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomHallReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomHallReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomHallSessionIdRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomHallSessionIdRequest_fieldAccessorTable;
  /**
   * RoomHallPointReply and RoomHallPointItemReply are both top-level messages. The item type is
   * not nested, so its fields are reached through its own descriptor.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomHallPointReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomHallPointReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomHallPointItemReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomHallPointItemReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RegressActivityReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RegressActivityReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomHallRedPointDialogReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomHallRedPointDialogReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomHallRedPointDialogItemReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomHallRedPointDialogItemReply_fieldAccessorTable;
  /**
   * HallUserFlyBackRoomReply and HallUserFlyBackReply differ only by the Room segment, and each
   * keeps its own descriptor and table.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_HallUserFlyBackRoomReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_HallUserFlyBackRoomReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_HallUserFlyBackReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_HallUserFlyBackReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomComRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomComRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomComReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomComReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomIdRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomIdRequest_fieldAccessorTable;
  /**
   * The short-URL request and the share-URL request are distinct types. Their descriptors are not
   * interchangeable when building or parsing messages reflectively.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomComShortUrlRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomComShortUrlRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomComRoomMsgByShareUrlRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomComRoomMsgByShareUrlRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomComDefBoolReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomComDefBoolReply_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomComDefReply_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomComDefReply_fieldAccessorTable;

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
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_BuyRoomThemeRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_INRoomSpecialPriceData_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_INRoomSpecialPriceData_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_PropConfigListReplyDataV2_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_PropConfigListReplyDataV2_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_roomWebApi_RoomMoreSettingReplyData_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_roomWebApi_RoomMoreSettingReplyData_fieldAccessorTable;

  static {
    internal_static_roomWebApi_InitResultCodeReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_InitResultCodeReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_InitResultCodeReplyData_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_roomWebApi_InitResultCodeReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_InitResultCodeReplyData_descriptor,
        new java.lang.String[] { "Code", "MessgeEn", "MessgeME", "Scope", });
    internal_static_roomWebApi_EmptyDataRequest_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_roomWebApi_EmptyDataRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_EmptyDataRequest_descriptor,
        new java.lang.String[] { "Val", "Labelid", });
    internal_static_roomWebApi_Page_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_roomWebApi_Page_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_Page_descriptor,
        new java.lang.String[] { "PageIndex", "PageSize", "Val", "Labelid", });
    internal_static_roomWebApi_BoolReply_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_roomWebApi_BoolReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BoolReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_StringReply_descriptor =
      getDescriptor().getMessageTypes().get(5);
    internal_static_roomWebApi_StringReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_StringReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_BarStreamRequest_descriptor =
      getDescriptor().getMessageTypes().get(6);
    internal_static_roomWebApi_BarStreamRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BarStreamRequest_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_BarStreamReply_descriptor =
      getDescriptor().getMessageTypes().get(7);
    internal_static_roomWebApi_BarStreamReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BarStreamReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_BarSearchRequest_descriptor =
      getDescriptor().getMessageTypes().get(8);
    internal_static_roomWebApi_BarSearchRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BarSearchRequest_descriptor,
        new java.lang.String[] { "Search", "Pageindex", "Val", "Labelid", });
    internal_static_roomWebApi_BarSearchReply_descriptor =
      getDescriptor().getMessageTypes().get(9);
    internal_static_roomWebApi_BarSearchReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BarSearchReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_BarSearchReplyData_descriptor =
      getDescriptor().getMessageTypes().get(10);
    internal_static_roomWebApi_BarSearchReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BarSearchReplyData_descriptor,
        new java.lang.String[] { "Barid", "Baridx", "Bartype", "Barname", "Barlevel", "Barimage", "Roomserverip", "Onlinenum", "Notice", "Istop", "LabelName", "Countryid", "Isofficial", "Isencrypt", "Ludosurfing", "MarkType", "OwnMedals", "MicType", "TenMicType", "ThemeId", "MedalData", "ThemeSource", "IsTopicSuit", "FLockType", "Ifsupergroup", "ClubRating", "FriendNums", "FriendList", "Sessionid", "RoomSignType", "IsCustomSetTop", "RoomTagData", "FWaterFall", "ActivityTagNameEn", "ActivityTagNameAr", "FriendListType", "Type", "GameCenterPicUrl", "RecallName", });
    internal_static_roomWebApi_SearchMedalData_descriptor =
      getDescriptor().getMessageTypes().get(11);
    internal_static_roomWebApi_SearchMedalData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_SearchMedalData_descriptor,
        new java.lang.String[] { "Return", "MedalId", "Rank", });
    internal_static_roomWebApi_UserSearchRequest_descriptor =
      getDescriptor().getMessageTypes().get(12);
    internal_static_roomWebApi_UserSearchRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_UserSearchRequest_descriptor,
        new java.lang.String[] { "Search", "Pageindex", "Val", "Labelid", });
    internal_static_roomWebApi_UserSearchReply_descriptor =
      getDescriptor().getMessageTypes().get(13);
    internal_static_roomWebApi_UserSearchReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_UserSearchReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_UserSearchReplyData_descriptor =
      getDescriptor().getMessageTypes().get(14);
    internal_static_roomWebApi_UserSearchReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_UserSearchReplyData_descriptor,
        new java.lang.String[] { "Id", "Idx", "Nickname", "Sex", "IsOfficial", "Headurl", "Ludosurfing", "Visibility", "RoyalLevel", });
    internal_static_roomWebApi_EmptyRequest_descriptor =
      getDescriptor().getMessageTypes().get(15);
    internal_static_roomWebApi_EmptyRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_EmptyRequest_descriptor,
        new java.lang.String[] { "Val", "Labelid", });
    internal_static_roomWebApi_ShopTypeRequest_descriptor =
      getDescriptor().getMessageTypes().get(16);
    internal_static_roomWebApi_ShopTypeRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_ShopTypeRequest_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_GetKnapsackPropListByUserReply_descriptor =
      getDescriptor().getMessageTypes().get(17);
    internal_static_roomWebApi_GetKnapsackPropListByUserReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetKnapsackPropListByUserReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_CancelKnapsackRedHodByUserReply_descriptor =
      getDescriptor().getMessageTypes().get(18);
    internal_static_roomWebApi_CancelKnapsackRedHodByUserReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_CancelKnapsackRedHodByUserReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GetKnapsackRedHodByUserReply_descriptor =
      getDescriptor().getMessageTypes().get(19);
    internal_static_roomWebApi_GetKnapsackRedHodByUserReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetKnapsackRedHodByUserReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GetRoomKnapsackCommonReplyData_descriptor =
      getDescriptor().getMessageTypes().get(20);
    internal_static_roomWebApi_GetRoomKnapsackCommonReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomKnapsackCommonReplyData_descriptor,
        new java.lang.String[] { "ShopId", "ShopName", "ShopUrl", "ShopNum", "ExpirationTimeStamp", "ExpirationTime", "CreateTime", "ShopSource", "ShopPrice", "ShopType", "PreviewSfxUrl", "PropType", "ArbicName", "IsCombo", "FEffectsType", "FGiftType", "EnDesc", "ArDesc", "RoomPropType", });
    internal_static_roomWebApi_GetKnapsackHeadWearListByUserReply_descriptor =
      getDescriptor().getMessageTypes().get(21);
    internal_static_roomWebApi_GetKnapsackHeadWearListByUserReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetKnapsackHeadWearListByUserReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GetKnapsackReplyData_descriptor =
      getDescriptor().getMessageTypes().get(22);
    internal_static_roomWebApi_GetKnapsackReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetKnapsackReplyData_descriptor,
        new java.lang.String[] { "AdditionalData", "Data", });
    internal_static_roomWebApi_GetShopPurchaseExpDaysRequest_descriptor =
      getDescriptor().getMessageTypes().get(23);
    internal_static_roomWebApi_GetShopPurchaseExpDaysRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetShopPurchaseExpDaysRequest_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_GetShopPurchaseExpDaysReply_descriptor =
      getDescriptor().getMessageTypes().get(24);
    internal_static_roomWebApi_GetShopPurchaseExpDaysReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetShopPurchaseExpDaysReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_BuyShopUnitItemRequest_descriptor =
      getDescriptor().getMessageTypes().get(25);
    internal_static_roomWebApi_BuyShopUnitItemRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BuyShopUnitItemRequest_descriptor,
        new java.lang.String[] { "ShopId", "Val", "Labelid", });
    internal_static_roomWebApi_BuyShopUnitItemReply_descriptor =
      getDescriptor().getMessageTypes().get(26);
    internal_static_roomWebApi_BuyShopUnitItemReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BuyShopUnitItemReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_BuyShopUnitItemReplyData_descriptor =
      getDescriptor().getMessageTypes().get(27);
    internal_static_roomWebApi_BuyShopUnitItemReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BuyShopUnitItemReplyData_descriptor,
        new java.lang.String[] { "Balance", "LeftDays", });
    internal_static_roomWebApi_GetShopUnitListRequest_descriptor =
      getDescriptor().getMessageTypes().get(28);
    internal_static_roomWebApi_GetShopUnitListRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetShopUnitListRequest_descriptor,
        new java.lang.String[] { "ShopType", "Val", "Labelid", });
    internal_static_roomWebApi_GetShopUnitListReply_descriptor =
      getDescriptor().getMessageTypes().get(29);
    internal_static_roomWebApi_GetShopUnitListReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetShopUnitListReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GetShopUnitListReplyItem_descriptor =
      getDescriptor().getMessageTypes().get(30);
    internal_static_roomWebApi_GetShopUnitListReplyItem_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetShopUnitListReplyItem_descriptor,
        new java.lang.String[] { "Leftdays", });
    internal_static_roomWebApi_GetShopUnitListReplyData_descriptor =
      getDescriptor().getMessageTypes().get(31);
    internal_static_roomWebApi_GetShopUnitListReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetShopUnitListReplyData_descriptor,
        new java.lang.String[] { "AdditionalData", "Data", });
    internal_static_roomWebApi_GetShopUnitListReplyData1_descriptor =
      getDescriptor().getMessageTypes().get(32);
    internal_static_roomWebApi_GetShopUnitListReplyData1_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetShopUnitListReplyData1_descriptor,
        new java.lang.String[] { "ShopId", "ShopName", "PicUrl", "Price", "PromotionPrice", "Renew", "TimeLong", "ShopSubClass", });
    internal_static_roomWebApi_BuyRoomCarByUserIdRequest_descriptor =
      getDescriptor().getMessageTypes().get(33);
    internal_static_roomWebApi_BuyRoomCarByUserIdRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BuyRoomCarByUserIdRequest_descriptor,
        new java.lang.String[] { "ShopId", "Val", "Labelid", });
    internal_static_roomWebApi_BuyRoomCarByUserIdReply_descriptor =
      getDescriptor().getMessageTypes().get(34);
    internal_static_roomWebApi_BuyRoomCarByUserIdReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BuyRoomCarByUserIdReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_BuyRoomCarByUserIdReplyData_descriptor =
      getDescriptor().getMessageTypes().get(35);
    internal_static_roomWebApi_BuyRoomCarByUserIdReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BuyRoomCarByUserIdReplyData_descriptor,
        new java.lang.String[] { "Balance", "LeftDays", });
    internal_static_roomWebApi_GetUserRoomCarListRequest_descriptor =
      getDescriptor().getMessageTypes().get(36);
    internal_static_roomWebApi_GetUserRoomCarListRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetUserRoomCarListRequest_descriptor,
        new java.lang.String[] { "Val", "Labelid", });
    internal_static_roomWebApi_GetUserRoomCarListReply_descriptor =
      getDescriptor().getMessageTypes().get(37);
    internal_static_roomWebApi_GetUserRoomCarListReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetUserRoomCarListReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GetUserRoomCarListReplyItem_descriptor =
      getDescriptor().getMessageTypes().get(38);
    internal_static_roomWebApi_GetUserRoomCarListReplyItem_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetUserRoomCarListReplyItem_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_GetUserRoomCarListReplyData_descriptor =
      getDescriptor().getMessageTypes().get(40);
    internal_static_roomWebApi_GetUserRoomCarListReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetUserRoomCarListReplyData_descriptor,
        new java.lang.String[] { "ShopId", "ShopName", "Price", "PicUrl", "GifUrl", "TimeLong", "PromotionPrice", "CanBuy", "ShopType", "ShopTypeExtend", "Quality", "LabelId", "LabelName", "LabelUrl", "IsObtain", "Enabled", "LimitDays", "State", "ActivityCopywriting", "ActiveUrl", "IsMirror", "ArGIFUrl", "ActiveId", });
    internal_static_roomWebApi_UsedRoomCarByUserIdRequest_descriptor =
      getDescriptor().getMessageTypes().get(41);
    internal_static_roomWebApi_UsedRoomCarByUserIdRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_UsedRoomCarByUserIdRequest_descriptor,
        new java.lang.String[] { "ShopId", "Val", "Labelid", });
    internal_static_roomWebApi_UsedRoomCarByUserIdReply_descriptor =
      getDescriptor().getMessageTypes().get(42);
    internal_static_roomWebApi_UsedRoomCarByUserIdReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_UsedRoomCarByUserIdReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_UsedRoomCarByUserIdReplyData_descriptor =
      getDescriptor().getMessageTypes().get(43);
    internal_static_roomWebApi_UsedRoomCarByUserIdReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_UsedRoomCarByUserIdReplyData_descriptor,
        new java.lang.String[] { "ShopId", });
    internal_static_roomWebApi_SetTopBidRequest_descriptor =
      getDescriptor().getMessageTypes().get(44);
    internal_static_roomWebApi_SetTopBidRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_SetTopBidRequest_descriptor,
        new java.lang.String[] { "Price", "SetTopId", "Times", });
    internal_static_roomWebApi_SetTopBidReply_descriptor =
      getDescriptor().getMessageTypes().get(45);
    internal_static_roomWebApi_SetTopBidReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_SetTopBidReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GetSetTopListRequest_descriptor =
      getDescriptor().getMessageTypes().get(46);
    internal_static_roomWebApi_GetSetTopListRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetSetTopListRequest_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_GetSetTopListReply_descriptor =
      getDescriptor().getMessageTypes().get(47);
    internal_static_roomWebApi_GetSetTopListReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetSetTopListReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GetSetTopListReplyItem_descriptor =
      getDescriptor().getMessageTypes().get(48);
    internal_static_roomWebApi_GetSetTopListReplyItem_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetSetTopListReplyItem_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_GetSetTopListReplyItem1_descriptor =
      getDescriptor().getMessageTypes().get(49);
    internal_static_roomWebApi_GetSetTopListReplyItem1_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetSetTopListReplyItem1_descriptor,
        new java.lang.String[] { "SetTopId", "Price", "ExpiryDateTime", "ExpiryTime", "PurchaseState", "BiddingState", "SetTopUserid", "BidderUserId", "NickName", "HeadUrl", "Idx", "Times", });
    internal_static_roomWebApi_GetSetTopListReplyItem2_descriptor =
      getDescriptor().getMessageTypes().get(50);
    internal_static_roomWebApi_GetSetTopListReplyItem2_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetSetTopListReplyItem2_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_SetTopPurchaseRequest_descriptor =
      getDescriptor().getMessageTypes().get(51);
    internal_static_roomWebApi_SetTopPurchaseRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_SetTopPurchaseRequest_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_SetTopPurchaseReply_descriptor =
      getDescriptor().getMessageTypes().get(52);
    internal_static_roomWebApi_SetTopPurchaseReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_SetTopPurchaseReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GetRoomSetTopListRequest_descriptor =
      getDescriptor().getMessageTypes().get(53);
    internal_static_roomWebApi_GetRoomSetTopListRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomSetTopListRequest_descriptor,
        new java.lang.String[] { "ReTrySecondData", "Val", "Labelid", });
    internal_static_roomWebApi_GetRoomSetTopListReply_descriptor =
      getDescriptor().getMessageTypes().get(54);
    internal_static_roomWebApi_GetRoomSetTopListReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomSetTopListReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GetRoomSetTopListReplyItem_descriptor =
      getDescriptor().getMessageTypes().get(55);
    internal_static_roomWebApi_GetRoomSetTopListReplyItem_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomSetTopListReplyItem_descriptor,
        new java.lang.String[] { "AdditionalData", "Data", "SecondData", });
    internal_static_roomWebApi_GetRoomSetTopListReplyItem1_descriptor =
      getDescriptor().getMessageTypes().get(56);
    internal_static_roomWebApi_GetRoomSetTopListReplyItem1_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomSetTopListReplyItem1_descriptor,
        new java.lang.String[] { "SetTopId", "Price", "ExpiryDateTime", "ExpiryTime", "PurchaseState", "BiddingState", "SetTopUserid", "BidderUserId", "NickName", "HeadUrl", "Idx", "Times", });
    internal_static_roomWebApi_GetRoomSetTopRecordReplyData_descriptor =
      getDescriptor().getMessageTypes().get(57);
    internal_static_roomWebApi_GetRoomSetTopRecordReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomSetTopRecordReplyData_descriptor,
        new java.lang.String[] { "SetTopId", "NickName", "HeadUrl", "Idx", "Times", "Price", "SetTopStatus", "CreateTimeLong", });
    internal_static_roomWebApi_GetRoomSetTopListReplyItem2_descriptor =
      getDescriptor().getMessageTypes().get(58);
    internal_static_roomWebApi_GetRoomSetTopListReplyItem2_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomSetTopListReplyItem2_descriptor,
        new java.lang.String[] { "IsRoom", "IsTop", "IsSetTopToast", "SetTopToastType", "SetTopTimes", });
    internal_static_roomWebApi_RoomSetTopPurchaseRequest_descriptor =
      getDescriptor().getMessageTypes().get(59);
    internal_static_roomWebApi_RoomSetTopPurchaseRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomSetTopPurchaseRequest_descriptor,
        new java.lang.String[] { "SetTopId", "Val", "Labelid", });
    internal_static_roomWebApi_RoomSetTopPurchaseReply_descriptor =
      getDescriptor().getMessageTypes().get(60);
    internal_static_roomWebApi_RoomSetTopPurchaseReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomSetTopPurchaseReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomSetTopBidRequest_descriptor =
      getDescriptor().getMessageTypes().get(61);
    internal_static_roomWebApi_RoomSetTopBidRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomSetTopBidRequest_descriptor,
        new java.lang.String[] { "SetTopId", "Price", "Times", });
    internal_static_roomWebApi_RoomSetTopBidReply_descriptor =
      getDescriptor().getMessageTypes().get(62);
    internal_static_roomWebApi_RoomSetTopBidReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomSetTopBidReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GetRoomSetTopRecordRequest_descriptor =
      getDescriptor().getMessageTypes().get(63);
    internal_static_roomWebApi_GetRoomSetTopRecordRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomSetTopRecordRequest_descriptor,
        new java.lang.String[] { "SetTopId", "Val", "Labelid", "Times", "PageIndex", "MinId", });
    internal_static_roomWebApi_GetRoomSetTopRecordReply_descriptor =
      getDescriptor().getMessageTypes().get(64);
    internal_static_roomWebApi_GetRoomSetTopRecordReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomSetTopRecordReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_BooleanReply_descriptor =
      getDescriptor().getMessageTypes().get(65);
    internal_static_roomWebApi_BooleanReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BooleanReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GetBannerListReply_descriptor =
      getDescriptor().getMessageTypes().get(66);
    internal_static_roomWebApi_GetBannerListReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetBannerListReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_BannerListReplyData_descriptor =
      getDescriptor().getMessageTypes().get(67);
    internal_static_roomWebApi_BannerListReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BannerListReplyData_descriptor,
        new java.lang.String[] { "Id", "Title", "ImageUrl", "Url", "JumpType", "Extype", "Barid", "RoomServerIp", });
    internal_static_roomWebApi_GetPropConfigTeamReply_descriptor =
      getDescriptor().getMessageTypes().get(68);
    internal_static_roomWebApi_GetPropConfigTeamReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetPropConfigTeamReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_PropConfigTeamReplyData_descriptor =
      getDescriptor().getMessageTypes().get(69);
    internal_static_roomWebApi_PropConfigTeamReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_PropConfigTeamReplyData_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_GetPropConfigListReply_descriptor =
      getDescriptor().getMessageTypes().get(70);
    internal_static_roomWebApi_GetPropConfigListReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetPropConfigListReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_PropConfigListReplyData_descriptor =
      getDescriptor().getMessageTypes().get(71);
    internal_static_roomWebApi_PropConfigListReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_PropConfigListReplyData_descriptor,
        new java.lang.String[] { "PropId", "Name", "Type", "Price", "State", "ImageUrl", "Sort", "Hot", "Week", "PropType", "Region", "V", "HintMsg", "PreviewSfxUrl", "SpecialType", "LabelUrl", "ArbicName", "IsCombo", "Month", "CustomType", "EnBannerId", "ArBannerId", "IsMicProp", "MicPreviewsfxUrl", });
    internal_static_roomWebApi_GetMicEmojiListReply_descriptor =
      getDescriptor().getMessageTypes().get(72);
    internal_static_roomWebApi_GetMicEmojiListReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetMicEmojiListReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_MicEmojiListReplyData_descriptor =
      getDescriptor().getMessageTypes().get(73);
    internal_static_roomWebApi_MicEmojiListReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_MicEmojiListReplyData_descriptor,
        new java.lang.String[] { "CurrencyType", "FolderIcon", "FolderId", "FolderName", "IsAlreadyBuy", "Item", "Price", "SaleType", });
    internal_static_roomWebApi_GetEmojiListRequest_descriptor =
      getDescriptor().getMessageTypes().get(74);
    internal_static_roomWebApi_GetEmojiListRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetEmojiListRequest_descriptor,
        new java.lang.String[] { "Region", "Userid", "V", "IsRefresh", "Val", "Labelid", });
    internal_static_roomWebApi_GetEmojiListReply_descriptor =
      getDescriptor().getMessageTypes().get(75);
    internal_static_roomWebApi_GetEmojiListReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetEmojiListReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_EmojiListFolderItem_descriptor =
      getDescriptor().getMessageTypes().get(76);
    internal_static_roomWebApi_EmojiListFolderItem_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_EmojiListFolderItem_descriptor,
        new java.lang.String[] { "EmojiIndex", "MemberGroupLevel", "Item", "SaleType", "Price", "CurrencyType", "IsAlreadyBuy", "RoyalLevel", "FolderId", "FolderName", "FolderIcon", "FolderSort", });
    internal_static_roomWebApi_EmojiListItem_descriptor =
      getDescriptor().getMessageTypes().get(77);
    internal_static_roomWebApi_EmojiListItem_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_EmojiListItem_descriptor,
        new java.lang.String[] { "Id", "Name", "Png", "Gif", "Buttongif", "Svga", "EmojType", });
    internal_static_roomWebApi_BuyShopWithUserIdAndShopIdRequest_descriptor =
      getDescriptor().getMessageTypes().get(78);
    internal_static_roomWebApi_BuyShopWithUserIdAndShopIdRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BuyShopWithUserIdAndShopIdRequest_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_BuyShopWithUserIdAndShopIdReply_descriptor =
      getDescriptor().getMessageTypes().get(79);
    internal_static_roomWebApi_BuyShopWithUserIdAndShopIdReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BuyShopWithUserIdAndShopIdReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GetRoomThemeByRoomManagerRequest_descriptor =
      getDescriptor().getMessageTypes().get(80);
    internal_static_roomWebApi_GetRoomThemeByRoomManagerRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomThemeByRoomManagerRequest_descriptor,
        new java.lang.String[] { "RoomId", "GetShopTime", "Val", "Labelid", });
    internal_static_roomWebApi_GetAcquireRoomThemebyUserIdRequest_descriptor =
      getDescriptor().getMessageTypes().get(81);
    internal_static_roomWebApi_GetAcquireRoomThemebyUserIdRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetAcquireRoomThemebyUserIdRequest_descriptor,
        new java.lang.String[] { "GetShopTime", "Val", "Labelid", });
    internal_static_roomWebApi_GetAcquireRoomThemebyUserIdReply_descriptor =
      getDescriptor().getMessageTypes().get(82);
    internal_static_roomWebApi_GetAcquireRoomThemebyUserIdReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetAcquireRoomThemebyUserIdReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GetAcquireRoomThemebyUserIdReplyItem_descriptor =
      getDescriptor().getMessageTypes().get(83);
    internal_static_roomWebApi_GetAcquireRoomThemebyUserIdReplyItem_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetAcquireRoomThemebyUserIdReplyItem_descriptor,
        new java.lang.String[] { "AdditionalData", "AdditionalOtherData", "Data", });
    internal_static_roomWebApi_BuyRoomThemeRequest_descriptor =
      getDescriptor().getMessageTypes().get(84);
    internal_static_roomWebApi_BuyRoomThemeRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BuyRoomThemeRequest_descriptor,
        new java.lang.String[] { "ShopId", "UseDiscount", "UseRoyalDiscount", "RoomId", "CouponId", "Val", "Labelid", });
    internal_static_roomWebApi_BuyRoomThemeReply_descriptor =
      getDescriptor().getMessageTypes().get(85);
    internal_static_roomWebApi_BuyRoomThemeReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BuyRoomThemeReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_BuyRoomThemeReplyData_descriptor =
      getDescriptor().getMessageTypes().get(86);
    internal_static_roomWebApi_BuyRoomThemeReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BuyRoomThemeReplyData_descriptor,
        new java.lang.String[] { "Balance", "LeftDays", });
    internal_static_roomWebApi_GetNotAcquireRoomThemeByUserIdRequest_descriptor =
      getDescriptor().getMessageTypes().get(87);
    internal_static_roomWebApi_GetNotAcquireRoomThemeByUserIdRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetNotAcquireRoomThemeByUserIdRequest_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_GetNotAcquireRoomThemeByUserIdReply_descriptor =
      getDescriptor().getMessageTypes().get(88);
    internal_static_roomWebApi_GetNotAcquireRoomThemeByUserIdReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetNotAcquireRoomThemeByUserIdReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GetNotAcquireRoomThemeByUserIdData_descriptor =
      getDescriptor().getMessageTypes().get(89);
    internal_static_roomWebApi_GetNotAcquireRoomThemeByUserIdData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetNotAcquireRoomThemeByUserIdData_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_AcquireRoomTheme_descriptor =
      getDescriptor().getMessageTypes().get(90);
    internal_static_roomWebApi_AcquireRoomTheme_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_AcquireRoomTheme_descriptor,
        new java.lang.String[] { "ShopId", "ShopName", "Price", "PromotionPrice", "LimitDays", "ActivityName", "PicUrl", "GifUrl", "TimeLong", "CanBuy", "VideoUrl", "LabelId", "LabelName", "LabelUrl", "ShopLvTypeExtend", "IsTopicSuit", "TopicSuitUrl", "DiscountExpTimestamp", "GetShopTime", });
    internal_static_roomWebApi_ShopIdRequest_descriptor =
      getDescriptor().getMessageTypes().get(91);
    internal_static_roomWebApi_ShopIdRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_ShopIdRequest_descriptor,
        new java.lang.String[] { "ShopId", "Val", "Labelid", });
    internal_static_roomWebApi_UsedRoomThemeByShopIdReply_descriptor =
      getDescriptor().getMessageTypes().get(92);
    internal_static_roomWebApi_UsedRoomThemeByShopIdReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_UsedRoomThemeByShopIdReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_UsedRoomThemeByShopIdReplyData_descriptor =
      getDescriptor().getMessageTypes().get(93);
    internal_static_roomWebApi_UsedRoomThemeByShopIdReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_UsedRoomThemeByShopIdReplyData_descriptor,
        new java.lang.String[] { "ShopId", });
    internal_static_roomWebApi_UserConsumDetailsNewRequest_descriptor =
      getDescriptor().getMessageTypes().get(94);
    internal_static_roomWebApi_UserConsumDetailsNewRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_UserConsumDetailsNewRequest_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_UserConsumDetailsNewReply_descriptor =
      getDescriptor().getMessageTypes().get(95);
    internal_static_roomWebApi_UserConsumDetailsNewReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_UserConsumDetailsNewReply_descriptor,
        new java.lang.String[] { "AdditionalData", "Code", "Data", "Message", });
    internal_static_roomWebApi_UserConsumDetailsNewReplyData_descriptor =
      getDescriptor().getMessageTypes().get(96);
    internal_static_roomWebApi_UserConsumDetailsNewReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_UserConsumDetailsNewReplyData_descriptor,
        new java.lang.String[] { "TradeTime", "TradeType", "TradeCount", "DescName", "Region", "FName", });
    internal_static_roomWebApi_UserPropHonorRequest_descriptor =
      getDescriptor().getMessageTypes().get(97);
    internal_static_roomWebApi_UserPropHonorRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_UserPropHonorRequest_descriptor,
        new java.lang.String[] { "Touserid", "Page", "Val", "Labelid", });
    internal_static_roomWebApi_UserPropHonorReply_descriptor =
      getDescriptor().getMessageTypes().get(98);
    internal_static_roomWebApi_UserPropHonorReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_UserPropHonorReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_UserPropHonorReplyData_descriptor =
      getDescriptor().getMessageTypes().get(99);
    internal_static_roomWebApi_UserPropHonorReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_UserPropHonorReplyData_descriptor,
        new java.lang.String[] { "Site", "SkinId", "UnlockTime", "Name", "ImageUrl", "SpecialEffectUrl", "SkinQuality", "NeedRoyalLevel", "PropNum", });
    internal_static_roomWebApi_SetUserPropOrderRequest_descriptor =
      getDescriptor().getMessageTypes().get(100);
    internal_static_roomWebApi_SetUserPropOrderRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_SetUserPropOrderRequest_descriptor,
        new java.lang.String[] { "OrderWay", "Val", "Labelid", });
    internal_static_roomWebApi_RecordRequest_descriptor =
      getDescriptor().getMessageTypes().get(101);
    internal_static_roomWebApi_RecordRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RecordRequest_descriptor,
        new java.lang.String[] { "PageIndex", "Val", "Labelid", });
    internal_static_roomWebApi_SendPropUserRankingReply_descriptor =
      getDescriptor().getMessageTypes().get(102);
    internal_static_roomWebApi_SendPropUserRankingReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_SendPropUserRankingReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GetSendPropUserRankingReplyData_descriptor =
      getDescriptor().getMessageTypes().get(103);
    internal_static_roomWebApi_GetSendPropUserRankingReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetSendPropUserRankingReplyData_descriptor,
        new java.lang.String[] { "UserId", "UserHeadUrl", "UserName", "TotalAmount", "SkinId", "RoyalLevel", "Country", "NameAnimation", });
    internal_static_roomWebApi_GiftCollectionRecordReply_descriptor =
      getDescriptor().getMessageTypes().get(104);
    internal_static_roomWebApi_GiftCollectionRecordReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GiftCollectionRecordReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GiftCollectionRecordData_descriptor =
      getDescriptor().getMessageTypes().get(105);
    internal_static_roomWebApi_GiftCollectionRecordData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GiftCollectionRecordData_descriptor,
        new java.lang.String[] { "GiftId", "GiftName", "GiftUrl", "GiftPrice", "GiftNum", "SendTime", "AccountId", "UserName", "UserHeadUrl", });
    internal_static_roomWebApi_HeInformationRequest_descriptor =
      getDescriptor().getMessageTypes().get(106);
    internal_static_roomWebApi_HeInformationRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_HeInformationRequest_descriptor,
        new java.lang.String[] { "BarId", "Touserid", });
    internal_static_roomWebApi_HeInformationReply_descriptor =
      getDescriptor().getMessageTypes().get(107);
    internal_static_roomWebApi_HeInformationReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_HeInformationReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_HeInformationReplyData_descriptor =
      getDescriptor().getMessageTypes().get(108);
    internal_static_roomWebApi_HeInformationReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_HeInformationReplyData_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_UserInformationReply_descriptor =
      getDescriptor().getMessageTypes().get(109);
    internal_static_roomWebApi_UserInformationReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_UserInformationReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_UserInformationReplyData_descriptor =
      getDescriptor().getMessageTypes().get(110);
    internal_static_roomWebApi_UserInformationReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_UserInformationReplyData_descriptor,
        new java.lang.String[] { "Id", "Nickname", "Userlevel", "Countryid", "Region", "Headurl", "Birthday", "Age", "Sex", "RegTime", "Diamond", "Coin", "Timestamp", "Isnewuser", "PrettyId", "IsOfficial", });
    internal_static_roomWebApi_ReportRequest_descriptor =
      getDescriptor().getMessageTypes().get(111);
    internal_static_roomWebApi_ReportRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_ReportRequest_descriptor,
        new java.lang.String[] { "Sources", "Sourceid", "Type", "Content", "Moudle", "ChatInfo", "ActivityId", "OfficialPoster", "ActivityDescribe", "PosterImgUrl", "OtherWebType", "Videoinfo", });
    internal_static_roomWebApi_VideoInfoData_descriptor =
      getDescriptor().getMessageTypes().get(112);
    internal_static_roomWebApi_VideoInfoData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_VideoInfoData_descriptor,
        new java.lang.String[] { "VideoLink", "TimePoint", "Category", "Topics", "VideoId", "From", });
    internal_static_roomWebApi_ReportReply_descriptor =
      getDescriptor().getMessageTypes().get(113);
    internal_static_roomWebApi_ReportReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_ReportReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_FeedBackMicProblemRequest_descriptor =
      getDescriptor().getMessageTypes().get(114);
    internal_static_roomWebApi_FeedBackMicProblemRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_FeedBackMicProblemRequest_descriptor,
        new java.lang.String[] { "Data", "BarId", "Val", "Labelid", });
    internal_static_roomWebApi_FeedBackMicProblemReply_descriptor =
      getDescriptor().getMessageTypes().get(115);
    internal_static_roomWebApi_FeedBackMicProblemReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_FeedBackMicProblemReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_BarRecentlyOnlineInfoRequest_descriptor =
      getDescriptor().getMessageTypes().get(116);
    internal_static_roomWebApi_BarRecentlyOnlineInfoRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BarRecentlyOnlineInfoRequest_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_BarRecentlyOnlineInfoReply_descriptor =
      getDescriptor().getMessageTypes().get(117);
    internal_static_roomWebApi_BarRecentlyOnlineInfoReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BarRecentlyOnlineInfoReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_BarRecentlyOnlineInfoReplyData_descriptor =
      getDescriptor().getMessageTypes().get(118);
    internal_static_roomWebApi_BarRecentlyOnlineInfoReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BarRecentlyOnlineInfoReplyData_descriptor,
        new java.lang.String[] { "ActivityTagNameAr", "ActivityTagNameEn", "Baridx", "Barid", "ClubRating", "FLockType", "GameCenterPicUrl", "Ifsupergroup", "Isencrypt", "IsTopicSuit", "MarkType", "MedalData", "MicType", "OnlineNum", "OwnMedals", "RoomSignType", "TenMicType", "ThemeId", "ThemeSource", });
    internal_static_roomWebApi_RapidIntoRoomInfoRequest_descriptor =
      getDescriptor().getMessageTypes().get(119);
    internal_static_roomWebApi_RapidIntoRoomInfoRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RapidIntoRoomInfoRequest_descriptor,
        new java.lang.String[] { "LabelType", "Val", "Labelid", });
    internal_static_roomWebApi_RapidIntoRoomInfoReply_descriptor =
      getDescriptor().getMessageTypes().get(120);
    internal_static_roomWebApi_RapidIntoRoomInfoReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RapidIntoRoomInfoReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RapidIntoRoomInfoReplyData_descriptor =
      getDescriptor().getMessageTypes().get(121);
    internal_static_roomWebApi_RapidIntoRoomInfoReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RapidIntoRoomInfoReplyData_descriptor,
        new java.lang.String[] { "BarId", "BarIdx", "BarName", "BarImage", "SessionId", "RoomServerIp", "OnlineNum", "MicType", "TenMicType", "ThemeId", "ThemeSource", "IsTopicSuit", "Password", "SourcePath", "RecallName", "PwdFreeToken", "RequestId", });
    internal_static_roomWebApi_GetGuideRoomRequest_descriptor =
      getDescriptor().getMessageTypes().get(122);
    internal_static_roomWebApi_GetGuideRoomRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetGuideRoomRequest_descriptor,
        new java.lang.String[] { "Val", "Labelid", });
    internal_static_roomWebApi_GetGuideRoomReply_descriptor =
      getDescriptor().getMessageTypes().get(123);
    internal_static_roomWebApi_GetGuideRoomReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetGuideRoomReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GetGuideRoomReplyData_descriptor =
      getDescriptor().getMessageTypes().get(124);
    internal_static_roomWebApi_GetGuideRoomReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetGuideRoomReplyData_descriptor,
        new java.lang.String[] { "BarId", "BarIdx", "BarName", "BarLevel", "RoomServerIP", });
    internal_static_roomWebApi_ActivityListRequest_descriptor =
      getDescriptor().getMessageTypes().get(125);
    internal_static_roomWebApi_ActivityListRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_ActivityListRequest_descriptor,
        new java.lang.String[] { "S", "BarId", "Val", "Labelid", });
    internal_static_roomWebApi_ActivityListReply_descriptor =
      getDescriptor().getMessageTypes().get(126);
    internal_static_roomWebApi_ActivityListReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_ActivityListReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_ActivityListReplyData_descriptor =
      getDescriptor().getMessageTypes().get(127);
    internal_static_roomWebApi_ActivityListReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_ActivityListReplyData_descriptor,
        new java.lang.String[] { "DataTop", "DataRight", "DataRightCarousel", "PermitIcon", });
    internal_static_roomWebApi_ActivityListReplyItem_descriptor =
      getDescriptor().getMessageTypes().get(128);
    internal_static_roomWebApi_ActivityListReplyItem_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_ActivityListReplyItem_descriptor,
        new java.lang.String[] { "From", "Id", "Title", "Description", "Imageurl", "Activityurl", "Type", });
    internal_static_roomWebApi_RecommendedAttentionRequest_descriptor =
      getDescriptor().getMessageTypes().get(129);
    internal_static_roomWebApi_RecommendedAttentionRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RecommendedAttentionRequest_descriptor,
        new java.lang.String[] { "Val", "Labelid", });
    internal_static_roomWebApi_BarInListMeRequest_descriptor =
      getDescriptor().getMessageTypes().get(130);
    internal_static_roomWebApi_BarInListMeRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BarInListMeRequest_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_BarInListMeReply_descriptor =
      getDescriptor().getMessageTypes().get(131);
    internal_static_roomWebApi_BarInListMeReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BarInListMeReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_BarInListMeReplyData_descriptor =
      getDescriptor().getMessageTypes().get(132);
    internal_static_roomWebApi_BarInListMeReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BarInListMeReplyData_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_RecommendedAttentionReply_descriptor =
      getDescriptor().getMessageTypes().get(133);
    internal_static_roomWebApi_RecommendedAttentionReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RecommendedAttentionReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RecommendedAttentionReplyData_descriptor =
      getDescriptor().getMessageTypes().get(134);
    internal_static_roomWebApi_RecommendedAttentionReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RecommendedAttentionReplyData_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_RoomHandleListHealthRequest_descriptor =
      getDescriptor().getMessageTypes().get(135);
    internal_static_roomWebApi_RoomHandleListHealthRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomHandleListHealthRequest_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_RoomHandleListHealthReply_descriptor =
      getDescriptor().getMessageTypes().get(136);
    internal_static_roomWebApi_RoomHandleListHealthReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomHandleListHealthReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomHandleListRequest_descriptor =
      getDescriptor().getMessageTypes().get(137);
    internal_static_roomWebApi_RoomHandleListRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomHandleListRequest_descriptor,
        new java.lang.String[] { "Countryid", "Pageindex", "Region", "Userid", });
    internal_static_roomWebApi_RoomHandleListReply_descriptor =
      getDescriptor().getMessageTypes().get(138);
    internal_static_roomWebApi_RoomHandleListReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomHandleListReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomHandleListDetailReply_descriptor =
      getDescriptor().getMessageTypes().get(139);
    internal_static_roomWebApi_RoomHandleListDetailReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomHandleListDetailReply_descriptor,
        new java.lang.String[] { "BarId", "BarIdx", "BarType", "BarName", "BarLevel", "BarImage", "LiveState", "IsEncrypt", "OnlineNum", "Notice", "IsTop", "HeatNow", "CountryId", "IsOfficial", "LabelName", "RoomServerIp", "SessionId", "IfsuperGroup", "Subscript", "MarkType", "OwnMedals", "RoomSignType", "ActivityTagNameEn", "ActivityTagNameAr", "FriendList", "FriendNums", "GameCenterPicUrl", "MicType", "TenMicType", "ThemeId", "RecallName", "IsCustomSetTop", "MedalData", "ThemeSource", "IsTopicSuit", "RoomTagData", "ClubRating", "FLockType", "FWaterFall", "Ludosurfing", "FriendListType", "Type", "IsSupport", });
    internal_static_roomWebApi_RoomTagData_descriptor =
      getDescriptor().getMessageTypes().get(140);
    internal_static_roomWebApi_RoomTagData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomTagData_descriptor,
        new java.lang.String[] { "TagType", "TagNameEn", "TagNameAr", });
    internal_static_roomWebApi_FriendInfo_descriptor =
      getDescriptor().getMessageTypes().get(141);
    internal_static_roomWebApi_FriendInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_FriendInfo_descriptor,
        new java.lang.String[] { "UserId", "HeadUrl", "Nick", });
    internal_static_roomWebApi_GetRoomBlackByUserReply_descriptor =
      getDescriptor().getMessageTypes().get(142);
    internal_static_roomWebApi_GetRoomBlackByUserReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomBlackByUserReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GetRoomBlackByUserReplyData_descriptor =
      getDescriptor().getMessageTypes().get(143);
    internal_static_roomWebApi_GetRoomBlackByUserReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomBlackByUserReplyData_descriptor,
        new java.lang.String[] { "UserId", "Idx", "HeadUrl", "Sex", "UserLevel", "UserName", });
    internal_static_roomWebApi_SearchRoomManageRecordLogsRequest_descriptor =
      getDescriptor().getMessageTypes().get(144);
    internal_static_roomWebApi_SearchRoomManageRecordLogsRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_SearchRoomManageRecordLogsRequest_descriptor,
        new java.lang.String[] { "BarId", "FprettyId", "OptionType", "Page", "Val", "Labelid", });
    internal_static_roomWebApi_SearchRoomManageRecordLogsReply_descriptor =
      getDescriptor().getMessageTypes().get(145);
    internal_static_roomWebApi_SearchRoomManageRecordLogsReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_SearchRoomManageRecordLogsReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_SearchRoomManageRecordLogsReplyData_descriptor =
      getDescriptor().getMessageTypes().get(146);
    internal_static_roomWebApi_SearchRoomManageRecordLogsReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_SearchRoomManageRecordLogsReplyData_descriptor,
        new java.lang.String[] { "FHeaderUrl", "Fid", "FLevel", "FName", "FSex", "FTimestamp", "HostDesc", "Optype", });
    internal_static_roomWebApi_GetRoomAdminPermissionRequest_descriptor =
      getDescriptor().getMessageTypes().get(147);
    internal_static_roomWebApi_GetRoomAdminPermissionRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomAdminPermissionRequest_descriptor,
        new java.lang.String[] { "Barid", "Val", "Labelid", });
    internal_static_roomWebApi_GetRoomAdminPermissionReply_descriptor =
      getDescriptor().getMessageTypes().get(148);
    internal_static_roomWebApi_GetRoomAdminPermissionReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomAdminPermissionReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GetRoomAdminPermissionReplyData_descriptor =
      getDescriptor().getMessageTypes().get(149);
    internal_static_roomWebApi_GetRoomAdminPermissionReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomAdminPermissionReplyData_descriptor,
        new java.lang.String[] { "BarId", "StatusCode", "OpenCode", });
    internal_static_roomWebApi_RoomAdminPermissionSettingRequest_descriptor =
      getDescriptor().getMessageTypes().get(150);
    internal_static_roomWebApi_RoomAdminPermissionSettingRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomAdminPermissionSettingRequest_descriptor,
        new java.lang.String[] { "BarId", "AuthCode", "Enabled", "Val", "Labelid", });
    internal_static_roomWebApi_GetRoomLangConfigListReplybytes_descriptor =
      getDescriptor().getMessageTypes().get(151);
    internal_static_roomWebApi_GetRoomLangConfigListReplybytes_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomLangConfigListReplybytes_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_GetRoomLangConfigListReply_descriptor =
      getDescriptor().getMessageTypes().get(152);
    internal_static_roomWebApi_GetRoomLangConfigListReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomLangConfigListReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GetRoomSuperStarStatusRequest_descriptor =
      getDescriptor().getMessageTypes().get(153);
    internal_static_roomWebApi_GetRoomSuperStarStatusRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomSuperStarStatusRequest_descriptor,
        new java.lang.String[] { "Val", "Labelid", });
    internal_static_roomWebApi_GetRoomSuperStarStatusReply_descriptor =
      getDescriptor().getMessageTypes().get(154);
    internal_static_roomWebApi_GetRoomSuperStarStatusReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomSuperStarStatusReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_InterposeRoomSuperStarRequest_descriptor =
      getDescriptor().getMessageTypes().get(155);
    internal_static_roomWebApi_InterposeRoomSuperStarRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_InterposeRoomSuperStarRequest_descriptor,
        new java.lang.String[] { "Status", "Val", "Labelid", });
    internal_static_roomWebApi_InterposeRoomSuperStarReply_descriptor =
      getDescriptor().getMessageTypes().get(156);
    internal_static_roomWebApi_InterposeRoomSuperStarReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_InterposeRoomSuperStarReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_DeleteRoomBlackMemberByUserIdRequest_descriptor =
      getDescriptor().getMessageTypes().get(157);
    internal_static_roomWebApi_DeleteRoomBlackMemberByUserIdRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_DeleteRoomBlackMemberByUserIdRequest_descriptor,
        new java.lang.String[] { "BlackUserId", "Val", "Labelid", });
    internal_static_roomWebApi_DeleteRoomBlackMemberByUserIdReply_descriptor =
      getDescriptor().getMessageTypes().get(158);
    internal_static_roomWebApi_DeleteRoomBlackMemberByUserIdReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_DeleteRoomBlackMemberByUserIdReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_SearchRoomBlackMemberRequest_descriptor =
      getDescriptor().getMessageTypes().get(159);
    internal_static_roomWebApi_SearchRoomBlackMemberRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_SearchRoomBlackMemberRequest_descriptor,
        new java.lang.String[] { "SearchNumber", "Val", "Labelid", });
    internal_static_roomWebApi_SearchRoomBlackMemberReply_descriptor =
      getDescriptor().getMessageTypes().get(160);
    internal_static_roomWebApi_SearchRoomBlackMemberReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_SearchRoomBlackMemberReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_SearchRoomBlackMemberReplyData_descriptor =
      getDescriptor().getMessageTypes().get(161);
    internal_static_roomWebApi_SearchRoomBlackMemberReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_SearchRoomBlackMemberReplyData_descriptor,
        new java.lang.String[] { "UserId", "Idx", "HeadUrl", "Sex", "UserLevel", "UserName", });
    internal_static_roomWebApi_GetRoomForbideRequest_descriptor =
      getDescriptor().getMessageTypes().get(162);
    internal_static_roomWebApi_GetRoomForbideRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomForbideRequest_descriptor,
        new java.lang.String[] { "Barid", "Val", "Labelid", });
    internal_static_roomWebApi_GetRoomForbideReply_descriptor =
      getDescriptor().getMessageTypes().get(163);
    internal_static_roomWebApi_GetRoomForbideReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomForbideReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GetRoomForbideReplyData_descriptor =
      getDescriptor().getMessageTypes().get(164);
    internal_static_roomWebApi_GetRoomForbideReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomForbideReplyData_descriptor,
        new java.lang.String[] { "ForbideExpireTime", "ForbideExpireTimeStamp", "Id", "Reason", "RestType", "RoomId", "ServiceTimeStamp", });
    internal_static_roomWebApi_RoomInfoRequest_descriptor =
      getDescriptor().getMessageTypes().get(165);
    internal_static_roomWebApi_RoomInfoRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomInfoRequest_descriptor,
        new java.lang.String[] { "Barid", "Val", "Labelid", });
    internal_static_roomWebApi_RoomInfoReply_descriptor =
      getDescriptor().getMessageTypes().get(166);
    internal_static_roomWebApi_RoomInfoReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomInfoReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomInfoReplyData_descriptor =
      getDescriptor().getMessageTypes().get(167);
    internal_static_roomWebApi_RoomInfoReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomInfoReplyData_descriptor,
        new java.lang.String[] { "Barid", "Baridx", "Userhostid", "Bartype", "Labelid", "Labelname", "Barname", "Barlevel", "Barimage", "Notice", "Dues", "Suffer", "Isencrypt", "Ispwdroom", "Countryid", "Own", "Wage", "Isfollow", "Membernum", "Region", "Isofficial", "Experience", "ExperiencePercent", "VarietyLevel", "Ludosurfing", "MarkType", "OwnMedals", "LangData", "HiMaiLevel", "MedalData", "FLockType", "FLockVal", "NoticeImage", });
    internal_static_roomWebApi_RoomMedalData_descriptor =
      getDescriptor().getMessageTypes().get(168);
    internal_static_roomWebApi_RoomMedalData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomMedalData_descriptor,
        new java.lang.String[] { "MedalId", "Rank", });
    internal_static_roomWebApi_RoomLangDetailData_descriptor =
      getDescriptor().getMessageTypes().get(169);
    internal_static_roomWebApi_RoomLangDetailData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomLangDetailData_descriptor,
        new java.lang.String[] { "LangId", "LangName", "LangSort", "IsSelected", });
    internal_static_roomWebApi_BarOneKeyFollowRequest_descriptor =
      getDescriptor().getMessageTypes().get(170);
    internal_static_roomWebApi_BarOneKeyFollowRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BarOneKeyFollowRequest_descriptor,
        new java.lang.String[] { "Barids", });
    internal_static_roomWebApi_BarOneKeyFollowReply_descriptor =
      getDescriptor().getMessageTypes().get(171);
    internal_static_roomWebApi_BarOneKeyFollowReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BarOneKeyFollowReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_BarFollowRequest_descriptor =
      getDescriptor().getMessageTypes().get(172);
    internal_static_roomWebApi_BarFollowRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BarFollowRequest_descriptor,
        new java.lang.String[] { "Barid", "Type", "Val", "Labelid", });
    internal_static_roomWebApi_BarFollowReply_descriptor =
      getDescriptor().getMessageTypes().get(173);
    internal_static_roomWebApi_BarFollowReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BarFollowReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_BarWageGetRequest_descriptor =
      getDescriptor().getMessageTypes().get(174);
    internal_static_roomWebApi_BarWageGetRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BarWageGetRequest_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_BarWageGetReply_descriptor =
      getDescriptor().getMessageTypes().get(175);
    internal_static_roomWebApi_BarWageGetReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BarWageGetReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_BarUpgradeBarRequest_descriptor =
      getDescriptor().getMessageTypes().get(176);
    internal_static_roomWebApi_BarUpgradeBarRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BarUpgradeBarRequest_descriptor,
        new java.lang.String[] { "Barid", "Type", "Val", "Labelid", });
    internal_static_roomWebApi_BarUpgradeBarReply_descriptor =
      getDescriptor().getMessageTypes().get(177);
    internal_static_roomWebApi_BarUpgradeBarReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BarUpgradeBarReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_BarUpgradeBarBeforeRequest_descriptor =
      getDescriptor().getMessageTypes().get(178);
    internal_static_roomWebApi_BarUpgradeBarBeforeRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BarUpgradeBarBeforeRequest_descriptor,
        new java.lang.String[] { "Barid", "Val", "Labelid", });
    internal_static_roomWebApi_BarUpgradeBarBeforeReply_descriptor =
      getDescriptor().getMessageTypes().get(179);
    internal_static_roomWebApi_BarUpgradeBarBeforeReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BarUpgradeBarBeforeReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_BarUpgradeBarBeforeReplyData_descriptor =
      getDescriptor().getMessageTypes().get(180);
    internal_static_roomWebApi_BarUpgradeBarBeforeReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BarUpgradeBarBeforeReplyData_descriptor,
        new java.lang.String[] { "AdditionalData", "Data", });
    internal_static_roomWebApi_BarUpgradeBarBeforeReplyData2_descriptor =
      getDescriptor().getMessageTypes().get(181);
    internal_static_roomWebApi_BarUpgradeBarBeforeReplyData2_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BarUpgradeBarBeforeReplyData2_descriptor,
        new java.lang.String[] { "Id", "Maxline", "Maxnum", "BarId", "MaxManage", "MaxMember", "MaxViceOwner", "HotAddition", });
    internal_static_roomWebApi_BarUpgradeBarBeforeReplyData1_descriptor =
      getDescriptor().getMessageTypes().get(182);
    internal_static_roomWebApi_BarUpgradeBarBeforeReplyData1_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BarUpgradeBarBeforeReplyData1_descriptor,
        new java.lang.String[] { "Bartype", "Mydiamond", });
    internal_static_roomWebApi_QuickCreateRoomRequest_descriptor =
      getDescriptor().getMessageTypes().get(183);
    internal_static_roomWebApi_QuickCreateRoomRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_QuickCreateRoomRequest_descriptor,
        new java.lang.String[] { "Barname", "Notice", "Val", "Labelid", "Type", });
    internal_static_roomWebApi_QuickCreateRoomReply_descriptor =
      getDescriptor().getMessageTypes().get(184);
    internal_static_roomWebApi_QuickCreateRoomReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_QuickCreateRoomReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_QuickCreateRoomReplyData_descriptor =
      getDescriptor().getMessageTypes().get(185);
    internal_static_roomWebApi_QuickCreateRoomReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_QuickCreateRoomReplyData_descriptor,
        new java.lang.String[] { "Roomid", "Roomserverip", "Balance", "Name", "Level", "Roomidx", });
    internal_static_roomWebApi_CreateBarBeforeReply_descriptor =
      getDescriptor().getMessageTypes().get(186);
    internal_static_roomWebApi_CreateBarBeforeReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_CreateBarBeforeReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", "Diamond", });
    internal_static_roomWebApi_CreateBarBeforeReplyData_descriptor =
      getDescriptor().getMessageTypes().get(187);
    internal_static_roomWebApi_CreateBarBeforeReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_CreateBarBeforeReplyData_descriptor,
        new java.lang.String[] { "Id", "Maxnum", "Maxline", });
    internal_static_roomWebApi_BarCreateBarCheckReply_descriptor =
      getDescriptor().getMessageTypes().get(188);
    internal_static_roomWebApi_BarCreateBarCheckReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BarCreateBarCheckReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_PersonalBarReply_descriptor =
      getDescriptor().getMessageTypes().get(189);
    internal_static_roomWebApi_PersonalBarReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_PersonalBarReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_PersonalBarReplyData_descriptor =
      getDescriptor().getMessageTypes().get(190);
    internal_static_roomWebApi_PersonalBarReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_PersonalBarReplyData_descriptor,
        new java.lang.String[] { "BarId", "BarIdx", "BarName", "BarType", "BarLevel", "BarImage", "LiveState", "RoomServerIp", "OnlineNum", "Notice", "CountryId", "IsOfficial", "LabelName", "IsEncrypt", "SessionId", "ActivityTagNameEn", "ActivityTagNameAr", "MicType", "TenMicType", "ThemeSource", "IsTopicSuit", "ThemeId", "ClubRating", });
    internal_static_roomWebApi_GetRoomThemeManagerAuthRequest_descriptor =
      getDescriptor().getMessageTypes().get(191);
    internal_static_roomWebApi_GetRoomThemeManagerAuthRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomThemeManagerAuthRequest_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_GetRoomPropGroupCenterListRequest_descriptor =
      getDescriptor().getMessageTypes().get(192);
    internal_static_roomWebApi_GetRoomPropGroupCenterListRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomPropGroupCenterListRequest_descriptor,
        new java.lang.String[] { "RoomId", "Val", "Labelid", });
    internal_static_roomWebApi_RoomPropGroupCenterReply_descriptor =
      getDescriptor().getMessageTypes().get(193);
    internal_static_roomWebApi_RoomPropGroupCenterReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomPropGroupCenterReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomPropGroupCenterDataReply_descriptor =
      getDescriptor().getMessageTypes().get(194);
    internal_static_roomWebApi_RoomPropGroupCenterDataReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomPropGroupCenterDataReply_descriptor,
        new java.lang.String[] { "Banner", "Data", });
    internal_static_roomWebApi_RoomPropGroupCenterDataBannerReply_descriptor =
      getDescriptor().getMessageTypes().get(195);
    internal_static_roomWebApi_RoomPropGroupCenterDataBannerReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomPropGroupCenterDataBannerReply_descriptor,
        new java.lang.String[] { "Bannerid", "Url", "Title", });
    internal_static_roomWebApi_GetRoomPropGroupCenterListReply_descriptor =
      getDescriptor().getMessageTypes().get(196);
    internal_static_roomWebApi_GetRoomPropGroupCenterListReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomPropGroupCenterListReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GetRoomPropGroupCenterListReplyData_descriptor =
      getDescriptor().getMessageTypes().get(197);
    internal_static_roomWebApi_GetRoomPropGroupCenterListReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomPropGroupCenterListReplyData_descriptor,
        new java.lang.String[] { "ParentId", "ParentEnName", "ParentArabicName", "Children", });
    internal_static_roomWebApi_GetRoomPropGroupCenterListReplyDataChildren_descriptor =
      getDescriptor().getMessageTypes().get(198);
    internal_static_roomWebApi_GetRoomPropGroupCenterListReplyDataChildren_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomPropGroupCenterListReplyDataChildren_descriptor,
        new java.lang.String[] { "ShopId", "ShopSubClass", "ShopName", "Price", "PicUrl", "ShopType", "LinkUrl", "IsOpenLink", "IsShowRedDot", "IsUsed", "Children", });
    internal_static_roomWebApi_RoomInfoOfUserRequest_descriptor =
      getDescriptor().getMessageTypes().get(199);
    internal_static_roomWebApi_RoomInfoOfUserRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomInfoOfUserRequest_descriptor,
        new java.lang.String[] { "Touserid", "Val", "Labelid", });
    internal_static_roomWebApi_RoomInfoOfUserReply_descriptor =
      getDescriptor().getMessageTypes().get(200);
    internal_static_roomWebApi_RoomInfoOfUserReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomInfoOfUserReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomInfoOfUserReplyData_descriptor =
      getDescriptor().getMessageTypes().get(201);
    internal_static_roomWebApi_RoomInfoOfUserReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomInfoOfUserReplyData_descriptor,
        new java.lang.String[] { "Idx", "Id", "BarImage", "BarLevel", "RoomName", "MemberNum", "Ip", });
    internal_static_roomWebApi_SetRoomIndifferentByUserRequest_descriptor =
      getDescriptor().getMessageTypes().get(202);
    internal_static_roomWebApi_SetRoomIndifferentByUserRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_SetRoomIndifferentByUserRequest_descriptor,
        new java.lang.String[] { "BarId", "Type", "Val", "Labelid", });
    internal_static_roomWebApi_SetRoomIndifferentByUserReply_descriptor =
      getDescriptor().getMessageTypes().get(203);
    internal_static_roomWebApi_SetRoomIndifferentByUserReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_SetRoomIndifferentByUserReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GetRoomIndifferentByUserRequest_descriptor =
      getDescriptor().getMessageTypes().get(204);
    internal_static_roomWebApi_GetRoomIndifferentByUserRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomIndifferentByUserRequest_descriptor,
        new java.lang.String[] { "BarId", "Val", "Labelid", });
    internal_static_roomWebApi_GetRoomIndifferentByUserReply_descriptor =
      getDescriptor().getMessageTypes().get(205);
    internal_static_roomWebApi_GetRoomIndifferentByUserReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomIndifferentByUserReply_descriptor,
        new java.lang.String[] { "Code", "Data", "Message", });
    internal_static_roomWebApi_BarInfoEditRequest_descriptor =
      getDescriptor().getMessageTypes().get(206);
    internal_static_roomWebApi_BarInfoEditRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BarInfoEditRequest_descriptor,
        new java.lang.String[] { "Barid", "Barname", "LangIds", "Notice", });
    internal_static_roomWebApi_BarInfoEditReply_descriptor =
      getDescriptor().getMessageTypes().get(207);
    internal_static_roomWebApi_BarInfoEditReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BarInfoEditReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GetCreateRoomRewardReply_descriptor =
      getDescriptor().getMessageTypes().get(208);
    internal_static_roomWebApi_GetCreateRoomRewardReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetCreateRoomRewardReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GetCreateRoomRewardReplyData_descriptor =
      getDescriptor().getMessageTypes().get(209);
    internal_static_roomWebApi_GetCreateRoomRewardReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetCreateRoomRewardReplyData_descriptor,
        new java.lang.String[] { "RewardGiftUrl", "RewardGiftCount", "FirstRewardImgUrl", "SecondRewardImgUrl", });
    internal_static_roomWebApi_RoomNoticeDefRequest_descriptor =
      getDescriptor().getMessageTypes().get(210);
    internal_static_roomWebApi_RoomNoticeDefRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomNoticeDefRequest_descriptor,
        new java.lang.String[] { "Val", "Labelid", });
    internal_static_roomWebApi_QiNiuUploadRly_descriptor =
      getDescriptor().getMessageTypes().get(211);
    internal_static_roomWebApi_QiNiuUploadRly_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_QiNiuUploadRly_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_RoomNoticeDefReply_descriptor =
      getDescriptor().getMessageTypes().get(212);
    internal_static_roomWebApi_RoomNoticeDefReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomNoticeDefReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomNoticeLongDefReply_descriptor =
      getDescriptor().getMessageTypes().get(213);
    internal_static_roomWebApi_RoomNoticeLongDefReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomNoticeLongDefReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GetActivityNoticeCardReply_descriptor =
      getDescriptor().getMessageTypes().get(214);
    internal_static_roomWebApi_GetActivityNoticeCardReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetActivityNoticeCardReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_ActivityNoticePageReply_descriptor =
      getDescriptor().getMessageTypes().get(215);
    internal_static_roomWebApi_ActivityNoticePageReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_ActivityNoticePageReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_ActivityNoticePageOutputRly_descriptor =
      getDescriptor().getMessageTypes().get(216);
    internal_static_roomWebApi_ActivityNoticePageOutputRly_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_ActivityNoticePageOutputRly_descriptor,
        new java.lang.String[] { "Membership", "ActivityNoticeBasicOutputs", });
    internal_static_roomWebApi_ActivityNoticeBasicOutputRly_descriptor =
      getDescriptor().getMessageTypes().get(217);
    internal_static_roomWebApi_ActivityNoticeBasicOutputRly_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_ActivityNoticeBasicOutputRly_descriptor,
        new java.lang.String[] { "Fid", "FLanguage", "FRoomID", "FUserID", "FPosterUrl", "FEnTagName", "FArTagName", "FDesc", "FSubscribeNum", "FStartTime", "FEndTime", "IsSubscribed", "FRoomXID", "FRoomName", "LudoRoomServerIp", "ServerTime", "FPosterID", "FWidth", "FHeight", "FActivityCount", });
    internal_static_roomWebApi_ActivityNoticeParticularsReply_descriptor =
      getDescriptor().getMessageTypes().get(218);
    internal_static_roomWebApi_ActivityNoticeParticularsReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_ActivityNoticeParticularsReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_ActivityNoticeParticularsOutputRly_descriptor =
      getDescriptor().getMessageTypes().get(219);
    internal_static_roomWebApi_ActivityNoticeParticularsOutputRly_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_ActivityNoticeParticularsOutputRly_descriptor,
        new java.lang.String[] { "ActivityNoticeBasic", "UserModel", });
    internal_static_roomWebApi_UserMoleRly_descriptor =
      getDescriptor().getMessageTypes().get(220);
    internal_static_roomWebApi_UserMoleRly_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_UserMoleRly_descriptor,
        new java.lang.String[] { "FUserID", "FUserName", "FUserHeadImage", "FSex", "RoyalLevel", "Visibility", "FVipLevel", "FVip", "NameAnimation", "VipVisible", });
    internal_static_roomWebApi_RoomNoticeParticularsRequest_descriptor =
      getDescriptor().getMessageTypes().get(221);
    internal_static_roomWebApi_RoomNoticeParticularsRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomNoticeParticularsRequest_descriptor,
        new java.lang.String[] { "Factivityid", "Val", "Labelid", });
    internal_static_roomWebApi_RoomNoticePageDefRequest_descriptor =
      getDescriptor().getMessageTypes().get(222);
    internal_static_roomWebApi_RoomNoticePageDefRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomNoticePageDefRequest_descriptor,
        new java.lang.String[] { "Roomid", "Pageindex", "Val", "Labelid", });
    internal_static_roomWebApi_CreateActivityNoticeRequest_descriptor =
      getDescriptor().getMessageTypes().get(223);
    internal_static_roomWebApi_CreateActivityNoticeRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_CreateActivityNoticeRequest_descriptor,
        new java.lang.String[] { "Roomid", "Starttime", "Posterid", "Tagid", "Msgtext", "Fhours", "Picurl", "Val", "Labelid", });
    internal_static_roomWebApi_RoomNoticeCountDefReply_descriptor =
      getDescriptor().getMessageTypes().get(224);
    internal_static_roomWebApi_RoomNoticeCountDefReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomNoticeCountDefReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomNoticeSubRequest_descriptor =
      getDescriptor().getMessageTypes().get(225);
    internal_static_roomWebApi_RoomNoticeSubRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomNoticeSubRequest_descriptor,
        new java.lang.String[] { "Factivityid", "Val", "Labelid", });
    internal_static_roomWebApi_RoomNoticeBasicRequest_descriptor =
      getDescriptor().getMessageTypes().get(226);
    internal_static_roomWebApi_RoomNoticeBasicRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomNoticeBasicRequest_descriptor,
        new java.lang.String[] { "Roomid", "Val", "Labelid", });
    internal_static_roomWebApi_RoomNoticeVerifyTextRequest_descriptor =
      getDescriptor().getMessageTypes().get(227);
    internal_static_roomWebApi_RoomNoticeVerifyTextRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomNoticeVerifyTextRequest_descriptor,
        new java.lang.String[] { "Msgtext", "Val", "Labelid", });
    internal_static_roomWebApi_RoomNoticeVerifyPictureRequest_descriptor =
      getDescriptor().getMessageTypes().get(228);
    internal_static_roomWebApi_RoomNoticeVerifyPictureRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomNoticeVerifyPictureRequest_descriptor,
        new java.lang.String[] { "Picurl", "Val", "Labelid", });
    internal_static_roomWebApi_ActivityNoticeOptConfigReply_descriptor =
      getDescriptor().getMessageTypes().get(229);
    internal_static_roomWebApi_ActivityNoticeOptConfigReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_ActivityNoticeOptConfigReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_ActivityBasicConfigRly_descriptor =
      getDescriptor().getMessageTypes().get(230);
    internal_static_roomWebApi_ActivityBasicConfigRly_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_ActivityBasicConfigRly_descriptor,
        new java.lang.String[] { "ActivityPosters", "ActivityNoticeTags", });
    internal_static_roomWebApi_ActivityPosterOutputRly_descriptor =
      getDescriptor().getMessageTypes().get(231);
    internal_static_roomWebApi_ActivityPosterOutputRly_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_ActivityPosterOutputRly_descriptor,
        new java.lang.String[] { "FID", "FTitle", "FImageUrl", "FTagId", "ActivityNoticeTag", "FWidth", "FHeight", });
    internal_static_roomWebApi_ActivityNoticeTagOutputRly_descriptor =
      getDescriptor().getMessageTypes().get(232);
    internal_static_roomWebApi_ActivityNoticeTagOutputRly_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_ActivityNoticeTagOutputRly_descriptor,
        new java.lang.String[] { "From", "FID", "FEnName", "FArName", });
    internal_static_roomWebApi_RankingListRequest_descriptor =
      getDescriptor().getMessageTypes().get(233);
    internal_static_roomWebApi_RankingListRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RankingListRequest_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_RankingList_descriptor =
      getDescriptor().getMessageTypes().get(234);
    internal_static_roomWebApi_RankingList_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RankingList_descriptor,
        new java.lang.String[] { "Barlevel", "CountryId", "GoldNum", "HeadframeId", "Id", "Imageurl", "Level", "LudoSurfing", "MedalData", "NameAnimation", "Name", "Number", "Num", "Roomserverip", "RoyalLevel", "Sex", "VipVisible", "Vip", "Visibility", });
    internal_static_roomWebApi_MedalData_descriptor =
      getDescriptor().getMessageTypes().get(235);
    internal_static_roomWebApi_MedalData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_MedalData_descriptor,
        new java.lang.String[] { "MedalId", "Rank", });
    internal_static_roomWebApi_RankingListReply_descriptor =
      getDescriptor().getMessageTypes().get(236);
    internal_static_roomWebApi_RankingListReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RankingListReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RankingListReplyData_descriptor =
      getDescriptor().getMessageTypes().get(237);
    internal_static_roomWebApi_RankingListReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RankingListReplyData_descriptor,
        new java.lang.String[] { "Pernumber", "Str", "Type", "Imageurl", "Roomid", "Barname", "Roomserverip", "Data", "CountryId", "GoldNum", "MedalData", "LastHourData", });
    internal_static_roomWebApi_RankingDataRequest_descriptor =
      getDescriptor().getMessageTypes().get(238);
    internal_static_roomWebApi_RankingDataRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RankingDataRequest_descriptor,
        new java.lang.String[] { "RoomID", "SType", "SCycle", "CycleStr", });
    internal_static_roomWebApi_RankingDataReply_descriptor =
      getDescriptor().getMessageTypes().get(239);
    internal_static_roomWebApi_RankingDataReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RankingDataReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RankingDetailDataReply_descriptor =
      getDescriptor().getMessageTypes().get(240);
    internal_static_roomWebApi_RankingDetailDataReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RankingDetailDataReply_descriptor,
        new java.lang.String[] { "Bottom", "Items", "LastHourItems", "RankingLen", });
    internal_static_roomWebApi_RankingItemInfo_descriptor =
      getDescriptor().getMessageTypes().get(241);
    internal_static_roomWebApi_RankingItemInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RankingItemInfo_descriptor,
        new java.lang.String[] { "BarLevel", "CountryId", "GoldNum", "HeadframeId", "Id", "ImageUrl", "Level", "LudoSurfing", "MedalData", "MicType", "NameAnimation", "Name", "Number", "Num", "RoomServerip", "RoyalLevel", "Sex", "SubMicType", "ThemeId", "ThemeSource", "TopicSuit", "VipVisible", "Vip", "Visibility", "Type", "IsMockData", });
    internal_static_roomWebApi_TopRankReply_descriptor =
      getDescriptor().getMessageTypes().get(242);
    internal_static_roomWebApi_TopRankReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_TopRankReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_TopRankDetailReply_descriptor =
      getDescriptor().getMessageTypes().get(243);
    internal_static_roomWebApi_TopRankDetailReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_TopRankDetailReply_descriptor,
        new java.lang.String[] { "FRankType", "Ranks", "LinkUrl", });
    internal_static_roomWebApi_TopRankInfoReply_descriptor =
      getDescriptor().getMessageTypes().get(244);
    internal_static_roomWebApi_TopRankInfoReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_TopRankInfoReply_descriptor,
        new java.lang.String[] { "FName", "FRank", "FUrl", });
    internal_static_roomWebApi_GamePlayTabReply_descriptor =
      getDescriptor().getMessageTypes().get(245);
    internal_static_roomWebApi_GamePlayTabReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GamePlayTabReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GamePlayTabDetailReply_descriptor =
      getDescriptor().getMessageTypes().get(246);
    internal_static_roomWebApi_GamePlayTabDetailReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GamePlayTabDetailReply_descriptor,
        new java.lang.String[] { "Version", "Data", });
    internal_static_roomWebApi_GamePlayTabInfoReply_descriptor =
      getDescriptor().getMessageTypes().get(247);
    internal_static_roomWebApi_GamePlayTabInfoReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GamePlayTabInfoReply_descriptor,
        new java.lang.String[] { "FGamePlay", "TabEnName", "TabArName", "Sort", });
    internal_static_roomWebApi_GamePlayRoomListRequest_descriptor =
      getDescriptor().getMessageTypes().get(248);
    internal_static_roomWebApi_GamePlayRoomListRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GamePlayRoomListRequest_descriptor,
        new java.lang.String[] { "Userid", "Region", "Countryid", "Pageindex", "GamePlayType", });
    internal_static_roomWebApi_LastHourData_descriptor =
      getDescriptor().getMessageTypes().get(249);
    internal_static_roomWebApi_LastHourData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_LastHourData_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_RankingTopAllReply_descriptor =
      getDescriptor().getMessageTypes().get(250);
    internal_static_roomWebApi_RankingTopAllReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RankingTopAllReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RankingTopAllReplyData_descriptor =
      getDescriptor().getMessageTypes().get(251);
    internal_static_roomWebApi_RankingTopAllReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RankingTopAllReplyData_descriptor,
        new java.lang.String[] { "DayPerSendData", "DayPerGetData", "DayBarSendData", "WeekPerSendData", "WeekPerGetData", "WeekBarSendData", "MonthPerSendData", "MonthPerGetData", "MonthBarSendData", });
    internal_static_roomWebApi_InitConfigReply_descriptor =
      getDescriptor().getMessageTypes().get(252);
    internal_static_roomWebApi_InitConfigReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_InitConfigReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_InitConfigReplyData_descriptor =
      getDescriptor().getMessageTypes().get(253);
    internal_static_roomWebApi_InitConfigReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_InitConfigReplyData_descriptor,
        new java.lang.String[] { "HotRecmdLimit", "TopMessagePrice", "RefreshData", "MuteMonitInterval", "SuggestRoomHour", "JsonMicMode", "AiDenoiseIsOpen", "AiDenoiseIfCanSet", "PermitNoticeUserLevel", "MicPkModelLevel", "UpLoadType", "WaterFallWaitSecond", "WaterFallIsOpen", "IsAllOnMic", "RoomThemeRecommendInterval", "IsSupportBattleHost", "MuteAuditSwitch", "IsOpenPrivateGiftGiving", "SendRoomThemeMemberLevel", "SoundVersionSwitch", "H5BrowserSwitch", "NotRoomRecharge", "PunishThresholdData", "FeatureCode", "LockAllMicPrice", "BitRate", "RtcQualityReportDelay", "OptimizationCode", "RoomGameLevelConfigs", "RankCountLimitOptions", });
    internal_static_roomWebApi_RoomGamePlayLevelConfig_descriptor =
      getDescriptor().getMessageTypes().get(254);
    internal_static_roomWebApi_RoomGamePlayLevelConfig_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomGamePlayLevelConfig_descriptor,
        new java.lang.String[] { "GameType", "LevelLimit", });
    internal_static_roomWebApi_MessagePunishThreshold_descriptor =
      getDescriptor().getMessageTypes().get(255);
    internal_static_roomWebApi_MessagePunishThreshold_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_MessagePunishThreshold_descriptor,
        new java.lang.String[] { "MessageCount", "TimeWindow", });
    internal_static_roomWebApi_RefreshCdReplyData_descriptor =
      getDescriptor().getMessageTypes().get(256);
    internal_static_roomWebApi_RefreshCdReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RefreshCdReplyData_descriptor,
        new java.lang.String[] { "StartInterval", "EndInterval", "CdTime", });
    internal_static_roomWebApi_GetPropSfxListReply_descriptor =
      getDescriptor().getMessageTypes().get(257);
    internal_static_roomWebApi_GetPropSfxListReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetPropSfxListReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GetPropSfxListReplyItem_descriptor =
      getDescriptor().getMessageTypes().get(258);
    internal_static_roomWebApi_GetPropSfxListReplyItem_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetPropSfxListReplyItem_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_GetPropSfxListReplyData_descriptor =
      getDescriptor().getMessageTypes().get(259);
    internal_static_roomWebApi_GetPropSfxListReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetPropSfxListReplyData_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_GetPropSfxListReplyData1_descriptor =
      getDescriptor().getMessageTypes().get(260);
    internal_static_roomWebApi_GetPropSfxListReplyData1_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetPropSfxListReplyData1_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_GetHatsListReply_descriptor =
      getDescriptor().getMessageTypes().get(261);
    internal_static_roomWebApi_GetHatsListReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetHatsListReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GetHatsListReplyData_descriptor =
      getDescriptor().getMessageTypes().get(262);
    internal_static_roomWebApi_GetHatsListReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetHatsListReplyData_descriptor,
        new java.lang.String[] { "PageTitleName", "ShopType", "Children", });
    internal_static_roomWebApi_SkillCard_descriptor =
      getDescriptor().getMessageTypes().get(263);
    internal_static_roomWebApi_SkillCard_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_SkillCard_descriptor,
        new java.lang.String[] { "ShopId", "ShopName", "PicUrl", "TimeLong", "LabelUrl", "Time", "Price", "Num", "State", "ShopType", "PageTitleName", "PromotionPrice", });
    internal_static_roomWebApi_MemberCenterDefRequest_descriptor =
      getDescriptor().getMessageTypes().get(264);
    internal_static_roomWebApi_MemberCenterDefRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_MemberCenterDefRequest_descriptor,
        new java.lang.String[] { "Val", "Labelid", });
    internal_static_roomWebApi_MemberCenterRoomDefRequest_descriptor =
      getDescriptor().getMessageTypes().get(265);
    internal_static_roomWebApi_MemberCenterRoomDefRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_MemberCenterRoomDefRequest_descriptor,
        new java.lang.String[] { "BarId", "Val", "Labelid", });
    internal_static_roomWebApi_MemberCenterRoomPageDefRequest_descriptor =
      getDescriptor().getMessageTypes().get(266);
    internal_static_roomWebApi_MemberCenterRoomPageDefRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_MemberCenterRoomPageDefRequest_descriptor,
        new java.lang.String[] { "BarId", "PageIndex", "PageSize", "Val", "Labelid", });
    internal_static_roomWebApi_MemberCenterDefReply_descriptor =
      getDescriptor().getMessageTypes().get(267);
    internal_static_roomWebApi_MemberCenterDefReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_MemberCenterDefReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_MemberCenterDefBoolReply_descriptor =
      getDescriptor().getMessageTypes().get(268);
    internal_static_roomWebApi_MemberCenterDefBoolReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_MemberCenterDefBoolReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_SetRoomMemberAutoCleanOperationRequest_descriptor =
      getDescriptor().getMessageTypes().get(269);
    internal_static_roomWebApi_SetRoomMemberAutoCleanOperationRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_SetRoomMemberAutoCleanOperationRequest_descriptor,
        new java.lang.String[] { "BarId", "OperationVal", "Val", "Labelid", });
    internal_static_roomWebApi_GetRoomCirclePageListRequest_descriptor =
      getDescriptor().getMessageTypes().get(270);
    internal_static_roomWebApi_GetRoomCirclePageListRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomCirclePageListRequest_descriptor,
        new java.lang.String[] { "BarId", "CircleType", "PageIndex", "PageSize", "Val", "Labelid", });
    internal_static_roomWebApi_BatchDeleteRoomMemberRequest_descriptor =
      getDescriptor().getMessageTypes().get(271);
    internal_static_roomWebApi_BatchDeleteRoomMemberRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BatchDeleteRoomMemberRequest_descriptor,
        new java.lang.String[] { "BarId", "UserIds", "Val", "Labelid", });
    internal_static_roomWebApi_BatchDelRoomMemberUserPageListRequest_descriptor =
      getDescriptor().getMessageTypes().get(272);
    internal_static_roomWebApi_BatchDelRoomMemberUserPageListRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BatchDelRoomMemberUserPageListRequest_descriptor,
        new java.lang.String[] { "BarId", "OrderBy", "PageIndex", "PageSize", "Val", "Labelid", });
    internal_static_roomWebApi_EditRoomMemberTeamNameRequest_descriptor =
      getDescriptor().getMessageTypes().get(273);
    internal_static_roomWebApi_EditRoomMemberTeamNameRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_EditRoomMemberTeamNameRequest_descriptor,
        new java.lang.String[] { "BarId", "Name", "Val", "Labelid", });
    internal_static_roomWebApi_RoomMemberWeeklyUserPageListRequest_descriptor =
      getDescriptor().getMessageTypes().get(274);
    internal_static_roomWebApi_RoomMemberWeeklyUserPageListRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomMemberWeeklyUserPageListRequest_descriptor,
        new java.lang.String[] { "BarId", "IsLastWeek", "PageIndex", "PageSize", "Val", "Labelid", });
    internal_static_roomWebApi_BarMemberPageListRequest_descriptor =
      getDescriptor().getMessageTypes().get(275);
    internal_static_roomWebApi_BarMemberPageListRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BarMemberPageListRequest_descriptor,
        new java.lang.String[] { "BarId", "PageIndex", "LastScore", "Val", "Labelid", });
    internal_static_roomWebApi_SingleBarSearchRequest_descriptor =
      getDescriptor().getMessageTypes().get(276);
    internal_static_roomWebApi_SingleBarSearchRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_SingleBarSearchRequest_descriptor,
        new java.lang.String[] { "BarId", "SearchKey", });
    internal_static_roomWebApi_RoomCirclePageDtoReply_descriptor =
      getDescriptor().getMessageTypes().get(277);
    internal_static_roomWebApi_RoomCirclePageDtoReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomCirclePageDtoReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_CircleInfoDtoRly_descriptor =
      getDescriptor().getMessageTypes().get(278);
    internal_static_roomWebApi_CircleInfoDtoRly_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_CircleInfoDtoRly_descriptor,
        new java.lang.String[] { "RoomIdx", "RoomName", "RoomHeadImg", "Content", "Region", "IsTopdy", "CircleType", "CircleImg", "LikeNumber", "TransmitCount", "SendTime", });
    internal_static_roomWebApi_BatchDelRoomMemberUserPageListReply_descriptor =
      getDescriptor().getMessageTypes().get(279);
    internal_static_roomWebApi_BatchDelRoomMemberUserPageListReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BatchDelRoomMemberUserPageListReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_BarMemberDtoRly_descriptor =
      getDescriptor().getMessageTypes().get(281);
    internal_static_roomWebApi_BarMemberDtoRly_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BarMemberDtoRly_descriptor,
        new java.lang.String[] { "FTimestamp", "Userid", "Positionid", "Nickname", "Userlevel", "Sex", "Headurl", "IsOfficial", "Vip", "Visibility", "RoyalLevel", "NameAnimation", "VipVisible", });
    internal_static_roomWebApi_TeamWeeklyDetailReply_descriptor =
      getDescriptor().getMessageTypes().get(282);
    internal_static_roomWebApi_TeamWeeklyDetailReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_TeamWeeklyDetailReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_TeamWeeklyDetailDtoRly_descriptor =
      getDescriptor().getMessageTypes().get(283);
    internal_static_roomWebApi_TeamWeeklyDetailDtoRly_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_TeamWeeklyDetailDtoRly_descriptor,
        new java.lang.String[] { "FNo", "RoomId", "RoomName", "BarImage", "FTotalScore", "RoomServerIP", "Idx", "MicType", "TenMicType", "ThemeId", "ThemeSource", "IsTopicSuit", });
    internal_static_roomWebApi_TeamWeeklyChartDtoReply_descriptor =
      getDescriptor().getMessageTypes().get(284);
    internal_static_roomWebApi_TeamWeeklyChartDtoReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_TeamWeeklyChartDtoReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_TeamWeeklyChartDtoRly_descriptor =
      getDescriptor().getMessageTypes().get(285);
    internal_static_roomWebApi_TeamWeeklyChartDtoRly_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_TeamWeeklyChartDtoRly_descriptor,
        new java.lang.String[] { "Ranking", "GapScore", "RoomName", "BarImage", "RoomId", "FTotalScore", "NoMySelfRoom", "TeamWeeklyDetailDtos", });
    internal_static_roomWebApi_RoomMemberTeamHostedHomePageReply_descriptor =
      getDescriptor().getMessageTypes().get(286);
    internal_static_roomWebApi_RoomMemberTeamHostedHomePageReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomMemberTeamHostedHomePageReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomHostedPageDtoRly_descriptor =
      getDescriptor().getMessageTypes().get(287);
    internal_static_roomWebApi_RoomHostedPageDtoRly_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomHostedPageDtoRly_descriptor,
        new java.lang.String[] { "MemberCount", "FinishMemberCount", "YesterdayFinishMemberCount", "IsOpenChallenge", "ChallengeState", "FinishChallengeCount", "LastWeekFinishChallengeCount", "WeeklyClubRating", });
    internal_static_roomWebApi_TeamGrownFinishDtoRly_descriptor =
      getDescriptor().getMessageTypes().get(288);
    internal_static_roomWebApi_TeamGrownFinishDtoRly_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_TeamGrownFinishDtoRly_descriptor,
        new java.lang.String[] { "FType", "FCount", "FDesc", });
    internal_static_roomWebApi_WeeklyClubRatingDtoRly_descriptor =
      getDescriptor().getMessageTypes().get(289);
    internal_static_roomWebApi_WeeklyClubRatingDtoRly_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_WeeklyClubRatingDtoRly_descriptor,
        new java.lang.String[] { "ClubRating", "TotalScore", "FStartDate", "FEndDate", "Rank", });
    internal_static_roomWebApi_RoomMemberTeamHomePageReply_descriptor =
      getDescriptor().getMessageTypes().get(290);
    internal_static_roomWebApi_RoomMemberTeamHomePageReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomMemberTeamHomePageReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomMemberTeamPageDtoRly_descriptor =
      getDescriptor().getMessageTypes().get(291);
    internal_static_roomWebApi_RoomMemberTeamPageDtoRly_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomMemberTeamPageDtoRly_descriptor,
        new java.lang.String[] { "GrownTotalScore", "FLevel", "NeedScore", "DayTotalScore", "DayMaxScore", "DetailDtos", "IsOpenChallenge", "ChallengeModel", "IsShowFlame", "Accelerate", "ClubRating", "UserRoomLevelDisplayType", "DisplayScore", "DisplayIncrScore", });
    internal_static_roomWebApi_TeamGrownDetailDtoRly_descriptor =
      getDescriptor().getMessageTypes().get(292);
    internal_static_roomWebApi_TeamGrownDetailDtoRly_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_TeamGrownDetailDtoRly_descriptor,
        new java.lang.String[] { "FType", "MaxScore", "GetScore", "FDesc", });
    internal_static_roomWebApi_ChallengeModelRly_descriptor =
      getDescriptor().getMessageTypes().get(293);
    internal_static_roomWebApi_ChallengeModelRly_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_ChallengeModelRly_descriptor,
        new java.lang.String[] { "ChallengeState", "CountDown", "TaskName", "TaskImgUrl", "ProgressValue", "LevelDto", });
    internal_static_roomWebApi_ChallengeModelDetailRly_descriptor =
      getDescriptor().getMessageTypes().get(294);
    internal_static_roomWebApi_ChallengeModelDetailRly_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_ChallengeModelDetailRly_descriptor,
        new java.lang.String[] { "LevelValue", "RewardValue", "RewardType", });
    internal_static_roomWebApi_AccelerateRly_descriptor =
      getDescriptor().getMessageTypes().get(295);
    internal_static_roomWebApi_AccelerateRly_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_AccelerateRly_descriptor,
        new java.lang.String[] { "From", "AccelerateValue", "CountDown", });
    internal_static_roomWebApi_CheckRoomMemberTeamIsCanEditReply_descriptor =
      getDescriptor().getMessageTypes().get(296);
    internal_static_roomWebApi_CheckRoomMemberTeamIsCanEditReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_CheckRoomMemberTeamIsCanEditReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_IsCanEditMessageRly_descriptor =
      getDescriptor().getMessageTypes().get(297);
    internal_static_roomWebApi_IsCanEditMessageRly_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_IsCanEditMessageRly_descriptor,
        new java.lang.String[] { "Notice", "IsCanEdit", "ExpireTimestamp", });
    internal_static_roomWebApi_RoomMemberTeamUserListReply_descriptor =
      getDescriptor().getMessageTypes().get(298);
    internal_static_roomWebApi_RoomMemberTeamUserListReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomMemberTeamUserListReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_TeamGrownMemberChartDtoRly_descriptor =
      getDescriptor().getMessageTypes().get(299);
    internal_static_roomWebApi_TeamGrownMemberChartDtoRly_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_TeamGrownMemberChartDtoRly_descriptor,
        new java.lang.String[] { "MemberCount", "TeamGrownMemberDtos", });
    internal_static_roomWebApi_TeamGrownMemberDtosRly_descriptor =
      getDescriptor().getMessageTypes().get(300);
    internal_static_roomWebApi_TeamGrownMemberDtosRly_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_TeamGrownMemberDtosRly_descriptor,
        new java.lang.String[] { "UserId", "UserName", "FLevel", "TotalScore", "FSex", "HeadUrl", "RoyalLevel", "Visibility", "NameAnimation", "IsShowFlame", "UserRoomLevelDisplayType", });
    internal_static_roomWebApi_BarMemberPageListReply_descriptor =
      getDescriptor().getMessageTypes().get(301);
    internal_static_roomWebApi_BarMemberPageListReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BarMemberPageListReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_BarMemberEntityRly_descriptor =
      getDescriptor().getMessageTypes().get(302);
    internal_static_roomWebApi_BarMemberEntityRly_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BarMemberEntityRly_descriptor,
        new java.lang.String[] { "MemberCount", "Maxcount", "LastScore", "List", });
    internal_static_roomWebApi_MemberEntityRly_descriptor =
      getDescriptor().getMessageTypes().get(303);
    internal_static_roomWebApi_MemberEntityRly_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_MemberEntityRly_descriptor,
        new java.lang.String[] { "UserId", "PositionId", "NickName", "HeadUrl", "UserLevel", "Vip", "Sex", "IsOfficial", "Visibility", "RoyalLevel", "RowNumber", "LudoSurfing", "NameAnimation", "JoinedDays", "MemberLevel", "VipVisible", });
    internal_static_roomWebApi_BarMemberSingleSearchReply_descriptor =
      getDescriptor().getMessageTypes().get(304);
    internal_static_roomWebApi_BarMemberSingleSearchReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BarMemberSingleSearchReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_SingleBarXIdSearchRequest_descriptor =
      getDescriptor().getMessageTypes().get(305);
    internal_static_roomWebApi_SingleBarXIdSearchRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_SingleBarXIdSearchRequest_descriptor,
        new java.lang.String[] { "BarId", "SearchKey", "Val", "Labelid", });
    internal_static_roomWebApi_RoomNoticeBoolDefReply_descriptor =
      getDescriptor().getMessageTypes().get(306);
    internal_static_roomWebApi_RoomNoticeBoolDefReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomNoticeBoolDefReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomNoticeLangDefReply_descriptor =
      getDescriptor().getMessageTypes().get(307);
    internal_static_roomWebApi_RoomNoticeLangDefReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomNoticeLangDefReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GradeLevelPropConfigReply_descriptor =
      getDescriptor().getMessageTypes().get(308);
    internal_static_roomWebApi_GradeLevelPropConfigReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GradeLevelPropConfigReply_descriptor,
        new java.lang.String[] { "PropId", "Name", "ArbicName", "Price", "State", "ImageUrl", "PreviewSfxUrl", "Sort", "PropType", "Region", "V", "HintMsg", "LabelUrl", "IsCombo", "EnBannerId", "ArBannerId", "MicPreviewsfxUrl", "IconType", "GiftType", "EffectsType", "UnLockLevel", "ConfigType", "FGradeLevel", "FTriggerNum", "FThemeId", "FColorChange", "Type", "Month", "Week", "Hot", "FExtId", "FExtType", "FHeadCount", });
    internal_static_roomWebApi_MineLorDomainRequest_descriptor =
      getDescriptor().getMessageTypes().get(309);
    internal_static_roomWebApi_MineLorDomainRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_MineLorDomainRequest_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_MineLorDomainReply_descriptor =
      getDescriptor().getMessageTypes().get(310);
    internal_static_roomWebApi_MineLorDomainReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_MineLorDomainReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_MicWaveRequest_descriptor =
      getDescriptor().getMessageTypes().get(311);
    internal_static_roomWebApi_MicWaveRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_MicWaveRequest_descriptor,
        new java.lang.String[] { "Type", "EffectType", "Val", "Labelid", });
    internal_static_roomWebApi_RoomCenterDefBoolReply_descriptor =
      getDescriptor().getMessageTypes().get(312);
    internal_static_roomWebApi_RoomCenterDefBoolReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomCenterDefBoolReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_ExtensionRequest_descriptor =
      getDescriptor().getMessageTypes().get(313);
    internal_static_roomWebApi_ExtensionRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_ExtensionRequest_descriptor,
        new java.lang.String[] { "Value", "ExtensionType", "Val", "Labelid", });
    internal_static_roomWebApi_RoomCenterDefRequest_descriptor =
      getDescriptor().getMessageTypes().get(314);
    internal_static_roomWebApi_RoomCenterDefRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomCenterDefRequest_descriptor,
        new java.lang.String[] { "EffectType", "Val", "Labelid", });
    internal_static_roomWebApi_RoomCenterIntDefReply_descriptor =
      getDescriptor().getMessageTypes().get(315);
    internal_static_roomWebApi_RoomCenterIntDefReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomCenterIntDefReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomActHRequest_descriptor =
      getDescriptor().getMessageTypes().get(316);
    internal_static_roomWebApi_RoomActHRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomActHRequest_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_RoomActHReply_descriptor =
      getDescriptor().getMessageTypes().get(317);
    internal_static_roomWebApi_RoomActHReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomActHReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomActDefReply_descriptor =
      getDescriptor().getMessageTypes().get(318);
    internal_static_roomWebApi_RoomActDefReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomActDefReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomActDefBoolReply_descriptor =
      getDescriptor().getMessageTypes().get(319);
    internal_static_roomWebApi_RoomActDefBoolReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomActDefBoolReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomActSubRequest_descriptor =
      getDescriptor().getMessageTypes().get(320);
    internal_static_roomWebApi_RoomActSubRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomActSubRequest_descriptor,
        new java.lang.String[] { "Id", "Val", "Labelid", });
    internal_static_roomWebApi_RoomActBarIdRequest_descriptor =
      getDescriptor().getMessageTypes().get(321);
    internal_static_roomWebApi_RoomActBarIdRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomActBarIdRequest_descriptor,
        new java.lang.String[] { "BarId", "Val", "Labelid", });
    internal_static_roomWebApi_RoomActMsgReply_descriptor =
      getDescriptor().getMessageTypes().get(322);
    internal_static_roomWebApi_RoomActMsgReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomActMsgReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomActMsgDataReply_descriptor =
      getDescriptor().getMessageTypes().get(323);
    internal_static_roomWebApi_RoomActMsgDataReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomActMsgDataReply_descriptor,
        new java.lang.String[] { "RoomIsCreateActivity", "IsNoticed", "FActivityID", "FEndTime", "FStartTime", "FTypeID", "FSubscribeNum", "FRoomId", "FTitle", "FImage", "FDesc", "FType", "FBarName", "CountryId", "BarImage", "BarIdx", "RoomServerIP", "FActivityStatus", "OwnerID", "IsSubscribe", });
    internal_static_roomWebApi_RoomHallRequest_descriptor =
      getDescriptor().getMessageTypes().get(324);
    internal_static_roomWebApi_RoomHallRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomHallRequest_descriptor,
        new java.lang.String[] { "Val", "Labelid", });
    internal_static_roomWebApi_RoomHallReply_descriptor =
      getDescriptor().getMessageTypes().get(325);
    internal_static_roomWebApi_RoomHallReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomHallReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomHallSessionIdRequest_descriptor =
      getDescriptor().getMessageTypes().get(326);
    internal_static_roomWebApi_RoomHallSessionIdRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomHallSessionIdRequest_descriptor,
        new java.lang.String[] { "SessionId", "Val", "Labelid", });
    internal_static_roomWebApi_RoomHallPointReply_descriptor =
      getDescriptor().getMessageTypes().get(327);
    internal_static_roomWebApi_RoomHallPointReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomHallPointReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomHallPointItemReply_descriptor =
      getDescriptor().getMessageTypes().get(328);
    internal_static_roomWebApi_RoomHallPointItemReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomHallPointItemReply_descriptor,
        new java.lang.String[] { "Userid", "SessionId", "IsShowRedDot", "RegressActType", "RegressAct", });
    internal_static_roomWebApi_RegressActivityReply_descriptor =
      getDescriptor().getMessageTypes().get(329);
    internal_static_roomWebApi_RegressActivityReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RegressActivityReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", "From", "Return", "RegressActUrl", "RegressActCountdown", });
    internal_static_roomWebApi_RoomHallRedPointDialogReply_descriptor =
      getDescriptor().getMessageTypes().get(330);
    internal_static_roomWebApi_RoomHallRedPointDialogReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomHallRedPointDialogReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomHallRedPointDialogItemReply_descriptor =
      getDescriptor().getMessageTypes().get(331);
    internal_static_roomWebApi_RoomHallRedPointDialogItemReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomHallRedPointDialogItemReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_HallUserFlyBackRoomReply_descriptor =
      getDescriptor().getMessageTypes().get(332);
    internal_static_roomWebApi_HallUserFlyBackRoomReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_HallUserFlyBackRoomReply_descriptor,
        new java.lang.String[] { "BarId", "BarIdx", "BarName", "BarLevel", "RoomServerIp", "SessionId", });
    internal_static_roomWebApi_HallUserFlyBackReply_descriptor =
      getDescriptor().getMessageTypes().get(333);
    internal_static_roomWebApi_HallUserFlyBackReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_HallUserFlyBackReply_descriptor,
        new java.lang.String[] { "PropId", "PropName", "PropNum", "PropTimeLong", "TextMsg", "PropUrl", "Region", "TextTitle", });
    internal_static_roomWebApi_RoomComRequest_descriptor =
      getDescriptor().getMessageTypes().get(334);
    internal_static_roomWebApi_RoomComRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomComRequest_descriptor,
        new java.lang.String[] { "Val", "Labelid", });
    internal_static_roomWebApi_RoomComReply_descriptor =
      getDescriptor().getMessageTypes().get(335);
    internal_static_roomWebApi_RoomComReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomComReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomIdRequest_descriptor =
      getDescriptor().getMessageTypes().get(336);
    internal_static_roomWebApi_RoomIdRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomIdRequest_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_RoomComShortUrlRequest_descriptor =
      getDescriptor().getMessageTypes().get(337);
    internal_static_roomWebApi_RoomComShortUrlRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomComShortUrlRequest_descriptor,
        new java.lang.String[] { "EventId", "RoomId", "Val", "Labelid", });
    internal_static_roomWebApi_RoomComRoomMsgByShareUrlRequest_descriptor =
      getDescriptor().getMessageTypes().get(338);
    internal_static_roomWebApi_RoomComRoomMsgByShareUrlRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomComRoomMsgByShareUrlRequest_descriptor,
        new java.lang.String[] { "ShareCode", "Val", "Labelid", });
    internal_static_roomWebApi_RoomComDefBoolReply_descriptor =
      getDescriptor().getMessageTypes().get(339);
    internal_static_roomWebApi_RoomComDefBoolReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomComDefBoolReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomComDefReply_descriptor =
      getDescriptor().getMessageTypes().get(340);
    internal_static_roomWebApi_RoomComDefReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomComDefReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomComRoomMsgByShareUrlReply_descriptor =
      getDescriptor().getMessageTypes().get(341);
    internal_static_roomWebApi_RoomComRoomMsgByShareUrlReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomComRoomMsgByShareUrlReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomComRoomMsgByShareUrlItemReply_descriptor =
      getDescriptor().getMessageTypes().get(342);
    internal_static_roomWebApi_RoomComRoomMsgByShareUrlItemReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomComRoomMsgByShareUrlItemReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomHandleListReplyV2_descriptor =
      getDescriptor().getMessageTypes().get(343);
    internal_static_roomWebApi_RoomHandleListReplyV2_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomHandleListReplyV2_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomListDetail_descriptor =
      getDescriptor().getMessageTypes().get(344);
    internal_static_roomWebApi_RoomListDetail_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomListDetail_descriptor,
        new java.lang.String[] { "IsLast", "RoomList", });
    internal_static_roomWebApi_RoomRecommendRequest_descriptor =
      getDescriptor().getMessageTypes().get(345);
    internal_static_roomWebApi_RoomRecommendRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomRecommendRequest_descriptor,
        new java.lang.String[] { "RoomId", "OpType", "Val", "Labelid", });
    internal_static_roomWebApi_RoomRecommendReply_descriptor =
      getDescriptor().getMessageTypes().get(346);
    internal_static_roomWebApi_RoomRecommendReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomRecommendReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomRecommendData_descriptor =
      getDescriptor().getMessageTypes().get(347);
    internal_static_roomWebApi_RoomRecommendData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomRecommendData_descriptor,
        new java.lang.String[] { "RoomId", });
    internal_static_roomWebApi_MemberCenterUnJoinBarRequest_descriptor =
      getDescriptor().getMessageTypes().get(348);
    internal_static_roomWebApi_MemberCenterUnJoinBarRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_MemberCenterUnJoinBarRequest_descriptor,
        new java.lang.String[] { "BarId", "Type", "Val", "Labelid", });
    internal_static_roomWebApi_UserFollowedOrJoinReply_descriptor =
      getDescriptor().getMessageTypes().get(349);
    internal_static_roomWebApi_UserFollowedOrJoinReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_UserFollowedOrJoinReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_UserFollowedOrJoinDataReply_descriptor =
      getDescriptor().getMessageTypes().get(350);
    internal_static_roomWebApi_UserFollowedOrJoinDataReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_UserFollowedOrJoinDataReply_descriptor,
        new java.lang.String[] { "IsFollowing", "IsJoined", });
    internal_static_roomWebApi_RoomComInquireUserInRoomRequest_descriptor =
      getDescriptor().getMessageTypes().get(351);
    internal_static_roomWebApi_RoomComInquireUserInRoomRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomComInquireUserInRoomRequest_descriptor,
        new java.lang.String[] { "FriendUid", "Val", "Labelid", });
    internal_static_roomWebApi_RoomComInquireUserInRoomReply_descriptor =
      getDescriptor().getMessageTypes().get(352);
    internal_static_roomWebApi_RoomComInquireUserInRoomReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomComInquireUserInRoomReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomComInquireUserInRoomDataReply_descriptor =
      getDescriptor().getMessageTypes().get(353);
    internal_static_roomWebApi_RoomComInquireUserInRoomDataReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomComInquireUserInRoomDataReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_PicQiniuUpTokenRequest_descriptor =
      getDescriptor().getMessageTypes().get(354);
    internal_static_roomWebApi_PicQiniuUpTokenRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_PicQiniuUpTokenRequest_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_PicQiniuUpTokenData_descriptor =
      getDescriptor().getMessageTypes().get(355);
    internal_static_roomWebApi_PicQiniuUpTokenData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_PicQiniuUpTokenData_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_PicQiNiuRequest_descriptor =
      getDescriptor().getMessageTypes().get(356);
    internal_static_roomWebApi_PicQiNiuRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_PicQiNiuRequest_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_PicQiNiuReply_descriptor =
      getDescriptor().getMessageTypes().get(357);
    internal_static_roomWebApi_PicQiNiuReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_PicQiNiuReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RecommendCountryHeatReply_descriptor =
      getDescriptor().getMessageTypes().get(358);
    internal_static_roomWebApi_RecommendCountryHeatReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RecommendCountryHeatReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_CountryHotSortM_descriptor =
      getDescriptor().getMessageTypes().get(359);
    internal_static_roomWebApi_CountryHotSortM_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_CountryHotSortM_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_RoomComShareRequest_descriptor =
      getDescriptor().getMessageTypes().get(360);
    internal_static_roomWebApi_RoomComShareRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomComShareRequest_descriptor,
        new java.lang.String[] { "BarId", "Type", "IsFreePassRm", "Val", "Labelid", });
    internal_static_roomWebApi_RoomComPropSfxListReply_descriptor =
      getDescriptor().getMessageTypes().get(361);
    internal_static_roomWebApi_RoomComPropSfxListReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomComPropSfxListReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomComPropSfxListDataReply_descriptor =
      getDescriptor().getMessageTypes().get(362);
    internal_static_roomWebApi_RoomComPropSfxListDataReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomComPropSfxListDataReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomComDetailPropSfxReply_descriptor =
      getDescriptor().getMessageTypes().get(363);
    internal_static_roomWebApi_RoomComDetailPropSfxReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomComDetailPropSfxReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomComDetailPropSfxStatusReply_descriptor =
      getDescriptor().getMessageTypes().get(364);
    internal_static_roomWebApi_RoomComDetailPropSfxStatusReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomComDetailPropSfxStatusReply_descriptor,
        new java.lang.String[] { "IsLaunchDownload", "PropVersion", });
    internal_static_roomWebApi_GetUserCountryCodeRequest_descriptor =
      getDescriptor().getMessageTypes().get(365);
    internal_static_roomWebApi_GetUserCountryCodeRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetUserCountryCodeRequest_descriptor,
        new java.lang.String[] { "Val", "Labelid", });
    internal_static_roomWebApi_GetUserCountryCodeReply_descriptor =
      getDescriptor().getMessageTypes().get(366);
    internal_static_roomWebApi_GetUserCountryCodeReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetUserCountryCodeReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomServiceDefBarIdRequest_descriptor =
      getDescriptor().getMessageTypes().get(367);
    internal_static_roomWebApi_RoomServiceDefBarIdRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomServiceDefBarIdRequest_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_RoomServiceMgCardRedPointReply_descriptor =
      getDescriptor().getMessageTypes().get(368);
    internal_static_roomWebApi_RoomServiceMgCardRedPointReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomServiceMgCardRedPointReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomServiceMgCardRedPointDataReply_descriptor =
      getDescriptor().getMessageTypes().get(369);
    internal_static_roomWebApi_RoomServiceMgCardRedPointDataReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomServiceMgCardRedPointDataReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_TagPropConfigListReply_descriptor =
      getDescriptor().getMessageTypes().get(370);
    internal_static_roomWebApi_TagPropConfigListReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_TagPropConfigListReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_TagPropConfigDataReply_descriptor =
      getDescriptor().getMessageTypes().get(371);
    internal_static_roomWebApi_TagPropConfigDataReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_TagPropConfigDataReply_descriptor,
        new java.lang.String[] { "ConfigType", "TagEnName", "TagArbName", "PropConfs", });
    internal_static_roomWebApi_TagPropConfigListDetailReply_descriptor =
      getDescriptor().getMessageTypes().get(372);
    internal_static_roomWebApi_TagPropConfigListDetailReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_TagPropConfigListDetailReply_descriptor,
        new java.lang.String[] { "PropId", "Name", "ArbicName", "Price", "State", "ImageUrl", "PreviewSfxUrl", "Sort", "PropType", "Region", "V", "HintMsg", "LabelUrl", "IsCombo", "EnBannerId", "ArBannerId", "MicPreviewsfxUrl", "IconType", "GiftType", "EffectsType", "UnLockLevel", "ConfigType", "GradeProps", "FThemeId", "FColorChange", "FExtType", "FExtId", "FHeadCount", "Type", "Month", "Week", "Hot", });
    internal_static_roomWebApi_NotAcquireThemeRequest_descriptor =
      getDescriptor().getMessageTypes().get(373);
    internal_static_roomWebApi_NotAcquireThemeRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_NotAcquireThemeRequest_descriptor,
        new java.lang.String[] { "ShopLvType", "Val", "Labelid", });
    internal_static_roomWebApi_NotAcquireThemeReply_descriptor =
      getDescriptor().getMessageTypes().get(374);
    internal_static_roomWebApi_NotAcquireThemeReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_NotAcquireThemeReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_NotAcquireThemeData_descriptor =
      getDescriptor().getMessageTypes().get(375);
    internal_static_roomWebApi_NotAcquireThemeData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_NotAcquireThemeData_descriptor,
        new java.lang.String[] { "ClassificateName", "ClassificateId", "DataList", });
    internal_static_roomWebApi_RoomThemeData_descriptor =
      getDescriptor().getMessageTypes().get(376);
    internal_static_roomWebApi_RoomThemeData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomThemeData_descriptor,
        new java.lang.String[] { "ActiveId", "ActiveUrl", "ActivityDesc", "ActivityName", "CanBuy", "DiscountExpTimestamp", "GetShopTime", "GifUrl", "IsActivityShop", "IsTopicSuit", "LabelId", "LabelName", "LabelUrl", "LimitDays", "PicUrl", "RoyalDiscountExpTimestamp", "ShopData", "ShopLvTypeExtend", "ShopName", "TopicSuitUrl", "VideoUrl", });
    internal_static_roomWebApi_shopPriceData_descriptor =
      getDescriptor().getMessageTypes().get(377);
    internal_static_roomWebApi_shopPriceData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_shopPriceData_descriptor,
        new java.lang.String[] { "Id", "Price", "TimeLong", "PromotionPrice", "ActivityCouponCanBeUsed", });
    internal_static_roomWebApi_GetUserProfileCardListRequest_descriptor =
      getDescriptor().getMessageTypes().get(378);
    internal_static_roomWebApi_GetUserProfileCardListRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetUserProfileCardListRequest_descriptor,
        new java.lang.String[] { "Val", "Labelid", });
    internal_static_roomWebApi_GetNUserProfileCardListReply_descriptor =
      getDescriptor().getMessageTypes().get(379);
    internal_static_roomWebApi_GetNUserProfileCardListReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetNUserProfileCardListReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GetNUserProfileCardListReplyData_descriptor =
      getDescriptor().getMessageTypes().get(380);
    internal_static_roomWebApi_GetNUserProfileCardListReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetNUserProfileCardListReplyData_descriptor,
        new java.lang.String[] { "AdditionalData", "Data", });
    internal_static_roomWebApi_GetUserProfileCardListReplyData_descriptor =
      getDescriptor().getMessageTypes().get(381);
    internal_static_roomWebApi_GetUserProfileCardListReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetUserProfileCardListReplyData_descriptor,
        new java.lang.String[] { "ShopId", "ShopName", "Price", "PicUrl", "GifUrl", "TimeLong", "PromotionPrice", "CanBuy", "ShopType", "ShopTypeExtend", "Quality", "LabelId", "LabelName", "LabelUrl", "IsObtain", "State", "DiscountExpTimestamp", "LimitDays", "Description", "ActiveUrl", "RoyalDiscountExpTimestamp", "ActiveId", "ActivityCouponCanBeUsed", "ShopTabLabel", });
    internal_static_roomWebApi_GetShopLabelConfigRequest_descriptor =
      getDescriptor().getMessageTypes().get(382);
    internal_static_roomWebApi_GetShopLabelConfigRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetShopLabelConfigRequest_descriptor,
        new java.lang.String[] { "ShopType", "Val", "Labelid", });
    internal_static_roomWebApi_GetShopLabelConfigReply_descriptor =
      getDescriptor().getMessageTypes().get(383);
    internal_static_roomWebApi_GetShopLabelConfigReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetShopLabelConfigReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GetShopLabelConfigReplyData_descriptor =
      getDescriptor().getMessageTypes().get(384);
    internal_static_roomWebApi_GetShopLabelConfigReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetShopLabelConfigReplyData_descriptor,
        new java.lang.String[] { "LabelId", "LabelEName", "LabelArName", });
    internal_static_roomWebApi_RoomDefIdRequest_descriptor =
      getDescriptor().getMessageTypes().get(385);
    internal_static_roomWebApi_RoomDefIdRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomDefIdRequest_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_RoomPermitTaskExpectReply_descriptor =
      getDescriptor().getMessageTypes().get(386);
    internal_static_roomWebApi_RoomPermitTaskExpectReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomPermitTaskExpectReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomPermitTaskExpectDataReply_descriptor =
      getDescriptor().getMessageTypes().get(387);
    internal_static_roomWebApi_RoomPermitTaskExpectDataReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomPermitTaskExpectDataReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomExtRequest_descriptor =
      getDescriptor().getMessageTypes().get(388);
    internal_static_roomWebApi_RoomExtRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomExtRequest_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_IntReply_descriptor =
      getDescriptor().getMessageTypes().get(389);
    internal_static_roomWebApi_IntReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_IntReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomSettingReply_descriptor =
      getDescriptor().getMessageTypes().get(390);
    internal_static_roomWebApi_RoomSettingReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomSettingReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomSettingRequest_descriptor =
      getDescriptor().getMessageTypes().get(391);
    internal_static_roomWebApi_RoomSettingRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomSettingRequest_descriptor,
        new java.lang.String[] { "RoomId", "BarType", "Val", "Labelid", });
    internal_static_roomWebApi_RoomSettingDetailReply_descriptor =
      getDescriptor().getMessageTypes().get(392);
    internal_static_roomWebApi_RoomSettingDetailReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomSettingDetailReply_descriptor,
        new java.lang.String[] { "RoomMemberAutoClean", "FMessageTracing", "Waterfall", "WelcomeMsg", "WelcomeMsgState", "WelcomeMsgNextEditableTime", });
    internal_static_roomWebApi_RoomExtOptRequest_descriptor =
      getDescriptor().getMessageTypes().get(393);
    internal_static_roomWebApi_RoomExtOptRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomExtOptRequest_descriptor,
        new java.lang.String[] { "RoomId", "ExtensionType", "Value", "Val", "Labelid", });
    internal_static_roomWebApi_SetSupportRoomRequest_descriptor =
      getDescriptor().getMessageTypes().get(394);
    internal_static_roomWebApi_SetSupportRoomRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_SetSupportRoomRequest_descriptor,
        new java.lang.String[] { "UserId", "RoomIds", "OperateType", "Val", "Labelid", });
    internal_static_roomWebApi_GetUserSupportRoomInfosRequest_descriptor =
      getDescriptor().getMessageTypes().get(395);
    internal_static_roomWebApi_GetUserSupportRoomInfosRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetUserSupportRoomInfosRequest_descriptor,
        new java.lang.String[] { "UserId", "Val", "Labelid", });
    internal_static_roomWebApi_GetUserSupportRoomInfoDeply_descriptor =
      getDescriptor().getMessageTypes().get(396);
    internal_static_roomWebApi_GetUserSupportRoomInfoDeply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetUserSupportRoomInfoDeply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GetUserSupportRoomInfoData_descriptor =
      getDescriptor().getMessageTypes().get(397);
    internal_static_roomWebApi_GetUserSupportRoomInfoData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetUserSupportRoomInfoData_descriptor,
        new java.lang.String[] { "RoomOnline", "RoomName", "RoomImage", "RoomLevel", "RoomId", "RoomIdx", });
    internal_static_roomWebApi_UploadTokenRequest_descriptor =
      getDescriptor().getMessageTypes().get(398);
    internal_static_roomWebApi_UploadTokenRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_UploadTokenRequest_descriptor,
        new java.lang.String[] { "Type", "UserId", "ImageType", "Val", "Labelid", });
    internal_static_roomWebApi_UploadTokenReply_descriptor =
      getDescriptor().getMessageTypes().get(399);
    internal_static_roomWebApi_UploadTokenReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_UploadTokenReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_UploadTokenData_descriptor =
      getDescriptor().getMessageTypes().get(400);
    internal_static_roomWebApi_UploadTokenData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_UploadTokenData_descriptor,
        new java.lang.String[] { "FileName", "UpToken", "UpLoadType", "Host", "Policy", "Signature", "Credential", "ExpirationDate", "Conditions", });
    internal_static_roomWebApi_GetBarRecentlyOnlineInfoRequest_descriptor =
      getDescriptor().getMessageTypes().get(401);
    internal_static_roomWebApi_GetBarRecentlyOnlineInfoRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetBarRecentlyOnlineInfoRequest_descriptor,
        new java.lang.String[] { "PageIndex", "RoomIds", "Val", "Labelid", });
    internal_static_roomWebApi_RecommendedPreviewListReply_descriptor =
      getDescriptor().getMessageTypes().get(402);
    internal_static_roomWebApi_RecommendedPreviewListReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RecommendedPreviewListReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RecommendedPreviewDetailListReply_descriptor =
      getDescriptor().getMessageTypes().get(403);
    internal_static_roomWebApi_RecommendedPreviewDetailListReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RecommendedPreviewDetailListReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GetINRoomSpecialListRequest_descriptor =
      getDescriptor().getMessageTypes().get(404);
    internal_static_roomWebApi_GetINRoomSpecialListRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetINRoomSpecialListRequest_descriptor,
        new java.lang.String[] { "Val", "Labelid", });
    internal_static_roomWebApi_GetINRoomSpecialListReply_descriptor =
      getDescriptor().getMessageTypes().get(405);
    internal_static_roomWebApi_GetINRoomSpecialListReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetINRoomSpecialListReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GetINRoomSpecialListReplyItem_descriptor =
      getDescriptor().getMessageTypes().get(406);
    internal_static_roomWebApi_GetINRoomSpecialListReplyItem_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetINRoomSpecialListReplyItem_descriptor,
        new java.lang.String[] { "ShopName", "PicUrl", "GifUrl", "ShopTypeExtend", "Quality", "LabelUrl", "ActivityCopywriting", "ActiveUrl", "BirthdDayDiscountExpTimestamp", "RoyalDiscountExpTimestamp", "ShopStatusType", "ShopLvType", "ActiveId", "ActivityCouponCanBeUsed", "IsMirror", "ArGIFUrl", "ArPicUrl", "ShopData", });
    internal_static_roomWebApi_GetINRoomSpecialListReplyData_descriptor =
      getDescriptor().getMessageTypes().get(407);
    internal_static_roomWebApi_GetINRoomSpecialListReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetINRoomSpecialListReplyData_descriptor,
        new java.lang.String[] { "AdditionalData", "Data", });
    internal_static_roomWebApi_BuyINRoomSpecialByUserIdRequest_descriptor =
      getDescriptor().getMessageTypes().get(408);
    internal_static_roomWebApi_BuyINRoomSpecialByUserIdRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BuyINRoomSpecialByUserIdRequest_descriptor,
        new java.lang.String[] { "ShopId", "UseDiscount", "UseRoyalDiscount", "CouponId", });
    internal_static_roomWebApi_BuyINRoomSpecialByUserIdReply_descriptor =
      getDescriptor().getMessageTypes().get(409);
    internal_static_roomWebApi_BuyINRoomSpecialByUserIdReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BuyINRoomSpecialByUserIdReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_BuyINRoomSpecialByUserIdReplyData_descriptor =
      getDescriptor().getMessageTypes().get(410);
    internal_static_roomWebApi_BuyINRoomSpecialByUserIdReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BuyINRoomSpecialByUserIdReplyData_descriptor,
        new java.lang.String[] { "Balance", "LeftDays", });
    internal_static_roomWebApi_UsedINRoomSpecialByUserIdRequest_descriptor =
      getDescriptor().getMessageTypes().get(411);
    internal_static_roomWebApi_UsedINRoomSpecialByUserIdRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_UsedINRoomSpecialByUserIdRequest_descriptor,
        new java.lang.String[] { "ShopId", "Val", "Labelid", });
    internal_static_roomWebApi_UsedINRoomSpecialByUserIdReply_descriptor =
      getDescriptor().getMessageTypes().get(412);
    internal_static_roomWebApi_UsedINRoomSpecialByUserIdReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_UsedINRoomSpecialByUserIdReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomPlacementOptRequest_descriptor =
      getDescriptor().getMessageTypes().get(413);
    internal_static_roomWebApi_RoomPlacementOptRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomPlacementOptRequest_descriptor,
        new java.lang.String[] { "BarId", "OptVal", "Val", "Labelid", });
    internal_static_roomWebApi_EmptyCustomThemeRequest_descriptor =
      getDescriptor().getMessageTypes().get(414);
    internal_static_roomWebApi_EmptyCustomThemeRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_EmptyCustomThemeRequest_descriptor,
        new java.lang.String[] { "Val", "Labelid", });
    internal_static_roomWebApi_GetRoomCustomThemeListbyUserIdReply_descriptor =
      getDescriptor().getMessageTypes().get(415);
    internal_static_roomWebApi_GetRoomCustomThemeListbyUserIdReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomCustomThemeListbyUserIdReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GetRoomCustomThemeListbyUserIdData_descriptor =
      getDescriptor().getMessageTypes().get(416);
    internal_static_roomWebApi_GetRoomCustomThemeListbyUserIdData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomCustomThemeListbyUserIdData_descriptor,
        new java.lang.String[] { "ImgStatus", "IsUsed", "PicUrl", "ShopId", "TimeLong", });
    internal_static_roomWebApi_CommonRoomCustomThemeShopIdRequest_descriptor =
      getDescriptor().getMessageTypes().get(417);
    internal_static_roomWebApi_CommonRoomCustomThemeShopIdRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_CommonRoomCustomThemeShopIdRequest_descriptor,
        new java.lang.String[] { "ShopId", "Val", "Labelid", });
    internal_static_roomWebApi_CommonRoomCustomThemeShopIdReply_descriptor =
      getDescriptor().getMessageTypes().get(418);
    internal_static_roomWebApi_CommonRoomCustomThemeShopIdReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_CommonRoomCustomThemeShopIdReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_UploadFinishHandleRequest_descriptor =
      getDescriptor().getMessageTypes().get(419);
    internal_static_roomWebApi_UploadFinishHandleRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_UploadFinishHandleRequest_descriptor,
        new java.lang.String[] { "Id", "UpType", "ImageUrl", "Val", "Labelid", });
    internal_static_roomWebApi_InitShopConfigRequest_descriptor =
      getDescriptor().getMessageTypes().get(420);
    internal_static_roomWebApi_InitShopConfigRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_InitShopConfigRequest_descriptor,
        new java.lang.String[] { "Version", "VersionTime", "Val", "Labelid", });
    internal_static_roomWebApi_InitShopConfigReply_descriptor =
      getDescriptor().getMessageTypes().get(421);
    internal_static_roomWebApi_InitShopConfigReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_InitShopConfigReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_InitShopConfigReplyData_descriptor =
      getDescriptor().getMessageTypes().get(422);
    internal_static_roomWebApi_InitShopConfigReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_InitShopConfigReplyData_descriptor,
        new java.lang.String[] { "Version", "VersionTime", "VersionData", });
    internal_static_roomWebApi_InitShopConfigReplyDataItem_descriptor =
      getDescriptor().getMessageTypes().get(423);
    internal_static_roomWebApi_InitShopConfigReplyDataItem_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_InitShopConfigReplyDataItem_descriptor,
        new java.lang.String[] { "ShopId", "PicUrl", "GifUrl", "ShopLvType", "ShopLvTypeExtend", "ShopType", "VideoUrl", "IsMirror", "ArGIFUrl", "ArPicUrl", });
    internal_static_roomWebApi_RoomGiftPageRequest_descriptor =
      getDescriptor().getMessageTypes().get(424);
    internal_static_roomWebApi_RoomGiftPageRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomGiftPageRequest_descriptor,
        new java.lang.String[] { "BarId", "PageIndex", "PageSize", "Val", "Labelid", });
    internal_static_roomWebApi_RoomGiftListReply_descriptor =
      getDescriptor().getMessageTypes().get(425);
    internal_static_roomWebApi_RoomGiftListReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomGiftListReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomGiftListItemReply_descriptor =
      getDescriptor().getMessageTypes().get(426);
    internal_static_roomWebApi_RoomGiftListItemReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomGiftListItemReply_descriptor,
        new java.lang.String[] { "Uid", "HeadImg", "NickName", "SendTimeDiffer", "SendNum", "RoyalLevel", "Type", "PropUrl", "PropId", "Visibility", "NameAnimation", });
    internal_static_roomWebApi_GetRoomCustomThemeListbyRoomManagerRequest_descriptor =
      getDescriptor().getMessageTypes().get(427);
    internal_static_roomWebApi_GetRoomCustomThemeListbyRoomManagerRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomCustomThemeListbyRoomManagerRequest_descriptor,
        new java.lang.String[] { "RoomId", "Val", "Labelid", });
    internal_static_roomWebApi_RoomInitConfigRequest_descriptor =
      getDescriptor().getMessageTypes().get(428);
    internal_static_roomWebApi_RoomInitConfigRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomInitConfigRequest_descriptor,
        new java.lang.String[] { "Rid", "Val", "Labelid", });
    internal_static_roomWebApi_RoomInitConfigReply_descriptor =
      getDescriptor().getMessageTypes().get(429);
    internal_static_roomWebApi_RoomInitConfigReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomInitConfigReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GoInRoomGetCommonDetailReply_descriptor =
      getDescriptor().getMessageTypes().get(430);
    internal_static_roomWebApi_GoInRoomGetCommonDetailReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GoInRoomGetCommonDetailReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_PropTagHallStatusReply_descriptor =
      getDescriptor().getMessageTypes().get(431);
    internal_static_roomWebApi_PropTagHallStatusReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_PropTagHallStatusReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomBuryingPointRequest_descriptor =
      getDescriptor().getMessageTypes().get(432);
    internal_static_roomWebApi_RoomBuryingPointRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomBuryingPointRequest_descriptor,
        new java.lang.String[] { "Message", "TopicType", "Val", "Labelid", });
    internal_static_roomWebApi_RoomGiftDownLoadLogRequest_descriptor =
      getDescriptor().getMessageTypes().get(433);
    internal_static_roomWebApi_RoomGiftDownLoadLogRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomGiftDownLoadLogRequest_descriptor,
        new java.lang.String[] { "Msginfo", "Val", "Labelid", });
    internal_static_roomWebApi_SetRoomWelcomeMessageRequest_descriptor =
      getDescriptor().getMessageTypes().get(434);
    internal_static_roomWebApi_SetRoomWelcomeMessageRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_SetRoomWelcomeMessageRequest_descriptor,
        new java.lang.String[] { "WelcomeMsg", "Val", "Labelid", });
    internal_static_roomWebApi_SetRoomWelcomeMessageReply_descriptor =
      getDescriptor().getMessageTypes().get(435);
    internal_static_roomWebApi_SetRoomWelcomeMessageReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_SetRoomWelcomeMessageReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_SetRoomWelcomeMessageReplyData_descriptor =
      getDescriptor().getMessageTypes().get(436);
    internal_static_roomWebApi_SetRoomWelcomeMessageReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_SetRoomWelcomeMessageReplyData_descriptor,
        new java.lang.String[] { "WelcomeMsg", "WelcomeMsgState", "WelcomeMsgNextEditableTime", });
    internal_static_roomWebApi_InitRoomProductRedPpointReply_descriptor =
      getDescriptor().getMessageTypes().get(437);
    internal_static_roomWebApi_InitRoomProductRedPpointReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_InitRoomProductRedPpointReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_InitRoomProductRedPpointReplyData_descriptor =
      getDescriptor().getMessageTypes().get(438);
    internal_static_roomWebApi_InitRoomProductRedPpointReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_InitRoomProductRedPpointReplyData_descriptor,
        new java.lang.String[] { });
    internal_static_roomWebApi_RoomSetupConfigReply_descriptor =
      getDescriptor().getMessageTypes().get(439);
    internal_static_roomWebApi_RoomSetupConfigReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomSetupConfigReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomSetupConfigDetailReply_descriptor =
      getDescriptor().getMessageTypes().get(440);
    internal_static_roomWebApi_RoomSetupConfigDetailReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomSetupConfigDetailReply_descriptor,
        new java.lang.String[] { "IconResource", "GiftBoxResource", "ClubEntryEffect", "PelnoVelResource", "SponsorList", "ServerTimestamp", "GiftUnlockList", });
    internal_static_roomWebApi_SponsorReply_descriptor =
      getDescriptor().getMessageTypes().get(441);
    internal_static_roomWebApi_SponsorReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_SponsorReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", "HasIconResource", "PId", "UserId", "UserName", "HeaderUrl", });
    internal_static_roomWebApi_PelnoVelResourceReply_descriptor =
      getDescriptor().getMessageTypes().get(442);
    internal_static_roomWebApi_PelnoVelResourceReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_PelnoVelResourceReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", "HasIconResource", "PropId", "ResourceIds", });
    internal_static_roomWebApi_LikesIconResourceReply_descriptor =
      getDescriptor().getMessageTypes().get(443);
    internal_static_roomWebApi_LikesIconResourceReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_LikesIconResourceReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", "From", "HasIconResource", "IconUrls", });
    internal_static_roomWebApi_GetGivingRoomThemeListRequest_descriptor =
      getDescriptor().getMessageTypes().get(444);
    internal_static_roomWebApi_GetGivingRoomThemeListRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetGivingRoomThemeListRequest_descriptor,
        new java.lang.String[] { "RoomId", "Val", "Labelid", });
    internal_static_roomWebApi_GiftBoxResourceReply_descriptor =
      getDescriptor().getMessageTypes().get(445);
    internal_static_roomWebApi_GiftBoxResourceReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GiftBoxResourceReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", "BoxResourceId", "GifUrl", "LabelId", "FSort", "IconUrl", "From", "HasIconResource", });
    internal_static_roomWebApi_GiftBoxConfResourceReply_descriptor =
      getDescriptor().getMessageTypes().get(446);
    internal_static_roomWebApi_GiftBoxConfResourceReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GiftBoxConfResourceReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_ClubEntrySpecialEffectReply_descriptor =
      getDescriptor().getMessageTypes().get(447);
    internal_static_roomWebApi_ClubEntrySpecialEffectReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_ClubEntrySpecialEffectReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", "HasIconResource", "ClubRating", "Url", "ResourceId", "Region", });
    internal_static_roomWebApi_RoomDelayStatusMsgReply_descriptor =
      getDescriptor().getMessageTypes().get(448);
    internal_static_roomWebApi_RoomDelayStatusMsgReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomDelayStatusMsgReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomDelayStatusMsgDetailReply_descriptor =
      getDescriptor().getMessageTypes().get(449);
    internal_static_roomWebApi_RoomDelayStatusMsgDetailReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomDelayStatusMsgDetailReply_descriptor,
        new java.lang.String[] { "RoomMemberChallengeCountdown", "BonusCardReply", });
    internal_static_roomWebApi_RoomMemberTaskBonusCardReply_descriptor =
      getDescriptor().getMessageTypes().get(450);
    internal_static_roomWebApi_RoomMemberTaskBonusCardReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomMemberTaskBonusCardReply_descriptor,
        new java.lang.String[] { "BonusCardValue", "Countdown", });
    internal_static_roomWebApi_GetKnaspsackRoomPropsListByUserReply_descriptor =
      getDescriptor().getMessageTypes().get(451);
    internal_static_roomWebApi_GetKnaspsackRoomPropsListByUserReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetKnaspsackRoomPropsListByUserReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomPermitDefRequest_descriptor =
      getDescriptor().getMessageTypes().get(452);
    internal_static_roomWebApi_RoomPermitDefRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomPermitDefRequest_descriptor,
        new java.lang.String[] { "Val", "Labelid", });
    internal_static_roomWebApi_RoomPermitDefReply_descriptor =
      getDescriptor().getMessageTypes().get(453);
    internal_static_roomWebApi_RoomPermitDefReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomPermitDefReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomPassessReq_descriptor =
      getDescriptor().getMessageTypes().get(454);
    internal_static_roomWebApi_RoomPassessReq_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomPassessReq_descriptor,
        new java.lang.String[] { "RoomId", "UserId", "TaskId", "ExpireTimestamp", });
    internal_static_roomWebApi_RoomPassessReply_descriptor =
      getDescriptor().getMessageTypes().get(455);
    internal_static_roomWebApi_RoomPassessReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomPassessReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_PassessTaskList_descriptor =
      getDescriptor().getMessageTypes().get(456);
    internal_static_roomWebApi_PassessTaskList_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_PassessTaskList_descriptor,
        new java.lang.String[] { "CurTimestamp", "ExpireTimestamp", "TaskList", });
    internal_static_roomWebApi_PassessTask_descriptor =
      getDescriptor().getMessageTypes().get(457);
    internal_static_roomWebApi_PassessTask_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_PassessTask_descriptor,
        new java.lang.String[] { "TaskId", "TaskType", "TaskTime", "Finished", });
    internal_static_roomWebApi_UsedProfileCardByShopIdRequest_descriptor =
      getDescriptor().getMessageTypes().get(458);
    internal_static_roomWebApi_UsedProfileCardByShopIdRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_UsedProfileCardByShopIdRequest_descriptor,
        new java.lang.String[] { "ShopId", "Val", "Labelid", });
    internal_static_roomWebApi_UsedProfileCardByShopIdReply_descriptor =
      getDescriptor().getMessageTypes().get(459);
    internal_static_roomWebApi_UsedProfileCardByShopIdReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_UsedProfileCardByShopIdReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_UsedProfileCardByShopIdReplyData_descriptor =
      getDescriptor().getMessageTypes().get(460);
    internal_static_roomWebApi_UsedProfileCardByShopIdReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_UsedProfileCardByShopIdReplyData_descriptor,
        new java.lang.String[] { "ShopId", });
    internal_static_roomWebApi_BuyProfileCardByUserIdReply_descriptor =
      getDescriptor().getMessageTypes().get(461);
    internal_static_roomWebApi_BuyProfileCardByUserIdReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BuyProfileCardByUserIdReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_BuyProfileCardByUserIdReplyData_descriptor =
      getDescriptor().getMessageTypes().get(462);
    internal_static_roomWebApi_BuyProfileCardByUserIdReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BuyProfileCardByUserIdReplyData_descriptor,
        new java.lang.String[] { "Balance", "LeftDays", });
    internal_static_roomWebApi_BuyProfileCardByUserIdRequest_descriptor =
      getDescriptor().getMessageTypes().get(463);
    internal_static_roomWebApi_BuyProfileCardByUserIdRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BuyProfileCardByUserIdRequest_descriptor,
        new java.lang.String[] { "ShopId", "UseDiscount", "UseRoyalDiscount", "CouponId", });
    internal_static_roomWebApi_UseKnaspsackRoomPropsListByUserRequest_descriptor =
      getDescriptor().getMessageTypes().get(464);
    internal_static_roomWebApi_UseKnaspsackRoomPropsListByUserRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_UseKnaspsackRoomPropsListByUserRequest_descriptor,
        new java.lang.String[] { "PropId", "RoomId", });
    internal_static_roomWebApi_ShowRoomInternettrafficInfoReply_descriptor =
      getDescriptor().getMessageTypes().get(465);
    internal_static_roomWebApi_ShowRoomInternettrafficInfoReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_ShowRoomInternettrafficInfoReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_ShowRoomInternettrafficInfoReplyData_descriptor =
      getDescriptor().getMessageTypes().get(466);
    internal_static_roomWebApi_ShowRoomInternettrafficInfoReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_ShowRoomInternettrafficInfoReplyData_descriptor,
        new java.lang.String[] { "PropId", "ExpirationTimeStamp", "IntoRoomCount", });
    internal_static_roomWebApi_MyRoomIncomeReply_descriptor =
      getDescriptor().getMessageTypes().get(467);
    internal_static_roomWebApi_MyRoomIncomeReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_MyRoomIncomeReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_MyRoomIncomeReplyData_descriptor =
      getDescriptor().getMessageTypes().get(468);
    internal_static_roomWebApi_MyRoomIncomeReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_MyRoomIncomeReplyData_descriptor,
        new java.lang.String[] { "Data", "AdditionalData", });
    internal_static_roomWebApi_MyRoomIncomeReplyDataItem_descriptor =
      getDescriptor().getMessageTypes().get(469);
    internal_static_roomWebApi_MyRoomIncomeReplyDataItem_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_MyRoomIncomeReplyDataItem_descriptor,
        new java.lang.String[] { "IncomeType", "IncomeRoomId", "IncomeAmount", "IncomeState", "GetTime", });
    internal_static_roomWebApi_RoomGeneralSettingsRequest_descriptor =
      getDescriptor().getMessageTypes().get(470);
    internal_static_roomWebApi_RoomGeneralSettingsRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomGeneralSettingsRequest_descriptor,
        new java.lang.String[] { "SettingType", "SettingValue", });
    internal_static_roomWebApi_GetRoomGeneralSettingsRequest_descriptor =
      getDescriptor().getMessageTypes().get(471);
    internal_static_roomWebApi_GetRoomGeneralSettingsRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomGeneralSettingsRequest_descriptor,
        new java.lang.String[] { "SettingType", "RoomId", "Val", "Labelid", });
    internal_static_roomWebApi_GetRoomGeneralSettingsReply_descriptor =
      getDescriptor().getMessageTypes().get(472);
    internal_static_roomWebApi_GetRoomGeneralSettingsReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomGeneralSettingsReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GetRoomGeneralSettingsReplyData_descriptor =
      getDescriptor().getMessageTypes().get(473);
    internal_static_roomWebApi_GetRoomGeneralSettingsReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomGeneralSettingsReplyData_descriptor,
        new java.lang.String[] { "SettingValue", "Infos", });
    internal_static_roomWebApi_RoomGeneralSettingsInfo_descriptor =
      getDescriptor().getMessageTypes().get(474);
    internal_static_roomWebApi_RoomGeneralSettingsInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomGeneralSettingsInfo_descriptor,
        new java.lang.String[] { "Type", "Value", });
    internal_static_roomWebApi_GetLinkwhitelistReply_descriptor =
      getDescriptor().getMessageTypes().get(475);
    internal_static_roomWebApi_GetLinkwhitelistReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetLinkwhitelistReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GetLinkwhitelistReplyData_descriptor =
      getDescriptor().getMessageTypes().get(476);
    internal_static_roomWebApi_GetLinkwhitelistReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetLinkwhitelistReplyData_descriptor,
        new java.lang.String[] { "Link", "IsMatch", "SubLink", });
    internal_static_roomWebApi_GeneralUseKnaspsackRoomPropsRequest_descriptor =
      getDescriptor().getMessageTypes().get(477);
    internal_static_roomWebApi_GeneralUseKnaspsackRoomPropsRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GeneralUseKnaspsackRoomPropsRequest_descriptor,
        new java.lang.String[] { "PropId", "RoomId", "PropType", "Val", "Labelid", });
    internal_static_roomWebApi_ClassDataReply_descriptor =
      getDescriptor().getMessageTypes().get(478);
    internal_static_roomWebApi_ClassDataReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_ClassDataReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_ClassDataReplyData_descriptor =
      getDescriptor().getMessageTypes().get(479);
    internal_static_roomWebApi_ClassDataReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_ClassDataReplyData_descriptor,
        new java.lang.String[] { "SetTop", });
    internal_static_roomWebApi_ClassDataReplyDataSetTop_descriptor =
      getDescriptor().getMessageTypes().get(480);
    internal_static_roomWebApi_ClassDataReplyDataSetTop_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_ClassDataReplyDataSetTop_descriptor,
        new java.lang.String[] { "RemainingSeconds", });
    internal_static_roomWebApi_RoomTopicSquareReply_descriptor =
      getDescriptor().getMessageTypes().get(481);
    internal_static_roomWebApi_RoomTopicSquareReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomTopicSquareReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomTopicSquareDetailReply_descriptor =
      getDescriptor().getMessageTypes().get(482);
    internal_static_roomWebApi_RoomTopicSquareDetailReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomTopicSquareDetailReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_ImagecSynchronizationDetectionRequest_descriptor =
      getDescriptor().getMessageTypes().get(483);
    internal_static_roomWebApi_ImagecSynchronizationDetectionRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_ImagecSynchronizationDetectionRequest_descriptor,
        new java.lang.String[] { "BusinessType", "ImageUrl", "Val", "Labelid", });
    internal_static_roomWebApi_CountryRequest_descriptor =
      getDescriptor().getMessageTypes().get(484);
    internal_static_roomWebApi_CountryRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_CountryRequest_descriptor,
        new java.lang.String[] { "Version", "Val", "Labelid", });
    internal_static_roomWebApi_CountryReply_descriptor =
      getDescriptor().getMessageTypes().get(485);
    internal_static_roomWebApi_CountryReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_CountryReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_CountryDetailReply_descriptor =
      getDescriptor().getMessageTypes().get(486);
    internal_static_roomWebApi_CountryDetailReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_CountryDetailReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", "Version", "List", });
    internal_static_roomWebApi_CountryInfoReply_descriptor =
      getDescriptor().getMessageTypes().get(487);
    internal_static_roomWebApi_CountryInfoReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_CountryInfoReply_descriptor,
        new java.lang.String[] { "BelongRegion", "CountryId", "CountryName", "HotIco", "Id", "Sort", });
    internal_static_roomWebApi_RoomGiftDialogInitReply_descriptor =
      getDescriptor().getMessageTypes().get(488);
    internal_static_roomWebApi_RoomGiftDialogInitReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomGiftDialogInitReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomGiftDialogInitDataReply_descriptor =
      getDescriptor().getMessageTypes().get(489);
    internal_static_roomWebApi_RoomGiftDialogInitDataReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomGiftDialogInitDataReply_descriptor,
        new java.lang.String[] { "Tops", });
    internal_static_roomWebApi_GiftExtendReply_descriptor =
      getDescriptor().getMessageTypes().get(490);
    internal_static_roomWebApi_GiftExtendReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GiftExtendReply_descriptor,
        new java.lang.String[] { "GiftId", "Rankings", });
    internal_static_roomWebApi_RankingReply_descriptor =
      getDescriptor().getMessageTypes().get(491);
    internal_static_roomWebApi_RankingReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RankingReply_descriptor,
        new java.lang.String[] { "Avatar", "Ranking", "Userid", "Username", });
    internal_static_roomWebApi_GetRoomKeyWordListRequest_descriptor =
      getDescriptor().getMessageTypes().get(492);
    internal_static_roomWebApi_GetRoomKeyWordListRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomKeyWordListRequest_descriptor,
        new java.lang.String[] { "RoomId", "Val", "Labelid", });
    internal_static_roomWebApi_GetRoomKeyWordListReply_descriptor =
      getDescriptor().getMessageTypes().get(493);
    internal_static_roomWebApi_GetRoomKeyWordListReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomKeyWordListReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GetRoomKeyWordListReplyData_descriptor =
      getDescriptor().getMessageTypes().get(494);
    internal_static_roomWebApi_GetRoomKeyWordListReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomKeyWordListReplyData_descriptor,
        new java.lang.String[] { "Data", "List", "AdditionalData", "CurrentCount", });
    internal_static_roomWebApi_GetRoomKeyWordListReplyDataItem_descriptor =
      getDescriptor().getMessageTypes().get(495);
    internal_static_roomWebApi_GetRoomKeyWordListReplyDataItem_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetRoomKeyWordListReplyDataItem_descriptor,
        new java.lang.String[] { "Id", "KeyWord", "IdentityType", "Idx", "UserName", "UserId", "List", });
    internal_static_roomWebApi_RoomKeyWordRequest_descriptor =
      getDescriptor().getMessageTypes().get(496);
    internal_static_roomWebApi_RoomKeyWordRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomKeyWordRequest_descriptor,
        new java.lang.String[] { "RoomId", "KeyWord", "Val", "Labelid", });
    internal_static_roomWebApi_SetRoomKeyWordReply_descriptor =
      getDescriptor().getMessageTypes().get(497);
    internal_static_roomWebApi_SetRoomKeyWordReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_SetRoomKeyWordReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_SetRoomKeyWordReplyData_descriptor =
      getDescriptor().getMessageTypes().get(498);
    internal_static_roomWebApi_SetRoomKeyWordReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_SetRoomKeyWordReplyData_descriptor,
        new java.lang.String[] { "Data", });
    internal_static_roomWebApi_DeleteRoomKeyWordRequest_descriptor =
      getDescriptor().getMessageTypes().get(499);
    internal_static_roomWebApi_DeleteRoomKeyWordRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_DeleteRoomKeyWordRequest_descriptor,
        new java.lang.String[] { "RoomId", "Id", "Val", "Labelid", });
    internal_static_roomWebApi_PrivateTagPropConfigsReply_descriptor =
      getDescriptor().getMessageTypes().get(500);
    internal_static_roomWebApi_PrivateTagPropConfigsReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_PrivateTagPropConfigsReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_PrivateTagPropConfReply_descriptor =
      getDescriptor().getMessageTypes().get(501);
    internal_static_roomWebApi_PrivateTagPropConfReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_PrivateTagPropConfReply_descriptor,
        new java.lang.String[] { "ConfigType", "TagEnName", "TagArName", "PropConfs", });
    internal_static_roomWebApi_PrivateTagPropConfDetailReply_descriptor =
      getDescriptor().getMessageTypes().get(502);
    internal_static_roomWebApi_PrivateTagPropConfDetailReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_PrivateTagPropConfDetailReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", "PropId", "Name", "ArbicName", "ImageUrl", "ConfigType", "PropType", "PreviewSfxUrl", "Price", "LabelUrl", "HintMsg", "IconType", "Sort", "FHeadCount", "UnLockLevel", "GiftType", "EffectsType", });
    internal_static_roomWebApi_GetGiftRedPacketListByUserReply_descriptor =
      getDescriptor().getMessageTypes().get(503);
    internal_static_roomWebApi_GetGiftRedPacketListByUserReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetGiftRedPacketListByUserReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_GetGiftRedPacketListByUserData_descriptor =
      getDescriptor().getMessageTypes().get(504);
    internal_static_roomWebApi_GetGiftRedPacketListByUserData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetGiftRedPacketListByUserData_descriptor,
        new java.lang.String[] { "RedPacketId", "RoomName", "SendTime", "GiftPrice", "GiftNum", "ReturnedNum", "ERedPacketInfo", });
    internal_static_roomWebApi_ExRedPacketInfo_descriptor =
      getDescriptor().getMessageTypes().get(505);
    internal_static_roomWebApi_ExRedPacketInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_ExRedPacketInfo_descriptor,
        new java.lang.String[] { "Id", "Amount", "Gifts", });
    internal_static_roomWebApi_ExRedPacketGift_descriptor =
      getDescriptor().getMessageTypes().get(506);
    internal_static_roomWebApi_ExRedPacketGift_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_ExRedPacketGift_descriptor,
        new java.lang.String[] { "Id", "Num", "Url", "EnName", "ArName", });
    internal_static_roomWebApi_INRoomSpecialPriceData_descriptor =
      getDescriptor().getMessageTypes().get(507);
    internal_static_roomWebApi_INRoomSpecialPriceData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_INRoomSpecialPriceData_descriptor,
        new java.lang.String[] { "Id", "Price", "TimeLong", "PromotionPrice", "LimitDays", });
    internal_static_roomWebApi_PropConfigListReplyDataV2_descriptor =
      getDescriptor().getMessageTypes().get(508);
    internal_static_roomWebApi_PropConfigListReplyDataV2_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_PropConfigListReplyDataV2_descriptor,
        new java.lang.String[] { "ArBannerId", "ArbicName", "ConfigType", "EffectsType", "EnBannerId", "FColorChange", "FThemeId", "GiftType", "GradeProps", "HintMsg", "IconType", "ImageUrl", "IsCombo", "LabelUrl", "MicPreviewsfxUrl", "Name", "PreviewSfxUrl", "Price", "PropId", "PropType", "Region", "Sort", "State", "TagArbName", "TagEnName", "UnLockLevel", "V", });
    internal_static_roomWebApi_RoomMoreSettingReplyData_descriptor =
      getDescriptor().getMessageTypes().get(509);
    internal_static_roomWebApi_RoomMoreSettingReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomMoreSettingReplyData_descriptor,
        new java.lang.String[] { "AssembleMembers", "PwdRoom", });
    internal_static_roomWebApi_GiftUnlockStatusReply_descriptor =
      getDescriptor().getMessageTypes().get(510);
    internal_static_roomWebApi_GiftUnlockStatusReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GiftUnlockStatusReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", "From", "OfflineTimestamp", "GiftId", "IsInEffect", "ShowWhenLocked", "ActivityUrl", });
    internal_static_roomWebApi_GetUserRoomCarListReplyList_descriptor =
      getDescriptor().getMessageTypes().get(39);
    internal_static_roomWebApi_GetUserRoomCarListReplyList_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_GetUserRoomCarListReplyList_descriptor,
        new java.lang.String[] { "AdditionalData", "Data", });
    internal_static_roomWebApi_BatchDelMemberDtoRly_descriptor =
      getDescriptor().getMessageTypes().get(280);
    internal_static_roomWebApi_BatchDelMemberDtoRly_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_BatchDelMemberDtoRly_descriptor,
        new java.lang.String[] { "FTimestamp", "Userid", "Positionid", "Nickname", "Userlevel", "Sex", "Headurl", "IsOfficial", "Vip", "Visibility", "RoyalLevel", "NameAnimation", "VipVisible", "CurrentVerLabel", "HonourIconUrl", "GameIconUrl", });
    internal_static_roomWebApi_RoomTopicSquareReplyData_descriptor =
      getDescriptor().getMessageTypes().get(511);
    internal_static_roomWebApi_RoomTopicSquareReplyData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomTopicSquareReplyData_descriptor,
        new java.lang.String[] { "FDesc", "RoomInfo", });
    internal_static_roomWebApi_RoomNoticeStringDefReply_descriptor =
      getDescriptor().getMessageTypes().get(512);
    internal_static_roomWebApi_RoomNoticeStringDefReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomNoticeStringDefReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomInitConfigDataReply_descriptor =
      getDescriptor().getMessageTypes().get(513);
    internal_static_roomWebApi_RoomInitConfigDataReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomInitConfigDataReply_descriptor,
        new java.lang.String[] { "PropHall", });
    internal_static_roomWebApi_PropTagStatusItemReply_descriptor =
      getDescriptor().getMessageTypes().get(514);
    internal_static_roomWebApi_PropTagStatusItemReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_PropTagStatusItemReply_descriptor,
        new java.lang.String[] { "Id", "V", });
    internal_static_roomWebApi_RoomComUserInRoomItemReply_descriptor =
      getDescriptor().getMessageTypes().get(515);
    internal_static_roomWebApi_RoomComUserInRoomItemReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomComUserInRoomItemReply_descriptor,
        new java.lang.String[] { "RoomId", "RoomIdx", "RoomImage", "RoomInquireCode", "RoomName", });
    internal_static_roomWebApi_RoomComPropSfxListItemReply_descriptor =
      getDescriptor().getMessageTypes().get(516);
    internal_static_roomWebApi_RoomComPropSfxListItemReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomComPropSfxListItemReply_descriptor,
        new java.lang.String[] { "PropSfxStatus", "PropSfxList", });
    internal_static_roomWebApi_RoomComPropSfxItemReply_descriptor =
      getDescriptor().getMessageTypes().get(517);
    internal_static_roomWebApi_RoomComPropSfxItemReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomComPropSfxItemReply_descriptor,
        new java.lang.String[] { "PropId", "Type", "PropUrl", "PropName", });
    internal_static_roomWebApi_RoomComShareUrlRoomReply_descriptor =
      getDescriptor().getMessageTypes().get(518);
    internal_static_roomWebApi_RoomComShareUrlRoomReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomComShareUrlRoomReply_descriptor,
        new java.lang.String[] { "EventId", "Lang", "RoomId", "RoomIdx", "RoomImg", "RoomName", "RoomServerIp", });
    internal_static_roomWebApi_RoomComStringDefReply_descriptor =
      getDescriptor().getMessageTypes().get(519);
    internal_static_roomWebApi_RoomComStringDefReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomComStringDefReply_descriptor,
        new java.lang.String[] { "Code", "Message", "Data", });
    internal_static_roomWebApi_RoomPermitTaskExpectItemReply_descriptor =
      getDescriptor().getMessageTypes().get(520);
    internal_static_roomWebApi_RoomPermitTaskExpectItemReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomPermitTaskExpectItemReply_descriptor,
        new java.lang.String[] { "RewardUrl", "RewardNum", "LinkUrl", });
    internal_static_roomWebApi_RoomHallRedPointDialogDataReply_descriptor =
      getDescriptor().getMessageTypes().get(521);
    internal_static_roomWebApi_RoomHallRedPointDialogDataReply_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_RoomHallRedPointDialogDataReply_descriptor,
        new java.lang.String[] { "FlyRoom", "Fly", });
    internal_static_roomWebApi_NUserProfileCardListData_descriptor =
      getDescriptor().getMessageTypes().get(522);
    internal_static_roomWebApi_NUserProfileCardListData_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_NUserProfileCardListData_descriptor,
        new java.lang.String[] { "Data", "AdditionalData", });
    internal_static_roomWebApi_NUserProfileCardItem_descriptor =
      getDescriptor().getMessageTypes().get(523);
    internal_static_roomWebApi_NUserProfileCardItem_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_roomWebApi_NUserProfileCardItem_descriptor,
        new java.lang.String[] { "ShopId", "ShopName", "Price", "PicUrl", "GifUrl", "PromotionPrice", "CanBuy", "ShopType", "ShopTypeExtend", "IsObtain", "DiscountExpTimestamp", "LimitDays", "Description", "ActiveUrl", "RoyalDiscountExpTimestamp", "ActiveId", "ActivityCouponCanBeUsed", "ShopTabLabel", "GifUrlPre", });
    com.norrira.proto.ChatIM.getDescriptor();
    com.norrira.proto.EnumUpLoadBucketTypeProto.getDescriptor();
    com.norrira.proto.Room.getDescriptor();
    com.google.protobuf.WrappersProto.getDescriptor();
  }
}
