package com.norrira.ludochat.view_model

import com.norrira.ludochat.network.FetchPolicy
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Int>.requestSelectRippleType() {
    val response = syncPremiseGateway(
        config = FetchPolicy.RetryCountPolicy(),
        autoHandError = true,
    )
    // The reply payload is only read for a successful response; anything else yields 0.
    val reply = if (response.isSuccess) response.data else null
    // A successful reply with null data also falls back to 0.
    val rippleType = reply?.data ?: 0
    // Exactly one value is emitted per call, even when the request fails.
    emit(rippleType)
}
