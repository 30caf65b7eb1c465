/*
 * Builds the horizontal row of badges shown after a user's name in a rank list: a unique-ID level
 * animation, a royal level animation and a VIP view. bind sets each badge from the rank type and
 * the RankModel. It then hides the whole row when no badge applies and returns whether the row
 * stays visible, so the caller can adjust its own layout.
 */
package com.norrira.ludochat.view.toprank

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.databinding.RoomViewTopRankItemNameSuffixBinding
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.playSvga
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.RankModel
import tracking.RoyalLevelResources
import tracking.UniqueIdLevelRes

class RankItemNameSuffixView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = RoomViewTopRankItemNameSuffixBinding.inflate(
        LayoutInflater.from(context), this
    )

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun bind(rankType: String, rankModel: RankModel): Boolean {
        var hasIdLevel = false
        // The ID level badge is offered only on the perSend and perGet ranks, and every other type
        // hides it.
        if (rankType == "perSend" || rankType == "perGet") {
            binding.prettyIdTopItem.hideView()
            if (rankModel.ludoSurfing != 0) {
                val idLevelPath = UniqueIdLevelRes.levelSvgPath(rankModel.ludoSurfing)!!
                if (idLevelPath.isNotEmpty()) {
                    binding.prettyIdTopItem.showView()
                    binding.prettyIdTopItem.playSvga(idLevelPath, true)
                    hasIdLevel = true
                }
            }
        } else {
            binding.prettyIdTopItem.hideView()
        }

        //prestige
        var hasRoyaLevel = false
        // On barSend ranks the royal view keeps whatever visibility it had and never counts toward
        // the result.
        if (rankType != "barSend") {
            if (rankModel.royalLevel in 1..Int.MAX_VALUE) {
                // A nonzero visibility flag hides the royal badge from other users, but the user's
                // own entry still shows it.
                if ((rankModel.visibility != 0) && rankModel.id != AccountManager.selfUid) {
                    binding.royalViewRankData.hideView()
                } else {
                    binding.royalViewRankData.play(RoyalLevelResources.getRoyalSmallSvgaPath(rankModel.royalLevel))
                    binding.royalViewRankData.showView()
                    hasRoyaLevel = true
                }
            } else {
                binding.royalViewRankData.hideView()
            }
        }

        // vip
        val hasVip = rankModel.vip >= 1
        binding.vipView.setVip(rankModel)

        // For example, no ID level, no royal badge and vip 0 give GONE and a false return.
        visibility = if (hasIdLevel || hasRoyaLevel || hasVip) View.VISIBLE else View.GONE
        return visibility == View.VISIBLE
    }
}
