package tracking;

import android.content.Context;

/**
 * Tells a tablet from a phone by its smallest screen width (600dp and up is a tablet).
 */
public class PadUtils {

    public static boolean isPadDevice(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
