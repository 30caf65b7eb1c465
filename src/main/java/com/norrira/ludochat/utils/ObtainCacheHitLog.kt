/*
 * Builds the cache-hit log message lazily, showing the given ParamConfig through its string form.
 */
package com.norrira.ludochat.utils

import com.norrira.ludochat.model.ParamConfig

internal class ObtainCacheHitLog(private val cache: ParamConfig) : () -> String {
    override fun invoke() = "paramConfigCache cache hit value:$cache"
}
