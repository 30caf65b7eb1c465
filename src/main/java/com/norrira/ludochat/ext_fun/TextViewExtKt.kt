/*
 * Extension functions that style a TextView, a Paint or a String by building a
 * SpannableStringBuilder or SpannableString and, for the TextView ones, assigning it back as the
 * text. Most helpers find a target substring with indexOf or a regex, attach colour, background,
 * stroke, gradient or ClickableSpan spans over that range, and leave the rest of the text
 * unchanged. Clickable helpers also set ClickableMovementMethod, WideTouchMovementMethod or a
 * LinkTouchListener, plus a transparent highlight colour. LocaleUtils.isArabic decides which
 * physical side compound drawables go on, and a chain of helpers maps a room level to a background
 * drawable.
 */
package com.norrira.ludochat.ext_fun

import androidx.appcompat.content.res.AppCompatResources
import com.norrira.ludochat.utils.dpToPxInt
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
import android.text.Spanned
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
import com.norrira.ludochat.R
import com.norrira.ludochat.utils.LinkTouchListener
import com.norrira.ludochat.utils.MentionUtils
import com.norrira.ludochat.view.CustomStrokeTextView
import com.norrira.ludochat.view.textspan.CustumTextColorSpan
import com.norrira.ludochat.view.textspan.LinearGradientFontSpan
import com.norrira.ludochat.view.textspan.StrokeTxtSpan
import app.font.AppFonts
import app.util2.LocaleUtils
import mention.ClickableMovementMethod
import mention.WideTouchMovementMethod

/**
 * 给 TextView 中的字符串标色
 *
 * @param strings 需要标色的字符串列表
 * @param textColor 文本颜色
 * @param bgColor 背景颜色
 * @param bgRadius 背景圆角
 * @param isMyself 是否是自己发的消息
 * @param lastMode 是否从后向前搜索
 *
 * **注意** ：本函数会修改 TextView 内容
 */
fun TextView.highlightStrings(
    strings: Array<String>,
    @ColorInt textColor: Int,
    @ColorInt bgColor: Int = 0,
    bgRadius: Int = 0,
    isMyself: Boolean = false,
    lastMode: Boolean = false
) {
    // Spans go on a copy, but every search runs on the original text, so spans added for earlier
    // strings never shift later indices. Each string is marked at most once.
    val spannableString = SpannableStringBuilder(text)
    strings.forEach {
        try {
            // With lastMode the last occurrence wins: searching "hi" in "hi @a hi" gives 6 instead
            // of 0.
            val start = if (lastMode) {
                text.lastIndexOf(it)
            } else {
                text.indexOf(it)
            }
            if (start >= 0) {
                // The end index is clamped to the text length, so the span never runs past the
                // text.
                val end = (start + it.length).let { endPos ->
                    if (endPos > text.length) text.length else endPos
                }
                // Only the user's own message, and only a string containing "@", gets the rounded
                // background chip. Every other match gets a text colour only, with zero background
                // and radius.
                if (isMyself && it.contains("@")) {
                    spannableString.setSpan(
                        CustumTextColorSpan(textColor, bgColor, dpToPxInt(bgRadius)),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    spannableString.setSpan(
                        CustumTextColorSpan(textColor, 0, 0),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        } catch (e: Exception) {
            // A failure on one string is printed and skipped. The remaining strings are still
            // processed, and the text is still replaced.
            e.printStackTrace()
        }
    }

    text = spannableString
}


/**
 * 给 TextView 中的字符串标色
 *
 * @param strings 需要标色的字符串列表
 * @param textColor 文本颜色
 * @param bgColor 背景颜色
 * @param bgRadius 背景圆角
 * @param isMyself 是否是自己发的消息
 * @param lastMode 是否从后向前搜索
 *
 * **注意** ：本函数会修改 TextView 内容
 */
fun TextView.highlightStringsWithWidth(
    strings: Array<String>,
    @ColorInt textColor: Int,
    textMaxWidth: Int = maxWidth,
    @ColorInt bgColor: Int = 0,
    bgRadius: Int = 0,
    isMyself: Boolean = false,
    lastMode: Boolean = false
) {
    // Same search and clamping as highlightStrings. The difference is that an "@" chip may be
    // swapped for a plain background when it would be too wide.
    val spannableString = SpannableStringBuilder(text)
    strings.forEach {
        try {
            val start = if (lastMode) {
                text.lastIndexOf(it)
            } else {
                text.indexOf(it)
            }
            if (start >= 0) {
                val end = (start + it.length).let { endPos ->
                    if (endPos > text.length) text.length else endPos
                }
                if (isMyself && it.contains("@")) {
                    // The estimated chip width is the text width plus bgRadius on both sides plus
                    // the view's start and end padding.
                    val cpWidth =
                        paint.measureText(it, 0, it.length) + bgRadius * 2 + paddingStart + paddingEnd
                    // Example: text width 180, bgRadius 8 and padding 10 on each side give 216.
                    // With textMaxWidth 200 this takes the BackgroundColorSpan branch instead of
                    // the rounded chip.
                    if (cpWidth.toInt() > textMaxWidth) {
                        spannableString.setSpan(
                            BackgroundColorSpan(bgColor),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    } else {
                        spannableString.setSpan(
                            CustumTextColorSpan(
                                textColor,
                                bgColor,
                                dpToPxInt(bgRadius)
                            ),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                } else {
                    // EXCLUSIVE_INCLUSIVE means characters inserted directly after the match would
                    // take on the colour too.
                    spannableString.setSpan(
                        ForegroundColorSpan(textColor),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    text = spannableString
}

/**
 * Colors each user name of [atUsers] found in [allStr] (searched in order)
 * and makes it clickable.
 */
fun TextView.applyAtUserSpans(
    vararg atUsers: Pair<String, Long>, allStr: CharSequence,
    textColor: Int
): SpannableStringBuilder {
    // Builds the spans on a copy of allStr and returns it. The view's own text is not changed
    // here; setAtUserText assigns the result.
    val spannableString = SpannableStringBuilder(allStr)
    AccountManager.selfUid
    // The search resumes after the previous match. For "@Ann hi @Ann" with two ("@Ann", id) pairs,
    // the second pair lands on the second occurrence. A name that is not found leaves the position
    // unchanged.
    var currentIndex = 0
    if (isDebugBuild()) {
        // In debug builds any exception stops the loop, and the spans attached so far are kept in
        // the returned builder.
        runCatching {
            atUsers.forEach { (userName, userId) ->
                val start = allStr.indexOf(userName, startIndex = currentIndex)
                if (start < 0) return@forEach
                val end = start + userName.length
                currentIndex = end
                val spanList = arrayOf(
                    ForegroundColorSpan(textColor) to Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                // A click sends that pair's user id to dispatchUserAction. Underline is turned off
                // after the base ClickableSpan styling is applied.
                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        dispatchUserAction(userId)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanList.forEach {
                    spannableString.setSpan(
                        it.first,
                        start,
                        end,
                        it.second
                    )
                }
            }
        }
    } else {
        // Same span logic as the debug branch, without runCatching around it.
        atUsers.forEach { (userName, userId) ->
            val start = allStr.indexOf(userName, startIndex = currentIndex)
            if (start < 0) return@forEach
            val end = start + userName.length
            currentIndex = end
            val spanList = arrayOf(
                ForegroundColorSpan(textColor) to Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    dispatchUserAction(userId)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanList.forEach {
                spannableString.setSpan(
                    it.first,
                    start,
                    end,
                    it.second
                )
            }
        }
    }
    return spannableString
}

/**
 * Tries each candidate text size in order and returns the first one at which the whole string fits
 * in maxWidth. The result is (string, size, fitted text).
 */
fun Paint.measureFittingText(
    str: String,
    floatArray: FloatArray,
    maxWidth: Float
): Triple<String, Float, String> {
    val measuredWidth = FloatArray(1)
    var lastSize = 0f
    var ellipsized = ""
    val ltr = !LocaleUtils.isArabic()
    // This loop sets textSize as it goes, so the Paint keeps the size it last tried, whether or
    // not the string fit.
    for (size in floatArray) {
        lastSize = size
        textSize = size
        // breakText returns how many characters fit within maxWidth. The measuring direction
        // follows the locale check above.
        val count = breakText(
            str, 0, str.length,
            ltr, maxWidth, measuredWidth
        )
        // Example: with sizes [16, 14], suppose 8 of 10 characters fit at 16 and all 10 fit at 14.
        // The result is (str, 14f, str).
        if (count == str.length) {
            return Triple(str, size, str)
        }
        ellipsized = str.substring(0, count)
    }
    // If no size fits, the result is the last size and the prefix that fit at that size. An empty
    // size array gives (str, 0f, "").
    return Triple(str, lastSize, ellipsized)
}

/**
 * Makes the first occurrence of string clickable and returns that span, or null if the string was
 * not found or an exception occurred.
 */
fun TextView.setClickableText(
    string: String,
    @ColorInt textColor: Int? = null,
    clickListener: (View) -> Unit
): ClickableSpan? {
    val spannable = SpannableStringBuilder(text)
    var clickableSpan: ClickableSpan? = null
    try {
        val start = text.indexOf(string)
        if (start >= 0) {
            val end = (start + string.length).let { endPos ->
                if (endPos > text.length) text.length else endPos
            }

            clickableSpan = object :ClickableSpan(){
                override fun onClick(widget: View) {
                    clickListener(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // If textColor is null, the colour set by the base ClickableSpan styling is
                    // kept. Underline is always turned off.
                    textColor?.let { ds.color = textColor }
                    ds.isUnderlineText = false
                }
            }

            val underlineSpan = UnderlineSpan()
            spannable.setSpan(clickableSpan,start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // The text is reassigned even when no span was added.
    text = spannable
    // A movement method is needed for ClickableSpan clicks to be delivered. The transparent
    // highlight hides the pressed-state background.
    movementMethod = ClickableMovementMethod.getInstance
    highlightColor = getColor(R.color.transparent)

    return clickableSpan
}

/**
 * Returns a span and its flags as a pair, the same shape as the spanList entries in
 * applyAtUserSpans.
 */
fun TextView.createColorSpanPair(
    @ColorInt textColor: Int = getColor(R.color.room_color_d55),
): Pair<ForegroundColorSpan, Int> {
    return ForegroundColorSpan(textColor) to Spanned.SPAN_EXCLUSIVE_INCLUSIVE
}


/**
 * 判断文本内容是否超过 maxLines 或者被省略掉了（使用了 ellipsize）
 * @return true 被强制截断（ellipsize）  false 正常显示（包括刚好能塞进去）
 */
fun TextView.isTextTruncated(): Boolean {
    LogTools.logError("TextTruncated") { "isTextTruncated call" }

    // Before the first layout pass there is no Layout, so the text is reported as not truncated.
    val layout = layout ?: return false  // 还没 measure 好

    val totalLines = layout.lineCount
    if (totalLines == 0) return false

    // A maxLines of zero or less is treated as no line limit.
    val maxLinesLimit = maxLines.takeIf { it > 0 } ?: Int.MAX_VALUE

    // Example: maxLines 3 with 2 laid-out lines returns false at once. With 3 lines, line index 2
    // is checked next.
    if (totalLines < maxLinesLimit) {
        // 没达到行数上限，不可能被截断
        LogTools.logError("TextTruncated") {
            "==> return false by totalLines < maxLines totalLines:$totalLines maxLines:$maxLinesLimit"
        }
        return false
    }

    // 总行数 >= maxLines → 最后一行是“超出部分”的起点
    val checkLineIndex = minOf(totalLines - 1, maxLinesLimit - 1)

    // 判断 checkLine 的 ellipsisCount
    if (layout.getEllipsisCount(checkLineIndex) > 0) {
        LogTools.logError("TextTruncated") {
            "==> return true by ellipsisCount > 0 ellipsisCount:${layout.getEllipsisCount(checkLineIndex)}"
        }
        return true
    }

    // 比较实际文字终点和总文本长度（防止没加省略号但又被截断的极端情况）
    val lastLineEndIndex = layout.getLineEnd(checkLineIndex)
    // 使用去除末尾空格后的有效长度进行比较
    val effectiveTextLength = text.trimEnd().length
    // This catches truncation with no ellipsis. Example: the checked line ends at 40 and the text
    // trimmed of trailing whitespace is 55 characters long, so the result is true. Trailing spaces
    // alone never count as truncation.
    val isTruncated = lastLineEndIndex < effectiveTextLength
    LogTools.logError("TextTruncated") {
        "==> return true by lastLineEndIndex < effectiveTextLength lastLineEndIndex:$lastLineEndIndex effectiveTextLength:$effectiveTextLength"
    }

    return isTruncated
}


/**
 * Sets gradient-filled text with optional stroke effect.
 *
 * @param str The text content
 * @param startColor Gradient start color
 * @param endColor Gradient end color
 * @param strokeColor Optional stroke color
 * @param strokeWith Stroke width in px (default: 2dp)
 * @param tileMode Gradient tiling mode (default: REPEAT)
 * @param includeActualTextBoundsInFontMetrics Passed on to [LinearGradientFontSpan]
 */
fun TextView.setGradientText(
    str: String,
    @ColorInt startColor: Int,
    @ColorInt endColor: Int,
    @ColorInt strokeColor: Int? = null,
    strokeWith: Float = context.dpToPx(2f),
    tileMode: Shader.TileMode = Shader.TileMode.REPEAT,
    includeActualTextBoundsInFontMetrics: Boolean = false,
) {
    // One LinearGradientFontSpan covers the whole string. Stroke, tile mode and font-metrics
    // handling are all delegated to it.
    val spannableString = SpannableStringBuilder(str)
    spannableString.setSpan(
        LinearGradientFontSpan(
            startColor,
            endColor,
            strokeColor,
            strokeWith,
            tileMode,
            includeActualTextBoundsInFontMetrics = includeActualTextBoundsInFontMetrics
        ),
        0,
        spannableString.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = spannableString
}

/**
 * The check picks the physical right slot in Arabic and the left slot otherwise, using intrinsic
 * bounds. Returns the view for chaining.
 */
fun TextView.setStartDrawable(drawable: Drawable?): TextView {
    if (LocaleUtils.isArabic()) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    } else {
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
    return this
}

/**
 * Sets the app's bold typeface on this Paint and returns that typeface.
 */
fun Paint.applyFontTypeface(): Typeface {
    return setTypeface(AppFonts.boldTypeface)
}

fun TextView.setColorSpan(
    str: CharSequence,
    start: Int,
    end: Int,
    @ColorInt color: Int
) {
    // start and end must lie within str, because SpannableStringBuilder.setSpan rejects
    // out-of-range indices.
    val spannableString = SpannableStringBuilder(str)
    spannableString.setSpan(
        ForegroundColorSpan(color),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = spannableString
}

fun TextView.setColorForSubstring(
    str: CharSequence,
    colorTxt: String,
    @ColorInt color: Int
) {
    // If colorTxt is missing, start falls back to 0. For "hello" and "xy", this colours "he", the
    // first colorTxt.length characters.
    val start = str.indexOf(colorTxt).coerceAtLeast(0)
    val end = (start + colorTxt.length).coerceAtMost(str.length)
    setColorSpan(str, start, end, color)
}

// 启用抗锯齿并设置删除线（会覆盖原有的 paint flags）
fun TextView.enableAntiAlias() {
    paint.isAntiAlias = true
    paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
}

fun TextView.setSpanTextWithBlock(
    str: String,
    spanStrList: List<String>,
    block: (String, Int) -> Any
) {
    // The span list is searched in order inside str by buildSpannedText, and block builds the span
    // for each match.
    this.text = str.buildSpannedText(spanStrList, block)
}

/**
 * Typed wrapper so callers can only supply StrokeTxtSpan factories.
 */
fun TextView.setStrokeSpanText(
    str: String,
    spanStrList: List<String>,
    block: (String, Int) -> StrokeTxtSpan
) {
    this.setSpanTextWithBlock(str, spanStrList, block)
}

fun String.buildSpannedText(
    spanStrList: Iterable<String>,
    block: (String, Int) -> Any
): CharSequence {
    val spannableString = SpannableStringBuilder(this)
    // Matches are searched in list order, each after the previous match, so repeated entries hit
    // successive occurrences.
    var lastEndIndex = 0
    spanStrList.forEachIndexed { index, spanStr ->
        val start = indexOf(spanStr, lastEndIndex)
        if (start >= 0) {
            val end = start + spanStr.length
            lastEndIndex = end
            // If block throws for one entry, only that span is skipped. The search position has
            // already moved past the match.
            runCatching {
                val colorSpan = block(spanStr, index)
                spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            // A miss sets the position to -1, which String.indexOf treats as 0. Example: for "a b
            // a" with ["a", "z", "a"], the miss on "z" sends the third "a" back to index 0 instead
            // of 4.
            lastEndIndex = start
        }
    }
    return spannableString
}

fun TextView.setAtUserText(
    atUsers: Array<Pair<String, Long>>, allStr: CharSequence,
    @ColorInt textColor: Int = getColor(R.color.room_color_d55),
) {
    // The movement method and transparent highlight let the at-user ClickableSpans respond to taps
    // without a visible pressed background.
    movementMethod = ClickableMovementMethod.getInstance
    // 设置高亮时背景色为透明
    highlightColor = getColor(R.color.transparent)
    text = applyAtUserSpans(*atUsers, allStr = allStr, textColor = textColor)
}

/**
 * Safely toggles check state and sets corresponding background drawable.
 * Reuses Drawables via tag caching to avoid duplicate creation.
 */
fun CheckedTextView.setCheckedWithBackground(isChecked: Boolean) {
    // The check state is set before the background, so the chosen drawable always matches
    // isChecked.
    setChecked(isChecked)
    val onTag = R.id.room_check_turn_on
    val offTag = R.id.room_check_turn_off

    // Drawables are cached in view tags, so each view loads each resource at most once. If loading
    // returns null, nothing is cached and the background becomes null.
    val onDrawable = getTag(onTag) as? Drawable
        ?: AppCompatResources.getDrawable(context, R.drawable.btn_on)?.apply {
            isAutoMirrored = true
            setTag(onTag, this)
        }

    val offDrawable = getTag(offTag) as? Drawable
        ?: AppCompatResources.getDrawable(context, R.drawable.btn_off)?.apply {
            isAutoMirrored = true
            setTag(offTag, this)
        }

    background = if (isChecked) onDrawable else offDrawable
}


fun TextView.setEndDrawable(drawable: Drawable?): TextView {
    if (LocaleUtils.isArabic()) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    } else {
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
    return this
}


/**
 * 设置房间等级背景
 *
 * @param level 等级值
 * @param enableAnimator 是否开启动画
 */
fun TextView.setLevelWithAnimation(level: Int?, enableAnimator: Boolean = false) {
    // The animated path cross-fades from the background of the level currently shown to the
    // background of the new level.
    if (enableAnimator) {
        val targetBg = if (level == null) {
            ColorDrawable(0)
        } else {
            getMirroredDrawable(level.getRoomLevelDrawableRes())
        }
        // The old level is read back from the displayed text. Non-numeric or empty text counts as
        // no level and uses a transparent ColorDrawable.
        val oldLevel = text.toString().toIntOrNull()
        val oldBg = if (oldLevel == null) {
            ColorDrawable(0)
        } else {
            getMirroredDrawable(oldLevel.getRoomLevelDrawableRes())
        }

        val fadeDrawable = object :
            TransitionDrawable(arrayOf(oldBg, targetBg)) {
            // Padding always comes from the target drawable, so the text insets match the new
            // background during and after the fade.
            override fun getPadding(padding: Rect): Boolean {
                return targetBg.getPadding(padding)
            }
        }
        // Cross-fading hides the old layer while the new one appears. Stacked padding mode and
        // zero insets keep both layers aligned over the whole view.
        fadeDrawable.isCrossFadeEnabled = true
        fadeDrawable.paddingMode = LayerDrawable.PADDING_MODE_STACK

        fadeDrawable.setLayerInset(0, 0, 0, 0, 0) // 底层无偏移
        fadeDrawable.setLayerInset(1, 0, 0, 0, 0) // 顶层无偏移

        background = fadeDrawable
        // The transition can only be started once the TransitionDrawable is in place, and it runs
        // for 200 ms.
        fadeDrawable.startTransition(200)

        // A null level shows empty text here, whereas the non-animated branch shows "0". Either
        // way, the next animated call reads the displayed text back as the old level.
        text = level?.toString() ?: ""
    } else {
        // Without animation a null level becomes 0, so the lowest background is shown and the text
        // reads "0".
        background = getMirroredDrawable(
            (level ?: 0).getRoomLevelDrawableRes()
        )
        text = (level ?: 0).toString()
    }
}

/**
 * 获取特定数值级别对应的房间等级背景资源ID
 */
@DrawableRes
fun Int.getRoomLevelDrawableRes(): Int {
    // Levels fall into buckets of ten. For example, 35 maps to room_level_4, and 80 or above maps
    // to room_level_9. Negative values take the else branch and get room_level_1.
    return when (this) {
        in 0..<10 -> R.drawable.room_level_1
        in 10..<20 -> R.drawable.room_level_2
        in 20..<30 -> R.drawable.room_level_3
        in 30..<40 -> R.drawable.room_level_4
        in 40..<50 -> R.drawable.room_level_5
        in 50..<60 -> R.drawable.room_level_6
        in 60..<70 -> R.drawable.room_level_7
        in 70..<80 -> R.drawable.room_level_8
        in 80..Int.MAX_VALUE -> R.drawable.room_level_9
        else -> R.drawable.room_level_1
    }
}


/**
 * Like [setStartDrawable], but uses setCompoundDrawables, so the drawable's bounds must already be set.
 */
fun TextView.setStartDrawableRaw(drawable: Drawable?): TextView {
    // setCompoundDrawables uses the drawable's current bounds, so they must be set before this
    // call or the drawable will not show at the intended size.
    if (LocaleUtils.isArabic()) {
        setCompoundDrawables(null, null, drawable, null)
    } else {
        setCompoundDrawables(drawable, null, null, null)
    }
    return this
}


/**
 * Sets [str] as text with a stroke span over [start]..[end]
 *
 * @param str
 * @param strokeWidth
 */
fun TextView.setStrokeText(
    str: String,
    strokeWidth: Float = context.dpToPx(1f),
    start: Int = 0,
    end: Int = str.length,
    @ColorInt strokeColor: Int = Color.WHITE,
    @ColorInt textColor: Int = Color.WHITE,
    includeActualTextBoundsInFontMetrics: Boolean = false,
) {
    // One StrokeTxtSpan covers start until end, and any text outside that range stays plain.
    val spannableString = SpannableStringBuilder(str)
    // 添加描边文字效果
    spannableString.setSpan(
        StrokeTxtSpan(
            strokeWidth,
            strokeColor,
            textColor,
            includeActualTextBoundsInFontMetrics = includeActualTextBoundsInFontMetrics
        ),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    text = spannableString

}


/**
 * Set a Drawable above the text
 *
 * @param drawable
 */
fun TextView.setTopDrawable(drawable: Drawable): TextView {
    // Uses intrinsic bounds, and returns the view for chaining.
    this.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
    return this
}


/**
 * Finds @mentions in [content] and underlines them with [color].
 * @param ignoreList build-in mention highlight list
 */
fun TextView.setMentionLinks(
    content: String,
    @ColorInt color: Int,
    ignoreList: List<String?>?,
    clickListener: ((View, String) -> Unit)
) {
    // The text is fixed, but spans can still be added to it.
    val spannable = SpannableString(content)
    val excludedRanges = mutableListOf<IntRange>()
    val seen = mutableSetOf<String>()
    // Each distinct non-empty nickname marks the range of its first "@nickname" occurrence.
    // Duplicates and nicknames not found are ignored.
    ignoreList?.forEach { nickname ->
        if (nickname.isNullOrEmpty()) return@forEach
        if (!seen.add(nickname)) return@forEach
        val index = content.indexOf("@$nickname")
        if (index < 0) return@forEach
        // The range covers the "@" plus the nickname. For "@Ann hi" with "Ann" this is 0 until 4.
        excludedRanges.add(index until (index + nickname.length + 1))
    }

    MentionUtils.instance.mentionRegex.findAll(content).forEach { result ->
        val start = result.range.first
        val end = result.range.last + 1
        val value = result.value
        // A mention match is skipped if it overlaps any marked range even partly. In the example,
        // a match over 0..4 overlaps 0 until 4 and gets no new spans.
        if (excludedRanges.any { start < it.last + 1 && end > it.first }) {
            // Skip names already rendered by build-in atUser spans.
            return@forEach
        }
        spannable.setSpan(
            ForegroundColorSpan(color),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickListener(widget,value)
            }

            // The base styling is not applied. The colour and underline are set directly, so the
            // link always draws in color with an underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = true
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = spannable
    // WideTouchMovementMethod delivers taps to the ClickableSpans added above.
    movementMethod = WideTouchMovementMethod.getInstance
}

fun TextView.setTelegramLinks(
    @ColorInt color: Int,
    isUnderLine:Boolean,
    clickCall: (String) -> Unit
) {
    // Works on whatever text is already set, keeping its existing spans, and appends link spans on
    // top.
    val content = text
    val spannable = SpannableStringBuilder(content)

    if (isDebugBuild()) {
        runCatching {
            // Matches t.me paths with or without an http or https scheme, ignoring case. In "join
            // t.me/abc now" the span covers "t.me/abc".
            val tmeRegexPattern = Regex("(?:https?://)?t\\.me/[a-zA-Z0-9_\\-+/.]+", RegexOption.IGNORE_CASE)

            tmeRegexPattern.findAll(content).forEach { result ->
                val start = result.range.first
                val end = result.range.last + 1
                val clickableString = result.value
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        clickCall(clickableString)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = color
                        ds.isUnderlineText = isUnderLine
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    } else {
        val tmeRegexPattern = Regex("(?:https?://)?t\\.me/[a-zA-Z0-9_\\-+/.]+", RegexOption.IGNORE_CASE)

        tmeRegexPattern.findAll(content).forEach { result ->
            val start = result.range.first
            val end = result.range.last + 1
            val clickableString = result.value
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    clickCall(clickableString)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = color
                    ds.isUnderlineText = isUnderLine
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    text = spannable

    // Taps are handled by LinkTouchListener rather than a movement method. The transparent
    // highlight suppresses the pressed background.
    val touchListener = LinkTouchListener()
    setOnTouchListener(touchListener)

    highlightColor = getColor(R.color.transparent)
}

fun CustomStrokeTextView.setStrokeStyle(enableState: Boolean) {
    // The stroke width is always 1dp. enableState then selects either the yellow set or the gray
    // set of text colour, stroke colour and background.
    setStrokeWidth(1f.dpToPx())
    if (enableState) {
        setTextColor(getColor(R.color.room_AB6E0F))
        setStrokeColor(getColor(R.color.room_color_FFF08B))
        setBackgroundResource(R.drawable.room_btn_yellow_bg)
    } else {
        setTextColor(getColor(R.color.room_7a7))
        setStrokeColor(getColor(R.color.room_color_DEDDD9))
        setBackgroundResource(R.drawable.room_btn_gray_bg)
    }
}
