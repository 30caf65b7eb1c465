/*
 * Starts the one-shot preview animation of an animal skin when the dialog's detail area is tapped.
 * The tap swaps the dialog's static image for its SVGA view. It then either lets the view play the
 * effect by name, with ParseListener driving the spinner, or decodes a cached file itself, with
 * LoadListener starting playback. AnimationCallback clears the playing flag when the single loop
 * ends.
 */
package app.normetor;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.example.shop.R;
import com.norrira.games.shop.bean.NormeTorItem;

import java.io.File;

import com.opensource.svgaplayer.SVGAParser;

import tracking.SoundManager;
import tracking.SkinEffectCache;

import app.event3.PlayOptions;

public class AnimalClickListener  implements View.OnClickListener {
    /**
     * True from the start of a preview until AnimationCallback.onFinished clears it; while true, a
     * tap only plays the click sound.
     */
    public boolean playing;
    public final SkinDetailDialog dialog;
    public final NormeTorItem item;
    public final View view;

    public AnimalClickListener(SkinDetailDialog dialog, NormeTorItem item, View view) {
        this.dialog=dialog;
        this.item=item;
        this.view=view;
    }

    public static void setPlaying(AnimalClickListener listener, boolean playing) {
        listener.playing = playing;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playClick();
        if (item.isAnimal()&&!playing) {
            dialog.staticImageLayout.setVisibility(View.GONE);
            dialog.svgaImage.setVisibility(View.VISIBLE);
            dialog.svgaImage.setLoops(1);//动画只播放一次
            dialog.svgaImage.stopAnimation(true);
            playing = true;
            dialog.svgaImage.setCallback(new AnimationCallback(this));
            // Uncached items go through the view's own play call, while cached items are decoded
            // here from the cache path, with the spinner shown until LoadListener hides it.
            if (!SkinEffectCache.isCached(item.getGif())) {
                PlayOptions options = new PlayOptions();
                options.setParseCallback(new ParseListener(this));
                dialog.svgaImage.play(item.getGif(), options);
            } else{
                dialog.loadingImage.setVisibility(View.VISIBLE);
                Animation rotate = AnimationUtils.loadAnimation(dialog.loadingImage.getContext(), R.anim.rotate_animation);
                dialog.loadingImage.startAnimation(rotate);

                SVGAParser bridge = new SVGAParser(dialog.svgaImage.getContext());
                File file = new File(SkinEffectCache.getCachePath(item.getGif()));
                bridge.decodeFromFile(file, file.getAbsolutePath(), new LoadListener(this,file),true);

            }

        }
    }
}
