package app.socket.client;

import app.util2.Logger2;

/**
 * Log lines of the hall socket client.
 */
public class SocketLog {

    public static void info(String tag, String msg) {
        Logger2.info(tag, msg);
    }
}
