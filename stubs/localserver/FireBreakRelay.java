/*
 * Stand-in for FireBreak's relay servers, the far end of the app's long link, on 127.0.0.1 beside LocalServer (which
 * starts it and points ServerOverride's relay address at it). It reads and writes the frames as FireBreak's own
 * ProxyPackage packs and unpacks them (4-byte length, common params, sequence, header size, type, priority and code,
 * address, optional JSON headers, body) and carries what they hold to the stand-in servers: a heartbeat is answered
 * with a heartbeat; an HTTP request goes to LocalServer's HTTP port (path and query kept) and its status (header
 * B77fda49c), headers and body come back under the request's sequence; a WebSocket handshake opens that socket on
 * LocalServer's WebSocket port and is answered once it is open (or has failed), channel data goes to that socket and
 * the socket's messages come back as channel data, and a close closes it.
 */
package localserver;

import com.common.support.firebreak.http.FireBreakChannel;
import com.common.support.firebreak.socket.base.ProxyPackage;
import com.common.support.firebreak.socket.base.ProxyPackageCode;
import com.common.support.firebreak.socket.base.ProxyPackageType;
import com.common.support.firebreak.socket.base.ProxyPackageTypeKt;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

final class FireBreakRelay {

    private static final String HTTP_CODE_KEY = "B77fda49c";
    private static final String UNIQUE_ID_KEY = "C88geb50d";

    private final ServerSocket server;
    private final String httpAddress;
    private final String wsAddress;
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService requests = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "FireBreakRelay-http");
        thread.setDaemon(true);
        return thread;
    });
    private final List<Socket> links = new CopyOnWriteArrayList<>();
    /** What the links carried, in order: "TYPE url" for each request, handshake, data and close. */
    private final List<String> carried = new CopyOnWriteArrayList<>();

    /** Listens on the port (0: a free one) and forwards to LocalServer's addresses ("host:port"). */
    FireBreakRelay(int port, String httpAddress, String wsAddress) throws IOException {
        this.httpAddress = httpAddress;
        this.wsAddress = wsAddress;
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket link = server.accept();
                    links.add(link);
                    Thread serve = new Thread(() -> serve(link), "FireBreakRelay-link");
                    serve.setDaemon(true);
                    serve.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "FireBreakRelay");
        accept.setDaemon(true);
        accept.start();
    }

    int port() {
        return server.getLocalPort();
    }

    List<String> carried() {
        return Collections.unmodifiableList(carried);
    }

    void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
            // closed already
        }
        for (Socket link : links) {
            try {
                link.close();
            } catch (IOException ignored) {
                // closed already
            }
        }
        requests.shutdownNow();
    }

    private void serve(Socket link) {
        Map<String, WebSocket> channels = new ConcurrentHashMap<>();
        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(link.getInputStream()));
            OutputStream out = link.getOutputStream();
            while (true) {
                int size = in.readInt();
                byte[] frame = new byte[4 + size];
                ByteBuffer.wrap(frame).putInt(size);
                in.readFully(frame, 4, size);
                ProxyPackage request = ProxyPackage.Companion.unpack(frame, FireBreakChannel.MAIN);
                ProxyPackageType type = ProxyPackageTypeKt.toProxyPackageType(request.getType());
                String url = new String(request.getAddress(), StandardCharsets.UTF_8);
                if (type != ProxyPackageType.HEARTBEAT) {
                    carried.add(type + " " + url);
                }
                switch (type) {
                    case HEARTBEAT:
                        write(out, ProxyPackage.Companion.createHeartBeat());
                        break;
                    case HTTP_GET:
                    case HTTP_POST:
                    case HTTP_OPTIONS:
                        requests.execute(() -> answerHttp(out, request, type, url));
                        break;
                    case WEBSOCKET_HANDSHAKE:
                        open(out, channels, request, url);
                        break;
                    case WEBSOCKET_DATA: {
                        WebSocket socket = channels.get(url);
                        if (socket != null && request.getBody() != null) {
                            socket.send(ByteString.of(request.getBody()));
                        }
                        break;
                    }
                    case WEBSOCKET_CLOSE: {
                        WebSocket socket = channels.remove(url);
                        if (socket != null) {
                            socket.close(1000, null);
                        }
                        write(out, reply(request, type, url, Collections.emptyMap(), null, ProxyPackageCode.STATUS_OK));
                        break;
                    }
                    default:
                        write(out, reply(request, type, url, Collections.emptyMap(), null, ProxyPackageCode.FORWARDING_FAILURE));
                }
            }
        } catch (IOException e) {
            // the link closed
        } finally {
            for (WebSocket socket : channels.values()) {
                socket.cancel();
            }
            links.remove(link);
        }
    }

    /** The headers that the frame's optional part carries, the link's own id left out. */
    private static Map<String, String> headers(ProxyPackage request) {
        Map<String, String> headers = new HashMap<>();
        if (request.getOptional() != null) {
            JsonObject json = JsonParser.parseString(new String(request.getOptional(), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> header : json.entrySet()) {
                if (!UNIQUE_ID_KEY.equals(header.getKey())) {
                    headers.put(header.getKey(), header.getValue().getAsString());
                }
            }
        }
        return headers;
    }

    /** The URL on LocalServer: its address in place of the scheme, host and port; path and query kept. */
    private static HttpUrl local(String url, String address) {
        HttpUrl parsed = HttpUrl.get(url.replaceFirst("^ws", "http"));
        int colon = address.lastIndexOf(':');
        return parsed.newBuilder().scheme("http").host(address.substring(0, colon))
                .port(Integer.parseInt(address.substring(colon + 1))).build();
    }

    private void answerHttp(OutputStream out, ProxyPackage request, ProxyPackageType type, String url) {
        Map<String, String> headers = headers(request);
        Request.Builder builder = new Request.Builder().url(local(url, httpAddress));
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        if (type == ProxyPackageType.HTTP_POST) {
            String contentType = headers.getOrDefault("Content-Type", headers.get("content-type"));
            byte[] body = request.getBody() == null ? new byte[0] : request.getBody();
            builder.post(RequestBody.create(contentType == null ? null : MediaType.parse(contentType), body));
        } else {
            builder.method(type == ProxyPackageType.HTTP_GET ? "GET" : "OPTIONS", null);
        }
        try (Response response = client.newCall(builder.build()).execute()) {
            Map<String, String> answer = new HashMap<>();
            for (String name : response.headers().names()) {
                answer.put(name, String.join(", ", response.headers(name)));
            }
            answer.put(HTTP_CODE_KEY, String.valueOf(response.code()));
            byte[] body = response.body() == null ? null : response.body().bytes();
            write(out, reply(request, type, url, answer, body, ProxyPackageCode.STATUS_OK));
        } catch (IOException e) {
            write(out, reply(request, type, url, Collections.emptyMap(), null, ProxyPackageCode.REMOTE_ERROR));
        }
    }

    private void open(OutputStream out, Map<String, WebSocket> channels, ProxyPackage request, String url) {
        Request.Builder builder = new Request.Builder().url(local(url, wsAddress));
        for (Map.Entry<String, String> header : headers(request).entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        channels.put(url, client.newWebSocket(builder.build(), new WebSocketListener() {
            private volatile boolean opened;

            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                opened = true;
                write(out, reply(request, ProxyPackageType.WEBSOCKET_HANDSHAKE, url, Collections.emptyMap(), null,
                        ProxyPackageCode.STATUS_OK));
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                send(bytes.toByteArray());
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                send(text.getBytes(StandardCharsets.UTF_8));
            }

            private void send(byte[] body) {
                carried.add("WEBSOCKET_DATA from " + url);
                write(out, ProxyPackage.Companion.create(ProxyPackageType.WEBSOCKET_DATA, url, Collections.emptyMap(), body));
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                if (channels.remove(url, webSocket)) {
                    write(out, ProxyPackage.Companion.create(ProxyPackageType.WEBSOCKET_CLOSE, url, Collections.emptyMap(), null));
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                if (channels.remove(url, webSocket)) {
                    write(out, reply(request, opened ? ProxyPackageType.WEBSOCKET_CLOSE : ProxyPackageType.WEBSOCKET_HANDSHAKE,
                            url, Collections.emptyMap(), null, ProxyPackageCode.CONNECT_FAILURE));
                }
            }
        }));
    }

    private static ProxyPackage reply(ProxyPackage request, ProxyPackageType type, String url, Map<String, String> headers,
                                      byte[] body, ProxyPackageCode code) {
        ProxyPackage reply = ProxyPackage.Companion.create(type, url, headers, body);
        reply.setSequence(request.getSequence());
        reply.setCode(code.getValue());
        return reply;
    }

    private static void write(OutputStream out, ProxyPackage message) {
        byte[] frame = ProxyPackage.Companion.pack(message, FireBreakChannel.MAIN);
        synchronized (out) {
            try {
                out.write(frame);
                out.flush();
            } catch (IOException e) {
                // the link closed; its reader ends
            }
        }
    }
}
