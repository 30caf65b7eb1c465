/*
 * Lets callers override only the callbacks they need: start and end do nothing, while error and
 * ready-to-animate forward to the SvgaCallbacks static hooks.
 */
package app.svga.player;

import com.opensource.svgaplayer.SVGADrawable;

public abstract class SvgaParseListenerAdapter implements SvgaParseListener {

    @Override
    public void onStartParse() {
    }

    @Override
    public void onParseEnd() {
    }

    @Override
    public void onParseError() {
        SvgaCallbacks.dispatchParseError(this);
    }

    @Override
    public void onReadyStartAnimation(SVGADrawable drawable) {
        SvgaCallbacks.dispatchReadyStartAnimation(this, drawable);
    }
}
