package com.norrira.proto;

/**
 * Static descriptor and field accessor table references for the room web API messages.
 */
public final class Api {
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
}
