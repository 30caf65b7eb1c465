/*
 * Contract for mapping a Class object to a TypeHandle.
 */
package app.lookup;

public interface TypeResolver {
    TypeHandle resolve(Class<?> cls);
}
