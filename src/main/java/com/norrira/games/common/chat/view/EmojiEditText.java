/*
 * Chat input field that renders emoji codes through an EmojiTextProcessor and removes a whole
 * emoji code on one backspace. Every text change re-runs the processor over the editable text.
 * Backspace reaches handleKeyEvent by three routes, all through the static dispatchEmojiKey: the
 * key listener for hardware keys, sendKeyEvent on the wrapped input connection, and
 * deleteSurroundingText(1, 0) from soft keyboards.
 */
package com.norrira.games.common.chat.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

import app.util2.Logger2;
import app.util2.ScreenUtils;

import app.chat.emoji.EmojiTextProcessor;
import app.chat.emoji.EmojiProcessor;

import chat.EmojiCache;

@SuppressLint("AppCompatCustomView")
public class EmojiEditText extends AppCompatEditText {
    private EmojiProcessor emojiTextHandler;
    /**
     * Width in chars of one emoji code; handleDelete checks exactly this many chars before the
     * cursor against EmojiCache.
     */
    private int emojiLength = 6;
    private int emojiSize = ScreenUtils.dpToPx(getContext(), 20.0F);
    /**
     * Set in onCreateInputConnection, so it stays null until an IME connects.
     */
    private InputConnection mInPutConnection;


    public EmojiEditText(Context context) {
        super(context);

        emojiTextHandler = new EmojiTextProcessor();
        init();
    }

    public EmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        emojiTextHandler = new EmojiTextProcessor();
        init();
    }

    public EmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        emojiTextHandler = new EmojiTextProcessor();
        init();
    }

    private void init() {
        emojiTextHandler.setTextView(this);

        // Both ACTION_DOWN and ACTION_UP arrive here, but only a DEL down is consumed.
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                Logger2.info("kaiwen","删除表情。。。。"+event.getKeyCode());
                if(EmojiEditText.dispatchEmojiKey(EmojiEditText.this,event)){
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The TextView super constructor can fire onTextChanged before the constructor body
        // assigns the processor, hence the null check.
        if (emojiTextHandler != null) {
            emojiTextHandler.processSpannable(getEditableText(), emojiSize);
        }
    }




    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public EmojiProcessor getEmojiTextHandler() {
        return emojiTextHandler;
    }

    public InputConnection getCurrentInputConnection(){
        return  mInPutConnection;
    }

    public void insertEmoji(String emoji) {
        // Inserts at the cursor only when it sits strictly inside the text; a cursor at the end,
        // e.g. at 2 in "ab", falls through to append.
        if (getSelectionEnd() >= 0 && getSelectionEnd() < getEditableText().length()) {
            getEditableText().insert(getSelectionEnd(), emoji);
            return;
        }
        append(emoji);
    }

    public int getEmojiSize() {
        return emojiTextHandler != null ? emojiTextHandler.getEmojiCount() : 0;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        // The wrapper routes soft-keyboard backspaces through the emoji delete logic and is kept
        // for getCurrentInputConnection.
        mInPutConnection = new EmojiInputConnection(super.onCreateInputConnection(editorInfo), true);
        return mInPutConnection;
    }

    public static boolean dispatchEmojiKey(EmojiEditText editText, KeyEvent event) {
        return editText.handleKeyEvent(event);
    }

    private boolean handleKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            return handleDelete();
        }
        return false;
    }

    /**
     * Consumes the key only for a collapsed caret with at least emojiLength chars before it that
     * EmojiCache knows as one key; e.g. a caret at 10 checks chars 4 to 9 and deletes them
     * together. Returning false lets the normal one-char delete run.
     */
    private boolean handleDelete() {
        final int selectionStart = getSelectionStart();
        if (getSelectionEnd() != selectionStart) {  // with a selection, delete behaves normally.
            return false;
        }
        if (selectionStart < emojiLength) {
            return false;
        }
        int start = selectionStart - emojiLength;
        final CharSequence sub = getEditableText().subSequence(selectionStart - emojiLength, selectionStart);
        Logger2.info("kaiwen","删除表情。。。。"+sub);
        if (EmojiCache.getEmoji(sub.toString()) != null) {
            getEditableText().delete(start,selectionStart);
            return true;
        }
        return false;
    }


    public class EmojiInputConnection extends InputConnectionWrapper {

        public EmojiInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Emoji handling gets the first chance; events it does not consume go to the wrapped
            // connection.
            return EmojiEditText.dispatchEmojiKey(EmojiEditText.this, event) || super.sendKeyEvent(event);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // When the one char before the caret ends an emoji, the whole code is already gone, so
            // only the matching ACTION_UP is sent, through super so it skips the emoji check.
            // Otherwise one char is deleted as usual.
            if (beforeLength == 1 && afterLength == 0) {
                if (EmojiEditText.dispatchEmojiKey(EmojiEditText.this, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))) {
                    return super.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                }
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }

    }
}
