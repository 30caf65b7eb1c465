package app.socket.client;

import java.net.URI;
import java.util.Map;

import okio.ByteString;
import websocket.SocketListener;

/**
 * A WebSocket connection that reports its events to one SocketListener.
 */
public interface WebSocketApi {

    void setListener(SocketListener listener);

    void connect(URI uri, String tag, Map<String, String> headers) throws Exception;

    boolean send(ByteString bytes);

    void cancel();

    void close(int code, String reason);

    String getTag();
}
