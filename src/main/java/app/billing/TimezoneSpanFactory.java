/*
 * Builds the notice text: it puts the given time into a string resource in place of the resource's
 * sample timestamp, then colours that time and its GMT+3 suffix red with no underline.
 */
package app.billing;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.shop.R;

import app.game.ServiceRegistry;

public class TimezoneSpanFactory {
    public static SpannableString buildClickableNotice(Activity activity, String tip) {
        if (activity == null) {
            // A null activity falls back to the one held by ServiceRegistry's preferences.
            activity = ServiceRegistry.getInstance().getPreferences().getActivity();
        }

        String G_1430_169 = activity.getString(R.string.G_1430_169);
        // replace swaps every occurrence of the literal sample text; if the resource does not
        // contain it, the text stays unchanged.
        String filledText = G_1430_169.replace("26/03/2025 02:34:56", tip);
        String timeText = tip + " (GMT+3).";

        SpannableString spannable = new SpannableString(filledText);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                super.updateDrawState(textPaint);
                // The span only sets the look: red text, no underline.
                textPaint.setUnderlineText(false);
                textPaint.setColor(Color.RED);
            }
        };

        // The span covers only the first occurrence of timeText, and no span is set when it is
        // missing. For tip 10:00, timeText is "10:00 (GMT+3)." and the span is 14 characters long.
        if (filledText.indexOf(timeText) >= 0) {
            spannable.setSpan(clickableSpan, filledText.indexOf(timeText), filledText.indexOf(timeText) + timeText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannable;
    }
}
