/*
 * Stand-in for the app's servers, on this machine (loopback only): the HTTP APIs, file/CDN
 * downloads and uploads, the telemetry exporter, and the WebSocket servers (hall gateway, hall
 * socket, room socket, IM). It answers from files that a run puts in a data folder, or from what
 * earlier requests stored, else with an empty success. ServerOverride points the app at it.
 *
 * Data folder (one file per endpoint or command):
 *   http/<path>[.json|.bin]   body for that HTTP path (POST or GET), e.g.
 *                             http/api/LudoAccountLoginRpcApiProxy/VisitorAccountLogin.json;
 *                             a download is the file under its own path, e.g. http/res/a.zip
 *   tyr/<command>.bin         hall gateway (0x1a frames): payload of the reply to a flag-4 request
 *   hall/<command>.bin        hall socket (4-byte head: length LE, 0, command): reply body
 *   room/<head>.bin           room socket: body of the Message sent back with that head (and the request's ext)
 *   room/relay.txt            heads whose Message goes to every member of the sender's room,
 *                             sender included (one a line; without the file: 10005, the text chat,
 *                             which goes out as the room's Message10005: code 1000, sender, text)
 *   <kind>/<key>/<key2>.bin   pushed after the reply to <key>, as command/head <key2> (in name order);
 *                             tyr/<key>/-1.bin goes as the hall's message envelope (flag 5, no request id)
 * Kept: the bodies of the room socket's requests, by head (roomRequests).
 * Stored by requests: a form POST to a path whose last part starts with Edit/Update/Modify/Set/Save/
 * Change or ends with Edit/Update/Set (ProfileEdit, SetPrivacy) keeps its fields, and later JSON
 * answers under the same folder (/YallaGame/V2/AccountRelation/...) show those values in their
 * "data" fields of the same name; a multipart upload (Qiniu form: "key" and "file") is kept and
 * served at GET /<key>.
 * Empty success: JSON {"resultCode":200,"status":0,"code":0 (1000 under /ludoroom/ and on the room
 * gateway),...,"data":null};
 * for a protobuf request a reply with field 1 (code) = 200; for the telemetry exporter (/v1/...) an
 * empty 200; a GET of a missing file is a 404.
 * Room gateway routes (package.Service/Method, e.g. /api.RoomCommunal/RoomGiftDialogInit): their
 * bodies travel as hex text both ways, as the app's signing library sends and reads them; the data
 * files hold the plain reply.
 */
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;
import com.norrira.games.common.manager.ServerOverride;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class LocalServer {

    /** Room socket Message fields (com.norrira.proto.Message): head, roomid, ext, body; LogInRequest's roomid and userid. */
    static final int MESSAGE_HEAD = 2;
    static final int MESSAGE_ROOMID = 3;
    static final int MESSAGE_EXT = 4;
    static final int MESSAGE_BODY = 5;
    static final int LOGIN_ROOMID = 1;
    static final int LOGIN_USERID = 3;
    static final int ROOM_LOGIN_HEAD = 10000;
    /** Text chat: SayTextRequest's text goes out as a Message10005 (code, user, text, msgid). */
    static final int TEXT_CHAT_HEAD = 10005;
    static final int SAY_TEXT = 22;
    static final int ROOM_SUCCESS = 1000;
    private static final java.util.concurrent.atomic.AtomicLong chatIds = new java.util.concurrent.atomic.AtomicLong();

    private static HttpServer http;
    private static ExecutorService httpThreads;
    private static Sockets sockets;
    private static FireBreakRelay relay;
    private static File data;

    /** Stored edits by the folder of their path. */
    private static final Map<String, Map<String, String>> edits = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** Requests received since the start, in order: "GET /path" for HTTP, "WS /path" for a socket's connect. */
    private static final List<String> received = Collections.synchronizedList(new ArrayList<>());
    /** The bodies of the room socket's requests since the start, by head. */
    private static final Map<Integer, List<byte[]>> roomRequests = new ConcurrentHashMap<>();
    /** The headers of the last HTTP request to each path. */
    private static final Map<String, Headers> headers = new ConcurrentHashMap<>();
    /** The trace parents that WebSocket handshakes carried (traceparent header), in order. */
    private static final List<String> traceParents = new CopyOnWriteArrayList<>();

    private LocalServer() {
    }

    /**
     * Starts both servers on 127.0.0.1, on the ports of the settings server.http / server.ws where
     * they name one there (else on free ports), and points ServerOverride at them; returns the HTTP port.
     */
    public static synchronized int start(File dataDir) throws IOException {
        stop();
        roomRequests.clear();
        data = dataDir;
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, settingPort("server.http")), 0);
        http.createContext("/", LocalServer::answerHttp);
        httpThreads = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "LocalServer-http");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(httpThreads);
        http.start();
        sockets = new Sockets(new InetSocketAddress(loopback, settingPort("server.ws")));
        sockets.setReuseAddr(true);
        sockets.start();
        try {
            if (!sockets.started.await(10, TimeUnit.SECONDS)) {
                throw new IOException("socket server did not start");
            }
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        ServerOverride.set(address(http.getAddress().getPort()), address(sockets.getPort()));
        relay = new FireBreakRelay(settingPort("server.relay"), address(http.getAddress().getPort()), address(sockets.getPort()));
        ServerOverride.setRelay(address(relay.port()));
        return http.getAddress().getPort();
    }

    private static int settingPort(String name) {
        String address = System.getProperty(name, "");
        boolean local = address.startsWith("127.0.0.1:") || address.startsWith("localhost:");
        return local ? Integer.parseInt(address.substring(address.lastIndexOf(':') + 1)) : 0;
    }

    /** The requests received since the start ("METHOD /path", "WS /path" for each socket opened). */
    public static List<String> requests() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The bodies of the room socket's requests with the given head since the start, in order. */
    public static List<byte[]> roomRequests(int head) {
        return roomRequests.getOrDefault(head, List.of());
    }

    /** The value of the named header in the last HTTP request to the path, or null. */
    public static String header(String path, String name) {
        Headers last = headers.get(path);
        return last == null ? null : last.getFirst(name);
    }

    /** What FireBreak's long link carried to the relay since the start ("TYPE url", FireBreakRelay). */
    public static List<String> relayed() {
        return relay == null ? List.of() : relay.carried();
    }

    /** The traceparent headers of the WebSocket handshakes since the start, in order. */
    public static List<String> traceParents() {
        return traceParents;
    }

    public static synchronized int wsPort() {
        return sockets == null ? -1 : sockets.getPort();
    }

    public static synchronized void stop() {
        ServerOverride.set(null, null);
        ServerOverride.setRelay(null);
        if (relay != null) {
            relay.stop();
            relay = null;
        }
        if (http != null) {
            http.stop(0);
            httpThreads.shutdownNow();
            http = null;
        }
        if (sockets != null) {
            try {
                sockets.stop(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            } catch (java.nio.channels.ClosedSelectorException e) {
                // Its selector was closed already: the server thread has ended.
            }
            sockets = null;
        }
        edits.clear();
        uploads.clear();
        received.clear();
        headers.clear();
        traceParents.clear();
    }

    /** java localserver.LocalServer DATA_DIR: runs until killed, printing both addresses. */
    public static void main(String[] args) throws Exception {
        int port = start(new File(args.length > 0 ? args[0] : "."));
        System.out.println("server.http=" + address(port));
        System.out.println("server.ws=" + address(wsPort()));
        System.out.println("server.relay=" + address(relay.port()));
        Thread.currentThread().join();
    }

    private static String address(int port) {
        return InetAddress.getLoopbackAddress().getHostAddress() + ":" + port;
    }

    // ---- HTTP ----

    private static void answerHttp(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            received.add(method + " " + path);
            headers.put(path, exchange.getRequestHeaders());
            String type = header(exchange, "Content-Type");
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (isGateway(path)) {
                body = unhex(new String(body, StandardCharsets.US_ASCII));
            }
            // The room gateway names its body type in N-Content-Type (a bodiless call has no Content-Type).
            boolean proto = type.contains("proto") || header(exchange, "Accept").contains("proto")
                    || header(exchange, "N-Content-Type").contains("proto");

            if (type.startsWith("multipart/form-data")) {
                String key = storeUpload(type, body);
                send(exchange, 200, "application/json", ("{\"key\":\"" + key + "\",\"hash\":\"" + key + "\"}").getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (type.startsWith("application/x-www-form-urlencoded") && isEdit(path)) {
                edits.computeIfAbsent(folder(path), k -> new ConcurrentHashMap<>())
                        .putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
            }
            byte[] upload = uploads.get(path.substring(1));
            if (upload != null) {
                send(exchange, 200, "application/octet-stream", upload);
                return;
            }
            File file = dataFile("http", path);
            if (file != null) {
                byte[] bytes = Files.readAllBytes(file.toPath());
                if (file.getName().endsWith(".json")) {
                    send(exchange, 200, "application/json; charset=utf-8", withStored(bytes, edits.get(folder(path))));
                } else if (file.getName().endsWith(".bin")) {
                    send(exchange, 200, "application/x-protobuf", bytes);
                } else {
                    String guessed = java.net.URLConnection.guessContentTypeFromName(file.getName());
                    send(exchange, 200, guessed == null ? "application/octet-stream" : guessed, bytes);
                }
            } else if ("GET".equals(method) && lastPart(path).contains(".") && !path.endsWith(".json")) {
                send(exchange, 404, "text/plain", new byte[0]);
            } else if (path.startsWith("/v1/")) {
                send(exchange, 200, "application/x-protobuf", new byte[0]);
            } else if (proto) {
                send(exchange, 200, "application/x-protobuf", varintField(1, 200));
            } else {
                int code = path.toLowerCase(Locale.ROOT).startsWith("/ludoroom/") || isGateway(path) ? 1000 : 0;
                // The server clock (GetServiceCurrentTime) answers with this machine's time in ms.
                String data = lastPart(path).endsWith("CurrentTime") ? String.valueOf(System.currentTimeMillis()) : "null";
                String json = "{\"resultCode\":200,\"resultMsg\":\"\",\"status\":0,\"code\":" + code
                        + ",\"msg\":\"\",\"message\":\"\",\"success\":true,\"data\":" + data + "}";
                send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private static String header(HttpExchange exchange, String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null ? "" : value.toLowerCase(Locale.ROOT);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        if (status == 200 && isGateway(exchange.getRequestURI().getPath())) {
            body = hex(body);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Room gateway routes: the folder's last part names a package and service (api.RoomHall). */
    private static boolean isGateway(String path) {
        String service = folder(path);
        return lastPart(service.substring(0, Math.max(0, service.length() - 1))).contains(".");
    }

    private static byte[] hex(byte[] bytes) {
        StringBuilder text = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            text.append(String.format("%02x", b & 0xFF));
        }
        return text.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private static byte[] unhex(String text) {
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    private static String lastPart(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static String folder(String path) {
        return path.substring(0, path.lastIndexOf('/') + 1);
    }

    private static boolean isEdit(String path) {
        String last = lastPart(path).toLowerCase(Locale.ROOT);
        for (String verb : new String[]{"edit", "update", "modify", "set", "save", "change"}) {
            if (last.startsWith(verb)) {
                return true;
            }
        }
        return last.endsWith("edit") || last.endsWith("update") || last.endsWith("set");
    }

    private static Map<String, String> parseForm(String form) {
        Map<String, String> fields = new ConcurrentHashMap<>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    /** Stored edits replace the values of the same names in the answer's "data" object. */
    private static byte[] withStored(byte[] json, Map<String, String> profile) {
        if (profile == null || profile.isEmpty()) {
            return json;
        }
        JsonElement root = JsonParser.parseString(new String(json, StandardCharsets.UTF_8));
        if (root.isJsonObject() && root.getAsJsonObject().get("data") instanceof JsonObject) {
            JsonObject target = root.getAsJsonObject().getAsJsonObject("data");
            for (Map.Entry<String, String> field : profile.entrySet()) {
                JsonElement old = target.get(field.getKey());
                if (old == null || !old.isJsonPrimitive()) {
                    continue;
                }
                JsonPrimitive value = new JsonPrimitive(field.getValue());
                if (old.getAsJsonPrimitive().isNumber()) {
                    try {
                        value = new JsonPrimitive(new java.math.BigDecimal(field.getValue()));
                    } catch (NumberFormatException ignored) {
                    }
                } else if (old.getAsJsonPrimitive().isBoolean()) {
                    value = new JsonPrimitive(Boolean.parseBoolean(field.getValue()));
                }
                target.add(field.getKey(), value);
            }
        }
        return root.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Keeps the "file" part under the "key" part (or a made-up key); returns the key. */
    private static String storeUpload(String type, byte[] body) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String key = null;
        byte[] file = new byte[0];
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            if (head.contains("name=\"key\"")) {
                key = value;
            } else if (head.contains("name=\"file\"")) {
                file = value.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        if (key == null || key.isEmpty()) {
            key = "upload/" + uploads.size();
        }
        uploads.put(key, file);
        return key;
    }

    /** http/a/b answers from http/a/b.json, http/a/b.bin or the file http/a/b itself. */
    private static File dataFile(String kind, String path) {
        File base = new File(data, kind + path);
        for (String ext : new String[]{".json", ".bin", ""}) {
            File file = new File(base.getPath() + ext);
            if (file.isFile()) {
                return file;
            }
        }
        return null;
    }

    private static byte[] read(String kind, String name) {
        File file = new File(data, kind + "/" + name + ".bin");
        try {
            return file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** The keys and bytes of <kind>/<key>/<key2>.bin, in name order. */
    private static void followUps(String kind, long key, FollowUp each) {
        File[] files = new File(data, kind + "/" + key).listFiles((dir, name) -> name.endsWith(".bin"));
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            try {
                each.send(Long.parseLong(file.getName().replace(".bin", "")), Files.readAllBytes(file.toPath()));
            } catch (IOException | NumberFormatException ignored) {
            }
        }
    }

    private interface FollowUp {
        void send(long key, byte[] bytes);
    }

    // ---- protobuf wire helpers ----

    static byte[] varintField(int field, long value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            CodedOutputStream coded = CodedOutputStream.newInstance(out);
            coded.writeInt64(field, value);
            coded.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** Room Message: head, body and (when above 0) roomid. */
    static byte[] roomMessage(int head, byte[] body, long roomId) {
        return roomMessage(head, body, roomId, null);
    }

    /** The same, with the request's ext (its msgId) when there is one, as a reply carries it back. */
    static byte[] roomMessage(int head, byte[] body, long roomId, byte[] ext) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            CodedOutputStream coded = CodedOutputStream.newInstance(out);
            coded.writeInt32(MESSAGE_HEAD, head);
            coded.writeBytes(MESSAGE_BODY, ByteString.copyFrom(body));
            if (roomId > 0) {
                coded.writeInt64(MESSAGE_ROOMID, roomId);
            }
            if (ext != null) {
                coded.writeBytes(MESSAGE_EXT, ByteString.copyFrom(ext));
            }
            coded.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The room's copy of a text chat: Message10005 with code 1000, the sender (UserModel userid) and the text. */
    static byte[] textChat(byte[] request, long userId) throws IOException {
        byte[] text = (byte[]) fields(request, SAY_TEXT).getOrDefault(SAY_TEXT, new byte[0]);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CodedOutputStream coded = CodedOutputStream.newInstance(out);
        coded.writeInt32(1, ROOM_SUCCESS);
        coded.writeBytes(2, ByteString.copyFrom(varintField(1, userId)));
        coded.writeBytes(3, ByteString.copyFrom(text));
        coded.writeString(9, "chat-" + chatIds.incrementAndGet());
        coded.flush();
        return out.toByteArray();
    }

    /** Reads the varint fields and the length-delimited field `bytesField` of a message. */
    static Map<Integer, Object> fields(byte[] message, int bytesField) throws IOException {
        Map<Integer, Object> values = new ConcurrentHashMap<>();
        CodedInputStream in = CodedInputStream.newInstance(message);
        int tag;
        while ((tag = in.readTag()) != 0) {
            int field = WireFormat.getTagFieldNumber(tag);
            int wire = WireFormat.getTagWireType(tag);
            if (wire == WireFormat.WIRETYPE_VARINT) {
                values.put(field, in.readInt64());
            } else if (wire == WireFormat.WIRETYPE_LENGTH_DELIMITED && field == bytesField) {
                values.put(field, in.readByteArray());
            } else {
                in.skipField(tag);
            }
        }
        return values;
    }

    // ---- WebSocket ----

    static byte[] tyrFrame(byte flag, int command, int status, byte[] payload) {
        ByteBuffer frame = ByteBuffer.allocate(15 + payload.length);
        frame.put((byte) 0x1a).putInt(10 + payload.length).put((byte) 1).put(flag)
                .putInt(command).putInt(status).put(payload);
        return frame.array();
    }

    static byte[] hallFrame(int command, byte[] body) {
        byte[] frame = new byte[4 + body.length];
        frame[0] = (byte) (body.length & 0xFF);
        frame[1] = (byte) (body.length >> 8 & 0xFF);
        frame[3] = (byte) command;
        System.arraycopy(body, 0, frame, 4, body.length);
        return frame;
    }

    /** Frames of the hall gateway: 0x1a, length, body length, 1, flag, command. */
    static boolean isTyr(byte[] b) {
        return b.length >= 15 && b[0] == 0x1a && ByteBuffer.wrap(b, 1, 4).getInt() == b.length - 5 && b[9] == 1;
    }

    /** Frames of the hall socket: body length (little-endian, 16 bits), 0, command. */
    static boolean isHall(byte[] b) {
        return b.length >= 4 && ((b[0] & 0xFF) | (b[1] & 0xFF) << 8) == b.length - 4 && b[2] == 0;
    }

    /** Frames of the room socket: request type (big-endian, 16 bits: 10 to 13), then a Message. */
    static boolean isRoom(byte[] b) {
        return b.length >= 2 && b[0] == 0 && b[1] >= 10 && b[1] <= 13;
    }

    static final class Sockets extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);
        final Map<WebSocket, Long> rooms = new ConcurrentHashMap<>();
        final Map<WebSocket, Long> users = new ConcurrentHashMap<>();

        Sockets(InetSocketAddress address) {
            super(address);
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        /** The hall gateway logs in on connect: a flag-2 frame with status 0. */
        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            received.add("WS " + handshake.getResourceDescriptor());
            if (handshake.hasFieldValue("traceparent")) {
                traceParents.add(handshake.getFieldValue("traceparent"));
            }
            if (handshake.hasFieldValue("Sign") && handshake.hasFieldValue("AppId")) {
                conn.send(tyrFrame((byte) 2, 0, 0, new byte[0]));
            }
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            rooms.remove(conn);
            users.remove(conn);
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
        }

        @Override
        public void onMessage(WebSocket conn, ByteBuffer message) {
            byte[] b = new byte[message.remaining()];
            message.get(b);
            try {
                if (isTyr(b)) {
                    onTyr(conn, b);
                } else if (isHall(b)) {
                    onHall(conn, b);
                } else if (isRoom(b)) {
                    onRoom(conn, Arrays.copyOfRange(b, 2, b.length));
                } else if (b.length > 0) {
                    // IM: the one-byte ping comes back as it went; im/<ping>/<command>.bin follow as
                    // frames of the command byte and the file's bytes (202: the 8-byte sequence).
                    conn.send(new byte[]{b[0]});
                    followUps("im", b[0] & 0xFF, (key, bytes) -> {
                        byte[] frame = new byte[1 + bytes.length];
                        frame[0] = (byte) key;
                        System.arraycopy(bytes, 0, frame, 1, bytes.length);
                        conn.send(frame);
                    });
                }
            } catch (IOException | RuntimeException e) {
                System.err.println("LocalServer: bad frame: " + e);
            }
        }

        private void onTyr(WebSocket conn, byte[] b) {
            byte flag = b[10];
            int command = ByteBuffer.wrap(b, 11, 4).getInt();
            if (flag == 0) {
                conn.send(tyrFrame((byte) 1, 0, 0, new byte[0]));
            } else if (flag >= 4) {
                byte[] payload = read("tyr", String.valueOf(command));
                conn.send(tyrFrame(flag, command, 0, payload == null ? new byte[0] : payload));
                followUps("tyr", command, (key, bytes) -> conn.send(tyrFrame(key < 0 ? 5 : flag, (int) key, 0, bytes)));
            }
        }

        private void onHall(WebSocket conn, byte[] b) {
            int command = b[3] & 0xFF;
            byte[] body = read("hall", String.valueOf(command));
            conn.send(hallFrame(command, body == null ? new byte[0] : body));
            followUps("hall", command, (key, bytes) -> conn.send(hallFrame((int) key, bytes)));
        }

        private void onRoom(WebSocket conn, byte[] message) throws IOException {
            Map<Integer, Object> fields = fields(message, MESSAGE_BODY);
            int head = ((Number) fields.getOrDefault(MESSAGE_HEAD, 0L)).intValue();
            byte[] body = (byte[]) fields.getOrDefault(MESSAGE_BODY, new byte[0]);
            roomRequests.computeIfAbsent(head, key -> new CopyOnWriteArrayList<>()).add(body);
            long roomId = ((Number) fields.getOrDefault(MESSAGE_ROOMID, 0L)).longValue();
            if (head == ROOM_LOGIN_HEAD) {
                Map<Integer, Object> login = fields(body, -1);
                if (roomId <= 0) {
                    roomId = ((Number) login.getOrDefault(LOGIN_ROOMID, 0L)).longValue();
                }
                users.put(conn, ((Number) login.getOrDefault(LOGIN_USERID, 0L)).longValue());
            }
            if (roomId > 0) {
                rooms.put(conn, roomId);
            }
            long room = rooms.getOrDefault(conn, 0L);
            byte[] ext = (byte[]) fields(message, MESSAGE_EXT).get(MESSAGE_EXT);
            byte[] reply = read("room", String.valueOf(head));
            if (relayed().contains(head)) {
                if (reply != null) {
                    conn.send(roomMessage(head, reply, room, ext));
                }
                byte[] relay = roomMessage(head, head == TEXT_CHAT_HEAD ? textChat(body, users.getOrDefault(conn, 0L)) : body, room);
                if (room == 0) {
                    conn.send(relay);
                }
                for (Map.Entry<WebSocket, Long> member : rooms.entrySet()) {
                    if (member.getValue() == room && member.getKey().isOpen()) {
                        member.getKey().send(relay);
                    }
                }
            } else {
                conn.send(roomMessage(head, reply == null ? new byte[0] : reply, room, ext));
            }
            followUps("room", head, (key, bytes) -> conn.send(roomMessage((int) key, bytes, room)));
        }

        private Set<Integer> relayed() {
            Set<Integer> heads = new HashSet<>();
            File file = new File(data, "room/relay.txt");
            if (!file.isFile()) {
                heads.add(10005);
                return heads;
            }
            try {
                for (String line : Files.readAllLines(file.toPath())) {
                    if (!line.trim().isEmpty()) {
                        heads.add(Integer.parseInt(line.trim()));
                    }
                }
            } catch (IOException | NumberFormatException ignored) {
            }
            return heads;
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            System.err.println("LocalServer: " + ex);
        }
    }
}
