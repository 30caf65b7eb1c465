/*
 * Handles upgrade gifts that have grades and are outside the recently tab: on selection it ensures
 * a grade is selected, loads the grades into the stall adapter, shows the upgrade UI and sometimes
 * asks for fresh upgrade info.
 */
package com.norrira.ludochat.view.gift.gift_strategy

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.isInRecentlyTabGift
import com.norrira.ludochat.model.isUpgradeGift
import com.norrira.ludochat.view.viewpager.GiftSelectedMode

class UpgradeGiftStrategy : GiftDisplayStrategy<UpgradeGiftUIContext> {
    override fun canHandle(gift: GiftConfigModel): Boolean {
        return gift.isUpgradeGift() && gift.gradeProps.isNotEmpty() && !gift.isInRecentlyTabGift()
    }

    override fun handle(context: UpgradeGiftUIContext, gift: GiftConfigModel, selectedMode: GiftSelectedMode) {
        when (selectedMode) {
            GiftSelectedMode.INIT_SELECTED,
            GiftSelectedMode.SWITCH_SELECTED,
            GiftSelectedMode.REPEAT_CLICK_SELECTED -> {
                if (selectedMode !in arrayOf(
                        GiftSelectedMode.REPEAT_CLICK_SELECTED
                    )
                ) {
                    context.hideAllSpecialGiftUI()
                    // 升级礼物默认显示第一个
                    val selectedGradePropModel = gift.gradeProps.filter { it.isSelected }
                    // A grade the user already picked is kept; only with none selected is the
                    // first grade selected and forced unlocked.
                    if (selectedGradePropModel.isEmpty()) {
                        gift.gradeProps.getOrNull(0)?.isSelected = true
                        gift.gradeProps.getOrNull(0)?.isUnLocked = true
                    }
                    context.upgradeGiftStallAdapter.setNewData(gift.gradeProps)
                    // Relies on canHandle having checked that gradeProps is not empty, since
                    // last() throws on an empty list; the flag is whether the top grade is
                    // unlocked.
                    context.showUpgradeGiftUI(gift.gradeProps.last().isUnLocked)
                    // INIT with firstOpen true fetches and clears the flag, so a later INIT skips
                    // the request while every SWITCH still sends it.
                    if (selectedMode == GiftSelectedMode.SWITCH_SELECTED || context.firstOpen) {
                        context.firstOpen = false
                        LogTools.logError("upgradeGift") { "礼物栏-初始化，选中item，发送获取升级礼物信息socket，giftId；" + gift.propId }
                        context.getUpgradeGiftInfo(listOf(gift.fThemeId))
                    }
                }
            }
        }
    }
}
