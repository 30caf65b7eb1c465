/*
 * Receives the result of loading a cached preview animation file for a skin item. On success it
 * hides the loading spinner and plays the loaded animation in the holder's SVGA view. On error it
 * hides the spinner and deletes the file.
 */
package app.coupon.dialog;

import android.view.View;

import java.io.File;

import svgaplayer.ChatMessageCache;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;

import org.jetbrains.annotations.NotNull;

public class ImageDownloadCallback implements ChatMessageCache.LoadCallback {
    public final SkinPreviewClickListener previewListener;
    public final File file;

    public ImageDownloadCallback(SkinPreviewClickListener previewListener, File file) {
        this.previewListener = previewListener;
        this.file = file;
    }

    @Override
    public void onComplete(@NotNull SVGAParser videoEntity) {
        previewListener.holder.loadingImage.clearAnimation();
        previewListener.holder.loadingImage.setVisibility(View.GONE);
        // The parser is wrapped in a drawable. startAnimation then plays it with the loop count
        // and AnimationCallback that SkinPreviewClickListener already set on this view.
        SVGADrawable drawable = new SVGADrawable(videoEntity);
        previewListener.holder.svgaImage.setImageDrawable(drawable);

        previewListener.holder.svgaImage.startAnimation();
    }

    @Override
    public void onError() {
        previewListener.holder.loadingImage.clearAnimation();
        previewListener.holder.loadingImage.setVisibility(View.GONE);
        // Drop the cached file so it is fetched again next time
        try {
            file.delete();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
