/*
 * Declares a contract for emoji processing: bind a TextView, replace codes in a Spannable at a
 * given size, then read how many codes were found.
 */
package app.chat.emoji;

import android.text.Spannable;
import android.widget.TextView;

public interface EmojiProcessor {
    void setTextView(TextView textView);
    int getEmojiCount();
    Spannable processSpannable(Spannable spannable, int emojiSize);

}
