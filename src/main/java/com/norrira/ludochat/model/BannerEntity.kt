/*
 * Wraps a list of banner entries, which starts out empty.
 */
package com.norrira.ludochat.model

class BannerEntity {
    var bannerList: List<BannerInfoModel> = ArrayList()
}
