/*
 * Event carried on the bus: a what code, an int argument and an object.
 */
package event;

public class Message2<T> {
    public int what;
    public int arg1;
    public T obj;
}
