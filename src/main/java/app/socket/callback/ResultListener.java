/*
 * Checks a result code and handles it centrally with its reply.
 */
package app.socket.callback;

public interface ResultListener {
    /**
     * 检测
     */
    int checkResult(int code, Object bean);

    /**
     * 统一处理结果
     */
    void onResult(int code, Object bean);
}
