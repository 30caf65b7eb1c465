/*
 * Gives the tips screen a fresh, empty GroupChatTipsState as its starting state.
 */
package com.nortavo.client.share.module.groupchat.chatpage.viewModel

import com.nortavo.client.share.base.mvvm.BaseViewModel

/**
 * 群聊Tips ViewModel
 */
class GroupChatTipsViewModel() : BaseViewModel<GroupChatTipsState>() {
    override fun initialViewState(): GroupChatTipsState {
        return GroupChatTipsState()
    }
}
