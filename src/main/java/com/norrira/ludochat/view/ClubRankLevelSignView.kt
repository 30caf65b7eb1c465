/*
 * Shows a club rank badge as an SVGA animation behind gradient-styled label text. The `sizeMode`
 * XML attribute is read once at construction and picks one of three size configs. That config sets
 * the label's font size and margins, and `onMeasure` uses it to force a fixed pixel size. When
 * `appNameplateFeatureEnabled` is true, the label margin moves to the other side and the animation
 * is mirrored. `setLevel` then either collapses the view or switches the artwork, text, colours
 * and padding for one level.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.graphics.Typeface
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomViewClubRankLevelBinding
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.resetSvga
import com.norrira.ludochat.ext_fun.setPaddingEnd
import com.norrira.ludochat.ext_fun.setGradientText
import com.norrira.ludochat.model.ClubRankLevel

class ClubRankLevelSignView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Values of the `sizeMode` attribute; any other value falls back to the medium config and gets
     * zero end padding in `setLevel`.
     */
    companion object {
        const val SIZE_MODE_SMALL = 0
        const val SIZE_MODE_MEDIUM = 1
        const val SIZE_MODE_NORMAL = 2
    }

    /**
     * Inflating with this view as root attaches the badge layout at once, so its children exist
     * when `initView` runs in the init block below.
     */
    val binding: RoomViewClubRankLevelBinding =
        RoomViewClubRankLevelBinding.inflate(LayoutInflater.from(context), this)
    private var sizeMode = SIZE_MODE_SMALL

    /**
     * Lazy, so only the config for the chosen mode is built. The values wrapped in `dpToPxInt` are
     * pixels; the bare ints are used as they are.
     */
    private val smallSizeSpecConfig by lazy {
        SizeSpecConfig(
            dpToPxInt(52),
            dpToPxInt(17),
            6,
            dpToPxInt(10),
            2
        )
    }
    private val mediumSizeSpecConfig by lazy {
        SizeSpecConfig(
            dpToPxInt(76),
            dpToPxInt(24),
            9,
            dpToPxInt(15),
            3
        )
    }
    private val normalSizeSpecConfig by lazy {
        SizeSpecConfig(
            dpToPxInt(95),
            dpToPxInt(30),
            11,
            dpToPxInt(18),
            4
        )
    }

    /**
     * Set by `applyAttrs` to one of the three configs on every path, so it is non-null once the
     * init block has run.
     */
    private var sizeSpecConfig: SizeSpecConfig? = null

    /**
     * Read once at construction; later changes to the flag do not affect an existing instance.
     */
    private val isViewRtl = appNameplateFeatureEnabled

    /**
     * Initializers and init blocks run in source order, so `binding` and the null default of
     * `sizeSpecConfig` are set before `applyAttrs` assigns the real config.
     */
    init {
        applyAttrs(context, attrs)
        initView(context)
    }

    private fun applyAttrs(context: Context, attrs: AttributeSet?) {
        val config =
            context.obtainStyledAttributes(attrs, R.styleable.ClubRankLevelSignView, 0, 0)

        // The attribute falls back to small when absent, and the typed array is recycled straight
        // after this single read.
        sizeMode = config.getInt(R.styleable.ClubRankLevelSignView_sizeMode, SIZE_MODE_SMALL)

        config.recycle()

        // For example, an unrecognised `sizeMode` of 3 resolves to the medium config.
        sizeSpecConfig = when (sizeMode) {
            SIZE_MODE_SMALL -> smallSizeSpecConfig
            SIZE_MODE_MEDIUM -> mediumSizeSpecConfig
            SIZE_MODE_NORMAL -> normalSizeSpecConfig
            else -> mediumSizeSpecConfig
        }
    }

    private fun initView(context: Context) {
        sizeSpecConfig?.let { sizeSpecConfig ->
            binding.tvClubLevel.run {
                // Dip units do not follow the user's font scale, so the label keeps a fixed size
                // relative to the badge art.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    sizeSpecConfig.fontSize.toFloat()
                )

                (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                    // `setMargins` takes left/top/right/bottom, so the start margin is placed on
                    // the left normally and on the right when `isViewRtl`; the bottom margin is
                    // always 0.
                    it.setMargins(
                        if (isViewRtl) 0 else sizeSpecConfig.fontMarginStart,
                        sizeSpecConfig.fontMarginTop,
                        if (isViewRtl) sizeSpecConfig.fontMarginStart else 0,
                        0
                    )
                    // Assigning the modified params back is what makes the new margins take effect
                    // in layout.
                    layoutParams = it
                }

            }
        }

        binding.svgaSignClub.run {
            setResumeOnAttach(true)
        }
        if (isViewRtl) {
            // Mirrors the animation horizontally so the artwork matches the swapped text margin.
            binding.svgaSignClub.rotationY = 180f
        }
    }

    /**
     * When both specs are AT_MOST (as with wrap_content), the view is measured at exactly the
     * config size, e.g. 52dp × 17dp in small mode. EXACTLY or UNSPECIFIED specs pass through
     * unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST && sizeSpecConfig != null) {
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(
                    sizeSpecConfig?.parentWidth ?: 0,
                    MeasureSpec.EXACTLY
                ),
                MeasureSpec.makeMeasureSpec(
                    sizeSpecConfig?.parentHeight ?: 0,
                    MeasureSpec.EXACTLY
                )
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Maps the raw level through `ClubRankLevel.convert`; every visible branch also sets VISIBLE,
     * since an earlier NONE may have left the view GONE.
     */
    fun setLevel(level: Int) {
        when (ClubRankLevel.convert(level)) {
            ClubRankLevel.NONE -> {
                binding.svgaSignClub.resetSvga()
                // GONE rather than INVISIBLE, so the badge takes no space in its parent.
                visibility = GONE
            }

            ClubRankLevel.GOLD -> {
                visibility = VISIBLE
                binding.svgaSignClub.run {
                    setDefaultStaticPicResId(R.drawable.room_bg_club_rank_level_gold)
                    play("room_club_sign_level_gold.svga")
                }
                // Each level draws its own string and colour resources; `1f.dpToPx()` turns 1dp
                // into pixels.
                binding.tvClubLevel.run {
                    setGradientText(
                        getString3(R.string.C_1450_0002),
                        getColor(R.color.room_color_FFFFC389),
                        getColor(R.color.white),
                        getColor(R.color.room_color_FF825031),
                        1f.dpToPx(),
                        includeActualTextBoundsInFontMetrics = false,
                    )
                    // Keeps the current font family and adds bold after the gradient text is
                    // applied.
                    setTypeface(typeface, Typeface.BOLD)

                    // Only gold adds end padding, scaled per size mode: 5, 8 or 10 dp.
                    val paddingEnd = when (sizeMode) {
                        SIZE_MODE_SMALL -> dpToPxInt(5)
                        SIZE_MODE_MEDIUM -> dpToPxInt(8)
                        SIZE_MODE_NORMAL -> dpToPxInt(10)
                        else -> 0
                    }
                    setPaddingEnd(paddingEnd)
                }
            }

            ClubRankLevel.DIAMOND -> {
                visibility = VISIBLE
                binding.svgaSignClub.run {
                    setDefaultStaticPicResId(R.drawable.room_bg_club_rank_level_diamond)
                    play("room_club_sign_level_diamond.svga")
                }
                binding.tvClubLevel.run {
                    setGradientText(
                        getString3(R.string.C_1450_0003),
                        getColor(R.color.room_color_FF92D5FF),
                        getColor(R.color.white),
                        getColor(R.color.room_color_FF472992),
                        1f.dpToPx(),
                        includeActualTextBoundsInFontMetrics = false,
                    )
                    setTypeface(typeface, Typeface.BOLD)

                    // Resets any gold padding left from an earlier call, since the same view can
                    // move from gold to diamond.
                    setPaddingEnd(0)
                }
            }

            ClubRankLevel.LEGEND -> {
                visibility = VISIBLE
                binding.svgaSignClub.run {
                    setDefaultStaticPicResId(R.drawable.room_bg_club_rank_level_starlight)
                    play("room_club_sign_level_starlight.svga")
                }
                binding.tvClubLevel.run {
                    setGradientText(
                        getString3(R.string.C_1450_0004),
                        getColor(R.color.room_color_FFF8C93B),
                        getColor(R.color.white),
                        getColor(R.color.room_color_FF792B1B),
                        1f.dpToPx(),
                        includeActualTextBoundsInFontMetrics = false,
                    )
                    setTypeface(typeface, Typeface.BOLD)

                    // Same reset as diamond, so a view that was gold before loses its extra end
                    // padding.
                    setPaddingEnd(0)
                }
            }
        }
    }
}
