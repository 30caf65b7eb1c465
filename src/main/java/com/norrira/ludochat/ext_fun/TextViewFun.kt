/*
 * Extension helpers that style TextView text with spans (colors, highlights, gradients, strokes,
 * clickable @-names and t.me links) and place compound drawables and level badges. Most span
 * helpers copy a string or the view's current text into a SpannableStringBuilder, find targets by
 * substring search or regex, attach spans at those indexes, and then assign the builder back to
 * text. The spans live only in that assigned text, so they are lost if the text is later replaced.
 * Two helpers run the same loop either inside runCatching or bare, depending on
 * DebugFlags.catchExceptions. Clickable spans respond only because setAtUsers and
 * linkifyTelegramLinks also install a movement method or touch listener.
 */
package com.norrira.ludochat.ext_fun

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.TransitionDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.utils.LinkTouchMovementMethod
import com.norrira.ludochat.view.CustomStrokeTextView
import com.norrira.ludochat.view.textspan.CustumTextColorSpan
import com.norrira.ludochat.view.textspan.LinearGradientFontSpan
import com.norrira.ludochat.view.textspan.StrokeTxtSpan

import androidx.appcompat.content.res.AppCompatResources

import debug.DebugFlags

import com.norrira.game.base.utils.LocaleUtils

import mention.ClickableMovementMethod

import com.norrira.ludochat.R

import app.codec3.StringResolver

/**
 * Tries the sizes in floatArray in order and returns the first one at which breakText fits the
 * whole string into maxWidth, as (str, size, str). If no size fits, it returns the last size tried
 * and the prefix that fit at that size. For example, with sizes [16, 14, 12] and a string that
 * first fits at 14, the result is (str, 14f, str). The paint keeps the last size it set, and an
 * empty array returns (str, 0f, "").
 */
fun Paint.fitTextToWidth(
    str: String,
    floatArray: FloatArray,
    maxWidth: Float
): Triple<String, Float, String> {
    var countText = ""
    var sp = 0f
    // breakText needs a one-element array to write the measured width into.
    val buffer = FloatArray(1)
    val isRtl = LocaleUtils.isRtl()
    for (size in floatArray) {
        sp = size
        setTextSize(sp)
        val totalMeasuredChars =
            breakText(str, 0, str.length, !isRtl, maxWidth, buffer)

        // 如果肯定能正常显示
        if (totalMeasuredChars == str.length) {
            return Triple(str, size, str)
        }
        countText = str.substring(0, totalMeasuredChars)
    }
    return Triple(str, sp, countText)
}

fun TextView.buildAtUserText(
    vararg atUsers: Pair<String, Long>,
    allStr: CharSequence,
    color: Int,
): SpannableStringBuilder {
    val ssb = SpannableStringBuilder(allStr)

    // In this mode, the first exception silently ends the loop, but the spans already set stay on
    // the builder, and the builder is still returned.
    if (DebugFlags.catchExceptions) {
        runCatching {
            var searchFromIndex = 0
            for (pair in atUsers) {
                val targetStr = pair.first
                val id = pair.second
                val start = allStr.indexOf(targetStr, searchFromIndex)
                if (start >= 0) {
                    val end = start + targetStr.length
                    searchFromIndex = end
                    // The color span is inclusive at its end, so text typed directly after the
                    // name takes the color, while the click span is exclusive at both ends.
                    val colorSpan = ForegroundColorSpan(color) to Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    ssb.setSpan(
                        object : ClickableSpan() {
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                // ClickableSpan underlines by default, so the underline is cleared
                                // after super sets up the link style.
                                ds.isUnderlineText = false
                            }

                            override fun onClick(widget: View) {
                                handleMicDownRequest(id)
                            }
                        },
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ssb.setSpan(colorSpan.first, start, end, colorSpan.second)
                }
            }
        }
    } else {
        var searchFromIndex = 0
        for (pair in atUsers) {
            val targetStr = pair.first
            val id = pair.second
            val start = allStr.indexOf(targetStr, searchFromIndex)
            if (start >= 0) {
                val end = start + targetStr.length
                searchFromIndex = end
                val colorSpan = ForegroundColorSpan(color) to Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                ssb.setSpan(
                    object : ClickableSpan() {
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                        }

                        override fun onClick(widget: View) {
                            handleMicDownRequest(id)
                        }
                    },
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ssb.setSpan(colorSpan.first, start, end, colorSpan.second)
            }
        }
    }
    return ssb
}

/**
 * Each string is matched only once, at its first occurrence or, with fromLast, its last
 * occurrence. With forAtUsers, entries containing "@" get a CustumTextColorSpan with the
 * background and a corner radius converted from dp to px. Every other entry gets the same span
 * type with no background and a zero radius. An exception on one entry is printed, and the loop
 * moves on to the next entry.
 */
fun TextView.applyColorSpans(
    strings: Array<String>,
    @ColorInt color: Int,
    @ColorInt bgColor: Int = 0,
    cornerDp: Int = 0,
    forAtUsers: Boolean = false,
    fromLast: Boolean = false
) {
    val spannableString = SpannableStringBuilder(this.text)

    for (s in strings) {
        try {
            // 如果/用户名 将从最后一处开始变色
            val startIndex =
                if (fromLast) this.text.lastIndexOf(s) else this.text.indexOf(s)
            if (startIndex >= 0) {
                var endIndex = startIndex + s.length
                if (endIndex > this.text.length) {
                    endIndex = this.text.length
                }

                val isRealAtUser = forAtUsers && s.contains("@")
                if (isRealAtUser) {
                    val span = CustumTextColorSpan(color, bgColor, dpToPxInt(cornerDp))
                    spannableString.setSpan(
                        span,
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    val span = CustumTextColorSpan(color, 0, 0)
                    spannableString.setSpan(
                        span,
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    this.text = spannableString
}

/**
 * Works like applyColorSpans, except that an @-entry is first measured as its text width plus
 * twice cornerDp plus the start and end padding. If that total exceeds maxWidth, the entry gets
 * only a plain BackgroundColorSpan, with no rounded span and no text color. For example, a text
 * width of 180, cornerDp 4 and padding of 12 each side give 212, which is over a maxWidth of 200
 * and takes the fallback. Entries without "@" get a ForegroundColorSpan.
 */
fun TextView.applyHighlightSpans(
    strings: Array<String>,
    @ColorInt color: Int,
    maxWidth: Int = this.maxWidth,
    @ColorInt bgColor: Int = 0,
    cornerDp: Int = 0,
    forAtUsers: Boolean = false,
    fromLast: Boolean = false
) {
    val spannableString = SpannableStringBuilder(this.text)
    for (s in strings) {
        try {
            val startIndex =
                if (fromLast) this.text.lastIndexOf(s) else this.text.indexOf(s)
            if (startIndex >= 0) {
                var endIndex = startIndex + s.length
                if (endIndex > this.text.length) {
                    endIndex = this.text.length
                }
                val isRealAtUser = forAtUsers && s.contains("@")
                if (isRealAtUser) {
                    // 计算文字+水平padding+水平圆角的长度
                    val realTextWidth = paint.measureText(s, 0, s.length) + cornerDp * 2 +
                            paddingStart + paddingEnd
                    if (realTextWidth.toInt() > maxWidth) {
                        spannableString.setSpan(
                            BackgroundColorSpan(bgColor),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                        continue
                    }

                    val span = CustumTextColorSpan(color, bgColor, dpToPxInt(cornerDp))
                    spannableString.setSpan(
                        span,
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    spannableString.setSpan(
                        ForegroundColorSpan(color),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    this.text = spannableString
}

/**
 * start and end must satisfy 0 ≤ start ≤ end ≤ str.length, or setSpan throws.
 */
fun TextView.setForegroundSpan(str: CharSequence, start: Int, end: Int, @ColorInt color: Int) {
    val ss = SpannableStringBuilder(str)
    ss.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = ss
}

/**
 * Puts the drawable, at its intrinsic size, in the right slot under RTL and in the left slot
 * otherwise, and clears the other three slots.
 */
fun TextView.setDrawableStart(drawable: Drawable?) =
    this.apply {
        if (LocaleUtils.isRtl()) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        } else {
            setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
    }

fun TextView.setColorSpanOf(str: CharSequence, colorTxt:String, @ColorInt color: Int){
    // A missing colorTxt gives -1, which is raised to 0, so the first colorTxt.length characters
    // get colored instead. For example, "Hello" with colorTxt "xy" colors "He".
    val startIndex = str.indexOf(colorTxt).coerceAtLeast(0)
    val endIndex = (startIndex + colorTxt.length).coerceAtMost(str.length)
    this.setForegroundSpan(str, startIndex, endIndex, color)
}

/**
 * A single LinearGradientFontSpan covers the whole string, and the stroke width defaults to 2dp.
 */
fun TextView.setGradientText(
    str: String,
    @ColorInt startColor: Int,
    @ColorInt endColor: Int,
    @ColorInt strokeColor: Int? = null,
    strokeWith: Float = context.dpToPx(2f),
    tileMode: Shader.TileMode = Shader.TileMode.REPEAT
) {
    val ss = SpannableStringBuilder(str)
    ss.setSpan(
        LinearGradientFontSpan(
            startColor,
            endColor,
            strokeColor,
            strokeWith = strokeWith,
            tileMode = tileMode
        ),
        0,
        ss.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = ss
}

fun TextView.setStrikeThrough() {
    this.paint.isAntiAlias = true
    // Assigning flags replaces the whole flag set, so any paint flags set earlier, such as
    // underline, are dropped, not just kept alongside strike-through.
    this.paint.flags = (Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
}

/**
 * Without autoAnim, a null level shows as level 0, with its badge drawable and the text "0". With
 * autoAnim, the old level is parsed back from the current text. For example, text "15" and level
 * 23 cross-fade the 10–19 badge into the 20–29 badge over 200 ms. Text that does not parse fades
 * in from a transparent layer, and a null level fades out to transparent and leaves the text
 * empty.
 */
fun TextView.setLevelBadge(
    level: Int?,
    autoAnim: Boolean = false
) {
    val newLevel = level ?: 0
    if (!autoAnim) {
        background = getDrawable(getRoomLevelResId(newLevel))
        text = "$newLevel"
        return
    }

    val oldLevel = text.toString().toIntOrNull()
    val oldDrawable = if (oldLevel == null) {
        ColorDrawable(0)
    } else {
        getDrawable(getRoomLevelResId(oldLevel))
    }
    val newDrawable = if (level == null) {
        ColorDrawable(0)
    } else {
        getDrawable(getRoomLevelResId(newLevel))
    }

    val transitionDrawable = object : TransitionDrawable(arrayOf(oldDrawable, newDrawable)) {
        // Reports only the new badge's padding, so the text padding does not depend on which layer
        // is currently fading.
        override fun getPadding(padding: Rect): Boolean {
            return newDrawable.getPadding(padding)
        }
    }
    transitionDrawable.isCrossFadeEnabled = true
    // Stack mode with zero insets keeps both layers on the same bounds instead of nesting the
    // second inside the first one's padding.
    transitionDrawable.setPaddingMode(LayerDrawable.PADDING_MODE_STACK)
    transitionDrawable.setLayerInset(0, 0, 0, 0, 0)
    transitionDrawable.setLayerInset(1, 0, 0, 0, 0)
    background = transitionDrawable
    transitionDrawable.startTransition(200)
    text = "${level ?: ""}"
}

fun TextView.setAtUsers(
    atUsers: Array<out Pair<String, Long>>,
    allStr: CharSequence,
    @ColorInt color: Int = getColorById(R.color.room_color_d55),
) {
    // The movement method routes taps to the ClickableSpans built below, and the transparent
    // highlight stops a tapped name from flashing a selection color.
    movementMethod = ClickableMovementMethod.getInstance
    highlightColor = getColorById(R.color.transparent)
    val ssb = buildAtUserText(*atUsers, allStr = allStr, color = color)
    text = ssb
}

/**
 * Maps levels in buckets of ten to the nine badge drawables. For example, 37 maps to room_level_4,
 * and 80 and above map to room_level_9. Negative levels fall through to room_level_1.
 */
@DrawableRes
fun getRoomLevelResId(level: Int): Int {
    return when {
        level in 0..9 -> R.drawable.room_level_1
        level in 10..19 -> R.drawable.room_level_2
        level in 20..29 -> R.drawable.room_level_3
        level in 30..39 -> R.drawable.room_level_4
        level in 40..49 -> R.drawable.room_level_5
        level in 50..59 -> R.drawable.room_level_6
        level in 60..69 -> R.drawable.room_level_7
        level in 70..79 -> R.drawable.room_level_8
        level >= 80 -> R.drawable.room_level_9
        else -> R.drawable.room_level_1
    }
}

/**
 * Puts the drawable, at its intrinsic size, in the right slot under RTL and in the left slot
 * otherwise, and clears the other three slots.
 */
fun TextView.setDrawableEnd(drawable: Drawable?) =
    this.apply {
        if (LocaleUtils.isRtl()) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        } else {
            setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
    }

/**
 * By default, the stroke span covers the whole string, using a 1dp white stroke over white text.
 */
fun TextView.setStrokeText(
    str: String,
    strokeWidth: Float = context.dpToPx(1f),
    start: Int = 0,
    end: Int = str.length,
    @ColorInt strokeColor: Int = Color.WHITE,
    @ColorInt txtColor: Int = Color.WHITE
) {
    val ss = SpannableStringBuilder(str)
    val span = StrokeTxtSpan(strokeWidth, strokeColor, txtColor)
    ss.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = ss
}

/**
 * setCompoundDrawables uses the drawable's current bounds, so the caller must call setBounds first
 * or the drawable will not show.
 */
fun TextView.setDrawableStartNoBounds(drawable: Drawable?) =
    this.apply {
        if (LocaleUtils.isRtl()) {
            setCompoundDrawables(null, null, drawable, null)
        } else {
            setCompoundDrawables(drawable, null, null, null)
        }
    }

fun TextView.setDrawableTop(
    drawable: Drawable,
) = this.apply {
    this.setCompoundDrawablesWithIntrinsicBounds(
        null, drawable, null, null
    )
}

/**
 * Returns the same typeface that was set, which is the default bold one.
 */
fun Paint.setBoldTypeface(): Typeface = setTypeface(Typeface.DEFAULT_BOLD)

/**
 * The regex matches an optional http or https prefix, then t.me/, then letters, digits and _-+/.
 * characters. For example, "join t.me/abc. now" gives a match over indexes 5 to 13 that includes
 * the trailing dot, and clickCall receives "t.me/abc." exactly as written, with or without a
 * scheme. updateDrawState does not call super, so only the color and underline given here are
 * applied.
 */
fun TextView.linkifyTelegramLinks(
    linkColor: Int,
    underlineText: Boolean,
    clickCall: (url: String) -> Unit
) {
    val textValue = this.text
    val ss = SpannableStringBuilder(textValue)

    if (DebugFlags.catchExceptions) {
        runCatching {
            val regex = Regex("(?:https?://)?t\\.me/[a-zA-Z0-9_\\-+/.]+", RegexOption.IGNORE_CASE)

            regex.findAll(textValue).forEach { m ->
                val start = m.range.first
                // Regex ranges are inclusive, while setSpan takes an exclusive end, hence the +1.
                val end = m.range.last + 1   // SpannableStringBuilder end exclusive

                // 可点击的 span
                ss.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            clickCall(m.value)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            // 必须显式设置颜色与下划线
                            ds.color = linkColor
                            ds.isUnderlineText = underlineText
                        }
                    },
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    } else {
        val regex = Regex("(?:https?://)?t\\.me/[a-zA-Z0-9_\\-+/.]+", RegexOption.IGNORE_CASE)

        regex.findAll(textValue).forEach { m ->
            val start = m.range.first
            val end = m.range.last + 1   // SpannableStringBuilder end exclusive

            // 可点击的 span
            ss.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        clickCall(m.value)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // 必须显式设置颜色与下划线
                        ds.color = linkColor
                        ds.isUnderlineText = underlineText
                    }
                },
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    this.text = ss
    // Clicks are handled by a touch listener instead of by setting movementMethod.
    this.setOnTouchListener(LinkTouchMovementMethod())

    // 避免点击时的高亮
    this.highlightColor = getColorById(R.color.transparent)
}

/**
 * Each drawable is loaded once per view and cached in a view tag. It is auto-mirrored so that it
 * flips under RTL. If loading returns null, nothing is cached, the background becomes null, and
 * the load is retried on the next call.
 */
fun CheckedTextView.setCheckedIcon(isChecked: Boolean) {
    this.isChecked = isChecked

    var checkTurnOn = getTag(R.id.room_check_turn_on) as? Drawable
    if (checkTurnOn == null) {
        val drawable = AppCompatResources.getDrawable(this.context, R.drawable.btn_on)
        checkTurnOn = drawable
        if (drawable != null) {
            drawable.isAutoMirrored = true
            setTag(R.id.room_check_turn_on, drawable)
        }
    }

    var checkTurnOff = getTag(R.id.room_check_turn_off) as? Drawable
    if (checkTurnOff == null) {
        val drawable = AppCompatResources.getDrawable(this.context, R.drawable.btn_off)
        checkTurnOff = drawable
        if (drawable != null) {
            drawable.isAutoMirrored = true
            setTag(R.id.room_check_turn_off, drawable)
        }
    }

    background = if (isChecked) {
        checkTurnOn
    } else {
        checkTurnOff
    }
}

/**
 * Returns a span together with the flag to pass to setSpan, which is inclusive at the end so that
 * typed text extends the color.
 */
fun TextView.createForegroundSpanPair(
    @ColorInt color: Int = getColorById(R.color.room_color_d55),
): Pair<ForegroundColorSpan, Int> {
    return ForegroundColorSpan(color) to Spannable.SPAN_EXCLUSIVE_INCLUSIVE
}

/**
 * Builds the spanned text with buildSpannedText from the given list and block, and assigns the
 * result to this view.
 */
fun <T : TextView> T.setSpannedText(
    str: String,
    spanStrList: List<String>,
    block: (spanStr: String, index: Int) -> Any,
) {
    this.text = str.buildSpannedText(spanStrList, block)
}

/**
 * Narrows the block's return type to StrokeTxtSpan and then passes it through setSpannedText
 * unchanged.
 */
fun <T : TextView> T.setStrokeSpannedText(
    str: String,
    spanStrList: List<String>,
    block: (spanStr: String, index: Int) -> StrokeTxtSpan,
) {
    setSpannedText(str, spanStrList, block)
}
