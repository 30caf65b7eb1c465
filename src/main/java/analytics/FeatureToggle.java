/*
 * Both methods post the same event id, so a receiver can tell enable from disable only by the
 * Boolean payload.
 */
package analytics;

import event.MessageBus;

/**
 * Posts event 48 with {@code true} or {@code false}.
 */
public class FeatureToggle {

    private static final int SYS_FLAG_ID = 48;

    public static void enableFlag48() {
        MessageBus.post(SYS_FLAG_ID, new Boolean(true));
    }

    public static void disableFlag48() {
        MessageBus.post(SYS_FLAG_ID, new Boolean(false));
    }
}
