/*
 * Loads the image at url into imageView by chaining AppLog.load with the view's context, passing
 * errorDrawable to error and placeholder to placeholder, then calling into.
 */
package image;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;


/**
 * 图片加载配置类
 */
public class ImageLoader {

    /**
     * 加载图片
     */
    public static void loadImage(ImageView imageView, String url, Drawable errorDrawable, Drawable placeholder) {
        tracking.ImageLoader.loadContextDrawable(imageView.getContext(), url)
                .error(errorDrawable)
                .placeholder(placeholder)
                .into(imageView);
    }
}
