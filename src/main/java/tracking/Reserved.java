/*
 * Declares an empty final class with no members that nothing can extend.
 */
package tracking;

public final class Reserved {}
