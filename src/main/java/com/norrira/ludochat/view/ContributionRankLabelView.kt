/*
 * Shows a numeric rank on a daily or weekly label background, inflated from a layout into this
 * `ConstraintLayout`. `setRank` sets the inner container's width for the screen area named by
 * `path` and picks the background and stroke colour by `type`. It then sets the number and text
 * size, or hides the whole view when the rank is not positive.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.getColor
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.norrira.game.base.view.StrokeTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView

class ContributionRankLabelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Compared by string value in `setRank`, so callers pass these constants; `PATH_SOFA_AREA`,
     * for example, holds "PATH_SOFA".
     */
    companion object {
        const val PATH_DEFAULT = "PATH_DEFAULT"
        const val PATH_SOFA_AREA = "PATH_SOFA"
        const val PATH_MIC_AREA = "PATH_MIC_AREA"
        const val PATH_ONLINE_AREA = "PATH_ONLINE_AREA"
        const val PATH_CHAT_AREA = "PATH_CHAT_AREA"
        const val PATH_USER_DIALOG_AREA = "PATH_USER_DIALOG_AREA"
    }

    private var tvUserRanking: StrokeTextView? = null
    private var flStrokeTv: ViewGroup? = null

    init {
        init()
    }

    private fun init() {
        // `attachToRoot` true adds the layout's children directly under this view, so the
        // `findViewById` calls below can find them.
        LayoutInflater.from(context)?.inflate(R.layout.room_layout_monthly_rank_label_view, this, true)
        flStrokeTv = findViewById(R.id.flStrokeTv)
        tvUserRanking = findViewById(R.id.tvUserRanking)
    }

    /**
     * For example, `setRank(3, 1)` gives a 14dp-wide container, the daily background and "3" at
     * 10. An unknown path leaves the width as it was.
     */
    fun setRank(rank: Int, type: Int, path: String = PATH_DEFAULT, textSize: Int = 10) {
        if (rank > 0) {
            val params = flStrokeTv?.layoutParams
            when (path) {
                PATH_SOFA_AREA -> {
                    //沙发区使用
                    params?.width = dpToPxInt(12)
                }

                PATH_MIC_AREA, PATH_DEFAULT -> {
                    //麦上坑位使用
                    params?.width = dpToPxInt(14)
                }

                PATH_ONLINE_AREA, PATH_CHAT_AREA -> {
                    //在线用户、聊天列表
                    params?.width = dpToPxInt(17)
                }

                PATH_USER_DIALOG_AREA -> {
                    //用户弹窗
                    params?.width = dpToPxInt(18)
                }
            }
            // The params are edited in place and then reassigned, which makes the new width take
            // effect.
            flStrokeTv?.layoutParams = params

            // Only `type` 1 gets the daily background; every other value, including 0, gets the
            // weekly one.
            if (type == 1) {
                setBackgroundResource(R.drawable.room_daily_rank_label)
                tvUserRanking?.setStrokeColor(getColor(R.color.room_color_17e))
            } else {
                setBackgroundResource(R.drawable.room_weekly_rank_label)
                tvUserRanking?.setStrokeColor(getColor(R.color.room_color_e72))
            }
            tvUserRanking?.text = rank.toString()
            // The `textSize` property is in sp, so the Int argument is converted to a float of
            // scaled pixels.
            tvUserRanking?.textSize = textSize * 1f
            // Shown again here because an earlier call with rank ≤ 0 may have hidden this reused
            // label.
            showView()
        } else {
            hideView()
        }
    }
}
