/*
 * Handles a gift-list flow error by neither emitting nor rethrowing, so the failure yields no
 * value downstream.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.GiftGroupModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ignoreGiftListError(
    emitter: FlowCollector<List<GiftGroupModel<GiftConfigModel>>>,
    error: Throwable
) {
    // No emit() — this swallows the error.
}
