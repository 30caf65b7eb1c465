package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.core.view.isVisible
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.model.BannerInfoModel
import com.norrira.ludochat.model.startGiftActivities
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.banner.BannerAdapter
import com.norrira.ludochat.view.banner.BannerView
import com.norrira.ludochat.view.banner.BannerViewHolder

/**
 * The room sidebar's event and game banner (room_include_room_body_sidebar): it loops through the
 * room's hot banners (HotBannerViewModel's list) one picture at a time; a tap opens the banner's
 * page. Hidden while there is no banner.
 */
class EventAndGameBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BannerView(context, attrs) {

    private val bannerAdapter = object : BannerAdapter<BannerInfoModel>(
        context, R.layout.room_item_event_and_game_banner, emptyList()
    ) {
        override fun convert(holder: BannerViewHolder, item: BannerInfoModel?, position: Int) {
            val imageView = holder.getView<ImageView>(R.id.ivEventAndGameBanner)
            GlideUtil.loadImage(null, imageView, item?.imageUrl?.resolveUrl(), isCenterCrop = false)
            imageView.setOnClickListener { item?.startGiftActivities() }
        }
    }

    init {
        adapter = bannerAdapter
        isVisible = false
    }

    /**
     * Shows these banners; with more than one the banner loops through them.
     */
    fun setBanners(banners: List<BannerInfoModel>) {
        stopLoop()
        bannerAdapter.isLoop = banners.size > 1
        bannerAdapter.data = banners
        isVisible = banners.isNotEmpty()
        if (banners.size > 1) startLoop()
    }
}
