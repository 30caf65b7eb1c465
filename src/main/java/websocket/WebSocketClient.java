/*
 * WebSocket client contract: set a SocketListener, connect with a URI, subprotocol and headers,
 * send binary frames, then close or cancel.
 */
package websocket;

import java.net.URI;
import java.util.Map;

import okio.ByteString;

public interface WebSocketClient {

    void setListener(SocketListener listener);

    void connect(URI uri, String protocol, Map<String, String> headers) throws Exception;

    void cancel();

    String getTag();

    boolean send(ByteString data);

    // close the socket
    void close(int code, final String reason);

}
