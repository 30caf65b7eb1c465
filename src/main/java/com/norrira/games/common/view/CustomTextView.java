/*
 * Text view with the shared bold typeface that can rewrap its own text to fit its width. When
 * auto-split is on and the view already has a size, onMeasure rebuilds the text with manual
 * breaks. It adds hyphens where a break falls inside a run of 'A' to 'z' characters. mapOffsets
 * then moves any spans to the same characters in the new text. Exceptions thrown while drawing are
 * caught and printed.
 */
package com.norrira.games.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.font.AppFonts;

/**
 * 所有需要用到自定义字体时, 都使用这个控件
 */
public class CustomTextView extends AppCompatTextView {
    private Boolean mAutoSplitEnabled = false;

    public CustomTextView(Context context) {
        super(context);
        applyCustomFont(context);
    }

    private void applyCustomFont(Context context) {
        if (isInEditMode()) {
            return;
        }
        setTypeface(AppFonts.boldTypeface);
        setElegantTextHeight(false);
    }
    private CharSequence autoSplitText(final TextView tv) { final String rawText = tv.getText().toString(); //原始文本
        final Paint tvPaint = tv.getPaint(); //paint，包含字体等信息
        final float tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight(); //控件可用宽度

        //将原始文本按行拆分
        String [] rawTextLines = rawText.replaceAll("\r", "").split("\n"); StringBuilder sbNewText = new StringBuilder();
        for (String rawTextLine : rawTextLines) {
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                //如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine);
            } else {
                //如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                float lineWidth = 0; int lineStart = 0; for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                    // Each character is measured on its own against the width left after padding.
                    // The first character of a line is always kept, so a character wider than the
                    // line cannot stall the loop.
                    char ch = rawTextLine.charAt(cnt); lineWidth += tvPaint.measureText(String.valueOf(ch)); if (lineWidth <= tvWidth || cnt == lineStart) {
                    sbNewText.append(ch);
                } else {
                    // Hyphen case: the last appended character is dropped, '-' and a break are
                    // added, and the loop rewinds so that character starts the next line. With
                    // room for five equal characters, "abcdefgh" becomes "abcd-\nefgh". Otherwise
                    // the break goes before the overflowing character.
                    if (((cnt - 2) >= lineStart) &&
                            ((rawTextLine.charAt(cnt - 1) >= 'A') && ((rawTextLine.charAt(cnt - 1) <= 'z'))) &&
                            ((rawTextLine.charAt(cnt - 2) >= 'A')) && ((rawTextLine.charAt(cnt - 2) <= 'z'))) {
                        //如果断开处在单词中间，则回退一个字符并用连字符换行
                        sbNewText.deleteCharAt(sbNewText.length() - 1);
                        sbNewText.append("-\n"); cnt -= 2;
                    } else {
                        sbNewText.append("\n"); --cnt;
                    }
                    // lineStart marks the first character of the new line, which the two-character
                    // hyphen check relies on.
                    lineWidth = 0; lineStart = cnt + 1;
                }
            }
        } sbNewText.append("\n");
        }

        //把结尾多余的\n去掉
        if (!rawText.endsWith("\n")) {
            // A break was appended after every raw line; the last one is removed unless the
            // original text itself ended with one.
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }

        // Spans from the old text are moved to the matching offsets in the new text.
        SpannableString newtext = new SpannableString(sbNewText.toString()); if (tv.getText() instanceof Spanned) {
            Spanned oldText = (Spanned) tv.getText();
            int[] offsetMap = mapOffsets(rawText, sbNewText.toString());
            for (Object span : oldText.getSpans(0, oldText.length(), Object.class)) {
                newtext.setSpan(span, offsetMap[oldText.getSpanStart(span)],
                        offsetMap[oldText.getSpanEnd(span)], oldText.getSpanFlags(span));
            }
        }

        return newtext;
    }

    /**
     * Walks both strings at once. For each old character, the position in the new text moves past
     * inserted '-' and breaks until the same character appears. '\r' was stripped, so it maps to
     * the current position without advancing. The extra last slot maps the old length to the new
     * length. For "abcdefgh" to "abcd-\nefgh", offset 4 maps to 6.
     */
    private static int[] mapOffsets(String oldText, String newText) {
        int[] map = new int[oldText.length() + 1];
        int j = 0;
        for (int i = 0; i < oldText.length(); ++i) {
            char c = oldText.charAt(i);
            while (c != '\r' && j < newText.length() && newText.charAt(j) != c) ++j;
            map[i] = j;
            if (c != '\r' && j < newText.length()) ++j;
        }
        map[oldText.length()] = newText.length();
        return map;
    }

    public static void setTextWatcher(CustomTextView editText, TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Exceptions from drawing are printed instead of propagating.
        try {
            super.onDraw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rewraps only after an earlier layout has given the view a nonzero size, since the wrap
        // depends on the current width.
        if ((getWidth() > 0) && (getHeight() > 0) && mAutoSplitEnabled){
            CharSequence newText = autoSplitText(this);
            if (!TextUtils.isEmpty(newText)) setText(newText);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAutoSplitEnabled(Boolean enabled) { mAutoSplitEnabled=enabled; }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomFont(context);
    }
}
