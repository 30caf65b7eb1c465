/*
 * Holds the pending name, its length limit and opType, the result code the dialog reads.
 */
package com.nortavo.client.share.module.groupchat.groupInfo

import com.nortavo.client.share.base.mvvm.BaseViewState

data class ChangeNameState(
    var groupId: Long = 0,
    var groupName: String = "",
    var maxNameLength: Int = 24,
    var opType: Int = -1
) : BaseViewState()
