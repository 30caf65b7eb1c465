/*
 * Builds styled text for TextViews by finding a substring or taking an index range and attaching
 * Android spans: click handlers, foreground colors, a diamond image, gradient name fonts and
 * custom text colors. Most functions copy the receiver into a new SpannableString or
 * SpannableStringBuilder, so the caller's text is left as it was. applyRoyalNameSpan is the
 * exception: it styles a SpannableStringBuilder receiver in place. withDiamondIcon prepares the
 * text and range, then hands them to applyDiamondSpans, and applyRoyalNameSpan gets its span from
 * createRoyalNameSpan.
 */
package com.norrira.ludochat.ext_fun

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import androidx.annotation.ColorInt
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.view.textspan.CustumTextColorSpan
import com.norrira.ludochat.view.textspan.LinearGradientFontSpan
import androidx.core.content.ContextCompat

/**
 * range.last is passed as the exclusive end, so the default 0..length covers the whole text, and
 * the listener receives the clicked widget.
 */
fun CharSequence.setClickableSpan(
    range: IntRange = IntRange(0, this.length),
    @ColorInt color: Int = Color.RED,
    underline: Boolean = false,
    clickListener: View.OnClickListener
): SpannableString {
    return SpannableString(this).apply {
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickListener.onClick(widget)

            }

            // Replaces the default link drawing, so the text takes the given color and is
            // underlined only when asked.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = underline //是否需要添加下划线
            }
        }, range.first, range.last, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}

/**
 * 添加钻石图标和颜色样式
 */
fun CharSequence.withDiamondIcon(
    context: Context = getContext4(),
    diamondNum: Int,
    @ColorInt color: Int = ContextCompat.getColor(context, R.color.room_color_5bf),
): CharSequence {
    // Example: "Get 50 now" with diamondNum 50 finds "50" at 4 and inserts three spaces there,
    // giving "Get    50 now", then styles 4..9. The image covers spaces 4..7 and the color covers
    // the spaces plus "50". The rebuilt text comes from toString, so spans already on the receiver
    // are not carried over, and text without the number is returned unchanged.
    val target = diamondNum.toString()
    val startIndex = this.indexOf(target)
    if (startIndex >= 0) {
        val text = this.toString().run {
            val sb = StringBuilder(this)
            sb.insert(startIndex, "   ")
            sb.toString()
        }
        val range = (startIndex..(startIndex + target.length + 3))
        return text.applyDiamondSpans(context, range, color)
    }
    return this
}

fun CharSequence.applyDiamondSpans(context: Context, range: IntRange, color: Int): CharSequence {
    return try {
        val spannable = SpannableStringBuilder(this)
        spannable.apply {
            // The ImageSpan replaces exactly three characters from range.first, which are the
            // spaces that withDiamondIcon inserted.
            setSpan(
                ImageSpan(context, R.drawable.diamonds_s),
                range.first,
                range.first + 3,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(color),
                range.first, range.last,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    } catch (e: Exception) {
        // If setSpan throws, for example on a range past the end, the original text is returned
        // without spans.
        e.printStackTrace()
        this
    }
}

/**
 * 应用贵族名字样式。
 *
 * @param targetUserId 目标用户ID
 * @param royalLevel 贵族等级
 * @param nameAnimation 贵族名字动画，为1时仅对自己生效
 * @param matchContent 匹配的内容，为空时不做处理
 */
fun CharSequence.applyRoyalNameSpan(targetUserId: Long?, royalLevel: Int, nameAnimation: Int, matchContent: CharSequence?): CharSequence {
    matchContent ?: return this
    // A SpannableStringBuilder receiver is styled in place and returned as is, while other text is
    // copied first.
    val spannable = if (this is SpannableStringBuilder) this else SpannableStringBuilder(this)
    try {
        val startIndex = indexOf(matchContent.toString())
        val endIndex = startIndex + matchContent.length
        val nobleSpan = createRoyalNameSpan(royalLevel, nameAnimation, targetUserId)
        // indexOf yields -1 when matchContent is absent, which fails the startIndex check, and
        // only the first occurrence is styled.
        if (nobleSpan != null && startIndex >= 0 && endIndex <= length) {
            spannable.setSpan(nobleSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return spannable
}

fun createRoyalNameSpan(royalLevel: Int, nameAnimation: Int, targetUserId: Long?): LinearGradientFontSpan? {
    try {
        // With nameAnimation 1, the style applies only when targetUserId equals
        // AccountManager.selfUid.
        if (nameAnimation == 1 && targetUserId != AccountManager.selfUid) return null

        // Levels 5 and above share one three-color gradient and level 4 gets another. Any lower
        // level returns null, so no span is added.
        val nobleSpan = when (royalLevel) {
            in 5..Int.MAX_VALUE -> {
                val c1: Int = ContextCompat.getColor(getContext4(), R.color.room_fefe90)
                val c2: Int = ContextCompat.getColor(getContext4(), R.color.room_e9a94d)
                val c3: Int = ContextCompat.getColor(getContext4(), R.color.room_b45e19)
                LinearGradientFontSpan(c1, c2, c3)
            }

            4 -> {
                val c1: Int = ContextCompat.getColor(getContext4(), R.color.room_dcf8ff)
                val c2: Int = ContextCompat.getColor(getContext4(), R.color.room_78b8fe)
                val c3: Int = ContextCompat.getColor(getContext4(), R.color.room_27374b)
                LinearGradientFontSpan(c1, c2, c3)
            }

            else -> null
        }
        return nobleSpan
    } catch (e: Throwable) {
    }
    // Reached only after a Throwable is caught above, and the caller treats null the same as
    // having no style.
    return null
}

/**
 * 设置前景色
 */
fun CharSequence.setForegroundColorSpan(
    range: IntRange = IntRange(0, this.length),
    @ColorInt color: Int = Color.RED
): SpannableString {
    // As in setClickableSpan, range.last is the exclusive end.
    return SpannableString(this).apply {
        setSpan(
            ForegroundColorSpan(color),
            range.first, range.last,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
}

/**
 *  设置指定字符串的文本颜色样式
 */
fun CharSequence.setCustomTextColorSpans(
    strings: Array<String>,
    @ColorInt textColor: Int,
    @ColorInt bgColor: Int = Color.TRANSPARENT,
    bgRadius: Int = 0,
    isMyself: Boolean = false,
): CharSequence {
    val spannable = SpannableStringBuilder(this)
    for (string in strings) {
        try {
            // Each string styles only its first occurrence. Strings that are not found are
            // skipped, and an exception on one string does not stop the rest.
            val startIndex = indexOf(string)
            if (startIndex >= 0) {
                var endIndex = startIndex + string.length
                if (endIndex > length) endIndex = length
                // The background color and the rounded radius, converted from dp to px, apply only
                // when isMyself is set and the string contains "@". Other matches get the text
                // color alone, with zero background and radius.
                if (isMyself && string.contains("@")) {
                    spannable.setSpan(CustumTextColorSpan(textColor, bgColor, dpToPxInt(bgRadius)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    spannable.setSpan(CustumTextColorSpan(textColor, 0, 0), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return spannable
}
