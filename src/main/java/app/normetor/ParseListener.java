/*
 * Follows the view's own loading of an uncached preview, spinning the loading image from the start
 * of parsing until its end.
 */
package app.normetor;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.example.shop.R;

import com.opensource.svgaplayer.SVGADrawable;

import app.event3.EventDispatcher;
import app.event3.PlayCallback;

public class ParseListener implements PlayCallback {
    public final AnimalClickListener listener;

    public ParseListener(AnimalClickListener listener) {
        this.listener=listener;
    }

    @Override
    public void onStartParse() {
        this.listener.dialog.loadingImage.setVisibility(View.VISIBLE);
        Animation rotate = AnimationUtils.loadAnimation(listener.dialog.loadingImage.getContext(), R.anim.rotate_animation);
        listener.dialog.loadingImage.startAnimation(rotate);
    }

    @Override
    public void onParseError() {
        // Parse errors and the ready drawable are both handed to EventDispatcher together with
        // this listener, and neither of these methods touches the spinner.
        EventDispatcher.attach(this);
    }

    @Override
    public void onParseEnd() {
        this.listener.dialog.loadingImage.clearAnimation();
        this.listener.dialog.loadingImage.setVisibility(View.GONE);
    }

    @Override
    public void onReadyStartAnimation(SVGADrawable drawable) {
        EventDispatcher.attachListener(this,drawable);
    }
}
