/*
 * Fills in defaulted string arguments, forwards to the end-span methods of an UploadPicTraceApi
 * and returns that call's boolean unchanged. Each method throws UnsupportedOperationException for
 * a non-null marker before it touches the api, so callers must pass null.
 */
package app.engine.span;

public final class SpanDefaults {

    // Default-argument bridges: each set bit in defaultsMask replaces the matching string argument with "".
    public static boolean endChoosePicSpan(UploadPicTraceApi api, boolean success, String resultReason, String resultDetail, int defaultsMask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: endChoosePicSpan");
        }
        // Bit value 1 is not tested, so success always passes through. For example, mask 6 sends
        // "" for both strings, while mask 2 blanks only resultReason.
        return api.endChoosePicSpan(success, (defaultsMask & 2) != 0 ? "" : resultReason, (defaultsMask & 4) != 0 ? "" : resultDetail);
    }


    public static boolean endRequestUploadInfoSpan(UploadPicTraceApi api, boolean success, String resultReason, String resultDetail, String extraInfo, int defaultsMask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: endRequestUploadInfoSpan");
        }
        // Mask 8 blanks only extraInfo, and mask 14 blanks all three strings.
        return api.endRequestUploadInfoSpan(success, (defaultsMask & 2) != 0 ? "" : resultReason, (defaultsMask & 4) != 0 ? "" : resultDetail, (defaultsMask & 8) != 0 ? "" : extraInfo);
    }


    public static boolean endUploadToCloudSpan(UploadPicTraceApi api, boolean success, String resultReason, String resultDetail, int defaultsMask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: endUploadToCloudSpan");
        }
        return api.endUploadToCloudSpan(success, (defaultsMask & 2) != 0 ? "" : resultReason, (defaultsMask & 4) != 0 ? "" : resultDetail);
    }
}
