/*
 * Lists the user's friends as targets for sending or asking for a collection card, with a search
 * box that narrows the list. onCreated sets the texts, asks the view model for friends, and shows
 * them through a SendOrAskListViewAdapter; each text change swaps in a new adapter over the
 * matching friends. The adapter reports a Boolean result: the dialog closes either way, and
 * onComplete runs only on true. The state type carries no data, so updateUI has nothing to do.
 */
package com.nortavo.client.share.module.collection.dialog.send

import com.nortavo.client.share.base.dialog.AbsMVMDialog
import com.nortavo.client.share.base.page.IPage
import com.nortavo.client.share.di.collectionSendListViewModel
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.gen.collection.SendOrAskCardListBinding
import com.nortavo.client.share.module.collection.CollectionGlobalConfig
import com.nortavo.client.share.module.collection.data.CollectionCardInfo
import com.nortavo.client.share.view.inf.OnEditTextListener

class CollectionSendListDialog(
    val isSend: Boolean,
    val page: IPage?,
    val cardInfo: CollectionCardInfo,
    val onComplete: (() -> Unit)? = null
) : AbsMVMDialog<SendOrAskCardListBinding, CollectionSendListState, CollectionSendListViewModel>(page) {

    override val binding: SendOrAskCardListBinding by lazy { SendOrAskCardListBinding() }

    override val viewModel: CollectionSendListViewModel = collectionSendListViewModel()

    /**
     * Returning false stops outside touches from closing the dialog; the background tap listener
     * below only ends search editing.
     */
    override fun dismissOnTouchOutSide(): Boolean {
        return false
    }

    override fun onCreated() {
        binding.rlEmpty.setVisible(false)
        binding.rlEmptyTitle.setText(ludoPlatform.translateLanguage("G_1510_0252"))

        background.dialogBg.setOnClickListener {
            binding.tvSearchHint.endEdit()
        }
        // isSend picks one of the two title keys, and the same flag is passed to every adapter
        // built here.
        binding.tvPageTitle.setText(if (isSend) ludoPlatform.translateLanguage("G_1510_0047") else ludoPlatform.translateLanguage("G_1510_0046"))

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.tvSearchHint.setHint(ludoPlatform.translateLanguage("G_1510_0048"))

        viewModel.getFriendUsers {
            val globalCollectionConfig = CollectionGlobalConfig.seasonConfig

            // Keeps friends whose level is at least levelLimit, or every friend when no season
            // config is loaded; each search filters this list, not the previous result.
            val list = it.filter { user ->
                user.level >= (globalCollectionConfig?.levelLimit ?: 0)
            }
            binding.listView.setAdapter(
                SendOrAskListViewAdapter(isSend, page, list,
                    cardInfo, { result ->
                        dismiss()
                        if (result) {
                            onComplete?.invoke()
                        }
                    }) {
                    binding.tvSearchHint.endEdit()
                }
            )
            binding.listView.flushData()


            // An empty list hides the list view and shows the empty layout; the search listener
            // repeats this toggle for every filtered result.
            if (list.isEmpty()) {
                binding.listView.setVisible(false)
                binding.rlEmpty.setVisible(true)
            } else {
                binding.listView.setVisible(true)
                binding.rlEmpty.setVisible(false)
            }

            binding.tvSearchHint.setTextListener(object : OnEditTextListener {
                override fun onTextChange(text: String?) {
                    // Null or blank text restores the full list. Otherwise the nickname match
                    // ignores case, while prettyId is matched against the raw text, so typing 12
                    // matches a prettyId of 51234.
                    val finalList = if (text.isNullOrBlank()) {
                        list
                    } else {
                        list.filter { user ->
                            user.nickName.lowercase().contains(
                                text.lowercase()
                            ) || user.prettyId.toString().contains(text)
                        }
                    }

                    // A new adapter is built on every change instead of the old one being updated,
                    // and flushData then redraws the list.
                    binding.listView.setAdapter(
                        SendOrAskListViewAdapter(isSend, page, finalList,
                            cardInfo, { result ->
                                dismiss()
                                if (result) {
                                    onComplete?.invoke()
                                }
                            }) {
                            binding.tvSearchHint.endEdit()
                        }
                    )
                    binding.listView.flushData()

                    if (finalList.isEmpty()) {
                        binding.listView.setVisible(false)
                        binding.rlEmpty.setVisible(true)
                    } else {
                        binding.listView.setVisible(true)
                        binding.rlEmpty.setVisible(false)
                    }


                }
            })
        }
    }

    override fun updateUI(state: CollectionSendListState) {

    }

    override fun onPrepareDismiss() {
        super.onPrepareDismiss()
        // Ends editing before the dialog goes away, so the search box does not stay in edit mode.
        binding.tvSearchHint.endEdit()
    }

    override fun onDestroyed() {
    }
}
