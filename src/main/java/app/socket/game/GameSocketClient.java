/*
 * Contract for a game-server socket: connect, reconnect, close, send bytes and report state to a
 * GameSocketListener.
 */
package app.socket.game;

public interface GameSocketClient {

    void connect(String ip);

    /**
     * 重连
     */
    void reconnect();
    public void onResume();
    void setListener(GameSocketListener listener);

    void close();

    boolean isConnected();

    void send(byte[] message);
}
