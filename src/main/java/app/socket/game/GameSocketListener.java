/*
 * Callbacks a game socket client raises while connecting, on open, on each binary message, on
 * close and on error.
 */
package app.socket.game;

public interface GameSocketListener {

    public void onMessage(byte[] message);

    public void onClose(String address);

    public void onOpen();

    public void onConnecting();

    void onError(String address);
}
