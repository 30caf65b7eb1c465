/*
 * Chat text view that draws emoji codes through an EmojiTextProcessor in a bold app font. Every
 * setText call, including the ones made inside this class, goes through the processor at a 20dp
 * emoji size. With setShowEllipsis(true), onDraw trims the text to its first visible line plus
 * "..." and keeps bracketed six-char emoji codes whole. Exceptions during drawing are printed and
 * swallowed.
 */
package com.norrira.games.common.chat.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util2.ScreenUtils;

import app.font.AppFonts;

import app.chat.emoji.EmojiTextProcessor;
import app.chat.emoji.EmojiProcessor;

public class EmojiTextView extends AppCompatTextView {
    private EmojiProcessor emojiTextHandler;
    private int emojiSize;
    private boolean showEllipsis;

    public EmojiTextView(Context context) {
        super(context);
        emojiTextHandler = new EmojiTextProcessor();
        init();
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        emojiTextHandler = new EmojiTextProcessor();
        init();
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        emojiTextHandler = new EmojiTextProcessor();
        init();
    }


    private void init() {
        emojiTextHandler.setTextView(this);
        emojiSize = ScreenUtils.dpToPx(getContext(), 20.0F);
        applyCustomFont(getContext());
    }

    private void applyCustomFont(Context context) {
        Typeface customFont = AppFonts.boldTypeface;
        setTypeface(customFont);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (!showEllipsis) {
            try {
                super.onDraw(canvas);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        CharSequence content = getText();
        if (content == null) {
            try {
                super.onDraw(canvas);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        try {
            int firstLine = getLayout().getLineVisibleEnd(0);

            // Trims only when the text runs past the first line; index ends as the end of the last
            // emoji code in that line, or 0 if there is none.
            if (content.length() - 1 > firstLine) {
                CharSequence target = content.subSequence(0, firstLine);
                Pattern pattern = Pattern.compile("\\[[A-Z][0-9]{3}\\]");
                Matcher matcher = pattern.matcher(target.toString());
                int index = 0;
                while (matcher.find()) {
                    index = matcher.end();
                }
                // The line ends right on an emoji code, so that six-char code is dropped to make
                // room for "...".
                if (index == firstLine) {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(content.subSequence(0, firstLine - 6)).append("...");
                    setText(spannableStringBuilder, BufferType.SPANNABLE);
                } else {
                    // More than three plain chars follow the last code, so the cut goes three
                    // chars back to fit "...", and moves to the start of any code that straddles
                    // it. For example, firstLine 20 gives cut 17, and a code at 15 to 21 moves the
                    // cut to 15.
                    if (firstLine - index > 3) {
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        int cut = firstLine - 3;
                        Matcher spanning = pattern.matcher(content.toString());
                        while (spanning.find()) {
                            if (spanning.start() < cut && spanning.end() > cut) {
                                cut = spanning.start();
                            }
                        }
                        spannableStringBuilder.append(content.subSequence(0, cut)).append("...");
                        setText(spannableStringBuilder, BufferType.SPANNABLE);
                    } else {
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        spannableStringBuilder.append(content.subSequence(0, index)).append("...");
                        setText(spannableStringBuilder, BufferType.SPANNABLE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            super.onDraw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setShowEllipsis(boolean show) {
        showEllipsis = show;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null goes straight to super. The TextView super constructor also calls setText before
        // the processor field is assigned, so the raw text is used when the processor is null or
        // returns null.
        if (text == null) {
            super.setText(text, type);
            return;
        }
        SpannableString spannableString = new SpannableString(text);
        Spannable spannable = emojiTextHandler != null ? emojiTextHandler.processSpannable(spannableString, emojiSize) : null;
        if (spannable != null) {
            super.setText(spannable, type);
        } else {
            super.setText(text, type);
        }

    }


}
