/*
 * Receives either a message string or a message with an extra detail string.
 */
package login.callback;

/**
 * 输入参数
 */
public interface MessageCallback {
    void onMessage(String msg);

    void onMessageDetail(String msg, String detail);
}
