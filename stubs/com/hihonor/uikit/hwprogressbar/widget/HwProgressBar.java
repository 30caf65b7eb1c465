// Replacement of Honor's uikit HwProgressBar, written from the project's calls: an indeterminate progress bar drawn with
// HwLoadingDrawableImpl.
package com.hihonor.uikit.hwprogressbar.widget;

import android.content.Context;
import android.graphics.Color;
import android.widget.ProgressBar;

import com.hihonor.uikit.hwprogressbar.graphics.drawable.HwLoadingDrawableImpl;

public class HwProgressBar extends ProgressBar {

    public HwProgressBar(Context context) {
        super(context);
        setIndeterminate(true);
        HwLoadingDrawableImpl drawable = new HwLoadingDrawableImpl(Color.GRAY);
        setIndeterminateDrawable(drawable);
        drawable.start();
    }

    /** A new loading progress bar, or null when none can be made for this context. */
    public static HwProgressBar instantiate(Context context) {
        return context == null ? null : new HwProgressBar(context);
    }
}
