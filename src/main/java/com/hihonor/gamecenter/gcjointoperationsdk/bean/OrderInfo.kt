/*
 * Order record holding a count, online time string and integer status.
 */
package com.hihonor.gamecenter.gcjointoperationsdk.bean

data class OrderInfo(
    val num: Int,
    // 上架时间
    val onlineTm: String,
    val status: Int
)
