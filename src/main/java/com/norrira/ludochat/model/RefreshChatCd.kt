package com.norrira.ludochat.model

/**
 *  Description: 刷屏CD时间阶梯
 */
data class RefreshChatCd(
    /**
     * 刷屏起始时间
     */
    val startInterval: Int = 0,

    /**
     * 刷屏结束时间
     */
    val endInterval: Int = 0,

    /**
     * 刷屏CD时间
     */
    val cdTime: Int = 0
)
