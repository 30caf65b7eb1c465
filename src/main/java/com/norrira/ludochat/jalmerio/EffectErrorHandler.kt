package com.norrira.ludochat.jalmerio

import kotlinx.coroutines.flow.FlowCollector

/**
 * 异常处理 lambda：忽略异常，不做任何处理。
 */
private val EffectErrorHandler: suspend (FlowCollector<GiftQueueEntry?>, Throwable) -> Unit = { _, _ -> }
