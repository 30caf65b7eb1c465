/*
 * Extends the PK layout with a ninth mic held in a separate host list. Mic lookup tries the PK
 * team items first and falls back to the host list when that gives null. The last position is
 * drawn at a smaller weight.
 */
package com.norrira.ludochat.manager.mic.model

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.R
import com.norrira.ludochat.view.adapter.mic.IPK
import com.norrira.ludochat.view.adapter.mic.IPKMicAdapterData

/**
 * PK layout with 9 mics; mics not found in the PK teams come from the host list
 */
object PkWithHostMicModel : MicModel, IPKMicAdapterData, IPK {
    override val type = MicModel.Type.PK_WITH_HOST

    override val spanCount: Int = 2

    override val micCount: Int = 9

    val lastMicPosition: Int
        get() = micCount - 1

    /**
     * With micCount 9, only position 8 counts as the last mic.
     */
    val Int.isLastMicPosition: Boolean
        get() = this == lastMicPosition

    override fun getSpanSize(gridLayoutManager: GridLayoutManager, position: Int): Int {
        return 1
    }

    override fun getMicView(micRecyclerView: RecyclerView, micPosition: Int): View? {
        // Any position the PK model cannot resolve, including one whose team item is not laid out,
        // falls through to the host lookup.
        return PkMicModel.getMicView(micRecyclerView, micPosition)
            ?: return findHostMicView(micRecyclerView, micPosition)
    }

    override fun getWeight(micPosition: Int): Float {
        return if (micPosition.isLastMicPosition) 0.8f else 1f
    }

    // the host list is nested in the item at adapter position 2
    fun findHostMicView(micRecyclerView: RecyclerView, micPosition: Int): View? {
        val itemView = findMicView(micRecyclerView, 2) as? ViewGroup
        val hostRecyclerView = itemView?.findViewById<RecyclerView>(R.id.rvHost) ?: return null
        // The host view is taken from position 0 of the host list whatever micPosition was passed.
        return findMicView(hostRecyclerView, 0)
    }
}
