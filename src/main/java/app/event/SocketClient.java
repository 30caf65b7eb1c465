/*
 * Contract for a client that connects and disconnects over a WebSocket2 channel, can switch or
 * remove that channel, and reports connection changes to registered listeners.
 */
package app.event;

public interface SocketClient {
    void setChannel(WebSocket2 channel);

    void connect();

    void disconnect();

    void addConnectionListener(ConnectionListener listener);

    void switchChannel(WebSocket2 channel);

    void removeChannel(WebSocket2 channel);

    boolean isOpen();

    interface ConnectionListener {
        void onDisconnected();

        void onClosed();

        void onConnected();
    }
}
