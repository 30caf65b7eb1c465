/*
 * Handles a failure in building gift groups by emitting nothing, so the collector gets no list for
 * that error.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.GiftGroupModel
import kotlinx.coroutines.flow.FlowCollector

internal object GiftWithBoxErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<List<GiftGroupModel<GiftConfigModel>>>,
        @Suppress("UNUSED_PARAMETER") throwable: Throwable,
    ) = Unit
}
