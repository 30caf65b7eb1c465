/*
 * Empty view state for the friend-search view model, adding nothing to BaseViewState.
 */
package com.nortavo.client.share.module.groupchat.chatpage.viewModel

import com.nortavo.client.share.base.mvvm.BaseViewState

class SearchFriendsViewState() : BaseViewState()
