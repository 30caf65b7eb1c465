/*
 * Describes one theme page: its cards, its reward and the reward's claim flags. Progress and
 * reward display values are recomputed from the card list and reward on every read.
 */
package com.nortavo.client.share.module.collection.dialog.theme.state

import com.nortavo.client.share.module.collection.getCommonRewardType
import com.norrira.collectionbook.proto.Reward
import com.norrira.collectionbook.proto.RewardType

data class ThemePageState(
    val themeId: Long = 0,
    val seasonId: Long = 0,
    val themeName: String = "",
    val themeIcon: String? = "",
    var reward: Reward,
    var rewardClaimable: Boolean = false,
    var rewardClaimed: Boolean = false,
    val cards: List<ThemeCardState> = emptyList(),
    var themeColorTag: Int = 0,
    val isNew: Boolean = false // 是否是新主题
) {
    val totalCount: Int get() = cards.size
    val ownedCount: Int get() = cards.count { it.owned }
    /**
     * True only while the reward is unclaimed and every card is owned; an empty card list never
     * counts as completed.
     */
    val completed: Boolean get() = !rewardClaimed && totalCount > 0 && ownedCount >= totalCount
    val progress: Double
        get() = if (totalCount <= 0) 0.0 else (ownedCount.toDouble() / totalCount).coerceIn(0.0, 1.0)
    val progressText: String get() = "$ownedCount/$totalCount"
    val rewardText: String get() = "${reward.num}"
    val rewardType: Int get() = reward.getCommonRewardType()

    val rewardImgUrl: String?
        get() = when (reward.type) {
            // Skin fragments show their fragment image; every other reward type uses the general
            // url.
            RewardType.SKIN_FRAGMENT -> reward.fragmentImageUrl
            else -> reward.url
        }
}
