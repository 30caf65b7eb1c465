// Replacement of the androidx.databinding adapters' image setter (the databinding-adapters AAR is not served here),
// written from the generated *BindingImpl classes' calls.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
