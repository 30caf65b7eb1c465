/*
 * Shows a dialog with the season header image from CollectionGlobalConfig; tapping continue or
 * close dismisses it.
 */
package com.nortavo.client.share.module.collection.main

import com.nortavo.client.share.base.dialog.AbsViewBindingDialog
import com.nortavo.client.share.base.page.IPage
import com.nortavo.client.share.ext.singleClick
import com.nortavo.client.share.gen.collection.Round2PreViewDialogViewBinding
import com.nortavo.client.share.module.collection.CollectionGlobalConfig


class Round2PreViewDialog(page: IPage) : AbsViewBindingDialog<Round2PreViewDialogViewBinding>(page) {
    override val binding by lazy {
        Round2PreViewDialogViewBinding()
    }

    override fun onDestroying() {

    }

    override fun onCreating() {
        binding.btnContinue.singleClick {
            dismiss()
        }
        binding.ivClose.singleClick {
            dismiss()
        }
        // setUrl receives null when no season config is loaded.
        binding.ivCards.setUrl(CollectionGlobalConfig.seasonConfig?.headerImage)
        binding.rlDialogBg.setOnClickListener {

        }
    }
}
