/*
 * Empty final class: it declares no members and holds no state.
 */
package app.util5;

public final class EmptyMarker {}
