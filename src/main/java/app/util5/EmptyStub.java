/*
 * Final class that declares no members and carries no behaviour.
 */
package app.util5;

public final class EmptyStub {}
