/*
 * ImageView whose image and background drawables are marked auto-mirrored, so they flip
 * horizontally under a right-to-left layout direction.
 */
package com.norrira.games.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class AutoMirrorImageView extends AppCompatImageView {
    public AutoMirrorImageView(Context context) {
        super(context);
    }

    public AutoMirrorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setBackground(Drawable background) {
        // Enable auto mirror for RTL
        if (background != null) {
            // The flag is set on the drawable object itself. A null background skips it and goes
            // to super to clear the background.
            background.setAutoMirrored(true);
        }
        super.setBackground(background);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // Enable auto mirror for RTL
        if (drawable != null) {
            // A null drawable skips the flag and goes to super, which clears the image.
            drawable.setAutoMirrored(true);
        }
        super.setImageDrawable(drawable);
    }
}
