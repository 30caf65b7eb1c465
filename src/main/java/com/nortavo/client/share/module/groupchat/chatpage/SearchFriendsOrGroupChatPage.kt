/*
 * Runs a search page where the user types text and sees matching friends or group chats in two
 * lists, with two tab buttons choosing which list is visible. onCreated sets up both
 * CPUserListView components, opens the keyboard and hooks the tab buttons, the clear button and
 * the edit field. Each text change stores the text in searchText and calls searchTextHandle. That
 * method refetches friends through the view model and group chat sessions through the group chat
 * module, filters them locally and pushes results into both lists. selectedType is shared by the
 * two tab listeners, and searchText is read by every list callback.
 */
package com.nortavo.client.share.module.groupchat.chatpage

import com.nortavo.client.share.LudoShareUnit
import com.nortavo.client.share.common.data.PageFromType
import com.nortavo.client.share.base.eventbus.EventBus
import com.nortavo.client.share.base.isAndroid
import com.nortavo.client.share.base.page.AbsMVMPage
import com.nortavo.client.share.base.playClickAudio
import com.nortavo.client.share.common.component.CPUserListView
import com.nortavo.client.share.common.data.CPUserListItemType
import com.nortavo.client.share.common.data.UserModel
import com.nortavo.client.share.common.data.toSharedPlayer
import com.nortavo.client.share.common.data.toUserModel
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.di.searchFriendsViewModel
import com.nortavo.client.share.ext.singleClick
import com.nortavo.client.share.gen.groupchat.SearchFriendsOrGroupChatViewBinding
import com.nortavo.client.share.module.groupchat.chatpage.viewModel.SearchFriendsViewModel
import com.nortavo.client.share.module.groupchat.chatpage.viewModel.SearchFriendsViewState
import com.nortavo.client.share.module.groupchat.datacenter.GroupChatSession
import com.nortavo.client.share.module.groupchat.inf.IFetchSessionCallback
import com.nortavo.client.share.view.inf.OnEditTextListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchFriendsOrGroupChatPage :
    AbsMVMPage<SearchFriendsOrGroupChatViewBinding, SearchFriendsViewState, SearchFriendsViewModel>() {
    override val binding: SearchFriendsOrGroupChatViewBinding by lazy { SearchFriendsOrGroupChatViewBinding() }
    override val viewModel: SearchFriendsViewModel = searchFriendsViewModel()
    /**
     * Value 0 means the friend list is shown and 1 the group list; it starts at 0 to match the
     * initial visibility set in onCreated.
     */
    private var selectedType = 0
    /**
     * Callbacks read this field when they run, so a late fetch result is paired with the newest
     * typed text, not necessarily the text that started the fetch.
     */
    private var searchText = ""

    override fun updateUI(viewState: SearchFriendsViewState) {
    }

    override fun onApplyPlatformInsets(
        left: Number,
        top: Number,
        right: Number,
        bottom: Number
    ) {
        // The nav bar grows by the top inset and pads its content by the same amount, so 51 units
        // stay for content; for example, a top of 24 gives height 75 and padding 24.
        binding.navBar.setHeight((top.toDouble() + 51.0))
        binding.navBar.setPaddingTop(top.toDouble())
    }

    override fun onCreated() {
        super.onCreated()

        // On Android the edit starts through a Function0 posted on the EventBus; elsewhere it
        // starts 800 ms later inside the view model's scope.
        if (isAndroid) {
            // keyboard open
            EventBus.busFor(Function0::class).post {
                binding.tvSearchHint.startEdit()
            }
        } else {
            // keyboard open
            viewModel.scope.launch {
                delay(800L)
                binding.tvSearchHint.startEdit()
            }
        }
        binding.navTitle.setText(ludoPlatform.translateLanguage("C_1520_0049"))
        binding.ivSearchClear.setVisible(false)

        binding.tvSearchHint.setHint(ludoPlatform.translateLanguage("C_1520_0050"))

        binding.friendComponent.setVisible(true)
        binding.friendText.setText(ludoPlatform.translateLanguage("C_1520_0051"))
        (binding.friendComponent.getComponent() as CPUserListView).apply {
            userListBinding.rlEmpty.setVisible(false)
            page = this@SearchFriendsOrGroupChatPage
            closeEdit = {
                binding.tvSearchHint.endEdit()
            }
            userDetailClick = {
                playClickAudio()
                ludoPlatform.showUserProfile(it.toSharedPlayer(), PageFromType.OTHER)
            }
            userListBinding.flMainList.setBackgroundRes("")
            userListBinding.rlEmptyTitle.setText(ludoPlatform.translateLanguage("G_1480_0038"))

            // A null text makes getFriends return an empty list, so the friend list starts empty
            // until the user types.
            getFriends(null) {
                initUserListInterface(CPUserListItemType.SENDSINGLE, it, searchText)
            }
        }
        binding.friendBtn.setOnClickListener {
            // Clicks on the tab that is already selected do nothing, so there is no click sound
            // and no restyling.
            if (selectedType != 0) {
                playClickAudio()
                binding.tvSearchHint.endEdit()

                binding.chatBtn.setBackgroundRes("shared_btn_nomal")
                binding.friendBtn.setBackgroundRes("shared_btn_selected")
                binding.friendText.setColor("#FFFFFF")
                binding.chatText.setColor("#75CFB0")
                binding.friendComponent.setVisible(true)
                binding.chatgroupComponent.setVisible(false)
                selectedType = 0
            }
        }

        binding.chatText.setText(ludoPlatform.translateLanguage("C_1520_0052"))
        binding.chatgroupComponent.setVisible(false)
        (binding.chatgroupComponent.getComponent() as CPUserListView).apply {
            userListBinding.rlEmpty.setVisible(false)
            page = this@SearchFriendsOrGroupChatPage
            closeEdit = {
                binding.tvSearchHint.endEdit()
            }
            userListBinding.flMainList.setBackgroundRes("")
            userListBinding.rlEmptyTitle.setText(ludoPlatform.translateLanguage("G_1480_0038"))

            getGoups(null) {
                initUserListInterface(CPUserListItemType.SENDGROUP, it, searchText)
            }
        }
        binding.chatBtn.setOnClickListener {
            if (selectedType != 1) {
                playClickAudio()
                binding.tvSearchHint.endEdit()

                binding.friendBtn.setBackgroundRes("shared_btn_nomal")
                binding.chatBtn.setBackgroundRes("shared_btn_selected")
                binding.chatgroupComponent.setVisible(true)
                binding.friendComponent.setVisible(false)
                binding.friendText.setColor("#75CFB0")
                binding.chatText.setColor("#FFFFFF")
                selectedType = 1
            }
        }


        binding.navCloseBtn.singleClick {
            binding.tvSearchHint.endEdit()
            close()
        }
        // Clears the field and searchText, then runs searchTextHandle with an empty string, which
        // hides this button and hands empty lists to both components.
        binding.ivSearchClear.setOnClickListener {
            playClickAudio()
            binding.tvSearchHint.setText("")
            searchText = ""
            searchTextHandle("")
        }
        binding.tvSearchHint.setTextListener(object : OnEditTextListener {
            override fun onTextChange(text: String?) {
                // Null is stored as an empty searchText, but the raw value goes to
                // searchTextHandle, where null and blank are handled the same way.
                if (text == null) {
                    searchText = ""
                } else {
                    searchText = text
                }
                searchTextHandle(text)
            }

            override fun onTextReturn(text: String?) {
                binding.tvSearchHint.endEdit()
            }
        })
    }

    override fun onDestroyed() {
        super.onDestroyed()
        // Ends editing so the keyboard does not stay open after the page is gone.
        binding.tvSearchHint.endEdit()
    }

    private fun searchTextHandle(text: String?) {
        // The clear button shows only while the text has a non-blank character.
        if (text.isNullOrBlank()) {
            binding.ivSearchClear.setVisible(false)
        } else {
            binding.ivSearchClear.setVisible(true)
        }
        // Both lists are refreshed on every change, including the hidden tab, so switching tabs
        // shows current results without another fetch.
        getFriends(text) {
            (binding.friendComponent.getComponent() as CPUserListView).initUserListInterface(
                CPUserListItemType.SENDSINGLE,
                it,
                searchText
            )
        }
        getGoups(text) {
            (binding.chatgroupComponent.getComponent() as CPUserListView).initUserListInterface(
                CPUserListItemType.SENDGROUP,
                it,
                searchText
            )
        }
    }

    /**
     * Fetches the full friend list on every call and filters it on the client. A friend matches if
     * the nickname contains the text ignoring case, or if prettyId as a string contains the raw
     * text; for example, "ab" matches the nickname "CAB" and "123" matches prettyId 51234.
     */
    private fun getFriends(text: String?, onComplete: ((List<UserModel>) -> Unit)? = null) {
        viewModel.getFriendUsers { dataList ->
            var friendList = if (!text.isNullOrBlank()) {
                dataList.filter {
                    it.nickName.lowercase().contains(text.lowercase()) || it.prettyId.toString()
                        .contains(text)
                }
            } else {
                // A null or blank query yields no friends rather than all of them.
                emptyList()
            }
            onComplete?.invoke(friendList.map { it.toUserModel() })
        }
    }

    /**
     * Fetches every group chat session and keeps those whose name contains the text ignoring case.
     */
    private fun getGoups(text: String?, onComplete: ((List<UserModel>) -> Unit)? = null) {
        LudoShareUnit.getGroupChatModule().fetchAllGroupChatSession(object : IFetchSessionCallback {
            override fun onSuccess(sessions: List<GroupChatSession>) {
                var sessionList = if (null != text && text.isNotBlank()) {
                    sessions.filter { it.groupChatEntity.name.lowercase().contains(text.lowercase()) }
                } else {
                    emptyList()
                }
                val entityList = sessionList.map {
                    // Each session becomes a UserModel with groupId as both idx and prettyId. A
                    // null avatar becomes an empty string, and the session is kept so the list can
                    // use it.
                    UserModel(
                        idx = it.groupChatEntity.groupId,
                        prettyId = it.groupChatEntity.groupId,
                        nickName = it.groupChatEntity.name,
                        faceUrl = it.groupChatEntity.avatar ?: "",
                        groupChatSession = it
                    )
                }
                onComplete?.invoke(entityList)
            }

            override fun onError(msg: String) {
                // On a failed fetch, onComplete gets an empty list, the same result as a search
                // with no match.
                onComplete?.invoke(emptyList())
            }
        })
    }

}
