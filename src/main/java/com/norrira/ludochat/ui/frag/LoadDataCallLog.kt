/*
 * Returns a loadData message with the three flags captured at construction, so the text shows the
 * values passed in rather than any values read later.
 */
package com.norrira.ludochat.ui.frag

class LoadDataCallLog(
    private val isRefresh: Boolean,
    private val isAdapterPreLoad: Boolean,
    private val pullToRefresh: Boolean
) : () -> String {
    override fun invoke(): String {
        return "loadData call isRefresh:$isRefresh isAdapterPreLoad:$isAdapterPreLoad pullToRefresh:$pullToRefresh"
    }
}
