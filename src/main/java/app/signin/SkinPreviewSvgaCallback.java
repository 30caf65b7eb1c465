/*
 * Ends a skin preview when its single SVGA loop finishes. It clears svgaPlaying so a tap can start
 * a new preview, makes the tapped view clickable and puts the static picture back in place of the
 * SVGA view.
 */
package app.signin;

import android.view.View;

import com.opensource.svgaplayer.SVGACallback;

public class SkinPreviewSvgaCallback implements SVGACallback {
    public final SkinPreviewClickListener clickListener;

    public SkinPreviewSvgaCallback(SkinPreviewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onStep(int frame, double percentage) {
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onFinished() {
        clickListener.svgaPlaying = false;
        clickListener.view.setClickable(true);
        clickListener.holder.staticImage.setVisibility(View.VISIBLE);
        clickListener.holder.svgaImage.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
    }
}
