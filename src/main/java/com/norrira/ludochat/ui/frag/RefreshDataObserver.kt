/*
 * Handles the result of a combined refresh request for the fragment. On success it shows the list
 * header and, for each bean in the list, starts a follow-up request through the fragment and
 * observes it with the view lifecycle. Hot-country, room-info and category results go to separate
 * observers, while the top-rank result is turned into banner pages and the banner loop is started.
 * On failure the adapter shows its load-more failure and error state, and in both cases the
 * pull-to-refresh indicator is finished afterwards.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.model.RankModel

import android.view.View
import androidx.lifecycle.Observer
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.norrira.ludochat.R
import com.norrira.ludochat.base.BaseApiBean
import com.norrira.ludochat.const_.TYPE_COIN
import com.norrira.ludochat.const_.TYPE_GIFT
import com.norrira.ludochat.const_.TYPE_ROOM
import com.norrira.ludochat.manager.errorcode.MainErrorCodeHandler
import com.norrira.ludochat.model.CategoryModelPackaging
import com.norrira.ludochat.model.HotCountry
import com.norrira.ludochat.model.RankTopAllModel
import com.norrira.ludochat.model.RoomInfoModelPackaging
import com.norrira.ludochat.model.TopRankModel
import com.norrira.ludochat.network.ApiResult
import com.norrira.ludochat.view.banner.BannerView
import com.norrira.ludochat.model.TopRank

/**
 * Keeps the fragment to reach its adapters, header view and banner list, and each nested observer
 * is given this instance as its argument.
 */
private class RefreshDataObserver(val fragment: NewFragment) : Observer<ApiResult<List<BaseApiBean<*>>>> {
    override fun onChanged(data: ApiResult<List<BaseApiBean<*>>>) {
        if (data.isSuccess) {
            // The header is shown as soon as the combined request succeeds, before any section
            // result has arrived.
            fragment.newAdapter.headerLayout.visibility = View.VISIBLE
            // A null data list skips every section but still reaches the refresh finish at the
            // end, and beans of any other type fall through the when untouched.
            data.data?.let { listData ->
                for (basebean in listData) {
                    when (basebean) {
                        is HotCountry -> {
                            // getOrThrow runs inside the lambda handed to getApiResultData, and
                            // the returned result is observed with viewLifecycleOwner, so its
                            // updates stop when the fragment's view is destroyed.
                            fragment.getApiResultData { basebean.getOrThrow() }.observe(fragment.viewLifecycleOwner, hotCountryObserver(basebean, this@RefreshDataObserver))
                        }

                        is RoomInfoModelPackaging -> {
                            fragment.getApiResultData { basebean.getOrThrow() }.observe(fragment.viewLifecycleOwner, roomInfoObserver(this@RefreshDataObserver))

                        }

                        is CategoryModelPackaging -> {
                            fragment.getApiResultData { basebean.getOrThrow() }.observe(fragment.viewLifecycleOwner, categoryObserver(this@RefreshDataObserver))
                        }

                        is RankTopAllModel -> {
                            // The top-rank result is handled inline and drives the banner inside
                            // the header view.
                            fragment.getApiResultData { basebean.getOrThrow() }.observe(fragment.viewLifecycleOwner) { result ->
                                if (result.isSuccess) {
                                    // Cleared first so that a repeated successful refresh replaces
                                    // the banner pages rather than appending to them.
                                    fragment.bannerList.clear()
                                    // Each of the three rank lists becomes one page, and a null
                                    // list becomes an empty page, so the order stays room, coin,
                                    // gift; a null dayData adds nothing here.
                                    result.data?.dayData?.let { data ->
                                        if (data.barSendData == null) {
                                            fragment.bannerList.add(
                                                TopRank(
                                                    TYPE_ROOM, emptyList<RankModel>()
                                                )
                                            )
                                        } else {
                                            fragment.bannerList.add(
                                                TopRank(
                                                    TYPE_ROOM, data.barSendData
                                                )
                                            )
                                        }
                                        if (data.perSendData == null) {
                                            fragment.bannerList.add(
                                                TopRank(
                                                    TYPE_COIN, emptyList<RankModel>()
                                                )
                                            )
                                        } else {
                                            fragment.bannerList.add(
                                                TopRank(
                                                    TYPE_COIN, data.perSendData
                                                )
                                            )
                                        }

                                        if (data.perGetData == null) {
                                            fragment.bannerList.add(
                                                TopRank(
                                                    TYPE_GIFT, emptyList<RankModel>()
                                                )
                                            )
                                        } else {
                                            fragment.bannerList.add(
                                                TopRank(
                                                    TYPE_GIFT, data.perGetData
                                                )
                                            )
                                        }
                                    }
                                    // The list can only be empty here when dayData was null, and
                                    // this still gives three empty pages in the same room, coin,
                                    // gift order.
                                    if (fragment.bannerList.isEmpty()) {
                                        fragment.bannerList.add(
                                            TopRank(
                                                TYPE_ROOM, emptyList<RankModel>()
                                            )
                                        )
                                        fragment.bannerList.add(
                                            TopRank(
                                                TYPE_COIN, emptyList<RankModel>()
                                            )
                                        )
                                        fragment.bannerList.add(
                                            TopRank(
                                                TYPE_GIFT, emptyList<RankModel>()
                                            )
                                        )
                                    }

                                    // The banner is made visible and given its pages before the
                                    // loop is started.
                                    fragment.headView.findViewById<BannerView>(R.id.bannerView).visibility = View.VISIBLE
                                    fragment.exploreTopAdapter.setData(fragment.bannerList)
                                    fragment.headView.findViewById<BannerView>(R.id.bannerView).startLoop()
                                } else {
                                    // A failed rank request still shows the banner and passes its
                                    // apiError to MainErrorCodeHandler with the fragment's
                                    // context.
                                    fragment.headView.findViewById<BannerView>(R.id.bannerView).visibility = View.VISIBLE
                                    MainErrorCodeHandler.handleError(fragment.requireContext(), result.apiError)
                                    // The failure branch never clears the list, so pages from an
                                    // earlier success are shown again, and placeholders are added
                                    // only when the list holds nothing.
                                    if (fragment.bannerList.isEmpty()) {
                                        fragment.bannerList.add(
                                            TopRank(
                                                TYPE_ROOM, emptyList<RankModel>()
                                            )
                                        )
                                        fragment.bannerList.add(
                                            TopRank(
                                                TYPE_COIN, emptyList<RankModel>()
                                            )
                                        )
                                        fragment.bannerList.add(
                                            TopRank(
                                                TYPE_GIFT, emptyList<RankModel>()
                                            )
                                        )
                                    }
                                    fragment.exploreTopAdapter.setData(fragment.bannerList)
                                    fragment.headView.findViewById<BannerView>(R.id.bannerView).startLoop()
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // When the whole refresh fails, the header visibility is left as it was and the
            // adapter shows its failure states instead.
            fragment.newAdapter.loadMoreFail()
            fragment.newAdapter.showErrorIfNeeded()
        }
        // Runs after both branches, and SmartRefreshLayout waits 500 milliseconds before ending
        // the refresh animation.
        fragment.view!!.findViewById<SmartRefreshLayout>(R.id.fragment_new_refresh).finishRefresh(500)
    }
}
