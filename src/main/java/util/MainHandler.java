package util;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler bound to the main thread's looper.
 */
public class MainHandler extends Handler {

    public MainHandler() {
        super(Looper.getMainLooper());
    }

    public MainHandler(Looper looper) {
        super(looper);
    }
}
