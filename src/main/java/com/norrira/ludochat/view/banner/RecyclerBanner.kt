package com.norrira.ludochat.view.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.model.BannerInfoModel
import com.norrira.ludochat.utils.GlideUtil

/**
 * The room hall's banner (room_hall_all_banner_layout): it loops through the hall's banners one
 * picture at a time and hands a tapped banner to the OnPagerClickListener.
 */
class RecyclerBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BannerView(context, attrs) {

    interface OnPagerClickListener {
        fun onClick(entity: BannerInfoModel)
    }

    private var onPagerClickListener: OnPagerClickListener? = null

    private val bannerAdapter = object : BannerAdapter<BannerInfoModel>(
        context, R.layout.room_item_recycler_banner, emptyList()
    ) {
        override fun convert(holder: BannerViewHolder, item: BannerInfoModel?, position: Int) {
            val imageView = holder.getView<ImageView>(R.id.ivRecyclerBanner)
            GlideUtil.loadImage(null, imageView, item?.imageUrl?.resolveUrl())
            imageView.setOnClickListener { item?.let { onPagerClickListener?.onClick(it) } }
        }
    }

    init {
        adapter = bannerAdapter
    }

    fun setOnPagerClickListener(listener: OnPagerClickListener?) {
        onPagerClickListener = listener
    }

    /**
     * Shows these banners; with more than one the banner loops through them.
     */
    fun setDatas(datas: List<BannerInfoModel>) {
        stopLoop()
        bannerAdapter.isLoop = datas.size > 1
        bannerAdapter.data = datas
        if (datas.size > 1) startLoop()
    }
}
