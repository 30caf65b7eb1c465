/*
 * Holds one gift entry's id, name, count, image link, region, time value and text title and
 * message.
 */
package com.norrira.ludochat.model

data class BackGiftInfoModel(
        val propId: Long, // 礼物id
        val propName: String, // 礼物名称
        val propNum: Int, // 礼物数量
        val propTimeLong: Long,
        val propUrl: String, // 礼物链接
        val region: Int,
        val textMsg: String,
        val textTitle: String
)
