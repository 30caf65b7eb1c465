/*
 * Serializable holder for a nullable upload map with string keys and untyped values.
 */
package com.norrira.games.common.metrics.data

import java.io.Serializable

data class Qiniu(
    val upload: Map<String, Any>?
): Serializable
