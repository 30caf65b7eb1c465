/*
 * Holds the state the star dialog renders: which update happened, the star balance, the rewards
 * received, whether card stars were included, and the chest id.
 */
package com.nortavo.client.share.module.collection.dialog.star

import com.nortavo.client.share.base.mvvm.BaseViewState
import com.nortavo.client.share.model.CommonReward
import com.nortavo.client.share.module.collection.dialog.star.viewModel.StarViewEvent

data class CarStarDialogViewState constructor(
    var currentUpdate: StarViewEvent,
    var starBalance: Long,
    var allRewards: List<CommonReward>,
    var isContainCardStar: Boolean = false, // 是否包含卡牌stars崽
    var chestId: Long = 0 // 星星盒子Id
) : BaseViewState()
