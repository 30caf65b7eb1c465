/*
 * An empty final class that declares no fields and no methods.
 */
package app.request;

public final class PoolUtils {
}
