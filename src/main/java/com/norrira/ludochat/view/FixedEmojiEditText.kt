/*
 * Limits chat input to a maximum length and emoji count, and keeps the cursor and selection from
 * landing inside emoji spans or mention ranges. Each constructor installs InputContentFilter,
 * which compares the incoming text with the room left in the field. It then accepts the text,
 * rejects it, or trims it, showing a toast when it trims or rejects. onSelectionChanged snaps the
 * selection to mention edges taken from mRangeManager, or else out of ImageSpans. Its
 * mRestrictingSelection flag stops the setSelection calls it makes from being adjusted again.
 * onTextChanged recounts the emoji spans and the effective length after every edit.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.ext_fun.replaceX
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import chat.EmojiCache
import com.raldelor.logtools.LogTools
import com.norrira.games.common.chat.view.EmojiEditText
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.FeatureFlags
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.isDebugBuild
import mention.MentionInputConnection
import mention.MentionRange
import mention.TextRange
import tracking.ToastUtil
import java.util.regex.Pattern

@Suppress("DEPRECATION")
class FixedEmojiEditText : EmojiEditText {
    /**
     * Most emojis allowed in the whole field; both the filter and the emoji-limit toast use it.
     */
    private var maxEmojiCount = 50
    /**
     * Raw length of one emoji token matched by transformPattern, such as "[A123]"; each token
     * counts as one character, so it adds emojiLength - 1 extra raw characters.
     */
    val emojiLength: Int = 6
    /**
     * In non-debug builds the log tag is empty.
     */
    private val TAG = if (isDebugBuild()) "EmojiEditText" else ""

    private var emojiCount = 0
    private var currentContentLength = 0

    /**
     * Limit toasts are shown only when these strings are non-empty; replaceX is applied to each
     * with the limit value.
     */
    private var maxEmojiCountTips: String = getString3(R.string.room_bottom_emoji_length)
    private var maxContentTips: String = getString3(R.string.C_1370_241)


    /**
     * Backs the overridden isSelected; onSelectionChanged clears it when the selection leaves a
     * mention.
     */
    private var mIsSelected = false
    /**
     * True while onSelectionChanged is adjusting; the setSelection calls it makes fire
     * onSelectionChanged again, and those calls then skip adjustment.
     */
    private var mRestrictingSelection = false

    /**
     * Matches a bracket, an uppercase letter, three digits and a bracket: six characters, equal to
     * emojiLength.
     */
    private val transformPattern: Pattern = Pattern.compile("\\[[A-Z][0-9]{3}\\]")

    /**
     * Raw length with each emoji counted as one; for example "hi[A123]" has length 8 and one
     * emoji, so 8 - 1 * 5 = 3.
     */
    private fun effectiveLength(text: CharSequence, emojiRangeCount: Int): Int {
        return text.length - emojiRangeCount * (emojiLength - 1)
    }

    /**
     * Caps insertions by effective length (maxContentLength) and emoji count (maxEmojiCount);
     * returning null keeps the source as typed, and any other value replaces it.
     */
    inner class InputContentFilter : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            LogTools.logError(TAG) { "filter call source:$source \nstart:$start \nend:$end \ndest:$dest \ndstart:$dstart \ndend:$dend" }
            // Only the inserted slice is checked; a pure deletion has an empty slice and is
            // accepted unchanged.
            val pendingSource = source?.subSequence(start, end)
            if (pendingSource.isNullOrEmpty()) {
                LogTools.logDebug(TAG) { "==> pendingSource isNullOrEmpty" }
                return null
            }

            // ImageSpans overlapping the replaced range [dstart, dend); each counts as one emoji
            // leaving the field.
            val replacedSpans = dest?.getSpans(dstart, dend, ImageSpan::class.java)?.filter {
                val spanStart = dest.getSpanStart(it)
                val spanEnd = dest.getSpanEnd(it)
                dstart < spanEnd && spanStart < dend
            } ?: emptyList()
            val replacedEmojiCount = replacedSpans.size
            // Effective length of the replaced text; replacing one emoji span plus two letters
            // gives 8 - 1 * 5 = 3.
            val replacedEffectiveLen = (dend - dstart) - replacedEmojiCount * (emojiLength - 1)

            // The destination length counts ImageSpans, while the source counts regex tokens that
            // EmojiCache knows.
            val destSpanCount = (dest?.getSpans(0, dest.length, ImageSpan::class.java))?.size ?: 0
            val destOriginalEffectiveLen = dest?.length?.let {
                it - destSpanCount * (emojiLength - 1)
            } ?: 0

            // Length and emoji count the field would hold once the replaced range is removed,
            // before the source goes in.
            val destEffectiveLenAfterReplace = destOriginalEffectiveLen - replacedEffectiveLen
            val destEmojiCountAfterReplace = destSpanCount - replacedEmojiCount


            // Only tokens for which EmojiCache returns an emoji with a non-empty fileName count as
            // emojis; any other bracketed token counts as plain text.
            fun findAllEmojiRange(source: CharSequence?): MutableList<Pair<Int, Int>> {
                val matcher = transformPattern.matcher(source)
                val range = mutableListOf<Pair<Int, Int>>()

                while (matcher.find()) {
                    val result = matcher.group()
                    val emoji = EmojiCache.getEmoji(result)
                    if (!emoji?.fileName.isNullOrEmpty()) {
                        range.add(Pair(matcher.start(), matcher.end()))
                    }
                }

                return range
            }

            var emojiRange = findAllEmojiRange(pendingSource)
            var sourceEmojiCount = emojiRange.count()
            var sourceEffectiveLen = effectiveLength(pendingSource, sourceEmojiCount)

            // Either value can be zero or negative when the field is already at or over its limit.
            val availableLen = maxContentLength - destEffectiveLenAfterReplace
            val availableEmoji = maxEmojiCount - destEmojiCountAfterReplace
            LogTools.logDebug(TAG) {
                "==> calculation result " +
                        "\nreplacedEmojiCount:$replacedEmojiCount " +
                        "\nreplacedEffectiveLen:$replacedEffectiveLen " +
                        "\ndestEffectiveLenAfterReplace:$destEffectiveLenAfterReplace " +
                        "\ndestEmojiCountAfterReplace:$destEmojiCountAfterReplace " +
                        "\nsourceEmojiCount:$sourceEmojiCount " +
                        "\nsourceEffectiveLen:$sourceEffectiveLen " +
                        "\navailableLen:$availableLen " +
                        "\navailableEmoji:$availableEmoji"
            }
            if (sourceEffectiveLen <= availableLen && sourceEmojiCount <= availableEmoji) {
                LogTools.logDebug(TAG) { "==> source efficient" }
                return null
            }
            // An empty string rejects the whole insertion; if there is length to spare but no
            // emoji room, the code carries on so the text can still go in without emojis.
            if (availableLen <= 0) {
                LogTools.logDebug(TAG) { "==> the space is full, reject all" }
                showContentLimitTip()
                return ""
            }

            var result: CharSequence = pendingSource
            if (sourceEmojiCount > availableEmoji) {
                // A negative availableEmoji is raised to zero, so every source emoji is removed;
                // for example, 5 emojis with 2 slots free removes 3.
                val countNeedRemoved = sourceEmojiCount - availableEmoji.coerceAtLeast(0)
                result = removeRedundantEmoji(countNeedRemoved, emojiRange, result)
                // Deleting tokens shifts the later offsets, so the ranges and counts are found
                // again on the trimmed text before truncating.
                emojiRange = findAllEmojiRange(result)
                sourceEmojiCount = emojiRange.count()
                sourceEffectiveLen = effectiveLength(result, sourceEmojiCount)
                LogTools.logDebug(TAG) { "==> deal emoji result:$result sourceEmojiCount:${sourceEmojiCount} sourceEffectiveLen:$sourceEffectiveLen" }
                showEmojiLimitTip()
            }

            if (sourceEffectiveLen > availableLen) {
                result = truncateToFit(result, emojiRange, availableLen)
                LogTools.logDebug(TAG) { "==> deal text result:$result" }
                showContentLimitTip()

            }
            LogTools.logDebug(TAG) { "==> result:$result" }
            return result
        }


        /**
         * Deletes the last countNeedRemoved emoji ranges, walking backward so the earlier offsets
         * stay valid; with 5 ranges and 3 to remove, it deletes indexes 4, 3 and 2 and keeps 0 and
         * 1.
         */
        private fun removeRedundantEmoji(
            countNeedRemoved: Int,
            range: MutableList<Pair<Int, Int>>,
            source: CharSequence
        ): CharSequence {
            val sourceEmojiCount = range.size

            val editableStr = SpannableStringBuilder(source)
            val loopToCount =
                (sourceEmojiCount - countNeedRemoved).coerceAtLeast(0)
            for (i in sourceEmojiCount - 1 downTo loopToCount) {
                editableStr.delete(range[i].first, range[i].second)
            }
            return editableStr
        }

        /**
         * Keeps the longest prefix whose effective length reaches targetEffectiveLen, jumping over
         * a whole token at each emoji start so no emoji is cut. For example, "ab[A123]c" with a
         * target of 3 steps over a and b, then jumps to index 8 and returns "ab[A123]".
         */
        private fun truncateToFit(
            source: CharSequence,
            emojiRanges: MutableList<Pair<Int, Int>>,
            targetEffectiveLen: Int
        ): CharSequence {
            var index = 0              // index of the processed char
            var effectiveLen = 0
            var emojiIndex = 0

            while (index < source.length && effectiveLen < targetEffectiveLen) {
                if (emojiIndex < emojiRanges.size && index == emojiRanges[emojiIndex].first) {
                    if (effectiveLen + 1 > targetEffectiveLen) break
                    index = emojiRanges[emojiIndex].second
                    emojiIndex++
                    effectiveLen++
                } else {
                    index++
                    effectiveLen++
                }
            }

            // The end is the first index not taken; the check below keeps a trailing high
            // surrogate from being cut off from its low half.
            var newLength = index

            // climb back if emoji incompletion
            if (newLength > 0 && newLength < source.length &&
                Character.isHighSurrogate(source[newLength - 1])
            ) {
                newLength--
            }
            return source.subSequence(0, newLength)
        }


        private fun showEmojiLimitTip() {
            if (maxEmojiCountTips.isNotEmpty()) {
                ToastUtil.showShort(
                    maxEmojiCountTips.replaceX(maxEmojiCount.toString())
                )
            }
        }

        private fun showContentLimitTip() {
            if (maxContentTips.isNotEmpty()) {
                ToastUtil.showShort(
                    maxContentTips.replaceX(maxContentLength.toString())
                )
            }

        }
    }


    /**
     * Each constructor sets the filters array to only InputContentFilter, which replaces any
     * filters the superclass constructor set.
     */
    constructor(context: Context) : super(context) {
        filters = arrayOf<InputFilter>(InputContentFilter())
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        filters = arrayOf<InputFilter>(InputContentFilter())
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        filters = arrayOf<InputFilter>(InputContentFilter())
    }

    /**
     * Mention ranges used to snap the selection; this class only reads the list.
     */
    var mRangeManager: ArrayList<MentionRange> = arrayListOf()

    /**
     * Returns the first range in list order for which overlaps is true.
     */
    private fun getRangeOfNearbyMentionString(selStart: Int, selEnd: Int): TextRange? {
        mRangeManager?.forEach { range ->
            if (range.overlaps(selStart, selEnd)) {
                return range
            }


        }
        return null
    }

    /**
     * Returns the first range in list order whose containsRange is true for the selection.
     */
    fun getRangeOfClosestMentionString(selStart: Int, selEnd: Int): TextRange? {
        return (mRangeManager?.firstOrNull { range -> range.containsRange(selStart, selEnd) })
    }

    override fun isSelected(): Boolean {
        return mIsSelected
    }

    override fun setSelected(selected: Boolean) {
        mIsSelected = selected
        super.setSelected(selected)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        if (!mRestrictingSelection) {
            super.onSelectionChanged(selStart, selEnd)
            // The guard is set after super, so only the selections made by this method skip
            // adjustment.
            mRestrictingSelection = true

            try {
                val text = text ?: return

                val rangeOfClosestMentionString = getRangeOfClosestMentionString(selStart, selEnd)
                // mIsSelected is cleared when the selection is not inside a mention or ends
                // exactly at its end.
                if (rangeOfClosestMentionString == null || rangeOfClosestMentionString.end == selEnd) {
                    mIsSelected = false
                }

                getRangeOfNearbyMentionString(selStart, selEnd)?.let { r ->
                    if (selStart != selEnd) {
                        val textLength = text.length
                        // A range selection starts at the mention start and is stretched to the
                        // mention end when selEnd falls before it; a mention 3..8 with selection
                        // 5..6 becomes 3..8.
                        val newEnd =
                            if (selEnd + 1 <= r.end && r.end <= textLength) r.end else selEnd

                        keepSelection(r.start, newEnd)
                        return@onSelectionChanged
                    } else {
                        // A cursor moves to the mention edge nearestEdge gives; if that edge is
                        // outside the text, the emoji checks below run instead.
                        val newSelS = r.nearestEdge(selStart)
                        if (newSelS in 0..text.length) {
                            keepSelection(newSelS)
                            return@onSelectionChanged
                        }
                    }
                }

                // getSpans also returns spans that only touch the cursor, so the condition below
                // moves the cursor only when it is strictly inside. Only the first span is
                // checked, and ties go to the end. For a span at 0..6, a cursor at 3 moves to 6
                // and a cursor at 2 moves to 0.
                val spans: Array<ImageSpan>? =
                    text.getSpans(selStart, selStart, ImageSpan::class.java)
                var adjustedStart = selStart
                var adjusted = false
                if (!spans.isNullOrEmpty()) {
                    val span = spans[0]
                    val spanStart = text.getSpanStart(span)
                    val spanEnd = text.getSpanEnd(span)
                    if (spanStart != -1 && spanEnd != -1 && spanStart + 1 <= selStart && selStart < spanEnd) {
                        if (selStart - spanStart >= spanEnd - selStart) adjustedStart = spanEnd
                        else adjustedStart = spanStart
                        adjusted = true
                    }
                }

                var adjustedEnd = selEnd
                // A range selection has its end snapped the same way on its own; a collapsed
                // cursor has its end follow the adjusted start.
                if (selStart != selEnd) {
                    val endSpans: Array<ImageSpan>? =
                        text.getSpans(selEnd, selEnd, ImageSpan::class.java)
                    var inSpan = false
                    if (!endSpans.isNullOrEmpty()) {
                        val span = endSpans[0]
                        val spanStart = text.getSpanStart(span)
                        val spanEnd = text.getSpanEnd(span)
                        if (spanStart != -1 && spanEnd != -1 && spanStart + 1 <= selEnd && selEnd < spanEnd) {
                            if (selEnd - spanStart >= spanEnd - selEnd) adjustedEnd = spanEnd
                            else adjustedEnd = spanStart
                            inSpan = true
                        }
                    }
                    if (inSpan) adjusted = true
                } else {
                    if (adjusted) adjustedEnd = adjustedStart
                }

                // The selection is set again only when something moved, which avoids a pointless
                // setSelection call.
                if (adjusted && (adjustedStart != selStart || adjustedEnd != selEnd)) {
                    keepSelection(adjustedStart, adjustedEnd)
                    return
                }

            } catch (e: Exception) {
                // Exceptions are swallowed so a selection change never crashes; the trace is
                // printed only when the feature flag is on.
                if (FeatureFlags.isEnabled()) {
                    e.printStackTrace()

                }
            } finally {
                // Runs on every exit, including the early returns after keepSelection, so later
                // user selections are adjusted again.
                mRestrictingSelection = false
            }
        }
    }


    /**
     * Clamps both ends into the current text so stale range offsets cannot go out of bounds.
     */
    private fun keepSelection(start: Int, end: Int = start) {
        val text = text ?: return
        selection(start.coerceIn(0, text.length), end.coerceIn(0, text.length))
    }

    /**
     * Orders the two ends so setSelection always gets start <= end.
     */
    private fun selection(start: Int, end: Int) {
        setSelection(Math.min(start, end), Math.max(start, end))
    }


    /**
     * Wraps the superclass connection so that input-method edits pass through
     * MentionInputConnection.
     */
    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val connection = MentionInputConnection(
            super.onCreateInputConnection(outAttrs),
            true,
            this
        )
        return connection
    }

    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        lengthBefore: Int,
        lengthAfter: Int
    ) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)

        // Counts ImageSpans over the whole buffer and applies the same one-per-emoji rule as
        // effectiveLength.
        this.editableText?.let { textInput ->
            text?.let {
                val spans = textInput.getSpans(0, it.length, ImageSpan::class.java)

                emojiCount = spans.size
                currentContentLength = it.length - emojiCount * (emojiLength - 1)
            }

        }
    }

}
