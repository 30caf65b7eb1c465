/*
 * Builds a one-line horizontal label from the super-experience JSON stored in the user's game
 * info. It shows an outlined, gradient highlight text followed by a plain light-blue text that is
 * cut with an ellipsis. Both children are created and filled once in the constructor, so later
 * changes to the JSON show only in a newly built view.
 */
package com.norrira.games.common.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.norrira.game.base.view.StrokeTextView;

import app.util2.LocaleUtils;

import app.session.UserManager;

import org.json.JSONObject;

public class SuperExpMultiView  extends LinearLayout {

    public SuperExpMultiView(Context context) {
        super(context);
        initViews(context);
    }

    public SuperExpMultiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public SuperExpMultiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Converts dp to whole pixels by rounding half up: 1.5 dp at density 3.0 gives 4.5 + 0.5 = 5
     * px.
     */
    public int dpToPx(float dp) {
        Resources resources = getContext().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int px = (int) (dp * metrics.density + 0.5f);
        return  px;
    }

    public final void initViews(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        String contentJson = UserManager.getInstance().getGameInfo().getSuperExpContent();
        String high = null;
        String common = null;
        // The locale picks the Arabic or the English key pair. optString returns an empty string
        // for a missing key, and a parse failure leaves both texts null. Either way the matching
        // view is still added but left without text.
        if (!TextUtils.isEmpty(contentJson)) {
            try {
                boolean arLocale = LocaleUtils.isArabic();
                JSONObject jsonObject = new JSONObject(contentJson);
                high = jsonObject.optString(arLocale ? "arHighLight" : "enHighLight");
                common = jsonObject.optString(arLocale ? "arCommon" : "enCommon");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        StrokeTextView strokeTextView = new StrokeTextView(context);
        strokeTextView.setLines(1);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        strokeTextView.setTextSize(12);
        strokeTextView.setLayoutParams(layoutParams);
        strokeTextView.setStrokeColor(Color.parseColor("#CD740C"));
        strokeTextView.setStrokeWidth(dpToPx(1.5f));
        strokeTextView.setGradient(true);
        int[] gradientColorArray = {Color.parseColor("#FFFFD6"), Color.parseColor("#FFFFD6"), Color.parseColor("#FEC000")};
        strokeTextView.setGradientColor(gradientColorArray);
        if (!TextUtils.isEmpty(high)) {
            // The highlight is padded with one space on each side.
            strokeTextView.setText(" " + high + " ");
        }

        addView(strokeTextView);

        CustomTextView customTextView = new CustomTextView(context);
        customTextView.setLines(1);
        // Only this trailing text is set to ellipsize; the highlight has no truncation set.
        customTextView.setEllipsize(TextUtils.TruncateAt.END);
        customTextView.setTextColor(Color.parseColor("#AEECFF"));
        customTextView.setTextSize(12);
        if (!TextUtils.isEmpty(common)) {
            customTextView.setText(common);
        }

        addView(customTextView);
    }
}
