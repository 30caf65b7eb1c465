/*
 * Wraps a color and blend mode in a new BlendModeColorFilter on every call, with no caching.
 */
package com.norrira.ludochat.view;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public final class ColorFilterFactory {
    public static BlendModeColorFilter createColorFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }

}
