/*
 * An OkHttp interceptor that sends each request either directly or through a proxy path, and on
 * failure switches host or falls back to the proxy. Per-business state lives in ProxyHostManager,
 * keyed by an id from fixedId or the request's Integer tag: the proxied flag, proxied API paths,
 * and failed or connected addresses. intercept picks the first mode and proceedWithProxy runs it,
 * recording each tried scheme plus host in a List tag on the request. After an IOException from a
 * direct call, or any non-success response, it asks getAvailableUrl for another host and retries
 * through retryWithUrl, or marks the business proxied and recurses with the proxy on. An
 * IOException from a proxied call is rethrown.
 */
package net.rallaro;

import android.text.TextUtils;

import com.common.support.firebreak.http.FireBreakInterceptor;
import com.norrira.games.common.manager.ProxyHostManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util2.Logger2;
import app.util2.NetworkMonitor;
import app.util2.AppContextHolder;

import tracking.CollectionUtils2;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ProxyRetryInterceptor implements Interceptor {
    /**
     * When positive, this id is used for every request through this instance instead of the
     * request's Integer tag; the no-argument constructor leaves it 0, meaning read the tag.
     */
    public int fixedId;

    public ProxyRetryInterceptor(int fixedId) {
        this.fixedId = fixedId;
    }

    public ProxyRetryInterceptor() {
    }

    /**
     * Requests sent in proxy mode go through this interceptor's intercept(chain, request) instead
     * of chain.proceed.
     */
    public FireBreakInterceptor fireBreak = new FireBreakInterceptor();


    /**
     * Returns a copy of the tried-domain list tag, so the manager cannot alter the request's own
     * list; returns null when the request has no such tag.
     */
    public final List<String> getTagList(Request request) {
        List<String> tag = request.tag(List.class);
        return tag != null ? new ArrayList<>(tag) : null;
    }

    public final String getAvailableUrl(Request request) {
        if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
            return "";
        }

        if (request == null || request.url() == null
                || TextUtils.isEmpty(request.url().toString())) {
            return "";
        }
        int id = getRequestId(request);
        if (id == 0) {
            return "";
        }

        HttpUrl url = request.url();
        String domain = url.scheme() + "://" + url.host();

        // The failure is reported before the pick, so the manager has already been told about this
        // domain when it chooses.
        ProxyHostManager.getInstance().onAddressFailed(id, domain);
        String newUrl = ProxyHostManager.getInstance().pickProxyAddress(id, getTagList(request));
        Logger2.info("luzhi", "获取可用url......." + domain + " " + id + "  " + newUrl);
        try {
            if (!TextUtils.isEmpty(newUrl)) {
                HttpUrl newHttpUrl = HttpUrl.parse(newUrl);
                // The same host would not be a real switch, so callers treat it like having no
                // address.
                if (newHttpUrl.host().equals(url.host())) {
                    return "";
                } else {
                    // The switch is logged only while the business is not yet marked proxied.
                    if (!ProxyHostManager.getInstance().isBizProxied(getRequestId(request))) {
                        String log = request.url().encodedPath() + "\n" + domain + "切换到" + newUrl;
                        ProxyHostManager.getInstance().logDomainDetail(getRequestId(request), log);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        return newUrl;
    }

    /**
     * A positive fixedId wins; otherwise the Integer tag is used, and 0 is returned for a null or
     * untagged request. Elsewhere 0 means no business id, which disables host switching.
     */
    public final int getRequestId(Request request) {
        if (fixedId > 0) {
            return fixedId;
        }
        if (request == null) {
            return 0;
        }
        Integer id = request.tag(Integer.class);
        return id != null ? id : 0;
    }

    /**
     * Uses the same mode rule as intercept but for a given request: proxy when the business is
     * marked proxied or the path is listed as proxied. A null request takes its path from
     * chain.request().
     */
    public Response proceedRequest(Chain chain, Request request) throws IOException {
        boolean bizProxied = ProxyHostManager.getInstance().isBizProxied(getRequestId(request));
        String encodedPath = (request == null) ? chain.request().url().encodedPath() : request.url().encodedPath();
        boolean pathProxied = ProxyHostManager.getInstance().isApiPathProxied(getRequestId(request), encodedPath);
        if (pathProxied) {
            bizProxied = true;
        }
        return proceedWithProxy(chain, request, bizProxied);
    }

    public final Response retryWithUrl(Chain chain, Request request, String url) throws Exception {
        HttpUrl httpUrl = request.url();
        HttpUrl newHttpUrl = HttpUrl.parse(url);
        Request.Builder builder = request.newBuilder();
        Logger2.info("luzhi", "retry url ....." + url);
        if (newHttpUrl != null) {
            HttpUrl build = httpUrl.newBuilder()
                    .host(newHttpUrl.host())
                    .scheme(newHttpUrl.scheme())
                    .build();

            try {
                Request newRequest = builder.url(build)
                        .build();
                return proceedWithProxy(chain, newRequest, ProxyHostManager.getInstance().isBizProxied(getRequestId(newRequest)));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        throw new IOException();
    }

    public Response proceedWithProxy(Chain chain, Request request, boolean useProxy) throws IOException {
        Request request1 = (request == null) ? chain.request() : request;
        List<String> tag = request1.tag(List.class);
        if (CollectionUtils2.isEmpty(tag)) {
            tag = new CopyOnWriteArrayList<>();
            HttpUrl url = request1.url();
            if (url != null) {
                tag.add(url.scheme() + "://" + url.host());
            }
            request1 = request1.newBuilder()
                    .tag(List.class, tag)
                    .build();

        } else {
            HttpUrl url = request1.url();
            if (url != null) {
                tag.add(url.scheme() + "://" + url.host());
                request1 = request1.newBuilder()
                        .tag(List.class, tag)
                        .build();
            }

        }
        Response response = null;
        // isProxied records that this attempt went through the proxy. isRetry is set just before a
        // fallback starts; if that fallback fails with a non-IO exception, flow falls through and
        // ends with a "retry failure" IOException.
        boolean isProxied = false;
        boolean isRetry = false;
        IOException ioException = null;
        try {
            if (useProxy) {
                Logger2.debug("luzhi", "使用代理请求 " + request1);
                ProxyHostManager.getInstance().logDomainDetail(getRequestId(request1), "使用代理请求" + request1.url());
                isProxied = true;
                response = fireBreak.intercept(chain, request1);
            } else {
                ProxyHostManager.getInstance().logDomainDetail(getRequestId(request1), "使用直连请求" + request1.url());
                response = chain.proceed(request1);
            }

        } catch (IOException e) {
            e.printStackTrace();
            ioException = e;

            //如果是有域名的切换 但是是从代理转过来的 直接抛出异常
            if (isProxied) {
                throw e;
            }

            // A direct call failed. With no other host available, the business is marked proxied,
            // so this request and later ones for the id can take the proxy.
            String url = getAvailableUrl(request1);
            if (TextUtils.isEmpty(url)) {
                ProxyHostManager.getInstance().setBizProxied(getRequestId(request1), true);
            }
            boolean bizProxied = ProxyHostManager.getInstance().isBizProxied(getRequestId(request1));
            String encodedPath = request1.url().encodedPath();
            boolean pathProxied = ProxyHostManager.getInstance().isApiPathProxied(getRequestId(request), encodedPath);
            if (pathProxied) {
                bizProxied = true;
            }
            // With no alternative host, the error is rethrown unless the business or path is
            // proxied and this attempt was direct; in that case the request is retried once
            // through the proxy.
            if (TextUtils.isEmpty(url)) {
                //如果代理不可用
                if (!bizProxied || useProxy) {
                    throw e;
                }

                try {
                    return proceedWithProxy(chain, request1, true);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    if (e1 instanceof IOException) {
                        throw (IOException) e1;
                    }
                }

            }

            // Reached with a replacement host, or after a proxy retry threw a non-IO exception. In
            // the second case url is empty, HttpUrl.parse gives null, and retryWithUrl throws a
            // bare IOException.
            try {
                return retryWithUrl(chain, request1, url);
            } catch (Exception e1) {
                e1.printStackTrace();
                if (e1 instanceof IOException) {
                    throw (IOException) e1;
                }
            }

        }

        // Any non-2xx response starts the same fallbacks, trying another host first. The old
        // response is closed before retrying so its body is released.
        if ((response != null && !response.isSuccessful())) {
            String url = getAvailableUrl(request1);
            if (!TextUtils.isEmpty(url)) {
                //尝试切换ip
                try {
                    response.close();
                    isRetry = true;
                    return retryWithUrl(chain, request1, url);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (e instanceof IOException) {
                        throw (IOException) e;
                    }
                }

            } else {
                //尝试代理
                ProxyHostManager.getInstance().setBizProxied(getRequestId(request1), true);
                // The proxy fallback runs only for a direct attempt. A proxied non-success
                // response is returned unchanged when no other host is found.
                boolean bizProxied = ProxyHostManager.getInstance().isBizProxied(getRequestId(request1));
                String encodedPath = request1.url().encodedPath();
                boolean pathProxied = ProxyHostManager.getInstance().isApiPathProxied(getRequestId(request), encodedPath);
                if (pathProxied) {
                    bizProxied = true;
                }
                if (bizProxied && !useProxy) {
                    try {
                        response.close();
                        isRetry = true;
                        return proceedWithProxy(chain, request1, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (e instanceof IOException) {
                            throw (IOException) e;
                        }
                    }

                }

            }
        }


        // An IOException that no fallback turned into a response is rethrown here.
        if (response == null && ioException != null) {
            throw ioException;
        }
        if (response != null && isRetry) {
            throw new IOException("retry failure");
        }

        // Only a direct, successful response with a nonzero id reports its domain as connected;
        // proxied successes are not recorded.
        HttpUrl successUrl = request1.url();
        if (successUrl != null) {
            String successDomain = successUrl.scheme() + "://" + successUrl.host();
            int requestId = getRequestId(request1);
            if (requestId != 0) {
                if (!isProxied && response != null && response.isSuccessful()) {
                    ProxyHostManager.getInstance().onAddressConnected(requestId, successDomain);
                }
            }
        }

        return response;
    }

    public void setFixedId(int id) {
        this.fixedId = id;
    }

    /**
     * Chooses the first mode: proxy when the business id is marked proxied or the encoded path is
     * listed as proxied. Passing null tells proceedWithProxy to use chain.request().
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        boolean bizProxied = ProxyHostManager.getInstance().isBizProxied(getRequestId(chain.request()));
        String encodedPath = chain.request().url().encodedPath();
        boolean pathProxied = ProxyHostManager.getInstance().isApiPathProxied(getRequestId(chain.request()), encodedPath);
        if (pathProxied) {
            bizProxied = true;
        }
        return proceedWithProxy(chain, null, bizProxied);
    }
}
