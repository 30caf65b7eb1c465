/*
 * URL helpers: one picks the host out of a URL, the other tests whether a URL belongs to the
 * activity site for the current build.
 */
package analytics;

import android.net.Uri;
import android.text.TextUtils;

import config.AppConfig2;
public class UrlUtils {
    public static String getHostOrDefault(String url, String defaultUrl) {
        // A full URL with a scheme gives just its host. An empty string, or text without a scheme
        // such as a bare path, has no host and returns defaultUrl.
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if(uri == null){
                return url;
            }

            String host = uri.getHost();
            if (!TextUtils.isEmpty(host)) {
                return host;
            }
        }
        return defaultUrl;
    }

    public static boolean isActivityUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // isRelease (prod) is checked first, and any build that is neither prod nor dev uses the third
        // prefix. The match is a case-sensitive prefix test.
        if (AppConfig2.isRelease) {
            return url.startsWith("https://activity.site.example");
        } else if (AppConfig2.isDev) {
            return url.startsWith("https://dev-activity.site.example");
        } else {
            return url.startsWith("https://fat-activity.site.example");
        }
    }
}
