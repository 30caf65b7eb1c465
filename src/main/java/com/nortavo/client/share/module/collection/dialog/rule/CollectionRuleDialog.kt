/*
 * Shows the season collection rules in a dialog whose images come from
 * CollectionGlobalConfig.seasonConfig. onCreating makes the close icon and the root layout dismiss
 * the dialog, then loads a title image picked by language and a reward description image.
 */
package com.nortavo.client.share.module.collection.dialog.rule

import com.nortavo.client.share.base.dialog.AbsViewBindingDialog
import com.nortavo.client.share.base.page.IPage
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.ext.singleClick
import com.nortavo.client.share.gen.collection.CollectionRuleDialogViewBinding
import com.nortavo.client.share.module.collection.CollectionGlobalConfig

class CollectionRuleDialog(page: IPage) :
    AbsViewBindingDialog<CollectionRuleDialogViewBinding>(page = page) {
    override val binding: CollectionRuleDialogViewBinding by lazy { CollectionRuleDialogViewBinding() }

    override fun onCreating() {
        val globalCollectionConfig = CollectionGlobalConfig.seasonConfig
        binding.ivClose.singleClick {
            dismiss()
        }
        // Arabic uses arTitleImgUrl and every other language uses enTitleImgUrl; with no season
        // config both are null.
        val titleUrl = if (ludoPlatform.isArLanguage()) {
            globalCollectionConfig?.arTitleImgUrl
        } else {
            globalCollectionConfig?.enTitleImgUrl
        }
        // A null URL becomes an empty string, so setUrl always gets a non-null value.
        binding.ivTitle.setUrl(titleUrl ?: "")
        binding.ivRule5.setUrl(globalCollectionConfig?.descRewardImage ?: "", "shared_collect_rule_5")

        binding.rlRoot.setOnClickListener { dismiss() }
    }

    override fun onDestroying() {
    }
}
