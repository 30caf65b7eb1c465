/*
 * Below Android P, turns off auto-sizing and shrinks the text as the string gets longer; on P and
 * later the view is left untouched.
 */
package app.hall;

import android.os.Build;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

public class TextSizeAdjuster {
    public static void adjustTextSize(TextView textView, String str, float f) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
            if (str.length() < 2) {
                textView.setTextSize(f);
            }
            if (str.length() == 2) {
                textView.setTextSize(f - 1.0f);
            }
            // For example, f of 14 with a 4-character string gives 10.
            if (str.length() > 2) {
                textView.setTextSize(f - str.length());
            }
        }
    }
}
