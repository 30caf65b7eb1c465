package com.norrira.proto;

/**
 * Static descriptor and field accessor table references for the room web API
 * message types.
 */
public final class Api {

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

}
