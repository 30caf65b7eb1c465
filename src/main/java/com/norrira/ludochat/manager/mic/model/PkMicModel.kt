/*
 * Maps 8 PK mic positions onto two nested lists. The outer grid holds one PK item per team, and
 * each item's inner list holds that team's mics. getMicView picks the outer item from the team
 * checks, then asks that item's inner RecyclerView for the mic's view.
 */
package com.norrira.ludochat.manager.mic.model

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrira.ludochat.R
import com.norrira.ludochat.view.adapter.mic.IPK
import com.norrira.ludochat.view.adapter.mic.IPKMicAdapterData
import com.norrira.ludochat.view.pk.ItemPKView

/**
 * 4 v 4 mic shared
 */
object PkMicModel : MicModel, IPKMicAdapterData, IPK {
    override val type: MicModel.Type = MicModel.Type.PK

    override val spanCount: Int = 2

    override val micCount: Int = 8

    override fun getSpanSize(gridLayoutManager: GridLayoutManager, position: Int): Int {
        return 1
    }

    override fun getMicView(micRecyclerView: RecyclerView, micPosition: Int): View? {
        return when {
            // red team mics are in the first PK item
            isInRedTeam(micPosition) -> {
                // If the team item is not laid out, the safe-call chain yields null instead of
                // throwing.
                val viewHolder = micRecyclerView.findViewHolderForAdapterPosition(0)
                viewHolder?.itemView?.findViewById<ItemPKView>(R.id.itemPKView)?.bind?.rvPkItem?.findViewHolderForAdapterPosition(
                    micPosition
                )?.itemView
            }
            // blue team mics are in the second PK item
            isInBlueTeam(micPosition) -> {
                // blue team list starts at mic position 4
                val viewHolder = micRecyclerView.findViewHolderForAdapterPosition(1)
                // The subtraction turns a mic position into an inner index, so mic 6 is looked up
                // at inner position 2.
                viewHolder?.itemView?.findViewById<ItemPKView>(R.id.itemPKView)?.bind?.rvPkItem?.findViewHolderForAdapterPosition(
                    micPosition - 4
                )?.itemView
            }
            else -> return null
        }
    }
}
