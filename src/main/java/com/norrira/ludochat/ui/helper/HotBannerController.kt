/*
 * Drives two looping banners in a room header: a gift-broadcast strip and a rank strip with a row
 * of page indicators. The constructor links each banner to its adapter, sets loop intervals and
 * adds a scroll listener that keeps the indicators in step with the rank strip. Callers pass
 * server replies to bindGiftBroadcasts and bindRankBanner. These show or hide each banner, replace
 * the adapter data and start or stop looping based on item count, while the host's lifecycle
 * events reach both banners through the resume, pause and stop methods.
 */
package com.norrira.ludochat.ui.helper

import android.content.Context
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.databinding.RoomLayoutRankHeadViewBinding
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.model.TopRankTop3Model
import com.norrira.ludochat.view.adapter.GiftBroadcastAdapter
import com.norrira.ludochat.view.adapter.RankBannerAdapter
import com.norrira.ludochat.view_model.RankBannerViewModel
import com.norrira.proto.GiftBroadcast
import com.norrira.proto.GiftBroadcastListReply

/**
 * Banner 控制器。
 * 负责礼物广播 + Rank 横幅的数据绑定、轮播控制、指示器管理。
 */
class HotBannerController(
    val context: Context,
    val headViewBinding: RoomLayoutRankHeadViewBinding,
    val rankBannerViewModel: RankBannerViewModel,
    val lifecycleOwner: LifecycleOwner,
    val onGiftBroadcastClick: (GiftBroadcast) -> Unit
) {
    val TAG = "HotBannerController"

    /**
     * Both adapters are read in init, so in practice these lazy delegates are created during
     * construction, before any bind call.
     */
    val rankAdapter by lazy { createRankBannerAdapter() }
    val giftBroadcastAdapter by lazy { createGiftBroadcastAdapter() }

    init {
        // 礼物广播 Banner
        headViewBinding.giftBroadcastBanner.apply {
            background?.isAutoMirrored = true
            loopInterval = 7000L
            adapter = giftBroadcastAdapter
        }

        // Rank 横幅（循环）
        headViewBinding.bannerRank.apply {
            scrollToCenterWhenResume = false
            loopInterval = 4000L
            adapter = rankAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Only a settled scroll updates the indicator, and the modulo maps any adapter
                    // position onto the data range. For example, position 7 with 3 rank items
                    // selects indicator 1. With null or empty data the step is skipped, so there
                    // is no modulo by zero.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val count = rankAdapter.data?.size ?: 0
                        if (count > 0) {
                            (recyclerView.layoutManager as? LinearLayoutManager)
                                ?.findFirstVisibleItemPosition()
                                ?.takeIf { it >= 0 }
                                ?.let { selectIndicatorPage(it % count) }
                        }
                    }
                }
            })
        }
    }

    // ========== 数据绑定 ==========

    fun bindGiftBroadcasts(response: ApiResponse<GiftBroadcastListReply>) {
        // A failed reply leaves the current gift banner as it is, whereas bindRankBanner hides and
        // clears its banner on failure.
        if (!response.isSuccess()) {
            return
        }
        val list = response.data?.giftsList?.toMutableList()
        val banner = headViewBinding.giftBroadcastBanner

        // A null or empty list hides the banner and empties the adapter. A single item is shown
        // without looping.
        if (!list.isNullOrEmpty()) {
            banner.setVisible()
            giftBroadcastAdapter.data = list
            if (list.size > 1) {
                banner.startLoop()
            } else {
                banner.stopLoop()
            }
        } else {
            banner.stopLoop()
            banner.setGone()
            giftBroadcastAdapter.data = emptyList()
        }
    }

    fun bindRankBanner(rankResponse: ApiResponse<out List<TopRankTop3Model>>) {
        if (!rankResponse.isSuccess()) {
            // On failure the strip and its indicator row are both hidden and the adapter is
            // emptied, so old ranks do not stay on screen.
            headViewBinding.bannerRank.setGone()
            headViewBinding.llIndicator.setGone()
            rankAdapter.data = emptyList()
            return
        }
        // rankResponse.data is passed on as it is, possibly null, and the view model builds the
        // display list from it.
        val rankList = rankBannerViewModel.buildBanners(rankResponse.data)

        headViewBinding.bannerRank.setVisible()
        rankAdapter.data = rankList

        // Indicators are rebuilt on every bind with more than one item, so the dot count matches
        // the new list.
        if (rankList.size > 1) {
            headViewBinding.bannerRank.startLoop()
            buildIndicators(rankList.size)
            headViewBinding.llIndicator.setVisible()

            // Posting delays the lookup until the new data has been laid out. Before layout
            // findFirstVisibleItemPosition returns -1, which takeIf drops, so dot 0 stays selected
            // as buildIndicators set it.
            headViewBinding.bannerRank.post {
                (headViewBinding.bannerRank.layoutManager as? LinearLayoutManager)
                    ?.findFirstVisibleItemPosition()
                    ?.takeIf { it >= 0 }
                    ?.let { highlightIndicator(it % rankList.size) }
            }
        } else {
            headViewBinding.bannerRank.stopLoop()
            headViewBinding.llIndicator.setGone()
        }
    }

    // ========== 生命周期转发 ==========

    fun resumeBanners() {
        headViewBinding.bannerRank.temporaryResume()
        headViewBinding.giftBroadcastBanner.temporaryResume()
    }

    fun pauseBanners() {
        headViewBinding.bannerRank.temporaryStop()
        headViewBinding.giftBroadcastBanner.temporaryStop()
    }

    fun stopBanners() {
        headViewBinding.bannerRank.stopLoop()
        headViewBinding.giftBroadcastBanner.stopLoop()
    }

    // ========== 指示器 ==========

    private fun selectIndicatorPage(position: Int) {
        highlightIndicator(position)
    }

    fun buildIndicators(count: Int) {
        val ll = headViewBinding.llIndicator
        // Old dots are removed first so repeated binds do not pile up views. Dot 0 starts
        // selected, and every later dot gets a 4 dp top margin.
        ll.removeAllViews()
        for (i in 0 until count) {
            ll.addView(ImageView(context).apply {
                setImageResource(
                    if (i == 0) R.drawable.room_shape_hot_banner_indicator_selected
                    else R.drawable.room_shape_hot_banner_indicator_unselected
                )
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply { if (i > 0) topMargin = 4.dpToPx() }
            })
        }
    }

    /**
     * 更新指示器选中态
     */
    fun highlightIndicator(position: Int) {
        val ll = headViewBinding.llIndicator
        for (i in 0 until ll.childCount) {
            (ll.getChildAt(i) as? ImageView)?.setImageResource(
                if (i == position) R.drawable.room_shape_hot_banner_indicator_selected
                else R.drawable.room_shape_hot_banner_indicator_unselected
            )
        }
    }

    // ========== Adapter 创建 ==========

    private fun createRankBannerAdapter() = RankBannerAdapter(context).apply {
        isLoop = true
    }

    private fun createGiftBroadcastAdapter() = GiftBroadcastAdapter(context, lifecycleOwner).apply {
        isLoop = true
        // Only the item reaches the constructor's callback, and the second argument is ignored.
        itemClickAction = { item, _ -> onGiftBroadcastClick(item) }
    }
}
