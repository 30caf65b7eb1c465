/*
 * Builds a loadData log line from three captured flags, concatenated in declaration order only
 * when invoke runs.
 */
package com.norrira.ludochat.ui.frag

internal class LoadDataMessage(
    val isRefresh: Boolean,
    val isAdapterPreLoad: Boolean,
    val pullToRefresh: Boolean,
) : Function0<String> {
    override fun invoke(): String {
        return "loadData call isRefresh:" + isRefresh + " isAdapterPreLoad:" + isAdapterPreLoad + " pullToRefresh:" + pullToRefresh
    }
}
