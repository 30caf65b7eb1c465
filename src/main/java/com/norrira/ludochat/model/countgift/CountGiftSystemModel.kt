/*
 * Pairs a gift id with the display names and icon used by the continuous-send panel and comment
 * area; only iconUrl has a default.
 */
package com.norrira.ludochat.model.countgift

data class CountGiftSystemModel(
    /**
     * 礼物id
     */
    val giftId: Int,
    /**
     * 礼物icon，连送面板使用，默认为""
     */
    val iconUrl: String = "",
    /**
     * 礼物名，连送面板使用
     */
    val giftName: String,
    /**
     * 系统配置的礼物名
     * 评论区，连送面板使用
     */
    val countGiftName: String
)
