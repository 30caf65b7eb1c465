/*
 * Declares an empty final class that has no members at all.
 */
package stubs;

public final class StubB {
}
