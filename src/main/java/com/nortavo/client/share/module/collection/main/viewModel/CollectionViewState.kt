/*
 * Builds the collection screen state from sub-states keyed by ViewEvent. Each property takes its
 * map entry or a default, and currentUpdate records which event produced this state.
 */
package com.nortavo.client.share.module.collection.main.viewModel

import com.nortavo.client.share.base.mvvm.BaseViewState
import com.nortavo.client.share.model.CommonReward
import com.nortavo.client.share.module.collection.main.model.ThemItem
import com.norrira.collectionbook.proto.CollectionBookHome
import com.norrira.collectionbook.proto.SeasonConfig

data class CollectionViewState(
    val params: Map<ViewEvent, CollectionViewState.SubViewState> = emptyMap(),
    val currentUpdate: ViewEvent
) : BaseViewState() {

    /**
     * Each sub-state is read once, at construction, so reassigning these vars later leaves params
     * unchanged. An empty map gives no loading, empty data and a zero star balance.
     */
    var themeListViewState: ThemeListViewState =
        getViewState(ViewEvent.REFRESH_THEME_LIST) { ThemeListViewState(isLoading = false, dataList = listOf()) }

    var themeInfoState: ThemeInfoState =
        getViewState(ViewEvent.REFRESH_THEME_INFO_REWARDS) { ThemeInfoState(false, null, null) }

    var collectRewardsState: CollectRewardsViewState =
        getViewState(ViewEvent.COLLECT_REWARDS) { CollectRewardsViewState(null, null) }

    var starBalanceState: StarBalanceState =
        getViewState(ViewEvent.REFRESH_STAR_BALANCE) { StarBalanceState(0) }

    open class SubViewState

    /**
     * Returns the entry for event, or else the result of create. The cast to R is unchecked, so an
     * entry of the wrong subclass throws ClassCastException where the property is assigned.
     */
    @Suppress("UNCHECKED_CAST")
    fun <R> getViewState(event: ViewEvent, create: () -> R): R =
        (params[event] ?: create()) as R

    data class ThemeListViewState(
        var isLoading: Boolean,
        var dataList: List<ThemItem>
    ) : SubViewState()

    data class ThemeInfoState(
        var isLoading: Boolean,
        var config: SeasonConfig?,
        var home: CollectionBookHome?,
    ) : SubViewState()

    data class CollectRewardsViewState(
        var rewardList: List<CommonReward>?,
        var themeRewardList: List<CommonReward>?
    ) : SubViewState()

    data class StarBalanceState(
        var starBalance: Long,
    ) : SubViewState()
}
