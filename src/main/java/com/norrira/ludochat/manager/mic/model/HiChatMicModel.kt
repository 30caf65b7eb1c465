/*
 * Lays out 15 mics as a flat grid of 5 columns, so every mic fills one cell and its view is found
 * directly by mic position through findMicView.
 */
package com.norrira.ludochat.manager.mic.model

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.view.adapter.mic.ICommonMicAdapterData

/**
 * Mic layout with 15 mics in 5 columns
 */
object HiChatMicModel : MicModel, ICommonMicAdapterData {

    override val type = MicModel.Type.HI_CHAT

    override val spanCount: Int = 5

    override val micCount: Int = 15

    /**
     * Every cell spans one column, giving 3 full rows of 5.
     */
    override fun getSpanSize(gridLayoutManager: GridLayoutManager, position: Int): Int {
        return 1
    }

    override fun getMicView(micRecyclerView: RecyclerView, micPosition: Int): View? =
        findMicView(micRecyclerView, micPosition)
}
