/*
 * Holds one non-null check configuration, which NetworkCheckConfigWrapper exposes only when its
 * status is 0.
 */
package com.norrira.games.common.metrics.data

import java.io.Serializable

data class NetworkCheckConfig(
    val check_config: CheckConfig
) : Serializable
