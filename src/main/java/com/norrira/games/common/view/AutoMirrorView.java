/*
 * Plain View whose background drawable is marked auto-mirrored so it flips under right-to-left
 * layouts. Null backgrounds go straight to super.
 */
package com.norrira.games.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class AutoMirrorView extends View {
    public AutoMirrorView(Context context) {
        super(context);
    }

    public AutoMirrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setBackground(Drawable background) {
        // Enable auto mirror for RTL
        if (background != null) {
            background.setAutoMirrored(true);
        }
        super.setBackground(background);
    }
}
