/*
 * Notified by SocketManager, through onLoggedIn, after each successful socket login.
 */
package app.codec;

public interface LoginListener {
    void onLoggedIn();
}
