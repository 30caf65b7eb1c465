/*
 * Declares an empty final class; it has no members and does nothing.
 */
package app.bridge;

public final class BridgeHelper {
}
