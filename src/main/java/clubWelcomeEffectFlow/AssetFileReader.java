package clubWelcomeEffectFlow;

import android.os.Build;

/**
 * Whether the system's predictive back (OnBackInvokedDispatcher, API 33+) is there to register on.
 */
public class AssetFileReader {

    public static boolean isBackInvokedEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
