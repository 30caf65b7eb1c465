/*
 * Pairs a group reply with its banner and the matching BannerInfoModel from bannerList. The inner
 * pair is null unless both exist.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.model.BannerInfoModel
import com.norrira.ludochat.model.FunCenterBanner
import com.norrira.ludochat.model.FunCenterGroupAndBannerReply

/**
 * 组合趣味中心分组和热门横幅
 */
fun FunCenterDialog.funCenterGroupAndHotBannerPair(
    item: FunCenterGroupAndBannerReply?,
    bannerList: List<BannerInfoModel>
): Pair<FunCenterGroupAndBannerReply?, Pair<FunCenterBanner, BannerInfoModel>?> {
    // A banner with an empty url skips the lookup, so bannerInfo stays null. Otherwise the first
    // entry whose id equals bannerid is used.
    val bannerInfo = item?.banner?.takeIf { it.url.isNotEmpty() }?.let {
        bannerList.find { bannerInfo -> bannerInfo.id == it.bannerid }
    }
    val turnover = item?.banner?.let {
        bannerInfo?.let {
            item.banner to bannerInfo
        }
    }
    return item to turnover
}
