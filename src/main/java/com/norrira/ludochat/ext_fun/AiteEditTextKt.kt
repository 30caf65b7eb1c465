/*
 * Keeps @-mention ranges in step with a FixedEmojiEditText's text. The text-change hook drops
 * ranges that the edit touches and shifts the ones after it. The posted insert clears the field,
 * writes one coloured mention and records its range. The empty check clears the range store.
 */
package com.norrira.ludochat.ext_fun

import app.util2.LocaleUtils
import app.util2.ResourceUtils
import android.os.Build
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import com.norrira.ludochat.aite.AiteUserBean
import com.norrira.ludochat.view.FixedEmojiEditText
import mention.MentionRange

/**
 * Fix Huawei device RTL display issue.
 */
fun EditText.applyRtlAlignment() {
    // Fix Huawei device RTL display issue.
    if (Build.MANUFACTURER.lowercase().contains("huawei") || Build.BRAND.lowercase() == "huawei" || Build.BRAND.lowercase() == "honor") {
        // Alignment is forced to text start only when the app language check is not Arabic but the
        // system language is ar or ur.
        if (!LocaleUtils.isArabic() && (LocaleUtils.getSystemLanguageCode() == "ar" || LocaleUtils.getSystemLanguageCode() == "ur")) {
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        }
    }
}

/**
 * Adjust @ range when EditText text changes dynamically
 */
fun FixedEmojiEditText.adjustAiteRanges(s: CharSequence?, start: Int, count: Int, after: Int) {
    // The method returns early when there is no text or the change begins at or past the end, so
    // appending at the very end leaves ranges unchanged.
    if (s == null || start >= s.length) return

    val end = start + count
    // Example: replacing 2 characters at start 3 with 5 gives end 5 and delta 3, so a range
    // starting at 7 gets shift(3).
    val delta = after - count

    val iterator = mRangeManager.iterator()
    while (iterator.hasNext()) {
        val range = iterator.next()
        // If the current change affects a @ range, remove it
        if (range.isWithin(start, end)) {
            iterator.remove()
        } else if (range.start >= end) {
            // If the @ range is after the change, shift its position
            range.shift(delta)
        }
    }
}

/**
 * Post execution
 */
fun FixedEmojiEditText.postInsertAite(
    insertData: AiteUserBean? = null,
    isAtMe: Boolean = false,
    block: () -> Unit = {}
) {
    post {
        insertAiteUser(this, isAtMe, block, insertData)
    }
}

private fun insertAiteUser(
    text: FixedEmojiEditText,
    isAtMe: Boolean,
    function: () -> Unit,
    bean: AiteUserBean?
) {
    text.isCursorVisible = true
    text.isFocusableInTouchMode = true
    text.isFocusable = true

    // Emptying the field first lets clearAiteIfEmpty below clear the range store, so older
    // mentions are dropped before the new one is added.
    text.setText("")

    text.clearAiteIfEmpty()
    text.requestFocus()

    // In at-me mode the callback only runs on the cleared, focused field, and no mention is
    // inserted.
    if (isAtMe) {
        function()
        return
    }

    if (bean != null) {
        val name = bean.toMentionText()
        val colorRes = bean.color
        val editable = text.text
        val selectionStart = text.selectionStart
        // The span end is the cursor plus the mention length; for example, cursor 0 and a
        // 6-character mention give [0, 6).
        val selectionEnd = selectionStart + name.length
        
        if (editable != null) {
            editable.insert(selectionStart, name)
        }
        
        if (editable != null) {
            // Exclusive-exclusive keeps text typed at either edge of the mention out of the
            // colour.
            editable.setSpan(
                ForegroundColorSpan(ResourceUtils.getColor(colorRes)),
                selectionStart,
                selectionEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        
        val range = MentionRange(selectionStart, selectionEnd)
        range.user = bean
        text.mRangeManager.add(range)
    }
    
    function()
}

/**
 * If the text content is empty after updating the text, clear @ range data
 */
fun FixedEmojiEditText.clearAiteIfEmpty() {
    if (editableText?.isEmpty() == true) {
        mRangeManager.clear()
    }
}
