package com.norrira.ludochat.model

/**
 * 礼物汇报通知
 */
sealed interface IGiftReport
