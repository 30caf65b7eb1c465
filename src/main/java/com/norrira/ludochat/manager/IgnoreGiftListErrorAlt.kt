package com.norrira.ludochat.manager

import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.model.GiftGroupModel
import kotlinx.coroutines.flow.FlowCollector

// Same behaviour as ignoreGiftListError.
@Suppress("unused_parameter")
internal suspend fun ignoreGiftListErrorAlt(
    collector: FlowCollector<List<GiftGroupModel<GiftConfigModel>>>,
    throwable: Throwable
) {
    // Swallow the error.
}
