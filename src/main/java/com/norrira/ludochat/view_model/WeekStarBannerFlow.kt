package com.norrira.ludochat.view_model

import com.norrira.ludochat.model.BannerInfoModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the view model's current week-star banner each time the banner list flow emits.
 */
internal class WeekStarBannerFlow(
    private val bannerListFlow: Flow<List<BannerInfoModel>>,
    private val viewModel: HotBannerViewModel
) : Flow<BannerInfoModel?> {
    override suspend fun collect(collector: FlowCollector<BannerInfoModel?>) {
        bannerListFlow.collect {
            // The emitted list is ignored; each emission re-reads weekStarBanner and sends its
            // value at that moment.
            collector.emit(viewModel.weekStarBanner.value)
        }
    }
}
