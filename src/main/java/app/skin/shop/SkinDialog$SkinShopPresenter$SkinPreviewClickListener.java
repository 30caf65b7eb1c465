/*
 * Plays the animated preview of an animal skin when its item is clicked. The presenter swaps its
 * static image for the SVGA view, stops any running clip and attaches a SvgaPlayCallback that
 * swaps back when playback ends. Uncached skins play from their URL, with SvgaParseCallback
 * driving the spinner. Cached ones are parsed from the local file while this class shows the
 * spinner, and SvgaDownloadCallback starts them. The animating flag ignores clicks until
 * SvgaPlayCallback clears it.
 */
package app.skin.shop;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.norrira.games.skin.R;
import com.norrira.games.skin.data.SkinEntity;

import java.io.File;

import com.opensource.svgaplayer.SVGAParser;
import app.event3.PlayOptions;
import tracking.SkinEffectCache;
import tracking.SoundManager;

public class SkinDialog$SkinShopPresenter$SkinPreviewClickListener implements View.OnClickListener {

    public final SkinDialog.SkinShopPresenter presenter;
    public final SkinEntity entity;
    public final View view;
    /**
     * True from the moment playback is set up until SvgaPlayCallback.onFinished resets it through
     * setAnimating.
     */
    public boolean animating;

    public SkinDialog$SkinShopPresenter$SkinPreviewClickListener(SkinDialog.SkinShopPresenter presenter, SkinEntity skin, View view) {
        this.presenter = presenter;
        this.entity = skin;
        this.view = view;
    }

    public static void setAnimating(SkinDialog$SkinShopPresenter$SkinPreviewClickListener listener, boolean animating) {
        listener.animating = animating;
    }

    @Override
    public void onClick(View v) {
        // Type 14 skins get no click sound and, further down, a loop count of -1 instead of a
        // single play.
        if (entity.getType() != 14) {
            SoundManager.playClick();
        }
        // 只有动物皮肤才支持动画预览
        if (entity.isAnimal() && !animating) {
            presenter.staticImage.setVisibility(View.GONE);
            presenter.svgaImage.setVisibility(View.VISIBLE);

            if (entity.getType() == 14) {
                presenter.svgaImage.setLoops(-1);
            } else {
                presenter.svgaImage.setLoops(1);
            }
            presenter.svgaImage.stopAnimation(true);

            // The flag is set before loading begins, so clicks during parsing are ignored as well.
            animating = true;
            presenter.svgaImage.setCallback(new SkinDialog$SkinShopPresenter$SkinPreviewClickListener$SvgaPlayCallback(this));
            if (!SkinEffectCache.isCached(entity.getSVGAUrl())) {
                PlayOptions options = new PlayOptions();
                options.setParseCallback(new SkinDialog$SkinShopPresenter$SkinPreviewClickListener$SvgaParseCallback(this));
                presenter.svgaImage.play(entity.getSVGAUrl(), options);
            } else {
                presenter.loadingImage.setVisibility(View.VISIBLE);
                Animation rotateAnimation = AnimationUtils.loadAnimation(
                        SkinDialog.contextOf(SkinDialog.SkinShopPresenter.getDialog(presenter)),
                        R.anim.rotate_animation);
                presenter.loadingImage.startAnimation(rotateAnimation);
                // The parser is built from the SVGA view's own context and reads the file at the
                // path SkinEffectCache gives for this URL.
                SVGAParser chatUiBridge = new SVGAParser(presenter.svgaImage.getContext());
                File file = new File(SkinEffectCache.getCachePath(entity.getSVGAUrl()));
                chatUiBridge.load(file, file.getAbsolutePath(),
                        new SkinDialog$SkinShopPresenter$SkinPreviewClickListener$SvgaDownloadCallback(this, file), true);
            }
        }
    }
}
