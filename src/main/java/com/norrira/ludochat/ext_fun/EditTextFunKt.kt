/*
 * Tracks @mention ranges in FixedEmojiEditText so each mention can be followed through edits.
 * insertAtText posts insertAiteUser, which empties the field, inserts one coloured mention at the
 * cursor and records its AiteRange. As the text changes, adjustRangesOnTextChange drops ranges the
 * edit touches and shifts ranges after it by the length change. fixRtlAlignment separately forces
 * start alignment on some devices for Arabic or Urdu.
 */
package com.norrira.ludochat.ext_fun

import android.os.Build
import android.text.Editable
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import com.norrira.ludochat.aite.AiteUserBean
import com.norrira.ludochat.view.FixedEmojiEditText
import aiterange.AiteRange
import com.norrira.game.base.utils.LocaleUtils
import java.util.Locale

/**
 * 根据用户输入更新 AiteRange 列表，以便在文本编辑时处理@用户名的显示与追踪。
 * 当前的位置信息和删除字符的数量/插入字符的数量，用于确定哪些范围需要被删除或调整。
 *
 * @param s 被修改的文本
 * @param start 修改的起始位置
 * @param before 被替换的字符数
 * @param count 新插入的字符数
 */
internal fun FixedEmojiEditText.adjustRangesOnTextChange(
    s: CharSequence?,
    start: Int,
    before: Int,
    count: Int
) {
    s ?: return
    // Only edits whose start lies inside the new text or at its end update ranges.
    if (start > s.length) return

    val editStart = start
    // Despite its name, this is the end index of the replaced span. Example: start=3, before=2,
    // count=5 gives span 3 to 5 and offset +3. A range overlapping 3 to 5 is removed, and a range
    // starting at 5 moves to 8.
    val editLength = start + before
    val offset = count - before

    // Removing through the iterator lets ranges be dropped while iterating.
    mRangeManager.iterator().run {
        while (hasNext()) {
            val range = next()
            when {
                range.isOverlapping(editStart, editLength) -> {
                    remove()
                }

                // Ranges entirely before the edit keep their indices.
                range.startIndex() >= editLength -> {
                    range.shift(offset)
                }
            }
        }
    }
}

/**
 * 清空文本输入框中的范围管理器。如果文本输入框为非空，则什么也不会发生。
 * 如果文本输入框为空，则清空范围管理器，主要用于确保在合适的时机进行范围的清理。
 */
internal fun FixedEmojiEditText.clearRangesIfEmpty() {
    if (editableText?.isEmpty() == true) mRangeManager.clear()
}

/**
 * 清空输入框后在光标处插入 @用户 文本并记录其范围，最后执行 block
 */
internal fun FixedEmojiEditText.insertAiteUser(
    skipInsert: Boolean,
    block: () -> Unit,
    bean: AiteUserBean?
) {
    isCursorVisible = true
    isFocusableInTouchMode = true
    isFocusable = true

    // Emptying the text makes clearRangesIfEmpty drop every stored range, so at most the new
    // mention remains tracked.
    setText("")

    clearRangesIfEmpty()

    requestFocus()

    // block runs on every path, including skipped or null inserts.
    if (skipInsert) {
        block.invoke()
        return
    }

    if (bean == null) {
        block.invoke()
        return
    }

    val text = bean.getAiteText()
    val colorResId = bean.getColorId()

    val editableText: Editable? = getText()
    val start: Int = selectionStart
    // end is exclusive, matching the span and the AiteRange bounds.
    val end: Int = start + text.length

    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the mention out of its colour.
    editableText?.insert(start, text)
    editableText?.setSpan(
        ForegroundColorSpan(getColorById(colorResId)),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    val range = AiteRange(start, end)
    range.setAiteUser(bean)
    mRangeManager.add(range)

    block.invoke()
}


internal fun FixedEmojiEditText.insertAtText(
    bean: AiteUserBean? = null,
    skipInsert: Boolean = false,
    block: () -> Unit = {},
) {
    // The insert runs on a later pass of the view's message queue rather than synchronously inside
    // the caller.
    post {
        insertAiteUser(skipInsert, block, bean)
    }
}

/**
 * 华为/荣耀机型上，语言为 ar 或 ur 且 LocaleUtils.isRtl() 为 false 时，将文本对齐设为 TEXT_START。
 */
internal fun EditText.fixRtlAlignment() {

    // Any of the three checks selects the device; alignment changes only when the locale is not
    // reported as RTL yet the language is ar or ur.
    if (
        Build.MANUFACTURER.lowercase(Locale.ROOT).contains("huawei") ||
        Build.BRAND.lowercase(Locale.ROOT) == "huawei" ||
        Build.BRAND.lowercase(Locale.ROOT) == "honor"
    ) {
        if (!LocaleUtils.isRtl()) {
            if (LocaleUtils.getLanguageCode() == "ar" || LocaleUtils.getLanguageCode() == "ur") {
                this.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            }
        }
    }

}
