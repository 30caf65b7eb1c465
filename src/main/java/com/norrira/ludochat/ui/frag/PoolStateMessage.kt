/*
 * Logs the given RecycledViewPool, printed as null when absent, plus the fragment's
 * fastPreviewViewModelOf read at invocation.
 */
package com.norrira.ludochat.ui.frag

import androidx.recyclerview.widget.RecyclerView

internal class PoolStateMessage(
    private val pool: RecyclerView.RecycledViewPool?,
    private val fragment: RoomPreviewFragment
) : () -> String {

    override fun invoke(): String {
        return "pool:$pool" +
            " parentViewModel:${fragment.fastPreviewViewModelOf}"
    }
}
