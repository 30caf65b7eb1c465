/*
 * Keeps the group name typed in the change-name dialog and sends it with the group id to
 * GroupChatDataCenter.setGroupInfo. The outcome is reported only through opType: 1 for code 1000,
 * and 0 for an empty name, any other code or an exception.
 */
package com.nortavo.client.share.module.groupchat.groupInfo

import com.nortavo.client.share.base.mvvm.BaseViewModel
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.module.groupchat.data.GroupInfoData
import com.nortavo.client.share.module.groupchat.datacenter.GroupChatDataCenter
import kotlinx.coroutines.launch

class ChangeNameViewModel : BaseViewModel<ChangeNameState>() {


    override fun initialViewState() = ChangeNameState()

    fun getMaxLength() = stateValue.maxNameLength

    fun getNameLength() = stateValue.groupName.length

    fun saveGroupName(groupData: GroupInfoData) {
        val groupName = stateValue.groupName
        // An empty name makes no request and only reports 0, so the dialog can hide its loading
        // dialog.
        if (groupName.isEmpty()) {//空则取消保存
            updateState { copy(opType = 0) }
            return
        }
        scope.launch {
            try {
                val code = GroupChatDataCenter.setGroupInfo(groupData.groupId, groupName, -1, -1)
                if (code == 1000) {//保存成功
                    updateState { copy(opType = 1) }
                } else {//请求失败
                    updateState { copy(opType = 0) }
                }
            } catch (e: Exception) {
                //关闭loading
                updateState { copy(opType = 0) }
                // Beyond reporting 0, a non-empty exception message is also shown as a toast.
                val errMsg = e.message
                if (errMsg?.isNotEmpty() == true) {
                    ludoPlatform.toast(errMsg)
                }
            }
        }
    }

    fun updateGroupName(newName: String) {
        // Resetting opType to -1 makes the dialog treat this as an edit, not as a repeat of the
        // last save result.
        updateState { copy(groupName = newName, opType = -1) }
    }

}
