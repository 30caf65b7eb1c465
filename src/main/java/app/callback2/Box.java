/*
 * Empty generic interface with one type parameter and no members.
 */
package app.callback2;

public interface Box<T>{
}
