/*
 * OkHttp interceptor that retries a request on the provider's other hosts when a call throws
 * IOException or returns a status of 500 or higher. The original URL is tried first, then each
 * remaining host once, in order, changing only scheme and host. The first host that answers below
 * 500 is recorded as the provider's valid host.
 */
package com.common.support.atd.network

import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HostSwitchInterceptor(private val hostProvider: HostProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request();
        // Works on a copy that excludes the request's own host, so that host is not tried twice.
        val hosts = removeDuplicateHost(originalRequest, hostProvider.hosts());
        var currentRequest = originalRequest;
        var response: Response? = null;
        var responseOK = true;
        var e: IOException? = null;
        var tryCount = 0;
        // True only on the first pass, so the original request does not advance tryCount, and each
        // later pass moves past the host just tried. With alternates [a, b], calls go to the
        // original host, then a, then b.
        var canSwitchToValidHost = true;
        while (true) {
            if (hosts.isNotEmpty() && tryCount >= hosts.size) {
                break;
            }
            if (canSwitchToValidHost) {
                canSwitchToValidHost = false;
            } else {
                tryCount++;
            }
            try {
                // Closes the previous failed response before the next call.
                response?.close();
                response = chain.proceed(currentRequest);
                responseOK = !(response?.code != null && response.code >= 500);
            } catch (ioException: IOException) {
                e = ioException;
                e.printStackTrace();
                responseOK = false;
            }
            // 请求成功或全部Host尝试完毕
            if (responseOK) {
                hostProvider.updateValidHost(currentRequest.url.host)
                // 成功时不抛出之前的异常
                e = null;
                break;
            }
            if (tryCount < hosts.size) {
                // 1.Host名有缺陷
                var validHttpHost: HttpUrl? = null;
                // Skips entries that fail to parse once a scheme is added. tryCount stops at the
                // chosen index, or at hosts.size if none parse.
                while (tryCount < hosts.size) {
                    validHttpHost = HostProvider.hostWithScheme(hosts[tryCount]).toHttpUrlOrNull()
                    // 如果所有Host名都无效，截止于全部Host尝试完毕
                    if (validHttpHost != null) {
                        break;
                    }
                    tryCount++;
                }

                // 2.找到Host名合法且未尝试过的Host.替换为尝试的Host
                if (validHttpHost != null) {
                    currentRequest = originalRequest.newBuilder()
                            .url(originalRequest.url.newBuilder()
                                    .scheme(validHttpHost.scheme)
                                    .host(validHttpHost.host)
                                    .build())
                            .build();
                    continue;
                }
            }
            break;
        }
        // e is cleared only on success, so an earlier IOException is thrown even if a later
        // attempt returned a 5xx response.
        if (e != null) {
            response?.close();
            throw e;
        }
        if (response == null) {
            throw IOException("No Response");
        }
        return response;
    }

    /**
     * 除去与当前请求Host重复的备选Host列表
     *
     * @param request   请求对象
     * @param hostList  备选Host列表
     * @return 不包含与当前请求Host重复的备选Host列表
     */
    private fun removeDuplicateHost(request: Request, hostList: MutableList<String>): MutableList<String> {
        val removed = mutableListOf<String>();
        removed.addAll(hostList);
        val requestHost = request.url.host;
        if (removed.contains(requestHost)) {
            removed.remove(requestHost);
        }
        return removed;
    }
}
