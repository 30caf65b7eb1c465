package com.norrira.ludochat.model.countgift

/**
 * 运营配置的连送特效
 */
data class CountGiftEffectModel(
    /**
     * 特效id
     */
    val id: Int = 0,
    /**
     * 连送数
     */
    val num: Int = 0,
    /**
     * 开始连送的下标
     */
    val remainder: Int = 0,
    /**
     * 从该数字开始每隔remainder个数展示该特效
     */
    val threshold: Int = 0,
    /**
     * 预制特效id
     */
    val effid: Int = 0,
    val roomid: Long = 0,
)
