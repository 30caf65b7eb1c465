/*
 * Shows a spinning loading image on a skin item while its preview animation is parsed from its
 * URL, and hides it when parsing ends. SkinPreviewClickListener installs this listener only when
 * SvgaCache says the URL is not cached. Ready and error events are passed to the interface
 * defaults.
 */
package app.coupon.dialog;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.norrira.games.skin.R;

import com.opensource.svgaplayer.SVGADrawable;

import app.svga.player.SvgaCallbacks;

public class SvgaParseListener implements SvgaCallbacks {
    public final SkinPreviewClickListener previewListener;

    public SvgaParseListener(SkinPreviewClickListener previewListener) {
        this.previewListener = previewListener;
    }

    @Override
    public void onStartParse() {
        previewListener.holder.loadingImage.setVisibility(View.VISIBLE);
        // The rotation animation is loaded with the owning dialog's context, which is reached
        // through the holder.
        Animation a = AnimationUtils.loadAnimation(
                SkinDialog.getDialogContext(SkinDialog.SkinItemHolder.getDialog(previewListener.holder)),
                R.anim.rotate_animation);
        previewListener.holder.loadingImage.startAnimation(a);
    }

    @Override
    public void onReadyStartAnimation(SVGADrawable drawable) {
        SvgaCallbacks.super.onReadyStartAnimation(drawable);
    }

    @Override
    public void onParseError() {
        SvgaCallbacks.super.onParseError();
    }

    @Override
    public void onParseEnd() {
        // The rotation is cleared before the image is hidden so it does not keep running on a view
        // that is gone.
        previewListener.holder.loadingImage.clearAnimation();
        previewListener.holder.loadingImage.setVisibility(View.GONE);
    }
}
