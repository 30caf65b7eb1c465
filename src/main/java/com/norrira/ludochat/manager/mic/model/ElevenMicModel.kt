/*
 * Lays out eleven mics on a five-column grid and finds each mic view directly at its list
 * position.
 */
package com.norrira.ludochat.manager.mic.model

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.view.adapter.mic.ICommonMicAdapterData

/**
 * 11人专用麦位model
 */
object ElevenMicModel : MicModel, ICommonMicAdapterData {
    override val type = MicModel.Type.ELEVEN

    override val spanCount = 5

    override val micCount = 11

    override fun getSpanSize(gridLayoutManager: GridLayoutManager, position: Int): Int {
        // Position 0 takes the whole row, so the other ten mics fill two rows of five.
        return if (position == 0) gridLayoutManager.spanCount else 1
    }

    override fun getMicView(micRecyclerView: RecyclerView, micListPosition: Int): View? {
        return findMicView(micRecyclerView, micListPosition)
    }
}
