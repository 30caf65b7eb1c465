package com.norrira.ludochat.model

/**
 * All four fields are required; none has a default for absent values.
 */
data class ClubWelcomeEffectResourceModel(
    val clubRating: Int,// 想要设置的加入公会等级
    val url: String,// URL
    val resourceId: Int,// ResId
    val region: Int//版本控制
)
