/*
 * Starts a skin item's preview animation when the item is tapped, swapping the static image for
 * the SVGA view. An uncached animation plays straight from its URL, with SvgaParseListener
 * handling the spinner. A cached one is read from the file SkinEffectCache maps the URL to, through
 * ChatMessageCache and ImageDownloadCallback.
 */
package app.coupon.dialog;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.norrira.games.skin.R;
import com.norrira.games.skin.data.SkinEntity;

import java.io.File;

import svgaplayer.ChatMessageCache;

import tracking.SoundManager;
import tracking.SkinEffectCache;

import app.svga.player.SvgaParams;

public class SkinPreviewClickListener implements View.OnClickListener {
    /**
     * Set when a preview starts and reset by AnimationCallback through setPlaying once playback
     * finishes.
     */
    public boolean playing;
    public final SkinDialog.SkinItemHolder holder;
    public final SkinEntity entity;
    public final View view;

    public SkinPreviewClickListener(SkinDialog.SkinItemHolder holder, SkinEntity entity, View view) {
        this.holder = holder;
        this.entity = entity;
        this.view = view;
    }

    public static void setPlaying(SkinPreviewClickListener listener, boolean playing) {
        listener.playing = playing;
    }

    @Override
    public void onClick(View v) {
        // Entities of type 14 play no click sound.
        if (entity.getType() != 14) {
            SoundManager.playClick();
        }
        // Only entities whose isAnimal is true have a preview, and taps while a preview is playing
        // are ignored.
        if (entity.isAnimal() && !playing) {
            holder.staticImage.setVisibility(View.GONE);
            holder.svgaImage.setVisibility(View.VISIBLE);
            // Type 14 loops forever, everything else plays once
            if (entity.getType() == 14) {
                holder.svgaImage.setLoops(-1);
            } else {
                holder.svgaImage.setLoops(1);
            }
            // Any animation still in the view is stopped before the new playback is set up.
            holder.svgaImage.stopAnimation(true);
            playing = true;
            holder.svgaImage.setCallback(new AnimationCallback(this));
            if (!SkinEffectCache.isCached(entity.getSVGAUrl())) {
                SvgaParams params = new SvgaParams();
                params.setCallback(new SvgaParseListener(this));
                holder.svgaImage.play(entity.getSVGAUrl(), params);

            } else {
                // The cached path gets no SvgaParseListener, so it starts the spinner itself;
                // ImageDownloadCallback hides it again.
                holder.loadingImage.setVisibility(View.VISIBLE);
                Animation a = AnimationUtils.loadAnimation(
                        SkinDialog.getDialogContext(SkinDialog.SkinItemHolder.getDialog(holder)),
                        R.anim.rotate_animation);
                holder.loadingImage.startAnimation(a);
                ChatMessageCache cache = new ChatMessageCache(holder.svgaImage.getContext());
                File file = new File(SkinEffectCache.getCachePath(entity.getSVGAUrl()));
                cache.load(file, file.getAbsolutePath(), new ImageDownloadCallback(this, file), true);
            }
        }
    }
}
