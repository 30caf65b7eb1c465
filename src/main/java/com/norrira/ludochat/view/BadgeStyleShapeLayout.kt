/*
 * Shows up to four medal slots in a centred horizontal row, each with a badge image and an
 * optional rank label, followed by a total-count label. Sizes, paddings, spacing and background
 * are read once from XML attributes at construction and then applied to the inflated views. The
 * attributes must be read before the views are set up, because setup uses the stored values.
 * Callers then pass data to showBadge, which hides every slot and reveals only those that have a
 * medal.
 */
package com.norrira.ludochat.view

import android.annotation.SuppressLint
import com.norrira.ludochat.utils.dpToPxInt
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.norrira.games.common.view.BadgeDynamicView
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomLayoutBadgeStyleShapeBinding
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.setEndMargin
import com.norrira.ludochat.ext_fun.setSize
import com.norrira.ludochat.ext_fun.setStartMargin
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.MedalData

class BadgeStyleShapeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Groups the three views of one slot so showBadge can reach a slot by the medal's list index.
     */
    class BadgeViewHolder(
        val badgeContainer: FrameLayout,
        val badgeDynamicView: BadgeDynamicView,
        val badgeRank: TextView
    )

    /**
     * Inflated with this layout as parent, so the binding's views become its children.
     */
    val binding =
        RoomLayoutBadgeStyleShapeBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Filled in slot order 1 to 4 by initView, so index i here displays medals[i].
     */
    private var viewBadges = mutableListOf<BadgeViewHolder>()
    /**
     * -1 means no background attribute was given, and initView then clears the background.
     */
    private var badgeLayoutBackgroundRes = -1
    private val defaultBadgeSingleSize = dpToPxInt(13)
    private var badgeSingleWidth: Int = defaultBadgeSingleSize
    private var badgeSingleHeight: Int = defaultBadgeSingleSize
    private var badgePaddingStartEnd: Int = 0
    private var badgePaddingTopBottom: Int = 0
    private var badgeBothMargin: Int = 0
    private val defaultBadgeRankTextSize = dpToPxInt(5)
    private var badgeRankTextSize: Int = defaultBadgeRankTextSize
    /**
     * Applied to the total-count label only when greater than zero.
     */
    private var badgeRankTextMarginEnd: Int = dpToPxInt(0)

    init {
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
        // Must run before initView, which reads every field set here.
        applyAttrs(attrs)
        initView()
    }


    private fun applyAttrs(attr: AttributeSet?) {
        // With no attributes, all fields keep their defaults.
        attr ?: return
        val styledAttrs = context.obtainStyledAttributes(
            attr,
            R.styleable.BadgeStyleShapeLayout,
            0,
            0,
        )

        badgeLayoutBackgroundRes = styledAttrs.getResourceId(
            R.styleable.BadgeStyleShapeLayout_badge_layout_background,
            -1
        )

        badgeSingleWidth = styledAttrs.getDimensionPixelSize(
            R.styleable.BadgeStyleShapeLayout_badge_single_width,
            defaultBadgeSingleSize
        )

        badgeSingleHeight = styledAttrs.getDimensionPixelSize(
            R.styleable.BadgeStyleShapeLayout_badge_single_height,
            defaultBadgeSingleSize
        )

        badgePaddingStartEnd = styledAttrs.getDimensionPixelSize(
            R.styleable.BadgeStyleShapeLayout_badge_padding_start_end,
            0
        )

        badgePaddingTopBottom = styledAttrs.getDimensionPixelSize(
            R.styleable.BadgeStyleShapeLayout_badge_padding_top_bottom,
            0
        )

        badgeBothMargin = styledAttrs.getDimensionPixelSize(
            R.styleable.BadgeStyleShapeLayout_badge_both_margin,
            0
        )

        badgeRankTextSize = styledAttrs.getDimensionPixelSize(
            R.styleable.BadgeStyleShapeLayout_badge_rank_text_size,
            defaultBadgeRankTextSize
        )

        badgeRankTextMarginEnd = styledAttrs.getDimensionPixelSize(
            R.styleable.BadgeStyleShapeLayout_badge_rank_text_margin_end,
            0
        )

        // Releases the TypedArray after all values have been read.
        styledAttrs.recycle()
    }


    private fun initView() {

        // In debug builds, runCatching catches and discards any exception from setting the
        // background; release builds let it propagate.
        if (isDebugBuild()) {
            runCatching {
                if (badgeLayoutBackgroundRes != -1) {
                    setBackgroundResource(badgeLayoutBackgroundRes)
                } else {
                    background = null
                }
            }
        } else {
            if (badgeLayoutBackgroundRes != -1) {
                setBackgroundResource(badgeLayoutBackgroundRes)
            } else {
                background = null
            }
        }

        // Start and end use the same value, as do top and bottom.
        setPadding(
            badgePaddingStartEnd,
            badgePaddingTopBottom,
            badgePaddingStartEnd,
            badgePaddingTopBottom
        )

        viewBadges.add(BadgeViewHolder(binding.flBadge1, binding.bdvBadge1, binding.stvBadge1RankNum))
        viewBadges.add(BadgeViewHolder(binding.flBadge2, binding.bdvBadge2, binding.stvBadge2RankNum))
        viewBadges.add(BadgeViewHolder(binding.flBadge3, binding.bdvBadge3, binding.stvBadge3RankNum))
        viewBadges.add(BadgeViewHolder(binding.flBadge4, binding.bdvBadge4, binding.stvBadge4RankNum))

        // The first slot gets no margins and every later slot gets badgeBothMargin at its start,
        // so gaps appear only between slots; with 4dp, for example, slots 2, 3 and 4 each start
        // 4dp after their neighbour.
        viewBadges.forEachIndexed { index, badgeView ->
            if (index == 0) {
                binding.flBadge1.setStartMargin(0)
                binding.flBadge1.setEndMargin(0)
            } else {
                badgeView.badgeContainer.setStartMargin(badgeBothMargin)
                badgeView.badgeContainer.setEndMargin(0)
            }
            badgeView.badgeDynamicView.setSize(badgeSingleWidth, badgeSingleHeight)
            // The size is set in raw pixels because the attribute was read with
            // getDimensionPixelSize.
            badgeView.badgeRank.setTextSize(TypedValue.COMPLEX_UNIT_PX, badgeRankTextSize.toFloat())
        }
        //勋章总数的样式设置
        binding.stvBadgeTotalNum.setStartMargin(badgeBothMargin)
        if (badgeRankTextMarginEnd > 0) {
            binding.stvBadgeTotalNum.setEndMargin(badgeRankTextMarginEnd)
        }
    }

    @SuppressLint("SetTextI18n")
    fun showBadge(medals: List<MedalData>, totalCount: Int) {
        // Hiding all slots first clears any slot that a previous call showed but this call has no
        // medal for.
        viewBadges.forEach { it.badgeContainer.hideView() }

        // getOrNull skips medals past the fourth; with two medals, slots 1 and 2 show and slots 3
        // and 4 stay hidden.
        medals.forEachIndexed { index, medalData ->
            val item = viewBadges.getOrNull(index)
            item?.let {
                it.badgeContainer.showView()
                // A slot with a medalId of 0 or less stays visible and keeps its place, but shows
                // no badge image.
                if (medalData.medalId > 0) {
                    it.badgeDynamicView.showView()
                    it.badgeDynamicView.setBadgeId(medalData.medalId.toLong())
                } else {
                    it.badgeDynamicView.hideView()
                }
                // Rank 3 shows as "No.3", while zero or a negative rank hides the label.
                if (medalData.rank > 0) {
                    it.badgeRank.text = "No.${medalData.rank}"
                    it.badgeRank.showView()
                } else {
                    it.badgeRank.hideView()
                }
            }
        }

        // A count of zero or less hides the label rather than showing 0.
        if (totalCount > 0) {
            binding.stvBadgeTotalNum.showView()
            binding.stvBadgeTotalNum.text = totalCount.toString()
        } else {
            binding.stvBadgeTotalNum.hideView()
        }
    }
}
