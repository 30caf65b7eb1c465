/*
 * Ends an animal preview when its single loop finishes: clears the listener's playing flag so the
 * next tap can start again, makes the tapped view clickable, shows the static image and hides the
 * SVGA view; other events are ignored.
 */
package app.normetor;

import android.view.View;

import com.opensource.svgaplayer.SVGACallback;

public class AnimationCallback implements SVGACallback {
    public final AnimalClickListener listener;

    public AnimationCallback(AnimalClickListener listener) {
        this.listener=listener;
    }

    @Override
    public void onStep(int frame, double percentage) {
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onFinished() {
        AnimalClickListener.setPlaying(listener,false);
        listener.view.setClickable(true);
        listener.dialog.staticImageLayout.setVisibility(View.VISIBLE);
        listener.dialog.svgaImage.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
    }
}
