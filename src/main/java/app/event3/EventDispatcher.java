/*
 * Two static hooks that take a play callback, one also an SVGA drawable; both bodies are empty, so
 * calls have no effect.
 */
package app.event3;

import com.opensource.svgaplayer.SVGADrawable;

public final class EventDispatcher {

    public static void attach(PlayCallback listener) {

    }


    public static void attachListener(PlayCallback listener, SVGADrawable mPlayable) {

    }

}
