package com.norrira.ludochat.model

/**
 *  礼物包需要下载时的埋点消息
 * @param appVersion app版本
 * @param deviceType 硬件制造商
 * @param giftUrl 礼物包下载地址
 * @param platform 0:ludochat,
 * @param systemVersion 系统版本
 */
data class ReportDownloadGiftModel(
    val appVersion: String,
    val deviceType: String,
    val giftUrl: String,
    val platform:Int,
    val systemVersion:String,
)
