/*
 * Declares a final class with no members of its own, so it cannot be subclassed.
 */
package misc;

public final class Placeholder {
}
