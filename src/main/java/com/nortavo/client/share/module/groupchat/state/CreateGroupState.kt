/*
 * Immutable view state for choosing group members: an optional search key, the candidate users and
 * the users selected so far. Each field defaults to null or an empty list.
 */
package com.nortavo.client.share.module.groupchat.state

import com.nortavo.client.share.base.mvvm.BaseViewState
import com.nortavo.client.share.common.data.UserModel

data class CreateGroupState(
    val searchKey: String? = null, val userList: List<UserModel> = emptyList(),
    val selectedUsers: List<UserModel> = emptyList()
) :
    BaseViewState()
