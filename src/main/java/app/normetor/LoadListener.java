/*
 * Receives the result of decoding a cached preview file and either plays it or gives up.
 */
package app.normetor;

import android.view.View;

import java.io.File;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAVideoEntity;

import org.jetbrains.annotations.NotNull;

public class LoadListener implements SVGAParser.ParseCompletion {
    public final AnimalClickListener listener;
    public final File file;

    public LoadListener(AnimalClickListener listener, File file) {
        this.listener=listener;
        this.file=file;
    }

    @Override
    public void onError() {
        // On failure the spinner is stopped and hidden and the cached file is deleted; an
        // exception from deleting is only printed.
        listener.dialog.loadingImage.clearAnimation();
        listener.dialog.loadingImage.setVisibility(View.GONE);
        try {
            file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
        listener.dialog.loadingImage.clearAnimation();
        listener.dialog.loadingImage.setVisibility(View.GONE);
        // The entity is wrapped in a drawable and started; the single loop and the finishing
        // callback were set on the view before decoding began.
        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
        listener.dialog.svgaImage.setImageDrawable(drawable);
        listener.dialog.svgaImage.startAnimation();
    }
}
