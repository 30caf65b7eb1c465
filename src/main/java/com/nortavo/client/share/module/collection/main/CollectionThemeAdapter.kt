/*
 * Supplies a list view with cells for a collection screen, picking the layout for each item by its
 * itemType: type 1 gives a theme cell, any other type a full-width divider cell. The list view
 * reads dataSize and dataType, sizes each cell with itemPercent, builds it with createView and
 * fills it with bindViewWithData. Layouts differ between iOS and other devices, and binding relies
 * on finding the same structure that createView built. Binding a theme cell sets its colours,
 * name, reward preview and progress from the item's config and state. It also wires clicks: the
 * progress area asks the view model to claim a finished theme's reward, and the image or icon
 * opens a ThemeDialog over all theme items.
 */
package com.nortavo.client.share.module.collection.main

import com.nortavo.client.share.base.DeviceType
import com.nortavo.client.share.base.ListItemSize
import com.nortavo.client.share.base.net.collectionPage
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.ext.singleClick
import com.nortavo.client.share.gen.collection.ItemThemeViewAndDividerBinding
import com.nortavo.client.share.gen.collection.ItemThemeViewBinding
import com.nortavo.client.share.gen.collection.ItemThemeViewDividerBinding
import com.nortavo.client.share.gen.collection.ItemThemeViewSpacerBinding
import com.nortavo.client.share.module.collection.showRewards
import com.nortavo.client.share.module.collection.startRotate
import com.nortavo.client.share.module.collection.startShake
import com.nortavo.client.share.module.collection.stopRotate
import com.nortavo.client.share.module.collection.stopShake
import com.nortavo.client.share.module.collection.dialog.theme.dialog.ThemeDialog
import com.nortavo.client.share.module.collection.main.model.ThemItem
import com.nortavo.client.share.module.collection.main.viewModel.CollectionViewModel
import com.nortavo.client.share.platform.deviceType
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ImageView
import com.nortavo.client.share.view.ListViewAdapter
import com.nortavo.client.share.view.group.LinearLayout
import com.nortavo.client.share.view.group.RelativeLayout


class CollectionThemeAdapter(
    var viewModel: CollectionViewModel,
    var dataList: List<ThemItem>
) : ListViewAdapter {
    override fun dataSize(): Int {
        return dataList.size
    }

    /**
     * The item's own itemType drives sizing, view creation and binding, so one value keeps all
     * three in step.
     */
    override fun dataType(position: Int): Int {
        return dataList[position].itemType
    }

    /**
     * Theme cells (type 1) get a third of the width, so they sit three to a row. Every other type
     * takes the whole width.
     */
    override fun itemPercent(position: Int, type: Int): ListItemSize {
        if (type != 1) {
            return ListItemSize(1.0, 1.0)
        } else {
            return ListItemSize(0.3333333333333333, 150.0)
        }
    }

    override fun createView(
        w: Number,
        h: Number,
        type: Int
    ): IView {
        // Outside iOS the theme view is wrapped in a spacer layout, and bindViewWithData then
        // looks up rl_main and iv_space inside that wrapper.
        if (type == 1) {
            if (deviceType == DeviceType.IOS) {
                return ItemThemeViewBinding().root
            } else {
                val root = ItemThemeViewSpacerBinding().root as LinearLayout
                root.addView(ItemThemeViewBinding().root)
                return root
            }
        } else {
            if (deviceType == DeviceType.IOS) {
                return ItemThemeViewDividerBinding().root
            } else {
                return ItemThemeViewAndDividerBinding().root
            }
        }
    }


    override fun bindViewWithData(
        position: Int,
        iView: IView,
        type: Int
    ) {
        if (type == 1) {
            // The binding has to match createView's structure: on iOS it wraps the cell itself,
            // elsewhere the rl_main layout inside the spacer wrapper. The !! lookups throw if a
            // view built for another type or device is passed in.
            val binding = if (deviceType == DeviceType.IOS) {
                ItemThemeViewBinding(iView)
            } else {
                val rlMain = iView.findViewById<RelativeLayout>("rl_main")!!
                val binding = ItemThemeViewBinding(rlMain)
                val space = iView.findViewById<ImageView>("iv_space")!!
                // The spacer image is shown only for positions 0 to 2, which are the first three
                // items of the list.
                if (position >= 0 && position <= 2) {
                    space.setVisible(true)
                } else {
                    space.setVisible(false)
                }
                binding
            }
            var themeItem = dataList[position]

            val themeIcon = themeItem.themeConfig.themeIcon
            binding.ivThemeIcon.setUrl(themeIcon)

            binding.ivTheme.setSrc("")
            binding.tvName.setStrokeWidth(1.0)
            // Tags 1 to 10 each pick an icon background, a name stroke colour and a background
            // image named after the tag. For example, tag 4 gives "#0E76B1" and
            // "shared_collection_theme_bg_4". Any other tag, including 0, falls back to the tag 1
            // look.
            if (themeItem.themeConfig.themeColorTag in 1..10) {
                when (themeItem.themeConfig.themeColorTag) {
                    1 -> {
                        //green
                        binding.ivThemeIcon.setBackgroundColor("#00815E")
                        binding.tvName.setStrokeColor("#12543D")
                    }

                    2 -> {
                        //purple
                        binding.ivThemeIcon.setBackgroundColor("#8C3599")
                        binding.tvName.setStrokeColor("#711980")
                    }

                    3 -> {
                        binding.ivThemeIcon.setBackgroundColor("#A02B68")
                        binding.tvName.setStrokeColor("#80195F")
                    }

                    4 -> {
                        //blue
                        binding.ivThemeIcon.setBackgroundColor("#0E76B1")
                        binding.tvName.setStrokeColor("#0B4C7E")
                    }

                    5 -> {
                        //orange
                        binding.ivThemeIcon.setBackgroundColor("#B25218")
                        binding.tvName.setStrokeColor("#7E340B")
                    }

                    6 -> {
                        //violet
                        binding.ivThemeIcon.setBackgroundColor("#5443AF")
                        binding.tvName.setStrokeColor("#4D21A6")
                    }

                    7 -> {
                        binding.ivThemeIcon.setBackgroundColor("#AE3637")
                        binding.tvName.setStrokeColor("#7E0B0B")
                    }

                    8 -> {
                        binding.ivThemeIcon.setBackgroundColor("#0E8045")
                        binding.tvName.setStrokeColor("#2A620B")
                    }

                    9 -> {
                        binding.ivThemeIcon.setBackgroundColor("#097377")
                        binding.tvName.setStrokeColor("#0C5463")
                    }

                    10 -> {
                        binding.ivThemeIcon.setBackgroundColor("#3D47AC")
                        binding.tvName.setStrokeColor("#212FBF")
                    }

                }
                binding.ivTheme.setSrc(
                    "shared_collection_theme_bg_${themeItem.themeConfig.themeColorTag}"
                )
            } else {
                //default
                binding.ivThemeIcon.setBackgroundColor("#00815E")
                binding.tvName.setStrokeColor("#12543D")
                binding.ivTheme.setSrc("shared_collection_theme_bg_1")
            }
            // This is null when no round in roundList has the item's currentRound number, and then
            // no reward preview is shown.
            val round =
                themeItem.themeConfig.roundList.find { it.roundNo == themeItem.currentRound }

            val countTotal = themeItem.themeConfig.totalCount
            // Arabic UI language shows themeNameAr; every other language shows themeNameEn.
            val themeName = if (ludoPlatform.isArLanguage()) {
                themeItem.themeConfig.themeNameAr
            } else {
                themeItem.themeConfig.themeNameEn
            }
            binding.tvName.setText(
               themeName
            )
            // Reward views are hidden and their animations stopped before anything is applied, so
            // nothing from an earlier bind of the same view stays visible or moving.
            binding.ivRewardBg.setVisible(false)
            binding.viThemeReward.setVisible(false)
            binding.tvRewardsNum.setVisible(false)
            binding.ivRewardBg.stopRotate()
            binding.viThemeReward.stopShake()
            // Only the first album reward of the current round is previewed, with its num shown as
            // the count.
            if (round != null && round.albumRewards.isNotEmpty()) {
                val albumReward = round.albumRewards.first()
                binding.ivRewardBg.setVisible(false, false)
                binding.viThemeReward.setVisible(true)
                binding.tvRewardsNum.setVisible(true)
                binding.viThemeReward.showRewards(albumReward)
                binding.tvRewardsNum.setText(albumReward.num.toString())
            }
            binding.psThemeCollect.setVisible(true)
            binding.flComplete.setVisible(false)
            // Android gets its own progress background and fill images; other devices keep the
            // layout's defaults.
            if (deviceType == DeviceType.ANDROID) {
                binding.psThemeCollect.setBackgroundRes(
                    "shared_bg_theme_item_process_and"
                )
                binding.psThemeCollect.setProcessImg(
                    "shared_theme_item_process_and"
                )
            }
            // This shows an empty bar and "0/total" until the item's state, if present, replaces
            // them below.
            binding.psThemeCollect.setProcess(0 / countTotal.toDouble())
            binding.tvProcess.setText("0/${countTotal}")
            binding.tvNewCardNum.setVisible(false)
            val state = themeItem.themeState
            if (state != null) {
                val countCollect = state.collectedCount
                val hasReward = state.rewardClaimed
                // The collected count and claim flag are captured when the cell is bound. A tap
                // claims only when the theme is full and unclaimed; for example, 12 of 12
                // collected and not yet claimed calls claimReward with the theme's id.
                binding.rlProcessMain.singleClick {
                    if (countCollect >= countTotal && !hasReward) {
                        viewModel.claimReward(themeItem.themeConfig.themeId)
                    }
                }
                if (state.newCardCount > 0) {
                    binding.tvNewCardNum.setVisible(true)
                    binding.tvNewCardNum.setText("${state.newCardCount}")
                } else {
                    binding.tvNewCardNum.setVisible(false)
                }
                // A claimed theme swaps the progress bar and count for the complete marker and
                // hides every reward view.
                if (hasReward) {
                    binding.psThemeCollect.setVisible(false)
                    binding.flComplete.setVisible(true)
                    binding.tvProcess.setVisible(false)
                    binding.ivRewardBg.setVisible(false)
                    binding.viThemeReward.setVisible(false)
                    binding.tvRewardsNum.setVisible(false)
                } else {
                    binding.tvProcess.setVisible(true)
                    binding.psThemeCollect.setVisible(true)
                    binding.flComplete.setVisible(false)
                    // A full but unclaimed theme rotates the reward background and shakes the
                    // reward to prompt a claim.
                    if (countCollect >= countTotal) {
                        binding.ivRewardBg.setVisible(true)
                        binding.ivRewardBg.startRotate()
                        binding.viThemeReward.startShake()
                    }
                    // For example, 3 of 12 collected sets the bar to 0.25 and the text to "3/12".
                    binding.psThemeCollect.setProcess(countCollect / countTotal.toDouble())
                    binding.tvProcess.setText("$countCollect/${countTotal}")

                }
            }

            binding.ivTheme.singleClick {
                // The item is read again at tap time from the current dataList, which is a var, so
                // the dialog reflects the list as it is then.
                themeItem = dataList[position]
                val themeList = mutableListOf<ThemItem>()
                dataList.forEach {
                    if (it.itemType == 1) {
                        themeList.add(it)
                    }
                }
                // The position is the item's index within the theme-only list that the dialog
                // pages through, not its index in dataList.
                val themePosition = themeList.indexOf(themeItem)
                // When collectionPage is null, the tap does nothing.
                ThemeDialog(
                    collectionPage ?: return@singleClick,
                    themePosition,
                    themeList
                ).show()
            }
            binding.ivThemeIcon.singleClick {
                // Like the theme image, the icon reads the item again at tap time and opens the
                // same dialog at its theme-only index.
                themeItem = dataList[position]
                val themeList = mutableListOf<ThemItem>()
                dataList.forEach {
                    if (it.itemType == 1) {
                        themeList.add(it)
                    }
                }
                val themePosition = themeList.indexOf(themeItem)
                ThemeDialog(
                    collectionPage ?: return@singleClick,
                    themePosition,
                    themeList
                ).show()
            }
        }
    }
}
