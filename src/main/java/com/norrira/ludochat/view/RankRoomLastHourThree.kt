/*
 * Shows the covers of up to three top rooms from the last hour and calls a callback when the view
 * is tapped. bindData hides all covers first, then shows one cover for each model in order and
 * loads its thumbnail.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomViewLastHourTopBinding
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ext_fun.toOssThumbUrl
import com.norrira.ludochat.model.RankModel
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.listener.clickWithTrigger

/**
 * 前一小时排名前3的房间
 */

class RankRoomLastHourThree @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Set by the owner and invoked on a tap anywhere on the root.
     */
    var showLastHourThreeDetail: (() -> Unit)? = null
    private val binding: RoomViewLastHourTopBinding

    // 前一小时排名前3的房间封面
    private val imageCoverList = mutableListOf<ImageView>()

    init {
        // Passing true attaches the inflated layout to this ConstraintLayout.
        binding = RoomViewLastHourTopBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    private fun initView() {
        // The list order matches the rank, so index 0 shows rank 1.
        imageCoverList.add(binding.ivTopRoomNo1)
        imageCoverList.add(binding.ivTopRoomNo2)
        imageCoverList.add(binding.ivTopRoomNo3)

        binding.root.clickWithTrigger {
            showLastHourThreeDetail?.invoke()
        }
    }

    fun bindData(rankModels: List<RankModel>) {
        // Hiding every cover first means a shorter list leaves no stale covers; for example, with
        // 2 models the third cover stays hidden.
        imageCoverList.forEach { it.hideView() }
        rankModels.forEachIndexed { index, rankModel ->
            if (index >= LAST_HOUR_ROOM_COUNT) return@forEachIndexed
            // getOrNull guards against an index beyond the three covers.
            val ivCover = imageCoverList.getOrNull(index)
            if (ivCover != null) {
                ivCover.showView()
                GlideUtil.loadImage(
                    context,
                    (rankModel.imageUrl ?: "").toOssThumbUrl(width = dpToPxInt(16), height = dpToPxInt(16)),
                    R.drawable.room_default,
                    ivCover,
                    true
                )
            }
        }
    }

    companion object {
        // 前一小时排名前3
        const val LAST_HOUR_ROOM_COUNT = 3
    }

}
