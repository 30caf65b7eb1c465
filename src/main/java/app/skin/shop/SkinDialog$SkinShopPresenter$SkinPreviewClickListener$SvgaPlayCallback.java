/*
 * Restores the preview once an SVGA playback finishes: it clears the listener's animating flag,
 * makes its view clickable again, shows the static image and hides the SVGA view. Pause, repeat
 * and step events are ignored.
 */
package app.skin.shop;

import android.view.View;

import com.opensource.svgaplayer.SVGACallback;

public class SkinDialog$SkinShopPresenter$SkinPreviewClickListener$SvgaPlayCallback implements SVGACallback {
    public final SkinDialog$SkinShopPresenter$SkinPreviewClickListener listener;

    public SkinDialog$SkinShopPresenter$SkinPreviewClickListener$SvgaPlayCallback(SkinDialog$SkinShopPresenter$SkinPreviewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFinished() {
        // Clearing the flag lets the next click on the preview start a playback again.
        SkinDialog$SkinShopPresenter$SkinPreviewClickListener.setAnimating(listener, false);
        listener.view.setClickable(true);
        listener.presenter.staticImage.setVisibility(View.VISIBLE);
        listener.presenter.svgaImage.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int i, double v) {
    }
}
