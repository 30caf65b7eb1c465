/*
 * Final class with no fields, methods or constructors declared.
 */
package app.util5;

public final class EmptyHolder {}
