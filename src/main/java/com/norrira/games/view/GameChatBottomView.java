/*
 * Combines a text input and an emoji, face and image picker into a chat bottom bar that reports to
 * a single Listener2. Emoji picks are inserted into the input text, and delete taps become a DEL
 * key press. Face picks, image picks and sent text go only to the listener. Opening the picker
 * hides the keyboard and shows the picker through showEmojiRunnable 130 ms later, and touching the
 * input cancels that pending show and hides the picker. The input icon shows the keyboard image
 * while the picker is shown or pending and the emoji image otherwise.
 */
package com.norrira.games.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.example.game.R;
import com.norrira.games.common.chat.entity.ChatImage;
import com.norrira.games.common.chat.entity.Emoji;
import com.norrira.games.service.entity.UserChatFace;

import app.util2.Logger2;
import app.util2.ResourceUtils;
import app.util2.KeyboardUtils;

import tracking.ToastUtil;

public class GameChatBottomView extends RelativeLayout {
    public Context context;

    public GameChatInputView inputView;
    public GameEmojiSelectView emojiSelectView;
    /**
     * This flag is true from the moment toggleEmojiSelect schedules the picker until
     * showEmojiRunnable runs or the input is touched.
     */
    public boolean readyShowEmojiSelect = false;

    public GameChatBottomView(Context context) {
        this(context, null);
    }

    public GameChatBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameChatBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public final void initView() {
        inflate(context, R.layout.game_chat_bottom, this);
        inputView = findViewById(R.id.chat_input);
        emojiSelectView = findViewById(R.id.chat_select_emoji);
        emojiSelectView.setOnEmojiChangeListener(new GameEmojiSelectView.EmojiSelectListener() {
            @Override
            public void onFaceSelected(UserChatFace.Img img) {
                if (listener != null) {
                    listener.onFaceSelected(img);
                }
            }

            @Override
            public void onEmojiSelected(Emoji emoji) {
                // Refuses the emoji once the text reaches 196 characters. For example, 195 + 5 =
                // 200 passes, but 196 + 5 = 201 shows the 200-character toast.
                if (inputView.getEditText().length() + 5 > 200) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.limit_to_200_characters));
                    return;
                }
                inputView.getEditText().insertEmoji(emoji.getFaceTag());
            }

            @Override
            public void onDeleteClicked() {
                // A DOWN and UP pair of DEL events makes the EditText delete as a backspace key
                // press would.
                inputView.getEditText().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                inputView.getEditText().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }

            @Override
            public void onChatImageSelected(ChatImage image) {
                if (listener != null) {
                    listener.onImageSelected(image);
                }
            }
        });
        inputView.setOnOptionListener(new GameChatInputView.OptionListener() {
            @Override
            public void onSend(String text) {
                if (listener != null) {
                    listener.onTextSent(text);
                }
            }

            @Override
            public void onInputTouched() {
                // Cancelling the pending show stops the picker from appearing over the keyboard
                // after the user has gone back to typing.
                inputView.removeCallbacks(showEmojiRunnable);
                readyShowEmojiSelect = false;
                if (listener != null) {
                    listener.onInputHidden();
                }
                if (emojiSelectView.getVisibility() != View.INVISIBLE) {
                    // INVISIBLE rather than GONE keeps the picker's space in the layout.
                    emojiSelectView.setVisibility(View.INVISIBLE);
                }
                inputView.setEmojiResourceIcon(R.drawable.chat_icon_emoji);
            }

            @Override
            public void onEmojiClick() {
                // onInputShown is sent after every toggle, whether the toggle opened or closed the
                // picker.
                toggleEmojiSelect();
                if (listener != null) {
                    listener.onInputShown();
                }
            }
        });
    }

    public boolean isEmojiShowing() {
        return emojiSelectView.getVisibility() == View.VISIBLE;
    }

    public void toggleEmojiSelect() {
        if (emojiSelectView.getVisibility() == View.VISIBLE) {
            inputView.setEmojiResourceIcon(R.drawable.chat_icon_emoji);
            // If the picker is already visible, the toggle returns to the keyboard and hides the
            // picker.
            inputView.focusAndShowKeyboard();
            emojiSelectView.setVisibility(View.INVISIBLE);
        } else {
            inputView.hideKeyboard();
            this.readyShowEmojiSelect = true;
            KeyboardUtils.hideKeyboard(inputView.getEditText(), context);
            // The picker appears 130 ms later through the posted runnable, and
            // readyShowEmojiSelect reports the pending show in the meantime.
            inputView.postDelayed(showEmojiRunnable, 130);
            inputView.setEmojiResourceIcon(R.drawable.chat_icon_keyboard);
        }
    }

    public void showEmojiSelect() {
        // Unlike toggleEmojiSelect, this shows the picker immediately, without hiding the keyboard
        // and without touching the flag or the posted runnable.
        if (emojiSelectView.getVisibility() != View.VISIBLE) {
            inputView.setEmojiResourceIcon(R.drawable.chat_icon_keyboard);
            emojiSelectView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 重置emojiView 高度
     */
    public void setEmojiHeight(int keyBoardHeight) {
        Logger2.info("luzhi", "重置emojiView 高度。。。。" + keyBoardHeight);
        // Sizes the picker to the given keyboard height and requests layout only when the height
        // actually differs.
        if (keyBoardHeight != emojiSelectView.getHeight()) {
            emojiSelectView.getLayoutParams().height = keyBoardHeight;
            emojiSelectView.requestLayout();
        }
    }


    public Runnable showEmojiRunnable = new Runnable() {
        @Override
        public void run() {
            // The flag is cleared even when the view has been detached, but the picker is made
            // visible only while the view is attached.
            readyShowEmojiSelect = false;
            if (GameChatBottomView.this.isAttachedToWindow()) {
                emojiSelectView.setVisibility(VISIBLE);
            }
        }
    };

    public EditText getEditText() {
        return inputView.getEditText();
    }

    public boolean getReadyShowEmojiSelect() {
        return readyShowEmojiSelect;
    }

    /**
     * Returns the same flag as getReadyShowEmojiSelect.
     */
    public boolean isReadyShowEmojiSelect() {
        return readyShowEmojiSelect;
    }

    /**
     * There is one listener, and each set replaces the previous one. Every call site checks it for
     * null, so events are dropped while none is set.
     */
    public Listener2 listener;

    public void setOnViewStateChangeListener(Listener2 listener2) {
        this.listener = listener2;
    }

    public interface Listener2 {

        void onInputShown();

        void onInputHidden();

        void onFaceSelected(UserChatFace.Img t);

        void onImageSelected(ChatImage image);

        void onTextSent(String text);
    }
}
