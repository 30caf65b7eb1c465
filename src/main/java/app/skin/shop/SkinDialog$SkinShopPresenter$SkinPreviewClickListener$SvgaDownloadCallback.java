/*
 * Receives the result of parsing a locally cached SVGA file for the skin preview. On success it
 * stops and hides the loading spinner, wraps the parsed item in a drawable and starts it on the
 * presenter's SVGA view. On error it hides the spinner and deletes the file.
 */
package app.skin.shop;

import android.view.View;

import java.io.File;

import org.jetbrains.annotations.NotNull;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class SkinDialog$SkinShopPresenter$SkinPreviewClickListener$SvgaDownloadCallback implements SVGAParser.ParseCompletion {
    public final SkinDialog$SkinShopPresenter$SkinPreviewClickListener listener;
    /**
     * The cached file handed to the parser, kept so that onError can delete it.
     */
    public final File file;

    public SkinDialog$SkinShopPresenter$SkinPreviewClickListener$SvgaDownloadCallback(SkinDialog$SkinShopPresenter$SkinPreviewClickListener listener, File file) {
        this.listener = listener;
        this.file = file;
    }

    @Override
    public void onComplete(@NotNull SVGAVideoEntity item) {
        listener.presenter.loadingImage.clearAnimation();
        listener.presenter.loadingImage.setVisibility(View.GONE);
        SVGADrawable drawable = new SVGADrawable(item);
        // Once playback finishes, the SvgaPlayCallback already set on this view restores the
        // static image.
        listener.presenter.svgaImage.setImageDrawable(drawable);
        listener.presenter.svgaImage.startAnimation();

    }

    @Override
    public void onError() {
        listener.presenter.loadingImage.clearAnimation();
        listener.presenter.loadingImage.setVisibility(View.GONE);
        try {
            // Any exception from delete is printed and swallowed, so cleanup never throws out of
            // the callback.
            file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
