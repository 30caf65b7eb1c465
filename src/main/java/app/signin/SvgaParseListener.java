/*
 * Drives the loading spinner for a skin preview played from a URL. onStartParse shows and rotates
 * the holder's loading image, and onParseEnd stops and hides it.
 */
package app.signin;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.norrira.games.events.R;

import com.opensource.svgaplayer.SVGADrawable;

import app.event3.EventDispatcher;
import app.event3.PlayCallback;

public class SvgaParseListener implements PlayCallback {
    public final SkinPreviewClickListener clickListener;

    public SvgaParseListener(SkinPreviewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onParseEnd() {
        clickListener.holder.loadingImage.clearAnimation();
        clickListener.holder.loadingImage.setVisibility(View.GONE);
    }

    @Override
    public void onStartParse() {
        clickListener.holder.loadingImage.setVisibility(View.VISIBLE);
        Animation animation= AnimationUtils.loadAnimation(clickListener.holder.dialog.context, R.anim.rotate_animation);
        clickListener.holder.loadingImage.startAnimation(animation);
    }

    @Override
    public void onParseError() {
        // Parse errors and the ready drawable go to EventDispatcher along with this listener. In
        // this class the spinner is cleared only in onParseEnd.
        EventDispatcher.attach(this);
    }

    @Override
    public void onReadyStartAnimation(SVGADrawable d) {
        EventDispatcher.attachListener(this, d);
    }
}
