/*
 * Turns each DataSource call into a suspend call over ludoPlatform. Friends arrive as a JSON
 * string through a callback and are parsed with kotlinx.serialization. Every other method encodes
 * a protobuf request with encode() and posts the bytes to a fixed path through
 * ludoPlatform.apiPost. It then suspends until the continuation, handed to ApiPostCancelCallback
 * together with the reply's ADAPTER, is resumed. The handle that apiPost returns is wrapped in
 * ApiPostCancellation and registered as the cancellation handler. The class keeps no fields, so
 * calls need no set order.
 */
package com.nortavo.client.share.repository.remote

import com.nortavo.client.share.base.net.ApiPostCancelCallback
import com.nortavo.client.share.base.net.ApiPostCancellation
import com.nortavo.client.share.base.net.http.ApiRequestInfo
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.di.logger
import com.nortavo.client.share.module.collection.dialog.send.data.Friends
import com.nortavo.client.share.repository.DataSource
import com.nortavo.groupchat.proto.CreateGroupChatReply
import com.nortavo.groupchat.proto.CreateGroupChatRequest
import com.nortavo.groupchat.proto.DismissGroupChatReply
import com.nortavo.groupchat.proto.DismissGroupChatRequest
import com.nortavo.groupchat.proto.ExitGroupChatReply
import com.nortavo.groupchat.proto.ExitGroupChatRequest
import com.nortavo.groupchat.proto.GetGroupChatInfoReply
import com.nortavo.groupchat.proto.GetGroupChatInfoRequest
import com.nortavo.groupchat.proto.GetGroupMuteInfoListReply
import com.nortavo.groupchat.proto.GetGroupMuteInfoListRequest
import com.nortavo.groupchat.proto.InvitationGroupMemberReply
import com.nortavo.groupchat.proto.InvitationGroupMemberRequest
import com.nortavo.groupchat.proto.ModifyGroupNameRequest
import com.nortavo.groupchat.proto.ModifyGroupNameResponse
import com.nortavo.groupchat.proto.RemoveGroupMemberReply
import com.nortavo.groupchat.proto.RemoveGroupMemberRequest
import com.nortavo.groupchat.proto.SetGroupChatInfoReply
import com.nortavo.groupchat.proto.SetGroupChatInfoRequest
import com.nortavo.groupchat.proto.UploadFinishHandleReply
import com.nortavo.groupchat.proto.UploadFinishHandleRequest
import com.norrira.collectionbook.proto.ClaimAlbumRewardRequest
import com.norrira.collectionbook.proto.ClaimAlbumRewardResponse
import com.norrira.collectionbook.proto.ClaimThemeRewardRequest
import com.norrira.collectionbook.proto.ClaimThemeRewardResponse
import com.norrira.collectionbook.proto.ClearNewMarkRequest
import com.norrira.collectionbook.proto.ClearNewMarkResponse
import com.norrira.collectionbook.proto.ExchangeCardStarChestRequest
import com.norrira.collectionbook.proto.ExchangeCardStarChestResponse
import com.norrira.collectionbook.proto.GetCollectionBookCardRequest
import com.norrira.collectionbook.proto.GetCollectionBookCardResponse
import com.norrira.collectionbook.proto.GetCollectionBookConfigRequest
import com.norrira.collectionbook.proto.GetCollectionBookConfigResponse
import com.norrira.collectionbook.proto.GetCollectionBookHomeRequest
import com.norrira.collectionbook.proto.GetCollectionBookHomeResponse
import com.norrira.collectionbook.proto.GrantAndOpenCardPackRequest
import com.norrira.collectionbook.proto.GrantAndOpenCardPackResponse

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Has no fields, so each method builds its own request bytes and its own continuation on every
 * call.
 */
class ApiDataSource : DataSource{
    /**
     * Turns the callback-based ludoPlatform.fetchAllFriends(true) into a suspend call, and the
     * coroutine stays suspended until the callback runs. The callback must run at most once,
     * because resuming the same continuation a second time throws IllegalStateException.
     */
    override suspend fun fetchAllFriends(): List<Friends> = suspendCancellableCoroutine { coroutine ->
        ludoPlatform.fetchAllFriends(true) { data ->
            //分析数据
            try {
                // Json here is the default configuration, so any unknown key in a friend object
                // makes decoding throw instead of being skipped.
                val json = Json
                // data must be a JSON array; for example "[]" yields an empty list. A JSON object,
                // a null literal or malformed text throws, and the catch below handles it.
                val list = json.decodeFromString<ArrayList<Friends>>(data)
                // If the caller was cancelled before this callback fires, the cancelled
                // continuation drops this resume and the parsed list is discarded.
                coroutine.resume(list)
            } catch (e: Exception) {
                // Catching Exception means a parsing failure reaches the caller as the thrown
                // exception rather than as an empty list.
                coroutine.resumeWithException(e)
            }
        }
        coroutine.invokeOnCancellation { }
    }

    /**
     * Every protobuf method below follows this shape: encode the request before suspending, so an
     * encoding error is thrown before anything is posted, then suspend around apiPost.
     */
    override suspend fun openCardPack(openPackReq: GrantAndOpenCardPackRequest): GrantAndOpenCardPackResponse {
        // The reply's ADAPTER and the continuation are handed to ApiPostCancelCallback. How the
        // reply bytes become a GrantAndOpenCardPackResponse, and when the continuation resumes,
        // rests on that callback.
        val t = GrantAndOpenCardPackResponse.ADAPTER
        val t1 = openPackReq.encode()
        val response = suspendCancellableCoroutine { coroutine ->
            val ret = ludoPlatform.apiPost(
                ApiRequestInfo("/api/CollectionBookService/GrantAndOpenCardPack", t1, false),
                ApiPostCancelCallback(t, coroutine)
            )
            // Registered only after apiPost returns, because the handler needs its return value.
            // If the coroutine was already cancelled while apiPost ran, kotlinx invokes the
            // handler at once. Only one cancellation handler may be registered per continuation.
            coroutine.invokeOnCancellation(ApiPostCancellation(ret))
        }
        // Returns the value the callback resumed with; an exception resumed into the continuation
        // is rethrown here to the caller instead.
        return response
    }

    override suspend fun getAlbumState(
        accountId: Long,
        cardId: Long
    ): GetCollectionBookCardResponse {
        val t = GetCollectionBookCardResponse.ADAPTER
        // cardId is narrowed with toInt(), which keeps only the low 32 bits: 4294967297L becomes 1
        // and 2147483648L becomes -2147483648. accountId is sent as a full Long.
        val t1 = GetCollectionBookCardRequest(accountId, cardId.toInt()).encode()
        val response = suspendCancellableCoroutine { coroutine ->
            val ret = ludoPlatform.apiPost(
                ApiRequestInfo("/api/CollectionBookService/GetCollectionCardInfo", t1, false),
                ApiPostCancelCallback(t, coroutine)
            )
            coroutine.invokeOnCancellation(ApiPostCancellation(ret))
        }
        return response
    }

    override suspend fun getCollectionBookHome(accountId: Long): GetCollectionBookHomeResponse {
        val t = GetCollectionBookHomeResponse.ADAPTER
        // The request holds only accountId; collectCollectTotalReward below builds its request
        // from accountId alone in the same way.
        val t1 = GetCollectionBookHomeRequest(accountId).encode()
        val response = suspendCancellableCoroutine { coroutine ->
            val ret = ludoPlatform.apiPost(
                ApiRequestInfo("/api/CollectionBookService/GetCollectionBookHome", t1, false),
                ApiPostCancelCallback(t, coroutine)
            )
            coroutine.invokeOnCancellation(ApiPostCancellation(ret))
        }
        return response
    }

    override suspend fun getCollectionConfig(request: GetCollectionBookConfigRequest): GetCollectionBookConfigResponse {
        val t = GetCollectionBookConfigResponse.ADAPTER
        val t1 = request.encode()
        val response = suspendCancellableCoroutine { coroutine ->
            val ret = ludoPlatform.apiPost(
                ApiRequestInfo("/api/CollectionBookService/GetCollectionBookConfig", t1, false),
                ApiPostCancelCallback(t, coroutine)
            )
            coroutine.invokeOnCancellation(ApiPostCancellation(ret))
        }
        return response
    }

    override suspend fun collectCollectTotalReward(accountId: Long): ClaimAlbumRewardResponse {
        val t = ClaimAlbumRewardResponse.ADAPTER
        // The method name differs from the posted path, ClaimAlbumReward, so tracing this call on
        // the server side needs the path.
        val t1 = ClaimAlbumRewardRequest(accountId).encode()
        val response = suspendCancellableCoroutine { coroutine ->
            val ret = ludoPlatform.apiPost(
                ApiRequestInfo("/api/CollectionBookService/ClaimAlbumReward", t1, false),
                ApiPostCancelCallback(t, coroutine)
            )
            coroutine.invokeOnCancellation(ApiPostCancellation(ret))
        }
        return response
    }

    override suspend fun clearNewMark(request: ClearNewMarkRequest): ClearNewMarkResponse {
        val t = ClearNewMarkResponse.ADAPTER
        // The caller builds the whole request, and it is encoded as given with no checks on its
        // fields.
        val t1 = request.encode()
        val response = suspendCancellableCoroutine { coroutine ->
            val ret = ludoPlatform.apiPost(
                ApiRequestInfo("/api/CollectionBookService/ClearNewMark", t1, false),
                ApiPostCancelCallback(t, coroutine)
            )
            coroutine.invokeOnCancellation(ApiPostCancellation(ret))
        }
        return response
    }

    override suspend fun claimThemeReward(request: ClaimThemeRewardRequest): ClaimThemeRewardResponse {
        val t = ClaimThemeRewardResponse.ADAPTER
        // Like clearNewMark, this takes a ready-made request and adds nothing to it before
        // encoding.
        val t1 = request.encode()
        val response = suspendCancellableCoroutine { coroutine ->
            val ret = ludoPlatform.apiPost(
                ApiRequestInfo("/api/CollectionBookService/ClaimThemeReward", t1, false),
                ApiPostCancelCallback(t, coroutine)
            )
            coroutine.invokeOnCancellation(ApiPostCancellation(ret))
        }
        return response
    }

    override suspend fun exchangeCardStarChestRequest(req: ExchangeCardStarChestRequest): ExchangeCardStarChestResponse {
        val t = ExchangeCardStarChestResponse.ADAPTER
        // req is encoded unchanged. Despite the method's name, the value returned is the decoded
        // ExchangeCardStarChestResponse.
        val t1 = req.encode()
        val response = suspendCancellableCoroutine { coroutine ->
            val ret = ludoPlatform.apiPost(
                ApiRequestInfo("/api/CollectionBookService/ExchangeCardStarChest", t1, false),
                ApiPostCancelCallback(t, coroutine)
            )
            coroutine.invokeOnCancellation(ApiPostCancellation(ret))
        }
        return response
    }

    override suspend fun getGroupInfo(groupId: Long): GetGroupChatInfoReply {
        // From here on, every path targets the group chat or resource services and passes true as
        // the third ApiRequestInfo argument. Every CollectionBookService call above passes false.
        // The request is built twice, once for the log text and once for encoding, from the same
        // groupId.
        logger.v("ApiDataSource","获取群信息请求" + GetGroupChatInfoRequest(groupId))
        val t = GetGroupChatInfoReply.ADAPTER
        val t1 = GetGroupChatInfoRequest(groupId).encode()
        val response = suspendCancellableCoroutine { coroutine ->
            val ret = ludoPlatform.apiPost(
                ApiRequestInfo("rpcgroupchat.groupchatservice/GetGroupChatInfo", t1, true),
                ApiPostCancelCallback(t, coroutine)
            )
            coroutine.invokeOnCancellation(ApiPostCancellation(ret))
        }
        return response
    }

    override suspend fun setGroupInfo(
        groupId: Long,
        groupName: String,
        isOwnerInvitation: Int,
        isNotDisturb: Int
    ): SetGroupChatInfoReply {
        // isOwnerInvitation and isNotDisturb go into the request as raw Int values without range
        // checks. Because both are Int, swapping them still compiles, so the order must follow the
        // SetGroupChatInfoRequest constructor.
        logger.v("ApiDataSource","设置群信息请求"+SetGroupChatInfoRequest(groupId,groupName,isOwnerInvitation,isNotDisturb))
        val t = SetGroupChatInfoReply.ADAPTER
        val t1 = SetGroupChatInfoRequest(groupId,groupName,isOwnerInvitation,isNotDisturb).encode()
        val response = suspendCancellableCoroutine { coroutine ->
            val ret = ludoPlatform.apiPost(
                ApiRequestInfo("rpcgroupchat.groupchatservice/SetGroupChatInfo", t1, true),
                ApiPostCancelCallback(t, coroutine)
            )
            coroutine.invokeOnCancellation(ApiPostCancellation(ret))
        }
        return response
    }

    override suspend fun quitGroup(groupId: Long): ExitGroupChatReply {
        // Sends only groupId. The log line is written before posting, so it appears even if the
        // call later fails.
        logger.v("ApiDataSource","退群请求"+ExitGroupChatRequest(groupId))
        val t = ExitGroupChatReply.ADAPTER
        val t1 = ExitGroupChatRequest(groupId).encode()
        val response = suspendCancellableCoroutine { coroutine ->
            val ret = ludoPlatform.apiPost(
                ApiRequestInfo("rpcgroupchat.groupchatservice/ExitGroupChat", t1, true),
                ApiPostCancelCallback(t, coroutine)
            )
            coroutine.invokeOnCancellation(ApiPostCancellation(ret))
        }
        return response

    }

    override suspend fun dismissGroup(groupId: Long): DismissGroupChatReply {
        // Same shape as quitGroup, differing only in the request type and the DismissGroupChat
        // path.
        logger.v("ApiDataSource","解散群请求"+DismissGroupChatRequest(groupId))
        val t = DismissGroupChatReply.ADAPTER
        val t1 = DismissGroupChatRequest(groupId).encode()
        val response = suspendCancellableCoroutine { coroutine ->
            val ret = ludoPlatform.apiPost(
                ApiRequestInfo("rpcgroupchat.groupchatservice/DismissGroupChat", t1, true),
                ApiPostCancelCallback(t, coroutine)
            )
            coroutine.invokeOnCancellation(ApiPostCancellation(ret))
        }

        return response
    }

    override suspend fun removeMembers(
        groupId: Long,
        memberIds: List<Long>
    ): RemoveGroupMemberReply {
        // memberIds is sent as given: an empty list or duplicate ids are neither filtered nor
        // rejected here, and the log line prints the whole list.
        logger.v("ApiDataSource","移除请求"+RemoveGroupMemberRequest(groupId, memberIds))
        val t = RemoveGroupMemberReply.ADAPTER
        val t1 = RemoveGroupMemberRequest(groupId, memberIds).encode()
        val response = suspendCancellableCoroutine { coroutine ->
            val ret = ludoPlatform.apiPost(
                ApiRequestInfo("rpcgroupchat.groupchatservice/RemoveGroupMember", t1, true),
                ApiPostCancelCallback(t, coroutine)
            )
            coroutine.invokeOnCancellation(ApiPostCancellation(ret))
        }

        return response
    }

    override suspend fun inviteMembers(
        groupId: Long,
        memberIds: List<Long>
    ): InvitationGroupMemberReply {
        // The list is passed through unchanged, as in removeMembers, so the two methods differ
        // only in the request type and the path.
        logger.v("ApiDataSource","邀请请求"+InvitationGroupMemberRequest(groupId, memberIds))
        val t = InvitationGroupMemberReply.ADAPTER
        val t1 = InvitationGroupMemberRequest(groupId, memberIds).encode()
        val response = suspendCancellableCoroutine { coroutine ->
            val ret = ludoPlatform.apiPost(
                ApiRequestInfo("rpcgroupchat.groupchatservice/InvitationGroupMember", t1, true),
                ApiPostCancelCallback(t, coroutine)
            )
            coroutine.invokeOnCancellation(ApiPostCancellation(ret))
        }
        return response

    }

    override suspend fun modifyGroupName(groupId: Long, groupName: String): ModifyGroupNameResponse {
        // Unlike the other group calls, modifyGroupName, setGroupUrl and createChatGroup write no
        // log line before posting.
        val t = ModifyGroupNameResponse.ADAPTER
        val t1 = ModifyGroupNameRequest(groupId,groupName).encode()
        val response = suspendCancellableCoroutine { coroutine ->
            val ret = ludoPlatform.apiPost(
                ApiRequestInfo("rpcgroupchat.groupchatservice/ModifyGroupName", t1, true),
                ApiPostCancelCallback(t, coroutine)
            )
            coroutine.invokeOnCancellation(ApiPostCancellation(ret))
        }
        return response
    }

    override suspend fun setGroupUrl(groupId: Long, url: String): UploadFinishHandleReply {
        val t = UploadFinishHandleReply.ADAPTER
        // The request carries groupId, the fixed value 7 and url, and goes to the resource service
        // path rather than the group chat service. url is not checked here.
        val t1 = UploadFinishHandleRequest(groupId,7,url).encode()
        val response = suspendCancellableCoroutine { coroutine ->
            val ret = ludoPlatform.apiPost(
                ApiRequestInfo("RpcResourceService.ResourceService/UploadFinishHandle", t1, true),
                ApiPostCancelCallback(t, coroutine)
            )
            coroutine.invokeOnCancellation(ApiPostCancellation(ret))
        }
        return response

    }

    override suspend fun createChatGroup(memberIds: List<Long>): CreateGroupChatReply {
        val t = CreateGroupChatReply.ADAPTER
        // The request is built from memberIds alone; an empty list is still posted.
        val t1 = CreateGroupChatRequest(memberIds).encode()
        val response = suspendCancellableCoroutine { coroutine ->
            val ret = ludoPlatform.apiPost(
                ApiRequestInfo("rpcgroupchat.groupchatservice/CreateGroupChat", t1, true),
                ApiPostCancelCallback(t, coroutine)
            )
            coroutine.invokeOnCancellation(ApiPostCancellation(ret))
        }
        return response
    }

    override suspend fun getGroupMuteInfoList(groupIds: List<Long>): GetGroupMuteInfoListReply {
        // Asks for several groups in one call; an empty groupIds list is still logged and posted.
        logger.v("ApiDataSource","批量获取群禁言信息请求"+GetGroupMuteInfoListRequest(groupIds))
        val t = GetGroupMuteInfoListReply.ADAPTER
        val t1 = GetGroupMuteInfoListRequest(groupIds).encode()
        val response = suspendCancellableCoroutine { coroutine ->
            val ret = ludoPlatform.apiPost(
                ApiRequestInfo("rpcgroupchat.groupchatservice/GetGroupMuteInfoList", t1, true),
                ApiPostCancelCallback(t, coroutine)
            )
            coroutine.invokeOnCancellation(ApiPostCancellation(ret))
        }
        return response
    }
}
