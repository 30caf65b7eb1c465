/*
 * Bundles lists of codes, URLs, DNS entries and methods with an optional file path and API check
 * settings.
 */
package com.norrira.games.common.metrics.data

import java.io.Serializable

data class CheckConfig(
    val code_list: List<Int>,
    val pending_urls: List<String>,
    val dns: List<String>,
    val file_path: FilePathConfig?,
    val methods: List<String>,
    val api_health_check_config: ApiHealthCheckConfig
) : Serializable
