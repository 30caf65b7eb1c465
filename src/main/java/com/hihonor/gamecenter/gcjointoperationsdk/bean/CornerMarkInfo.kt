/*
 * Pairs a corner image URL with an integer type, as held by AppInfoBtoBean.
 */
package com.hihonor.gamecenter.gcjointoperationsdk.bean

data class CornerMarkInfo(
    val cornerUrl: String,
    val type: Int
)
