package app.skin.callback;

/**
 * 字符串解析回调接口
 * @param <T> 解析结果类型
 */
public interface StringParser<T> {
    /**
     * ServiceLocator.getParser hands out the login handler through this interface.
     */
    T parse(String data);
}
