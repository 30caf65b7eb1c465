package login.callback;

/**
 * 等待状态提示及监听
 */
public interface RequestListener {
    /**
     * 进度
     *
     * @param name    提示
     * @param message 消息
     */
    void onProgress(String name, String message);

    /**
     * 失败
     *
     * @param name    提示
     * @param message 消息
     */
    void onFailed(String name, String message);

    /**
     * 取消
     *
     * @param name    提示
     * @param message 消息
     */
    void onCancelled(String name, String message);

    /**
     * 完成
     */
    void onComplete();

    /**
     * 开始
     */
    void onStart();
}
