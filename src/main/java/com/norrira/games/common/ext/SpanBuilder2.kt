/*
 * Records edits as ranges of the original text, each with an optional replacement and a span
 * factory, then builds the SpannableString in a single pass. Callers add operations first and call
 * buildSpannedString last. Operations are sorted by start, and the untouched text between them is
 * copied as is. Each segment is either replaced or copied, and it receives its spans at its new
 * position in the output.
 */
package com.norrira.games.common.ext

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import app.util2.Logger2

class SpanBuilder2(val text: CharSequence) {
    data class PendingOp(
        val originalStart: Int,
        val originalEnd: Int,
        val replacement: String?,
        val spanFactory: () -> Any?,
    )

    private val pendingOps: MutableList<PendingOp> = mutableListOf()

    /**
     * Matches are counted without overlap. For text "aaa" and sub "aa", occurrence 2 finds nothing
     * and adds no operation. The span factory is only stored here.
     */
    fun addOccurrenceSpan(sub: String, replacement: String? = null, occurrence: Int = 1, span: () -> Any? = { null }) {
        if (occurrence < 1) return
        var count = 0
        var start = 0
        var found = -1

        while (start < text.length) {
            val idx = text.indexOf(sub, start)
            if (idx < 0) break
            count++
            if (count == occurrence) {
                found = idx
                break
            }
            start = idx + sub.length
        }

        if (found >= 0) {
            pendingOps += PendingOp(found, found + sub.length, replacement, span)
        }
    }

    fun addSpan(range: IntRange, span: () -> Any) {
        // IntRange is inclusive, so 2..4 becomes [2, 5). Only the end is clamped to the text
        // length.
        val end = (range.last + 1).coerceAtMost(text.length)
        pendingOps += PendingOp(range.first, end, null, span)
    }

    fun buildSpannedString(): SpannableString {
        val builder = SpannableStringBuilder()
        // cursor counts positions in the original text, while start and end below are output
        // positions, because a replacement can change a segment's length.
        var cursor = 0

        for (op in pendingOps.sortedWith(PendingOpComparator())) {
            if (op.originalStart > cursor) {
                builder.append(text.subSequence(cursor, op.originalStart).toString())
            } else if (op.originalStart < cursor) {
                // An operation that begins inside an already consumed range is dropped. The sort
                // is stable, so when two operations share a non-empty start, the later-added one
                // is dropped.
                Logger2.warn("SpanBuilder", "overlapped operation: $op, cursor: $cursor")
                continue
            }

            val start = builder.length
            val replacement = op.replacement ?: text.subSequence(op.originalStart, op.originalEnd).toString()

            builder.append(replacement)
            val end = builder.length

            if (start < end) {
                // The factory runs only now. It may return one span or an Iterable of spans, and
                // null entries are ignored.
                val any = op.spanFactory()
                (any as? Iterable<Any?> ?: listOf(any)).filterNotNull()
                    .forEach {
                        builder.setSpan(
                            it,
                            start,
                            end,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
            }

            cursor = op.originalEnd
        }

        if (cursor < text.length) {
            builder.append(text.subSequence(cursor, text.length).toString())
        }

        return SpannableString(builder)
    }

    private class PendingOpComparator : Comparator<PendingOp> {
        override fun compare(a: PendingOp, b: PendingOp) = a.originalStart.compareTo(b.originalStart)


    }
}
