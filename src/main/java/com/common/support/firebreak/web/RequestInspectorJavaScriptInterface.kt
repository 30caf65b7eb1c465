/*
 * Bridges an injected script with Kotlin. The script wraps XMLHttpRequest, fetch and form
 * submission, and for each request it calls recordRequest with the absolute URL, the method, the
 * body, and the headers and form fields as JSON. Records are keyed by URL, so a later request to
 * the same URL replaces an earlier one that was never claimed. A lookup takes the record out of
 * the map.
 */
package com.common.support.firebreak.web

import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.common.support.firebreak.utils.toMap
import java.util.concurrent.ConcurrentHashMap

/**
 * Records what the WebView does not pass to shouldInterceptRequest: the method, body, headers and form fields of
 * XHR, fetch and form requests. The script from [enabledRequestInspection] reports each request here before it
 * goes out.
 */
internal class RequestInspectorJavaScriptInterface(webView: WebView) {

    internal data class RecordedRequest(
        val method: String,
        val body: String,
        val headers: Map<String, String>,
        val formParameters: Map<String, String>
    )

    /**
     * ConcurrentHashMap because JavaScript bridge calls arrive on a WebView background thread,
     * while lookups may come from other threads.
     */
    private val recordedRequests = ConcurrentHashMap<String, RecordedRequest>()

    init {
        /**
         * Registers the object the script calls as RequestInspection.recordRequest; WebView
         * exposes it to pages loaded after registration.
         */
        webView.addJavascriptInterface(this, INTERFACE_NAME)
    }

    /**
     * The request recorded last for this absolute URL; it is taken out, so it completes one request only.
     */
    fun findRecordedRequestForUrl(url: String): RecordedRequest? = recordedRequests.remove(url)

    @JavascriptInterface
    fun recordRequest(url: String, method: String, body: String, headers: String, formParameters: String) {
        // The method is upper-cased so that "post" from fetch and "POST" from a form compare
        // alike. Headers and form fields arrive as JSON text and toMap turns them into maps.
        recordedRequests[url] = RecordedRequest(method.uppercase(), body, headers.toMap(), formParameters.toMap())
    }

    companion object {
        private const val INTERFACE_NAME = "RequestInspection"

        /**
         * The window flag makes repeated injection on one page a no-op, so the wrappers are not
         * stacked. A body is recorded only when it is a string, otherwise as empty. Form fields
         * are URL-encoded and non-string values such as files are skipped. For fetch, the method
         * falls back from init to the Request object and then to GET.
         */
        private const val INSPECTION_SCRIPT = """
(function() {
  if (window.__requestInspection) return;
  window.__requestInspection = true;
  function absolute(url) {
    try { return new URL(url, document.baseURI).href; } catch (e) { return String(url); }
  }
  function record(url, method, body, headers, form) {
    $INTERFACE_NAME.recordRequest(absolute(url), method || 'GET', typeof body === 'string' ? body : '',
      JSON.stringify(headers || {}), JSON.stringify(form || {}));
  }
  var open = XMLHttpRequest.prototype.open;
  var setRequestHeader = XMLHttpRequest.prototype.setRequestHeader;
  var send = XMLHttpRequest.prototype.send;
  XMLHttpRequest.prototype.open = function(method, url) {
    this.__recorded = { method: method, url: url, headers: {} };
    return open.apply(this, arguments);
  };
  XMLHttpRequest.prototype.setRequestHeader = function(name, value) {
    if (this.__recorded) this.__recorded.headers[name] = value;
    return setRequestHeader.apply(this, arguments);
  };
  XMLHttpRequest.prototype.send = function(body) {
    if (this.__recorded) record(this.__recorded.url, this.__recorded.method, body, this.__recorded.headers, {});
    return send.apply(this, arguments);
  };
  var fetch = window.fetch;
  if (fetch) {
    window.fetch = function(input, init) {
      init = init || {};
      var headers = {};
      if (init.headers) new Headers(init.headers).forEach(function(value, name) { headers[name] = value; });
      record(typeof input === 'string' ? input : input.url, init.method || input.method, init.body, headers, {});
      return fetch.apply(this, arguments);
    };
  }
  document.addEventListener('submit', function(event) {
    var form = event.target, fields = {};
    new FormData(form).forEach(function(value, name) {
      if (typeof value === 'string') fields[encodeURIComponent(name)] = encodeURIComponent(value);
    });
    record(form.action, (form.method || 'GET').toUpperCase(), '', {}, fields);
  }, true);
})();
"""

        /**
         * Injects the recording script, and then [extraJavaScriptToInject], into the page now loading.
         */
        fun enabledRequestInspection(webView: WebView, extraJavaScriptToInject: String) {
            // Runs as one evaluation, so the extra script runs after the recorder is installed;
            // the result callback is null.
            webView.evaluateJavascript(INSPECTION_SCRIPT + extraJavaScriptToInject, null)
        }
    }
}
