/*
 * Declares an empty final class with no fields or methods.
 */
package app.util4;

public final class Placeholder2 {}
