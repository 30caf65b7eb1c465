/*
 * Final class with an empty body; it declares nothing at all.
 */
package app.util5;

public final class EmptyShell {}
