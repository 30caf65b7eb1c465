/*
 * Mutable view state holding an integer type, group info data and a report string that defaults to
 * empty.
 */
package com.nortavo.client.share.module.groupchat.groupInfo

import com.nortavo.client.share.base.mvvm.BaseViewState
import com.nortavo.client.share.module.groupchat.data.GroupInfoData

data class GroupInfoState(
    var type: Int,
    var groupInfo: GroupInfoData,
    var reportDataStr: String = "",
) : BaseViewState()
