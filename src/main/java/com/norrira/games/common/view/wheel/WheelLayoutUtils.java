/*
 * Static helpers for a wheel layout: layout params sized along the orientation, and a radius from
 * an item size and an angle.
 */
package com.norrira.games.common.view.wheel;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class WheelLayoutUtils {

    public static FrameLayout.LayoutParams createLayoutParams(int orientation, int size) {
        switch (orientation) {
        case LinearLayoutManager.VERTICAL:
            return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, size);

        // Any orientation other than VERTICAL counts as horizontal, so size becomes the width.
        default:
            return new FrameLayout.LayoutParams(size, FrameLayout.LayoutParams.MATCH_PARENT);
        }
    }

    public static double calculateRadius(int itemHeight, float paddingMultiple) {
        // paddingMultiple is used as an angle in degrees: r = (itemHeight/2)/tan(angle/2). For
        // example, 60 and 20 give 30/tan(10°) ≈ 170.1, and an angle of 0 gives Infinity.
        return itemHeight / 2.0F / Math.tan(Math.toRadians(paddingMultiple / 2));
    }
}
