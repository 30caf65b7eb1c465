/*
 * Replaces regex matches in a character sequence with fixed target strings and can style each
 * inserted replacement with spans. The private builder gathers matches from every rule, sorts them
 * by start and then by length, and greedily drops any match that overlaps one already kept. It
 * then rebuilds the text from untouched source slices and the replacements. When
 * appNameplateFeatureEnabled is set, each replacement is bidi-wrapped for a right-to-left context.
 * replaceRegex is the public entry, and replaceSymbolsWith and toRule build rules that have no
 * span rule.
 */
package com.norrira.ludochat.ext_fun

import android.text.BidiFormatter
import android.text.Spannable
import android.text.SpannableStringBuilder

import com.raldelor.logtools.LogTools

import debug.DebugFlags


@JvmField
val logTag = "replaceSymbols"

/**
 * 内部正则替换实现
 * - 匹配所有规则
 * - 排序并去除重叠部分（保留开始最早且最长的匹配）
 * - 构建带样式的 Spannable 或保持输入类型结果
 *
 * @param sequence 输入字符序列，将被替换处理
 * @param rules 替换规则
 * @return 替换处理后的字符序列
 */
private fun internalReplaceRegex(sequence: CharSequence, vararg rules: RegexReplaceRule): CharSequence {
    // This early return gives back the input object itself, so callers cannot assume the result is
    // a Spannable.
    if (sequence.isEmpty() || rules.isEmpty()) return sequence

    val layoutRtl = appNameplateFeatureEnabled
    val bidi = if (layoutRtl) BidiFormatter.getInstance(true) else null

    LogTools.logDebug(logTag) {
        "replaceRegex call \n    source:$sequence \n    rulesSize:${rules.size} \n    rtlLayout:$layoutRtl"
    }

    // 收集所有匹配（重叠的也收集）
    val matches = mutableListOf<FoundMatch>()
    rules.forEach { rule ->
        val regex = rule.symbolRegex
        regex.findAll(sequence).forEach { matchResult ->
            if (matchResult.range.first <= matchResult.range.last) {
                matches.add(FoundMatch(matchResult.range, rule))
            }
        }
    }

    LogTools.logDebug(logTag) { "==> found match:\n${matches.joinToString("\n") { "    $it" }}" }

    // 排序：按 start 升序，然后按长度降序（较长的优先）
    matches.sortWith { a, b ->
        val startCmp = a.range.first.compareTo(b.range.first)
        // Matches 2..4 and 2..6 start at the same point, so 2..6 sorts first because it is longer.
        // The sort is stable, so on a full tie the earlier rule wins.
        if (startCmp != 0) startCmp else (b.range.last - b.range.first).compareTo(a.range.last - a.range.first)
    }

    LogTools.logDebug(logTag) { "==> sort match:\n${matches.joinToString("\n") { "    $it" }}" }

    // 删除与已接受匹配重叠的后续匹配
    val nonOverlapping = mutableListOf<FoundMatch>()
    // Starting at -1 lets a match at index 0 be accepted.
    var nextAllowedStart = -1
    for (m in matches) {
        val matchStart = m.range.first

        // 只要当前匹配的开始位置 >= nextAllowedStart（即与之前接受的区间无交叉），就接受它
        if (matchStart >= nextAllowedStart) {
            nonOverlapping.add(m)
            nextAllowedStart = m.range.last + 1
            LogTools.logDebug(logTag) { "  > [✓] accept: $m (next start: $nextAllowedStart)" }
        } else {
            LogTools.logDebug(logTag) {
                "  > [x] ignore (overlap): $m (current range ${m.range} < $nextAllowedStart)"
            }
        }
    }

    LogTools.logDebug(logTag) { "==> clear repeat interval match:\n${nonOverlapping.joinToString("\n") { "    $it" }}" }

    // 构建结果：先把非匹配段以原始 source 子序列保留，匹配段将替换字符串追加（并对替换字符串做 bidi 包装）
    LogTools.logDebug(logTag) { "==> start build result" }

    val builder = SpannableStringBuilder()
    var cursor = 0

    for (m in nonOverlapping) {
        val rangeStart = m.range.first
        // Adjacent matches skip this append because no source text lies between them.
        if (rangeStart > cursor) {
            // 保持源的类型/片段
            val sourceSubsequence = sequence.subSequence(cursor, m.range.first)
            builder.append(sourceSubsequence)

            LogTools.logDebug(logTag) {
                "  > append [source] at $cursor..${m.range.first}: \"$sourceSubsequence\"\n  temporary:$builder"
            }
        }
        val replacement = m.rule.target
        // Wrapping adds directional marks, so the length of the inserted text can differ from the
        // target's length.
        val finalReplacement = bidi?.unicodeWrap(replacement) ?: replacement

        val targetFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        val spanStart = builder.length
        builder.append(finalReplacement)

        LogTools.logDebug(logTag) {
            "  > append [replace] at ${m.range}: \"$finalReplacement\"\n  temporary:$builder"
        }

        // 应用匹配处理器的范围样式
        val mainHandler = m.rule.spanRule
        if (mainHandler != null){
            LogTools.logDebug(logTag) { "    > apply span rule..." }
            // The handler receives the original sequence and the unwrapped target. The spans still
            // run from spanStart to the builder's end, so they include any bidi marks.
            mainHandler.applyTargetSpans(sequence, replacement, spanStart).forEach { p ->
                builder.setSpan(p, spanStart, builder.length, targetFlags)
                LogTools.logDebug(logTag) { "      > apply:${p.javaClass.simpleName}" }
            }
        }

        // Range ends are inclusive, so the source resumes one character past the match.
        cursor = m.range.last + 1
    }

    // 追加剩余尾部（保持类型）
    if (cursor < sequence.length) {
        val sourceSubsequence = sequence.subSequence(cursor, sequence.length)
        builder.append(sourceSubsequence)

        LogTools.logDebug(logTag) {
            "  > append [source] at $cursor..${sequence.length}: \"$sourceSubsequence\"\n  temporary:$builder"
        }
    }

    LogTools.logDebug(logTag) { "==> end build \n    result:$builder" }

    return builder
}

// 安全模式下替换出错时返回原文
fun CharSequence.replaceRegex(vararg rules: RegexReplaceRule): CharSequence{
    // With catching on, any failure returns the receiver unchanged, and none of the rules'
    // replacements are applied.
    return if (DebugFlags.catchExceptions) {
        runCatching {
            internalReplaceRegex(this, *rules)
        }.getOrElse { this }
    } else {
        internalReplaceRegex(this, *rules)
    }
}

fun CharSequence.replaceSymbolsWith(replaceTarget: String): CharSequence{
    // Each match of percentMarkRegex gets the same target text, with no spans.
    return replaceRegex(PlaceholderRegexes.percentMarkRegex toRule replaceTarget)
}

infix fun Regex.toRule(target: String): RegexReplaceRule{ return RegexReplaceRule(this, target, null) }
