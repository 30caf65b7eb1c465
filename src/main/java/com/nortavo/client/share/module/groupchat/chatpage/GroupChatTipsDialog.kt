/*
 * Shows a tips dialog with a title, a description and an OK button, using an optional callback for
 * OK. onCreated sets the click handlers and the texts once. The view model is created, but
 * updateUI and onDestroyed are empty, so state changes leave the dialog unchanged.
 */
package com.nortavo.client.share.module.groupchat.chatpage

import com.nortavo.client.share.base.dialog.AbsMVMDialog
import com.nortavo.client.share.base.page.IPage
import com.nortavo.client.share.di.groupChatTipsViewModel
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.ext.singleClick
import com.nortavo.client.share.gen.groupchat.GroupChatTipsViewBinding
import com.nortavo.client.share.module.groupchat.chatpage.viewModel.GroupChatTipsState
import com.nortavo.client.share.module.groupchat.chatpage.viewModel.GroupChatTipsViewModel

class GroupChatTipsDialog(
    page: IPage,
    private val title: String,
    private val desc: String,
    private val onOkClick: (() -> Unit)? = null
): AbsMVMDialog<GroupChatTipsViewBinding, GroupChatTipsState, GroupChatTipsViewModel>(page)  {

    /**
     * Lazy, so the view binding is built on first access rather than at construction.
     */
    override val binding by lazy { GroupChatTipsViewBinding() }
    override fun onCreated() {
        // Consume taps on the dialog body
        binding.rlRoot.singleClick {  }
        binding.btnOk.singleClick {
            // Dismisses before running onOkClick; with no callback, OK only closes the dialog.
            dismiss()
            onOkClick?.invoke()
        }
        // A non-empty title is shown as given; an empty one falls back to the Arabic text when
        // ludoPlatform.isArLanguage() is true, else "Tips".
        binding.tvTitle.setText(title.ifEmpty { if(ludoPlatform.isArLanguage()) "النصيحة" else "Tips" })
        binding.tvDesc.setText(desc)
    }

    /**
     * Unlike binding, the view model is fetched eagerly when the dialog is constructed.
     */
    override val viewModel: GroupChatTipsViewModel = groupChatTipsViewModel()

    override fun updateUI(state: GroupChatTipsState) {
    }

    override fun onDestroyed() {

    }
}
