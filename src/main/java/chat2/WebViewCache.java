/*
 * Keeps WebViews in a map from each view to itself, reached through a singleton the holder class
 * creates on the first getInstance call; adding the same view twice leaves one entry.
 */
package chat2;

import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class WebViewCache {
    
    public Map<WebView, WebView> webViewMap = new HashMap<>();

    public static class InstanceHolder {
        public static WebViewCache INSTANCE = new WebViewCache();
    }

    public static WebViewCache getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void addWebView(WebView webView) {
        webViewMap.put(webView, webView);
    }

}
