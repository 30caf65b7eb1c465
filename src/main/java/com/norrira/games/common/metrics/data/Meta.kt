/*
 * Identifies one report by id, user, timestamp and application version, plus a list of domain
 * strings.
 */
package com.norrira.games.common.metrics.data

import java.io.Serializable

data class Meta(
    val report_id: String,
    val user_id: String,
    val timestamp: Long,
    val application_version: String,
    val domain: List<String>
) : Serializable
