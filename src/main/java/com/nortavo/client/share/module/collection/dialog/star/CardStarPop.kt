/*
 * Builds a popup that previews at most six rewards as a row of icons with counts, sized to the
 * number of items. onShow does all the work: it trims the list, sizes the container, picks a
 * mirrored background for the Ar layout and adds one preview item per reward.
 */
package com.nortavo.client.share.module.collection.dialog.star

import com.nortavo.client.share.base.popwindow.AbsPopWindow
import com.nortavo.client.share.gen.collection.CardStarPopViewBinding
import com.nortavo.client.share.gen.collection.CardStarPreviewItemViewBinding
import com.nortavo.client.share.module.collection.CollectionGlobalConfig
import com.nortavo.client.share.module.collection.data.packImg
import com.nortavo.client.share.view.attr.LinearLayoutAttr
import com.norrira.collectionbook.proto.Reward
import com.norrira.collectionbook.proto.RewardType

class CardStarPop constructor(
    var binding: CardStarPopViewBinding,
    var rewardList: List<Reward>,
    var isAr:Boolean
) : AbsPopWindow(binding.root.platformView) {

    override fun onShow() {
        // Truncation reassigns the property, so only the first six rewards remain afterwards.
        if (rewardList.size > 6) {
            rewardList = rewardList.subList(0, 6)
        }
        val horizontalGap = 20
        // Each item takes 42 width and the container adds a gap of 20; e.g. 4 rewards give 188 for
        // popRoot and 168 for llPreview.
        binding.popRoot.setWidth((42.0 * rewardList.size) + horizontalGap)
        binding.llPreview.setWidth(42.0 * rewardList.size)
        binding.popRoot.setBackgroundRes(if (isAr) {
            "shared_card_star_pop_ar_bg"
        } else {
            "shared_card_star_pop_bg"
        })
        // The first stretch value is 0.15 for Ar and 0.85 otherwise, mirrored around the middle;
        // the second stays 0.5.
        binding.popRoot.setBgStretch(if(isAr){
            0.15
        }else{
            0.85
        }, 0.5)
        rewardList.forEach { reward ->
            val rewardItemView = CardStarPreviewItemViewBinding()
            rewardItemView.ivReward.setUrl(reward.url)
            // 根据数量调整字号
            rewardItemView.tvReward.setSize(
                when {
                    // e.g. a count of 150000 is above 99999 and gets size 8.
                    reward.num > 999999 -> 6.0
                    reward.num > 99999 -> 8.0
                    else -> 10.0
                }
            )
            rewardItemView.tvReward.setText("x${reward.num}")
            // 根据类型选择资源ID
            val src = when (reward.type) {
                RewardType.COIN -> "shared_icon_gold"
                RewardType.DIAMOND -> "shared_icon_diamond"
                else -> CollectionGlobalConfig.getPacketConfig(reward.rewardId.toLong())
                    ?.packImg
            }
            // A missing packet config or packImg leaves src null, so setSrc is skipped and only
            // the URL set above applies.
            src?.let {
                rewardItemView.ivReward.setSrc(it)
            }
            rewardItemView.root.setSelfControl(true)
            binding.llPreview.addView(
                rewardItemView.root, LinearLayoutAttr.start(0)
            )
        }
    }

    override fun onCreate() {
    }

    override fun onDismiss() {
    }
}
