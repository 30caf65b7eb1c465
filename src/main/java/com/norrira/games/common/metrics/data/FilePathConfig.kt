/*
 * Wraps a single nullable download path in a serializable value object.
 */
package com.norrira.games.common.metrics.data

import java.io.Serializable

data class FilePathConfig(val download: String?) : Serializable
