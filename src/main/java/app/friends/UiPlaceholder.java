/*
 * Declares an empty final class in the friends package with no members.
 */
package app.friends;

public final class UiPlaceholder {
}
