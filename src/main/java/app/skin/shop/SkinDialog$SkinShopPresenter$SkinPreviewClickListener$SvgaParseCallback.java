/*
 * Follows the parse steps of a preview played directly from its URL. onStartParse shows the
 * presenter's loading image spinning, using an animation loaded through the dialog's context, and
 * onParseEnd stops and hides it. The ready and error events are forwarded to EventDispatcher
 * together with this callback.
 */
package app.skin.shop;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.norrira.games.skin.R;

import com.opensource.svgaplayer.SVGADrawable;
import app.event3.EventDispatcher;
import app.event3.PlayCallback;

public class SkinDialog$SkinShopPresenter$SkinPreviewClickListener$SvgaParseCallback implements PlayCallback {
    public final SkinDialog$SkinShopPresenter$SkinPreviewClickListener listener;

    public SkinDialog$SkinShopPresenter$SkinPreviewClickListener$SvgaParseCallback(SkinDialog$SkinShopPresenter$SkinPreviewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReadyStartAnimation(SVGADrawable drawable) {
        // The parsed drawable goes to the dispatcher along with this callback instead of being set
        // on the view here.
        EventDispatcher.attachListener(this, drawable);
    }

    @Override
    public void onParseError() {
        // A parse error is forwarded with only this callback; the spinner is left to onParseEnd.
        EventDispatcher.attach(this);
    }

    @Override
    public void onStartParse() {
        listener.presenter.loadingImage.setVisibility(View.VISIBLE);
        Animation rotateAnimation = AnimationUtils.loadAnimation(
                SkinDialog.contextOf(SkinDialog.SkinShopPresenter.getDialog(listener.presenter)),
                R.anim.rotate_animation);
        listener.presenter.loadingImage.startAnimation(rotateAnimation);
    }

    @Override
    public void onParseEnd() {
        listener.presenter.loadingImage.clearAnimation();
        listener.presenter.loadingImage.setVisibility(View.GONE);
    }
}
