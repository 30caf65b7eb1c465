/*
 * Declares an empty final class with no fields or methods.
 */
package com.norrira.games.common.view.webview;

public final class WebViewUtils {


}
