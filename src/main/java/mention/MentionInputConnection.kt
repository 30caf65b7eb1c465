/*
 * Intercepts backspace from the input method so that an emoji or @ mention before the cursor is
 * removed as a unit. Raw DEL key presses and single-character deleteSurroundingText calls both go
 * to handleBackspace, which checks for an emoji first and a mention second. When neither applies,
 * the call is forwarded unchanged to the wrapped connection.
 */
package mention

import android.view.KeyEvent
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper

import com.norrira.ludochat.view.FixedEmojiEditText

import chat.EmojiCache

/**
 * 输入连接包装，重写了删除键逻辑：整体删除光标前的 emoji 或 @ 提及
 */
class
MentionInputConnection(target: InputConnection?, mutable: Boolean, private val mEditText: FixedEmojiEditText) : InputConnectionWrapper(target, mutable) {

    // Only checked for null: when the edit text has no range manager, mentions are never deleted
    // as a unit.
    private val rangeList: MutableList<MentionRange>? = mEditText.mRangeManager

    override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
        // 当 beforeLength 为 1 和 afterLength 为 0 时，意味着一个删除操作
        return if (beforeLength == 1 && afterLength == 0) {
            // When the synthetic DEL press is handled here, only the key-up is passed to the
            // wrapped connection and its result is returned; the press itself is never forwarded.
            return if (isBackspaceKey(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))) {
                super.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
            } else {
                super.deleteSurroundingText(beforeLength, afterLength)
            }
        } else super.deleteSurroundingText(beforeLength, afterLength)
    }

    override fun sendKeyEvent(event: KeyEvent): Boolean {
        // A DEL press handled here is consumed and not forwarded. Every other event passes
        // through, including DEL key-ups.
        return isBackspaceKey(event) || super.sendKeyEvent(event)
    }

    fun isBackspaceKey(event: KeyEvent): Boolean {
        if (event.keyCode != KeyEvent.KEYCODE_DEL) return false
        if (event.action != KeyEvent.ACTION_DOWN) return false
        return handleBackspace()
    }

     fun handleBackspace(): Boolean {
        val selectionStart = mEditText.selectionStart
        val selectionEnd = mEditText.selectionEnd

        if (deleteEmojiBefore(selectionStart, selectionEnd)) return true

        return tryDeleteMention(selectionStart, selectionEnd)
    }

 //删除光标前的 emoji
 fun deleteEmojiBefore(selectionStart: Int, selectionEnd: Int): Boolean {

     if (selectionEnd != selectionStart) return false
    if (selectionStart < mEditText.emojiLength)
        return false
    //删除before


    try {
        // Looks back a fixed emojiLength characters. For example, cursor 5 with length 2 checks
        // text 3..5 and deletes it only if EmojiCache recognises it.
        val before = selectionStart - mEditText.emojiLength
        val text: String = mEditText.getEditableText().subSequence(before, selectionStart).toString()


        EmojiCache.getEmoji(text)?.let {
            mEditText.getEditableText().delete(before, selectionStart)
            return true
        }
    } catch (e: Exception) {
        return false
    }

    return false

}


    fun tryDeleteMention(selectionStart: Int, selectionEnd: Int): Boolean =
        try { deleteMentionRange(selectionStart, selectionEnd) } catch (e: Exception) { false }
 fun deleteMentionRange(selectionStart: Int, selectionEnd: Int): Boolean {
        if (rangeList != null) {
            // With no mention near the cursor, the flag is reset and normal deletion runs.
            val range = mEditText.getRangeOfClosestMentionString(selectionStart, selectionEnd)
                ?: return mEditText.apply { isSelected = false }.run { false }

            // isSelected acts as a one-shot flag: after a mention is deleted, the next backspace
            // clears the flag and deletes normally. A cursor sitting right at a mention's start
            // also deletes normally.
            if (mEditText.isSelected || selectionStart == range.start) {
                mEditText.isSelected = false
            } else {
                mEditText.isSelected = true
                mEditText.text?.let { editable ->
                    when {
                        // A range that reaches past the text is cut at the text's end so the
                        // delete stays in bounds. Any other out-of-range delete throws, and
                        // tryDeleteMention turns that into false.
                        range.end >= editable.length && editable.isNotEmpty() -> {
                            editable.delete(range.start, editable.length)
                        }

                        else -> editable.delete(range.start, range.end)
                    }
                } ?: return false
                return true
            }
        }

        return  false

    }

}
