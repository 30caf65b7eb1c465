/*
 * Provides static wrappers that replace omitted string arguments of SpanTracker's end-span methods
 * with empty strings, choosing which ones from a bit mask, and return the tracker's boolean result
 * unchanged.
 */
package app.span;

/**
 * Auto-generated kotlin default-argument wrappers for span helpers.
 */
public final class SpanDefaults {

    /**
     * Bit 2 of mask blanks method and bit 4 blanks result, while success is always passed through;
     * for example, mask 6 calls tracker.endChoosePicSpan(success, "", "").
     */
    public static boolean endChoosePicSpan(SpanTracker tracker, boolean success, String method, String result, int mask, Object ignored) {
        // A non-null last argument always throws UnsupportedOperationException before the tracker
        // is touched.
        if (ignored != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: endChoosePicSpan");
        }
        return tracker.endChoosePicSpan(
                success,
                (mask & 2) != 0 ? "" : method,
                (mask & 4) != 0 ? "" : result
        );
    }

    /**
     * Uses the same scheme plus bit 8 for suggestion, so mask 12 keeps method but blanks result
     * and suggestion.
     */
    public static boolean endRequestUploadInfoSpan(SpanTracker tracker, boolean success, String method, String result, String suggestion, int mask, Object ignored) {
        if (ignored != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: endRequestUploadInfoSpan");
        }
        return tracker.endRequestUploadInfoSpan(
                success,
                (mask & 2) != 0 ? "" : method,
                (mask & 4) != 0 ? "" : result,
                (mask & 8) != 0 ? "" : suggestion
        );
    }

    /**
     * The masking matches endChoosePicSpan but is forwarded to endUploadToCloudSpan.
     */
    public static boolean endUploadToCloudSpan(SpanTracker tracker, boolean success, String method, String result, int mask, Object ignored) {
        if (ignored != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: endUploadToCloudSpan");
        }
        return tracker.endUploadToCloudSpan(
                success,
                (mask & 2) != 0 ? "" : method,
                (mask & 4) != 0 ? "" : result
        );
    }
}
