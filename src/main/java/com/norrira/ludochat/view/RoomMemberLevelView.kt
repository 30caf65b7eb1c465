package com.norrira.ludochat.view

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.event3.PlayOptions
import app.util2.ResourceUtils
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomMemberLevelBinding
import com.norrira.ludochat.ext_fun.hide
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.resetSvga
import com.norrira.ludochat.ext_fun.setStrokeText
import com.norrira.ludochat.ext_fun.show
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.utils.RoomSvgaAssets
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.view.svga.ItemSVGAView

/**
 * The room club tag of a user: the club name of the current room beside the member's level mark.
 * Levels 1-12 draw the mark as an image and 13 and up as an SVGA, like RoomTopMemberLevelView;
 * from level 18 the tag also plays the club halo and sweep-light effects (the glory set with its
 * diamond from level 27). The host gets the club name with the host icon instead of a level.
 */
class RoomMemberLevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Lets a list share one measured club-name size between its rows. autoSizeBlock measures the
     * name with the given paint and returns (name, text size in px, text to show).
     */
    fun interface MemberNameSizeProvider {
        fun provideSizeMemberName(
            name: String,
            paint: Paint,
            autoSizeBlock: (Paint, String) -> Triple<String, Float, String>
        ): Triple<String, Float, String>
    }

    val binding: RoomMemberLevelBinding =
        RoomMemberLevelBinding.inflate(LayoutInflater.from(context), this)

    /** The club name starts at the layout's text size and shrinks no further than minClubTextSize. */
    private val maxClubTextSize = binding.tvClub.textSize
    private val minClubTextSize = maxClubTextSize * 0.7f
    private val maxClubWidth = dpToPxInt(CLUB_NAME_MAX_WIDTH_DP).toFloat()

    private val grayScaleColorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })

    private val autoSizeBlock: (Paint, String) -> Triple<String, Float, String> = { paint, name ->
        val measurePaint = Paint(paint)
        var size = maxClubTextSize
        measurePaint.textSize = size
        while (size > minClubTextSize && measurePaint.measureText(name) > maxClubWidth) {
            size -= 1f
            measurePaint.textSize = size
        }
        // What still does not fit at the smallest size is cut with an ellipsis.
        val shown = TextUtils.ellipsize(name, android.text.TextPaint(measurePaint), maxClubWidth, TextUtils.TruncateAt.END)
        Triple(name, size, shown.toString())
    }

    private fun getSvgaPlayOption() = PlayOptions().apply {
        setCacheEnabled(false)
    }

    /**
     * Shows the member tag for [level]; a level of 0 or below hides the view. With isShowLevel
     * false only the club name is shown. isGray draws the mark and the effects in grey.
     */
    fun setMemberLevel(
        level: Int,
        isShowLevel: Boolean = true,
        isGray: Boolean = false,
        sizeProvider: MemberNameSizeProvider? = null
    ) {
        if (level <= 0) {
            resetLevelMark()
            resetClubEffects()
            hide()
            return
        }
        show()
        bindClubName(sizeProvider)
        if (!isShowLevel) {
            resetLevelMark()
            resetClubEffects()
            return
        }
        binding.apply {
            tvMemberLevel.setStrokeText(
                str = level.toString(),
                textColor = ResourceUtils.getColor(R.color.room_color_alpha_50)
            )
            tvSVGALevel.setStrokeText(
                str = level.toString(),
                textColor = ResourceUtils.getColor(R.color.room_color_alpha_50)
            )
            when (level) {
                in 1..6 -> showImageMark(R.drawable.room_member_level1)
                in 7..12 -> showImageMark(R.drawable.room_member_level2)
                in 13..17 -> showSvgaMark(RoomSvgaAssets.memberSmallLevel3)
                in 18..26 -> showSvgaMark(RoomSvgaAssets.memberSmallLevel4)
                else -> showSvgaMark(RoomSvgaAssets.memberSmallLevel5)
            }
        }
        when {
            level >= 27 -> playClubEffects(
                RoomSvgaAssets.memberClubGloryHaloUp,
                RoomSvgaAssets.memberClubGloryHaloDown,
                RoomSvgaAssets.memberClubGlorySweepLight,
                RoomSvgaAssets.memberClubDiamond
            )
            level >= 18 -> playClubEffects(
                RoomSvgaAssets.memberClubAdvancedHaloUp,
                RoomSvgaAssets.memberClubAdvancedHaloDown,
                RoomSvgaAssets.memberClubAdvancedSweepLight,
                null
            )
            else -> resetClubEffects()
        }
        setGrayscale(isGray)
    }

    /**
     * The room owner's tag: the club name with the host icon, no level and no effects.
     */
    fun setHostMember(sizeProvider: MemberNameSizeProvider? = null) {
        show()
        bindClubName(sizeProvider)
        resetClubEffects()
        setGrayscale(false)
        binding.apply {
            tvMemberLevel.makeInvisible()
            tvSVGALevel.makeInvisible()
            ludoSVGAView.show()
            playOrDefer(ludoSVGAView, HOST_ICON_SVGA)
        }
    }

    private fun bindClubName(sizeProvider: MemberNameSizeProvider?) {
        val name = RoomStateStore.clubNameLive.value.orEmpty()
        val tvClub = binding.tvClub
        val sized = sizeProvider?.provideSizeMemberName(name, tvClub.paint, autoSizeBlock)
            ?: autoSizeBlock(tvClub.paint, name)
        tvClub.setTextSize(TypedValue.COMPLEX_UNIT_PX, sized.second)
        tvClub.text = sized.third
    }

    private fun showImageMark(resId: Int) {
        binding.apply {
            tvSVGALevel.makeInvisible()
            ludoSVGAView.resetSvga()
            ludoSVGAView.makeInvisible()
            tvMemberLevel.show()
            tvMemberLevel.setBackgroundResource(resId)
        }
    }

    private fun showSvgaMark(source: String) {
        binding.apply {
            ludoSVGAView.show()
            tvSVGALevel.show()
            tvMemberLevel.makeInvisible()
            playOrDefer(ludoSVGAView, source)
        }
    }

    private fun resetLevelMark() {
        binding.apply {
            ludoSVGAView.resetSvga()
            ludoSVGAView.makeInvisible()
            tvMemberLevel.makeInvisible()
            tvSVGALevel.makeInvisible()
        }
    }

    private fun playClubEffects(haloUp: String, haloDown: String, sweepLight: String, diamond: String?) {
        binding.apply {
            clClubEffectWrapper.show()
            svgaGloryHaloUp.show()
            playOrDefer(svgaGloryHaloUp, haloUp)
            svgaGloryHaloDown.show()
            playOrDefer(svgaGloryHaloDown, haloDown)
            svgaGlorySweepLight.show()
            playOrDefer(svgaGlorySweepLight, sweepLight)
            if (diamond != null) {
                svgaGloryDiamond.show()
                playOrDefer(svgaGloryDiamond, diamond)
            } else {
                svgaGloryDiamond.resetSvga()
                svgaGloryDiamond.makeInvisible()
            }
        }
    }

    private fun resetClubEffects() {
        binding.apply {
            listOf(svgaGloryHaloUp, svgaGloryHaloDown, svgaGlorySweepLight, svgaGloryDiamond).forEach {
                it.resetSvga()
                it.makeInvisible()
            }
            clClubEffectWrapper.makeInvisible()
        }
    }

    /** Plays at once when attached; otherwise only the source is set, to start on attach. */
    private fun playOrDefer(view: ItemSVGAView, source: String) {
        if (view.isAttachedToWindow) {
            view.play(source, getSvgaPlayOption())
        } else {
            view.setSource(source)
        }
    }

    private fun setGrayscale(isGray: Boolean) {
        binding.apply {
            ludoSVGAView.setGrayscale(isGray)
            listOf(svgaGloryHaloUp, svgaGloryHaloDown, svgaGlorySweepLight, svgaGloryDiamond).forEach {
                it.setGrayscale(isGray)
            }
            val filter = if (isGray) grayScaleColorFilter else null
            tvMemberLevel.paint.colorFilter = filter
            tvSVGALevel.paint.colorFilter = filter
            tvMemberLevel.background?.colorFilter = filter
        }
    }

    companion object {
        private const val CLUB_NAME_MAX_WIDTH_DP = 56
        private const val HOST_ICON_SVGA = "room_member_group_top_icon.svga"

        /**
         * The large member icon of the club pages: the level mark's SVGA of the level's tier.
         */
        @JvmStatic
        @JvmOverloads
        fun setMemberIcon(view: LudoSVGAView, level: Int, isGray: Boolean = false) {
            val source = when (level) {
                in 1..12 -> null
                in 13..17 -> RoomSvgaAssets.memberSmallLevel3
                in 18..26 -> RoomSvgaAssets.memberSmallLevel4
                else -> RoomSvgaAssets.memberSmallLevel5
            }
            view.setGrayscale(isGray)
            if (level <= 0) {
                view.resetSvga()
                view.makeInvisible()
            } else if (source == null) {
                // The image tiers have no animation: the tier's level image is shown instead.
                view.resetSvga()
                view.show()
                view.setImageResource(if (level <= 6) R.drawable.room_member_level1 else R.drawable.room_member_level2)
            } else {
                view.show()
                view.play(source, PlayOptions().apply { setCacheEnabled(false) })
            }
        }

        /**
         * The background of the club page header for the level's tier.
         */
        @JvmStatic
        fun setMemberLevelBg(view: ImageView, level: Int) {
            view.setImageResource(
                when (level) {
                    in Int.MIN_VALUE..12 -> R.drawable.room_member_level_2
                    in 13..26 -> R.drawable.room_member_level_3
                    else -> R.drawable.room_member_level_4
                }
            )
        }
    }
}
