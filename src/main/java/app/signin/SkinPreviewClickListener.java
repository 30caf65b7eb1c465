/*
 * Starts the preview along one of two paths. A URL that is not cached is played by the holder's
 * LudoSVGAView, with a SvgaParseListener driving the spinner. A cached file is decoded by
 * SVGAParser into a SvgaDownloadListener, and the spinner is started here. The callbacks reset the
 * holder's views and svgaPlaying through this object's public fields.
 */
package app.signin;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.norrira.games.events.R;
import com.norrira.games.events.entity.RegressionShopData;

import java.io.File;

import com.opensource.svgaplayer.SVGAParser;

import tracking.SkinEffectCache;
import tracking.SoundManager;

import app.event3.PlayOptions;

/**
 * Plays an animated skin's SVGA once in place of its static picture. svgaPlaying blocks further
 * taps until onFinished, or until a cached file fails to decode.
 */
public class SkinPreviewClickListener implements View.OnClickListener{
    public final RegressionShopDialog.SkinItemHolder holder;
    public final RegressionShopData data;
    public final View view;
    /**
     * Set on each accepted tap; while it is true, further taps do nothing.
     */
    public boolean svgaPlaying = false;

    public SkinPreviewClickListener(RegressionShopDialog.SkinItemHolder holder,RegressionShopData data,View view) {
        this.holder = holder;
        this.data = data;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playClick();
        if (data.isAnimal() && !svgaPlaying) {
            holder.staticImage.setVisibility(View.GONE);
            holder.svgaImage.setVisibility(View.VISIBLE);
            holder.svgaImage.setLoops(1);
            // Limits the run to one loop and stops and clears any earlier run first.
            holder.svgaImage.stopAnimation(true);
            svgaPlaying = true;
            // The callback is set before playback so the end of this run restores the static
            // picture.
            holder.svgaImage.setCallback(new SkinPreviewSvgaCallback(this));
            if (!SkinEffectCache.isCached(data.getSVGAUrl())) {
                PlayOptions options = new PlayOptions();
                options.setParseCallback(new SvgaParseListener(this));
                holder.svgaImage.play(data.getSVGAUrl(), options);
            } else {
                holder.loadingImage.setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(holder.dialog.context, R.anim.rotate_animation);
                holder.loadingImage.startAnimation(animation);
                SVGAParser util = new SVGAParser(holder.svgaImage.getContext());
                File cacheFile = new File(SkinEffectCache.getCachePath(data.getSVGAUrl()));
                util.decodeFromFile(cacheFile, cacheFile.getAbsolutePath(), new SvgaDownloadListener(this, cacheFile), true);
            }
        }

    }

}
