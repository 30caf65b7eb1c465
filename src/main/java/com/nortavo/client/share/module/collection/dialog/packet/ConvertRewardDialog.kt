/*
 * Shows the opened card packs that were automatically converted into coin or diamond rewards. The
 * companion factories keep only auto-converted results that carry convert rewards. onCreated sorts
 * them by configured pack quality and writes them into the view model state, and updateUI redraws
 * the dialog from that state. updateUI stacks up to five overlapping pack images, prints the total
 * pack count, and sums the coins and diamonds to choose the reward icon and rows. With Arabic on
 * iOS, the "*" goes after each number instead of before it.
 */
package com.nortavo.client.share.module.collection.dialog.packet

import android.view.View
import com.nortavo.client.share.LudoShareUnit
import com.nortavo.client.share.base.DeviceType
import com.nortavo.client.share.base.dialog.AbsMVMDialog
import com.nortavo.client.share.base.dialog.IDialog
import com.nortavo.client.share.base.isAr
import com.nortavo.client.share.base.page.IPage
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.di.openPacketViewModel
import com.nortavo.client.share.ext.singleClick
import com.nortavo.client.share.gen.collection.ConvertRewardDialogViewBinding
import com.nortavo.client.share.module.collection.CollectionGlobalConfig
import com.nortavo.client.share.module.collection.data.packImg
import com.nortavo.client.share.platform.deviceType
import com.nortavo.client.share.view.attr.LinearLayoutAttr
import com.norrira.collectionbook.proto.PackOpenResult
import com.norrira.collectionbook.proto.RewardType

class ConvertRewardDialog(
    parentView: View?,
    private val openResults: List<PackOpenResult>,
) :
    AbsMVMDialog<ConvertRewardDialogViewBinding, OpenPacketViewState, OpenPacketViewModel>(
        parentView
    ) {

    override val binding: ConvertRewardDialogViewBinding by lazy { ConvertRewardDialogViewBinding() }

    override val viewModel: OpenPacketViewModel = openPacketViewModel()

    /**
     * Touching outside the dialog does not close it; the confirm button dismisses it.
     */
    override fun dismissOnTouchOutSide(): Boolean {
        return false
    }

    override fun onCreated() {
        // For Arabic the two tilted frames are mirrored, so each rotation flips sign.
        if (ludoPlatform.isArLanguage()) {
            binding.rlFrom.setRotation(5.0)
            binding.rlTo.setRotation(-5.0)
        } else {
            binding.rlFrom.setRotation(-5.0)
            binding.rlTo.setRotation(5.0)
        }
        binding.tvName.setText("G_1510_0070")
        binding.tvTips.setText("G_1510_0045")
        binding.btnConfirm.singleClick {
            this@ConvertRewardDialog.dismiss()
        }
        // sortedBy is ascending and stable. A pack with no config gives a null key, and nulls sort
        // before any quality.
        viewModel.updateState {
            copy(
                convertResult = openResults.sortedBy { openResult ->
                    CollectionGlobalConfig.getPacketConfig(openResult.packId)?.packQuality
                })
        }
    }

    override fun onDestroyed() {
    }

    override fun updateUI(state: OpenPacketViewState) {
        // Returning here leaves the previous views as they were. A non-empty list also means at
        // least one image below, so the margin division never divides by zero.
        if (state.convertResult.isEmpty()) return

        //AR 且处于iOS系统,需要修改数字顺序
        val useConvert = isAr && deviceType == DeviceType.IOS

        val packets = state.convertResult.map { it.packId }
        val rewards = state.convertResult.flatMap { it.convertRewards }

        // After the ascending sort, the last five are the highest-quality packs. A missing config
        // or a blank image name falls back to a local default image.
        val packetImageList = packets.takeLast(5).map { packId ->
            val packInfo = CollectionGlobalConfig.getPacketConfig(packId)
            packInfo?.packImg.takeIf { !it.isNullOrEmpty() } ?: "shared_packet_small2"
        }

        // 卡包偏移左边距
        val marginLeft =
            if (packetImageList.size == 1) 15 else (MAX_MARGIN_LEFT - MAX_OFFSET / (packetImageList.size - 1))
        // Clearing first stops images from piling up when the state is rendered again.
        binding.llPacket.removeAllViews()
        // The first image starts at 0, or at 15 when it is alone, and each later image gets a
        // negative start margin so it overlaps its neighbour. With 50-wide images, two packs give
        // 50 - 30/1 = 20, so each step shows 30. Five packs give 50 - 30/4 = 43 (integer
        // division), so each step shows 7.
        packetImageList.forEachIndexed { index, imageUrl ->
            val iv = LudoShareUnit.operator.createImageView(50.0, 70.0)
            iv.setSrc(imageUrl)
            if (index == 0) {
                if (packetImageList.size == 1) binding.llPacket.addView(
                    iv,
                    attr = arrayOf(LinearLayoutAttr.start(marginLeft))
                )
                else binding.llPacket.addView(
                    iv,
                    attr = arrayOf(LinearLayoutAttr.start(0))
                )
            } else {
                binding.llPacket.addView(
                    iv,
                    attr = arrayOf(LinearLayoutAttr.start(-marginLeft))
                )
            }
        }

        // The count covers every converted pack, not only the five drawn.
        binding.tvPacketNum.setText(
            if (useConvert) {
                "${packets.size}*"
            } else {
                "*${packets.size}"
            }
        )

        //转换奖励
        var goldNum = 0L
        var diamondNum = 0L
        // Only COIN and DIAMOND amounts are summed across all packs; other reward types are
        // ignored.
        rewards.forEach {
            when (it.type) {
                RewardType.COIN -> goldNum += it.num
                RewardType.DIAMOND -> diamondNum += it.num
                else -> {}
            }
        }
        // When neither total is positive, both rows are hidden and the reward image keeps its
        // previous source.
        if (goldNum > 0L && diamondNum > 0L) {
            binding.ivReward.setSrc("shared_reward_both")
            binding.tvGoldNum.setText(if (useConvert) "${goldNum}*" else "*${goldNum}")
            binding.tvDiamondNum.setText(if (useConvert) "${diamondNum}*" else "*${diamondNum}")
            binding.llGold.setVisible(true)
            binding.llDiamond.setVisible(true)
        } else if (goldNum > 0L) {
            binding.ivReward.setSrc("shared_reward_gold")
            binding.tvGoldNum.setText(if (useConvert) "${goldNum}*" else "*${goldNum}")
            binding.llGold.setVisible(true)
            binding.llDiamond.setVisible(false)
        } else if (diamondNum > 0L) {
            binding.ivReward.setSrc("shared_reward_diamond")
            binding.tvDiamondNum.setText(if (useConvert) "${diamondNum}*" else "*${diamondNum}")
            binding.llGold.setVisible(false)
            binding.llDiamond.setVisible(true)
        } else {
            binding.llGold.setVisible(false)
            binding.llDiamond.setVisible(false)
        }
    }

    companion object {
        private const val MAX_OFFSET = 30
        private const val MAX_MARGIN_LEFT = 50

        /**
         * Both factories apply the same filter, and calling the constructor directly skips it.
         * This one attaches to the page's platform view.
         */
        fun create(
            page: IPage,
            openResults: List<PackOpenResult>,
        ): ConvertRewardDialog {
            return ConvertRewardDialog(
                page.platformView,
                openResults.filter { it.autoConverted && it.convertRewards.isNotEmpty() }
            )
        }

        /**
         * Same filter as create, but with no parent view.
         */
        fun getIDialog(openResults: List<PackOpenResult>): IDialog {
            return ConvertRewardDialog(
                null,
                openResults.filter { it.autoConverted && it.convertRewards.isNotEmpty() }
            )
        }
    }
}
