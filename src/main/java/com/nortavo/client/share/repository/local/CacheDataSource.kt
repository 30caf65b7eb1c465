package com.nortavo.client.share.repository.local

import com.nortavo.client.share.module.collection.dialog.send.data.Friends
import com.nortavo.client.share.repository.DataSource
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
 * Holds no fields, so an instance carries nothing between calls. The suspend modifiers come from
 * DataSource, and these bodies throw before they could suspend.
 */
class CacheDataSource : DataSource {
    /**
     * accountId is never read, because the body throws on entry; the same holds for every
     * parameter in the class.
     */
    override suspend fun getCollectionBookHome(accountId: Long): GetCollectionBookHomeResponse {
        TODO("Not yet implemented")
    }

    override suspend fun getAlbumState(accountId: Long, cardId: Long): GetCollectionBookCardResponse {
        TODO("Not yet implemented")
    }

    override suspend fun fetchAllFriends(): List<Friends> {
        TODO("Not yet implemented")
    }

    override suspend fun getCollectionConfig(request: GetCollectionBookConfigRequest): GetCollectionBookConfigResponse {
        TODO("Not yet implemented")
    }

    override suspend fun openCardPack(openPackReq: GrantAndOpenCardPackRequest): GrantAndOpenCardPackResponse {
        TODO("Not yet implemented")
    }

    override suspend fun claimThemeReward(request: ClaimThemeRewardRequest): ClaimThemeRewardResponse {
        TODO("Not yet implemented")
    }

    override suspend fun clearNewMark(request: ClearNewMarkRequest): ClearNewMarkResponse {
        TODO("Not yet implemented")
    }

    override suspend fun collectCollectTotalReward(accountId: Long): ClaimAlbumRewardResponse {
        TODO("Not yet implemented")
    }

    override suspend fun exchangeCardStarChestRequest(
        exchangeCardStarChestRequest: ExchangeCardStarChestRequest
    ): ExchangeCardStarChestResponse {
        TODO("Not yet implemented")
    }

    /**
     * The group-chat overrides from here on take group and member ids as Long values or Long
     * lists. Like the collection-book ones above, each throws before reading them, so empty or
     * duplicate lists make no difference.
     */
    override suspend fun createChatGroup(memberIds: List<Long>): CreateGroupChatReply {
        TODO("Not yet implemented")
    }

    override suspend fun dismissGroup(groupId: Long): DismissGroupChatReply {
        TODO("Not yet implemented")
    }

    override suspend fun inviteMembers(groupId: Long, memberIds: List<Long>): InvitationGroupMemberReply {
        TODO("Not yet implemented")
    }

    override suspend fun quitGroup(groupId: Long): ExitGroupChatReply {
        TODO("Not yet implemented")
    }

    override suspend fun removeMembers(groupId: Long, memberIds: List<Long>): RemoveGroupMemberReply {
        TODO("Not yet implemented")
    }

    override suspend fun setGroupInfo(
        groupId: Long,
        groupName: String,
        isOwnerInvitation: Int,
        isNotDisturb: Int
    ): SetGroupChatInfoReply {
        TODO("Not yet implemented")
    }

    override suspend fun getGroupInfo(groupId: Long): GetGroupChatInfoReply {
        TODO("Not yet implemented")
    }

    override suspend fun setGroupUrl(groupId: Long, url: String): UploadFinishHandleReply {
        TODO("Not yet implemented")
    }

    override suspend fun modifyGroupName(groupId: Long, groupName: String): ModifyGroupNameResponse {
        TODO("Not yet implemented")
    }

    override suspend fun getGroupMuteInfoList(groupIds: List<Long>): GetGroupMuteInfoListReply {
        TODO("Not yet implemented")
    }


}
