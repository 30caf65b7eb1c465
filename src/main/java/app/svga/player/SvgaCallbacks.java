/*
 * Static hooks that SvgaParseListenerAdapter calls for parse errors and ready-to-animate events;
 * both bodies return without acting.
 */
package app.svga.player;

import com.opensource.svgaplayer.SVGADrawable;

public final class SvgaCallbacks {

    public static void dispatchParseError(SvgaParseListener listener) {
    }

    public static void dispatchReadyStartAnimation(
            SvgaParseListener listener,
            SVGADrawable drawable
    ) {
    }
}
