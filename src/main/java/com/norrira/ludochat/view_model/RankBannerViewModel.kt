/*
 * Turns server top-three rank summaries into an ordered list of rank banners, and starts the
 * request that fetches those summaries. Callers await loadTopRankList and pass its list to
 * buildBanners, which calls createBanner for each entry, and createBanner calls toRankModels to
 * get exactly three rows. Main rank types get a banner even when the server omits them, while
 * extra types appear only when returned.
 */
package com.norrira.ludochat.view_model

import androidx.lifecycle.viewModelScope
import com.norrira.ludochat.R
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.base.BaseViewModel
import com.norrira.ludochat.model.BannerInfoModel
import com.norrira.ludochat.model.RankBannerModel
import com.norrira.ludochat.model.RankModel
import com.norrira.ludochat.model.TopRankTop3Model
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import app.util2.ResourceUtils

class RankBannerViewModel : BaseViewModel() {
    companion object {
        // Rank types that always get a banner, in display order
        val RANK_TYPES_MAIN = listOf(0, 1, 2, 3, 4)
        // Rank types that only get a banner when the server returns them
        val RANK_TYPES_EXTRA = listOf(5)
    }

    // Takes the first three ranks and pads with mock entries up to three
    fun toRankModels(detail: TopRankTop3Model): List<RankModel> {
        return (detail.ranks?.map { c ->
            RankModel().also { m ->
                m.name = c.fName ?: ""
                m.imageUrl = c.fUrl
                m.num = c.fRank
            }
        } ?: listOf()).let { list ->
            val newList = list.take(3)
            // The pad count is 0 to 3 because take(3) caps the list; for example, one server rank
            // yields two mock rows, and null ranks yield three.
            newList + List(3 - newList.size) {
                RankModel().also { m ->
                    m.isMockData = true
                }
            }
        }
    }

    fun createBanner(detail: TopRankTop3Model): RankBannerModel? {
        // Types 0, 3, 4 and 5 pass true as the fourth argument, while 1 and 2 keep the default;
        // type 5 also carries link info, with an empty url when linkUrl is null. Unknown types
        // return null.
        return when (detail.fRankType) {
            0 -> RankBannerModel(
                detail.fRankType,
                ResourceUtils.getString(R.string.room_main_top_room_gifts),
                toRankModels(detail),
                true
            )

            1 -> RankBannerModel(
                detail.fRankType,
                ResourceUtils.getString(R.string.C_1520_0137),
                toRankModels(detail)
            )

            2 -> RankBannerModel(
                detail.fRankType,
                ResourceUtils.getString(R.string.C_1520_0136),
                toRankModels(detail)
            )

            3 -> RankBannerModel(
                detail.fRankType,
                ResourceUtils.getString(R.string.C_1520_0138),
                toRankModels(detail),
                true
            )

            4 -> RankBannerModel(
                detail.fRankType,
                ResourceUtils.getString(R.string.C_1520_0139),
                toRankModels(detail),
                true
            )

            5 -> RankBannerModel(
                detail.fRankType,
                ResourceUtils.getString(R.string.C_1360_10),
                toRankModels(detail),
                true,
                BannerInfoModel(
                    url = detail.linkUrl ?: "",
                    title = ResourceUtils.getString(R.string.C_1360_10),
                )
            )

            else -> null
        }
    }

    fun buildBanners(topRankList: List<TopRankTop3Model>?): List<RankBannerModel> {
        // Entries whose banner is null are skipped through the labeled return; toMap keeps the
        // last banner when a rank type repeats.
        val banners = (topRankList?.mapNotNull c@{
            it.fRankType to (createBanner(it) ?: return@c null)
        } ?: listOf()).toMap()

        // A main type the server omitted is built from a model holding only that type, and the
        // bare titled banner is the last fallback.
        return RANK_TYPES_MAIN.map { rankType ->
            banners[rankType] ?: createBanner(TopRankTop3Model(rankType))
            ?: RankBannerModel(rankType, "")
        } + RANK_TYPES_EXTRA.mapNotNull { rankType ->
            banners[rankType]
        }
    }

    /**
     * The Deferred runs in viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun loadTopRankList(): Deferred<ApiResponse<List<TopRankTop3Model>>> = viewModelScope.async {
        syncPremiseGateway {
            RoomGatewayProtoRepository.getTopRankList()
        }
    }
}
