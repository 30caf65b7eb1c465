/*
 * Exposes the group chat feature to the rest of the client. Message pulls, session fetches and
 * deletes are launched on one shared coroutine scope and handed to GroupChatDataCenter.
 * Page-opening calls build a page object and pass it, with the calling Activity, to
 * LudoShareUnit.skipper. Results of fetchAllGroupChatSession reach the caller only through its
 * callback, which runs on the main dispatcher. Logout clears the friend list use case.
 */
package com.nortavo.client.share.module.groupchat

import android.app.Activity
import com.nortavo.client.share.LudoShareUnit
import com.nortavo.client.share.base.AbsModule
import com.nortavo.client.share.base.lifecycle.IBaseLifeCycle
import com.nortavo.client.share.common.data.CPUserListItemType
import com.nortavo.client.share.common.data.UserModel
import com.nortavo.client.share.di.logger
import com.nortavo.client.share.module.groupchat.chatpage.GroupChatPage
import com.nortavo.client.share.module.groupchat.chatpage.SearchFriendsOrGroupChatPage
import com.nortavo.client.share.module.groupchat.datacenter.GroupChatDataCenter
import com.nortavo.client.share.module.groupchat.datacenter.GroupChatMessageObserver
import com.nortavo.client.share.module.groupchat.groupInfo.GroupInfoPage
import com.nortavo.client.share.module.groupchat.inf.IFetchSessionCallback
import com.nortavo.client.share.module.groupchat.inf.IGroupChatEventListener
import com.nortavo.client.share.usecase.GetFriendListUseCase
import com.nortavo.groupchat.proto.GetGroupChatInfoReplyData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class GroupChatModule : AbsModule() {


    override val moduleName: String
        get() = "Group_Chat_Module"

    companion object {
        /**
         * SupervisorJob keeps one failed launch from cancelling the other jobs on this scope.
         * Exceptions that nothing catches are only logged by the handler, so callers get no error
         * signal.
         */
        val groupChatModuleScope =
            CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + CoroutineExceptionHandler { _, throwable ->
                logger.d("GroupChatModule", "CoroutineExceptionHandler got $throwable")
            })
    }

    override fun onUserLogout() {
        GetFriendListUseCase.clear()
    }

    override fun initModule() {
        super.initModule()
    }

    fun updateGroupChatMsg(groupId: Long) {
        groupChatModuleScope.launch { GroupChatDataCenter.receiveGroupChatMsg(groupId) }
    }

    fun onReceiveGroupChatMsg(byteArray: ByteArray) {
        groupChatModuleScope.launch { GroupChatDataCenter.receiveGroupChatMsg(0) }
    }

    fun batchPullMsg() {
        groupChatModuleScope.launch { GroupChatDataCenter.receiveGroupChatMsgBatch() }

    }

    fun registerGroupChatEvent(listener: IGroupChatEventListener) {
        // The contains check keeps the same listener from being added twice.
        if (!GroupChatDataCenter.eventListenerList.contains(listener)) {
            GroupChatDataCenter.eventListenerList.add(listener)
        }
    }

    fun fetchAllGroupChatSession(callback: IFetchSessionCallback) {
        groupChatModuleScope.launch {
            try {
                val result = GroupChatDataCenter.fetchAllGroupChatSession()
                callback.onSuccess(result)
            } catch (ce: CancellationException) {
                throw ce
            } catch (t: Exception) {
                // If the exception has no message, the callback receives "unknown error".
                callback.onError(t.message ?: "unknown error")
            }
        }
    }

    fun observeGroupChatMessages(groupId: Long, pageSize: Int = 50, lifeCycle: IBaseLifeCycle):GroupChatMessageObserver {
         // The observer is tied to the shared module scope, and pageSize defaults to 50.
         return GroupChatMessageObserver(groupId, pageSize, lifeCycle, groupChatModuleScope)
    }


    fun deleteGroupConversation(groupId: Long) {
        groupChatModuleScope.launch {
            GroupChatDataCenter.deleteGroupChatSession(groupId)
        }
    }

    fun showCreateGroupPage(
        navigator: Activity, type: CPUserListItemType,
        outUserList: List<UserModel> = listOf(), groupId: Long = 0
    ) {
        // Only these four item types open the create page. Any other type returns without doing
        // anything.
        if (type == CPUserListItemType.NOMAL ||
            type == CPUserListItemType.SELECTED ||
            type == CPUserListItemType.SELECTEDADD ||
            type == CPUserListItemType.SELECTEDDDELETE
        ) {
            LudoShareUnit.skipper.skipPage(navigator, CreateGroupPage(type, outUserList, groupId))
        }
    }


    /**
     * JvmOverloads generates Java overloads that leave out tab and roomID, which then default to
     * 0.
     */
    @JvmOverloads
    fun showGroupChatPage(navigator: Activity?, groupId: Long, tab: Int = 0, roomID: Long = 0L) {
        // A null Activity is logged and ignored instead of throwing.
        if (navigator == null) {
            logger.e("GroupChatModule", "showGroupChatPage: navigator is null")
            return
        }
        LudoShareUnit.skipper.skipPage(navigator, GroupChatPage(groupId, tab, roomID))
    }

    fun showGroupSettingInfoPage(navigator: Activity, groupData: GetGroupChatInfoReplyData) {
        LudoShareUnit.skipper.skipPage(navigator, GroupInfoPage(groupData))
    }

    /**
     * Reads and writes pass straight through to groupChatId_, which starts at 0.
     */
    var groupChatId: Long
        get() = groupChatId_
        set(value) {
            groupChatId_ = value
        }


    var groupChatId_: Long = 0


    fun showSearchPage(navigator: Activity) {
        LudoShareUnit.skipper.skipPage(navigator, SearchFriendsOrGroupChatPage())
    }

}
