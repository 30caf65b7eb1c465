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
import com.norrira.collectionbook.proto.CardConfig
import com.norrira.collectionbook.proto.ClaimAlbumRewardResponse
import com.norrira.collectionbook.proto.ClaimThemeRewardRequest
import com.norrira.collectionbook.proto.ClaimThemeRewardResponse
import com.norrira.collectionbook.proto.ClearNewMarkRequest
import com.norrira.collectionbook.proto.ClearNewMarkResponse
import com.norrira.collectionbook.proto.CollectionBookConfig
import com.norrira.collectionbook.proto.ExchangeCardStarChestRequest
import com.norrira.collectionbook.proto.ExchangeCardStarChestResponse
import com.norrira.collectionbook.proto.GetCollectionBookCardResponse
import com.norrira.collectionbook.proto.GetCollectionBookConfigRequest
import com.norrira.collectionbook.proto.GetCollectionBookConfigResponse
import com.norrira.collectionbook.proto.GetCollectionBookHomeResponse
import com.norrira.collectionbook.proto.GrantAndOpenCardPackRequest
import com.norrira.collectionbook.proto.GrantAndOpenCardPackResponse
import com.norrira.collectionbook.proto.PackCardResult
import com.norrira.collectionbook.proto.PackConfig
import com.norrira.collectionbook.proto.PackOpenResult
import com.norrira.collectionbook.proto.SeasonConfig
import com.norrira.collectionbook.proto.ThemeConfig

class FakeDataSource : DataSource {
    /**
     * accountId is not read; the reply keeps the constructor's default values, since no field is
     * set here.
     */
    override suspend fun getCollectionBookHome(accountId: Long): GetCollectionBookHomeResponse {
        return GetCollectionBookHomeResponse()
    }



    override suspend fun getAlbumState(accountId: Long, cardId: Long): GetCollectionBookCardResponse {
        TODO("Not yet implemented")
    }

    /**
     * Returns an empty list, so a friend picker fed by this source shows no entries; the result
     * never depends on any input.
     */
    override suspend fun fetchAllFriends(): List<Friends> {
        return emptyList()
    }

    /**
     * The request is not read. The reply is assembled bottom-up: cards, then themes, then season,
     * then config, then response. Each level holds the list or object built just before it, so
     * changing a card means editing only the cards list.
     */
    override suspend fun getCollectionConfig(request: GetCollectionBookConfigRequest): GetCollectionBookConfigResponse {
        // Exactly one card, built with named arguments so parameter order does not matter: id
        // 1001, sortNo 1, an Arabic and an English name, and isGoldCard false.
        val cards = listOf(
            CardConfig(
                cardId = 1001,
                sortNo = 1,
                cardNameAr = "بطاقة 1",
                cardNameEn = "Card 1",
                isGoldCard = false
            )
        )

        // Built with positional arguments, so each value's meaning follows the ThemeConfig
        // constructor's parameter order. The last argument is the cards list above, which is how
        // card 1001 ends up inside theme 1.
        val themes = listOf(
            ThemeConfig(
                1,
                1,
                1,
                "Theme 1",
                "الموضوع 1",
                "",
                0,
                10,
                emptyList(),
                cards
            )
        )

        // Also positional. The sixth argument is the themes list, which links the single theme
        // into the season; the other lists are empty.
        val season = SeasonConfig(
            1,
            "Season 1",
            "الموسم 1",
            "",
            emptyList(),
            themes,
            emptyList(),
            ""
        )

        // A single pack with packId 1 and packQuality 1.
        val packs = listOf(
            PackConfig(
                packId = 1,
                packQuality = 1
            )
        )

        // Only season and packList are set here; any other CollectionBookConfig field keeps its
        // constructor default.
        val config = CollectionBookConfig(
            season = season,
            packList = packs
        )

        // The leading 0 is positional; config and configChanged are named, and configChanged is true.
        return GetCollectionBookConfigResponse(
            0,
            config = config,
            configChanged = true
        )
    }


    /**
     * openPackReq is ignored, and the same six PackOpenResult entries come back on every call,
     * whatever was asked for. The first three carry card lists of 3, 4 and 6 entries, 13 card
     * results in all. The third list repeats id 1004 three times, with Int values 5, 6 and 5, so
     * consumers receive duplicate ids. The last three entries have empty card lists and true as
     * their third argument. The final two, with first arguments 2 and 3, leave out the fourth
     * argument and take its default.
     */
    override suspend fun openCardPack(openPackReq: GrantAndOpenCardPackRequest): GrantAndOpenCardPackResponse {

        // As in the config reply, the leading 0 is positional and packResults is named; no other
        // response field is set.
        return GrantAndOpenCardPackResponse(
            0,
            packResults = listOf(PackOpenResult(
                1,
                listOf(PackCardResult(1001,true,0),PackCardResult(1002,false,10),PackCardResult(1003,true,0)),
                false,
                emptyList()
            ),PackOpenResult(
                1,
                listOf(PackCardResult(1001,true,0),PackCardResult(1002,false,10),PackCardResult(1003,true,0),PackCardResult(1004,false,5)),
                false,
                emptyList()
            ),PackOpenResult(
                1,
                listOf(PackCardResult(1001,false,0),PackCardResult(1002,true,8),PackCardResult(1003,true,0),PackCardResult(1004,false,5),PackCardResult(1004,false,6),PackCardResult(1004,true,5)),
                false,
                emptyList()
            ),PackOpenResult(
                1,
                emptyList(),
                true,
                emptyList()
            ), PackOpenResult(
                2,
                emptyList(),
                true
            ),PackOpenResult(
                3,
                emptyList(),
                true
            )
            ),
                    )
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
     * The group-chat overrides behave the same way: each throws before its ids, names or flags are
     * read.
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
