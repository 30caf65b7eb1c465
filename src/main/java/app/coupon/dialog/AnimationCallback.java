/*
 * Returns a skin item to its static image when its preview animation finishes. It clears the
 * preview listener's playing flag and makes the view clickable again, so a later tap can start a
 * new preview. Pause, repeat and step events do nothing.
 */
package app.coupon.dialog;

import android.view.View;

import com.opensource.svgaplayer.SVGACallback;

public class AnimationCallback implements SVGACallback {
    public final SkinPreviewClickListener previewListener;

    public AnimationCallback(SkinPreviewClickListener previewListener) {
        this.previewListener = previewListener;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onFinished() {
        SkinPreviewClickListener.setPlaying(previewListener, false);
        previewListener.view.setClickable(true);
        previewListener.holder.staticImage.setVisibility(View.VISIBLE);
        previewListener.holder.svgaImage.setVisibility(View.GONE);
    }

    @Override
    public void onRepeat() {

    }

    @Override
    public void onStep(int frame, double percentage) {

    }
}
