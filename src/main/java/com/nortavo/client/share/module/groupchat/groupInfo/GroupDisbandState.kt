/*
 * Holds the outcome of a disband or quit request: reply code and success flag.
 */
package com.nortavo.client.share.module.groupchat.groupInfo

import com.nortavo.client.share.base.mvvm.BaseViewState

data class GroupDisbandState(
    var code: Int = 0,
    var isDisbandSuccess: Boolean = false
) : BaseViewState()
