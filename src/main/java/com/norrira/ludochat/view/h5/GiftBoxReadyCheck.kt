/*
 * Merges a readiness flow with per-model effect checks, then passes checkGiftBoxResourcesIsReadyCb
 * true only if every emitted value is true.
 */
package com.norrira.ludochat.view.h5

import com.norrira.ludochat.model.H5GiftBoxModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.reduce

private suspend fun H5GameJavaScriptHandler.checkGiftBoxResourcesReady(giftBoxFlow: Flow<Boolean>,h5GiftBoxModelList: List<H5GiftBoxModel>) {
        val giftBoxDataFlow = h5GiftBoxModelList.asFlow()
        // merge collects both flows concurrently, so the order of values is not fixed; catch turns
        // an upstream exception into one last false.
        val checkGiftBoxResourcesIsReady = merge(
            giftBoxFlow,
            GiftBoxReadyFlow(giftBoxDataFlow)
        ).catch { ex ->
            emitNotReadyOnError(ex)
        }
        // Only the reduction runs inside runCatching; any failure counts as not ready.
        val result = kotlin.runCatching {
            // On an empty merged flow, reduce throws, so no values at all reports false.
            checkGiftBoxResourcesIsReady.reduce { acc, value ->
                allGiftEffectsReady(acc, value)
            }
        }
        checkGiftBoxResourcesIsReadyCb(result.getOrDefault(false))
    }
