/*
 * Matches the prop-center reply's banner id against the dynamic banner list, then passes the
 * wrapped prop groups, the matched banner and the reply's banner URL to the callback.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.model.BannerInfoModel
import com.norrira.ludochat.model.props.GarraRexGroupAndBannerReplyModel
import com.norrira.ludochat.model.props.GarraRexWrapper

/**
 * 根据道具中心数据与动态 banner 列表，得出道具列表与需展示的 banner，并回调给 [block]。
 */
private suspend fun GarraRexViewModel.resolveHotBanner(
    model: GarraRexGroupAndBannerReplyModel?,
    dynamicBanners: List<BannerInfoModel>,
    block: (props: List<GarraRexWrapper>, bannerModel: BannerInfoModel?, bannerUrl: String?) -> Unit
) {
    val bannerUrl = model?.banner?.url
    val bannerModel = dynamicBanners.firstOrNull { it.id == model?.banner?.bannerid }.let {
       // A matching banner is still dropped when the URL is null or empty; for example, a matched
       // id with an empty URL gives a null banner, while bannerUrl still passes through.
       if (it == null || bannerUrl == null || bannerUrl.isEmpty()) {
           null
       } else {
           it
       }
    }
    block(wrapGarraRexGroups(model?.data), bannerModel, bannerUrl)
}
