/*
 * Shows a confirmation dialog that calls GroupDisbandViewModel.onDisbandGroup with the group id
 * and whether the current user, getMe().idx, is the group owner. Owners and other members see
 * different translated texts. Each updateUI call closes the dialog and hides the loading dialog.
 * When the state code is not 1000, it first sends GROUP_SET_INFO_ERROR with the group id.
 */
package com.nortavo.client.share.module.groupchat.groupInfo

import com.nortavo.client.share.base.dialog.AbsMVMDialog
import com.nortavo.client.share.base.eventbus.EventConst
import com.nortavo.client.share.base.eventbus.sendEvent
import com.nortavo.client.share.base.page.IPage
import com.nortavo.client.share.di.disbandGroupViewModel
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.ext.singleClick
import com.nortavo.client.share.gen.groupchat.GroupDisbandViewBinding
import com.nortavo.client.share.module.groupchat.data.GroupInfoData

class GroupDisbandDialog(page: IPage, var groupInfoData: GroupInfoData) :
    AbsMVMDialog<GroupDisbandViewBinding, GroupDisbandState, GroupDisbandViewModel>(page) {

    override val binding by lazy { GroupDisbandViewBinding() }

    override val viewModel: GroupDisbandViewModel = disbandGroupViewModel()

    override fun onCreated() {

        binding.rlRoot.singleClick {
            //do nothing
        }

        binding.btnDisband.singleClick {
            // Without network nothing happens. Otherwise the loading dialog stays up until
            // updateUI hides it.
            if (!ludoPlatform.isNetWorkAvailable(true)) {
                return@singleClick
            }
            ludoPlatform.loadingDataDialog(true)
            viewModel.onDisbandGroup(
                groupInfoData.groupId, groupInfoData.ownerId ==
                        ludoPlatform.getMe().idx
            )
        }

        binding.btnCancel.singleClick {
            dismiss()
        }

        // This is the same owner check as the flag passed to onDisbandGroup, so the shown text and
        // the request agree on the user's role.
        if (groupInfoData.ownerId == ludoPlatform.getMe().idx) {//创建者
            binding.tvDescPrimary.setText(ludoPlatform.translateLanguage("G_1520_0201"))
            binding.tvDisband.setText(ludoPlatform.translateLanguage("G_1520_0349"))
        } else {//普通成员
            binding.tvDescPrimary.setText(ludoPlatform.translateLanguage("G_1520_0202"))
            binding.tvDisband.setText(ludoPlatform.translateLanguage("G_1520_0236"))
        }

        // The title is a fixed literal, chosen by isArLanguage rather than looked up by
        // translation key.
        if (ludoPlatform.isArLanguage()) {
            binding.tvTitle.setText("النصيحة")
        } else {
            binding.tvTitle.setText("Tips")
        }
    }


    override fun updateUI(state: GroupDisbandState) {
        // A code other than 1000 only adds the error event. The dialog closes either way.
        if (state.code != 1000) {
            sendEvent(EventConst.GROUP_SET_INFO_ERROR, groupInfoData.groupId)
        }
        dismiss()
        ludoPlatform.loadingDataDialog(isShow = false)
    }

    override fun onDestroyed() {
    }
}
