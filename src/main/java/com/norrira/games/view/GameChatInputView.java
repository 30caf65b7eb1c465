/*
 * Builds a chat input bar with an emoji button, a text field and a send button, and passes user
 * actions to one OptionListener. Every constructor ends in initView, which inflates the layout,
 * finds the three views and wires their listeners, so the view fields are set before any other
 * method runs. Typing updates currentText and shows or hides the send button. The length filter
 * reads currentText on the next edit to decide whether to accept it. Send taps, emoji taps and any
 * touch, click or focus of the field go to the listener, which may be null.
 */
package com.norrira.games.view;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.game.R;
import com.norrira.games.common.chat.view.EmojiEditText;

import java.nio.charset.Charset;

import app.util2.ResourceUtils;
import app.util2.KeyboardUtils;

import tracking.SoundManager;
import tracking.ToastUtil;
import tracking.EventReporter;
public class GameChatInputView extends FrameLayout {
    public Context context;
    /**
     * Last icon id passed to setEmojiResourceIcon; it starts at 0, so a call with 0 changes
     * nothing.
     */
    public int emojiResourceIcon;
    public ImageView emojiButton;
    public EmojiEditText editText;
    public ImageView sendButton;
    /**
     * Text as of the latest onTextChanged, read by LengthLimitFilter; it is null until the first
     * change.
     */
    public CharSequence currentText;

    /**
     * Null until setOnOptionListener is called; every callback site checks it, so taps before then
     * still play the click sound but reach no one.
     */
    public OptionListener optionListener;

    /**
     * 点击事件回调，目前给外部监听发送与表情点击事件
     */
    public interface OptionListener {
        void onSend(String content);

        void onEmojiClick();

        //当用户点击、触摸输入框或输入框获得焦点的时候，作出回调
        void onInputTouched();

    }

    public GameChatInputView(Context context) {
        this(context, null);
    }


    public GameChatInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameChatInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Must run before any other method, since every other method uses the view fields it sets; the
     * layout is inflated into this view itself, so the lookups search its own children.
     */
    public final void initView() {
        View.inflate(context, R.layout.game_chat_input_view, this);
        sendButton = (ImageView) findViewById(R.id.iv_send);
        emojiButton = (ImageView) findViewById(R.id.iv_emoji);
        editText = (EmojiEditText) findViewById(R.id.et_input);

        emojiButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                EventReporter.reportEvent("Messages_Emoji", null);
                if (optionListener != null)
                    optionListener.onEmojiClick();
            }
        });

        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                if (optionListener != null) {
                    // Sends the full text as typed, untrimmed and possibly empty; the field is not
                    // cleared here, so the listener decides what happens to it.
                    String msg = editText.getText() != null ? editText.getText().toString() : "";
                    optionListener.onSend(msg);
                }
            }
        });

        // Shared by the click, focus and touch listeners below; run only forwards to the inner
        // runnable, which calls onInputTouched when a listener is set.
        Runnable inputTouchedAction = new Runnable() {
            public Handler handler = new Handler();
            public Runnable inputTouchedRunnable = new Runnable() {
                @Override
                public void run() {
                    if (optionListener != null)
                        optionListener.onInputTouched();
                }
            };

            @Override
            public void run() {
                inputTouchedRunnable.run();
            }
        };

        editText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                focusAndShowKeyboard();
                inputTouchedAction.run();
            }
        });

        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus is reported; losing focus is ignored.
                if (hasFocus)
                    inputTouchedAction.run();
            }
        });

        // Runs for every touch event, not just the first, so one tap can call onInputTouched
        // several times along with the click and focus listeners. Returning false keeps the
        // EditText's own touch handling, such as cursor placement.
        editText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                focusAndShowKeyboard();
                inputTouchedAction.run();
                return false;
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                currentText = s;

                // Hides send whenever the field becomes empty, so send is only reachable with some
                // text; the visibility check avoids resetting a button that is already visible.
                if (TextUtils.isEmpty(s)) {
                    sendButton.setVisibility(GONE);
                } else {
                    if (sendButton.getVisibility() != VISIBLE) {
                        sendButton.setVisibility(VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                //do nothing
            }
        });
        // setFilters replaces any filters set in the layout, leaving only the 200 limit below.
        editText.setFilters(new InputFilter[]{new LengthLimitFilter(200, getContext())});
    }


    /**
     * Rejects an edit when the stored text already reaches maxLength, or when the inserted text's
     * char count plus the stored text's UTF-8 byte count would go over it. For example, with 190
     * ASCII chars stored, pasting 15 chars gives 205 > 200, so a toast shows and nothing is
     * inserted.
     */
    public class LengthLimitFilter implements InputFilter {

        public final int maxLength;
        public Context context;

        public LengthLimitFilter(int maxLength, Context context) {
            this.maxLength = maxLength;
            this.context = context;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            int current = 0;
            //此处加判空处理
            if (currentText == null || currentText.toString() == null) {
                current = 0;
            } else {
                // Counted in UTF-8 bytes, so a letter outside ASCII counts as two or more, and 100
                // two-byte letters already reach 200.
                byte[] buf = currentText.toString().getBytes(Charset.forName("utf-8"));
                if (buf == null || buf.length == 0) {
                    current = 0;
                } else {
                    current = buf.length;
                }
            }
            // When the text is full, a deletion arrives with an empty source, so it skips the
            // toast, and returning an empty string still lets the deletion through.
            if (current >= maxLength) {
                if (source != null && source.length() > 0)
                    ToastUtil.showShort(ResourceUtils.getString(R.string.limit_to_200_characters));
                return "";
            } else if (source != null && source.length() + current > maxLength) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.limit_to_200_characters));
                return "";
            } else {
                // Null tells the framework to keep the source as typed.
                return null;
            }
        }
    }


    /**
     * Focus comes first, so the soft keyboard has a focused field to attach to.
     */
    public void focusAndShowKeyboard() {
        editText.requestFocus();
        KeyboardUtils.showKeyboard(editText, getContext());
    }

    public void hideKeyboard() {
        KeyboardUtils.hideKeyboard(editText, getContext());
    }

    public EmojiEditText getEditText() {
        return editText;
    }

    public String getInputContent() {
        return editText.getText().toString();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Children such as the text field handle touches first, so this only runs for touches on
        // the bar itself. On a down press it stops the parent from taking over the gesture, and it
        // returns false, so later events of that gesture are not sent here.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //按下时禁止父布局拦截触摸事件
            ViewParent parent = getParent();
            parent.requestDisallowInterceptTouchEvent(true);
            return false;
        }
        return super.onTouchEvent(event);
    }

    public void setEmojiResourceIcon(int emojiResourceIcon) {
        if (this.emojiResourceIcon != emojiResourceIcon) {
            this.emojiResourceIcon = emojiResourceIcon;
            emojiButton.setImageResource(emojiResourceIcon);
        }
    }

    public void setOnOptionListener(OptionListener optionListener) {
        this.optionListener = optionListener;
    }
}
