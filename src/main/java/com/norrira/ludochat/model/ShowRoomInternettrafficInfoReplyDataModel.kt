/*
 * Room traffic-card reply data, where isUseDataCard is worked out from propId each time it is
 * read.
 */
package com.norrira.ludochat.model

class ShowRoomInternettrafficInfoReplyDataModel(
    val propId: Long,            //流量卡的propid， 如果没有使用就是0
    val expirationTimeStamp: Long,   //过期时间
    val intoRoomCount: Int,   //  int      已经进页面过几次
) {
    /**
     * For example, propId 0 gives false and any other value gives true.
     */
    val isUseDataCard: Boolean
        get() = propId != 0L
}
