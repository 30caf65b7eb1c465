/*
 * Parses a raw message string into a value of type T.
 */
package login.callback;

/**
 * 转换支持
 */
public interface Converter<T> {
    T parse(String msg);
}
