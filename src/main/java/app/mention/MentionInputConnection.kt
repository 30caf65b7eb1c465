/*
 * Wraps an editor's InputConnection to intercept backspace, so emoji-like tokens and whole
 * mentions are removed in one step. The soft-keyboard path (deleteSurroundingText for one
 * character before the cursor) and the key-event path (sendKeyEvent) both reach handleDeleteKey.
 * That method first tries the emojiLength characters before the cursor, then the mention closest
 * to the selection. When neither applies, the call passes to the wrapped connection unchanged.
 */
package app.mention

import android.view.KeyEvent
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import app.parser.MentionParser
import com.norrira.ludochat.view.FixedEmojiEditText

class MentionInputConnection(
    target: InputConnection?,
    mutable: Boolean,
    private val mEditText: FixedEmojiEditText
) : InputConnectionWrapper(target, mutable) {

    private val ranges: MutableList<MentionUserRange>? = mEditText.mRangeManager

    override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
        return if (beforeLength == 1 && afterLength == 0) {
            // A one-character soft delete is treated as a DEL key down. If custom deletion
            // happened, only a matching key up is forwarded, and the wrapped delete is skipped so
            // no extra character disappears.
            if (handleDeleteKey(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))) {
                super.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
            } else {
                super.deleteSurroundingText(beforeLength, afterLength)
            }
        } else {
            super.deleteSurroundingText(beforeLength, afterLength)
        }
    }

    override fun sendKeyEvent(event: KeyEvent): Boolean {
        // Events handled by the custom deletion are not passed on; everything else, including key
        // up, reaches the wrapped connection.
        return handleDeleteKey(event) || super.sendKeyEvent(event)
    }

    private fun handleDeleteKey(event: KeyEvent): Boolean {
        return if (event.keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            deleteAtCursor()
        } else {
            false
        }
    }

    private fun deleteAtCursor(): Boolean {
        val selectionStart = mEditText.selectionStart
        val selectionEnd = mEditText.selectionEnd

        // Try to delete emoji first
        if (deleteEmojiAt(selectionStart, selectionEnd)) {
            return true
        }

        // If no emoji deleted, try to delete mention
        return tryDeleteMention(selectionStart, selectionEnd)
    }

    private fun deleteEmojiAt(selectionStart: Int, selectionEnd: Int): Boolean {
        // Needs a collapsed cursor with at least emojiLength characters before it, e.g.
        // emojiLength 4 with the cursor at 3 returns false.
        if (selectionEnd != selectionStart) return false
        if (selectionStart < mEditText.emojiLength) return false

        return try {
            val i = selectionStart - mEditText.emojiLength
            val s = mEditText.editableText.subSequence(
                selectionStart - mEditText.emojiLength,
                selectionStart
            )
            // Those characters are deleted only when MentionParser.findMention finds a match in
            // them.
            if (MentionParser.findMention(s.toString()) != null) {
                mEditText.editableText.delete(i, selectionStart)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            // Any failure while reading or deleting counts as not handled, so the normal delete
            // runs instead.
            false
        }
    }

    /**
     * Attempts to delete a mention at the current cursor position or selection
     * Returns true if a mention was deleted, false otherwise
     */
    private fun tryDeleteMention(selectionStart: Int, selectionEnd: Int): Boolean = try {
        deleteClosestMention(selectionStart, selectionEnd)
    } catch (e: Exception) {
        false
    }

    private fun deleteClosestMention(selectionStart: Int, selectionEnd: Int): Boolean {
        // Without the editor's range list nothing is handled and the normal delete runs.
        ranges?.let {
            val rangeClosest =
                mEditText.getRangeOfClosestMentionString(selectionStart, selectionEnd)
            if (rangeClosest == null) {
                // With no mention near the cursor, isSelected is cleared so the next backspace
                // starts fresh.
                mEditText.isSelected = false
            }
            // no selection
            else if (!mEditText.isSelected && selectionStart != rangeClosest.start) {
                // The first backspace at a mention whose start is not at the cursor removes the
                // whole mention and sets isSelected; a backspace while isSelected is true resets
                // the flag and falls through to a normal delete.
                mEditText.isSelected = true
                val text = mEditText.text
                if (text != null) {
                    // Deletes up to the mention's end when that lies inside the text; otherwise
                    // deletion stops at the text's end.
                    if (rangeClosest.end < text.length || text.length <= 0) {
                        text.delete(rangeClosest.start, rangeClosest.end)
                    } else {
                        text.delete(rangeClosest.start, text.length)
                    }
                    // Reports handled only when text exists; a null text ends at the final false.
                    return true
                }
            } else {
                mEditText.isSelected = false
                return false
            }
        }
        return false
    }
}
