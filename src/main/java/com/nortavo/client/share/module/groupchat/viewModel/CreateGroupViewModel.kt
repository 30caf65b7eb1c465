/*
 * Drives a user-picking screen for creating a group chat, inviting friends to a group or removing
 * members. A debounced search text feeds one pipeline. For SELECTED and SELECTEDADD it loads
 * friends through the use case, drops tourists and official accounts, and flags those already in
 * outUserList. For other types it filters the users passed in. Each result goes into the state,
 * with selections reapplied from selectedUserList, which onUserTapped keeps in step with taps. The
 * three network actions share isRequesting, which stays set after a success and is cleared only on
 * failure.
 */
package com.nortavo.client.share.module.groupchat.viewModel

import com.nortavo.client.share.base.mvvm.EventViewModel
import com.nortavo.client.share.base.net.onFailure
import com.nortavo.client.share.base.net.onSuccess
import com.nortavo.client.share.common.data.CPUserListItemType
import com.nortavo.client.share.common.data.PageFromType
import com.nortavo.client.share.common.data.UserModel
import com.nortavo.client.share.common.data.filterBySearchText
import com.nortavo.client.share.common.data.restoreSelectedUsers
import com.nortavo.client.share.common.data.toSharedPlayer
import com.nortavo.client.share.common.data.toUserModel
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.module.groupchat.datacenter.GroupChatDataCenter
import com.nortavo.client.share.module.groupchat.state.CreateGroupEvent
import com.nortavo.client.share.module.groupchat.state.CreateGroupState
import com.nortavo.client.share.usecase.GetFriendListParams
import com.nortavo.client.share.usecase.GetFriendListUseCase
import java.util.Collections
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@OptIn(FlowPreview::class)
class CreateGroupViewModel(
    private val getFriendListUseCase: GetFriendListUseCase,
    private val type: CPUserListItemType,
    users: List<UserModel> = emptyList(),
) : EventViewModel<CreateGroupState>() {
    /**
     * Blocks overlapping create, invite and remove calls; because only the failure handlers reset
     * it, any call after a success returns at once.
     */
    private var isRequesting: Boolean = false

    private val searchText = MutableStateFlow<String?>(null)
    private val outUserList = MutableStateFlow<List<UserModel>>(emptyList())
    private val selectedUserList = arrayListOf<UserModel>()
    private val outUserIds get() = outUserList.value.map { it.idx }
    private val selectedUserIds get() = selectedUserList.map { it.idx }
    /**
     * Read when building the request, so only searches started before the first friend-list result
     * ask for a refresh; after that result it is false for good.
     */
    private var forceRefresh = true

    init {
        outUserList.update { users }
        scope.launch {
            // empty text searches immediately, typed text waits for input to settle
            searchText.debounce {
                (if (it?.isNotEmpty() == true) 500 else 0).milliseconds
            }.transformLatest {
                // transformLatest cancels the previous inner flow when new text arrives, so an
                // older, slower search cannot overwrite a newer one.
                when(type){
                    CPUserListItemType.SELECTED, CPUserListItemType.SELECTEDADD ->{
                        emitAll(
                            getFriendListUseCase.invoke(
                                parameters = GetFriendListParams(
                                    it, forceRefresh
                                )
                            ).map {
                                if (forceRefresh) {
                                    forceRefresh = false
                                }
                                // A failed result makes getOrNull return null, which yields a null
                                // searchKey and an empty list rather than an error state.
                                CreateGroupState(searchKey = it.getOrNull()?.searchKey,
                                    userList = it.getOrNull()?.friendList?.filterNot { friend->
                                        friend.tourist||friend.isOfficial
                                    }?.map { friend->
                                        if(outUserIds.isEmpty()){
                                            friend.toUserModel()
                                        }else{
                                            friend.toUserModel(outUserIds.contains(friend.idx))
                                        }
                                    }?: emptyList())
                            }
                        )
                    }
                    else ->{
                        // outUserList is a StateFlow, so this keeps emitting on every change,
                        // though it is only set once in init.
                        emitAll(
                            filterBySearchText(
                                outUserList, it
                            ).map { list ->
                                CreateGroupState(
                                    searchKey = it, userList = list
                                )
                            })

                    }
                }

            }.collect {
                // Selection is reapplied from selectedUserIds so users picked before a new search
                // stay picked in the new list.
                updateState { copy(searchKey = it.searchKey, userList = it.userList.restoreSelectedUsers(selectedUserIds)) }
            }
        }

    }

    fun createGroup() {
        // Creating needs at least two picked users, while inviting and removing need one.
        if (isRequesting || selectedUserList.size<2) return
        isRequesting = true
        scope.launch {
            // unmodifiableList is a read-only view, not a copy, so taps made during the request
            // still show through it.
            GroupChatDataCenter.createGroupChat(Collections.unmodifiableList(selectedUserList))
                .onSuccess {
                    // isRequesting is left true here, so any later create call is ignored.
                    sendViewEvent(CreateGroupEvent(it))
                }.onFailure { _, msg ->
                    ludoPlatform.toast(msg)
                    isRequesting = false
                }
        }
    }

    fun deleteGroupMembers(groupId: Long) {
        if (isRequesting || selectedUserList.isEmpty()) return
        isRequesting = true
        scope.launch {
            GroupChatDataCenter.removeMembers(groupId, Collections.unmodifiableList(selectedUserList)).onSuccess {
                ludoPlatform.toast(ludoPlatform.translateLanguage("G_1520_0312"))
                sendViewEvent(DELETE_MEMBER_SUCCESS)
            }.onFailure { _, msg ->
                ludoPlatform.toast(msg)
                isRequesting = false
            }
        }
    }

    fun inviteFriends(groupId: Long) {
        if (isRequesting || selectedUserList.isEmpty()) return
        isRequesting = true
        scope.launch {
            GroupChatDataCenter.inviteMembers(groupId, Collections.unmodifiableList(selectedUserList)).onSuccess {
                ludoPlatform.toast(ludoPlatform.translateLanguage("G_1520_0311"))
                sendViewEvent(INVITE_MEMBER_SUCCESS)
            }.onFailure { _, msg ->
                ludoPlatform.toast(msg)
                isRequesting = false
            }
        }
    }

    /**
     * SELECTED counts only picks and keeps one slot free: with a maximum of 30, 29 picks gives
     * true. SELECTEDADD also counts existing users: 25 in outUserList plus 5 picked is 30, which
     * gives true.
     */
    fun isOverSelected() = when (type) {
        CPUserListItemType.SELECTED -> selectedUserList.size >= MAX_GROUP_MEMBERS - 1
        CPUserListItemType.SELECTEDADD -> outUserIds.size + selectedUserList.size >= MAX_GROUP_MEMBERS
        else -> false
    }

    override fun initialViewState(): CreateGroupState {
        return CreateGroupState()
    }

    fun onSearchTextChanged(text: String?) {
        searchText.update { text }
    }

    fun onUserTapped(userModel: UserModel?) {
        userModel?.also {
            // NOMAL opens the user's profile instead of changing the selection.
            if (type == CPUserListItemType.NOMAL) {
                ludoPlatform.showUserProfile(
                    userModel.toSharedPlayer(),
                    jumpType = PageFromType.GROUP_CHAT
                )
                return
            }

            // isSelect sets the direction. True appends the model, so repeated true taps add
            // duplicates; false removes every entry with the same idx.
            if (it.isSelect) {
                selectedUserList.add(it)
            } else {
                selectedUserList.removeAll { user -> user.idx == it.idx }
            }

            updateState {
                // Copies each model so the state holds objects apart from the list that later taps
                // change.
                copy(selectedUsers = selectedUserList.map { user-> user.copy() })
            }
        }
    }

    companion object {
        /**
         * Used only by isOverSelected to cap picks.
         */
        const val MAX_GROUP_MEMBERS = 30
        /**
         * Event codes sent to the view after an invite or a removal succeeds.
         */
        const val INVITE_MEMBER_SUCCESS = 1
        const val DELETE_MEMBER_SUCCESS = 2
    }

    /** The users whose name or pretty id contains the search text; all of them for no text. */
    private fun filterBySearchText(users: Flow<List<UserModel>>, text: String?): Flow<List<UserModel>> =
        users.map { list ->
            if (text.isNullOrEmpty()) list
            else list.filter { it.nickName.contains(text, ignoreCase = true) || it.prettyId.toString().contains(text) }
        }
}
