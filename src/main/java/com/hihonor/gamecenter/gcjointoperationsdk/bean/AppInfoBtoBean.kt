/*
 * Holds one app's listing, download and version data. The two private integer flags are read back
 * through isForcedUp() and isBusiness(). isLinkToGP() is true only when companyType is 1 and
 * downUrl contains the Google Play host.
 */
package com.hihonor.gamecenter.gcjointoperationsdk.bean

data class AppInfoBtoBean(
    val activity: String,
    val brief: String,
    val companyType: Int,
    val cornerMarkInfo: CornerMarkInfo,
    val description: String,
    val downTm: Int,
    val downUrl: String,
    val fileSize: Int,
    val hot: Int,
    val id: Int,
    val imgUrl: String,
    val innerTestInfo: InnerTestInfo,
    private val isBusiness: Int,
    private val isForcedUp: Int,
    val md5: String,
    val name: String,
    val newLabelName: String,
    val offLogo: Int,
    val orderInfo: OrderInfo,
    val pName: String,
    val proType: Int,
    val riseVal: Int,
    val stars: Int,
    val type: Int,
    val verCode: Int,
    val verName: String,
    val verUptDes: String,
    val verUptTime: String,
    val webUrl: String
) {
    /**
     * 是否强制升级
     */
    fun isForcedUp(): Int = isForcedUp
    /**
     * Recomputed on each read from the raw flag. Only exactly 1 counts as forced, so 0 or 2 both
     * give false.
     */
    val isForce: Boolean
        get() = isForcedUp() == 1

    /**
     * 1：商用 0：非商用
     */
    fun isBusiness(): Int = isBusiness

    /**
     * 是否跳转到GP升级
     */
    fun isLinkToGP() = companyType == 1 && downUrl.contains("play.google.com")
}
