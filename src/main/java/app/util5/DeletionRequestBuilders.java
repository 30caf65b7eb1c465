/*
 * Returns a new Android ad-services `DeletionRequest.Builder` on each call.
 */
package app.util5;

import android.adservices.measurement.DeletionRequest;

public final class DeletionRequestBuilders {
    public static DeletionRequest.Builder newBuilder() {
        return new DeletionRequest.Builder();
    }
}
