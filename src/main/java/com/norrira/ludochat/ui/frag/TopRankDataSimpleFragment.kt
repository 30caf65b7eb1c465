/*
 * Embedded rank page variant that reuses the base rank fragment with isEmbedded set to true. It
 * uses a shorter podium background and its own empty images for the member_group and like rank
 * types.
 */
package com.norrira.ludochat.ui.frag

import android.os.Bundle
import com.norrira.ludochat.ext_fun.dp
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.setHeight

class TopRankDataSimpleFragment : TopRankDataBaseFragment() {
    override fun isEmbedded(): Boolean = true

    companion object {
        fun newInstance(
            rankType: String,
            timeType: String,
            bottomDataRoomId: Long
        ): TopRankDataSimpleFragment {
            return TopRankDataSimpleFragment().apply {
                arguments = Bundle().apply {
                    putString("rank_type", rankType)
                    putString("time_type", timeType)
                    // The bottom data room id is stored under the same room_id key that the other
                    // variant uses for its room id.
                    putLong("room_id", bottomDataRoomId)
                }
            }
        }
    }

    override fun initWidgets() {
        super.initWidgets()

        // The podium is 72dp here, against 84dp in the complex variant, which suits the embedded
        // layout.
        binding.ivPodiumBg.setHeight(72.dp)
    }

    /**
     * Rank types other than member_group and like fall back to the base empty image.
     */
    override fun emptyImageRes(): Int =
        when (viewModel.rankType) {
            "member_group" -> R.drawable.room_top_rank_member_group_empty
            "like" -> R.drawable.room_top_rank_like_empty
            else -> super.emptyImageRes()
        }
}
