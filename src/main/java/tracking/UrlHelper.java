/*
 * Extracts a host from a URL with a fallback, and tells whether a URL points at the activity host
 * chosen by the build flags.
 */
package tracking;

import android.net.Uri;
import android.text.TextUtils;

import ui.FeatureFlags;

public class UrlHelper {

    /**
     * Returns defaultHost for a null or empty url and for urls with no host part, such as a bare
     * relative path.
     */
    public static String getHost(String url, String defaultHost) {
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if (uri == null) {
                return url;
            }
            String host = uri.getHost();
            if (!TextUtils.isEmpty(host)) {
                return host;
            }
        }
        return defaultHost;
    }

    // Checks the url against the activity host of the current build environment
    public static boolean isActivityUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // featureC is checked first, so it wins when both flags are set; with neither set, the
        // last prefix applies.
        if (FeatureFlags.featureC) {
            return url.startsWith("https://activity.app.example");
        }
        if (FeatureFlags.featureB) {
            return url.startsWith("https://dev-activity.app.example");
        }
        return url.startsWith("https://fat-activity.app.example");
    }
}
