/*
 * Shows a dialog for renaming a group. Each edit in the text field is stored in
 * ChangeNameViewModel as the pending name, and the state that comes back with opType -1 runs
 * setBtnStatus to refresh the character count and the save button. Save calls saveGroupName behind
 * a loading dialog. A later state with opType 1 or 0 hides the loading dialog, and only opType 1
 * also closes this dialog.
 */
package com.nortavo.client.share.module.groupchat.groupInfo

import com.nortavo.client.share.base.dialog.AbsMVMDialog
import com.nortavo.client.share.base.eventbus.EventConst
import com.nortavo.client.share.base.eventbus.observeEvent
import com.nortavo.client.share.base.page.IPage
import com.nortavo.client.share.di.changeGroupNameViewModel
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.ext.singleClick
import com.nortavo.client.share.gen.groupchat.GroupChangeNameViewBinding
import com.nortavo.client.share.module.groupchat.data.GroupInfoData
import com.nortavo.client.share.view.inf.OnEditTextListener

class ChangeNameDialog(page: IPage, val groupData: GroupInfoData) :
    AbsMVMDialog<GroupChangeNameViewBinding, ChangeNameState, ChangeNameViewModel>(page) {

    override val binding: GroupChangeNameViewBinding by lazy { GroupChangeNameViewBinding() }

    override val viewModel: ChangeNameViewModel = changeGroupNameViewModel()

    /**
     * This is the name the dialog opened with. setBtnStatus keeps saving disabled while the edited
     * text still equals it.
     */
    var oriName = groupData.groupName
    /**
     * setBtnStatus overwrites this in onCreated, so the initial true does not decide the first
     * tap.
     */
    var isNameChange = true

    override fun onCreated() {
        binding.rlRoot.singleClick {
            //do nothing
        }

        binding.ivClose.singleClick {
            binding.etGroupName.endEdit()
            dismiss()
        }

        binding.etGroupName.setTextListener(object : OnEditTextListener {
            override fun onTextChange(text: String?) {
                // A null text is stored as an empty string, which saveGroupName refuses to send.
                viewModel.updateGroupName(text ?: "")
            }
        })

        binding.btnSave.singleClick {
            // Save does nothing while the name is empty, too long or unchanged, or when
            // isNetWorkAvailable reports no network.
            if (!isNameChange) {
                return@singleClick
            }
            if (!ludoPlatform.isNetWorkAvailable(true)) {
                return@singleClick
            }
            binding.etGroupName.endEdit()
            ludoPlatform.loadingDataDialog(true)
            viewModel.saveGroupName(groupData)
        }
        //init data
        val originalName = oriName
        // The editor allows at least 24 characters, or the full length of a longer existing name.
        // For example, a 30-character name gets a limit of 30, yet save stays disabled until the
        // name is 24 or fewer, because maxNameLength defaults to 24.
        if (originalName.length <= 24) {
            binding.etGroupName.setMaxLength(24)
        } else {
            binding.etGroupName.setMaxLength(originalName.length)
        }
        binding.etGroupName.setText(originalName)
        setBtnStatus(originalName)


        // Values under 100 set the bottom padding to 0 and larger values set it to 180. A null
        // value leaves the padding unchanged.
        observeEvent<Int>(EventConst.CHANGE_GROUP_NAME_KEYBORARD, viewModel.scope) {
            it?.let {
                if (it < 100) {
                    binding.llContentRoot.setPaddingBottom(0.0)
                } else {
                    binding.llContentRoot.setPaddingBottom(180.0)
                }
            }
        }
    }

    /**
     * The count reads length/maxNameLength, for example 12/24. The button's look and isNameChange
     * are always set together.
     */
    fun setBtnStatus(groupName: String) {
        val nameLength = groupName.length
        binding.tvCharCount.setText("${nameLength}/${viewModel.stateValue.maxNameLength}")
        if (groupName.isEmpty() || groupName.length > viewModel.stateValue.maxNameLength || oriName == groupName) {
            binding.btnSave.setBackgroundRes("shared_btn_gray_bg")
            binding.tvSave.setColor("#858585")
            binding.tvSave.setStrokeColor("#E3E3E3")
            isNameChange = false
            return
        }
        binding.btnSave.setBackgroundRes("shared_btn_yellow_send")
        binding.tvSave.setColor("#AB6E0F")
        binding.tvSave.setStrokeColor("#FFF08B")
        isNameChange = true
    }

    override fun updateUI(state: ChangeNameState) {
        // opType 1 follows a save with code 1000. opType 0 follows an empty name, another code or
        // an exception. opType -1 follows each edit.
        if (state.opType == 1) {
            ludoPlatform.loadingDataDialog(isShow = false)
            binding.etGroupName.endEdit()
            dismiss()
        } else if (state.opType == 0) {
            ludoPlatform.loadingDataDialog(isShow = false)
        } else if (state.opType == -1) {
            setBtnStatus(state.groupName)
        }
    }

    override fun onDestroyed() {

    }

}
