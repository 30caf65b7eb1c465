/*
 * Describes a 5 v 5 layout where each grid item holds two mics side by side. A mic position maps
 * to item micPosition / 2 and to the mic1 or mic2 view inside it.
 */
package com.norrira.ludochat.manager.mic.model

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.R
import com.norrira.ludochat.view.adapter.mic.ITeamMicAdapterData

/**
 * Chat room containing 5 users from each team (5 v 5 team)
 */
object TeamMicModel : MicModel, ITeamMicAdapterData {

    override val type = MicModel.Type.TEAM

    override val spanCount: Int = 2

    override val micCount: Int = 10

    override fun getSpanSize(gridLayoutManager: GridLayoutManager, position: Int): Int {
        return if (position in 0..1) gridLayoutManager.spanCount / 2 else 1
    }

    override fun getMicView(micRecyclerView: RecyclerView, micPosition: Int): View? {
        val viewHolder =
            micRecyclerView.findViewHolderForAdapterPosition(micPosition / 2)
        // even item will be 0, 2, 4 etc
        val isMic1 = micPosition % 2 == 0
        // For example, mic 7 maps to item 3 and, being odd, to the mic2 view.
        return viewHolder?.itemView?.findViewById(if (isMic1) R.id.mic1 else R.id.mic2)
    }
}
