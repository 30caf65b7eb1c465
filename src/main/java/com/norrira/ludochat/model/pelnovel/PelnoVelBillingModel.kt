package com.norrira.ludochat.model.pelnovel

/**
 * 盒子动效资源配置model
 *
 * @param url 资源URL
 * @param count 开启次数
 * @param isEffect 是否有动效
 */
data class PelnoVelBillingModel(
    val url: String,
    val count: Int,
    val isEffect: Boolean = false
)
