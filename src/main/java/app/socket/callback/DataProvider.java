/*
 * Supplies the payload object handed to a reply callback.
 */
package app.socket.callback;

public interface DataProvider<T> {
    /**
     * 获取数据
     */
    T getData();

}
