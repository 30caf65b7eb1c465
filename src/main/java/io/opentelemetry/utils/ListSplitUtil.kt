package io.opentelemetry.utils

/**
 * Splits a list into consecutive groups of at most size elements; the last group may be smaller.
 */
object ListSplitUtil {
    fun <T> split(list: List<T>, size: Int): List<List<T>> = list.chunked(size)
}
