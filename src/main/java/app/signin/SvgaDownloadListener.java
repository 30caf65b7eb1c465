package app.signin;

import android.view.View;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * Plays a skin SVGA decoded from the cache file. On error it hides the spinner, shows the static
 * picture again so a later tap can retry, and deletes that file.
 */
public class SvgaDownloadListener implements SVGAParser.ParseCompletion {
    public final SkinPreviewClickListener clickListener;
    public final File file;

    public SvgaDownloadListener(SkinPreviewClickListener clickListener, File file) {
        this.clickListener = clickListener;
        this.file = file;
    }

    @Override
    public void onComplete(@NotNull SVGAVideoEntity videoItem) {
        clickListener.holder.loadingImage.clearAnimation();
        clickListener.holder.loadingImage.setVisibility(View.GONE);
        SVGADrawable drawable = new SVGADrawable(videoItem);
        clickListener.holder.svgaImage.setImageDrawable(drawable);
        clickListener.holder.svgaImage.startAnimation();
    }

    @Override
    public void onError() {
        clickListener.holder.loadingImage.clearAnimation();
        clickListener.holder.loadingImage.setVisibility(View.GONE);
        clickListener.svgaPlaying = false;
        clickListener.holder.staticImage.setVisibility(View.VISIBLE);
        clickListener.holder.svgaImage.setVisibility(View.GONE);
        try {
            file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
