package image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * Returns the drawable's own bitmap when it has one; otherwise draws it at its intrinsic size
     * (at least 1x1) onto a new bitmap (androidx's toBitmap).
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        return DrawableKt.toBitmap(drawable, Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), null);
    }
}
