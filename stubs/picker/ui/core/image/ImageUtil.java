/*
 * Stand-in for the picture-selection library's text helper (the library is not served by any
 * registry).
 */
package picker.ui.core.image;

import java.util.Locale;

public final class ImageUtil {

    private ImageUtil() {
    }

    /** Puts the arguments into the template's %1$s, %2$s ... places. */
    public static String format(String template, Object... args) {
        return String.format(Locale.getDefault(), template, args);
    }
}
