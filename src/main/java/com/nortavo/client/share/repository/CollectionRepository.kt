/*
 * Serves the collection-book, friend-list and group-chat operations of DataSource by implementing
 * that interface and handing each call to the dataSource given at construction. Arguments pass
 * through unchanged, and each result, including null, is returned as is. The repository adds no
 * caching, retries or mapping of its own. Callers must invoke these suspend functions from a
 * coroutine, and any thread switching comes from the wrapped source.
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
 * Since it implements DataSource itself, a repository can be passed wherever a DataSource is
 * expected, including as another repository's dataSource.
 */
class CollectionRepository(
    val dataSource: DataSource,
    val kvDataSource: DataSource
) : DataSource {

    /**
     * A null from the wrapped source reaches the caller unchanged, so callers must check it before
     * reading the home data.
     */
    override suspend fun getCollectionBookHome(accountId: Long): GetCollectionBookHomeResponse? {
        return dataSource.getCollectionBookHome(accountId)
    }

    override suspend fun getCollectionConfig(request: GetCollectionBookConfigRequest): GetCollectionBookConfigResponse? {
        return dataSource.getCollectionConfig(request)
    }

    /**
     * Forwards the caller's request object itself, so the source sees exactly what the caller
     * built.
     */
    override suspend fun openCardPack(openPackReq: GrantAndOpenCardPackRequest): GrantAndOpenCardPackResponse? {
        return dataSource.openCardPack(openPackReq)
    }

    override suspend fun clearNewMark(request: ClearNewMarkRequest): ClearNewMarkResponse? {
        return dataSource.clearNewMark(request)
    }

    /**
     * Argument order is accountId then cardId, as in the interface; swapping two Longs would still
     * compile.
     */
    override suspend fun getAlbumState(
        accountId: Long,
        cardId: Long
    ): GetCollectionBookCardResponse? {
        return dataSource.getAlbumState(accountId, cardId)
    }

    override suspend fun collectCollectTotalReward(accountId: Long): ClaimAlbumRewardResponse? {
        return dataSource.collectCollectTotalReward(accountId)
    }

    override suspend fun exchangeCardStarChestRequest(exchangeCardStarChestRequest: ExchangeCardStarChestRequest): ExchangeCardStarChestResponse? {
        return dataSource.exchangeCardStarChestRequest(exchangeCardStarChestRequest)
    }

    override suspend fun claimThemeReward(request: ClaimThemeRewardRequest): ClaimThemeRewardResponse? {
        return dataSource.claimThemeReward(request)
    }

    /**
     * The member list is passed as given; duplicates or an empty list are not filtered here.
     */
    override suspend fun createChatGroup(memberIds: List<Long>): CreateGroupChatReply? {
        return dataSource.createChatGroup(memberIds)
    }

    override suspend fun getGroupInfo(groupId: Long): GetGroupChatInfoReply? {
        return dataSource.getGroupInfo(groupId)
    }

    /**
     * The two Int flags go through untouched; this layer gives them no meaning and does no range
     * check.
     */
    override suspend fun setGroupInfo(
        groupId: Long,
        groupName: String,
        isOwnerInvitation: Int,
        isNotDisturb: Int
    ): SetGroupChatInfoReply? {
        return dataSource.setGroupInfo(groupId, groupName, isOwnerInvitation, isNotDisturb)
    }

    override suspend fun setGroupUrl(groupId: Long, url: String): UploadFinishHandleReply? {
        return dataSource.setGroupUrl(groupId, url)
    }

    /**
     * Asks about several groups in one call, and the id list is forwarded without deduplication.
     */
    override suspend fun getGroupMuteInfoList(groupIds: List<Long>): GetGroupMuteInfoListReply? {
        return dataSource.getGroupMuteInfoList(groupIds)
    }

    override suspend fun modifyGroupName(groupId: Long, groupName: String): ModifyGroupNameResponse? {
        return dataSource.modifyGroupName(groupId, groupName)
    }

    override suspend fun removeMembers(groupId: Long, memberIds: List<Long>): RemoveGroupMemberReply? {
        return dataSource.removeMembers(groupId, memberIds)
    }

    override suspend fun quitGroup(groupId: Long): ExitGroupChatReply? {
        return dataSource.quitGroup(groupId)
    }

    override suspend fun dismissGroup(groupId: Long): DismissGroupChatReply? {
        return dataSource.dismissGroup(groupId)
    }

    override suspend fun inviteMembers(groupId: Long, memberIds: List<Long>): InvitationGroupMemberReply? {
        return dataSource.inviteMembers(groupId, memberIds)
    }

    /**
     * Takes no arguments; a null list from the source is returned as null, not replaced with an
     * empty list.
     */
    override suspend fun fetchAllFriends(): List<Friends>? {
        return dataSource.fetchAllFriends()
    }


}
