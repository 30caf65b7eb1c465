package com.norrira.ludochat.manager.mic.model

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.view.adapter.mic.ICommonMicAdapterData

/**
 * Chat room with head mic big (scaled 1.2x) and 4 smaller size mic shared
 */
object RadioStationMicModel : MicModel, ICommonMicAdapterData {

    override val type: MicModel.Type = MicModel.Type.RADIO_STATION

    override val spanCount: Int = 4

    override val micCount: Int = 5

    /**
     * With 4 spans the head mic fills the first row, and mics 1 to 4 share the second row at one
     * span each.
     */
    override fun getSpanSize(gridLayoutManager: GridLayoutManager, position: Int): Int {
        // the head mic takes the full row
        return if (position == 0) gridLayoutManager.spanCount else 1
    }

    override fun getMicView(micRecyclerView: RecyclerView, micPosition: Int): View? =
        findMicView(micRecyclerView, micPosition)

    override fun getWeight(micPosition: Int): Float {
        return if (micPosition == 0) 1.2f else 1f
    }
}
