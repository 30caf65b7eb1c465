/*
 * Lays out five mics in one row of five single-span columns and finds each mic view directly at
 * its list position in the RecyclerView.
 */
package com.norrira.ludochat.manager.mic.model

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.view.adapter.mic.ICommonMicAdapterData

/**
 * 5人专用麦位model
 */
object FiveMicModel : MicModel, ICommonMicAdapterData {
    override val type = MicModel.Type.FIVE

    override val spanCount = 5

    override val micCount = 5

    override fun getSpanSize(gridLayoutManager: GridLayoutManager, position: Int): Int {
        // Five items of span 1 exactly fill the five spans.
        return 1
    }

    override fun getMicView(micRecyclerView: RecyclerView, micListPosition: Int): View? {
        return findMicView(micRecyclerView, micListPosition)
    }
}
