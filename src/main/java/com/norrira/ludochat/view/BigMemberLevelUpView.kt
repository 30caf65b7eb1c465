/*
 * Shows a full-screen member level-up celebration: a vertical, centred column with an SVGA
 * animation above an OK button, on a dimmed backdrop. The constructor builds both children and two
 * text paints. setMemberLevel then turns a level into SVGA dynamic content and starts playback: a
 * level sticker bitmap for the "xunzhang01" slot when the level is high enough, and the level
 * number drawn into the "shuzi" slot. The OK button and any level below 1 dismiss the view, and
 * exitAndRemoveSelf removes it when the room asks.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.norrira.games.common.view.CustomTextView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getDrawable as getDrawableRes
import com.norrira.ludochat.view.room.IDynamicRoomView
import com.norrira.ludochat.view.room.removeAndPopSelf
import androidx.core.graphics.drawable.toBitmap
import app.util2.LocaleUtils
import app.svga.player.SvgaParams
import com.opensource.svgaplayer.SVGADynamicEntity
import com.norrira.ludochat.ext_fun.getColor
import androidx.core.content.ContextCompat
import app.font.AppFonts

class BigMemberLevelUpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), IDynamicRoomView {

    private val ludoSVGAView: LudoSVGAView
    private val textView: TextView
    private val outLinePaint: TextPaint
    private val outlineFontMetrics: Paint.FontMetrics
    private val textPaint: TextPaint
    private val textFontMetrics: Paint.FontMetrics

    /**
     * Chosen once, at construction, from the layout direction, so a later direction change does
     * not switch the animation asset for this instance.
     */
    private val assetsUrl = if (LocaleUtils.isArabic()) {
        "room_member_level_up_ar.svga"
    } else {
        "room_member_level_up.svga"
    }

    init {
        ludoSVGAView = LudoSVGAView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                context.dpToPx(324F).toInt(),
                context.dpToPx(297F).toInt(),
            )
            // Added first so the animation sits above the button in the vertical column.
            this@BigMemberLevelUpView.addView(this)
        }


        textView = CustomTextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
               context.dpToPx(100F).toInt(),
               context.dpToPx(50F).toInt(),
            )
            background = getDrawableRes(R.drawable.room_btn_yellow_bg)
            text = R.string.ok.getString3()
            gravity = Gravity.CENTER
            textSize = 24F
            // A TextView has no child views, so this resolves to the enclosing layout's addView
            // and the button becomes the second child.
            addView(this)
        }


        // 创建文字样式
        outLinePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            // Filling and stroking with a 6-pixel stroke makes each glyph slightly wider than the
            // gradient text drawn over it, which leaves a dark rim around the number.
            style = Paint.Style.FILL_AND_STROKE
            textSize = 120F
            isFakeBoldText = true
            typeface = AppFonts.boldTypeface
            // 设置阴影颜色为黑色
            color = getColor(R.color.room_color_88000000)
            strokeWidth = 6F  // 设置描边的宽度
            textAlign = Paint.Align.LEFT
            letterSpacing = 0.03F
        }
        // Metrics are read once, after size, typeface and bold are set, and the draw callback
        // reuses them to centre the number vertically.
        outlineFontMetrics = outLinePaint.fontMetrics

        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            textAlign = Paint.Align.LEFT
            textSize = 120F
            letterSpacing = 0.03F
            strokeWidth = 0F
            isFakeBoldText = true
            typeface = AppFonts.boldTypeface
            // The gradient runs vertically from y 0 to descent plus ascent and mirrors beyond that
            // range, so the glyphs are tinted from one yellow to the other.
            val gradient: Shader = LinearGradient(
                0F, 0F, 0F, (descent() + ascent()),
                getColor(R.color.room_color_FFE954),
                getColor(R.color.room_color_FFAE00),
                Shader.TileMode.MIRROR
            )
            shader = gradient
        }
        textFontMetrics = textPaint.fontMetrics

        // === 属性设置 ===
        orientation = VERTICAL
        gravity = Gravity.CENTER

        textView.setOnClickListener {
            removeAndPopSelf()
        }

        setBackgroundResource(R.color.room_color_77_black)

        // An empty listener makes the whole view clickable, so taps on the dimmed backdrop are
        // consumed here instead of reaching views beneath; only the button dismisses.
        setOnClickListener {}
    }

    /**
     * The room state is not consulted, and the view always removes itself.
     */
    override fun exitAndRemoveSelf(roomState: IDynamicRoomView.RoomState) {
        removeAndPopSelf()
    }

    /**
     * Levels below 1 dismiss without playing. Every other level plays the animation, and only
     * levels from 7 up add a sticker.
     */
    fun setMemberLevel(memberLevel: Int = 1) {

        if (memberLevel < 1) {
            // 隐藏
            removeAndPopSelf()
            return
        }

        val svgaParams = SvgaParams().apply {
            val param = SVGADynamicEntity().apply {
                // Levels 1 to 6 map to null, so nothing is added for the "xunzhang01" slot. For
                // example, level 15 picks room_member_level_3.
                val stickers = when (memberLevel) {
                    in 7..12 -> R.drawable.room_member_level_2
                    in 13..17 -> R.drawable.room_member_level_3
                    in 18..Int.MAX_VALUE -> R.drawable.room_member_level_4
                    else -> null
                }
                if (stickers != null) {
                    ContextCompat.getDrawable(
                        context,
                        stickers
                    )?.toBitmap()?.let {
                        this@apply.setDynamicImage(
                            it,
                            "xunzhang01"
                        )
                    }
                }

                val levelText = memberLevel.toString()

                // Draws the level number centred in the slot: outline first, gradient text on top
                setDynamicDrawerSized({ canvas, _, w, h ->
                    val rect = Rect(0, 0, w.toInt(), h.toInt())

                    // Shifting the centre by half of top plus bottom places the glyph box midway
                    // in the slot. For instance, with h 100, top -120 and bottom 30, the baseline
                    // is 50 + 60 - 15 = 95.
                    val baseLine1 =
                        rect.centerY() - outlineFontMetrics.top / 2 - outlineFontMetrics.bottom / 2
                    // Alignment switches to CENTER at draw time, replacing the LEFT set at
                    // construction, so x is the horizontal centre of the slot.
                    outLinePaint.textAlign = Paint.Align.CENTER
                    canvas.drawText(levelText, rect.centerX().toFloat(), baseLine1, outLinePaint)

                    // This uses the fill paint's own metrics so the gradient text lines up with
                    // the outline drawn just before it.
                    val baseLine2 =
                        rect.centerY() - textFontMetrics.top / 2 - textFontMetrics.bottom / 2
                    textPaint.textAlign = Paint.Align.CENTER
                    canvas.drawText(levelText, rect.centerX().toFloat(), baseLine2, textPaint)

                    true
                }, "shuzi")

            }
            setDrawableConfig(param)
        }
        // Each call starts a new playback with freshly built dynamic content.
        ludoSVGAView.play(assetsUrl, svgaParams)
    }
}
