/*
 * Empty marker interface with two type parameters and no members.
 */
package app.callback2;

public interface Pair2<T,V>{
}
