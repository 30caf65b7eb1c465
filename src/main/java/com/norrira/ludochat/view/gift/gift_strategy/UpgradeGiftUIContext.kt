/*
 * Adds an upgrade-info request by theme ids, a grade adapter and a display hook.
 */
package com.norrira.ludochat.view.gift.gift_strategy

import com.norrira.ludochat.view.adapter.UpgradeGiftStallAdapter

interface UpgradeGiftUIContext: BaseGiftUIContext {
    fun getUpgradeGiftInfo(themeIds: List<Int?>)
    val upgradeGiftStallAdapter: UpgradeGiftStallAdapter
    fun showUpgradeGiftUI(isUnlockedAll: Boolean)
}
