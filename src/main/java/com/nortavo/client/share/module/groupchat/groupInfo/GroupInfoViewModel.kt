/*
 * Holds the state behind a group info screen and keeps it in step with the group chat module's
 * observed group and member flows. initViewModel has to run first: it seeds the shared groupInfo
 * object from the given reply and starts a collector that copies changed fields into that same
 * object, emitting a state update only when something differed. The two setting changes call
 * GroupChatDataCenter.setGroupInfo and emit type 0 on code 1000 or type 3 otherwise. The
 * navigation helpers open CreateGroupPage with filtered member lists, and reportGroupChat
 * serializes a report into the state with type 1.
 */
package com.nortavo.client.share.module.groupchat.groupInfo

import android.app.Activity
import com.nortavo.client.share.LudoShareUnit
import com.nortavo.client.share.base.mvvm.BaseViewModel
import com.nortavo.client.share.common.data.CPUserListItemType
import com.nortavo.client.share.common.data.NativeReportGroupInfo
import com.nortavo.client.share.common.data.NativeReportMessage
import com.nortavo.client.share.common.data.PageFromType
import com.nortavo.client.share.common.data.SharedPlayer
import com.nortavo.client.share.common.data.UserModel
import com.nortavo.client.share.common.data.jsonFormatter
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.module.groupchat.CreateGroupPage
import com.nortavo.client.share.module.groupchat.chatpage.data.GroupChatMsg
import com.nortavo.client.share.module.groupchat.data.GroupInfoData
import com.nortavo.client.share.module.groupchat.data.GroupMemberInfo
import com.nortavo.client.share.module.groupchat.datacenter.GroupChatDataCenter
import com.nortavo.groupchat.proto.GetGroupChatInfoReplyData
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString

class GroupInfoViewModel() : BaseViewModel<GroupInfoState>() {

    /**
     * The starting state uses type 0 and wraps a default-constructed reply, so every groupInfo
     * field starts from that reply's defaults until initViewModel replaces it.
     */
    override fun initialViewState() = GroupInfoState(0,
        GroupInfoData(
            GetGroupChatInfoReplyData()
        )
    )

    fun loadGroupInfo(targetGroupId: Long) {
        // A fetch happens only when the requested id equals the current group's id; before
        // initViewModel, the comparison is against the default reply's id. The result of
        // getGroupInfo is not used here.
        if (targetGroupId != stateValue.groupInfo.groupId) return

        scope.launch {
            GroupChatDataCenter.getGroupInfo(targetGroupId)
        }

    }

    fun initViewModel(groupDataOri: GetGroupChatInfoReplyData) {
        // This replaces groupInfo inside the current state object directly, without updateState,
        // so no new state is emitted by this line alone.
        stateValue.groupInfo = GroupInfoData(groupDataOri)

        // The group id, 50 and this view model are passed as given; the returned observer supplies
        // the groupInfo and groupMembers flows collected below.
        val observer = LudoShareUnit.getGroupChatModule().observeGroupChatMessages(
            groupDataOri.groupId,
            50,
            this
        )
        scope.launch {
            // combine emits a pair whenever either flow emits, using the latest value of the
            // other; distinctUntilChanged drops a pair equal to the previous one, and
            // collectLatest cancels an unfinished block when a newer pair arrives.
            observer.groupInfo.combine(observer.groupMembers) { relations, memberList -> relations to memberList }
                .distinctUntilChanged()
                .collectLatest { (relations, memberList) ->
                    if (relations == null || memberList.isEmpty()) return@collectLatest
                    val group = relations?.groupChatEntity ?: return@collectLatest
                    val user = relations?.userGroupChatEntity
                    var isUpdateInfo = false
                    var isGroupMemberChanged = false
                    // The loop body runs at most once because it always ends with break@loop; the
                    // condition works as a guard that the emitted group is still the one held in
                    // state.
                    loop@ while (memberList.isNotEmpty() && stateValue.groupInfo.groupId == group.groupId) {

                        // group
                        if (stateValue.groupInfo.ownerId != group.ownerId) {
                            stateValue.groupInfo.ownerId = group.ownerId
                            isUpdateInfo = true
                        }
                        if (stateValue.groupInfo.groupName != group.name) {
                            stateValue.groupInfo.groupName = group.name
                            isUpdateInfo = true
                        }
                        if (stateValue.groupInfo.groupMemberCount != group.memberCount) {
                            stateValue.groupInfo.groupMemberCount = group.memberCount
                            isUpdateInfo = true
                        }
                        if (stateValue.groupInfo.isownerinvitation != group.isOwnerInvitation) {
                            stateValue.groupInfo.isownerinvitation = group.isOwnerInvitation
                            isUpdateInfo = true
                        }
                        // a member whose role is -1 always sees status 1
                        val status = if (user?.role == -1) {
                            1
                        } else {
                            group.groupStatus
                        }
                        // The derived status is compared, so a role of -1 keeps status at 1
                        // whatever groupStatus the group record carries.
                        if (stateValue.groupInfo.groupStatus != status) {
                            stateValue.groupInfo.groupStatus = status
                            isUpdateInfo = true
                        }


                        // user
                        if (user != null) {
                            if (stateValue.groupInfo.isNotDisturb != user.isNotDisturb) {
                                stateValue.groupInfo.isNotDisturb = user.isNotDisturb
                                isUpdateInfo = true
                            }
                        }


                        // member
                        var isChanged = memberList.size != stateValue.groupInfo.groupMembers.size
                        if (!isChanged) {
                            for (i in memberList.indices) {
                                if (memberList[i].userInfoEntity.userId != stateValue.groupInfo.groupMembers[i].userId) {
                                    isChanged = true
                                    break
                                }
                            }
                        }
                        if (isChanged) {
                            isGroupMemberChanged = true
                            // The list is rebuilt from scratch: a null name or avatar becomes an
                            // empty string, and each entry gets optType 0, which the navigation
                            // filters below select on.
                            stateValue.groupInfo.groupMembers = memberList.map {
                                GroupMemberInfo(
                                    it.userInfoEntity.name ?: "",
                                    it.userInfoEntity.userId,
                                    it.userInfoEntity.headImg ?: "",
                                    0,
                                    it.userInfoEntity.prettyId
                                )
                            }


                        }
                        if (isUpdateInfo || isGroupMemberChanged) {
                            // The copied state still points at the same mutated groupInfo object;
                            // the changed type and copy are what produce a new state value.
                            updateState { copy(type = 0, groupInfo = stateValue.groupInfo) }
                        }
                        break@loop
                    }
                }
        }
    }

    fun changeInvitation(isOwnerInvite: Int) {
        scope.launch {
            try {
                val groupId = stateValue.groupInfo.groupId
                // Only the invitation argument carries a value here, with -1 in the last argument;
                // muteNotification uses the opposite arrangement.
                val ret = GroupChatDataCenter.setGroupInfo(groupId, "", isOwnerInvite, -1)
                // The local field changes only when the call returns 1000. Any other code emits
                // type 3 and leaves the old value in place.
                if (ret.toInt() == 1000) {
                    stateValue.groupInfo.isownerinvitation = isOwnerInvite
                    updateState { copy(type = 0, groupInfo = stateValue.groupInfo) }
                } else {
                    updateState { copy(type = 3, groupInfo = stateValue.groupInfo) }
                }
            } catch (e: Exception) {
                // A thrown exception also emits type 3, and a toast appears only when the
                // exception has a non-empty message.
                updateState { copy(type = 3, groupInfo = stateValue.groupInfo) }
                if (e.message != null && e.message?.isNotEmpty() == true) {
                    ludoPlatform.toast(e.message ?: "")
                }
            }
        }
    }


    fun muteNotification(isNotDisturb: Int) {
        scope.launch {
            try {
                val groupId = stateValue.groupInfo.groupId
                val ret = GroupChatDataCenter.setGroupInfo(groupId, "", -1, isNotDisturb)
                // As in changeInvitation, only code 1000 updates isNotDisturb; other codes and
                // exceptions emit type 3.
                if (ret.toInt() == 1000) {
                    stateValue.groupInfo.isNotDisturb = isNotDisturb
                    updateState { copy(type = 0, groupInfo = stateValue.groupInfo) }
                } else {
                    updateState { copy(type = 3, groupInfo = stateValue.groupInfo) }
                }
            } catch (e: Exception) {
                updateState { copy(type = 3, groupInfo = stateValue.groupInfo) }
                if (e.message != null && e.message?.isNotEmpty() == true) {
                    ludoPlatform.toast(e.message ?: "")
                }
            }
        }
    }


    /**
     * A null activity makes this a no-op.
     */
    fun addMember(pageNavigator: Activity?) {
        if (pageNavigator == null) {
            return
        }
        // Members with optType 0 are passed as UserModel entries using getNameOrAlias; a null
        // member list becomes an empty list.
        LudoShareUnit.skipper.skipPage(
            pageNavigator,
            CreateGroupPage(
                CPUserListItemType.SELECTEDADD,
                stateValue.groupInfo.groupMembers?.filter { it.optType == 0 }?.map { u -> UserModel(u.userId, u.prettyId, u.getNameOrAlias(), u.userAvatar) } ?: listOf(),
                stateValue.groupInfo.groupId
            )
        )
    }

    fun removeMember(pageNavigator: Activity?) {
        if (pageNavigator == null) {
            return
        }
        // Same as addMember, except the owner is also filtered out, so the owner is never offered
        // for removal.
        LudoShareUnit.skipper.skipPage(
            pageNavigator,
            CreateGroupPage(
                CPUserListItemType.SELECTEDDDELETE,
                stateValue.groupInfo.groupMembers?.filter { it.optType == 0 && it.userId != stateValue.groupInfo.ownerId }
                    ?.map { u -> UserModel(u.userId, u.prettyId, u.getNameOrAlias(), u.userAvatar) }
                    ?: listOf(),
                stateValue.groupInfo.groupId
            )
        )
    }

    /**
     * This reads members and group id from the data argument rather than from the current state.
     */
    fun showAllMember(data: GroupInfoData, pageNavigator: Activity?) {
        if (pageNavigator == null) {
            return
        }

        LudoShareUnit.skipper.skipPage(
            pageNavigator,
            CreateGroupPage(
                CPUserListItemType.NOMAL,
                data.groupMembers?.filter { it.optType == 0 }
                    ?.map { u -> UserModel(u.userId, u.prettyId, u.getNameOrAlias(), u.userAvatar) } ?: listOf(),
                data.groupId
            )
        )
    }

    fun showMemberInfo(info: GroupMemberInfo) {
        // The two zeros are passed as given; only id, name, avatar and prettyId come from the
        // member.
        ludoPlatform.showUserProfile(
            SharedPlayer(
                info.userId, info.userName, info.userAvatar, 0, 0, prettyId = info.prettyId
            ), PageFromType.GROUP_CHAT
        )
    }

    fun reportGroupChat() {
        scope.launch {
            val groupInfo = stateValue.groupInfo
            // This fetches up to 30 messages (3 * 10) of history for the report.
            val history = GroupChatDataCenter.getGroupChatMsgList(groupInfo.groupId, 3 * 10)
            // Only text messages with status 1 and a positive seq are kept. Each goes through
            // reportPreview for its content and type, and sender_id is narrowed with toInt. The
            // current user is the reporter, and the group owner is the reported user.
            val report = NativeReportGroupInfo(
                source = 12,
                groupId = stateValue.groupInfo.groupId,
                groupName = stateValue.groupInfo.groupName,
                groupAvatar = stateValue.groupInfo.groupAvatar,
                groupMessageList = history.filter { it.msg_type == GroupChatMsg.TYPE_TEXT && it.status == 1 && it.seq > 0 }
                    .map {
                        val (content, type) = it.reportPreview()
                        NativeReportMessage(
                            type,
                            accountId = it.sender_id.toInt(),
                            msgContent = content,
                            msgId = it.msg_id.toString(),
                            targetAccountName = it.userInfo?.name
                        )
                    },
                reportUserId = ludoPlatform.getMe().idx,
                beReportedUserId = stateValue.groupInfo.ownerId
            )
            // Type 1 carries the report as a JSON string built with jsonFormatter, while groupInfo
            // stays the same object.
            updateState {
                copy(
                    type = 1,
                    groupInfo = stateValue.groupInfo,
                    reportDataStr = jsonFormatter.encodeToString(report)
                )
            }
        }
    }

}
