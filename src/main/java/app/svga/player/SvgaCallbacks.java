/*
 * Static hooks that SvgaParseListenerAdapter calls for parse errors and ready-to-animate events;
 * both bodies return without acting.
 */
package app.svga.player;

import o00O0o.OooOO0_2;

public final class SvgaCallbacks {

    public static void dispatchParseError(SvgaParseListener listener) {
    }

    public static void dispatchReadyStartAnimation(
            SvgaParseListener listener,
            OooOO0_2 drawable
    ) {
    }
}
