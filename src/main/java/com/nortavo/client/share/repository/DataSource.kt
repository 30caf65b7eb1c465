/*
 * Defines the suspend operations behind a collection book (home data, config, card packs, new
 * marks, album state, total and theme rewards, star-chest exchange), a friend list, and group
 * chats (create, read and set info, avatar URL, mute info, rename, remove or invite members, quit,
 * dismiss). Every method returns a nullable result, so an implementation may answer null and each
 * caller must cope with that. CollectionRepository implements this interface by forwarding each
 * call to another DataSource.
 */
package com.nortavo.client.share.repository

import com.nortavo.client.share.module.collection.dialog.send.data.Friends
import com.nortavo.groupchat.proto.CreateGroupChatReply
import com.nortavo.groupchat.proto.DismissGroupChatReply
import com.nortavo.groupchat.proto.ExitGroupChatReply
import com.nortavo.groupchat.proto.GetGroupChatInfoReply
import com.nortavo.groupchat.proto.GetGroupMuteInfoListReply
import com.nortavo.groupchat.proto.InvitationGroupMemberReply
import com.nortavo.groupchat.proto.ModifyGroupNameResponse
import com.nortavo.groupchat.proto.RemoveGroupMemberReply
import com.nortavo.groupchat.proto.SetGroupChatInfoReply
import com.nortavo.groupchat.proto.UploadFinishHandleReply
import com.norrira.collectionbook.proto.ClaimAlbumRewardResponse
import com.norrira.collectionbook.proto.ClaimThemeRewardRequest
import com.norrira.collectionbook.proto.ClaimThemeRewardResponse
import com.norrira.collectionbook.proto.ClearNewMarkRequest
import com.norrira.collectionbook.proto.ClearNewMarkResponse
import com.norrira.collectionbook.proto.ExchangeCardStarChestRequest
import com.norrira.collectionbook.proto.ExchangeCardStarChestResponse
import com.norrira.collectionbook.proto.GetCollectionBookCardResponse
import com.norrira.collectionbook.proto.GetCollectionBookConfigRequest
import com.norrira.collectionbook.proto.GetCollectionBookConfigResponse
import com.norrira.collectionbook.proto.GetCollectionBookHomeResponse
import com.norrira.collectionbook.proto.GrantAndOpenCardPackRequest
import com.norrira.collectionbook.proto.GrantAndOpenCardPackResponse

/**
 * Some methods take a generated request object, others plain ids, names and Int flags; group
 * methods name their group by a Long groupId.
 */
interface DataSource {

    /**
     * Takes only an account id, unlike the config, pack and mark calls, which take a full request
     * object.
     */
    suspend fun getCollectionBookHome(accountId: Long): GetCollectionBookHomeResponse?

    suspend fun getCollectionConfig(request: GetCollectionBookConfigRequest):GetCollectionBookConfigResponse?

    suspend fun openCardPack(openPackReq: GrantAndOpenCardPackRequest):GrantAndOpenCardPackResponse?

    suspend fun clearNewMark(request: ClearNewMarkRequest): ClearNewMarkResponse?

    suspend fun getAlbumState(accountId: Long, cardId:Long): GetCollectionBookCardResponse?

    suspend fun collectCollectTotalReward(accountId: Long): ClaimAlbumRewardResponse?

    suspend fun exchangeCardStarChestRequest(exchangeCardStarChestRequest: ExchangeCardStarChestRequest): ExchangeCardStarChestResponse?

    suspend fun claimThemeReward(request: ClaimThemeRewardRequest): ClaimThemeRewardResponse?

    suspend fun fetchAllFriends(): List<Friends>?
   /*
    ------------------------------------------------聊天组
    */
    /**
     * 群组 创建
     */
    suspend fun createChatGroup(memberIds: List<Long>): CreateGroupChatReply?

    /**
     * 群组 获取 信息
     */
    suspend fun getGroupInfo(groupId: Long): GetGroupChatInfoReply?

    /**
     * 群组
     * 设置
     */
    suspend fun setGroupInfo(
        groupId: Long,
        groupName: String,
        isOwnerInvitation: Int,
        isNotDisturb: Int
    ): SetGroupChatInfoReply?

    /**
     * 群组 头像
     */
    suspend fun setGroupUrl(groupId: Long, url: String): UploadFinishHandleReply?

    /**
     * 获取群组免打扰信息列表
     */
    suspend fun getGroupMuteInfoList(groupIds: List<Long>): GetGroupMuteInfoListReply?

    /**
     * 修改群名称
     */
    suspend fun modifyGroupName(groupId: Long, groupName: String): ModifyGroupNameResponse?

    /**
     * 踢人
     */
    suspend fun removeMembers(groupId: Long, memberIds: List<Long>): RemoveGroupMemberReply?
    /**
     * 退出群组
     */
    suspend fun quitGroup(groupId: Long): ExitGroupChatReply?
    /**
     * 解散群组
     */
    suspend fun dismissGroup(groupId: Long): DismissGroupChatReply?
    /**
     * 邀请群里成员
     */
    suspend fun inviteMembers(groupId: Long, memberIds: List<Long>): InvitationGroupMemberReply?

}
