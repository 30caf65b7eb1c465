/*
 * Combines a props-center reply with a banner list and hands the built wrappers, the matched
 * banner and the reply's banner url to block.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.model.BannerInfoModel
import com.norrira.ludochat.model.props.GarraRexGroupAndBannerReplyModel
import com.norrira.ludochat.model.props.GarraRexWrapper

/**
 * 合并 props列表 与 banner数据：仅当 banner id 与响应中的 bannerid 一致且 url 非空时才返回 banner
 */
internal suspend fun combineGarraRexAndBanner(
    model: GarraRexGroupAndBannerReplyModel?,
    banners: List<BannerInfoModel>,
    viewModel: GarraRexViewModel,
    block: (List<GarraRexWrapper>, BannerInfoModel?, String?) -> Unit,
) {
    val bannerUrl = model?.banner?.url
    val bannerModel = model?.let { m ->
        banners.find { it.id == m.banner.bannerid }?.takeIf {
            !bannerUrl.isNullOrEmpty()
        }
    }
    val wrappers = viewModel.wrapGarraRexGroups(model?.data)
    block.invoke(wrappers, bannerModel, bannerUrl)
}
