/*
 * Finds bracketed emoji codes in a Spannable and overlays each with a drawable span sized to a
 * square of the requested size. It scans the text with a regex, skips positions that already carry
 * an ImageSpan, looks each code up in EmojiCache, and resolves the returned file name as a raw
 * resource through the bound TextView's resources. The TextView must be set before any code
 * reaches resource lookup. The count from the most recent call stays in a field for getEmojiCount.
 */
package app.chat.emoji;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.norrira.games.common.chat.entity.Emoji;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util2.Logger2;

import chat.EmojiCache;

public class EmojiTextProcessor implements EmojiProcessor {
    public TextView textView;
    public int emojiSize = 13;
    public int emojiCount;

    @Override
    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    @Override
    public int getEmojiCount() {
        return emojiCount;
    }

    @Override
    public Spannable processSpannable(Spannable spannable, int emojiSize) {
        if (spannable == null) {
            return null;
        }
        long s = System.currentTimeMillis();
        // Matches one capital letter and exactly three digits in square brackets, e.g. "[A123]";
        // "[a123]" and "[A12]" do not match.
        Pattern pattern = Pattern.compile("\\[[A-Z][0-9]{3}\\]");
        Matcher matcher = pattern.matcher(spannable);
        Logger2.info("devtag", "遍历时间1。。。" + (System.currentTimeMillis() - s));
        ImageSpan[] imageSpans = spannable.getSpans(0, spannable.length(), ImageSpan.class);
        Logger2.info("devtag", "遍历时间2。。。" + (System.currentTimeMillis() - s));
        // Indexes existing image spans by start offset so that a code replaced in an earlier pass
        // is not spanned twice.
        Map<Integer, ImageSpan> map = new HashMap<>();
        if (imageSpans != null && imageSpans.length > 0) {
            for (ImageSpan span : imageSpans) {
                map.put(spannable.getSpanStart(span), span);
            }
        }
        Logger2.info("devtag", "遍历时间3。。。" + (System.currentTimeMillis() - s));
        emojiCount = 0;
        while (matcher.find()) {
            // Counted before any skip, so the total includes codes already spanned and codes with
            // no resolvable image.
            emojiCount++;
            String text = matcher.group();
            if (map.get(matcher.start()) != null || TextUtils.isEmpty(text)) {
                continue;
            }
            Emoji emoji = EmojiCache.getEmoji(text);
            String fileName = emoji != null ? emoji.getFileName() : null;
            if (TextUtils.isEmpty(fileName)) {
                continue;
            }
            int resId = textView.getResources().getIdentifier(fileName, "raw", textView.getContext().getPackageName());
            // getIdentifier returns 0 when no raw resource has that name, so an unknown file
            // leaves the code as plain text.
            if (resId == 0) {
                continue;
            }
            Drawable drawable = textView.getResources().getDrawable(resId);
            drawable.setBounds(0, 0, emojiSize, emojiSize);

            DrawableSpan imageSpan = new DrawableSpan(drawable);
            // The span is set on the passed Spannable itself, and exclusive-exclusive flags stop
            // it from growing when text is inserted at either edge of the code.
            spannable.setSpan(imageSpan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
