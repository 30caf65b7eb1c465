/*
 * Declares a final, empty class with no members or behavior.
 */
package app.shop.fast;

public final class EmptyMarker {
}
