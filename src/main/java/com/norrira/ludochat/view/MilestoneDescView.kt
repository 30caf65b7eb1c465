/*
 * Draws one milestone marker on a challenge progress display: the target value, a task image, a
 * reward label or an unknown-reward icon, and a done hook once the target is reached. bindData
 * stores the progress, image URL and model, then recomputes every visible piece from scratch.
 * updateData reuses the stored URL and model to redraw for a new progress value. The colors are
 * read from resources at construction and chosen by whether currentValue has reached
 * model.levelValue.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.ext_fun.getColor
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomLayoutViewMilestoneDescBinding
import com.norrira.ludochat.ext_fun.formatKMUnit
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.ChallengeModelDetail
import com.norrira.ludochat.utils.GlideUtil

class MilestoneDescView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    /**
     * Inflating with this as parent attaches the layout's views directly to this ConstraintLayout.
     */
    val binding: RoomLayoutViewMilestoneDescBinding =
        RoomLayoutViewMilestoneDescBinding.inflate(LayoutInflater.from(context), this)

    private var taskImageUrl = ""


    /**
     * updateData compares against this to skip rebinding when the progress has not changed.
     */
    private var progressValue = 0
    private var challengeModelDetail: ChallengeModelDetail? = null
    fun bindData(currentValue: Int, taskImageUrl: String, model: ChallengeModelDetail) {
        this.progressValue = currentValue
        this.taskImageUrl = taskImageUrl
        this.challengeModelDetail = model
        val milestoneLevelValue =
            model.levelValue
        // With levelValue 100, a current value of 100 or more counts as achieved, and 99 does not.
        val achieve = currentValue >= milestoneLevelValue
        binding.ivPointBackground.setImageResource(
            if (achieve) {
                R.drawable.room_bg_member_point_un_active
            } else {
                R.drawable.room_bg_member_point_active
            }
        )
        binding.ivMilestoneDoneHook.isVisible = achieve

        // All three reward views are hidden first so that the branch below reveals only the ones
        // it needs. A rebind with a different rewardType therefore leaves no stale view showing.
        binding.tvAwardValue.hideView()
        binding.tvClubPoint.hideView()
        binding.ivAwardValueUnKnow.hideView()

        // Only the debug build falls back to the raw value when parsing fails
        val rewardValue = if (isDebugBuild()) {
            runCatching {
                getRewardValue(model)
            }.getOrDefault(model.rewardValue)
        } else {
            getRewardValue(model)
        }

        // Types 1 and 2 both show the numeric label and differ only in the unreached value color,
        // white versus yellow. Any other type shows the unknown-reward icon instead.
        when (model.rewardType) {
            1 -> {
                binding.tvAwardValue.showView()
                binding.tvClubPoint.showView()
                binding.tvAwardValue.setTextColor(
                    if (achieve) achievementGrayColor else unAchievementWhiteColor
                )
                binding.tvAwardValue.text = rewardValue
                binding.tvClubPoint.setTextColor(
                    if (achieve) achievementGrayColor else unAchievementWhiteColor
                )
            }

            2 -> {
                binding.tvAwardValue.showView()
                binding.tvClubPoint.showView()
                binding.tvAwardValue.setTextColor(
                    if (achieve) achievementGrayColor else unAchievementYellowColor
                )
                binding.tvAwardValue.text = rewardValue
                binding.tvClubPoint.setTextColor(
                    if (achieve) achievementGrayColor else unAchievementWhiteColor
                )
            }

            else -> {
                binding.ivAwardValueUnKnow.showView()
                if (achieve) {
                    binding.ivAwardValueUnKnow.setColorFilter(achievementGrayColor)
                } else {
                    // Removes the gray filter left by an earlier achieved bind when this view is
                    // bound again.
                    binding.ivAwardValueUnKnow.clearColorFilter()
                }
            }
        }
        binding.tvMilestoneValue.text = milestoneLevelValue.toString()
        context?.let {
            GlideUtil.loadImage(
                context, taskImageUrl.resolveUrl(), R.drawable.gift_default, binding.ivMilestoneValue
            )
        }
    }

    private fun getRewardValue(model: ChallengeModelDetail): String {
        return if (model.rewardType == 1) {
            // Non-numeric text throws NumberFormatException here. Debug builds catch it in
            // bindData, and other builds do not.
            val longValue = model.rewardValue.toLong()
            // With a threshold of 10000, "25000" goes through formatKMUnit, while "9000" is
            // returned as given.
            if (longValue >= VALUE_FORMAT_KM_START) {//万以上变为K
                longValue.formatKMUnit()
            } else {
                model.rewardValue
            }
        } else {
            model.rewardValue
        }
    }

    /**
     * These are resolved once when the view is constructed and reused on every bind.
     */
    private val achievementGrayColor: Int = getColor(R.color.gray)

    private val unAchievementWhiteColor: Int = getColor(R.color.white)

    private val unAchievementYellowColor: Int = getColor(R.color.room_color_FFECD55D)

    init {
        clipChildren = false
    }

    companion object {
        const val VALUE_FORMAT_KM_START = 10000
    }

    /**
     * After bindData(40, ...), updateData(40) does nothing, while updateData(55) rebinds with the
     * stored URL and model. Before any bindData, the model is null, so nothing is drawn.
     */
    fun updateData(currentValue: Int) {
        if (progressValue != currentValue && challengeModelDetail != null && progressValue >= 0) {
            bindData(currentValue, taskImageUrl, challengeModelDetail!!)
        }
    }

}
