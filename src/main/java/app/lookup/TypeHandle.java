/*
 * Empty marker interface for the handles that TypeResolver.resolve returns.
 */
package app.lookup;

public interface TypeHandle {
}
