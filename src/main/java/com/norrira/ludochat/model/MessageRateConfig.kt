/*
 * Holds chat refresh cooldown entries alongside the punishment threshold rules.
 */
package com.norrira.ludochat.model

data class MessageRateConfig(
    val refreshData: List<RefreshChatCd>,
    val punishThresholdData: List<RateLimitRule>
)
