package app.event;

/**
 * @description: socket接口callback
 */
public interface WebSocketCallback {
    /**
     * 连接成功
     */
    void onOpen();
    
    /**
     * socket通信
     */
    void onMessage(String data);
    
    /**
     * 字节数组
     * @param bytes
     */
    void onBinaryMessage(byte[] bytes);
   
    /**
     * Connection closed; bl, s and remote are passed on as the socket reports them.
     */
    void onClosed(int bl, String s, boolean remote);
    
    /**
     * 连接中
     */
    void onConnecting();
    
    /**
     * 出错
     * @param throwable
     */
    void onError(Throwable throwable);
}
