/*
 * An empty final class that declares no fields and no methods.
 */
package svga.cache;

@SuppressWarnings("unused")
public final class PoolConstants {
}
