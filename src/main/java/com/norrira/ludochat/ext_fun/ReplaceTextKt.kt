/*
 * Rewrites text by regex rules into a SpannableStringBuilder. Every rule is matched against the
 * original text, and the matches are sorted by start with longer ones first. Overlapping matches
 * are dropped, and each kept match is replaced by its rule's target, Bidi-wrapped when its
 * direction opposes the layout. The target is then covered by the spans from the rule's
 * SpanApplier. replaceRules adds the DebugFlags.catchExceptions fallback, replaceLiteral and
 * replaceLiterals build span-less placeholder rules through createRule, and replaceWithSpan(s)
 * attach fixed span lists.
 */
package com.norrira.ludochat.ext_fun

import debug.DebugFlags
import android.graphics.Canvas
import android.graphics.Paint
import android.text.BidiFormatter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.ReplacementSpan
import com.raldelor.logtools.LogTools



/**
 * ## 替换成要显示的所有Span样式
 * @param[spanAny] 替换样式
 */
fun RegexReplaceRule.replaceWithSpans(vararg spanAny: Any): RegexReplaceRule {
    // The applier ignores its arguments, so every match of the returned rule gets these same span
    // objects, and replaceByRules re-wraps any that are already in use.
    return copy(
        spanRule = SpanApplier { source, target, start ->
            spanAny.toList()
        }
    )
}

/**
 * ## 替换成要显示的单个Span样式
 * @param[spanAny] 替换样式
 */
fun RegexReplaceRule.replaceWithSpan(spanAny: Any): RegexReplaceRule {
    return copy(
        spanRule = SpanApplier { source, target, start ->
            listOf(spanAny)
        }
    )
}

/**
 * # 根据以下的规则一步步去替换当前文本
 *
 * ## 评注
 * 1.这是一个通用的工具方法，任何的文本都可以被替换成目标内容，被任意的样式包裹住
 *
 * 2.返回值不要直接使用 String ，使用 CharSequence 把 Span 也带过去哟
 */
fun CharSequence.replaceByRules(vararg rules: RegexReplaceRule): CharSequence {
    // Empty input or no rules returns the receiver itself, not a new builder.
    if (this.isEmpty()) return this
    if (rules.isEmpty()) return this
    val rtlLayout = appNameplateFeatureEnabled
    LogTools.logError(logTag) {
        "replaceRegex call " +
                "\n    source:" + this +
                " " +
                "\n    rulesSize:" + rules.size +
                " " +
                "\n    rtlLayout:" + rtlLayout
    }
    /** rulePairs 每个元素表示一条正则匹配 */
    val rulePairs = mutableListOf<FoundMatch>()
    for (eachRule in rules) {
        // Every rule searches the original text, so a target inserted by one rule is never matched
        // by another.
        for (value in eachRule.symbolRegex.findAll(this)) {
            val firstIndex = value.range.first
            val lastIndex = value.range.last
            /**
             * 有一种可能，匹配到空串，会不齐
             */
            if (firstIndex <= lastIndex) {
                rulePairs.add(FoundMatch(value.range, eachRule))
            }
        }
    }
    LogTools.logError(logTag) {
        "==> found match:\n" + rulePairs.joinToString("\n") { "    $it" }
    }

    // 对 rulePairs 按照它们在文本中的起始位置进行排序
    // 如果起始位置相同，按结束位置降序排列（优先保留更长的匹配）
    rulePairs.sortWith { a, b ->
        compareValues(a.range.first, b.range.first).takeIf { it != 0 }
            ?: compareValues(b.range.last - b.range.first, a.range.last - a.range.first)
    }
    LogTools.logError(logTag) {
        "==> sort match:\n" + rulePairs.joinToString("\n") { "    $it" }
    }

    // 清空重复区间的匹配项，确保每个文本区域只被匹配一次
    val toSymbolSpan = mutableListOf<FoundMatch>()
    // currentEnd is the exclusive end of the last accepted match. With sorted matches 2..7, 5..9
    // and 8..10, 2..7 is kept and sets 8, 5..9 starts before 8 and is skipped, and 8..10 is kept.
    var currentEnd = -1
    // Matches with the same range keep their insertion order after the stable sort, so the rule
    // listed earlier wins and the others are skipped as overlaps.
    for (rule in rulePairs) {
        if (rule.range.first >= currentEnd) {
            toSymbolSpan.add(rule)
            currentEnd = rule.range.last + 1
            LogTools.logError(logTag) {
                "  > [✓] accept: " + rule.toString() + " (next start: " + currentEnd + ")"
            }
        } else {
            LogTools.logError(logTag) {
                "  > [x] ignore (overlap): " + rule.toString() + " (current range " + rule.range + " < " + currentEnd + ")"
            }
        }
    }
    LogTools.logError(logTag) {
        "==> clear repeat interval match:\n" + toSymbolSpan.joinToString("\n") { "    $it" }
    }

    // 开始构建最终结果
    LogTools.logError(logTag) { "==> start build result" }
    // 开始构建最终结果
    val spannableStringBuilder = SpannableStringBuilder()
    // currentIndex is the first source index not yet copied. Source text between matches is
    // appended unchanged, carrying any spans it had.
    var currentIndex = 0
    for (pair in toSymbolSpan) {
        // 处理匹配前的文本
        if (pair.range.first > currentIndex) {
            val unMatched = subSequence(currentIndex, pair.range.first)
            spannableStringBuilder.append(unMatched)
            LogTools.logError(logTag) {
                "  > append [source] at " + currentIndex + ".." + pair.range.first + ": \"" + unMatched + "\"\n  temporary:" + spannableStringBuilder
            }
        }

        // 获取替换文本，并应用Span样式
        val replaceTarget = pair.rule.target.run {
            // 按布局方向对方向相反的文本做 Bidi 包裹
            if (rtlLayout && any { Character.getDirectionality(it) == Character.DIRECTIONALITY_LEFT_TO_RIGHT }) {
                // With an RTL layout, a target holding any left-to-right character is wrapped for
                // an RTL context. The branch below mirrors this for right-to-left characters in an
                // LTR layout.
                BidiFormatter.getInstance(true).unicodeWrap(this)
            } else if (!rtlLayout && any {
                    Character.getDirectionality(it) == Character.DIRECTIONALITY_RIGHT_TO_LEFT || Character.getDirectionality(
                        it
                    ) == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
                }) {
                BidiFormatter.getInstance(false).unicodeWrap(this)
            } else this
        }

        // 记录起始位置用于span应用
        val spanStart = spannableStringBuilder.length

        // spanStart was taken before this append, so the spans also cover any Bidi marks added by
        // the wrap.
        spannableStringBuilder.append(replaceTarget)
        LogTools.logError(logTag) {
            "  > append [replace] at " + pair.range + ": \"" + replaceTarget + "\"\n  temporary:" + spannableStringBuilder
        }

        //应用替换区间规则
        val spanItems = pair.rule.spanRule
        if (spanItems != null) {
            LogTools.logError(logTag) { "    > apply span rule..." }
            // The applier receives the whole source, the unwrapped target and the target's start
            // index in the builder, and it returns the span objects to set.
            val replaceSpanItems = spanItems.applyTargetSpans(this, pair.rule.target, spanStart)
            for (spanItems in replaceSpanItems) {
                // A span object already set for an earlier match is wrapped so it stays there; a
                // replacement span (an icon or outlined text) is wrapped as one, so it still draws.
                val spanToSet = if (spannableStringBuilder.getSpanStart(spanItems) < 0) {
                    spanItems
                } else if (spanItems is ReplacementSpan) {
                    ReplacementPassthrough(spanItems)
                } else if (spanItems is CharacterStyle) {
                    CharacterStyle.wrap(spanItems)
                } else spanItems
                // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text that later steps
                // append after the target.
                spannableStringBuilder.setSpan(
                    spanToSet,
                    spanStart,
                    spannableStringBuilder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                LogTools.logError(logTag) { "      > apply:" + spanItems.javaClass.simpleName }
            }
        }
        // Copying resumes after the matched source, so for match 2..7 it resumes at 8.
        currentIndex = pair.range.last + 1
    }
    // 添加剩余的文本
    if (currentIndex < this.length) {
        val remainingText = this.subSequence(currentIndex, this.length)
        spannableStringBuilder.append(remainingText)
        LogTools.logError(logTag) {
            "  > append [source] at " + currentIndex + ".." + length + ": \"" + remainingText + "\"\n  temporary:" + spannableStringBuilder
        }
    }
    LogTools.logError(logTag) { "==> end build \n    result:" + spannableStringBuilder }
    return spannableStringBuilder
}


/**
 * ## 替换所有的 xxx 文本内容
 * @param[replaceTarget] 要替换的目标内容
 */
fun CharSequence.replaceLiteral(replaceTarget: String): CharSequence {
    return replaceRules(
        PlaceholderRegexes
            .xxxRegex.createRule(replaceTarget)
    )
}

/**
 *  ## 替换所有的 特定的 文本内容
 *
 *  @param[replaceTarget] 要替换的目标内容
 */
fun CharSequence.replaceLiterals(
    vararg replaceTarget: String
): String {
    return replaceRules(
        *Array(replaceTarget.size) { index ->
            when (index) {
                // Indices 0, 1 and 2 pair the arguments with the xxx, yyy and zzz patterns. The
                // toString call on the result drops all spans.
                0 -> PlaceholderRegexes.xxxRegex.createRule(replaceTarget[0])
                1 -> PlaceholderRegexes.yyyRegex.createRule(replaceTarget[1])
                2 -> PlaceholderRegexes.zzzRegex.createRule(replaceTarget[2])
                else -> PlaceholderRegexes.xxxRegex.createRule(replaceTarget[0])
            }
        }
    ).toString()
}

fun Regex.createRule(target: String): RegexReplaceRule {
    // A null spanRule makes replaceByRules skip the span step, so only the text changes.
    return RegexReplaceRule(
        this,
        target,
        null
    )
}

/**
 * When DebugFlags.catchExceptions is true, any failure returns the source text unchanged.
 */
fun CharSequence.replaceRules(vararg rules: RegexReplaceRule): CharSequence {
    if (!DebugFlags.catchExceptions) {
        // With catching off, any exception from replaceByRules reaches the caller.
        return replaceByRules(*rules)
    } else {
        return try {
            replaceByRules(*rules)
        } catch (throwable: Throwable) {
            this
        }
    }
}

/** Measures and draws through a replacement span that is already set on another match. */
private class ReplacementPassthrough(private val span: ReplacementSpan) : ReplacementSpan() {
    /**
     * Each wrapper is a new object, so the text holds it as a separate span, while its size and
     * drawing come from the shared span.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        span.getSize(paint, text, start, end, fm)

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) = span.draw(canvas, text, start, end, x, top, y, bottom, paint)
}
