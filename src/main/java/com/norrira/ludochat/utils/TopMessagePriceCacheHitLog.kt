/*
 * Lazily builds a debug log line reporting the cached top message price.
 */
package com.norrira.ludochat.utils

private class TopMessagePriceCacheHitLog(private val cache: Int?) : () -> String{
    override fun invoke(): String = "topMessagePrice cache hit value:$cache"
}
