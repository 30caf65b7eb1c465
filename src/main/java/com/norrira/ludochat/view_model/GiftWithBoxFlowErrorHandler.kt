package com.norrira.ludochat.view_model

import com.norrira.ludochat.model.GiftUIModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for the gift-with-box flow; errors are ignored.
 */
suspend fun FlowCollector<GiftUIModel>.onGiftWithBoxFlowError(throwable: Throwable) = Unit
