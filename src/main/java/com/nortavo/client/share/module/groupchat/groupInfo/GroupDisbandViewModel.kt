/*
 * Launches a coroutine on scope that deletes the group for owners and quits it for everyone else,
 * then writes the outcome into GroupDisbandState. Only a reply code of 1000 counts as success. On
 * success, a DISBAND_GROUP_CHAT event carrying the group id is sent before the state changes.
 */
package com.nortavo.client.share.module.groupchat.groupInfo

import com.nortavo.client.share.base.eventbus.EventConst
import com.nortavo.client.share.base.eventbus.sendEvent
import com.nortavo.client.share.base.mvvm.BaseViewModel
import com.nortavo.client.share.module.groupchat.datacenter.GroupChatDataCenter
import kotlinx.coroutines.launch

class GroupDisbandViewModel : BaseViewModel<GroupDisbandState>() {
    override fun initialViewState(): GroupDisbandState {
        return GroupDisbandState()
    }

    /**
     * isOwner defaults to false, so a caller that omits it quits rather than deletes. The function
     * returns before any reply arrives.
     */
    fun onDisbandGroup(groupId: Long, isOwner: Boolean = false) {
        scope.launch {
            try {
                if (isOwner) {
                    val deleteGroupReply = GroupChatDataCenter.deleteGroup(groupId)
                    // Any other code is copied into state with isDisbandSuccess false and no
                    // event. For example, a reply code of 1001 gives code 1001 and false.
                    if (deleteGroupReply.code == 1000) {
                        sendEvent(EventConst.DISBAND_GROUP_CHAT, groupId)
                        updateState {
                            copy(

                                code = deleteGroupReply.code,
                                isDisbandSuccess = true

                            )
                        }
                    } else {
                        updateState {
                            copy(

                                code = deleteGroupReply.code,
                                isDisbandSuccess = false

                            )
                        }
                    }

                } else {

                    val quitGroupReply = GroupChatDataCenter.quitGroup(groupId)
                    if (quitGroupReply.code == 1000) {

                        // Quitting sends the same event as deleting, so listeners cannot tell the
                        // two apart from the event alone.
                        sendEvent(EventConst.DISBAND_GROUP_CHAT, groupId)
                        updateState {
                            copy(

                                code = quitGroupReply.code,
                                isDisbandSuccess = true

                            )
                        }
                    } else {
                        updateState {
                            copy(

                                code = quitGroupReply.code,
                                isDisbandSuccess = false

                            )
                        }
                    }
                }


            } catch (e: Exception) {
                // An exception from either call is reported as code 0 with isDisbandSuccess false,
                // not rethrown.
                updateState {
                    copy(
                        code = 0,
                        isDisbandSuccess = false
                    )
                }
            }
        }
    }
}
