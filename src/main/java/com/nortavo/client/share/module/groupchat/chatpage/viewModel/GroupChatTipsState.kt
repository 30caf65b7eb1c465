/*
 * Field-less state type used by GroupChatTipsViewModel.
 */
package com.nortavo.client.share.module.groupchat.chatpage.viewModel

import com.nortavo.client.share.base.mvvm.BaseViewState

class GroupChatTipsState : BaseViewState()
