package com.norrira.games.common.metrics.data

import annotations.NullableValue
import java.io.Serializable

/**
 * netConfig yields null for any nonzero status, even when data is present.
 */
data class NetworkCheckConfigWrapper(
    val status: Int,
    val tips: String,
    @field:NullableValue
    val data: NetworkCheckConfig?
) : Serializable {
    // The config is only usable when the server reported success (status 0).
    val netConfig: NetworkCheckConfig?
        get() = if (status == 0) data else null
}
