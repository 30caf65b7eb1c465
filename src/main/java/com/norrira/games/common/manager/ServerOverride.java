package com.norrira.games.common.manager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Points every request at one local server in place of the addresses that ServerUrls, the host
 * lists and the code name. Off while httpAddress is empty. The system properties "server.http" and
 * "server.ws" ("host:port") set it at start; set() does so at run time, and null goes back to them. A WebSocket handshake goes to
 * wsAddress, everything else to httpAddress, always over plain http/ws; path and query stay. FireBreak's long link
 * goes to relayAddress (setting "server.relay", setRelay at run time) in place of the relay hosts it is given.
 */
public final class ServerOverride implements Interceptor {

    public static final ServerOverride INSTANCE = new ServerOverride();

    public static volatile String httpAddress = System.getProperty("server.http", "");
    public static volatile String wsAddress = System.getProperty("server.ws", "");

    public static volatile String relayAddress = System.getProperty("server.relay", "");

    public static void setRelay(String relay) {
        relayAddress = relay == null ? System.getProperty("server.relay", "") : relay;
    }

    public static void set(String http, String ws) {
        httpAddress = http == null ? System.getProperty("server.http", "") : http;
        wsAddress = ws == null ? System.getProperty("server.ws", "") : ws;
    }

    public static boolean isOn() {
        return httpAddress != null && !httpAddress.isEmpty();
    }

    /**
     * The same rewrite for code that opens a URL without OkHttp. "wss://a.b/x?y" with wsAddress
     * "127.0.0.1:9001" gives "ws://127.0.0.1:9001/x?y". Text that is no http(s)/ws(s) URL comes back
     * unchanged.
     */
    public static String rewrite(String url) {
        if (!isOn() || url == null) {
            return url;
        }
        boolean ws = url.startsWith("ws://") || url.startsWith("wss://");
        HttpUrl parsed = HttpUrl.parse(ws ? url.replaceFirst("^ws", "http") : url);
        if (parsed == null) {
            return url;
        }
        String local = toLocal(parsed, ws).toString();
        return ws ? local.replaceFirst("^http", "ws") : local;
    }

    private static HttpUrl toLocal(HttpUrl url, boolean ws) {
        String address = ws && wsAddress != null && !wsAddress.isEmpty() ? wsAddress : httpAddress;
        int colon = address.lastIndexOf(':');
        return url.newBuilder()
                .scheme("http")
                .host(address.substring(0, colon))
                .port(Integer.parseInt(address.substring(colon + 1)))
                .build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!isOn()) {
            return chain.proceed(request);
        }
        boolean ws = "websocket".equalsIgnoreCase(request.header("Upgrade"));
        return chain.proceed(request.newBuilder().url(toLocal(request.url(), ws)).build());
    }
}
