/*
 * Loads the bold typeface from the app's assets once, when this class first initializes.
 */
package app.font;

import android.graphics.Typeface;

import app.util2.AppContextHolder;

public class AppFonts {
    public static Typeface boldTypeface;

    static {
        boldTypeface = Typeface.createFromAsset(AppContextHolder.getContext().getAssets(), "font/bold.ttf");
    }
}
