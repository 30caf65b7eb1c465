/*
 * Receives the connection-state changes that SocketClient reports.
 */
package app.socket.callback;

/**
 * Socket状态监听
 */
public interface SocketStateListener {

    void onConnected();

    void onFailed();//请求失败：无网络

    void onReconnecting();

    void onDisconnect();

    void onCreate();
}
