/*
 * Event carrying a code in what, an int arg1 and a payload obj.
 */
package app.stats;

/**
 * @description: 事件消息
 */

public class EventMessage<T> {
    public int what;
    public int arg1;
    public T obj;
}
